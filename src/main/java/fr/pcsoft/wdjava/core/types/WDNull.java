/*
 * Answers true to isNull; its other conversions come from WDObjet.
 */
package fr.pcsoft.wdjava.core.types;

/** The WL Null value: empty as text, 0 as a number. */
public class WDNull extends fr.pcsoft.wdjava.core.WDObjet {
	@Override
	public boolean isNull() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Null";
	}
}
