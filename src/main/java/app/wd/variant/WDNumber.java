/*
 * Shared storage for the WL integer types: one long, with every numeric write passed through
 * borner so that each subclass decides its own width, while the readers convert the stored long.
 * setValeur(boolean) and razVariable skip borner, since 0 and 1 fit any width.
 */
package app.wd.variant;

import fr.pcsoft.wdjava.core.WDObjet;

/** Base of the WL integers (entier sur 1, 2, 4 et 8 octets): a long narrowed to the width of the type. */
public abstract class WDNumber extends WDObjet {
	protected long m_lValeur;

	/** The value narrowed to the width of the type. */
	protected abstract long borner(long pValeur);

	@Override
	public long getLong() {
		return m_lValeur;
	}

	@Override
	public int getInt() {
		// The cast keeps only the low 32 bits of the stored long.
		return (int) m_lValeur;
	}

	@Override
	public double getDouble() {
		return m_lValeur;
	}

	@Override
	public String getString() {
		return Long.toString(m_lValeur);
	}

	@Override
	public boolean getBoolean() {
		return m_lValeur != 0;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		m_lValeur = borner(pValeur.getLong());
	}

	@Override
	public void setValeur(int pValeur) {
		m_lValeur = borner(pValeur);
	}

	@Override
	public void setValeur(long pValeur) {
		m_lValeur = borner(pValeur);
	}

	@Override
	public void setValeur(double pValeur) {
		// The cast truncates toward zero before borner narrows the value: 2.9 stores 2 and -2.9
		// stores -2.
		m_lValeur = borner((long) pValeur);
	}

	@Override
	public void setValeur(boolean pValeur) {
		m_lValeur = pValeur ? 1 : 0;
	}

	@Override
	public void razVariable() {
		m_lValeur = 0;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isEntier() {
		return true;
	}

	@Override
	public void opInc() {
		// The step goes through borner, so the subclass's width rule applies when it passes the
		// type's limit.
		m_lValeur = borner(m_lValeur + 1);
	}

	@Override
	public void opDec() {
		m_lValeur = borner(m_lValeur - 1);
	}
}
