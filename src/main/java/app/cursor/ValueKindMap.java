/*
 * Filled once at class load: KEY, INDEX, INVERSION and BOOLEAN get case numbers 1 to 4, and any
 * other ValueKind keeps 0.
 */
package app.cursor;

// Maps ValueKind constants to switch case numbers.
public class ValueKindMap {
    public static final int[] caseIndex = new int[ValueKind.values().length];

    static {
        // Separate try blocks let a constant absent at runtime fail alone and leave its slot at 0.
        try {
            caseIndex[ValueKind.KEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[ValueKind.INDEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[ValueKind.INVERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[ValueKind.BOOLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
