/*
 * WL 8-byte integer: borner returns the long unchanged, so every long value is stored exactly as
 * given.
 */
package fr.pcsoft.wdjava.core.types;

import app.wd.variant.WDNumber;

/** WL integer on 8 byte(s). */
public class WDEntier8 extends WDNumber {
	public WDEntier8() {
	}

	public WDEntier8(long pValeur) {
		m_lValeur = borner(pValeur);
	}

	@Override
	protected long borner(long pValeur) {
		return pValeur;
	}

	@Override
	public int getTypeVar() {
		return 9;
	}

	@Override
	public String getNomType() {
		return "Entier sur 8 octets";
	}
}
