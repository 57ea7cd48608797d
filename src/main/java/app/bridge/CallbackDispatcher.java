/*
 * Runs a callback described by a QueryOptions value inside a context opened through
 * ContextFactory. On the main thread it is invoked directly; from any other thread it is wrapped
 * in a CallbackTask and handed to UiHandler.runSync, and the caller waits for the result. The
 * context-name table is filled at class load by the two char helpers at the end.
 */
package app.bridge;

import util.text.StringDecoder;

import app.convert.QueryOptions;
import app.context.ContextFactory;
import app.threading.CallbackTask;
import app.thread.UiHandler;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDVoid;

public class CallbackDispatcher extends ObjectDispatcher {
    /**
     * Each entry is built at class initialization by xorCallbackChars followed by
     * decodeCallbackChars; invokeCallback reads only index 2, as its context name.
     */
    public static final String[] names = {decodeCallbackChars(xorCallbackChars("")),
        decodeCallbackChars(xorCallbackChars("")),
        decodeCallbackChars(xorCallbackChars(""))};

    /**
     * Always passes an empty argument array. Off the main thread, the callback object is built
     * with that count and 1. A null task result is replaced by a WDVoid made from
     * options.toString(), so this branch never returns null.
     */
    public static WDObjet invokeCallback(QueryOptions options) {
        WDObjet[] args = new WDObjet[0];
        WDContexte context = ContextFactory.create(names[2]);

        WDObjet result;
        try {
            if (UiHandler.isMainThread()) {
                result = WDCallback.a(options, args);
            } else {
                // Run the callback through the handler and wait for its result
                WDCallback callback = WDCallback.a(options, args.length, 1);
                WDObjet taskResult = UiHandler.runSync(new CallbackTask(callback, args));
                result = taskResult == null ? new WDVoid(options.toString()) : taskResult;
            }
        } finally {
            // x() runs in finally, so it happens whether the callback returns or throws.
            context.x();
        }

        return result;
    }

    /**
     * Overwrites the caller's array in place. Each char is XORed with a key picked by its index
     * mod 5 (61, 62, 13, 14, 56), so index 7 uses 13. The array then goes to StringDecoder.decode.
     */
    public static String decodeCallbackChars(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            byte key;
            switch (i % 5) {
                case 0:
                    key = 61;
                    break;
                case 1:
                    key = 62;
                    break;
                case 2:
                    key = 13;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 56;
            }
            chars[i] = (char) (c ^ key);
        }

        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-character input is altered, by XORing its single char with '8'; empty or longer
     * input comes back as its plain char array.
     */
    public static char[] xorCallbackChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '8');
        }
        return chars;
    }

}
