/*
 * Abstract base for SQL expressions. Subclasses supply the dialect hooks: quoting, range building,
 * statement execution and column lookup. This class turns Column metadata and raw values into SQL
 * text. formatValue picks a literal form from the column's type code, and escapeLike quotes text
 * and can escape LIKE wildcards. buildColumnList and buildSelect assemble column text from a
 * ConditionBuilder. Message fragments come from encodedMessages, decoded once at class load.
 * prefix, suffix, flags and name are per-instance state that copy duplicates shallowly and that
 * clearText and resetState reset.
 */
package app.cursor;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.check.Check;
import app.background.task.StringUtils;
import app.query.dialect.SqlQueryDialect;
import app.cursor.metadata.MetadataAccess;


import fr.pcsoft.wdjava.core.WDObjet;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Iterator;

public abstract class SqlExpression implements Orderable, Cloneable {
    /**
     * Entries are used by position: 0 to 4 for literals and date/time wrapping, 59 to 63 in
     * buildSelect, and 64 for a failed clone. The order must therefore stay as it is.
     */
    public static final String[] encodedMessages = {
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars(""))};
    /**
     * clearText sets prefix and suffix to null, while resetState restores suffix to empty and
     * flags to 0 and leaves prefix and name untouched.
     */
    public String prefix = "";
    public int flags = 0;
    public String suffix = "";
    public String name = null;

    public abstract String getAlias();

    public abstract String[] getColumnNames(ConditionBuilder conditionBuilder);

    public abstract String getLabel();

    public abstract long getSize(ConditionBuilder conditionBuilder, Column column);

    public abstract String getTableName();

    public abstract int getWidth();

    public abstract boolean isBinary();

    public abstract boolean isColumnIncluded(ConditionBuilder conditionBuilder, Column column);

    public abstract boolean isOptional();

    public abstract boolean isSelected();

    public abstract int countRows(ConditionBuilder conditionBuilder, ResultCursor resultCursor);

    public abstract void reset();

    public abstract String joinParts(String first, String second);

    public abstract String quoteName(String identifier);

    public abstract boolean runStatement(String statement, Object[] args);

    public abstract String buildRange(String first, String second, String third, String fourth, int option);

    public abstract String buildRangeLong(String first, String second, String third, String fourth, long start, long end, String fifth, boolean flag);

    public abstract Integer findIndex(int columnIndex, boolean lenient);

    public abstract Object convert(Object rawValue, int targetType);

    public abstract boolean executeWithArgs(String statement, int option, Object[] args);

    public abstract Object[] sliceArray(Object[] values, int start, int end);

    public abstract boolean checkOption(String option, boolean enabled);

    public MetadataAccess newCursor() {
        return new MetadataAccess(this);
    }

    /**
     * Walks the builder's columns in the map's value order, skips composite-key columns, and
     * appends each title as getTitle produces it with this expression as dialect. count makes the
     * separator append run only before the second and later titles.
     */
    public String buildColumnList(ConditionBuilder conditionBuilder) {
        StringBuffer stringBuffer = new StringBuffer(" ");
        int count = 0;
        for (Column column : conditionBuilder.getRubriques().values()) {
            if (!column.isCompositeKey()) {
                if (count > 0) {
                    stringBuffer.append("");
                }
                stringBuffer.append(column.getTitle(true, this));
                count++;
            }
        }
        return stringBuffer.toString();
    }

    public String formatValue(Column column, Object rawValue, int mode) {
        // Null is checked before the column type, so it gets encodedMessages[1] for every column
        // kind.
        if (rawValue == null) {
            return encodedMessages[1];
        }
        if (column.isNumeric()) {
            boolean isNumber = rawValue instanceof Number;
            if (isNumber) {
                Number number = (Number) rawValue;
                // Infinite numbers are clamped to the column's bounds: positive infinity prints
                // getMaxValue and negative infinity prints getMinValue.
                if (Double.isInfinite(number.doubleValue())) {
                    if (number.doubleValue() == Double.POSITIVE_INFINITY) {
                        return column.getMaxValue().toString();
                    }
                    return column.getMinValue().toString();
                }
            }
            int type = column.type;
            // Codes 3, 4 and 5 skip every branch below and land in the integer formatting at the
            // end. Codes 9, 26, 36 and 38 reach it too, through the type != 9 test and the break
            // statements.
            if (type != 3 && type != 4 && type != 5) {
                // Codes 6 and 7 keep floating-point text: a Number prints through toString, a
                // WDObjet through getDouble, and anything else through ValueConverter.parseDouble.
                if (type == 6 || type == 7) {
                    if (isNumber) {
                        return rawValue.toString();
                    }
                    if (rawValue instanceof WDObjet) {
                        return String.valueOf(((WDObjet) rawValue).getDouble());
                    }
                    return String.valueOf(ValueConverter.parseDouble(rawValue.toString()));
                }
                if (type != 9) {
                    // Codes 17 and 41 print a Number through doubleValue. A WDObjet is read with
                    // getBigDecimal for 41 and with getCurrency for 17.
                    if (type == 17 || type == 41) {
                        if (isNumber) {
                            return String.valueOf(((Number) rawValue).doubleValue());
                        }
                        if (rawValue instanceof WDObjet) {
                            WDObjet wDObjet = (WDObjet) rawValue;
                            return String.valueOf(type == 41 ? wDObjet.getBigDecimal() : wDObjet.getCurrency());
                        }
                        return String.valueOf(ValueConverter.parseDouble(rawValue.toString()));
                    }
                    switch (type) {
                        // Codes 24, 25 and 27 are written as a long, so a Double 3.9 becomes "3"
                        // because longValue truncates.
                        case 24:
                        case 25:
                        case 27:
                            if (isNumber) {
                                return String.valueOf(((Number) rawValue).longValue());
                            }
                            if (rawValue instanceof WDObjet) {
                                return String.valueOf(((WDObjet) rawValue).getLong());
                            }
                            return String.valueOf(ValueConverter.parseLong(rawValue.toString()));
                        case 26:
                            break;
                        default:
                            switch (type) {
                                case 36:
                                case 38:
                                    break;
                                case 37:
                                    // Code 37 takes its truth value from a Boolean, a WDObjet or
                                    // parsed text, then chooses between two literal texts.
                                    boolean value = rawValue instanceof Boolean ? ((Boolean) rawValue).booleanValue()
                                            : rawValue instanceof WDObjet ? ((WDObjet) rawValue).getBoolean()
                                            : ValueConverter.parseBoolean(rawValue.toString());
                                    return value ? "" : "";
                                default:
                                    // Any other numeric code prints the value's own toString text
                                    // unchanged.
                                    return rawValue.toString();
                            }
                            break;
                    }
                }
            }
            // Integer types
            if (isNumber) {
                // intValue truncates, so a Double 7.8 is written as "7". Non-Number input is read
                // through getInt or parseInt.
                return String.valueOf(((Number) rawValue).intValue());
            }
            if (rawValue instanceof WDObjet) {
                return String.valueOf(((WDObjet) rawValue).getInt());
            }
            return String.valueOf(ValueConverter.parseInt(rawValue.toString()));
        }
        // For non-numeric columns, codes 11, 14 and 34 wrap the value's text between a
        // type-specific opening fragment and the shared closing encodedMessages[2]. A value of an
        // unexpected class for its code falls through to escapeLike.
        String text = rawValue.toString();
        int type = column.type;
        if (type == 11) {
            if (rawValue instanceof Time) {
                return encodedMessages[3] + text + encodedMessages[2];
            }
            if (rawValue instanceof Timestamp) {
                return encodedMessages[4] + text + encodedMessages[2];
            }
        } else if (type == 14) {
            if (rawValue instanceof Date) {
                return encodedMessages[0] + text + encodedMessages[2];
            }
            if (rawValue instanceof Timestamp) {
                return encodedMessages[4] + text + encodedMessages[2];
            }
        } else {
            if (type == 30) {
                // Code 30 gives the same text as a null value, whatever rawValue holds.
                return encodedMessages[1];
            }
            if (type == 34) {
                if (rawValue instanceof Timestamp) {
                    return encodedMessages[4] + text + encodedMessages[2];
                }
                if (rawValue instanceof Date) {
                    // Date and Time values on code 34 are turned into a Timestamp from their
                    // millisecond value, so they get the timestamp wrapping and text form.
                    return encodedMessages[4] + new Timestamp(((Date) rawValue).getTime()) + encodedMessages[2];
                }
                if (rawValue instanceof Time) {
                    return encodedMessages[4] + new Timestamp(((Time) rawValue).getTime()) + encodedMessages[2];
                }
            }
        }
        return escapeLike(text, mode);
    }

    /**
     * Returns the trimmed label, then the delimiter, then the label again: label " x " with
     * delimiter "." gives "x.x". When StringUtils.isEmpty reports the trimmed label empty, only
     * the delimiter comes back. The buffer is presized to exactly that length.
     */
    public String wrapWithDelimiter(String delimiter) {
        String trim = getLabel().trim();
        if (!StringUtils.isEmpty(trim)) {
            StringBuffer stringBuffer = new StringBuffer((trim.length() * 2) + delimiter.length());
            stringBuffer.append(trim);
            stringBuffer.append(delimiter);
            stringBuffer.append(trim);
            return stringBuffer.toString();
        }
        return delimiter;
    }

    /**
     * Both the long and short builder titles are fetched up front. Unique columns and columns of
     * indexType 1 start from fragment 60, and the rest start from fragment 62.
     */
    public static String buildSelect(ConditionBuilder conditionBuilder, Column column) {
        StringBuffer stringBuffer = new StringBuffer();
        String title = conditionBuilder.getTitle(true, (SqlExpression) null);
        int count = 0;
        String shortTitle = conditionBuilder.getTitle(false, (SqlExpression) null);
        if (column.isCompositeKey()) {
            if (column.indexType != 1 && !column.isUnique()) {
                stringBuffer = new StringBuffer(encodedMessages[62]);
            } else {
                stringBuffer = new StringBuffer(encodedMessages[60]);
            }
            stringBuffer.append(shortTitle);
            stringBuffer.append("");
            stringBuffer.append(column.getTitle(false, null));
            stringBuffer.append(encodedMessages[63]);
            stringBuffer.append(encodedMessages[59]);
            stringBuffer.append(title);
            stringBuffer.append("");
            // Component names are appended in the key-set iteration order of componentDirections,
            // with encodedMessages[61] between them.
            Iterator iterator = column.componentDirections.keySet().iterator();
            while (iterator.hasNext()) {
                if (count > 0) {
                    stringBuffer.append(encodedMessages[61]);
                }
                stringBuffer.append((String) iterator.next());
                count++;
            }
        } else {
            int kind;
            // A column that is neither unique nor indexed gets text only when indexType is 2; any
            // other indexType returns an empty string at once. The indexType read happens only
            // when the first two tests pass.
            if (!column.isUnique() && !column.isIndexed() && (kind = column.indexType) != 1) {
                if (kind != 2) {
                    return stringBuffer.toString();
                }
                stringBuffer = new StringBuffer(encodedMessages[62]);
            } else {
                stringBuffer = new StringBuffer(encodedMessages[60]);
            }
            stringBuffer.append(shortTitle);
            stringBuffer.append("");
            stringBuffer.append(column.getTitle(false, null));
            stringBuffer.append(encodedMessages[63]);
            stringBuffer.append(encodedMessages[59]);
            stringBuffer.append(title);
            stringBuffer.append("");
            stringBuffer.append(column.getTitle(true, null));
        }
        stringBuffer.append("");
        return stringBuffer.toString();
    }

    /**
     * Quotes a text value: doubles single quotes (and backslashes for the dialect that needs it)
     * and, for pattern modes, escapes the '%' and '_' wildcards.
     */
    public final String escapeLike(String str, int mode) {
        // Modes 2, 64 and 128 treat the text as a LIKE pattern. Modes 64 and 128 take an extra
        // append before the text, and modes 2 and 64 one after it.
        boolean likePattern = mode == 2 || mode == 64 || mode == 128;
        StringBuffer stringBuffer = new StringBuffer(str.length() + 2);
        stringBuffer.append("");
        if (mode == 64 || mode == 128) {
            stringBuffer.append("");
        }
        int length = str.length();
        boolean escaped = false;
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            // Wildcards are backslash-escaped only in pattern modes, so "50%" in mode 2 gives body
            // 50\%. escaped records that the alias must be added at the end.
            if ((charAt == '%' || charAt == '_') && likePattern) {
                stringBuffer.append('\\');
                stringBuffer.append(charAt);
                escaped = true;
                continue;
            }
            // A quote is doubled by appending the char twice, so it's becomes it''s. Backslashes
            // are doubled the same way, but only when this is a SqlQueryDialect.
            if (charAt == '\'' || (charAt == '\\' && this instanceof SqlQueryDialect)) {
                stringBuffer.append(charAt);
            }
            stringBuffer.append(charAt);
        }
        if (mode == 2 || mode == 64) {
            stringBuffer.append("");
        }
        stringBuffer.append("");
        // Only after a wildcard was escaped is a non-empty alias appended, after a space.
        if (escaped) {
            String alias = getAlias();
            if (!StringUtils.isEmpty(alias)) {
                stringBuffer.append(' ');
                stringBuffer.append(alias);
            }
        }
        return stringBuffer.toString();
    }

    public SqlExpression copy() {
        try {
            // Object.clone makes a shallow copy, so the String fields and flags are copied and any
            // object references in subclasses are shared. On CloneNotSupportedException the error
            // is logged and this same instance is returned.
            return (SqlExpression) super.clone();
        } catch (CloneNotSupportedException e) {
            Check.logError(encodedMessages[64], e);
            return this;
        }
    }

    /**
     * Applies an XOR to each char in place, picking among five keys by index modulo 5, then passes
     * the array to StringDecoder.
     */
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int position = i % 5;
            chars[i] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 25 : 24 : 57 : 59 : 49));
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-char input gets the extra XOR on its single char; other inputs are returned as
     * their char array.
     */
    public static char[] prepareChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x19;
        }
        return chars;
    }

    public void clearText() {
        this.prefix = null;
        this.suffix = null;
    }

    public void resetState() {
        this.flags = 0;
        this.suffix = "";
    }

    public abstract Object getValue();

    public abstract boolean hasFlag(String text, int flag);

    public abstract boolean matchesAll(String first, String second, String third, String fourth, String fifth);

    public abstract boolean runBatch(String[] statements);
}
