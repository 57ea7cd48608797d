/*
 * Adapts a WDFenetre to ContainerBase by returning the same window object as both container and
 * view; the reference is fixed at construction.
 */
package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import app.ui.ContainerBase;

public class FenetreHolder extends ContainerBase {
  public final WDFenetre window;

  public FenetreHolder(WDFenetre container) {
    this.window = container;
  }

  @Override
  public WDChamp getContainer() {
    return window;
  }

  @Override
  public WDChamp getView() {
    return window;
  }
}
