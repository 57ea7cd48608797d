/*
 * Carries an error message of the crypto functions as the app's own AppException type.
 */
package app.crypto;

import app.error.AppException;

/**
 * Error of the encryption and hash functions (unknown algorithm or mode, bad key, bad data).
 */
public class CryptoException extends AppException {

    public CryptoException(String message) {
        super(message);
    }
}
