/*
 * Runnable that does nothing once its Operation has been cancelled. Otherwise it records a
 * CodedException with code 100000, whose message is looked up by keyText, as the operation's
 * error, then posts a DelegatingRunnable for the operation.
 */
package app.background.task;

import util.text.StringDecoder;

import android.os.Handler;

import app.error.CodedException;
import app.i18n.Messages;
import app.thread.UiHandler;

public class LoadTask implements Runnable {

    public static final String keyText;

    // Decodes the obfuscated string constant.
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 0x6d;
        }
        for (int i = 0; charArray.length > i; i++) {
            int key = i % 5;
            charArray[i] = (char) (charArray[i] ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 109 : 80 : 4 : 124 : 123));
        }
        keyText = StringDecoder.decode(charArray);
    }

    public final Operation owner;

    public LoadTask(Operation owner) {
        this.owner = owner;
    }

    public void run() {
        if (!owner.cancelled) {
            owner.error = new CodedException(Messages.getFormattedString(keyText, new String[0]), 100000);
            // Posts to the operation's own handler when one is set, otherwise to the UI handler.
            Handler handler = owner.handler;
            (handler == null ? UiHandler.getHandler() : handler).post(new DelegatingRunnable(owner));
        }
    }

}
