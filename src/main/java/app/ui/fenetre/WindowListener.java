/*
 * Pair of callbacks, each given the WDFenetre concerned: one on opening, one on closing.
 */
package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Told when a window has opened and when it has closed.
 */
public interface WindowListener {
   void onWindowOpened(WDFenetre window);

   void onWindowClosed(WDFenetre window);
}
