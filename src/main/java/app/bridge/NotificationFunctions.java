/*
 * Bridges notification calls from the runtime: registerNotification and unregisterNotification
 * each open a named context, resolve their argument through getNotification and hand it to
 * NotificationHelper, answering true on success. A NotificationError is reported through
 * WDErreurManager with its message and detail and becomes false. Context names and error messages
 * come from the strings table, decoded at class load.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.i18n.Messages;
import app.notification.NotificationError;
import app.notification.NotificationHelper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.notification.WDNotification;

public class NotificationFunctions {
    public static final String[] strings;

    static {
        // Indexes 0 to 2 build the type error in getNotification; 3 and 5 name the contexts for
        // registration and unregistration.
        strings = new String[]{decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars(""))};
    }

    /**
     * Returns the object as a notification, or null after reporting an error for the given parameter number.
     */
    public static final WDNotification getNotification(final WDObjet pObjet, int pParamterNumber) {
        WDNotification rNotification = null;
        // A null argument skips the type check and is handled like a wrong type, with an empty
        // type name in the message.
        if (pObjet != null) {
            rNotification = pObjet.checkType(WDNotification.class);
        }
        if (rNotification == null) {
            // The report pairs the parameter-position message (parameter 1 from both callers) with
            // one naming the actual getNomType; null is still returned.
            WDErreurManager.a(0, new String[]{
                    Messages.getFormattedString(strings[2], String.valueOf(pParamterNumber)),
                    Messages.getFormattedString(strings[1],
                            (pObjet != null ? pObjet.getNomType() : ""),
                            Messages.getAltFormattedString(strings[0], new String[0]))});
        }
        return (rNotification);
    }

    public static WDBooleen registerNotification(final WDObjet pObjAffNot) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[3], true);
        try {
            // The inner try turns only NotificationError into false; other exceptions propagate,
            // yet the outer finally still calls x() on the context.
            try {
                NotificationHelper.showNotification(getNotification(pObjAffNot, 1));
                return new WDBooleen(true);
            } catch (NotificationError e) {
                WDErreurManager.a(Context_contexte_, e.getMessage(), e.getDetail());
                return new WDBooleen(false);
            }
        } finally {
            Context_contexte_.x();
        }
    }


    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] str) {
        int length = str.length;
        // Runs the same cycling XOR as the sibling bridge classes with this class's own five
        // values, changing the array in place.
        for (int i = 0; length > i; i++) {
            char ch2 = str[i];
            int mod2 = i % 5;
            char pos = (char) (ch2 ^ (mod2 == 0 ? 'Q' : (mod2 == 1 ? '\b' : (mod2 == 2 ? 'G' : (mod2 == 3 ? 1 : 72)))));
            str[i] = pos;
        }
        return StringDecoder.asString(str);
    }

    public static char[] toKeyChars(String str) {
        char[] ch2 = str.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (ch2.length == 1) {
            ch2[0] = (char) (ch2[0] ^ 'H');
        }
        return ch2;
    }

    public static WDBooleen unregisterNotification(final WDObjet pObjEnlNot) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[5], true);
        try {
            try {
                // On this path the object is passed to postNotification, not showNotification.
                NotificationHelper.postNotification(getNotification(pObjEnlNot, 1));
                return new WDBooleen(true);
            } catch (NotificationError e) {
                WDErreurManager.a(Context_contexte_, e.getMessage(), e.getDetail());
                return new WDBooleen(false);
            }
        } finally {
            Context_contexte_.x();
        }
    }
}
