/*
 * Exposes date and time operations on the platform's value objects. Each public entry point opens
 * a context labelled from dateLabels and delegates parsing to ValueConverter and formatting or
 * clock reads to DateFormatter. It then wraps the result in a platform value and calls x on the
 * context in a finally block. dateLabels is filled at class load through the local encode and
 * decode pair, so every method depends on the index it reads existing in that array. today only
 * forwards to currentDate.
 */
package app.bridge;

import util.text.StringDecoder;

import app.background.task.DateFormatter;
import app.context.ContextFactory;
import app.convert.ValueConverter;
import app.field.datetime.DateDifferenceFormatter;
import app.type.factory.ObjectFactory;
import app.wd.variant.CalendarHolder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class DateFunctions {
    /**
     * Read at indices 10 to 13, 16, 21, 30, 55 and 57. Index 57 is the last entry, so shortening
     * the table breaks currentDate.
     */
    public static final String[] dateLabels = {
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode(""))
    };

    public static WDBooleen isValidDate(WDObjet value) {
        WDContexte context = ContextFactory.create(dateLabels[16]);
        try {
            // The type and length checks below run on the result of getValeur, not on the argument
            // itself.
            WDObjet obj = value.getValeur();
            // A date given as text must have exactly 8 characters
            if (obj.isChaine() && obj.getNbCaractere() != 8) {
                return new WDBooleen(false);
            }
            // Non-text values skip the length test. Everything that reaches here is converted to a
            // date with both ValueConverter flags false and judged by DateFormatter.isValidDate.
            return new WDBooleen(DateFormatter.isValidDate(ValueConverter.toDate(obj, false, false)));
        } finally {
            context.x();
        }
    }

    /**
     * Wraps DateFormatter.currentDateCompact through ObjectFactory.fromBytesOrText under context
     * label 57.
     */
    public static WDChaine currentDate() {
        WDContexte context = ContextFactory.create(dateLabels[57]);
        try {
            return ObjectFactory.fromBytesOrText(DateFormatter.currentDateCompact());
        } finally {
            context.x();
        }
    }

    /**
     * Picks one of three paths by comparing format to dateLabels entries. Label 13 formats the
     * value's text as an elapsed span, labels 12 and 11 force conversion to a date-time, and any
     * other format inspects the value first. A null format throws at the first equals call.
     */
    public static WDChaine formatDate(WDObjet value, String format) {
        String result;
        WDContexte context = ContextFactory.create(dateLabels[10]);
        try {
            if (format.equals(dateLabels[13])) {
                DateDifferenceFormatter formatter = new DateDifferenceFormatter();
                // Returns at once, skipping the remaining steps but still running the finally
                // block.
                return ObjectFactory.fromBytesOrText(formatter.formatElapsed(value.getString()));
            }
            if (format.equals(dateLabels[12]) || format.equals(dateLabels[11])) {
                value = ValueConverter.toDateTime(value, true, true);
            } else {
                // A CalendarHolder value skips the text checks and goes straight to the date-time
                // test below.
                CalendarHolder calendarHolder = value.checkType(CalendarHolder.class);
                if (calendarHolder == null) {
                    String text = value.getString();
                    // Empty text short-circuits to an empty WDChaine before any conversion.
                    if (text.equals("")) {
                        return new WDChaine();
                    }
                    // Text longer than a plain date also carries a time part
                    if (text.length() > 8) {
                        // An 8-char text is left alone and later parsed by toDate, while a 14-char
                        // text is converted here and then matched by the WDDateHeure check.
                        value = ValueConverter.toDateTime(value, true, true);
                    }
                }
            }
            // Values converted above, and any argument that already is a WDDateHeure, use the
            // date-time formatter. The rest are converted to a plain date with both flags true.
            WDDateHeure dateTime = value.checkType(WDDateHeure.class);
            if (dateTime != null) {
                result = DateFormatter.formatDateTime(dateTime, format);
            } else {
                result = DateFormatter.formatDate(ValueConverter.toDate(value, true, true), format);
            }
            return new WDChaine(result);
        } finally {
            context.x();
        }
    }

    /**
     * Uses the same position-keyed XOR as the other string tables but with this class's keys.
     * Index 3 maps to key 80, and positions 2 and 4 both use 51.
     */
    public static String decode(char[] data) {
        int len = data.length;
        for (int i = 0; i < len; i++) {
            char encoded = data[i];
            int switchKey = i % 5;
            int key;
            switch (switchKey) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 80;
                    break;
                case 4:
                default:
                    key = 51;
                    break;
            }
            data[i] = (char) (encoded ^ key);
        }
        return StringDecoder.charsToString(data);
    }

    /**
     * Only a single-char text is altered, XORed with 51.
     */
    public static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 51);
        }
        return chars;
    }

    /**
     * Passes the current time from DateFormatter to ObjectFactory.fromTypeCode with type code 25,
     * rather than wrapping it in a WDChaine.
     */
    public static WDObjet currentTime() {
        WDContexte context = ContextFactory.create(dateLabels[30]);
        try {
            return ObjectFactory.fromTypeCode(25, DateFormatter.currentTime());
        } finally {
            context.x();
        }
    }

    /**
     * Converts the value with ValueConverter.toTime (flag true) and formats it, passing false as
     * the last DateFormatter.formatTime argument.
     */
    public static WDChaine formatTime(WDObjet value, String format) {
        WDContexte context = ContextFactory.create(dateLabels[21]);
        try {
            return new WDChaine(DateFormatter.formatTime(ValueConverter.toTime(value, true), format, false));
        } finally {
            context.x();
        }
    }

    /**
     * Only delegates, so it shares currentDate's context label and result.
     */
    public static WDChaine today() {
        return currentDate();
    }

    /**
     * Uses DateFormatter.currentDate, not the compact form that currentDate uses, under context
     * label 55.
     */
    public static WDChaine currentDateTimeText() {
        WDContexte context = ContextFactory.create(dateLabels[55]);
        try {
            return ObjectFactory.fromBytesOrText(DateFormatter.currentDate());
        } finally {
            context.x();
        }
    }
}
