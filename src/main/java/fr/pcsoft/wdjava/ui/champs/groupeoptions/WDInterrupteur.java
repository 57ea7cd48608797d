/*
 * Maps a switch's check boxes to an int bit mask: getValeur reads the checked boxes into bits, and
 * setValeur writes the bits back through affecter so that no modification() fires.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Switch control: check-box options; its value has bit n set when option n+1 is checked (0/1 for one option).
 */
public class WDInterrupteur extends WDChampGroupeOptions {

	@Override
	protected LinearLayout creerVueOptions(Context context) {
		// A plain LinearLayout, so the check boxes stay independent of one another.
		return new LinearLayout(context);
	}

	@Override
	protected int lireValeur() {
		// For example, options 1 and 3 checked give 1<<0 | 1<<2 = 5; an option without a button
		// counts as unchecked.
		int valeur = 0;
		for (int i = 0; i < options.size(); i++) {
			WDOption option = options.get(i);
			if (option.bouton != null && option.bouton.isChecked()) {
				valeur |= 1 << i;
			}
		}
		return valeur;
	}

	@Override
	protected void ecrireValeur(int valeur) {
		// For example, valeur 6 (binary 110) checks options 2 and 3 and unchecks option 1.
		for (int i = 0; i < options.size(); i++) {
			WDOption option = options.get(i);
			if (option.bouton != null) {
				option.bouton.setChecked((valeur & (1 << i)) != 0);
			}
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(lireValeur());
	}

	@Override
	public void setValeur(WDObjet valeur) {
		affecter(valeur.getInt());
	}
}
