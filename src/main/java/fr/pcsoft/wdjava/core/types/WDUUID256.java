/*
 * Holds a BinaryKey, with null meaning empty. Another WDUUID256 gives its key object itself. Text
 * is trimmed and read by KeyFactory.parseKey, and empty text clears the key.
 */
package fr.pcsoft.wdjava.core.types;

import app.wd.variant.BinaryKey;
import app.wd.variant.KeyFactory;
import fr.pcsoft.wdjava.core.WDObjet;

/** WL 256-bit UUID, held as a BinaryKey (hexadecimal text); empty until assigned. */
public class WDUUID256 extends WDObjet {
	protected BinaryKey m_cle;

	public WDUUID256() {
	}

	public WDUUID256(BinaryKey pCle) {
		m_cle = pCle;
	}

	public BinaryKey getUUID256() {
		return m_cle;
	}

	@Override
	public String getString() {
		// An empty value prints "", the same text that clears the key on assignment.
		return m_cle == null ? "" : m_cle.toString();
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDUUID256 u = pValeur.checkType(WDUUID256.class);
		if (u != null) {
			m_cle = u.m_cle;
			return;
		}
		String s = pValeur.getString().trim();
		m_cle = s.isEmpty() ? null : KeyFactory.parseKey(s);
	}

	@Override
	public void razVariable() {
		m_cle = null;
	}

	@Override
	public int getTypeVar() {
		return 155;
	}

	@Override
	public String getNomType() {
		return "UUID256";
	}
}
