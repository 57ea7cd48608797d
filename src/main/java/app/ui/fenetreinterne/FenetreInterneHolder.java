package app.ui.fenetreinterne;

import app.ui.Champ;
import app.ui.ContainerBase;
import app.ui.champs.CellContent;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class FenetreInterneHolder extends ContainerBase {
  public final WDFenetreInterne fenetreInterne;

  public FenetreInterneHolder(WDFenetreInterne champ) {
    this.fenetreInterne = champ;
  }

  @Override
  public Champ getContainer() {
    return fenetreInterne;
  }

  @Override
  public CellContent getView() {
    return fenetreInterne;
  }
}
