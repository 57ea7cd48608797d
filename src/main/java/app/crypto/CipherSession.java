/*
 * Base of the hash sessions: it keeps the algorithm name that subclasses pass to their JCA engine,
 * and declares process for the digest.
 */
package app.crypto;

/**
 * A hash computation kept per thread by {@link JniCipherBridge}, reused while the same algorithm is asked for.
 */
public abstract class CipherSession {
    public final String name;

    protected CipherSession(String name) {
        this.name = name;
    }

    /** Digest of the data. */
    public abstract byte[] process(byte[] data);
}
