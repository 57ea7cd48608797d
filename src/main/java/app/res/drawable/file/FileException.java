/*
 * The path goes in as the message, and the system's error text, possibly null, as the detail.
 */
package app.res.drawable.file;

import app.error.AppException;

/**
 * Error on a file handled by {@link FileHelper}: the message and the system's detail.
 */
public class FileException extends AppException {

    public FileException(String message, String detail) {
        super(message, detail);
    }
}
