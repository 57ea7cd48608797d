package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

/** Dismisses the popup when the user touches outside of it. */
public class PopupDismissListener implements View.OnTouchListener {
  public final PopupMenu popup;

  public PopupDismissListener(PopupMenu p) {
    this.popup = p;
  }

  @Override
  public boolean onTouch(View v, MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_OUTSIDE) {
      popup.popupWindow.dismiss();
      return true;
    }
    return false;
  }
}
