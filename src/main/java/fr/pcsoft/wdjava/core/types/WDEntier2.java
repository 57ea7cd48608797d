/*
 * WL 2-byte integer: borner keeps only the low 16 bits of any value, so 40000 is stored as -25536.
 */
package fr.pcsoft.wdjava.core.types;

import app.wd.variant.WDNumber;

/** WL integer on 2 byte(s). */
public class WDEntier2 extends WDNumber {
	public WDEntier2() {
	}

	public WDEntier2(long pValeur) {
		m_lValeur = borner(pValeur);
	}

	@Override
	protected long borner(long pValeur) {
		return (short) pValeur;
	}

	@Override
	public int getTypeVar() {
		return 3;
	}

	@Override
	public String getNomType() {
		return "Entier sur 2 octets";
	}
}
