/*
 * A DispatchListener carrying one plan number: for each visited window host it casts the host to
 * WDChamp and calls majPlan with that number, so every host must be a WDChamp. accept returns true
 * for every field.
 */
package app.ui.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.ui.champs.DispatchListener;
import app.ui.champs.WindowHost;

/** Applies a plan change to each visited window. */
public class PlanUpdateListener implements DispatchListener {
    public final int plan;

    public PlanUpdateListener(WDChamp owner, int plan) {
        this.plan = plan;
    }

    @Override
    public boolean handleWindow(WindowHost wh) {
        ((WDChamp) wh).majPlan(this.plan);
        return true;
    }

    @Override
    public boolean accept(WDChamp field) {
        return true;
    }
}
