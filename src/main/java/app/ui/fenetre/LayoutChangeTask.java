/*
 * Runnable that asks the root view for a new layout when run, but only while its window is still
 * open; otherwise it does nothing.
 */
package app.ui.fenetre;

/**
 * Posted by the window's root view when its size changed during a layout: lays the view out again, once the current
 * layout pass is over, so the controls the anchoring moved are placed.
 */
public class LayoutChangeTask implements Runnable {
  public final FenetreView vue;

  public LayoutChangeTask(FenetreView vue) {
    this.vue = vue;
  }

  @Override
  public void run() {
    if (vue.fenetre.estOuverte()) {
      vue.requestLayout();
    }
  }
}
