package app.ui.fenetre;

import app.ui.Champ;
import app.ui.ContainerBase;
import app.ui.champs.CellContent;

public class FenetreHolder extends ContainerBase {
  public final FieldContainer window;

  public FenetreHolder(FieldContainer container) {
    this.window = container;
  }

  @Override
  public Champ getContainer() {
    return window;
  }

  @Override
  public CellContent getView() {
    return window;
  }
}
