/*
 * Unchecked exception that carries a message and, optionally, the underlying cause of a failed
 * native call.
 */
package fr.pcsoft.wdjava.jni;

/**
 * Error reported by a call into the runtime's native library ({@link WDJNIHelper}). Callers catch it around
 * calls that declare nothing, so it is unchecked.
 */
public class WDJNIException extends RuntimeException {

    public WDJNIException(String message) {
        super(message);
    }

    public WDJNIException(String message, Throwable cause) {
        super(message, cause);
    }
}
