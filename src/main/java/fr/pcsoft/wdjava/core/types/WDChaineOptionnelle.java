/*
 * opPlus puts this optional text before the right operand and always returns a plain WDChaine.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL optional string ([ "/" ]): concatenated only to a string that is not empty and where it is not
 * already there. On the right of a string it is added unless the left side ends with it; on the left it
 * is added unless the right side begins with it.
 */
public class WDChaineOptionnelle extends WDChaine {
	public WDChaineOptionnelle(String pValeur) {
		super(pValeur);
	}

	@Override
	public WDObjet opPlus(WDObjet o) {
		String droite = o.getString();
		// With a slash: abc gives /abc, /abc stays /abc, and empty text stays empty; an empty
		// optional text returns the right side unchanged.
		if (droite.isEmpty() || droite.startsWith(m_strValeur)) {
			return new WDChaine(droite);
		}
		return new WDChaine(m_strValeur + droite);
	}
}
