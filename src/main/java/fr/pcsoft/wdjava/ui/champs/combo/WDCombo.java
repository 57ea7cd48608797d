/*
 * Builds an Android Spinner as the combo box's main view and also keeps it in g1. x1 is shared by
 * all combos.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Combo box control: a Spinner (g1); x1 is the width the drop-down arrow takes at its right.
 */
public class WDCombo extends WDChamp {
	public static int x1 = 0;
	public View g1 = null;

	@Override
	protected View creerCompPrincipal(Context context) {
		// g1 stays null until the view is created.
		g1 = new Spinner(context);
		return g1;
	}
}
