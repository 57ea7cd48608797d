/*
 * Holds only a procedure name as text. Assigning any value takes its text, and executer hands this
 * object and the parameters to WDCallback.a.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

/** WL Procédure variable: names a procedure ("Collection.Procédure") that can be run. */
public class WDProcedure extends WDObjet {
	protected String m_strNom = "";

	public WDProcedure() {
	}

	public WDProcedure(String pNom) {
		// A null name is kept as "", the same as after razVariable.
		m_strNom = pNom == null ? "" : pNom;
	}

	@Override
	public String getString() {
		return m_strNom;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		m_strNom = pValeur.getString();
	}

	/** Runs the procedure with the parameters. */
	public WDObjet executer(WDObjet... pParametres) {
		return WDCallback.a(this, pParametres);
	}

	@Override
	public void razVariable() {
		m_strNom = "";
	}

	@Override
	public int getTypeVar() {
		return 61;
	}

	@Override
	public String getNomType() {
		return "Procédure";
	}
}
