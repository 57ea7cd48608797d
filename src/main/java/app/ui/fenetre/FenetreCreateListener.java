/*
 * A DispatchListener that, for each window host a dispatch hands it, calls onCreateWindow and
 * returns true; accept also returns true for every field, so no field is filtered out.
 */
package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import app.ui.champs.DispatchListener;
import app.ui.champs.WindowHost;

/**
 * DispatchListener that calls onCreateWindow on each visited window.
 */
public class FenetreCreateListener implements DispatchListener {

  public FenetreCreateListener(WDFenetre el) {
  }

  @Override
  public boolean handleWindow(WindowHost wh) {
    wh.onCreateWindow();
    return true;
  }

  @Override
  public boolean accept(WDChamp c) {
    return true;
  }
}
