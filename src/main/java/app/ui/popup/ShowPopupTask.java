/*
 * Replaces the owner's tooltip. It dismisses any existing popup and builds a new TOOLTIP-style
 * PopupMenu with gray colours chosen by night mode. It then fills the popup with the owner's
 * message and shows it from the owner's anchor, aimed at the icon's rectangle in window
 * coordinates.
 */
package app.ui.popup;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

public class ShowPopupTask implements Runnable {
  public final SaisieInvalidPopup owner;

  public ShowPopupTask(SaisieInvalidPopup owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.popup != null) {
      owner.popup.popupWindow.dismiss();
    }
    Context ctx = owner.iconView.getContext();
    owner.popup = new PopupMenu(ctx, PopupMenuStyle.TOOLTIP, true);
    int nightMode = ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    // Night mode gets a dark gray background with gray text; otherwise the two colours swap.
    int bgColor = nightMode == Configuration.UI_MODE_NIGHT_YES ? Color.DKGRAY : Color.GRAY;
    int textColor = nightMode == Configuration.UI_MODE_NIGHT_YES ? Color.GRAY : Color.DKGRAY;

    owner.popup.setBackgroundColor(bgColor);
    owner.popup.textColor = textColor;

    // Set content and show
    PopupContent content = new PopupContent(0, owner.message, null);
    owner.popup.setContent(ctx, content, 16, -1);
    int[] iconPos = new int[2];
    // Window coordinates of the icon's top-left corner; adding its width and height gives the
    // rectangle the popup points at.
    owner.iconView.getLocationInWindow(iconPos);
    owner.popup.show(
            owner.anchor,
            new WDGraphicObjects.Rect(iconPos[0], iconPos[1], iconPos[0] + owner.iconView.getWidth(),
                    iconPos[1] + owner.iconView.getHeight()),
            owner.iconView.getWidth() / 2,
            -1,
            true);
  }
}
