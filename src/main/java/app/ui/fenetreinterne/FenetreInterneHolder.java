/*
 * Adapts a WDFenetreInterne to ContainerBase by returning the same field as both container and
 * view; the reference is set once in the constructor and never changes.
 */
package app.ui.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.ui.ContainerBase;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

public class FenetreInterneHolder extends ContainerBase {
  public final WDFenetreInterne fenetreInterne;

  public FenetreInterneHolder(WDFenetreInterne champ) {
    this.fenetreInterne = champ;
  }

  @Override
  public WDChamp getContainer() {
    return fenetreInterne;
  }

  @Override
  public WDChamp getView() {
    return fenetreInterne;
  }
}
