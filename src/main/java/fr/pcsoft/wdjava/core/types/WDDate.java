/*
 * Keeps a WL date as AAAAMMJJ text and reads its year, month and day by slicing that text. Setters
 * rebuild the text with format. normaliser and setProp go through GregorianCalendar to bring
 * out-of-range months and days back to a real date. The short-named members forward to the named
 * methods, and day and month names come from DateFormatter.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.background.task.DateFormatter;
import app.wd.variant.DatePropertyMap;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL date, kept as its text AAAAMMJJ ("" for an empty date). A new date holds today's date. A date
 * assigned from a date-time keeps the date part; from text, the first 8 characters.
 */
public class WDDate extends WDObjet {
	protected String m_strValeur;

	public WDDate() {
		Calendar c = Calendar.getInstance();
		m_strValeur = format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}

	public WDDate(String pValeur) {
		m_strValeur = lire(pValeur);
	}

	/** A copy of the value of pValeur as a date. */
	public WDDate(WDObjet pValeur) {
		setValeur(pValeur);
	}

	public WDDate(int pAnnee, int pMois, int pJour) {
		m_strValeur = format(pAnnee, pMois, pJour);
	}

	static String format(int pAnnee, int pMois, int pJour) {
		// Zero-padded widths: a month of 3 is written 03, and a year of 5 is written 0005.
		return String.format("%04d%02d%02d", pAnnee, pMois, pJour);
	}

	private static String lire(String s) {
		if (s == null) {
			return "";
		}
		s = s.trim();
		// Trimmed, then cut to 8 characters, so a 16-character date-time text keeps its date part;
		// shorter text is kept as it is.
		return s.length() > 8 ? s.substring(0, 8) : s;
	}

	private int partie(int pDebut, int pFin) {
		// An empty or short date reads 0 for any part it lacks, and a non-numeric slice also reads
		// 0.
		if (m_strValeur.length() < pFin) {
			return 0;
		}
		try {
			return Integer.parseInt(m_strValeur.substring(pDebut, pFin));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public int getAnnee() {
		return partie(0, 4);
	}

	public int getMois() {
		return partie(4, 6);
	}

	public int getJour() {
		return partie(6, 8);
	}

	public void setAnnee(int pAnnee) {
		m_strValeur = format(pAnnee, getMois(), getJour());
	}

	public void setMois(int pMois) {
		m_strValeur = format(getAnnee(), pMois, getJour());
	}

	public void setJour(int pJour) {
		m_strValeur = format(getAnnee(), getMois(), pJour);
	}

	/** True when the text is 8 digits naming a day that exists. */
	public boolean isValide() {
		if (m_strValeur.length() != 8 || !m_strValeur.chars().allMatch(Character::isDigit)) {
			return false;
		}
		int a = getAnnee(), m = getMois(), j = getJour();
		if (m < 1 || m > 12 || j < 1) {
			return false;
		}
		// getActualMaximum gives the real length of the month, so day 30 of month 02 always fails,
		// and day 29 of month 02 passes only in a leap year.
		GregorianCalendar c = new GregorianCalendar(a, m - 1, 1);
		return j <= c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** DateVersJour: 1 for Monday ... 7 for Sunday. */
	public int getJourSemaine() {
		GregorianCalendar c = new GregorianCalendar(getAnnee(), getMois() - 1, getJour());
		int j = c.get(Calendar.DAY_OF_WEEK);
		// Calendar numbers Sunday as 1 and Saturday as 7. Sunday becomes 7 and the other days move
		// down one, so Monday's 2 becomes 1.
		return j == Calendar.SUNDAY ? 7 : j - 1;
	}

	/** Brings month and day overflow back into a real date (month 13 = January of the next year...). */
	public void normaliser() {
		if (m_strValeur.isEmpty()) {
			return;
		}
		// The lenient calendar starts on day 1 of the month, even for a month index past 11, and
		// adding getJour() - 1 days carries the rest: month 13 with day 32 becomes day 1 of
		// February of the next year.
		GregorianCalendar c = new GregorianCalendar(getAnnee(), getMois() - 1, 1);
		c.add(Calendar.DAY_OF_MONTH, getJour() - 1);
		m_strValeur = format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}

	/** The number of days of the date's month. */
	public int getNbJoursMois() {
		return new GregorianCalendar(getAnnee(), getMois() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	// members under the names their callers use (text parts as the ISO form and the masks write them)
	public String w() { return String.format("%04d", getAnnee()); }
	public String r() { return String.format("%02d", getMois()); }
	public String g() { return String.format("%02d", getJour()); }
	/** Day name and its abbreviation, month name and its abbreviation, in the project's language options. */
	public String t() { return DateFormatter.getDayName(getJourSemaine()); }
	public String e() { return DateFormatter.abbreviation(t()); }
	public String A() { return DateFormatter.getMonthName(getMois()); }
	public String h() { return DateFormatter.abbreviation(A()); }
	public int p() { return getNbJoursMois(); }
	public void h(int pAnnee) { setAnnee(pAnnee); }
	public void j(int pMois) { setMois(pMois); }
	public void c(int pJour) { setJour(pJour); }
	public boolean n() { return isValide(); }
	public int x() { return getJourSemaine(); }
	public void a(boolean pCalculVarianteDynamique) { normaliser(); }

	/** ..Annee, ..Mois, ..Jour. */
	@Override
	public WDObjet getProp(EWDPropriete pPropriete) {
		// The property's ordinal goes through DatePropertyMap.ordinals. Values 1, 2 and 3 answer
		// the year, month and day as WDEntier4, and anything else goes to WDObjet.
		switch (DatePropertyMap.ordinals[pPropriete.ordinal()]) {
			case 1: return new WDEntier4(getAnnee());
			case 2: return new WDEntier4(getMois());
			case 3: return new WDEntier4(getJour());
			default: return super.getProp(pPropriete);
		}
	}

	/**
	 * ..Annee, ..Mois, ..Jour: a month out of 1-12 moves the year, then the day is kept within the
	 * month (..Jour = 31 gives its last day).
	 */
	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		int a = getAnnee(), m = getMois(), j = getJour();
		switch (DatePropertyMap.ordinals[pPropriete.ordinal()]) {
			case 1: a = pValeur.getInt(); break;
			case 2: m = pValeur.getInt(); break;
			case 3: j = pValeur.getInt(); break;
			default: super.setProp(pPropriete, pValeur); return;
		}
		// floorDiv and floorMod carry a month outside 1 to 12 into the year: month 13 gives year +
		// 1 and month 1, while month 0 gives year - 1 and month 12.
		a += Math.floorDiv(m - 1, 12);
		m = Math.floorMod(m - 1, 12) + 1;
		int dernier = new GregorianCalendar(a, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
		// The day is clamped between 1 and the month's last day: 31 in a 30-day month gives 30,
		// and 0 gives 1.
		m_strValeur = format(a, m, Math.max(1, Math.min(j, dernier)));
	}

	@Override
	public String getString() {
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDObjet v = pValeur.getValeur();
		if (v instanceof WDDateHeure) {
			m_strValeur = lire(v.getString());
		} else {
			m_strValeur = lire(v.getString());
		}
	}

	@Override
	public void setValeur(String pValeur) {
		m_strValeur = lire(pValeur);
	}

	@Override
	public void razVariable() {
		// Empty text is the empty date, and its parts then read as 0.
		m_strValeur = "";
	}

	@Override
	public boolean isDate() {
		return true;
	}

	@Override
	public int getTypeVar() {
		return 24;
	}

	@Override
	public String getNomType() {
		return "Date";
	}
}
