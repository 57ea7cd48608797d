/*
 * Keeps the text as a Java String and converts it only at the edges. getDonneeBinaire encodes with
 * windows-1252, where characters outside that charset become a question mark. setValeur(byte[])
 * decodes with the same charset, then stores through setValeur(String).
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;

/** WL ANSI string: its bytes are those of the string in a single-byte charset. */
public class WDChaineA extends WDChaine {
	protected Charset m_charset = Charset.forName("windows-1252");

	public WDChaineA() {
		super();
	}

	public WDChaineA(String pValeur) {
		super(pValeur);
	}

	/** The charset of the string. */
	public Charset d() {
		return m_charset;
	}

	@Override
	public byte[] getDonneeBinaire() {
		return m_strValeur.getBytes(m_charset);
	}

	@Override
	public void setValeur(byte[] pValeur) {
		setValeur(new String(pValeur == null ? new byte[0] : pValeur, m_charset));
	}

	@Override
	public int getTypeVar() {
		return 17;
	}

	@Override
	public String getNomType() {
		return "Chaîne ANSI";
	}
}
