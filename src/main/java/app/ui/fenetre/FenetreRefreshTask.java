package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Fires PCode event 11 if the window is still open and not released. */
public class FenetreRefreshTask implements Runnable {
    public final WDFenetre fenetre;

    public FenetreRefreshTask(WDFenetre fenetre) {
        this.fenetre = fenetre;
    }

    @Override
    public void run() {
        if (fenetre.estOuverte() && !fenetre.isReleased()) {
            fenetre.appelPCode(11);
        }
    }
}
