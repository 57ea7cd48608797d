/*
 * Runnable that, when run, asks its owning SaisieInvalidPopup to place its icon again.
 */
package app.ui.popup;

/** The field was resized: its invalid-input icon is placed again. */
public class SizeUpdateTask implements Runnable {
  public final SaisieInvalidPopup owner;

  public SizeUpdateTask(SaisieInvalidPopup owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.reposition();
  }
}
