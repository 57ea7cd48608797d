/*
 * Marks a field as having invalid input: it places an icon, cut from one shared tile sheet,
 * relative to the field's container view, and can show a tooltip bubble with a message beside it.
 * The constructor registers the object as a listener on the field. From then on, position and size
 * changes post tasks to the UI handler, and turning the field invisible hides the icon. showTile
 * must run before reposition, because reposition reads the iconDrawable and iconSize that showTile
 * sets. reposition computes the icon's coordinates from placement and, if the popup is showing,
 * posts a ShowPopupTask to rebuild it at the new spot.
 */
package app.ui.popup;

import util.text.StringDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.res.drawable.DrawableIds;


import app.thread.UiHandler;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.ui.champs.ChampListener2;
import app.runtime.android.ui.widget.HeaderLayoutParams;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import app.metrics.Dimens;
import app.ui.graphics.bitmap.BitmapDrawableWrapper;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/**
 * Shows an invalid-input icon next to a field and a bubble popup with its message.
 */
public class SaisieInvalidPopup implements ChampListener2 {

  /**
   * A static final field, so it is assigned exactly once, in the static block.
   */
  public static final int iconPadding;
  /**
   * Tile sheet shared by all instances; loadIcon decodes it on first use.
   */
  public static Bitmap iconBitmap;

  public WDChamp champ;
  public ImageView iconView;
  public View anchor;
  /**
   * The default of 21 falls in the group that puts the icon at the right end of the input area.
   */
  public int placement = 21;
  public int iconSize;
  public BitmapDrawableWrapper iconDrawable;
  public PopupMenu popup;
  public String message;

  static {
    // Decodes an obfuscated string; the result is not used
    char[] chars = ""
            .toCharArray();
    int length = chars.length;
    int index = 0;
    if (length == 1) {
      chars[0] ^= 0x6b;
    }
    int count = chars.length;
    for (; count > index; index++) {
      char ch = chars[index];
      int key = index % 5;
      chars[index] = (char) (ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 107 : 66 : 82 : 45 : 79));
    }
    StringDecoder.decode(chars);
    // Read once from Dimens when the class is initialised.
    iconPadding = Dimens.iconPadding;
  }

  public SaisieInvalidPopup(WDChamp champ) {
    this.champ = champ;
    // Icon coordinates are computed relative to this container view.
    this.anchor = champ.getCompConteneur();
    this.iconView = new ImageView(anchor.getContext());
    // Once registered, callbacks can arrive before showTile has run.
    champ.addChampListener(this);
  }

  public void hide() {
    iconView.setVisibility(View.GONE);
  }

  // Must be called on UI thread
  public void reposition() {
    Point pos = new Point();
    int[] anchorPos = new int[2];
    anchor.getLocationOnScreen(anchorPos);
    // getX and getY give the container's position within its parent, including translation, so the
    // icon's coordinates are in that parent's space.
    int anchorX = (int) anchor.getX();
    int anchorY = (int) anchor.getY();
    // Example: iconSize 48 and a drawable scale of 1.5 give 72 px.
    int iconSizePx = (int) (iconDrawable.scale * iconSize);

    // Codes 0, 11 to 16 and 19 to 21 put the icon inside the field's right end; 1 to 10, 17 and 18
    // put it around the container; any other code leaves pos at (0, 0).
    switch (placement) {
      // Icon at the right end of the input area
      case 0:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 19:
      case 20:
      case 21:
        // Both results are checked for null, so a field of neither type uses the container's right
        // edge.
        WDChampSaisie comboChamp = champ.checkType(WDChampSaisie.class);
        WDCombo combo = champ.checkType(WDCombo.class);
        if (comboChamp != null) {
          View compPrincipal = comboChamp.getCompPrincipal();
          // Multi-line input keeps the icon near the top of the main component, offset by the
          // padding.
          int offsetY = (int)(anchorY + champ.getCompPrincipal().getY() + iconPadding);
          Drawable actionButtonDrawable = comboChamp.getActionButtonDrawable();
          int comboButtonWidth = 0;
          // The action button's width is subtracted so the icon sits to its left.
          if (actionButtonDrawable != null) {
            Rect bounds = actionButtonDrawable.getBounds();
            comboButtonWidth = bounds.right - bounds.left;
          }

          if (!comboChamp.isChampSaisieMultiLigne()) {
            // The icon is centred vertically, with integer halving. Example: height 60, anchorY
            // 100, getY 10 and iconSizePx 24 give centerY 130 and offsetY 10 + 130 - 12 = 128.
            float centerY = compPrincipal.getHeight() / 2 + anchorY;
            offsetY = (int) (compPrincipal.getY() + centerY - iconSizePx / 2);
          }

          // Example: anchorX 50, x 8, width 300, icon 24, button 40 and padding 4 give 50 + 8 +
          // 300 - 24 - 40 - 4 = 290.
          int x = anchorX + (int) compPrincipal.getX() + compPrincipal.getWidth() - iconSizePx
                  - comboButtonWidth - iconPadding;
          pos.set(x, offsetY);
        } else if (combo != null) {
          // Same centring as single-line input, but using the combo's g1 view and subtracting
          // WDCombo.x1 in place of a button width.
          View compPrincipal = combo.g1;
          float centerY = compPrincipal.getHeight() / 2 + anchorY;
          pos.set(anchorX + (int) compPrincipal.getX() + compPrincipal.getWidth() - iconSizePx
                  - WDCombo.x1 - iconPadding,
                  (int) (compPrincipal.getY() + centerY - iconSizePx / 2));
        } else {
          // Right edge of the container, centred vertically, then shifted down by the padding.
          pos.set(anchorX + anchor.getWidth() - iconSizePx - iconPadding,
                  anchorY + anchor.getHeight() / 2 - iconSizePx / 2 + iconPadding);
        }
        break;

      // Cases 1 to 5: above-left, left-top, left-centred on the main component, left-bottom, and
      // below-left of the container.
      case 1:
        pos.set(anchorX, -iconSizePx + anchorY - iconPadding);
        break;

      case 2:
        pos.set(anchorX - iconSizePx - iconPadding, anchorY);
        break;

      case 3:
        pos.set(anchorX - iconSizePx - iconPadding,
                (int)(champ.getCompPrincipal().getY() + anchorY
                        + champ.getCompPrincipal().getHeight() / 2 - iconSizePx / 2));
        break;

      case 4:
        pos.set(anchorX - iconSizePx - iconPadding,
                anchorY - iconSizePx + anchor.getHeight());
        break;

      case 5:
        pos.set(anchorX, anchorY + anchor.getHeight() + iconPadding);
        break;

      // Cases 6 to 10 mirror 1 to 5 on the right side of the container.
      case 6:
        pos.set(anchorX + anchor.getWidth() - iconSizePx,
                -iconSizePx + anchorY - iconPadding);
        break;

      case 7:
        pos.set(anchorX + anchor.getWidth() + iconPadding, anchorY);
        break;

      case 8:
        pos.set(anchorX + anchor.getWidth() + iconPadding,
                (int)(champ.getCompPrincipal().getY() + anchorY
                        + champ.getCompPrincipal().getHeight() / 2 - iconSizePx / 2));
        break;

      case 9:
        pos.set(anchorX + anchor.getWidth() + iconPadding,
                anchorY - iconSizePx + anchor.getHeight());
        break;

      case 10:
        pos.set(anchorX + anchor.getWidth() - iconSizePx,
                anchorY + anchor.getHeight() + iconPadding);
        break;

      // Cases 17 and 18 centre the icon horizontally, above or below the container.
      case 17:
        pos.set(anchorX + anchor.getWidth() / 2 - iconSizePx / 2,
                -iconSizePx + anchorY - iconPadding);
        break;

      case 18:
        pos.set(anchorX + anchor.getWidth() / 2 - iconSizePx / 2,
                anchorY + anchor.getHeight() + iconPadding);
        break;

      default:
        break;
    }
    // The size is WRAP_CONTENT, so the icon's own drawable bounds set its size.
    iconView.setLayoutParams(new HeaderLayoutParams(pos.x, pos.y,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // The popup is rebuilt only while it is showing, and the rebuild is posted rather than run
    // here.
    if (popup != null && (popup.popupWindow != null ? popup.popupWindow.isShowing() : false)) {
      UiHandler.getHandler().post(new ShowPopupTask(this));
    }
  }

  public final void showTile(int index) {
    // index is 1-based. Example: a 240 px wide sheet with iconSize 48 has 5 columns, so index 7
    // becomes 6, giving col 1, row 1 and a source rectangle of 48,48 to 96,96.
    --index;
    Bitmap b = loadIcon(iconView.getResources());
    // Tiles are 24 dp at the bitmap's own density. Example: density 320 gives 320 / 160 * 24 = 48
    // px.
    iconSize = (int) ((b.getDensity() / 160f) * 24);
    int numColumns = b.getWidth() / iconSize;
    int col = index % numColumns;
    int row = index / numColumns;
    iconDrawable = new BitmapDrawableWrapper(b);
    iconDrawable.setSourceRect(col * iconSize, row * iconSize, (col + 1) * iconSize,
            (row + 1) * iconSize);
    // The drawable is one tile in size, whatever the size of the sheet.
    iconDrawable.setBounds(0, 0, iconSize, iconSize);
    iconView.setImageDrawable(iconDrawable);
  }

  /**
   * synchronized, so concurrent first calls decode the sheet only once.
   */
  public static synchronized Bitmap loadIcon(Resources res) {
    if (iconBitmap == null) {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      // Turning scaling off keeps the sheet at its native pixels, so the density-based tile maths
      // in showTile matches the pixels.
      opts.inScaled = false;
      iconBitmap = BitmapFactory.decodeResource(res,
              DrawableIds.wm_planche_picto_saisie_invalide, opts);
    }
    return iconBitmap;
  }

  @Override
  public void onPositionChanged(WDChamp cl, int a, int b, int c) {
    // Posted because reposition must run on the UI thread.
    UiHandler.getHandler().post(new PositionUpdateTask(this));
  }

  @Override
  public void onSizeChanged(WDChamp cl, int a, int b, int c) {
    UiHandler.getHandler().post(new SizeUpdateTask(this));
  }

  @Override
  public boolean onPreferredSizeChanged(WDChamp cl, int a, int b) {
    // Returning false leaves the preferred size unchanged.
    return false;
  }

  @Override
  public void onVisibilityChanged(WDChamp cl, boolean a) {
    // Only hiding is handled; becoming visible again does not show the icon.
    if (!a) {
      hide();
    }
  }

  @Override
  public void onModification(WDChamp cl) {
  }
}
