package app.ui.fenetreinterne;

import app.ui.Champ;
import app.ui.champs.CellContent;
import app.ui.champs.DispatchListener;
import app.ui.champs.WindowHost;

/** Applies a plan change to each visited window. */
public class PlanUpdateListener implements DispatchListener {
    public final int plan;

    public PlanUpdateListener(FenetreInterneContainer owner, int plan) {
        this.plan = plan;
    }

    @Override
    public boolean handleWindow(WindowHost wh) {
        ((CellContent) wh).majPlan(this.plan);
        return true;
    }

    @Override
    public boolean accept(Champ field) {
        return true;
    }
}
