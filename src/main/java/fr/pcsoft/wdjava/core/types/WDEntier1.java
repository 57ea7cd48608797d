/*
 * WL 1-byte integer: borner keeps only the low 8 bits of any value, so 200 is stored as -56.
 */
package fr.pcsoft.wdjava.core.types;

import app.wd.variant.WDNumber;

/** WL integer on 1 byte(s). */
public class WDEntier1 extends WDNumber {
	public WDEntier1() {
	}

	public WDEntier1(long pValeur) {
		m_lValeur = borner(pValeur);
	}

	@Override
	protected long borner(long pValeur) {
		return (byte) pValeur;
	}

	@Override
	public int getTypeVar() {
		return 2;
	}

	@Override
	public String getNomType() {
		return "Entier sur 1 octet";
	}
}
