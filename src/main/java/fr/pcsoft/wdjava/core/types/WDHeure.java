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

	// members under the names their callers use
	public int h() { return m_nHeure; }
	public int n() { return m_nHeure; }
	public int l() { return m_nMinute; }
	public int q() { return m_nSeconde; }
	public int g() { return m_nMilli; }
	public void h(int v) { setHeure(v); }
	public void c(int v) { setMinute(v); }
	public void e(int v) { setSeconde(v); }
	public void a(int v) { setMilliseconde(v); }

	/** The time in milliseconds since midnight. */
	public long getTotalMillisecondes() {
		return ((m_nHeure * 60L + m_nMinute) * 60L + m_nSeconde) * 1000L + m_nMilli;
	}

	static String format(int h, int m, int s, int ms) {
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
			setValeur(v.getString().length() > 8 ? v.getString().substring(8) : "");
		} else {
			setValeur(v.getString());
		}
	}

	@Override
	public void setValeur(String pValeur) {
		String s = pValeur == null ? "" : pValeur.trim();
		m_bVide = s.isEmpty();
		m_nHeure = champ(s, 0, 2);
		m_nMinute = champ(s, 2, 4);
		m_nSeconde = champ(s, 4, 6);
		if (s.length() >= 9) {
			m_nMilli = champ(s, 6, 9);
		} else {
			m_nMilli = champ(s, 6, 8) * 10;
		}
	}

	static int champ(String s, int d, int f) {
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
