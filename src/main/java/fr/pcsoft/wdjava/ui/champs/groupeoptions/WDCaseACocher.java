/*
 * Supplies a CheckBox as the option's button; WDOption.getBouton creates it on first need, then
 * applies caption, colour and font.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Check-box option of a switch.
 */
public class WDCaseACocher extends WDOption {
	@Override
	protected CompoundButton creerBouton(Context context) {
		return new CheckBox(context);
	}
}
