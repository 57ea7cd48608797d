/*
 * Marks the input control as single-line by always answering false.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

/**
 * Single-line text input control.
 */
public class WDChampSaisieSimple extends WDChampSaisie {
	@Override
	public boolean isChampSaisieMultiLigne() {
		return false;
	}
}
