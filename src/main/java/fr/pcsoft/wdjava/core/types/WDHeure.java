/*
 * Holds a time of day as hour, minute, second and millisecond fields, plus a flag for the empty
 * time. setValeur(String) fills the fields from fixed-position digits through champ, which WDDuree
 * also uses. getString writes them back as HHMMSSCC, so milliseconds lose their last digit on the
 * way out (250 and 255 both print as 25). Every setter clears the empty flag. normaliser folds
 * overflowing fields into a single day, and isValide checks each field against its range.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL time, kept as its text HHMMSSCC (hours, minutes, seconds, hundredths; "" when empty). Text of
 * 6 (HHMMSS), 8 (HHMMSSCC) or 9 (HHMMSSmmm) digits is read. A new time holds the current time.
 */
public class WDHeure extends WDObjet {
	protected int m_nHeure, m_nMinute, m_nSeconde, m_nMilli;
	protected boolean m_bVide;
	protected String m_strAmPm = "";

	/**
	 * Calendar.getInstance reads the current time in the default time zone.
	 */
	public WDHeure() {
		Calendar c = Calendar.getInstance();
		m_nHeure = c.get(Calendar.HOUR_OF_DAY);
		m_nMinute = c.get(Calendar.MINUTE);
		m_nSeconde = c.get(Calendar.SECOND);
		m_nMilli = c.get(Calendar.MILLISECOND);
	}

	public WDHeure(String pValeur) {
		setValeur(pValeur);
	}

	/** A copy of the value of pValeur as a time. */
	public WDHeure(WDObjet pValeur) {
		setValeur(pValeur);
	}

	public WDHeure(int pHeure, int pMinute, int pSeconde, int pMilli) {
		m_nHeure = pHeure;
		m_nMinute = pMinute;
		m_nSeconde = pSeconde;
		m_nMilli = pMilli;
	}

	public int getHeures() { return m_nHeure; }
	public int getMinute() { return m_nMinute; }
	public int getSeconde() { return m_nSeconde; }
	public int getMilliseconde() { return m_nMilli; }
	public void setHeure(int v) { m_nHeure = v; m_bVide = false; }
	public void setMinute(int v) { m_nMinute = v; m_bVide = false; }
	public void setSeconde(int v) { m_nSeconde = v; m_bVide = false; }
	public void setMilliseconde(int v) { m_nMilli = v; m_bVide = false; }

	// members under the names their callers use (text parts as the ISO form and the masks write them)
	public int h() { return m_nHeure; }
	public String n() { return String.format("%02d", m_nHeure); }
	public String l() { return String.format("%02d", m_nMinute); }
	public String q() { return String.format("%02d", m_nSeconde); }
	public String g() { return String.format("%03d", m_nMilli); }
	/** The AM/PM marker a 12-hour input gave with the hour ("" for a 24-hour time). */
	public String j() { return m_strAmPm; }
	public void b(String pAmPm) { m_strAmPm = pAmPm == null ? "" : pAmPm; }
	public void h(int v) { setHeure(v); }
	public void c(int v) { setMinute(v); }
	public void e(int v) { setSeconde(v); }
	public void a(int v) { setMilliseconde(v); }

	/** True when the time is not empty and each part is in its range (00-23, 00-59, 00-59). */
	public boolean isValide() {
		// Parsing does not check ranges, so "256100" stores hour 25 and minute 61, and the time
		// stays invalid until normaliser runs.
		return !m_bVide && m_nHeure >= 0 && m_nHeure < 24 && m_nMinute >= 0 && m_nMinute < 60
				&& m_nSeconde >= 0 && m_nSeconde < 60 && m_nMilli >= 0 && m_nMilli < 1000;
	}

	/**
	 * Brings overflowing parts back into their range (90 minutes = 1 hour 30) and the hour into one day;
	 * returns the whole days carried over (negative for a time before midnight).
	 */
	public int normaliser() {
		if (m_bVide) {
			return 0;
		}
		long total = getTotalMillisecondes();
		long jour = 24L * 3600 * 1000;
		// floorDiv and floorMod keep the remainder positive even for negative totals. Example:
		// 23:90 is 88200000 ms, giving 1 day carried and 00:30. 00:-30 is -1800000 ms, giving -1
		// day and 23:30.
		int jours = (int) Math.floorDiv(total, jour);
		total = Math.floorMod(total, jour);
		m_nMilli = (int) (total % 1000);
		m_nSeconde = (int) (total / 1000 % 60);
		m_nMinute = (int) (total / 60000 % 60);
		m_nHeure = (int) (total / 3600000);
		return jours;
	}

	public boolean o() { return isValide(); }
	public void s() { normaliser(); }

	/** The time in milliseconds since midnight. */
	public long getTotalMillisecondes() {
		return ((m_nHeure * 60L + m_nMinute) * 60L + m_nSeconde) * 1000L + m_nMilli;
	}

	static String format(int h, int m, int s, int ms) {
		// Hundredths come from ms / 10 with truncation, so 999 ms prints as 99.
		return String.format("%02d%02d%02d%02d", h, m, s, ms / 10);
	}

	@Override
	public String getString() {
		return m_bVide ? "" : format(m_nHeure, m_nMinute, m_nSeconde, m_nMilli);
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDObjet v = pValeur.getValeur();
		if (v instanceof WDHeure) {
			WDHeure h = (WDHeure) v;
			m_nHeure = h.m_nHeure;
			m_nMinute = h.m_nMinute;
			m_nSeconde = h.m_nSeconde;
			m_nMilli = h.m_nMilli;
			m_bVide = h.m_bVide;
		} else if (v instanceof WDDateHeure) {
			// Only the text after the first 8 characters of a date-time is read as the time. Text
			// of 8 characters or fewer gives an empty time.
			setValeur(v.getString().length() > 8 ? v.getString().substring(8) : "");
		} else {
			setValeur(v.getString());
		}
	}

	@Override
	public void setValeur(String pValeur) {
		String s = pValeur == null ? "" : pValeur.trim();
		// A field the text is too short for, or that is not a number, reads as 0. So "14" gives
		// 14:00:00, and "abcdef" gives 00:00:00 rather than an empty time.
		m_bVide = s.isEmpty();
		m_nHeure = champ(s, 0, 2);
		m_nMinute = champ(s, 2, 4);
		m_nSeconde = champ(s, 4, 6);
		// With 9 digits or more, milliseconds are read directly ("143015250" gives 250). Otherwise
		// two digits are hundredths times 10 ("14301525" gives 250), and "143015" gives 0.
		if (s.length() >= 9) {
			m_nMilli = champ(s, 6, 9);
		} else {
			m_nMilli = champ(s, 6, 8) * 10;
		}
	}

	static int champ(String s, int d, int f) {
		// f is the exclusive end index; a string shorter than f yields 0 instead of throwing an
		// exception.
		if (s.length() < f) {
			return 0;
		}
		try {
			return Integer.parseInt(s.substring(d, f));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void razVariable() {
		m_nHeure = m_nMinute = m_nSeconde = m_nMilli = 0;
		// The reset gives midnight as a non-empty time, unlike setValeur("").
		m_bVide = false;
	}

	@Override
	public boolean isHeure() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 25;
	}

	@Override
	public String getNomType() {
		return "Heure";
	}
}
