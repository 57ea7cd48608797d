/*
 * Wraps collection operations on a WDObjet for callers. Each public operation opens a context with
 * ContextFactory.create using an entry of the messages table, resolves its argument to an
 * IWDCollection through getCollection, calls one method on it, and then calls x on the context in
 * a finally block, so this runs even when the call throws. getCollection checks the type with
 * checkType. When the value is not a collection, it passes formatted texts built from the table to
 * WDErreurManager.a and returns null. The messages table is filled once at class load by running
 * each literal through prepareChars and then decode.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.i18n.Messages;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class CollectionHelper {
    /**
     * Built during static initialization, before any method can run. getCollection reads indexes 3
     * to 6 and the operations read 1, 16 and 27, so the array must keep at least 28 entries in
     * this order.
     */
    public static final String[] messages = {
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars(""))
    };

    /**
     * Returns the string's chars as a newly allocated array. Only a one-char input is altered, by
     * XOR with 0x60, so inputs of length 0 or of two and more chars reach decode unchanged.
     */
    public static char[] prepareChars(String s) {
        char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] = (char)(cs[0] ^ 0x60);
        }
        return cs;
    }

    // XOR each char with a key cycling over five values
    public static String decode(char[] cs) {
        int i = cs.length;
        for (int j = 0; i > j; j++) {
            char c = cs[j];
            // The array is changed in place, and position j uses key slot j % 5. For example, j =
            // 7 gives slot 2 and key 83, while positions 0 and 5 share a key.
            int k = j % 5;
            int m;
            if (k == 0) m = 108;
            else if (k == 1) m = 96;
            else if (k == 2) m = 83;
            else if (k == 3) m = 20;
            else m = 0x60;
            cs[j] = (char)(c ^ m);
        }
        // An empty array skips the loop, so fromChars receives it untouched.
        return StringDecoder.fromChars(cs);
    }
    /**
     * A null argument skips checkType and goes straight to the failure path. The value i is only
     * written into the failure text via String.valueOf. When bool is true and c() returns false,
     * WDErreurManager.a is called with messages[4], but the collection is still returned.
     */
    public static final IWDCollection getCollection(WDObjet collection, int i, boolean bool) {
        IWDCollection typedCollection = collection != null ? (IWDCollection)collection.checkType(IWDCollection.class) : null;
        if (typedCollection != null) {
            if (bool) {
                if (!typedCollection.c()) {
                    WDErreurManager.a(Messages.getFormattedString(messages[4], new String[0]));
                }
            }

            return typedCollection;
        }

        // Reached for null or non-collection input. The first text carries the position i, and the
        // second carries the type name from getNomType, or an empty name when the argument is
        // null.
        WDErreurManager.a(0, new String[] { Messages.getFormattedString(messages[5], String.valueOf(i)), Messages.getFormattedString(messages[3], collection != null ? collection.getNomType() : "", Messages.getAltFormattedString(messages[6], new String[] {})) });

        return null;
    }

    /**
     * The context is opened before getCollection, so its checks run inside it. The index and
     * values go unchanged to a(int, WDObjet[]), and the int result is wrapped in WDEntier4.
     */
    public static WDEntier4 insertAt(WDObjet collection, int index, WDObjet[] values) {
        WDContexte contexte = ContextFactory.create(messages[1]);
        try {
            IWDCollection collection2 = getCollection(collection, 1, true);
            return new WDEntier4(collection2.a(index, values));
        } finally {
            contexte.x();
        }
    }

    /**
     * Calls a(value, 0) with the second argument fixed at 0, and wraps the int result in
     * WDEntier4.
     */
    public static WDEntier4 indexOf(WDObjet collection, WDObjet value) {
        WDContexte dc = ContextFactory.create(messages[27]);
        try {
            IWDCollection collection2 = getCollection(collection, 1, true);
            return new WDEntier4(collection2.a(value, 0));
        } finally {
            dc.x();
        }
    }

    /**
     * Uses messages[16] for the context and calls e() on the resolved collection, with the context
     * released in finally.
     */
    public static void clear(WDObjet collection) {
        WDContexte dc = ContextFactory.create(messages[16]);
        try {
            getCollection(collection, 1, true).e();
        } finally {
            dc.x();
        }
    }
}
