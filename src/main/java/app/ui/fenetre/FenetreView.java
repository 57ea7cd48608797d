/*
 * Root Android view of a WDFenetre that feeds layout, measurement, key and touch events back into
 * the window object. onLayout compares the new bounds with Q1.width and Q1.height and, on a
 * change, runs anchoring, notifies the H1 callbacks, queues a LayoutChangeTask and stores the new
 * size. onMeasure fills the parent's size when the window is maximised and can grow it for
 * automatic scrollbars. dispatchKeyEvent turns an unmodified Enter into the default button action,
 * and dispatchTouchEvent swallows every touch while J1 is true.
 */
package app.ui.fenetre;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.metrics.Dimens;
import app.thread.UiHandler;
import app.ui.champs.ComponentBase;
import app.ui.champs.ancrage.LayoutCallback;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Root view of a fenêtre. Handles sizing, key and touch dispatching,
 * and anchoring when its size changes.
 */
public class FenetreView extends ComponentBase {

  public final WDFenetre fenetre;

  public FenetreView(WDFenetre fenetre, Context ctx) {
    super(ctx);
    this.fenetre = fenetre;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Skips everything, including super.onLayout, while the window is not open.
    if (!fenetre.estOuverte()) {
      return;
    }

    int newW = r - l;
    int newH = b - t;

    fenetre.F1 = true;
    // Both deltas are 0 when Q1 is null, so the resize block below is skipped. Example: Q1 holds
    // 400x600 and the new bounds are 480x600, giving deltaW 80 and deltaH 0.
    int deltaW = fenetre.Q1 != null ? newW - fenetre.Q1.width : 0;
    int deltaH = fenetre.Q1 != null ? newH - fenetre.Q1.height : 0;

    if (deltaW != 0 || deltaH != 0) {
      if (fenetre.isAncrageActif()) {
        // G1 is true only for the duration of appliquerAncrage.
        fenetre.G1 = true;
        fenetre.appliquerAncrage(deltaW, deltaH, 0, 0, 0);
        fenetre.G1 = false;
        // Every entry in H1 is cast to LayoutCallback, so each must implement it.
        if (fenetre.H1 != null) {
          for (Object cb : fenetre.H1) {
            ((LayoutCallback) cb).onAncrageApplied(fenetre);
          }
        }
      }

      UiHandler.runOnUi(new LayoutChangeTask(this));
      // Storing the new size makes the next layout's deltas relative to this one, so an unchanged
      // size does not anchor again.
      fenetre.Q1.width = newW;
      fenetre.Q1.height = newH;
      // A MeasureSpec of 0 is UNSPECIFIED mode with size 0.
      measureChildren(0, 0);
    }

    super.onLayout(changed, l, t, r, b);
  }

  @Override
  public void onMeasure(int wSpec, int hSpec) {
    if (fenetre.isMaximisee()) {
      measureChildren(0, 0);

      int maxW = MeasureSpec.getSize(wSpec);
      int maxH = MeasureSpec.getSize(hSpec);

      // With automatic scrollbars the size can grow past the parent's. Example: maxW 1000, largeur
      // converted to 1200 and O1 1100 give 1000 + 100 = 1100, which is then raised to the floor of
      // 1200.
      if (fenetre.isAvecAscenseurAuto()) {
        int largeur = Dimens.dp(fenetre.largeur, fenetre.unitePosition);
        int hauteur = Dimens.dp(fenetre.hauteur, fenetre.unitePosition);
        if (largeur > fenetre.O1) {
          maxW += largeur - fenetre.O1;
        }
        if (maxW < largeur) {
          maxW = largeur;
        }
        if (hauteur > fenetre.P1) {
          maxH += hauteur - fenetre.P1;
        }
        if (maxH < hauteur) {
          maxH = hauteur;
        }
      }
      setMeasuredDimension(maxW, maxH);
    } else {
      super.onMeasure(wSpec, hSpec);
    }

    // S1 is notified after either measuring path.
    if (fenetre.S1 != null) {
      fenetre.S1.onMeasured(fenetre);
    }
  }

  @Override
  public boolean onRequestFocusInDescendants(int putFocusTo, Rect prev) {
    return super.onRequestFocusInDescendants(putFocusTo, prev);
  }

  /**
   * Intercepts Enter while the default button is visible, unless the focus
   * is in a multi-line EditText.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Enter is handled only while d2 is set, not released and visible.
    WDChamp btnDefaut = fenetre.d2;
    if (btnDefaut != null && !btnDefaut.isReleased() && fenetre.d2.isVisibleExt()) {
      int action = event.getAction();
      if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
          && event.hasNoModifiers()
          && (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP)) {

        // Don't intercept if focus is in a multi-line EditText
        View focused = fenetre.getActivite().getCurrentFocus();
        // 0x20000 is the InputType multi-line text flag, so Enter keeps inserting new lines in
        // such a field.
        if (focused instanceof EditText
            && (((EditText) focused).getInputType() & 0x20000) > 0) {
          return super.dispatchKeyEvent(event);
        }

        // Both down and up are consumed, but the action is queued only on up, so one press
        // triggers it once.
        if (action == KeyEvent.ACTION_UP) {
          // Run the default button action on the UI thread
          UiHandler.runOnUi(new DefaultButtonTask(this));
        }
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // While J1 is true, no touch reaches the child views.
    if (fenetre.J1) {
      return true;
    }
    return super.dispatchTouchEvent(event);
  }
}
