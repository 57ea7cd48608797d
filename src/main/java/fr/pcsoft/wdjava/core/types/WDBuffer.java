/*
 * Holds raw bytes in m_tabValeur, never null after any constructor or setter here. Text goes in
 * and out through ISO-8859-1, which maps byte values 0 to 255 to the characters with the same
 * code, so any bytes survive a trip through getString. Characters above U+00FF become a question
 * mark when text is stored.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL buffer (a kind of string): bytes; as text, the bytes read as ISO-8859-1 (one character per byte). */
public class WDBuffer extends WDChaine {
	protected byte[] m_tabValeur;

	public WDBuffer() {
		m_tabValeur = new byte[0];
	}

	public WDBuffer(byte[] pValeur) {
		// The array is kept, not copied, so later changes made by the caller show in the buffer;
		// getDonneeBinaire hands out that same array.
		m_tabValeur = pValeur == null ? new byte[0] : pValeur;
	}

	public WDBuffer(String pValeur) {
		m_tabValeur = (pValeur == null ? "" : pValeur).getBytes(StandardCharsets.ISO_8859_1);
	}

	@Override
	public byte[] getDonneeBinaire() {
		return m_tabValeur;
	}

	@Override
	public String getString() {
		return new String(m_tabValeur, StandardCharsets.ISO_8859_1);
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		// From another buffer, this takes that buffer's own array, so the two then share their
		// bytes.
		m_tabValeur = pValeur.getDonneeBinaire();
	}

	@Override
	public void setValeur(byte[] pValeur) {
		m_tabValeur = pValeur == null ? new byte[0] : pValeur;
	}

	@Override
	public void setValeur(String pValeur) {
		m_tabValeur = (pValeur == null ? "" : pValeur).getBytes(StandardCharsets.ISO_8859_1);
	}

	@Override
	public void razVariable() {
		m_tabValeur = new byte[0];
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public boolean isMemoBinaire() {
		return true;
	}

	@Override
	public int getNbCaractere() {
		// Equals the length of getString, since each byte gives one character.
		return m_tabValeur.length;
	}

	public int getTaille() {
		return m_tabValeur.length;
	}

	@Override
	public int getTypeVar() {
		return 28;
	}

	@Override
	public String getNomType() {
		return "Buffer";
	}
}
