/*
 * Immutable description of a data error, giving its codes and message and the file, item, server
 * and user involved. The three-argument constructor is for errors known only by code, message and
 * file.
 */
package app.cursor;

/** Data error: code, message and where it happened (file, item, server, user). */
public class ConnectionError {
    public final int code;
    public final String message;
    public final int nativeCode;
    public final String detail;
    public final String file;
    public final String item;
    public final String server;
    public final String user;

    public ConnectionError(int code, String message, String file) {
        // Parts that are not known become 0 for the native code and empty strings for the rest.
        this(code, message, 0, "", file, "", "", "");
    }

    public ConnectionError(int code, String message, int nativeCode, String detail, String file, String item,
            String server, String user) {
        this.code = code;
        this.message = message;
        this.nativeCode = nativeCode;
        this.detail = detail;
        this.file = file;
        this.item = item;
        this.server = server;
        this.user = user;
    }
}
