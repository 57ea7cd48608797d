/*
 * A Runnable that calls reposition on its SaisieInvalidPopup, so a field move can be posted to the
 * UI thread.
 */
package app.ui.popup;

public class PositionUpdateTask implements Runnable {
  public final SaisieInvalidPopup owner;

  public PositionUpdateTask(SaisieInvalidPopup owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.reposition();
  }
}
