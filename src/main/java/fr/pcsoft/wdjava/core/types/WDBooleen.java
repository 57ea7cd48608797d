/*
 * Stores a plain boolean: true reads as 1 and false as 0, both as a number and as text, and a
 * reset gives false. Assignment from another WL value takes that value's getBoolean, so the
 * conversion rules belong to the source type.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL boolean: 1/0 as a number and as text. */
public class WDBooleen extends WDObjet {
	protected boolean m_bValeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean pValeur) {
		m_bValeur = pValeur;
	}

	@Override
	public boolean getBoolean() {
		return m_bValeur;
	}

	@Override
	public long getLong() {
		return m_bValeur ? 1 : 0;
	}

	@Override
	public double getDouble() {
		return m_bValeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return m_bValeur ? "1" : "0";
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		m_bValeur = pValeur.getBoolean();
	}

	@Override
	public void setValeur(boolean pValeur) {
		m_bValeur = pValeur;
	}

	@Override
	public void razVariable() {
		m_bValeur = false;
	}

	@Override
	public boolean isBooleen() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 1;
	}

	@Override
	public String getNomType() {
		return "Booléen";
	}
}
