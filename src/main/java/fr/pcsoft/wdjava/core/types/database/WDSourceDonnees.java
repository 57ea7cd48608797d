/*
 * Data source variable that binds a name to a data file or a query result. Each instance gets a
 * unique default name from a shared counter. HExécuteRequêteSQL uses getString as the query's
 * name, declares the query, then binds it here with setValeur. After that, get reads items of that
 * result's current record.
 */
package fr.pcsoft.wdjava.core.types.database;

import app.cursor.ConditionBuilder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/** Data source variable: names the query a data function runs into, then gives its items. */
public class WDSourceDonnees extends WDObjet {
    /**
     * Shared by all instances and only ever incremented, under the class lock, so default names
     * never repeat: the first instance is wdsourcedonnees_1, the next wdsourcedonnees_2.
     */
    private static int count;

    private String name;
    private ConditionBuilder source;

    public WDSourceDonnees() {
        synchronized (WDSourceDonnees.class) {
            name = "wdsourcedonnees_" + (++count);
        }
    }

    /** A data source of the given name (empty: a name of its own). */
    public WDSourceDonnees(String name) {
        this();
        // An empty name keeps the counter-made default, which has still used up one counter value.
        if (!name.isEmpty()) {
            this.name = name;
        }
    }

    /** Name of the query the variable designates (its name in the program). */
    public void setNomSource(String name) {
        this.name = name;
    }

    /** The query or file it now designates. */
    public ConditionBuilder getSource() {
        return source;
    }

    public void setValeur(ConditionBuilder source) {
        this.source = source;
    }

    @Override
    public void setValeur(WDObjet value) {
        // A value that checkType does not yield as a ConditionBuilder leaves the current source
        // unchanged.
        ConditionBuilder file = value.checkType(ConditionBuilder.class);
        if (file != null) {
            source = file;
        }
    }

    /** Item of the current record of its query. */
    @Override
    public WDObjet get(String item) {
        // Never returns null: with no source bound, or no item of that name, the result is an
        // empty string.
        WDObjet value = source == null ? null : source.getColumn(item);
        return value != null ? value : new WDChaine("");
    }

    @Override
    public String getString() {
        return name;
    }
}
