package app.ui.fenetre;

import app.ui.champs.CellContent;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Dispatches PCode event 18 on a CellContent. */
public class FenetreEventTask implements Runnable {
  public final CellContent target;

  public FenetreEventTask(WDFenetre fenetre, CellContent target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.appelPCode(0x12);
  }
}
