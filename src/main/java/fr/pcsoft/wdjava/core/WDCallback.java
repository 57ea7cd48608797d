/*
 * Names a procedure and resolves it only when needed: d() checks in advance whether it can be
 * found, and execute finds and calls it. The lookup goes from the owner object's class, to the
 * project's windows for a name without a dot, then to the project's collections or global
 * procedures. Java methods are found by reflection under the name fWD_ followed by the procedure
 * name. The project is read from AppSessionManager.instance on each call, so a callback made
 * before the session exists resolves once it does.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.convert.QueryOptions;
import app.session.AppSessionManager;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A procedure to call back later (thread, timer, notification click, connectivity change...), named as
 * WL names it: "Collection.Procédure" for a global procedure, "Procédure" for a procedure of the
 * project's collections or of one of its windows.
 */
public class WDCallback {
	protected final String m_strNom;
	protected final int m_nNbParametres;
	/**
	 * Object whose class is searched first; null starts the search at the project.
	 */
	protected final Object m_proprietaire;
	/**
	 * When true, a method whose name continues fWD_<name>_ is preferred to the method with the
	 * exact name.
	 */
	protected final boolean m_bProcedureAuto;

	protected WDCallback(String pNom, int pNbParametres, Object pProprietaire, boolean pProcedureAuto) {
		// A null name becomes empty; trouver then returns null without reading a character, and
		// d() reports the procedure unknown.
		m_strNom = pNom == null ? "" : pNom.trim();
		m_nNbParametres = pNbParametres;
		m_proprietaire = pProprietaire;
		m_bProcedureAuto = pProcedureAuto;
	}

	/** The callback of the procedure designated by pProcedure (its text names it). */
	public static WDCallback a(QueryOptions pProcedure, int pNbParametres, int pFlags) {
		// The name is the text that toString gives for pProcedure.
		return new WDCallback(pProcedure.toString(), pNbParametres, null, false);
	}

	/** Runs the procedure designated by pProcedure now. */
	public static WDObjet a(QueryOptions pProcedure, WDObjet[] pParametres) {
		// A null array counts as zero parameters and reaches execute as null, which execute turns
		// into an empty array.
		return a(pProcedure, pParametres == null ? 0 : pParametres.length, 0).execute(pParametres);
	}

	/**
	 * The callback of the procedure pNom of pProprietaire (a window; null: the project and its windows).
	 * pProcedureAuto: the body of an automatic procedure, whose method carries a suffix after the name.
	 */
	public static WDCallback a(String pNom, int pNbParametres, Object pProprietaire, boolean pProcedureAuto) {
		return new WDCallback(pNom, pNbParametres, pProprietaire, pProcedureAuto);
	}

	/** The callback of the procedure named pNom (see the class comment). */
	public static WDCallback a(String pNom, int pNbParametres) {
		return new WDCallback(pNom, pNbParametres, null, false);
	}

	/** The number of parameters the procedure is called with. */
	public int b() {
		return m_nNbParametres;
	}

	/** Why the procedure cannot be called back (the error names it), or null when it is found. */
	public String d() {
		// A miss on the owner's class is not final: the search goes on in the project.
		if (m_proprietaire != null && trouver(m_proprietaire.getClass(), m_nNbParametres) != null) {
			return null;
		}
		// Without a project or with an empty name, the procedure is reported unknown.
		WDProjet projet = AppSessionManager.instance != null ? AppSessionManager.instance.project : null;
		if (projet != null && !m_strNom.isEmpty()) {
			// lastIndexOf splits at the last dot: "A.B.C" looks for procedure "C" in collection
			// "A.B".
			int point = m_strNom.lastIndexOf('.');
			if (point < 0) {
				// A name without a dot may belong to a window or to any collection; the first
				// match ends the search.
				for (WDFenetre fenetre : projet.getFenetres()) {
					if (trouver(fenetre.getClass(), m_nNbParametres) != null) {
						return null;
					}
				}
				for (WDCollProc collection : projet.getCollections()) {
					if (collection.getProcedure(m_strNom, m_nNbParametres) != null) {
						return null;
					}
				}
			} else {
				WDCollProc collection = projet.getCollectionByName(m_strNom.substring(0, point));
				if (collection != null && collection.getProcedure(m_strNom.substring(point + 1), m_nNbParametres) != null) {
					return null;
				}
			}
		}
		return "Procédure " + m_strNom + " inconnue.";
	}

	public String getNom() {
		return m_strNom;
	}

	public WDObjet execute() {
		return execute(new WDObjet[0]);
	}

	/** Runs the procedure; pMode is the way the caller runs it (thread, timer), the call is the same. */
	public WDObjet execute(int pMode, WDObjet[] pParametres) {
		return execute(pParametres);
	}

	public WDObjet execute(WDObjet... pParametres) {
		WDObjet[] parametres = pParametres == null ? new WDObjet[0] : pParametres;
		Object proprietaire = m_proprietaire;
		// The lookup here uses the number of values actually passed, so the count given at
		// creation plays no part in execute.
		Method methode = proprietaire != null ? trouver(proprietaire.getClass(), parametres.length) : null;
		WDProjet projet = AppSessionManager.instance != null ? AppSessionManager.instance.project : null;
		if (methode == null && projet != null) {
			// Windows are searched only for a name without a dot; a dotted name goes straight to
			// the project's global procedures.
			if (m_strNom.indexOf('.') < 0) {
				for (WDFenetre fenetre : projet.getFenetres()) {
					methode = trouver(fenetre.getClass(), parametres.length);
					if (methode != null) {
						// The window found becomes the instance the method is invoked on.
						proprietaire = fenetre;
						break;
					}
				}
			}
			if (methode == null) {
				// The full name, dot included, goes to the project; its result, or a WDVoid when
				// it is null, is returned without the error below.
				return resultat(projet.executerProcedureGlobale(m_strNom, parametres));
			}
		}
		// Reached only without a project: with one, the branch above has already returned.
		if (methode == null) {
			WDErreurManager.a("Procédure " + m_strNom + " inconnue.");
			return null;
		}
		Object[] valeurs = new Object[methode.getParameterTypes().length];
		// trouver keeps only methods with exactly parametres.length parameters, so this copy takes
		// every value.
		System.arraycopy(parametres, 0, valeurs, 0, Math.min(valeurs.length, parametres.length));
		// A static method is invoked without a receiver.
		return resultat(WDCollProc.invoquer(methode, Modifier.isStatic(methode.getModifiers()) ? null : proprietaire, valeurs));
	}

	private WDObjet resultat(WDObjet r) {
		// A procedure that returns nothing still yields an object, tagged with the procedure's
		// name.
		return r != null ? r : new WDVoid(m_strNom);
	}

	/**
	 * The method fWD_<name> of pClasse taking pNbParametres values (for an automatic procedure, the method
	 * whose name continues the procedure's name: its body, not the method that schedules it).
	 */
	private Method trouver(Class<?> pClasse, int pNbParametres) {
		if (m_strNom.isEmpty()) {
			return null;
		}
		// Only the part after the last dot names the method, first letter lowered: "Coll.MaProc"
		// gives fWD_maProc, and case is ignored in the match anyway.
		String nom = m_strNom.substring(m_strNom.lastIndexOf('.') + 1);
		String nomJava = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
		Method exacte = null, suite = null;
		// getMethods lists public methods, inherited ones included, in no fixed order, so when
		// several methods match, the last one seen is kept.
		for (Method m : pClasse.getMethods()) {
			if (m.getParameterTypes().length != pNbParametres) {
				continue;
			}
			if (m.getName().equalsIgnoreCase(nomJava)) {
				exacte = m;
			} else if (m_bProcedureAuto && m.getName().regionMatches(true, 0, nomJava + "_", 0, nomJava.length() + 1)) {
				suite = m;
			}
		}
		// For an automatic procedure a suffixed method wins, and the exact one is the fallback
		// when none exists.
		return m_bProcedureAuto && suite != null ? suite : exacte;
	}
}
