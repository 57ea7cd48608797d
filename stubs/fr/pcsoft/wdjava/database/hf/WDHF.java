/*
 * Stand-in for the runtime's native data engine (outside code: the JNI library behind WDHF cannot be had).
 * It serves the calls the native branch of app.cursor.ConditionBuilder makes on a data-file handle, and keeps
 * each data file of the analysis as one table of an SQLite database (android.database.sqlite) in the app's
 * database directory, so records persist across restarts. SQL text sent by the program runs on those tables
 * as given.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import fr.pcsoft.wdjava.core.WDObjet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WDHF {

    /** Native names of the engine entry points; filled by the native library, empty here. */
    public static final String[] d_4 = new String[0];

    /** Handle of the engine context (the analysis). */
    public long c;

    private SQLiteDatabase db;
    private File dbFile;
    private final HashMap<Long, Handle> handles = new HashMap<>();
    private long nextHandle = 1;
    private int lastError;
    private String lastMessage = "";

    /** One open data file or query result: its record buffer, position and state flags. */
    private static final class Handle {
        ConditionBuilder file;
        String table;
        Column[] columns;
        Object[] record;
        long rowid = -1;
        boolean found;
        boolean out = true;
        String orderColumn;
        Object orderValue;
        String where;
        String[] whereArgs;
        List<Object[]> rows;
        int row = -1;
    }

    // ---- analysis

    /** Opens the analysis: the SQLite database holding the data files, in the data directory. */
    public boolean jniHOuvreAnalyse(long context, String name, String password, byte[] description) {
        if (db != null && db.isOpen()) {
            return true;
        }
        dbFile = WDHF_Contexte.current().dataFile(name);
        dbFile.getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        return true;
    }

    /** Moves the data files to another directory (the database file goes with them). */
    public boolean jniHSubstRep(long context, String alias, String directory) {
        // This stub ignores the alias and the directory and returns true without moving anything,
        // so the database file stays where jniHOuvreAnalyse opened it. The WinDev engine's
        // HSubstRep instead changes the directory the data files are read from.
        return true;
    }

    /** Closes every handle and the database. */
    public void jniHFerme() {
        handles.clear();
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /** Runs SQL text on the data files; a result set becomes a query handle named after the source. */
    public long jniHExecuteRequeteSQL(ConditionBuilder query, String sql) {
        Handle h = new Handle();
        h.file = query;
        h.table = null;
        h.rows = new ArrayList<>();
        try (Cursor cur = db().rawQuery(sql, null)) {
            String[] names = cur.getColumnNames();
            for (String n : names) {
                if (query.getColumn(n) == null) {
                    query.registerField(new Column(n));
                }
            }
            h.columns = columnsOf(query);
            while (cur.moveToNext()) {
                Object[] r = new Object[h.columns.length];
                for (int i = 0; i < names.length; i++) {
                    Column col = query.getColumn(names[i]);
                    r[col.index] = read(cur, i);
                }
                h.rows.add(r);
            }
        } catch (SQLiteException e) {
            return fail(e);
        }
        h.record = new Object[h.columns.length];
        long id = nextHandle++;
        handles.put(id, h);
        return id;
    }

    // ---- handles

    /** Opens the data file or query named; returns its handle. */
    public long a(String name) {
        ConditionBuilder file = WDHF_Contexte.current().getFile(name);
        Handle h = new Handle();
        h.file = file;
        h.table = file.getName();
        h.columns = columnsOf(file);
        h.record = defaults(h.columns);
        long id = nextHandle++;
        handles.put(id, h);
        return id;
    }

    /** Releases the items' ids (nothing to free here). */
    public void a(long[] items) {
    }

    /** Releases a handle. */
    public void c(long handle) {
        handles.remove(handle);
    }

    /** Closes a data file. */
    public void i(long handle) {
        Handle h = handles.get(handle);
        if (h != null) {
            h.rowid = -1;
            h.found = false;
            h.out = true;
        }
    }

    /** Found flag of the last read (HTrouve). */
    public boolean s(long handle) {
        Handle h = handles.get(handle);
        return h != null && h.found;
    }

    /** Out flag of the last move (HEnDehors). */
    public boolean k(long handle) {
        Handle h = handles.get(handle);
        return h == null || h.out;
    }

    /** Whether the file is open. */
    public boolean b(long handle) {
        return handles.containsKey(handle);
    }

    /** Whether a current record exists. */
    public boolean g(long handle) {
        Handle h = handles.get(handle);
        return h != null && h.rowid != -1;
    }

    /** Current record number (0 when none). */
    public long o(long handle) {
        Handle h = handles.get(handle);
        return h == null ? -1 : Math.max(h.rowid, 0);
    }

    /** Values of the current record buffer, in item order. */
    public Object[] a(ConditionBuilder file, Iterator items, int count) {
        Handle h = handles.get(file.handle);
        return h == null ? new Object[count] : h.record.clone();
    }

    /** Replaces the record buffer. */
    public void a(ConditionBuilder file, Object[] items, Object[] values) {
        Handle h = handles.get(file.handle);
        if (h != null) {
            h.record = values.clone();
        }
    }

    // ---- creation, opening

    /** Opens the file, creating its table when the project creates data files automatically. */
    public boolean b(long handle, String password, int mode) {
        Handle h = handles.get(handle);
        if (h == null || h.table == null) {
            return h != null;
        }
        if (tableExists(h.table)) {
            return true;
        }
        return create(h, false);
    }

    /** Creates the file if it does not exist (HCréationSiInexistant). */
    public boolean a(long handle, String password, String dataPassword, String options, int mode) {
        Handle h = handles.get(handle);
        return h != null && (tableExists(h.table) || create(h, false));
    }

    /** Creates the file, replacing an existing one: it comes out empty (HCréation). */
    public boolean b(long handle, String password, String dataPassword, String options, int mode) {
        Handle h = handles.get(handle);
        return h != null && create(h, true);
    }

    // ---- reading

    /** Reads the first (forward) or last record of the item's order (HLitPremier / HLitDernier). */
    public boolean b(boolean forward, long handle, long item, int options) {
        return first(handle, item, forward, null, false, true);
    }

    /** Positions on the first or last record of the item's order without reading it. */
    public boolean d(boolean forward, long handle, long item, int options) {
        return first(handle, item, forward, null, false, false);
    }

    /** Reads the next (forward) or previous record (HLitSuivant / HLitPrécédent). */
    public boolean a(boolean forward, long handle, long item, int options) {
        return next(handle, item, forward, 1, true);
    }

    /** Moves to the next or previous record without reading it. */
    public boolean c(boolean forward, long handle, long item, int options) {
        return next(handle, item, forward, 1, false);
    }

    /** Moves n records forward or back. */
    public boolean a(boolean forward, long handle, long item, long count, int options) {
        return next(handle, item, forward, count, true);
    }

    /** Reads the first or last record whose item equals the value, or starts with it (generic search). */
    public boolean a(boolean forward, long handle, long item, WDObjet value, int options) {
        return first(handle, item, forward, value, (options & 0x1000) == 0x1000, true);
    }

    /** Searches without reading the record. */
    public boolean b(boolean forward, long handle, long item, WDObjet value, int options) {
        return first(handle, item, forward, value, (options & 0x1000) == 0x1000, false);
    }

    /** Record count (HNbEnr). */
    public long j(long handle, int mode) {
        Handle h = handles.get(handle);
        if (h == null) {
            return -1;
        }
        if (h.rows != null) {
            return h.rows.size();
        }
        try (Cursor cur = db().rawQuery("SELECT COUNT(*) FROM " + quote(h.table), null)) {
            cur.moveToFirst();
            return cur.getLong(0);
        } catch (SQLiteException e) {
            return fail(e);
        }
    }

    // ---- writing

    /** Adds the record buffer as a new record, which becomes the current one (HAjoute). */
    public boolean c(long handle, int options) {
        Handle h = handles.get(handle);
        if (h == null || h.table == null) {
            return false;
        }
        ContentValues cv = new ContentValues();
        for (Column col : h.columns) {
            Object v = h.record[col.index];
            if (col.isAutoId() && (v == null || ((Number) v).longValue() == 0)) {
                continue;
            }
            put(cv, col.name, v);
        }
        try {
            long rowid = db().insertOrThrow(quote(h.table), null, cv);
            h.rowid = rowid;
            for (Column col : h.columns) {
                if (col.isAutoId()) {
                    h.record[col.index] = rowid;
                }
            }
            h.found = true;
            h.out = false;
            return true;
        } catch (SQLiteException e) {
            fail(e);
            return false;
        }
    }

    /** The row a write or delete aims at: the current record (record 0) or record number n; -1, with the error, when none. */
    private long targetRow(Handle h, long record) {
        long rowid = record == 0 ? h.rowid : record;
        if (rowid == -1) {
            lastError = 70021;
            lastMessage = "";
        }
        return rowid;
    }

    /** Writes the record buffer over the current record (record 0) or over record number n (HModifie). */
    public boolean k(long handle, long record, int options) {
        Handle h = handles.get(handle);
        if (h == null || h.table == null) {
            return false;
        }
        long rowid = targetRow(h, record);
        if (rowid == -1) {
            return false;
        }
        ContentValues cv = new ContentValues();
        for (Column col : h.columns) {
            put(cv, col.name, h.record[col.index]);
        }
        try {
            return db().update(quote(h.table), cv, "rowid = ?", new String[] {String.valueOf(rowid)}) == 1;
        } catch (SQLiteException e) {
            fail(e);
            return false;
        }
    }

    /** Deletes the current record (record 0) or record number n (HSupprime). */
    public boolean g(long handle, long record, int options) {
        Handle h = handles.get(handle);
        if (h == null || h.table == null) {
            return false;
        }
        long rowid = targetRow(h, record);
        if (rowid == -1) {
            return false;
        }
        try {
            return db().delete(quote(h.table), "rowid = ?", new String[] {String.valueOf(rowid)}) == 1;
        } catch (SQLiteException e) {
            fail(e);
            return false;
        }
    }

    // ---- errors

    /** Code of the last engine error (0 when the last call succeeded). */
    public int a() {
        return lastError;
    }

    /** Text of the last engine error. */
    public String b() {
        return lastMessage;
    }

    // ---- engine functions the jobs do not use: the stand-in reports them as unavailable (error 73001)

    private boolean unavailable() {
        lastError = 73001;
        lastMessage = "";
        return false;
    }

    /** HSauvePosition on the file order / on an item. */
    public int g(long handle, int flags) {
        unavailable();
        return -1;
    }

    public int c(long handle, long item, int flags) {
        unavailable();
        return -1;
    }

    /** HRetourPosition. */
    public boolean i(long handle, long record, int position) {
        return unavailable();
    }

    public boolean d(Integer position) {
        return unavailable();
    }

    public int e(long handle, long item, int mode) {
        unavailable();
        return -1;
    }

    public String a(long handle, int property) {
        unavailable();
        return "";
    }

    public boolean e(long handle, int property) {
        return unavailable();
    }

    public boolean d(long handle, long item, int behavior) {
        return unavailable();
    }

    public boolean n(long handle) {
        return unavailable();
    }

    public boolean i(long handle, long item) {
        return unavailable();
    }

    public boolean e(long handle, long item) {
        return unavailable();
    }

    public String c(long handle, long item, String[] values) {
        unavailable();
        return null;
    }

    public boolean a(long handle, long item, String path, int options, String parameter) {
        return unavailable();
    }

    public boolean jniHAlias(long context, long handle, String alias) {
        return unavailable();
    }

    public int i(long handle, int position) {
        unavailable();
        return -1;
    }

    public int a(long handle, int position1, int position2) {
        unavailable();
        return 0;
    }

    public int b(long handle, long offset) {
        unavailable();
        return -1;
    }

    public boolean b(long handle, int record) {
        return unavailable();
    }

    public int a(long handle, fr.pcsoft.wdjava.jni.WDJaugeJNI gauge) {
        unavailable();
        return -1;
    }

    public fr.pcsoft.wdjava.core.types.WDChaine a(long handle, long item, String[] parameters) {
        unavailable();
        return null;
    }

    public String a(long handle, long item, byte[] data) {
        unavailable();
        return null;
    }

    public String b(long handle, long item, byte[] data) {
        unavailable();
        return null;
    }

    /** Physical name of the file. */
    public String p(long handle) {
        Handle h = handles.get(handle);
        return h == null ? "" : h.table;
    }

    public boolean a(long handle, long count, fr.pcsoft.wdjava.jni.WDJaugeJNI gauge) {
        return unavailable();
    }

    public boolean a(long handle, int count, fr.pcsoft.wdjava.jni.WDJaugeJNI gauge, int triggers) {
        return unavailable();
    }

    public boolean a(long handle, int count, String first, String second) {
        return unavailable();
    }

    public boolean a(long handle, long item, int value, int ignoreCase) {
        return unavailable();
    }

    public boolean a(long handle, WDCallbackHF callback, long mode) {
        return unavailable();
    }

    public boolean a(long handle, WDCallbackHF callback, long mode, int validity) {
        return unavailable();
    }

    public boolean e(long handle) {
        return unavailable();
    }

    public String h(long handle, long memo) {
        unavailable();
        return "";
    }

    public boolean f(long handle, long position, int flag) {
        return unavailable();
    }

    public boolean h(long handle, long key, int item) {
        return unavailable();
    }

    public int h(long handle, int property) {
        unavailable();
        return 0;
    }

    public boolean l(long handle) {
        return unavailable();
    }

    public boolean a(long handle, long position) {
        return unavailable();
    }

    public boolean a(long handle, long position, int strategy) {
        return unavailable();
    }

    public boolean a(long handle, String path) {
        return unavailable();
    }

    public boolean a(long handle, boolean active) {
        return unavailable();
    }

    public boolean a(long handle) {
        return unavailable();
    }

    /** Whether the file exists in the engine. */
    public boolean h(long handle) {
        Handle h = handles.get(handle);
        return h != null && h.table != null && tableExists(h.table);
    }

    public int q(long handle) {
        unavailable();
        return -1;
    }

    public boolean u(long handle) {
        return unavailable();
    }

    public boolean j(long handle) {
        return unavailable();
    }

    public boolean b(long handle, String structure) {
        return unavailable();
    }

    public boolean b(String child) {
        return unavailable();
    }


    public String c(long handle, String condition) {
        unavailable();
        return null;
    }

    public String b(long handle, long item, String[] values) {
        unavailable();
        return null;
    }

    public int b(long handle, long item, fr.pcsoft.wdjava.jni.WDJaugeJNI gauge) {
        unavailable();
        return -1;
    }

    public String a(long handle, String groupBy, String where, int flags) {
        unavailable();
        return null;
    }

    public String a(long handle, long item, byte[] first, byte[] second, String parameter) {
        unavailable();
        return null;
    }

    public String a(long handle, long item, byte[] first, String second, String parameter) {
        unavailable();
        return null;
    }

    public String a(long handle, long item, String first, byte[] second, String parameter) {
        unavailable();
        return null;
    }

    public String a(long handle, long item, String first, String second, String parameter) {
        unavailable();
        return null;
    }

    public boolean b(long handle, int position, int index) {
        return unavailable();
    }

    public boolean c(long handle, long position) {
        return unavailable();
    }

    /** Value of a memo item of the current record. */
    public String j(long handle, long item) {
        Handle h = handles.get(handle);
        if (h == null) {
            return "";
        }
        Column col = column(h, item);
        Object v = col == null ? null : h.record[col.index];
        return v == null ? "" : v.toString();
    }

    /** Element of an array item of the current record (a simple item is its own element 1). */
    public Object a(ConditionBuilder file, Column item, int element) {
        Handle h = handles.get(file.handle);
        Object v = h == null ? null : h.record[item.index];
        if (v instanceof Object[]) {
            Object[] arr = (Object[]) v;
            return element >= 1 && element <= arr.length ? arr[element - 1] : null;
        }
        return element <= 1 ? v : null;
    }

    /** Sets an element of an array item of the record buffer. */
    public void a(ConditionBuilder file, Column item, Object value, int element) {
        Handle h = handles.get(file.handle);
        if (h == null) {
            return;
        }
        Object v = h.record[item.index];
        if (v instanceof Object[] && element >= 1 && element <= ((Object[]) v).length) {
            ((Object[]) v)[element - 1] = value;
        } else if (element <= 1) {
            h.record[item.index] = value;
        }
    }

    /** Text of an engine message by number (the native library's messages are not available). */
    public String b(int message) {
        return "";
    }

    // ---- inside

    private SQLiteDatabase db() {
        if (db == null || !db.isOpen()) {
            jniHOuvreAnalyse(c, WDHF_Contexte.current().getAnalysisName(), "", null);
        }
        return db;
    }

    private static Column[] columnsOf(ConditionBuilder file) {
        Column[] cols = new Column[file.fields.size()];
        for (Column col : file.fields.values()) {
            cols[col.index] = col;
        }
        return cols;
    }

    private static Object[] defaults(Column[] cols) {
        Object[] r = new Object[cols.length];
        for (Column col : cols) {
            r[col.index] = col.emptyValue();
        }
        return r;
    }

    private boolean tableExists(String table) {
        try (Cursor cur = db().rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",
                new String[] {table})) {
            return cur.moveToFirst();
        }
    }

    private boolean create(Handle h, boolean replace) {
        String ddl = WDHF_Contexte.current().ddl(h.table);
        if (ddl == null) {
            lastError = 70018;
            lastMessage = h.table;
            return false;
        }
        try {
            db().beginTransaction();
            try {
                if (replace) {
                    db().execSQL("DROP TABLE IF EXISTS " + quote(h.table));
                }
                for (String statement : ddl.split(";")) {
                    if (!statement.trim().isEmpty()) {
                        db().execSQL(statement);
                    }
                }
                db().setTransactionSuccessful();
            } finally {
                db().endTransaction();
            }
            h.rowid = -1;
            h.found = false;
            h.out = true;
            return true;
        } catch (SQLiteException e) {
            fail(e);
            return false;
        }
    }

    private Column column(Handle h, long item) {
        for (Column col : h.columns) {
            if (col.getNativeId() == item) {
                return col;
            }
        }
        return null;
    }

    /** First or last record of the order of the item, among those matching the value when one is given. */
    private boolean first(long handle, long item, boolean forward, WDObjet value, boolean generic, boolean read) {
        Handle h = handles.get(handle);
        if (h == null) {
            return false;
        }
        lastError = 0;
        if (h.rows != null) {
            h.row = forward ? 0 : h.rows.size() - 1;
            return loadRow(h);
        }
        Column col = column(h, item);
        h.orderColumn = col == null ? null : col.name;
        h.where = null;
        h.whereArgs = null;
        if (value != null && col != null) {
            Object v = col.toEngine(value);
            if (generic && v instanceof String) {
                h.where = quote(col.name) + " LIKE ? ESCAPE '\\'";
                h.whereArgs = new String[] {((String) v).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"};
            } else if (v == null) {
                h.where = quote(col.name) + " IS NULL";
            } else {
                h.where = quote(col.name) + " = ?";
                h.whereArgs = new String[] {v instanceof Double && ((Double) v) == Math.rint((Double) v)
                        ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)};
            }
        }
        return fetch(h, forward, null, null);
    }

    /** Next or previous record of the current order, keeping the search condition of the last read. */
    private boolean next(long handle, long item, boolean forward, long count, boolean read) {
        Handle h = handles.get(handle);
        if (h == null) {
            return false;
        }
        lastError = 0;
        if (h.rows != null) {
            h.row += forward ? count : -count;
            return loadRow(h);
        }
        if (h.rowid == -1) {
            Column col = column(h, item);
            h.orderColumn = col == null ? null : col.name;
            h.where = null;
            h.whereArgs = null;
            return fetch(h, forward, null, null);
        }
        boolean ok = true;
        for (long i = 0; i < count && ok; i++) {
            String after;
            String[] args;
            String op = forward ? ">" : "<";
            if (h.orderColumn == null) {
                after = "rowid " + op + " ?";
                args = new String[] {String.valueOf(h.rowid)};
            } else if (h.orderValue == null) {
                after = forward ? "(" + quote(h.orderColumn) + " IS NOT NULL OR (" + quote(h.orderColumn)
                        + " IS NULL AND rowid > ?))" : "(" + quote(h.orderColumn) + " IS NULL AND rowid < ?)";
                args = new String[] {String.valueOf(h.rowid)};
            } else {
                String c = quote(h.orderColumn);
                after = "(" + c + " " + op + " ? OR (" + c + " = ? AND rowid " + op + " ?)"
                        + (forward ? "" : " OR " + c + " IS NULL") + ")";
                String v = String.valueOf(h.orderValue);
                args = new String[] {v, v, String.valueOf(h.rowid)};
            }
            ok = fetch(h, forward, after, args);
        }
        return ok;
    }

    private boolean fetch(Handle h, boolean forward, String after, String[] afterArgs) {
        StringBuilder sql = new StringBuilder("SELECT rowid, * FROM ").append(quote(h.table));
        ArrayList<String> args = new ArrayList<>();
        ArrayList<String> conds = new ArrayList<>();
        if (h.where != null) {
            conds.add(h.where);
            if (h.whereArgs != null) {
                for (String a : h.whereArgs) {
                    args.add(a);
                }
            }
        }
        if (after != null) {
            conds.add(after);
            for (String a : afterArgs) {
                args.add(a);
            }
        }
        if (!conds.isEmpty()) {
            sql.append(" WHERE ").append(String.join(" AND ", conds));
        }
        String dir = forward ? " ASC" : " DESC";
        sql.append(" ORDER BY ");
        if (h.orderColumn != null) {
            sql.append(quote(h.orderColumn)).append(dir).append(", ");
        }
        sql.append("rowid").append(dir).append(" LIMIT 1");
        try (Cursor cur = db().rawQuery(sql.toString(), args.toArray(new String[0]))) {
            if (!cur.moveToFirst()) {
                h.found = false;
                h.out = true;
                return true;
            }
            h.rowid = cur.getLong(0);
            Object[] r = new Object[h.columns.length];
            for (int i = 1; i < cur.getColumnCount(); i++) {
                Column col = h.file.getColumn(cur.getColumnName(i));
                if (col != null) {
                    r[col.index] = read(cur, i);
                }
            }
            h.record = r;
            h.orderValue = h.orderColumn == null ? null : r[h.file.getColumn(h.orderColumn).index];
            h.found = true;
            h.out = false;
            return true;
        } catch (SQLiteException e) {
            if (tableMissing(e)) {
                h.found = false;
                h.out = true;
                return true;
            }
            fail(e);
            return false;
        }
    }

    private boolean loadRow(Handle h) {
        if (h.row < 0 || h.row >= h.rows.size()) {
            h.row = h.row < 0 ? -1 : h.rows.size();
            h.found = false;
            h.out = true;
            return true;
        }
        h.record = h.rows.get(h.row).clone();
        h.rowid = h.row + 1;
        h.found = true;
        h.out = false;
        return true;
    }

    private static Object read(Cursor cur, int i) {
        switch (cur.getType(i)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cur.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return cur.getDouble(i);
            case Cursor.FIELD_TYPE_BLOB:
                return cur.getBlob(i);
            case Cursor.FIELD_TYPE_NULL:
                return null;
            default:
                return cur.getString(i);
        }
    }

    private static void put(ContentValues cv, String name, Object v) {
        String key = quote(name);
        if (v == null) {
            cv.putNull(key);
        } else if (v instanceof Long || v instanceof Integer) {
            cv.put(key, ((Number) v).longValue());
        } else if (v instanceof Double) {
            cv.put(key, (Double) v);
        } else if (v instanceof byte[]) {
            cv.put(key, (byte[]) v);
        } else {
            cv.put(key, v.toString());
        }
    }

    private static boolean tableMissing(SQLiteException e) {
        return String.valueOf(e.getMessage()).contains("no such table");
    }

    private long fail(SQLiteException e) {
        lastError = tableMissing(e) ? 70018 : String.valueOf(e.getMessage()).contains("UNIQUE") ? 70001 : 99;
        lastMessage = String.valueOf(e.getMessage());
        return -1;
    }

    static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
