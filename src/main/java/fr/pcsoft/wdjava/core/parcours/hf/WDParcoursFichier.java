/*
 * Drives a FOR EACH loop over a data file through WDHF_Manager. The first c() calls
 * WDHF_Manager.a, and every later one calls WDHF_Manager.b, each with the file, the key, the
 * direction and 0L. The loop goes on while that call returns true and WDHF_Manager.d(file) returns
 * false. a() clears the started flag, so the next c() starts over with WDHF_Manager.a.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/** FOR EACH loop over a data file, in the order of a key item or, without one, in the default order. */
public class WDParcoursFichier implements IWDParcours {
    private final ConditionBuilder file;
    private final Column key;
    private final boolean forward;
    private boolean started;

    public WDParcoursFichier(ConditionBuilder file, Column key, boolean forward) {
        this.file = file;
        this.key = key;
        this.forward = forward;
    }

    /** FOR EACH file [ON key]: the loop, ready for its first record. */
    public static IWDParcours pourTout(ConditionBuilder file, Column key, boolean forward) {
        return new WDParcoursFichier(file, key, forward);
    }

    /** Moves to the next record (the first on the first call); false when the loop is over. */
    public boolean c() {
        boolean ok = started ? WDHF_Manager.b(file, key, forward, 0L) : WDHF_Manager.a(file, key, forward, 0L);
        // Set even when the first call fails, so a further c() goes through b.
        started = true;
        return ok && !WDHF_Manager.d(file);
    }

    /** Ends the loop. */
    public void a() {
        started = false;
    }
}
