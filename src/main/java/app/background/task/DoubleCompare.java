/*
 * Tests whether two doubles differ by less than the static tolerance deltas.
 */
package app.background.task;

public class DoubleCompare {

    public static double deltas = 0.000001;

    public static boolean approxEquals(final double a, final double b) {
        return Math.abs(a - b) < deltas;
    }

}
