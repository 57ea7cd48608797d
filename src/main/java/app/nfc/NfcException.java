/*
 * AppException subtype that carries an integer level, returned by getLevel. The level starts at
 * -1, and the two constructors that take a level replace it with the given value.
 */
package app.nfc;

import app.error.AppException;

public class NfcException extends AppException
{
    public int level;
    
    public NfcException(final String s) {
        super(s);
        this.level = -1;
    }
    
    public NfcException(final String s, final int level) {
        super(s);
        this.level = -1;
        this.level = level;
    }
    
    public NfcException(final String s, final String s2, final int level) {
        super(s, s2);
        this.level = -1;
        this.level = level;
    }
    
    @Override
    public final int getLevel() {
        return this.level;
    }
}
