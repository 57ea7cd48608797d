/*
 * Static helpers that style the Android views of the controls: text gravity split into independent
 * horizontal and vertical halves, the disabled look, state-dependent background and text colours,
 * re-parenting, showing and hiding the keyboard, and a text turned into an inline image. Each
 * method acts at once on the view passed in and keeps no state. The two alignment setters each
 * keep the other axis of the gravity, so calling them in either order gives the same result.
 */
package app.ui.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Styling of the views of the controls: alignment of a label's or an input's text.
 */
public class CellColors {

	/** Horizontal alignment: 0 left, 1 centre, 2 right. */
	public static void setHorizontalAlignment(TextView vue, int cadrage) {
		int h;
		switch (cadrage) {
			case 1:
				h = Gravity.CENTER_HORIZONTAL;
				break;
			case 2:
				h = Gravity.RIGHT;
				break;
			default:
				h = Gravity.LEFT;
		}
		// Masking with VERTICAL_GRAVITY_MASK keeps the current vertical part, so a
		// setVerticalAlignment done before is not undone; e.g. cadrage 2 on a CENTER_VERTICAL view
		// gives RIGHT|CENTER_VERTICAL, and any value other than 1 or 2, negative included, means
		// left.
		vue.setGravity((vue.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | h);
	}

	/** Vertical alignment: 0 top, 1 centre, 2 bottom. */
	public static void setVerticalAlignment(TextView vue, int cadrage) {
		int v;
		switch (cadrage) {
			case 1:
				v = Gravity.CENTER_VERTICAL;
				break;
			case 2:
				v = Gravity.BOTTOM;
				break;
			default:
				v = Gravity.TOP;
		}
		// Keeps the horizontal part of the gravity in the same way, so the horizontal setting
		// survives; any value other than 1 or 2 means top.
		vue.setGravity((vue.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) | v);
	}

	/** Greys a view out (half transparent) when it is not enabled. */
	public static void setEnabled(View vue, boolean actif) {
		vue.setEnabled(actif);
		// Disabling alone changes nothing visible on a plain view; the 0.5 alpha is what shows it,
		// and enabling restores full opacity.
		vue.setAlpha(actif ? 1f : 0.5f);
	}

	/** Adds a view to a parent, taking it first from a parent it may still have. */
	public static void addChildView(ViewGroup parent, View vue, ViewGroup.LayoutParams params) {
		// Android lets a view have only one parent and addView refuses a view that still has one,
		// so it is detached first; a parent that is not a ViewGroup is left alone.
		if (vue.getParent() instanceof ViewGroup) {
			((ViewGroup) vue.getParent()).removeView(vue);
		}
		parent.addView(vue, params);
	}

	/** Current height of a view (px): its laid-out height, else the height its layout asks. */
	public static int getViewHeight(View vue) {
		// getHeight is 0 before the first layout, so a fixed height from the layout parameters is
		// used; MATCH_PARENT and WRAP_CONTENT are negative and fall through to the measured
		// height, which is also 0 before measuring.
		if (vue.getHeight() > 0) {
			return vue.getHeight();
		}
		ViewGroup.LayoutParams params = vue.getLayoutParams();
		return params != null && params.height > 0 ? params.height : vue.getMeasuredHeight();
	}

	/** Background of a view in its normal, pressed and disabled states (ARGB). */
	public static void setBackgroundColors(View vue, int normal, int presse, int inactif) {
		android.graphics.drawable.StateListDrawable fond = new android.graphics.drawable.StateListDrawable();
		// StateListDrawable takes the first state set that matches, in the order added, so pressed
		// wins over disabled, and the empty set, added last, matches every other state.
		fond.addState(new int[] {android.R.attr.state_pressed}, new android.graphics.drawable.ColorDrawable(presse));
		fond.addState(new int[] {-android.R.attr.state_enabled}, new android.graphics.drawable.ColorDrawable(inactif));
		fond.addState(new int[0], new android.graphics.drawable.ColorDrawable(normal));
		vue.setBackground(fond);
	}

	/** Text colour of a view (a colour of the generated code: 0xBBGGRR or a known constant). */
	public static void setTextColor(TextView vue, int couleur) {
		vue.setTextColor(app.color.ColorConverter.fromWLColor(couleur));
	}

	/** Horizontal alignment of a text (0 left, 1 centre, 2 right), centred vertically. */
	public static void setAlignment(TextView vue, int cadrage) {
		setHorizontalAlignment(vue, cadrage);
		setVerticalAlignment(vue, 1);
	}

	/** Position (px) of a point of the parent view relative to one of its descendants: position[0..1] in, out. */
	public static void getRelativePosition(View parent, int[] position, View vue) {
		// Both locations are in window coordinates, so their difference is the parent's offset
		// from the descendant, added to what position already holds: parent at (0,100), view at
		// (10,150), point (5,5) becomes (-5,-45).
		int[] p = new int[2];
		int[] v = new int[2];
		parent.getLocationInWindow(p);
		vue.getLocationInWindow(v);
		position[0] += p[0] - v[0];
		position[1] += p[1] - v[1];
	}

	/** Shows a text in a view (an absent text shows nothing). */
	public static void setText(TextView vue, CharSequence texte) {
		// A null text clears the view instead of reaching setText.
		vue.setText(texte == null ? "" : texte);
	}

	/** Vertical alignment of the text of an edit view (0 top, 1 centre, 2 bottom). */
	public static void configureText(android.widget.EditText vue, int cadrage) {
		setVerticalAlignment(vue, cadrage);
	}

	/** Inner margin (px) of an edit view on every side. */
	public static void configureInput(android.widget.EditText vue, int marge) {
		vue.setPadding(marge, marge, marge, marge);
	}

	/** Gives the focus to an edit view and shows the keyboard for it. */
	public static void focusEditor(View vue) {
		// Focus comes first so that the keyboard is asked for the view that now takes input; when
		// no input manager is available nothing more is done.
		vue.requestFocus();
		android.view.inputmethod.InputMethodManager clavier = (android.view.inputmethod.InputMethodManager) vue.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		if (clavier != null) {
			clavier.showSoftInput(vue, 0);
		}
	}

	/** Hides the keyboard of the view that has the focus in the current activity. */
	public static void hideKeyboard() {
		// Without a current activity or a focused view there is no window token to hide the
		// keyboard from, so nothing happens.
		android.app.Activity activite = app.ui.intent.IntentLauncher.getCurrentActivity();
		View vue = activite != null ? activite.getCurrentFocus() : null;
		if (vue != null) {
			android.view.inputmethod.InputMethodManager clavier = (android.view.inputmethod.InputMethodManager) activite.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
			if (clavier != null) {
				clavier.hideSoftInputFromWindow(vue.getWindowToken(), 0);
			}
		}
	}

	/** Text colours of a view in its normal, pressed and disabled states (ARGB). */
	public static void setColors(TextView vue, int normal, int presse, int inactif) {
		// Same first-match order as setBackgroundColors: pressed, then disabled, then the empty
		// set for every other state.
		vue.setTextColor(new android.content.res.ColorStateList(
				new int[][] {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}},
				new int[] {presse, inactif, normal}));
	}

	/** A text that names an image shown as that image (the text itself when the image cannot be had). */
	public static CharSequence wrapText(String texte) {
		android.graphics.drawable.Drawable image = app.image.load.DrawableFactory.load(texte);
		// An empty text could not carry the span, so it is returned as is even when an image was
		// found.
		if (image == null || texte.isEmpty()) {
			return texte;
		}
		// A drawable's bounds are empty until set, and the ImageSpan draws within them; the
		// intrinsic size shows the image at its natural size.
		image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
		android.text.SpannableString s = new android.text.SpannableString(texte);
		// The span covers the whole text, so the image stands in for every character of it.
		s.setSpan(new android.text.style.ImageSpan(image), 0, texte.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}
}
