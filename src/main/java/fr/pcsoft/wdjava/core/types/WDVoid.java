/*
 * Marks a call that returned nothing, keeping the procedure's name for getNomProcedure. isVoid
 * answers true so callers can tell it apart from a real value.
 */
package fr.pcsoft.wdjava.core.types;

/** The result of a procedure that returns nothing; it names the procedure. */
public class WDVoid extends fr.pcsoft.wdjava.core.WDObjet {
	protected final String m_strNomProcedure;

	public WDVoid(String pNomProcedure) {
		m_strNomProcedure = pNomProcedure;
	}

	public String getNomProcedure() {
		return m_strNomProcedure;
	}

	@Override
	public boolean isVoid() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Void";
	}
}
