/*
 * Dispatches numeric action codes to callbacks, window hosts or controls, and adds small helpers
 * for the session flag and for variables. dispatchWithArgs and dispatchCode hand work to each
 * other. Codes 9 and 10 end in WDCallback.a, and code 234 ends in a WindowHost UI update. Any
 * other code is resolved to a WDChamp, either directly or by name, and run through appelPCode.
 * Each method that opens a context from ContextFactory calls x() on it in a finally block. The
 * labels table supplies those context names and the message keys.
 */
package app.bridge;

import util.text.StringDecoder;

import app.convert.QueryOptions;
import app.convert.ValueConverter;
import app.context.ContextFactory;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.wd.variant.DateTimeUnit;
import app.ui.log.MessageLog;
import app.ui.message.MessageBoxManager;
import app.ui.champs.WindowHost;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class ObjectDispatcher {

    /**
     * Built once at class load by the two helpers at the end; the code here reads indexes 12, 15
     * and 19 to 22 as context names and message keys.
     */
    public static final String[] labels = {decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars("")),
            decodeDispatchChars(xorDispatchChars(""))};

    /**
     * Wraps the session manager's current enabled flag in a new WDBooleen on every call.
     */
    public static WDBooleen isActive() {
        return new WDBooleen(AppSessionManager.instance.isEnabled());
    }

    /**
     * Sets the session flag to false inside a context named by labels[15]. A WDException from the
     * dialog step propagates and skips setEnabled, though x() still runs.
     */
    public static void deactivate() {
        WDContexte context = ContextFactory.create(labels[15]);
        try {
            try {
                String message = "";
                if (!"".equals(message)) {
                    MessageBoxManager.getInstance().showDialog(1, message, null, 0);
                }
            } catch (WDException e) {
                throw e;
            }
            AppSessionManager.instance.setEnabled(false);
        } finally {
            context.x();
        }
    }

    /**
     * Delegates to razVariable on the given object; a null argument throws NullPointerException.
     */
    public static void clearVariables(WDObjet objet) {
        objet.razVariable();
    }

    /**
     * Converts the object to an int through ValueConverter, using DateTimeUnit.DEFAULT, and writes
     * that number to MessageLog.
     */
    public static void showObject(WDObjet objet) {
        MessageLog.write(ValueConverter.getIntValue(objet, DateTimeUnit.DEFAULT));
    }

    /**
     * Codes 9 and 10 go straight to dispatchWithArgs with no arguments. Any other code needs
     * options to be a WDObjet that leads to a control. Code 234 then returns to dispatchWithArgs,
     * and every other code runs through appelPCode. The result is WDObjet.NULL except on the 234
     * path.
     */
    public static WDObjet dispatchCode(QueryOptions options, int code) {
        WDContexte context = ContextFactory.create(labels[12]);
        try {
            WDObjet result;
            if (code != 10 && code != 9) {
                WDNull nullValue = WDObjet.NULL;
                WDObjet target;

                try {
                    // A QueryOptions that is not also a WDObjet cannot name a control, so target
                    // stays null and NULL is returned just below.
                    if (options instanceof WDObjet) {
                        target = (WDObjet) options;
                    } else {
                        target = null;
                    }
                } catch (WDException e) {
                    throw e;
                }

                if (target == null) {
                    return nullValue;
                }

                // When checkType reports a control but target is not itself a WDChamp instance,
                // that match is dropped and target's value is used instead. A wrapper holding a
                // name string then reaches the lookup below.
                WDChamp champ = target.checkType(WDChamp.class);
                if (champ != null) {
                    boolean isValue;
                    try {
                        isValue = target instanceof WDChamp;
                    } catch (WDException e) {
                        throw e;
                    }
                    if (!isValue) {
                        target = target.getValeur();
                        champ = null;
                    }
                }

                // A string designates the control by name
                if (champ == null && target.isChaine()) {
                    // Looks the control up by name through WDIndirection.get2 with mode 4. On a
                    // miss, labels[19] is formatted with the name and reported. If that error call
                    // returns, champ stays null and the second error further down is raised too.
                    champ = (WDChamp) WDIndirection.get2(target.getString(), 4);
                    if (champ == null) {
                        try {
                            WDErreurManager.a(Messages.getFormattedString(labels[19], target.getString()));
                        } catch (WDException e) {
                            throw e;
                        }
                    }
                }

                if (champ != null) {
                    // Code 234 never goes through appelPCode; the control is passed as options to
                    // dispatchWithArgs, whose WindowHost branch handles it.
                    if (code == 234) {
                        result = dispatchWithArgs(champ, code, new WDObjet[0]);
                    } else {
                        champ.appelPCode(code);
                        result = nullValue;
                    }

                    return result;
                }

                // Reached only when no control was found. The text joins labels[20], a line break,
                // and labels[22] filled with target's type name and labels[21]. NULL follows if
                // the error call does not throw.
                WDErreurManager.a(Messages.getFormattedString(labels[20], "") + "\n" + Messages.getFormattedString(labels[22], target.getNomType(), Messages.getAltFormattedString(labels[21], new String[0])));
                result = nullValue;
                return result;
            }

            result = dispatchWithArgs(options, code, new WDObjet[0]);
            return result;
        } finally {
            context.x();
        }
    }

    /**
     * Settles 9 and 10 with WDCallback.a and the supplied args, and 234 with a WindowHost update.
     * Every other code falls back to dispatchCode, which ignores args. The two methods cannot
     * loop: dispatchCode calls back here only for 9, 10 and 234, and this method settles those
     * itself.
     */
    public static WDObjet dispatchWithArgs(QueryOptions options, int code, WDObjet[] args) {
        WDContexte context = ContextFactory.create(labels[12]);

        WDObjet result;
        try {
            if (code == 10 || code == 9) {
                result = WDCallback.a(options, args);
                return result;
            }

            // If options is not a WDObjet or holds no WindowHost, the update is skipped without
            // error and NULL is still returned.
            if (code == 234) {
                WindowHost host;
                try {
                    if (options instanceof WDObjet) {
                        host = ((WDObjet) options).checkType(WindowHost.class);
                    } else {
                        host = null;
                    }
                } catch (WDException e) {
                    throw e;
                }

                if (host != null) {
                    try {
                        host.updateUI_WL();
                    } catch (WDException e) {
                        throw e;
                    }
                }

                result = WDObjet.NULL;
                return result;
            }

            result = dispatchCode(options, code);
        } finally {
            context.x();
        }

        return result;
    }

    /**
     * Same in-place XOR by index mod 5 as the other decode helpers, but with keys 24, 55, 85, 66,
     * 72. Index 3 uses 66, and index 9 uses 72 because 9 mod 5 is 4.
     */
    public static String decodeDispatchChars(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            byte key;
            switch (i % 5) {
                case 0:
                    key = 24;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 66;
                    break;
                default:
                    key = 72;
            }
            chars[i] = (char) (c ^ key);
        }

        return StringDecoder.decode(chars);
    }

    /**
     * Alters only single-character input, XORing it with 'H'; other lengths come back as their
     * plain char arrays.
     */
    public static char[] xorDispatchChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'H');
        }
        return chars;
    }

}
