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

	@Override
	public String getNomType() {
		return "Chaîne";
	}
}
