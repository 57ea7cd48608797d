/*
 * Runs a binary value through a native cipher call and returns the result as a buffer object,
 * using a table of strings built at class load. getBinaryPart opens a context named by a table
 * entry, passes the value's raw bytes and an operation code to JniCipherBridge.processData, and
 * closes the context in a finally block whatever the outcome. Failures are reported to
 * WDErreurManager and become an empty buffer instead of propagating.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.crypto.CryptoException;
import app.crypto.JniCipherBridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.jni.WDJNIException;

public class BinaryBufferReader {
    /**
     * Filled during static initialization, so decodeKey and toXorKey run before any method here;
     * getBinaryPart reads index 3, so at least four entries are needed.
     */
    public static final String[] keys = new String[]{
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
    };

    // XORs the chars in place with a five-value rotating key
    public static String decodeKey(char[] chars) {
        // The value is picked by i % 5, so index 7 uses case 2 (96); XOR is its own inverse, so a
        // second pass restores the input.
        for (int i = 0, len = chars.length; len > i; i++) {
            chars[i] = (char) (chars[i] ^ switch (i % 5) {
                case 0 -> 112;
                case 1 -> 91;
                case 2 -> 96;
                case 3 -> 123;
                default -> 12;
            });
        }
        return StringDecoder.fromChars(chars);
    }

    /**
     * Returns a fresh array; only one-char input is altered, and decodeKey then XORs index 0 with
     * 112, giving a net c ^ 124.
     */
    public static char[] toXorKey(String key) {
        char[] k = key.toCharArray();
        if (k.length == 1) {
            k[0] ^= 12;
        }
        return k;
    }

    public static WDObjet getBinaryPart(int op, WDObjet aAlgo) {
        WDObjet wdBufferResult;
        // Created before the try so the finally block always has a context to close.
        WDContexte cnt = ContextFactory.create(keys[3]);
        try {
            wdBufferResult = new WDBuffer(JniCipherBridge.processData(aAlgo.getDonneeBinaire(), op, null));
        } catch (CryptoException ex) {
            // A CryptoException is reported by message only, while a WDJNIException below is
            // handed over whole; both return an empty buffer.
            WDErreurManager.a(ex.getMessage());
            wdBufferResult = new WDBuffer();
        } catch (WDJNIException e) {
            WDErreurManager.b(e);
            wdBufferResult = new WDBuffer();
        } finally {
            cnt.x();
        }
        return wdBufferResult;
    }
}
