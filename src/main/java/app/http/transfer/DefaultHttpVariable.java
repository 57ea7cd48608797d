/*
 * Keeps an HTTP option as a plain int: setValeur stores it, getInt returns it, and it is 0 until
 * set.
 */
package app.http.transfer;

import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

/**
 * HTTP option variable of the Java HTTP engine: the value is kept on the Java side and read when a secure
 * connection is prepared (WDContexteHTTP).
 */
public class DefaultHttpVariable extends WDVariableHTTP {
    private int value = 0;

    @Override
    public void setValeur(int value) {
        this.value = value;
    }

    @Override
    public int getInt() {
        return this.value;
    }
}
