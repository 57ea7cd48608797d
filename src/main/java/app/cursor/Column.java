package app.cursor;

import app.data.source.AbstractValue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.Locale;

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
    public int type = TEXT;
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

    public Column(String name) {
        this.name = name;
    }

    /** Declares the type from its SQL name, and whether the item is the automatic identifier. */
    public void declare(String sqlType, boolean autoId) {
        String t = sqlType.toUpperCase(Locale.ROOT);
        this.type = t.startsWith("INT") ? INTEGER : t.startsWith("REAL") ? REAL : t.startsWith("BLOB") ? BLOB : TEXT;
        this.autoId = autoId;
        if (autoId) {
            this.indexType = 1;
        }
    }

    /** Declares the item as a key, unique or with duplicates. */
    public void declareKey(boolean unique) {
        this.indexType = unique ? 1 : 2;
    }

    public long getNativeId() {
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
        return isKey() ? index : -1;
    }

    public void setCursor(ResultCursor cursor) {
        this.cursor = cursor;
    }

    public void release() {
        cursor = null;
        table = null;
    }

    /** Value of an item of a blank record. */
    public Object emptyValue() {
        return type == INTEGER ? (Object) 0L : type == REAL ? (Object) 0.0 : type == BLOB ? null : "";
    }

    public WDObjet getDefaultValue() {
        return fromRaw(emptyValue());
    }

    /** WL value to the stored form of the item. */
    public Object toEngine(WDObjet value) {
        if (value == null) {
            return null;
        }
        switch (type) {
            case INTEGER:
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
            raw = emptyValue();
        }
        if (raw instanceof Long || raw instanceof Integer) {
            return new WDEntier8(((Number) raw).longValue());
        }
        if (raw instanceof Double) {
            return new WDReel((Double) raw);
        }
        return new WDChaineU(String.valueOf(raw));
    }

    /** Stored value of the item in the current record. */
    public Object getValue() {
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
        record[index] = toEngine(value.getValeur());
        table.setValues(record);
    }

    @Override
    public String getString() {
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
