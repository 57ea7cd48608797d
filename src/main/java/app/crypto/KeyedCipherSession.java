/*
 * Computes a keyed code with javax.crypto.Mac. The constructor looks up the engine by name and
 * keys it, and setKey can later re-key the same engine.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hash with a key: a message authentication code of the named algorithm.
 */
public class KeyedCipherSession extends CipherSession {
    private final Mac mac;

    public KeyedCipherSession(String name, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        super(name);
        this.mac = Mac.getInstance(name);
        setKey(key);
    }

    public void setKey(byte[] key) throws InvalidKeyException {
        // A null key is replaced by an empty array, and the algorithm name also serves as the
        // key's algorithm.
        this.mac.init(new SecretKeySpec(key == null ? new byte[0] : key, this.name));
    }

    @Override
    public byte[] process(byte[] data) {
        // doFinal resets the Mac afterwards, so the same key can process the next data.
        return this.mac.doFinal(data);
    }
}
