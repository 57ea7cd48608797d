/*
 * WL 4-byte integer: borner keeps only the low 32 bits, so 3000000000 is stored as -1294967296.
 */
package fr.pcsoft.wdjava.core.types;

import app.wd.variant.WDNumber;

/** WL integer on 4 byte(s). */
public class WDEntier4 extends WDNumber {
	public WDEntier4() {
	}

	public WDEntier4(long pValeur) {
		m_lValeur = borner(pValeur);
	}

	public WDEntier4(fr.pcsoft.wdjava.core.WDObjet pValeur) {
		// The WL value is read with getLong and then narrowed the same way.
		m_lValeur = borner(pValeur.getLong());
	}

	@Override
	protected long borner(long pValeur) {
		return (int) pValeur;
	}

	@Override
	public int getTypeVar() {
		return 8;
	}

	@Override
	public String getNomType() {
		return "Entier";
	}
}
