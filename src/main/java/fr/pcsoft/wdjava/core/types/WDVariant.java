/*
 * Holds the value last assigned, or nothing. Assignment unwraps with getValeur, so a variant
 * assigned from another variant stores the getClone of the inner value, never the variant itself.
 * getTypeVar reports the inner value's type.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL variant: takes the type of the value assigned to it. */
public class WDVariant extends WDObjet {
	protected WDObjet m_valeur;

	public WDVariant() {
	}

	public WDVariant(WDObjet pValeur) {
		m_valeur = pValeur == null ? null : pValeur.getValeur().getClone();
	}

	@Override
	public WDObjet getValeur() {
		// When empty, the variant returns itself, so getValeur never returns null.
		return m_valeur != null ? m_valeur : this;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		m_valeur = pValeur == null ? null : pValeur.getValeur().getClone();
	}

	@Override
	public void razVariable() {
		m_valeur = null;
	}

	@Override
	public int getTypeVar() {
		return m_valeur != null ? m_valeur.getTypeVar() : 31;
	}

	@Override
	public String getNomType() {
		return "Variant";
	}
}
