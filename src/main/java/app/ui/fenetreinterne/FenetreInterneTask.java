/*
 * Holds a fenêtre interne and, when run, calls its appelPCode with code 1144, so the call can be
 * handed on as a Runnable and made later.
 */
package app.ui.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/** Dispatches PCode event 1144 on a fenêtre interne. */
public class FenetreInterneTask implements Runnable {
  public final WDFenetreInterne fenetreInterne;

  public FenetreInterneTask(WDFenetreInterne fenetreInterne) {
    this.fenetreInterne = fenetreInterne;
  }

  @Override
  public void run() {
    fenetreInterne.appelPCode(1144);
  }
}
