/*
 * Receives the WDFenetre concerned, so one implementation can serve several windows.
 */
package app.ui.champs.ancrage;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Told by the window's root view once the anchoring has followed a change of the window's size. */
public interface LayoutCallback {
   void onAncrageApplied(WDFenetre fenetre);
}
