/*
 * Maps radio buttons in a RadioGroup to a 1-based selection number, with 0 meaning no selection,
 * and reports one modification() per user selection.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Selector control: radio-button options in a RadioGroup; its value is the number (from 1) of the selected option.
 */
public class WDSelecteur extends WDChampGroupeOptions {
	public boolean o1 = false;

	@Override
	protected LinearLayout creerVueOptions(Context context) {
		// A RadioGroup keeps at most one of its radio buttons checked, so the first match found by
		// lireValeur is the only one.
		return new RadioGroup(context);
	}

	@Override
	protected void optionChangee(CompoundButton bouton, boolean coche) {
		// the option being unchecked and the one being checked both report: one change, on the checked one
		if (coche) {
			declencherModification();
		}
	}

	@Override
	protected int lireValeur() {
		// For example, with the third option checked this returns 3; with none checked it returns
		// 0.
		for (int i = 0; i < options.size(); i++) {
			WDOption option = options.get(i);
			if (option.bouton != null && option.bouton.isChecked()) {
				return i + 1;
			}
		}
		return 0;
	}

	@Override
	protected void ecrireValeur(int valeur) {
		// Every other option is unchecked explicitly, so valeur 0, or a number beyond the option
		// count such as 5 with three options, leaves none checked.
		for (int i = 0; i < options.size(); i++) {
			WDOption option = options.get(i);
			if (option.bouton != null) {
				option.bouton.setChecked(i + 1 == valeur);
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
