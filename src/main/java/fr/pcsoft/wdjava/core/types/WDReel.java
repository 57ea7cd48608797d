/*
 * Double-precision WL real, with conversions to integer, to exact decimal and to text.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL real (double precision). */
public class WDReel extends WDObjet {
	protected double m_dValeur;

	public WDReel() {
	}

	public WDReel(double pValeur) {
		m_dValeur = pValeur;
	}

	public WDReel(WDObjet pValeur) {
		m_dValeur = pValeur.getDouble();
	}

	@Override
	public double getDouble() {
		return m_dValeur;
	}

	@Override
	public long getLong() {
		// The cast truncates toward zero and follows Java's rules: NaN gives 0, and values beyond
		// the long range give Long.MIN_VALUE or Long.MAX_VALUE.
		return (long) m_dValeur;
	}

	@Override
	public BigDecimal getBigDecimal() {
		// valueOf goes through Double.toString, so 0.1 gives 0.1 rather than its full binary
		// expansion.
		return BigDecimal.valueOf(m_dValeur);
	}

	/** Without exponent nor trailing zeros: 1.5, 3, -0.25. */
	@Override
	public String getString() {
		// NaN and the infinities are handled first because BigDecimal.valueOf throws
		// NumberFormatException for them.
		if (Double.isNaN(m_dValeur) || Double.isInfinite(m_dValeur)) {
			return Double.toString(m_dValeur);
		}
		BigDecimal d = BigDecimal.valueOf(m_dValeur).stripTrailingZeros();
		// 1.0E10 prints "10000000000" and 3.0 prints "3". Through the signum test, -0.0 prints
		// "0".
		return d.signum() == 0 ? "0" : d.toPlainString();
	}

	@Override
	public boolean getBoolean() {
		return m_dValeur != 0;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		m_dValeur = pValeur.getDouble();
	}

	@Override
	public void setValeur(double pValeur) {
		m_dValeur = pValeur;
	}

	@Override
	public void setValeur(int pValeur) {
		m_dValeur = pValeur;
	}

	@Override
	public void setValeur(long pValeur) {
		m_dValeur = pValeur;
	}

	@Override
	public void razVariable() {
		m_dValeur = 0;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isReel() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 12;
	}

	@Override
	public String getNomType() {
		return "Réel";
	}
}
