/*
 * Holds a WL date-time as a WDDate and a WDHeure and writes their texts side by side; the whole
 * value reads empty when the date part is empty. Time arithmetic goes through a lenient local
 * GregorianCalendar built from both parts. setCalendrier replaces both part objects with new ones,
 * so a part taken earlier from getPartieDate or getPartieHeure no longer follows this value after
 * a shift. The short-named members forward to the parts or to the named methods.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.GregorianCalendar;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL date-time, text AAAAMMJJHHMMSSCC: a date part and a time part. A new one holds the current moment. */
public class WDDateHeure extends WDObjet {
	protected WDDate m_date;
	protected WDHeure m_heure;

	public WDDateHeure() {
		m_date = new WDDate();
		m_heure = new WDHeure();
	}

	public WDDateHeure(String pValeur) {
		m_date = new WDDate("");
		m_heure = new WDHeure("");
		setValeur(pValeur);
	}

	public WDDate getPartieDate() {
		return m_date;
	}

	public WDHeure getPartieHeure() {
		return m_heure;
	}

	private GregorianCalendar calendrier() {
		GregorianCalendar c = new GregorianCalendar(m_date.getAnnee(), m_date.getMois() - 1, m_date.getJour(),
				m_heure.getHeures(), m_heure.getMinute(), m_heure.getSeconde());
		c.set(Calendar.MILLISECOND, m_heure.getMilliseconde());
		return c;
	}

	/** The moment in milliseconds since 1970 (local time). */
	public long getTimeInMillis() {
		return calendrier().getTimeInMillis();
	}

	/** Moves the moment by pDecalage milliseconds. */
	public void ajouterMillisecondes(long pDecalage) {
		GregorianCalendar c = calendrier();
		c.setTimeInMillis(c.getTimeInMillis() + pDecalage);
		setCalendrier(c);
	}

	public void setCalendrier(Calendar c) {
		m_date = new WDDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
		m_heure = new WDHeure(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND));
	}

	/** Days since 1 January 1970. */
	public int getNumeroJour() {
		// Computed in UTC, so every day is exactly 86400000 ms long whatever the daylight-saving
		// changes; clear() zeroes the time fields first.
		GregorianCalendar c = new GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(m_date.getAnnee(), m_date.getMois() - 1, m_date.getJour());
		// floorDiv rounds toward minus infinity, so the day before the origin gives -1 instead of
		// rounding up to 0.
		return (int) Math.floorDiv(c.getTimeInMillis(), 86400000L);
	}

	// members under the names their callers use (text parts as the ISO form writes them)
	public String A() { return m_date.w(); }
	public String e() { return m_date.r(); }
	public String x() { return m_date.g(); }
	public String Z() { return m_heure.n(); }
	public String k() { return m_heure.l(); }
	public String p() { return m_heure.q(); }
	public String o() { return m_heure.g(); }
	public int h() { return m_date.getAnnee(); }
	public int d0() { return m_date.getMois(); }
	public int d() { return m_date.getJour(); }
	public int b0() { return getNumeroJour(); }
	/** DateVersJour: 1 for Monday ... 7 for Sunday. */
	public int w() { return m_date.getJourSemaine(); }
	/** True when the date part is a real day and the time part is in range. */
	public boolean G() { return m_date.isValide() && (m_heure.isValide() || m_heure.getString().isEmpty()); }
	/** This moment minus pAutre, in milliseconds. */
	public double a(WDDateHeure pAutre) { return getTimeInMillis() - pAutre.getTimeInMillis(); }
	public void l(int v) { m_date.setAnnee(v); }
	public void p(int v) { m_date.setMois(v); }
	public void v(int v) { m_date.setJour(v); }
	public void y(int v) { m_heure.setHeure(v); }
	public void i(int v) { m_heure.setMinute(v); }
	public void k(int v) { m_heure.setSeconde(v); }
	public void q(int v) { m_heure.setMilliseconde(v); }
	public long j() { return getTimeInMillis(); }
	public long a() { return getTimeInMillis(); }
	public void m(int pDecalage) { ajouterMillisecondes(pDecalage); }

	/**
	 * Brings overflowing parts back into range: the days the time part carries over move the date,
	 * unless pHeureSeulement (the value only stands for a time), then the date is normalised.
	 */
	public void a(boolean pHeureSeulement) {
		int jours = m_heure.normaliser();
		// The days that normaliser returns are dropped when the value stands only for a time, or
		// when the date part is empty and there is no day to move. The date's normaliser then
		// turns a day past the month's end into the next month.
		if (!pHeureSeulement && jours != 0 && !m_date.getString().isEmpty()) {
			m_date.setJour(m_date.getJour() + jours);
		}
		m_date.normaliser();
	}

	@Override
	public String getString() {
		String d = m_date.getString();
		return d.isEmpty() ? "" : d + m_heure.getString();
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDObjet v = pValeur.getValeur();
		if (v instanceof WDDateHeure) {
			// Another date-time is copied through its text, so the two values never share part
			// objects.
			setValeur(v.getString());
		} else if (v instanceof WDDate) {
			m_date.setValeur(v);
			// A date alone clears the time part, while a time alone, below, leaves the date part
			// as it was.
			m_heure.razVariable();
		} else if (v instanceof WDHeure) {
			m_heure.setValeur(v);
		} else {
			setValeur(v.getString());
		}
	}

	@Override
	public void setValeur(String pValeur) {
		String s = pValeur == null ? "" : pValeur.trim();
		m_date.setValeur(s);
		// The first 8 characters feed the date, which cuts the text there, and the rest feeds the
		// time.
		m_heure.setValeur(s.length() > 8 ? s.substring(8) : "");
		if (s.length() > 0 && s.length() <= 8) {
			// Text of 1 to 8 characters is a date only, so the time part is reset; empty text
			// skips this reset.
			m_heure.razVariable();
		}
	}

	@Override
	public void razVariable() {
		m_date.razVariable();
		m_heure.razVariable();
	}

	@Override
	public WDObjet getClone() {
		// Cloning through the text gives new part objects, not shared ones.
		return new WDDateHeure(getString());
	}

	@Override
	public boolean isDateHeure() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 26;
	}

	@Override
	public String getNomType() {
		return "DateHeure";
	}
}
