/*
 * Exact decimal value held as a BigDecimal. A null input becomes zero, and text is read through
 * parseNombre.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL numeric: an exact decimal value. */
public class WDNumerique extends WDObjet {
	protected BigDecimal m_valeur = BigDecimal.ZERO;

	public WDNumerique() {
	}

	public WDNumerique(BigDecimal pValeur) {
		m_valeur = pValeur == null ? BigDecimal.ZERO : pValeur;
	}

	public WDNumerique(String pValeur) {
		m_valeur = parseNombre(pValeur);
	}

	@Override
	public BigDecimal getBigDecimal() {
		return m_valeur;
	}

	@Override
	public double getDouble() {
		return m_valeur.doubleValue();
	}

	@Override
	public long getLong() {
		// longValue drops the fraction toward zero: 2.9 gives 2, and -2.9 gives -2.
		return m_valeur.longValue();
	}

	@Override
	public String getString() {
		// Trailing zeros are dropped and plain notation avoids exponents: 1.2300 prints "1.23" and
		// 1E+3 prints "1000". A zero of any scale prints "0".
		BigDecimal d = m_valeur.stripTrailingZeros();
		return d.signum() == 0 ? "0" : d.toPlainString();
	}

	@Override
	public boolean getBoolean() {
		return m_valeur.signum() != 0;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		// Any WL value is read through its getBigDecimal, so the source type decides the
		// conversion.
		m_valeur = pValeur.getBigDecimal();
	}

	@Override
	public void setValeur(BigDecimal pValeur) {
		m_valeur = pValeur == null ? BigDecimal.ZERO : pValeur;
	}

	@Override
	public void razVariable() {
		m_valeur = BigDecimal.ZERO;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isDecimal() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 13;
	}

	@Override
	public String getNomType() {
		return "Numérique";
	}
}
