/*
 * Wraps a java.util.UUID, with null meaning empty. Text out is upper-case and hyphenated. Text in
 * may carry braces and may leave out the hyphens.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL UUID (128 bits), text in the hyphenated form; empty until assigned. */
public class WDUUID extends WDObjet {
	protected UUID m_uuid;

	public WDUUID() {
	}

	public WDUUID(UUID pUuid) {
		m_uuid = pUuid;
	}

	public UUID getUUID() {
		return m_uuid;
	}

	@Override
	public String getString() {
		return m_uuid == null ? "" : m_uuid.toString().toUpperCase();
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDUUID u = pValeur.checkType(WDUUID.class);
		if (u != null) {
			m_uuid = u.m_uuid;
			return;
		}
		String s = pValeur.getString().trim().replace("{", "").replace("}", "");
		if (s.isEmpty()) {
			m_uuid = null;
		} else if (s.length() == 32) {
			m_uuid = UUID.fromString(s.substring(0, 8) + "-" + s.substring(8, 12) + "-" + s.substring(12, 16) + "-"
					+ s.substring(16, 20) + "-" + s.substring(20));
		} else {
			m_uuid = UUID.fromString(s);
		}
	}

	@Override
	public void razVariable() {
		m_uuid = null;
	}

	@Override
	public int getTypeVar() {
		return 154;
	}

	@Override
	public String getNomType() {
		return "UUID";
	}
}
