/*
 * Holds one field and, when run, calls its appelPCode with code 0x12 (decimal 18), so the call can
 * be queued as a Runnable and made later.
 */
package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Dispatches PCode event 18 on a WDChamp. */
public class FenetreEventTask implements Runnable {
  public final WDChamp target;

  public FenetreEventTask(WDFenetre fenetre, WDChamp target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.appelPCode(0x12);
  }
}
