/*
 * Unchecked exception for a data error, carrying only its message.
 */
package fr.pcsoft.wdjava.database.hf;

/** Data error raised to the caller. */
public class WDHF_Exception extends RuntimeException {
    public WDHF_Exception(String message) {
        super(message);
    }
}
