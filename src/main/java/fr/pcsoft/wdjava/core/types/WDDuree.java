/*
 * Holds a signed duration as one count of milliseconds and derives everything from it. The part
 * accessors split the absolute value and give each part the duration's sign. getString writes the
 * same parts as fixed-width text. setValeur reads that text back, or takes another duration or a
 * number.
 */
package fr.pcsoft.wdjava.core.types;

import app.wd.variant.DateTimeUnit;
import fr.pcsoft.wdjava.core.WDObjet;

/** WL duration, kept in milliseconds; text: sign, days on 7 digits, HH, MM, SS, milliseconds on 3 digits. */
public class WDDuree extends WDObjet {
	protected long m_lMillisecondes;

	public WDDuree() {
	}

	public WDDuree(long pMillisecondes) {
		m_lMillisecondes = pMillisecondes;
	}

	public WDDuree(int pJours, int pHeures, int pMinutes, int pSecondes, int pMillisecondes, int pSigne) {
		// Each part is widened to long before multiplying, and the sign applies to the total: (1,
		// 1, 1, 1, 1, -1) gives -90061001.
		m_lMillisecondes = pSigne * ((((pJours * 24L + pHeures) * 60L + pMinutes) * 60L + pSecondes) * 1000L + pMillisecondes);
	}

	public boolean isNegative() {
		return m_lMillisecondes < 0;
	}

	private long abs() {
		return Math.abs(m_lMillisecondes);
	}

	// members under the names their callers use (signed parts: days, hours, minutes, seconds, milliseconds)
	public boolean c() { return isNegative(); }
	/**
	 * Each part is cut from the absolute value and signed afterwards, so -90061001 gives -1 day,
	 * -1 hour, -1 minute, -1 second and -1 millisecond rather than a floored split.
	 */
	public long i() { return Long.signum(m_lMillisecondes) * (abs() / 86400000L); }
	public long d() { return Long.signum(m_lMillisecondes) * (abs() / 3600000L % 24); }
	public long g() { return Long.signum(m_lMillisecondes) * (abs() / 60000L % 60); }
	public long j() { return Long.signum(m_lMillisecondes) * (abs() / 1000L % 60); }
	public long h() { return Long.signum(m_lMillisecondes) * (abs() % 1000); }

	/** The whole duration in the given unit (milliseconds, hundredths of a second; otherwise seconds). */
	public long a(DateTimeUnit pUnite) {
		switch (pUnite) {
			case MILLISECONDS:
				return m_lMillisecondes;
			case HUNDREDTHS:
				// Long division truncates toward zero: 1500 gives 150 here and 1 in seconds, while
				// -1500 gives -150 and -1.
				return m_lMillisecondes / 10;
			default:
				return m_lMillisecondes / 1000;
		}
	}

	@Override
	public long getLong() {
		return m_lMillisecondes;
	}

	@Override
	public double getDouble() {
		return m_lMillisecondes;
	}

	@Override
	public String getString() {
		// -90061001 is written -0000001010101001: the sign, then days, hours, minutes, seconds and
		// milliseconds.
		return String.format("%s%07d%02d%02d%02d%03d", isNegative() ? "-" : "+", abs() / 86400000L, abs() / 3600000L % 24,
				abs() / 60000L % 60, abs() / 1000L % 60, abs() % 1000);
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDObjet v = pValeur.getValeur();
		if (v instanceof WDDuree) {
			m_lMillisecondes = ((WDDuree) v).m_lMillisecondes;
		} else if (v.isNumerique()) {
			// A plain number is taken as milliseconds.
			m_lMillisecondes = v.getLong();
		} else {
			String s = v.getString().trim();
			int signe = s.startsWith("-") ? -1 : 1;
			if (s.startsWith("-") || s.startsWith("+")) {
				s = s.substring(1);
			}
			// Sixteen characters or more after the sign are read as the fixed-width fields
			// getString writes; a shorter text is a number of milliseconds.
			if (s.length() >= 16) {
				m_lMillisecondes = new WDDuree(WDHeure.champ(s, 0, 7), WDHeure.champ(s, 7, 9), WDHeure.champ(s, 9, 11),
						WDHeure.champ(s, 11, 13), WDHeure.champ(s, 13, 16), signe).m_lMillisecondes;
			} else {
				m_lMillisecondes = signe * parseNombre(s).longValue();
			}
		}
	}

	@Override
	public void razVariable() {
		m_lMillisecondes = 0;
	}

	@Override
	public int getTypeVar() {
		return 27;
	}

	@Override
	public String getNomType() {
		return "Durée";
	}
}
