/*
 * Holds the program's single data context, created on the first call to current(). Creation
 * registers the context in openContexts, adds an exit listener and reads the analysis description.
 * That description is a text resource of SQL statements: its CREATE TABLE statements become
 * declared data files with items, and its CREATE INDEX statements mark key items. Each table's
 * statements are kept as its creation text. Files, queries and connections are keyed by
 * lower-cased name, so lookups ignore case. The engine is created and opened on the analysis only
 * on the first getEngine call, and close drops both engine and context so the next current()
 * starts over.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;

import app.context.AppContext;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.ConnectionError;
import app.cursor.ContextCloser;
import app.cursor.query.QueryCursor;
import app.session.AppSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Data context of the program: the analysis (its data files, read from the analysis description shipped as the
 * raw resource named after the analysis), the queries, the connections, the engine and the last data error.
 */
public class WDHF_Contexte {

    /** Open contexts; the exit hook (ContextCloser) closes them. */
    public static final List<WDHF_Contexte> openContexts = new ArrayList<>();

    /**
     * Guarded by the class lock in current() and close().
     */
    private static WDHF_Contexte current;

    /**
     * Keyed by lower-cased name and kept in declaration order, so files() lists them as declared.
     */
    private final LinkedHashMap<String, ConditionBuilder> files = new LinkedHashMap<>();
    private final LinkedHashMap<String, ConditionBuilder> queries = new LinkedHashMap<>();
    private final LinkedHashMap<String, WDHF_Connexion> connections = new LinkedHashMap<>();
    /**
     * Creation text per lower-cased table name: its CREATE TABLE statement followed by its index
     * statements, each ending in a semicolon.
     */
    private final LinkedHashMap<String, String> ddl = new LinkedHashMap<>();
    private WDHF engine;
    private String analysis;
    private String password = "";
    /**
     * Starts at 1; nextPositionId hands out 1, 2, 3 and so on, never reusing a value while the
     * context lives.
     */
    private int nextPosition = 1;
    private ConnectionError lastError;
    private boolean errorReported;

    /** The program's data context, opening the analysis on first use. */
    public static synchronized WDHF_Contexte current() {
        // Only the first call, or the first call after close, builds a context; the analysis is
        // read while the class lock is held, so other callers wait for a fully loaded context.
        if (current == null) {
            current = new WDHF_Contexte();
            openContexts.add(current);
            // closed at the program's end (exit hook of the session)
            AppSessionManager.instance.addListener(new ContextCloser());
            current.openAnalysis();
        }
        return current;
    }

    /** Closes the context: the engine and its database; the next use opens the analysis again. */
    public void close() {
        if (engine != null) {
            // The engine is closed before it is dropped, so a later getEngine starts a new one.
            engine.jniHFerme();
            engine = null;
        }
        openContexts.remove(this);
        synchronized (WDHF_Contexte.class) {
            // Clears the shared context only when it is this one, so closing a stale context
            // leaves a newer current context in place.
            if (current == this) {
                current = null;
            }
        }
    }

    /** Analysis name. */
    public String getAnalysisName() {
        return analysis;
    }

    /** Analysis password. */
    public String getAnalysisPassword() {
        return password;
    }

    /** Sets the analysis name (description files name it). */
    public void setAnalysisName(String name) {
        analysis = name;
    }

    /** The data engine. */
    public WDHF getEngine() {
        if (engine == null) {
            engine = new WDHF();
            // Runs once per engine, with the analysis name and password this context holds at that
            // moment; a later setAnalysisName does not change the running engine.
            engine.jniHOuvreAnalyse(engine.c, analysis, password, null);
        }
        return engine;
    }

    /** Data directory of the files. */
    public String getDataDirectory() {
        return dataDir().getPath();
    }

    /** File of the database holding the data files of the analysis. */
    File dataFile(String name) {
        // A null or empty name gives data.db and a name such as sales gives sales.db, both in the
        // data directory.
        return new File(dataDir(), (name == null || name.isEmpty() ? "data" : name) + ".db");
    }

    private static File dataDir() {
        // getDatabasePath resolves a file in the app's database directory; only its parent
        // directory is kept, so the name passed does not matter.
        return AppSessionManager.instance.context.getDatabasePath("x").getParentFile();
    }

    /** Creation statements of a data file (table and indexes). */
    String ddl(String file) {
        // Null for a file the analysis description did not create; the name is matched ignoring
        // case.
        return ddl.get(file.toLowerCase(Locale.ROOT));
    }

    /** Data file by name, or null. */
    public ConditionBuilder getFile(String name) {
        ConditionBuilder file = files.get(name.toLowerCase(Locale.ROOT));
        // Files are searched before queries, so here a query named like a data file is hidden;
        // getQuery still finds it.
        return file != null ? file : queries.get(name.toLowerCase(Locale.ROOT));
    }

    /** Query by name, or null. */
    public QueryCursor getQuery(String name) {
        ConditionBuilder q = queries.get(name.toLowerCase(Locale.ROOT));
        // Only QueryCursor entries count; anything else stored as a query gives null.
        return q instanceof QueryCursor ? (QueryCursor) q : null;
    }

    /** Every data file of the analysis. */
    public List<ConditionBuilder> files() {
        // A copy, so callers may declare or forget files while iterating over it.
        return new ArrayList<>(files.values());
    }

    /** Declares a data file. */
    public void declareFile(ConditionBuilder file) {
        // Replaces any file already declared under the same name, ignoring case.
        files.put(file.getName().toLowerCase(Locale.ROOT), file);
    }

    /** Declares a query. */
    public void declareQuery(QueryCursor query) {
        queries.put(query.getName().toLowerCase(Locale.ROOT), query);
    }

    /** Forgets a query. */
    public void forgetQuery(String name) {
        queries.remove(name.toLowerCase(Locale.ROOT));
    }

    /** Forgets a data file (alias). */
    public void forgetFile(String name) {
        files.remove(name.toLowerCase(Locale.ROOT));
    }

    /** Forgets an alias name; returns the file it named, or null. */
    public ConditionBuilder removeAlias(String name) {
        // Same removal as forgetFile, but hands back the file that was removed.
        return files.remove(name.toLowerCase(Locale.ROOT));
    }

    /** Whether the engine is running. */
    public boolean isEngineRunning() {
        return engine != null;
    }

    /** Next saved-position id. */
    public int nextPositionId() {
        return nextPosition++;
    }

    /** Connection by name, or null. */
    public WDHF_Connexion getConnection(String name) {
        return connections.get(name.toLowerCase(Locale.ROOT));
    }

    /** Declares a connection. */
    public void declareConnection(WDHF_Connexion connexion) {
        connections.put(connexion.getName().toLowerCase(Locale.ROOT), connexion);
    }

    /** Records a data error. */
    public void setLastError(ConnectionError error) {
        lastError = error;
        // A newly recorded error is marked as not yet reported.
        errorReported = false;
    }

    /** Clears the last error (true) before a data function runs. */
    public void resetLastError(boolean clear) {
        // False leaves the recorded error as it is.
        if (clear) {
            lastError = null;
        }
    }

    /** Last data error, or null. */
    public ConnectionError getLastError() {
        return lastError;
    }

    // ---- analysis description

    private static final Pattern TABLE = Pattern.compile(
            "CREATE\\s+TABLE\\s+(\\S+)\\s*\\((.*)\\)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Matches single-item indexes only: group 1 is UNIQUE when present, group 2 the table, and
     * group 3 the item, whose text stops at the first space or closing parenthesis.
     */
    private static final Pattern INDEX = Pattern.compile(
            "CREATE\\s+(UNIQUE\\s+)?INDEX\\s+\\S+\\s+ON\\s+(\\S+)\\s*\\(\\s*([^)\\s]+)\\s*\\)",
            Pattern.CASE_INSENSITIVE);

    /** Reads the analysis description and declares its data files (on the engine, without connection). */
    private void openAnalysis() {
        if (analysis == null) {
            // On a new context the name is always null here, since current() calls this right
            // after construction, so the name comes from the project.
            analysis = AppContext.getContexte().getProject().getNomAnalyse();
        }
        String text = readDescription(analysis);
        // Without a description resource, or after a read error, no data files are declared.
        if (text == null) {
            return;
        }
        // Statements are cut at every semicolon; each piece is then trimmed and tried against both
        // patterns.
        for (String statement : text.split(";")) {
            Matcher m = TABLE.matcher(statement.trim());
            // The whole statement must match. Group 1 is the table name and group 2 everything
            // between the first opening and the last closing parenthesis, across lines. For CREATE
            // TABLE Client (id INTEGER PRIMARY KEY, nom TEXT), the file Client gets item id of
            // type INTEGER as primary key and item nom of type TEXT.
            if (m.matches()) {
                String name = m.group(1);
                ConditionBuilder file = new ConditionBuilder(name);
                for (String def : m.group(2).split(",")) {
                    String[] words = def.trim().split("\\s+");
                    // Pieces with fewer than two words lack a name and a type and are skipped; an
                    // empty piece after a trailing comma is one example.
                    if (words.length < 2) {
                        continue;
                    }
                    Column item = new Column(words[0]);
                    // The primary-key test looks at the whole item definition in upper case, so
                    // primary key written in any case counts.
                    item.declare(words[1], def.toUpperCase(Locale.ROOT).contains("PRIMARY KEY"));
                    file.registerField(item);
                }
                file.setBaseDeDonnees("");
                declareFile(file);
                // Stored under the lower-cased name, with the semicolon removed by the split put
                // back.
                ddl.put(name.toLowerCase(Locale.ROOT), statement.trim() + ";");
                continue;
            }
            m = INDEX.matcher(statement.trim());
            if (m.matches()) {
                String table = m.group(2).toLowerCase(Locale.ROOT);
                // Index statements find their file by lower-cased table name, so they apply only
                // to tables created earlier in the description.
                ConditionBuilder file = files.get(table);
                if (file != null) {
                    Column item = file.getColumn(m.group(3));
                    item.declareKey(m.group(1) != null);
                }
                // The index text is appended after the table's creation text.
                ddl.put(table, ddl.get(table) + statement.trim() + ";");
            }
        }
    }

    private static String readDescription(String name) {
        Context context = AppSessionManager.instance.context;
        // getIdentifier returns 0 when no raw resource has that name.
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads to the end of the stream in 4096-byte chunks.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The description is decoded as UTF-8.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
