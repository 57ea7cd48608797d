package app.ui.fenetreinterne;

import app.ui.champs.FenetreCore;
import app.ui.champs.WindowHost;

/** Access to the state of a fenêtre interne. */
public interface FenetreInterneAccess extends FenetreCore, WindowHost {
  FenetreInterneInstance getInterne();
  int getPosition();
}
