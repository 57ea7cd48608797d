/*
 * Marks the input control as multi-line by always answering true.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

/**
 * Multi-line text input control.
 */
public class WDChampSaisieMultiLigne extends WDChampSaisie {
	@Override
	public boolean isChampSaisieMultiLigne() {
		return true;
	}
}
