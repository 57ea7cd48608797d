/*
 * Sends HTTP requests through HttpTransfer and exposes parts of the last exchange as runtime
 * objects. At class load, if the project is set to ignore HTTPS certificate errors, the shared
 * WDVariableHTTP.a is created if absent, as a tuned or default variant depending on
 * HttpTransfer.useNativeHttp, and set to 39. sendHttpRequest and getHttpInfo each open a context
 * named by a keys entry and close it in finally. Errors go to WDErreurManager and yield a fallback
 * value.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.error.AppException;
import app.http.transfer.DefaultHttpVariable;
import app.http.transfer.HttpTransfer;
import app.i18n.Messages;
import app.misc.TunedHttpVariable;
import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public class NetworkHelper {
    /**
     * Built at class load; the methods below read indexes 5, 8 and 9.
     */
    public static final String[] keys = new String[]{
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
    };

    static {
        // Static initializers run in textual order, so keys is already filled here;
        // AppSessionManager.instance and its project must exist before this class is first used.
        if (AppSessionManager.instance.project.isIgnoreErreurCertificatHTTPS()) {
            // An instance that is already set is kept, not replaced.
            if (WDVariableHTTP.a == null) {
                WDVariableHTTP.a = HttpTransfer.useNativeHttp
                        ? new TunedHttpVariable(10, 38, 8)
                        : new DefaultHttpVariable();
            }
            // Applied to the shared instance whether it was just created or already present.
            WDVariableHTTP.a.setValeur(39);
        }
    }

    // XORs the chars in place with a five-value rotating key
    public static String decodeKey(char[] chars) {
        // Index 6 wraps to case 1, so it is XORed with 120.
        for (int i = 0, len = chars.length; len > i; i++) {
            chars[i] = (char) (chars[i] ^ switch (i % 5) {
                case 0 -> 85;
                case 1 -> 120;
                case 2 -> 3;
                case 3 -> 98;
                default -> 77;
            });
        }
        return StringDecoder.fromChars(chars);
    }

    /**
     * A one-char input is XORed with 77 here and with 85 at index 0 in decodeKey, a net c ^ 24.
     */
    public static char[] toXorKey(String key) {
        char[] k = key.toCharArray();
        if (k.length == 1) {
            k[0] ^= 77;
        }
        return k;
    }

    public static WDBooleen sendHttpRequest(String sName, String sMotCleProxy, WDObjet wdVarRep, WDObjet wdVarPostBin) {
        WDContexte cnt = ContextFactory.create(keys[5]);
        try {
            // A null wdVarRep becomes an empty string; the remaining arguments are fixed empty
            // strings and 0.
            boolean m = HttpTransfer.sendRequest(sName, sMotCleProxy, (wdVarRep != null ? wdVarRep.getString() : ""), wdVarPostBin, "", "", "", 0);
            return new WDBooleen(m);
        } catch (AppException e) {
            WDErreurManager.b(e);
            return new WDBooleen(false);
        } finally {
            cnt.x();
        }
    }

    public static WDObjet getHttpInfo(int aNData) {
        WDContexte cnt = ContextFactory.create(keys[9]);
        try {
            // Code 1 returns the session string and 2 the response bytes, each in a new buffer; 5
            // returns the native object unwrapped.
            if (aNData == 1) {
                WDBuffer buffer = new WDBuffer();
                buffer.setValeur(HttpTransfer.getSessionString());
                return buffer;
            } else if (aNData == 2) {
                WDBuffer buffer = new WDBuffer();
                buffer.setValeur(HttpTransfer.getResponseBytes());
                return buffer;
            } else if (aNData == 5) {
                return HttpTransfer.getNativeObject();
            } else {
                // After the report, control leaves the try and the method returns null, whereas a
                // JNI failure returns an empty WDChaine.
                WDErreurManager.a(Messages.getFormattedString(keys[8]));
            }
        } catch (WDJNIException e) {
            WDErreurManager.b(e);
            return new WDChaine();
        } finally {
            cnt.x();
        }
        return null;
    }
}
