/*
 * Eighteen strings, filled when the class loads, so no entry is ever null.
 */
package app.bridge;

import java.util.Arrays;

/** String table of the generated project; its hidden entries stay empty. */
public class n {
    public static final String[] a = new String[18];

    static {
        Arrays.fill(a, "");
    }
}
