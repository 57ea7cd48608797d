package app.ui.fenetreinterne;

import app.ui.champs.FenetreCore;
import app.ui.champs.WindowHost;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/** Access to the state of a fenêtre interne. */
public interface FenetreInterneAccess extends FenetreCore, WindowHost {
  WDFenetreInterne getInterne();
  int getPosition();
}
