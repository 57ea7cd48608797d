/*
 * Describes an item of a data file or query and also acts as a WL value bound to it. A read goes
 * through table.getValues() to the current record, takes the slot at index and turns the stored
 * Long, Double or String into a WL value with fromRaw. A write converts the value back with
 * toEngine and hands the whole record to table.setValues. The table and index must therefore be
 * set before the value is used. Cursors saved with register can be put back with restoreState.
 */
package app.cursor;

import app.data.source.AbstractValue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import app.background.task.StringDataInputStream;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Item (rubrique) of a data file or query: its description (name, type, key kind) and, as a value, the item of
 * the file's current record (read from and written to the record buffer of its file).
 */
public class Column extends AbstractValue {
    /** SQL storage class of the item: INTEGER, REAL, TEXT or BLOB. */
    public static final int INTEGER = 5;
    public static final int REAL = 7;
    public static final int TEXT = 2;
    public static final int BLOB = 28;

    public String name;
    /**
     * A new item is TEXT until declare sets another type.
     */
    public int type = TEXT;
    /**
     * Slot of the item in its file's record arrays; getNativeId and getOrder also derive from it.
     */
    public int index;
    public ConditionBuilder table;
    /** 0 not a key, 1 unique key, 2 key with duplicates. */
    public int indexType;
    public boolean autoId;
    public long itemHandle = -1;
    public ResultCursor cursor;
    public boolean filtered;
    public boolean bound;
    public int size;
    public boolean notNull;
    public Object defaultValue;
    /** Sort direction of the item in an ORDER BY. */
    public boolean ascending = true;
    /** Sort directions of the components of a composite key (none here). */
    public HashMap<String, Boolean> componentDirections;
    /** Bound of a filter: below or above every value. */
    public static final Object MIN_VALUE = new Object();
    public static final Object MAX_VALUE = new Object();
    /**
     * Cursors kept by saved position: register fills the map, and restoreState reads entries or
     * removes them.
     */
    private final HashMap<Integer, ResultCursor> savedCursors = new HashMap<>();
    /** Item of a query description: precision, scale, kind (1 primary, 2 secondary), linked to another item, optional, active, options. */
    public int precision;
    public int scale;
    public int kind;
    public boolean linked;
    public boolean optional;
    public boolean active = true;
    /**
     * Named flags set by setOption.
     */
    private final HashMap<String, Boolean> options = new HashMap<>();

    public Column(String name) {
        this.name = name;
    }

    /** Declares the type from its SQL name, and whether the item is the automatic identifier. */
    public void declare(String sqlType, boolean autoId) {
        // The SQL type is matched by prefix after upper-casing with the root locale. "integer" and
        // "INT64" give INTEGER, "REAL" gives REAL, "BLOB" gives BLOB, and anything else, such as
        // "VARCHAR(50)", gives TEXT.
        String t = sqlType.toUpperCase(Locale.ROOT);
        this.type = t.startsWith("INT") ? INTEGER : t.startsWith("REAL") ? REAL : t.startsWith("BLOB") ? BLOB : TEXT;
        this.autoId = autoId;
        // The automatic identifier is always a unique key; a false autoId leaves any key kind
        // already declared in place.
        if (autoId) {
            this.indexType = 1;
        }
    }

    /** Declares the item as a key, unique or with duplicates. */
    public void declareKey(boolean unique) {
        this.indexType = unique ? 1 : 2;
    }

    public long getNativeId() {
        // 1-based form of index: index 0 gives 1.
        return index + 1;
    }

    public boolean isKey() {
        return indexType != 0;
    }

    public boolean isUnique() {
        return indexType == 1;
    }

    public boolean isPrimaryKey() {
        return autoId;
    }

    public boolean isAutoId() {
        return autoId;
    }

    public boolean isIndexed() {
        return indexType != 0;
    }

    public boolean isDefaultKey() {
        return false;
    }

    public boolean isCompositeKey() {
        return false;
    }

    public boolean isNumeric() {
        return type == INTEGER || type == REAL;
    }

    public boolean isSearchable() {
        return isKey();
    }

    public boolean isMemo() {
        return type == BLOB;
    }

    /** Order of the key among the file's keys (declaration order). */
    public int getOrder() {
        // An item that is not a key gives -1.
        return isKey() ? index : -1;
    }

    /** Name of the item in SQL text, quoted by the driver when asked. */
    public String getTitle(boolean quoted, SqlExpression driver) {
        // Quoting needs both the flag and a driver; otherwise the bare name is used.
        return quoted && driver != null ? driver.wrapWithDelimiter(name) : name;
    }

    /** ORDER BY term of the item. */
    public String render(boolean forward) {
        // DESC is added only when the requested direction differs from the item's own. An
        // ascending item with forward false gives "name DESC", and a descending item with forward
        // false gives the bare name.
        return forward == ascending ? name : name + " DESC";
    }

    public String getDisplayName(boolean qualified, boolean quoted) {
        // The file's name is put in front only when qualified is true and the item has a table.
        return qualified && table != null ? table.getName() + "." + name : name;
    }

    public String getLinkedColumn() {
        return name;
    }

    public int getKeyLevel() {
        return indexType;
    }

    public boolean isNotKey() {
        return !isKey();
    }

    public boolean isExcluded() {
        return false;
    }

    public boolean isNullable() {
        return !notNull;
    }

    public boolean isNotComparable() {
        return isMemo();
    }

    /** Whether values of the item are kept upper-case / lower-case (no such item here). */
    public boolean isUpperCaseForced() {
        return false;
    }

    public boolean isLowerCaseForced() {
        return false;
    }

    public boolean isCaseInsensitive() {
        return false;
    }

    public boolean supportsPrefixMatch() {
        // Only TEXT items allow prefix matching; every other type compares by equality.
        return type == TEXT;
    }

    public boolean usesEquality() {
        return !supportsPrefixMatch();
    }

    public boolean needsConversion() {
        return false;
    }

    public WDChaine convert(WDChaine value) {
        return value;
    }

    public Object getMinValue() {
        // Sentinel objects with no value of their own, so only an identity comparison can
        // recognise them.
        return MIN_VALUE;
    }

    public Object getMaxValue() {
        return MAX_VALUE;
    }

    public Object getNullMarker() {
        // Null takes the lower sentinel and empty takes the upper one.
        return MIN_VALUE;
    }

    public Object getEmptyMarker() {
        return MAX_VALUE;
    }

    /** Components of a composite key: none, the items here are simple. */
    public Iterator<Column> components() {
        return Collections.emptyIterator();
    }

    public Iterator<String> nameIterator() {
        return Collections.singletonList(name).iterator();
    }

    public Iterator<Column> keyIterator() {
        return Collections.singletonList(this).iterator();
    }

    public int size() {
        return 1;
    }

    public int getSelectionCount() {
        return size();
    }

    public Object extractValue(Object[] row) {
        // Row arrays are indexed by the item's index.
        return row[index];
    }

    public Object extractKey(Object[] row) {
        return row[index];
    }

    public String formatValue(Object raw) {
        return String.valueOf(raw);
    }

    /** Value of the item in a raw record buffer: the buffers here hold values, not bytes. */
    public Object readRaw(byte[] record) {
        // The argument is not read; the value comes from the table's current record.
        return getValue();
    }

    public void assignValue(Object raw, WDObjet value) {
        // A non-null raw value wins and is converted with fromRaw; value is used only when raw is
        // null.
        setValeur(raw != null ? fromRaw(raw) : value);
    }

    /** Values of the item (an array item holds several). */
    public Object[] getValues() {
        return new Object[] {getValue()};
    }

    /** Keeps the item's cursor under a saved position. */
    public void register(Integer position) {
        // Registering again under the same position replaces the cursor kept there.
        savedCursors.put(position, cursor);
    }

    /** Gives back the cursor kept under a saved position. */
    public void restoreState(Integer position, int record, boolean release) {
        // With release the saved cursor is removed after use; otherwise it stays available for
        // later restores.
        ResultCursor saved = release ? savedCursors.remove(position) : savedCursors.get(position);
        // An unknown position leaves the current cursor unchanged.
        if (saved != null) {
            saved.reinit(record);
            cursor = saved;
        }
    }

    /** Copy of the item for another data file (an alias). */
    public Column cloneFor(ConditionBuilder file, boolean withCursor) {
        // Only the description is copied: the default value, sort direction, options and query
        // settings keep their constructor values in the copy.
        Column copy = new Column(name);
        copy.type = type;
        copy.index = index;
        copy.indexType = indexType;
        copy.autoId = autoId;
        copy.size = size;
        copy.notNull = notNull;
        copy.table = file;
        // Without withCursor the copy has no cursor until setCursor is called.
        copy.cursor = withCursor ? cursor : null;
        return copy;
    }

    /** Item read from a description: name, SQL type, key kind. */
    public static Column read(StringDataInputStream in) {
        // The stream is read in a fixed order: the name, then the SQL type, then the key kind as
        // an int.
        Column item = new Column(in.readString());
        item.declare(in.readString(), false);
        int kind;
        try {
            kind = in.readInt();
        } catch (java.io.IOException e) {
            // ConditionBuilder.rethrow supplies the exception to throw, so the read ends here when
            // readInt fails.
            throw ConditionBuilder.rethrow(e);
        }
        // 0 leaves the item a non-key, 1 makes it a unique key, and any other value makes it a key
        // with duplicates.
        if (kind != 0) {
            item.declareKey(kind == 1);
        }
        return item;
    }

    public void setCursor(ResultCursor cursor) {
        this.cursor = cursor;
    }

    public void release() {
        // Drops the links to the cursor and the file, so the item cannot read or write its value
        // until a table is set again.
        cursor = null;
        table = null;
    }

    /** Value of an item of a blank record. */
    public Object emptyValue() {
        // INTEGER gives 0L, REAL gives 0.0, BLOB gives null and every other type gives the empty
        // string.
        return type == INTEGER ? (Object) 0L : type == REAL ? (Object) 0.0 : type == BLOB ? null : "";
    }

    /** Binding of the item to a member of a class: a data item has none. */
    public app.reflect.binding.ValueBinding createBinding(Class targetClass, String name) {
        return null;
    }

    public void setValue(String value) {
        this.defaultValue = value;
    }

    public void setOption(String name, boolean enabled) {
        options.put(name, enabled);
    }

    /** True when the declared value is the blank value of the type (no DEFAULT needed). */
    public boolean hasDefaultValue() {
        // Compares with equals against emptyValue: "" counts as blank on a TEXT item, and because
        // setValue stores text, only null counts on a numeric item.
        return defaultValue == null || defaultValue.equals(emptyValue());
    }

    public WDObjet getDefaultValue() {
        // Built from the blank value of the type, not from defaultValue.
        return fromRaw(emptyValue());
    }

    /** WL value to the stored form of the item. */
    public Object toEngine(WDObjet value) {
        // A null value is stored as null.
        if (value == null) {
            return null;
        }
        switch (type) {
            case INTEGER:
                // Integers are stored as Long, reals as Double, and text and BLOB items as String.
                return value.getLong();
            case REAL:
                return value.getDouble();
            default:
                return value.getString();
        }
    }

    public Object toRaw(WDObjet value) {
        return toEngine(value);
    }

    /** Stored form to a WL value. */
    public WDObjet fromRaw(Object raw) {
        if (raw == null) {
            // A missing value becomes the type's blank value before conversion.
            raw = emptyValue();
        }
        // An Integer raw value is widened to long, so 42 gives a WDEntier8 of 42.
        if (raw instanceof Long || raw instanceof Integer) {
            return new WDEntier8(((Number) raw).longValue());
        }
        if (raw instanceof Double) {
            return new WDReel((Double) raw);
        }
        // Any other raw value, a Float included, becomes text.
        return new WDChaineU(String.valueOf(raw));
    }

    /** Stored value of the item in the current record. */
    public Object getValue() {
        // A null record yields null, which getValeur then turns into the blank value.
        Object[] record = table.getValues();
        return record == null ? null : record[index];
    }

    @Override
    public WDObjet getValeur() {
        return fromRaw(getValue());
    }

    @Override
    public void setValeur(WDObjet value) {
        Object[] record = table.getValues();
        // value.getValeur() unwraps a proxy value before conversion, and the record is then
        // written back through setValues so the file sees the change.
        record[index] = toEngine(value.getValeur());
        table.setValues(record);
    }

    @Override
    public String getString() {
        // Each typed read converts the stored value afresh, so it always reflects the current
        // record.
        return getValeur().getString();
    }

    @Override
    public long getLong() {
        return getValeur().getLong();
    }

    @Override
    public double getDouble() {
        return getValeur().getDouble();
    }

    @Override
    public boolean getBoolean() {
        return getValeur().getBoolean();
    }

    @Override
    public boolean isChaine() {
        // BLOB items count as strings here.
        return !isNumeric();
    }

    @Override
    public boolean isNumerique() {
        return isNumeric();
    }

    @Override
    public boolean isEntier() {
        return type == INTEGER;
    }

    @Override
    public boolean isReel() {
        return type == REAL;
    }

    @Override
    public String toString() {
        return getString();
    }
}
