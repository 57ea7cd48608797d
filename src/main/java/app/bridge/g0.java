/*
 * Holds a single constant string field named a.
 */
package app.bridge;

/** String of the generated global procedures; its hidden value stays empty. */
public class g0 {
    public static final String a = "";
}
