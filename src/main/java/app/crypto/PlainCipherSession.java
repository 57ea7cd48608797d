/*
 * Computes an unkeyed digest with java.security.MessageDigest chosen by name; an unknown name
 * fails in the constructor with NoSuchAlgorithmException.
 */
package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash without a key: a message digest of the named algorithm.
 */
public class PlainCipherSession extends CipherSession {
    private final MessageDigest digest;

    public PlainCipherSession(String name) throws NoSuchAlgorithmException {
        super(name);
        this.digest = MessageDigest.getInstance(name);
    }

    @Override
    public byte[] process(byte[] data) {
        // digest resets the engine, so each call hashes only its own data.
        return this.digest.digest(data);
    }
}
