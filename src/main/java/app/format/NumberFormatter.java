/*
 * Formats a double with a printf-style spec. The conversion is chosen from the spec's last
 * character and the spec is prefixed with '%'. Every failure surfaces as a NumberFormatException
 * that carries the spec.
 */
package app.format;

import java.util.IllegalFormatException;
import java.util.Locale;

/** NumériqueVersChaîne formats ("02X", "X", "d", "5.2f"...): printf-style, integer conversions on the whole part. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** The number in the format; NumberFormatException when the format is not one. */
    public static String format(double value, String format) {
        if (format == null || format.isEmpty()) {
            throw new NumberFormatException(String.valueOf(format));
        }
        char conversion = format.charAt(format.length() - 1);
        try {
            switch (conversion) {
                case 'd':
                case 'x':
                case 'X':
                case 'o':
                    // Integer conversions get the value cast to long, which truncates toward zero:
                    // 10.7 with "02X" formats 10 as "0A".
                    return String.format(Locale.ROOT, "%" + format, (long) value);
                case 'f':
                case 'e':
                case 'E':
                case 'g':
                case 'G':
                    // Locale.ROOT keeps '.' as the decimal separator: 3.14159 with "5.2f" gives "
                    // 3.14".
                    return String.format(Locale.ROOT, "%" + format, value);
                default:
                    throw new NumberFormatException(format);
            }
        } catch (IllegalFormatException e) {
            throw new NumberFormatException(format);
        }
    }
}
