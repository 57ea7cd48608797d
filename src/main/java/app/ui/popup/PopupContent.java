/*
 * Immutable entry data; PopupMenu shows a null text as empty and a null icon as no icon.
 */
package app.ui.popup;

import android.graphics.drawable.Drawable;

/** One entry of a popup: its id (told back to the listener), its text and its icon. */
public class PopupContent {
  public final int itemId;
  public final String text;
  public final Drawable icon;

  public PopupContent(int itemId, String text, Drawable icon) {
    this.itemId = itemId;
    this.text = text;
    this.icon = icon;
  }
}
