/*
 * Reads the default locale's grouping separator once, when the class loads, turning a non-breaking
 * space (U+00A0, 160) into a plain space.
 */
package app.background.task;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class LocaleSeparators {
    public static char groupingSeparator;

    static {
        DecimalFormatSymbols symbols = new DecimalFormat().getDecimalFormatSymbols();
        groupingSeparator = symbols.getGroupingSeparator();
        if (groupingSeparator == 160) {
            groupingSeparator = ' ';
        }
        symbols.getDecimalSeparator();
    }
}
