package fr.pcsoft.wdjava.core.types;

import app.core.value.DisplayValue;
import fr.pcsoft.wdjava.core.WDObjet;

/** WL string. */
public class WDChaine extends WDObjet implements DisplayValue {
	protected String m_strValeur;

	public WDChaine() {
		m_strValeur = "";
	}

	public WDChaine(String pValeur) {
		m_strValeur = pValeur == null ? "" : pValeur;
	}

	/** The string of the bytes (UTF-8). */
	public WDChaine(byte[] pValeur) {
		m_strValeur = new String(pValeur == null ? new byte[0] : pValeur, java.nio.charset.StandardCharsets.UTF_8);
	}

	public WDChaine(char pValeur) {
		m_strValeur = String.valueOf(pValeur);
	}

	@Override
	public String getString() {
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		m_strValeur = pValeur == null ? "" : pValeur.getString();
	}

	@Override
	public void setValeur(String pValeur) {
		m_strValeur = pValeur == null ? "" : pValeur;
	}

	@Override
	public void razVariable() {
		m_strValeur = "";
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	/** Taille: the number of characters. */
	public int getNbCaractere() {
		return m_strValeur.length();
	}

	@Override
	public int getTypeVar() {
		return 16;
	}

	/** The WL type code of a string (the element type of a collection of strings). */
	public static int f() {
		return 16;
	}

	/** The number the text starts with, as plain decimal text ("0" when there is none). */
	public String h() {
		return parseNombre(getString()).toPlainString();
	}

	/**
	 * Compares two byte strings byte by byte as unsigned values, the shorter first when one starts the
	 * other; pSansCasse compares ASCII letters ignoring case. Negative, 0 or positive.
	 */
	public static int a(byte[] pA, byte[] pB, boolean pSansCasse) {
		int n = Math.min(pA.length, pB.length);
		for (int i = 0; i < n; i++) {
			int x = pA[i] & 0xFF, y = pB[i] & 0xFF;
			if (pSansCasse) {
				x = x >= 'A' && x <= 'Z' ? x + 32 : x;
				y = y >= 'A' && y <= 'Z' ? y + 32 : y;
			}
			if (x != y) {
				return x - y;
			}
		}
		return pA.length - pB.length;
	}

	@Override
	public String getNomType() {
		return "Chaîne";
	}
}
