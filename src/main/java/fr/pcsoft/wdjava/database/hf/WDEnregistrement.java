/*
 * Record variable holding a raw byte buffer and an array of values that can be copied into a data
 * file's record buffer.
 */
package fr.pcsoft.wdjava.database.hf;

import app.cursor.ConditionBuilder;
import fr.pcsoft.wdjava.core.WDObjet;

/** Record variable: a copy of the record buffer of a data file. */
public class WDEnregistrement extends WDObjet {
    /** Raw record buffer. */
    public byte[] g;
    private Object[] values;

    /** Copies this record into the buffer of the file. */
    public void a(ConditionBuilder file) {
        if (values != null) {
            // Passes a shallow copy, so later changes to this array do not reach the file's
            // buffer; with no values, nothing is copied.
            file.setValues(values.clone());
        }
    }
}
