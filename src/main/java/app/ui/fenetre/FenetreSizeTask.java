/*
 * Captures a window plus a width and height at construction and, when run, passes them to
 * setTailleUtile, so a resize can be queued as a Runnable and applied later.
 */
package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Applies a usable size to a fenêtre. */
public class FenetreSizeTask implements Runnable {
  public final WDFenetre fenetre;
  public final int width;
  public final int height;

  public FenetreSizeTask(WDFenetre fenetre, int w, int h) {
    this.fenetre = fenetre;
    this.width = w;
    this.height = h;
  }

  @Override
  public void run() {
    fenetre.setTailleUtile(this.width, this.height);
  }
}
