/*
 * Connection variable: name, type, server, user, database and password strings, a driver made on
 * first use, an open flag, and a list of attached data files without duplicates. a_6 opens it by
 * handing the settings to the driver's matchesAll and storing the result as the open flag that i()
 * reports. The name is fixed at construction and is the key under which the data context stores
 * the connection.
 */
package fr.pcsoft.wdjava.database.hf;

import app.cursor.ConditionBuilder;
import app.cursor.NullSqlExpression;
import app.cursor.SqlExpression;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;

/** Connection variable: name, type, server, user, password and database, and the files bound to it. */
public class WDHF_Connexion extends WDObjet {
    private final String name;
    private int type;
    private String server = "";
    private String user = "";
    private String password = "";
    private String database = "";
    /**
     * Made lazily by g() and null until then.
     */
    private SqlExpression driver;
    private boolean connected;
    /**
     * Attached files; b keeps the list free of duplicates, so a removes the only occurrence.
     */
    private final ArrayList<ConditionBuilder> files = new ArrayList<>();

    public WDHF_Connexion(String name) {
        this(name, 16);
    }

    public WDHF_Connexion(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getString() {
        return name;
    }

    /** Driver of the connection. */
    public SqlExpression g() {
        // Created once as a NullSqlExpression and reused by every later call, a_6 included.
        if (driver == null) {
            driver = new NullSqlExpression();
        }
        return driver;
    }

    /** Connection type. */
    public int p() {
        return type;
    }

    public String q() {
        return server;
    }

    public String c() {
        return user;
    }

    public String f() {
        return database;
    }

    public void f(String database) {
        this.database = database;
    }

    public void d(String server) {
        this.server = server;
    }

    public void b(String user) {
        this.user = user;
    }

    public void e(String password) {
        this.password = password;
    }

    /** Detaches a file. */
    public void a(ConditionBuilder file) {
        files.remove(file);
    }

    /** Attaches a file. */
    public void b(ConditionBuilder file) {
        if (!files.contains(file)) {
            files.add(file);
        }
    }

    /** Whether the connection is open. */
    public boolean i() {
        return connected;
    }

    /** Opens the connection (with the password given, else its own). */
    public boolean a_6(String pwd) {
        // A null pwd falls back to the stored password; the database comes last, followed by an
        // empty string. A failed open also clears the flag.
        connected = g().matchesAll(server, user, pwd != null ? pwd : password, database, "");
        return connected;
    }

    /** Whether the connection can be used. */
    public boolean n() {
        // Always true, whether or not the connection is open.
        return true;
    }
}
