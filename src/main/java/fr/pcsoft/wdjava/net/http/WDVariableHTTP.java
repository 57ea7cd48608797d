package fr.pcsoft.wdjava.net.http;

/**
 * An HTTP option variable of the runtime; {@link #a} is the one the HTTP functions read for the certificate errors
 * to ignore (set by the project's HTTPS option).
 */
public abstract class WDVariableHTTP {

    /** The certificate-error option, created on first use. */
    public static WDVariableHTTP a = null;

    /** Sets the option's value (flags). */
    public abstract void setValeur(int value);

    /** The option's value (flags). */
    public abstract int getInt();
}
