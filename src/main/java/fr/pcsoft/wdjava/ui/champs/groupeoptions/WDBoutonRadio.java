/*
 * Supplies a RadioButton as the option's button; WDOption.getBouton creates it once, then applies
 * caption, colour and font.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Radio-button option of a selector.
 */
public class WDBoutonRadio extends WDOption {
	@Override
	protected CompoundButton creerBouton(Context context) {
		return new RadioButton(context);
	}
}
