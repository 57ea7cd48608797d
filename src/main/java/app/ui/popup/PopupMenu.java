/*
 * Builds a vertical LinearLayout inside a PopupWindow. addItem appends tappable entries,
 * setContent replaces everything with one entry, and the two show methods place the window against
 * an anchor or a zone. Entry views are kept by id in items, where a repeated id replaces the map
 * entry while both views stay in the layout. Both paths build their views with creerVue, so
 * textColor only affects entries created after it is set.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.metrics.Dimens;

import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/**
 * A popup window holding a column of entries (a menu) or one text (a tooltip). A tap on an entry
 * closes the popup and tells the listener which entry it was.
 */
public class PopupMenu {
  public final PopupMenuStyle style;
  public final PopupWindow popupWindow;
  public final LinearLayout content;
  public final SparseArray<View> items = new SparseArray<>();
  public PopupEventListener listener = null;
  public int textColor = Color.WHITE;

  public PopupMenu(Context context, PopupMenuStyle style, boolean dismissOnTouchOutside) {
    this.style = style;
    content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    // A menu is focusable, taking key and touch input, while a tooltip is not and leaves focus
    // with the window below.
    popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, style != PopupMenuStyle.TOOLTIP);
    // Default dark grey background until setBackgroundColor or setColor replaces it.
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
    // Lets the popup be told of touches outside its window.
    popupWindow.setOutsideTouchable(true);
    if (dismissOnTouchOutside) {
      popupWindow.setTouchInterceptor(new PopupDismissListener(this));
    }
  }

  /** Background colour (ARGB). */
  public void setColor(int couleur) {
    setBackgroundColor(couleur);
  }

  public void setBackgroundColor(int couleur) {
    popupWindow.setBackgroundDrawable(new ColorDrawable(couleur));
  }

  /** Adds an entry; a tap on it closes the popup and calls the listener with it. */
  public void addItem(Context context, final PopupContent item) {
    TextView vue = creerVue(context, item, 16);
    // Entries get this margin at top and bottom and twice it at left and right.
    int marge = Dimens.dp(8, 2);
    vue.setPadding(marge * 2, marge, marge * 2, marge);
    vue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismissed before the listener runs, so the popup is already closed when the listener
        // sees the entry.
        popupWindow.dismiss();
        if (listener != null) {
          listener.onPopupEvent(item);
        }
      }
    });
    items.put(item.itemId, vue);
    content.addView(vue);
  }

  /** View of the entry of the given id (null when there is none). */
  public View getItemView(int itemId) {
    return items.get(itemId);
  }

  /** Replaces the popup's content by one entry shown with the given text size (sp) and width (px, -1 to fit). */
  public void setContent(Context context, PopupContent item, int tailleTexte, int largeur) {
    // Clears both the views and the id map, so getItemView only knows the new entry.
    content.removeAllViews();
    items.clear();
    TextView vue = creerVue(context, item, tailleTexte);
    int marge = Dimens.dp(6, 2);
    vue.setPadding(marge, marge, marge, marge);
    items.put(item.itemId, vue);
    content.addView(vue);
    // Any width of 0 or less, not only -1, falls back to WRAP_CONTENT.
    popupWindow.setWidth(largeur > 0 ? largeur : ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /** Shows the popup under the anchor, at x (px) from its left. */
  public void show(View anchor, int x) {
    // showAsDropDown offsets from the anchor's left edge, so x is taken in the anchor parent's
    // coordinates; for example, anchor left 100 and x 150 gives an offset of 50.
    popupWindow.showAsDropDown(anchor, x - anchor.getLeft(), 0);
  }

  /** Shows the popup next to a zone of the window (the zone's bottom, at xOffset from its left; above it when asked). */
  public void show(View anchor, WDGraphicObjects.Rect zone, int xOffset, int yOffset, boolean dessous) {
    // Measured unconstrained first, because placing the popup above the zone needs its height
    // before it is shown.
    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    // Example: zone top 400 and content height 120 give y 280 above the zone; below, zone.bottom
    // is used as is.
    int y = dessous ? zone.bottom : zone.top - content.getMeasuredHeight();
    // Only a positive yOffset moves the popup; zero or negative values are ignored.
    if (yOffset > 0) {
      y += yOffset;
    }
    // With NO_GRAVITY the coordinates count from the window's top-left, and the anchor only
    // supplies the window to show in.
    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, zone.left + xOffset, y);
  }

  public void dismiss() {
    popupWindow.dismiss();
  }

  private TextView creerVue(Context context, PopupContent item, int tailleTexte) {
    TextView vue = new TextView(context);
    // A null text is shown as an empty string.
    vue.setText(item.text == null ? "" : item.text);
    vue.setTextColor(textColor);
    vue.setTextSize(TypedValue.COMPLEX_UNIT_SP, tailleTexte);
    vue.setGravity(Gravity.CENTER_VERTICAL);
    if (item.icon != null) {
      // The icon is drawn at its intrinsic size to the left of the text.
      vue.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
      vue.setCompoundDrawablePadding(Dimens.dp(6, 2));
    }
    return vue;
  }
}
