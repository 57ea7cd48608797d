/*
 * SQL query variable holding its query text as a string; the function that runs a query variable
 * reads that text with getString.
 */
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.types.WDChaine;

/** SQL query variable: its SQL text, run by the query data functions. */
public class WDRequeteSQL extends WDChaine {
    public WDRequeteSQL(String sql) {
        super(sql);
    }
}
