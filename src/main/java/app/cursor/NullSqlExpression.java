/*
 * Gives SqlExpression a do-nothing implementation. Most query-building and execution hooks return
 * null, false, zero or an empty label, and convert hands back its input unchanged. Only
 * formatValue and wrapWithDelimiter do real work: one turns a value into literal text, the other
 * brackets a delimited result that contains a space. The static block builds emptyText once, and
 * formatValue returns it for a null value.
 */
package app.cursor;

import util.text.StringDecoder;

import app.cursor.metadata.MetadataAccess;


public class NullSqlExpression extends SqlExpression {
    /**
     * Returned by formatValue for a null raw value; set once in the static initializer.
     */
    public static final String emptyText;

    @Override // app.cursor.SqlExpression
    public String[] getColumnNames(ConditionBuilder conditionBuilder) {
        // Returns null rather than an empty array.
        return null;
    }

    @Override // app.cursor.SqlExpression
    public boolean isBinary() {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public boolean isColumnIncluded(ConditionBuilder conditionBuilder, Column column) {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public boolean isOptional() {
        return false;
    }

    static {
        // Uses the same two-step decoding as the decodeString helpers: a one-char string gets an
        // extra XOR, then each char is XORed with one of five keys picked by position modulo 5
        // before StringDecoder runs.
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x1b;
        }
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int position = i % 5;
            chars[i] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 27 : 114 : 79 : 30 : 4));
        }
        emptyText = StringDecoder.decode(chars);
    }

    @Override // app.cursor.SqlExpression
    public MetadataAccess newCursor() {
        // Builds the same MetadataAccess over this expression as the inherited version does.
        return new MetadataAccess(this);
    }

    @Override // app.cursor.SqlExpression
    public String joinParts(String first, String second) {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public String quoteName(String identifier) {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public String buildRange(String first, String second, String third, String fourth, int option) {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public String buildRangeLong(String first, String second, String third, String fourth, long start, long end, String fifth, boolean flag) {
        return null;
    }

    /**
     * There is nothing to reset, so the inherited fields are left exactly as they are.
     */
    @Override // app.cursor.SqlExpression
    public void reset() {
    }

    @Override // app.cursor.SqlExpression
    public boolean hasFlag(String text, int flag) {
        return false;
    }

    /**
     * Each execution hook reports failure with false, so no statement is run through this
     * expression.
     */
    @Override // app.cursor.SqlExpression
    public boolean executeWithArgs(String statement, int option, Object[] args) {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public boolean matchesAll(String first, String second, String third, String fourth, String fifth) {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public boolean checkOption(String option, boolean enabled) {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public boolean runStatement(String statement, Object[] args) {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public boolean runBatch(String[] statements) {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public Object[] sliceArray(Object[] values, int start, int end) {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public long getSize(ConditionBuilder conditionBuilder, Column column) {
        return 0L;
    }

    /**
     * Being final, this fixes conversion as the identity for any subclass: the raw value comes
     * back untouched whatever targetType is.
     */
    @Override // app.cursor.SqlExpression
    public final Object convert(Object rawValue, int targetType) {
        return rawValue;
    }

    @Override // app.cursor.SqlExpression
    public String formatValue(Column column, Object rawValue, int mode) {
        // Unlike the base version there is no per-type handling. A null value becomes emptyText,
        // non-numeric columns go to escapeLike, and numeric values are written as their toString
        // text.
        if (rawValue == null) {
            return emptyText;
        }
        String text = rawValue.toString();
        if (!column.isNumeric()) {
            return escapeLike(text, mode);
        }
        if (!text.equals("")) {
            return text;
        }
        return "";
    }

    @Override // app.cursor.SqlExpression
    public String wrapWithDelimiter(String delimiter) {
        String wrapped = super.wrapWithDelimiter(delimiter);
        // Code 32 is the space character. The base result is enclosed in square brackets only when
        // it contains a space, so "a b" becomes "[a b]" and "ab" is unchanged. The builder is
        // sized for the two extra bracket chars.
        return wrapped.indexOf(32) >= 0 ? new StringBuilder(wrapped.length() + 2).append('[').append(wrapped).append(']').toString() : wrapped;
    }

    @Override // app.cursor.SqlExpression
    public String getTableName() {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public Object getValue() {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public String getAlias() {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public boolean isSelected() {
        return false;
    }

    @Override // app.cursor.SqlExpression
    public int getWidth() {
        return 0;
    }

    @Override // app.cursor.SqlExpression
    public int countRows(ConditionBuilder conditionBuilder, ResultCursor resultCursor) {
        return 0;
    }

    @Override // app.cursor.SqlExpression
    public Integer findIndex(int columnIndex, boolean lenient) {
        return null;
    }

    @Override // app.cursor.SqlExpression
    public String getLabel() {
        // This label feeds the inherited wrapWithDelimiter, so its value decides whether that
        // method combines a label with the delimiter.
        return "";
    }
}
