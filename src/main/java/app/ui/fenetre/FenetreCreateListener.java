package app.ui.fenetre;

import app.ui.Champ;
import app.ui.champs.DispatchListener;
import app.ui.champs.WindowHost;

/**
 * DispatchListener that calls onCreateWindow on each visited window.
 */
public class FenetreCreateListener implements DispatchListener {

  public FenetreCreateListener(FieldContainer el) {
  }

  @Override
  public boolean handleWindow(WindowHost wh) {
    wh.onCreateWindow();
    return true;
  }

  @Override
  public boolean accept(Champ c) {
    return true;
  }
}
