/*
 * Holds a column's name, alias and comment strings plus five integer attributes, each created up
 * front so that none is null after construction.
 */
package app.query.params;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class ColumnDescriptor{
        public WDChaine name  = new WDChaine();
        public WDEntier4 length = new WDEntier4();
        public WDEntier4 precision = new WDEntier4();
        public WDEntier4 scale = new WDEntier4();
        public WDEntier4 position = new WDEntier4();
        public WDEntier4 flags = new WDEntier4();
        public WDChaine alias = new WDChaine();
        public WDChaine comment = new WDChaine();
    }
