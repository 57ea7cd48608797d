/*
 * Static entry points of the data functions. Most resolve their source through file(), which
 * accepts a data file value or a name, remembers the file as the last source and clears the
 * context's last error. Each then hands the work to a single ConditionBuilder call and returns
 * false, or -1, when no file is found. Failures are recorded as the context's last error, which
 * a() reports. Running a query declares a QueryCursor under the source's name, runs the SQL on the
 * context's engine, and binds the resulting handle to the cursor and to a WDSourceDonnees source.
 */
package fr.pcsoft.wdjava.database.hf;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.ConnectionError;
import app.cursor.query.QueryCursor;
import app.convert.QueryOptions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIException;

/** The WL data functions (H...) on the data files and queries of the data context. */
public final class WDHF_Manager {

    private WDHF_Manager() {
    }

    // ---- data sources

    /** Data file or query by name. */
    public static ConditionBuilder a(String name) {
        // Data files are looked up before queries of the same name.
        ConditionBuilder file = WDHF_Contexte.current().getFile(name);
        if (file == null) {
            // The unknown name goes to WDErreurManager.a; the caller gets null only if control
            // comes back from it.
            WDErreurManager.a(name);
        }
        return file;
    }

    /** Item by name, searched in every data file of the context. */
    public static Column a(WDHF_Contexte context, String name) {
        // Files are scanned in declaration order and the first one with an item of that name wins;
        // queries are not searched.
        for (ConditionBuilder file : context.files()) {
            Column item = file.getColumn(name);
            if (item != null) {
                return item;
            }
        }
        WDErreurManager.a(name);
        return null;
    }

    /** Last data source a data function used (the one HTrouve() without argument tells of). */
    private static ConditionBuilder last;

    /** The data file a WL value designates: the file itself, or its name. */
    private static ConditionBuilder file(WDObjet source) {
        if (source == null) {
            return null;
        }
        // A value that is itself a data file is used as it is; any other value is taken as a name.
        ConditionBuilder file = source.checkType(ConditionBuilder.class);
        if (file == null) {
            file = WDHF_Contexte.current().getFile(source.getString());
        }
        // Only a found file becomes the last source and clears the last error, so after a failed
        // lookup a() still reports the state left by the previous data function.
        if (file != null) {
            last = file;
            WDHF_Contexte.current().resetLastError(true);
        }
        return file;
    }

    /** The file's item a key designates: an item (of this file, or the same name in another), or its name. */
    private static Column item(ConditionBuilder file, Object key) {
        Column item = key instanceof WDObjet ? ((WDObjet) key).checkType(Column.class) : null;
        if (item != null) {
            // An item of another file is replaced by the item of the same name in this file, which
            // is null when this file has no such item.
            return item.table == file ? item : file.getColumn(item.name);
        }
        // A null or empty key selects the default order; a key of nom gives this file's item nom.
        String name = key == null ? "" : key.toString();
        return name.isEmpty() ? defaultOrder(file) : file.getColumn(name);
    }

    /** Order of a browse without key: the default key, else the first item. */
    private static Column defaultOrder(ConditionBuilder file) {
        Column key = file.getRubriqueCleDefaut();
        // With no default key, the first declared item sets the order.
        return key != null ? key : file.fields.values().iterator().next();
    }

    // ---- files

    /** HCréationSiInexistant: "*" for every data file of the analysis, else the files named. */
    public static boolean a(WDObjet files, Object password, Object dataPassword, Object options, int mode) {
        String names = files.getString();
        boolean ok = true;
        // An asterisk alone, with spaces allowed around it, means every data file of the analysis.
        if (names.trim().equals("*")) {
            for (ConditionBuilder file : WDHF_Contexte.current().files()) {
                // &= does not short-circuit, so every file is still tried after one fails; the
                // result is false if any of them failed.
                ok &= file.writeRecord("", "", "", mode, true);
            }
            return ok;
        }
        // Names are split on commas and trimmed, so Client, Commande gives Client and Commande; an
        // unknown name makes the result false, but the remaining names are still processed.
        for (String name : names.split(",")) {
            ConditionBuilder file = a(name.trim());
            ok &= file != null && file.writeRecord("", "", "", mode, true);
        }
        return ok;
    }

    /** HOuvre. */
    public static boolean a(WDObjet source, Object password, long options) {
        ConditionBuilder file = file(source);
        // The options are narrowed to int for insertRecord.
        return file != null && file.insertRecord("", (int) options);
    }

    /** HSupprimeTout: the file comes out empty. */
    public static boolean i(WDObjet source) {
        ConditionBuilder file = file(source);
        return file != null && file.writeRecord("", "", "", 0, false);
    }

    /** HDésactiveFiltre. */
    public static boolean c(WDObjet source) {
        ConditionBuilder file = file(source);
        return file != null && file.resetFilter();
    }

    /** HOuvre with the file's password. */
    public static boolean b(WDObjet source, WDObjet password) {
        // Delegates to HOuvre with no options.
        return a(source, password, 0L);
    }

    /** HFerme: closes the file; its next use opens it again. */
    public static boolean e(WDObjet source) {
        ConditionBuilder file = file(source);
        if (file == null) {
            return false;
        }
        file.close();
        return true;
    }

    /** State check of a data file after a write (called with no file by the app): false when no file is named. */
    public static boolean c(WDObjet source, long record, long options) {
        // An empty name gives false before any lookup, so neither the last source nor the last
        // error changes.
        ConditionBuilder file = source.getString().isEmpty() ? null : file(source);
        return file != null && file.estOuvert();
    }

    /** Whether the last data function ended without a data error. */
    public static boolean a() {
        // True when no error has been recorded since the last data function found its file.
        return WDHF_Contexte.current().getLastError() == null;
    }

    // ---- reading

    /** HLitPremier (forward) / HLitDernier on an item, or in the default order. */
    public static boolean a(WDObjet source, Object key, boolean forward, long options) {
        ConditionBuilder file = file(source);
        return file != null && file.fetchRow(item(file, key), forward, true, options);
    }

    /** HLitSuivant (forward) / HLitPrécédent. */
    public static boolean b(WDObjet source, Object key, boolean forward, long options) {
        ConditionBuilder file = file(source);
        return file != null && file.fetchRelative(item(file, key), forward, true, 1L, options);
    }

    /** HLitRecherchePremier (forward) / HLitRechercheDernier. */
    public static boolean a(WDObjet source, WDObjet key, WDObjet value, boolean forward, long options) {
        ConditionBuilder file = file(source);
        return file != null && file.writeColumn(item(file, key), value, forward, true, options);
    }

    /** HTrouve: the last read found a record. */
    public static boolean j(WDObjet source) {
        // Without a source, the remembered last source is asked; if no data function has resolved
        // a file yet, the result is false.
        ConditionBuilder file = source == null ? last : file(source);
        return file != null && file.estOuvert();
    }

    /** HEnDehors. */
    public static boolean d(WDObjet source) {
        ConditionBuilder file = file(source);
        // An unknown source counts as outside the file.
        return file == null || file.isEnabled();
    }

    /** HNbEnr. */
    public static long a(WDObjet source, int mode) {
        ConditionBuilder file = file(source);
        // -1 marks an unknown source and is kept apart from any real count.
        return file == null ? -1 : file.findIndex(mode, "", null, false);
    }

    // ---- writing

    /** HRaz: blank record buffer. */
    public static boolean h(WDObjet source) {
        ConditionBuilder file = file(source);
        if (file == null) {
            return false;
        }
        // Each item's index picks its slot, so indexes must run from 0 to the item count minus
        // one; three items at 0, 1 and 2 fill a three-slot record with their empty values.
        Object[] record = new Object[file.fields.size()];
        for (Column item : file.fields.values()) {
            record[item.index] = item.emptyValue();
        }
        file.setValues(record);
        file.complete = true;
        return true;
    }

    /** HAjoute. */
    public static boolean a(WDObjet source) {
        ConditionBuilder file = file(source);
        return file != null && file.updateWithFlags(0L);
    }

    /** HModifie of record n (0: the current record). */
    public static boolean a(WDObjet source, long record, long options) {
        ConditionBuilder file = file(source);
        return file != null && file.fetchWithFlags(record, options);
    }

    /** HSupprime of record n (0: the current record). */
    public static boolean b(WDObjet source, long record, long options) {
        ConditionBuilder file = file(source);
        return file != null && file.addToIndex(record, options);
    }

    // ---- queries

    /** HExécuteRequêteSQL: runs the SQL text on the data files; the source becomes the query of that name. */
    public static boolean a(WDObjet source, String connection, int mode, String sql, Object p1, Object p2) {
        String name = source.getString();
        WDHF_Contexte context = WDHF_Contexte.current();
        // A result left by an earlier run under the same name is passed with its handle to its
        // engine's c before the name is reused.
        ConditionBuilder previous = context.getQuery(name);
        if (previous != null && previous.database != null) {
            previous.database.c(previous.handle);
        }
        // The old entry is dropped, and the new cursor is declared with an empty database name
        // before the SQL runs.
        context.forgetQuery(name);
        QueryCursor query = new QueryCursor(name);
        query.setBaseDeDonnees("");
        context.declareQuery(query);
        WDHF engine = context.getEngine();
        long handle = engine.jniHExecuteRequeteSQL(query, sql);
        // -1 means the run failed: the engine's error becomes the last error and the cursor is
        // forgotten, so no entry of that name remains.
        if (handle == -1) {
            a(engine);
            context.forgetQuery(name);
            return false;
        }
        // The cursor keeps the engine and the handle, so HAnnuleDéclaration or a later run under
        // the same name can free the result.
        query.database = engine;
        query.handle = handle;
        WDSourceDonnees variable = source.checkType(WDSourceDonnees.class);
        // Only a WDSourceDonnees source is bound to the result; a plain name just leaves the query
        // declared under it.
        if (variable != null) {
            variable.setValeur(query);
        }
        return true;
    }

    /** Runs a query variable (its SQL text). */
    public static boolean a(WDObjet query, String connection, int mode, WDObjet[] params, QueryOptions o1,
            QueryOptions o2) {
        // The variable's text is passed as the SQL, and the variable itself as the source.
        return a(query, connection, mode, query.getString(), null, null);
    }

    /** HAnnuleDéclaration of a query: frees its result. */
    public static boolean b(WDObjet source) {
        String name = source.getString();
        ConditionBuilder query = WDHF_Contexte.current().getQuery(name);
        // Only a declared QueryCursor counts; a data file of that name gives false.
        if (query == null) {
            return false;
        }
        if (query.database != null) {
            // A cursor that never got a result has no engine, so only its entry is removed.
            query.database.c(query.handle);
        }
        WDHF_Contexte.current().forgetQuery(name);
        return true;
    }

    // ---- errors

    /** Records a data error about a file and item. */
    public static void a(String message, int code, String detail, String file, String server, String item,
            String user) {
        // Each recorded error replaces the previous one; the third value is always 0 here.
        WDHF_Contexte.current().setLastError(new ConnectionError(code, message, 0, detail, file, item, server, user));
    }

    /** Records a data error by code. */
    public static void a(int code, String message, String detail, String file, String item, String server) {
        // Same as the message-first form, with an empty user.
        WDHF_Contexte.current().setLastError(new ConnectionError(code, message, 0, detail, file, item, server, ""));
    }

    /** Key value of a composite item from its components' values (joined in order). */
    public static WDObjet a(ConditionBuilder file, Column item, Object value) {
        if (value instanceof WDObjet) {
            // A WL value is already a key and is returned as it is.
            return (WDObjet) value;
        }
        StringBuilder key = new StringBuilder();
        // Components are joined with no separator, so {AB, 12} gives AB12; a single value gives
        // its own string, and null gives the text null.
        for (Object part : value instanceof Object[] ? (Object[]) value : new Object[]{value}) {
            key.append(part);
        }
        return new fr.pcsoft.wdjava.core.types.WDChaine(key.toString());
    }

    /** HChangeConnexion: the file now goes through the connection. */
    public static void a(ConditionBuilder file, WDHF_Connexion connexion) {
        // Declaring replaces any connection of the same name, ignoring case; the file then names
        // that connection as its database.
        WDHF_Contexte.current().declareConnection(connexion);
        file.setBaseDeDonnees(connexion.getName());
    }

    /** Records the last error of the engine as the current data error. */
    public static void a(WDHF engine) {
        // The error holds engine.a() and engine.b(), with an empty third value.
        WDHF_Contexte.current().setLastError(new ConnectionError(engine.a(), engine.b(), ""));
    }

    /** Records an engine failure. */
    public static void a(WDJNIException e, WDHF engine) {
        // String.valueOf turns a null exception message into the text null.
        WDHF_Contexte.current().setLastError(new ConnectionError(engine.a(), String.valueOf(e.getMessage()), ""));
    }
}
