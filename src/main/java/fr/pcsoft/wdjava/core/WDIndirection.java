/*
 * Resolves a name to a runtime object. The first segment is looked up in the project: global
 * variables under flag 1, then under flag 4 a window, then any window's control. Each further
 * segment is looked up inside the object found. get2 returns null on any miss and get adds the
 * error report; the project is read from AppSessionManager.instance on each call, so nothing
 * resolves without a session.
 */
package fr.pcsoft.wdjava.core;

import app.session.AppSessionManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Indirection ({"name"}): finds a control, a window or a global variable from its name
 * ("Fenêtre.Champ", "Champ", "variable"). pFlags: 1 global variables, 4 windows and their controls.
 */
public final class WDIndirection {
	private WDIndirection() {
	}

	/** The object named pNom; an error when there is none. */
	public static WDObjet get(String pNom, int pFlags) {
		WDObjet o = get2(pNom, pFlags);
		if (o == null) {
			WDErreurManager.a("Objet " + pNom + " inconnu.");
		}
		return o;
	}

	/** The object named pNom, or null. */
	public static WDObjet get2(String pNom, int pFlags) {
		WDProjet projet = AppSessionManager.instance != null ? AppSessionManager.instance.project : null;
		if (projet == null || pNom == null) {
			return null;
		}
		String nom = pNom.trim();
		int point = nom.indexOf('.');
		// point > 0, so a leading dot is not a separator and ".x" is looked up whole; with flag 4,
		// "Fen.Champ" resolves "Fen" to a window and then looks for "Champ" in it.
		if (point > 0) {
			WDObjet conteneur = get2(nom.substring(0, point), pFlags);
			return conteneur == null ? null : rechercherVariableDans(nom.substring(point + 1), conteneur, pFlags);
		}
		if ((pFlags & 1) != 0) {
			WDObjet v = projet.getVariableGlobale(nom);
			if (v == null) {
				// A second try in lower case finds a variable stored under a lower-case name when
				// the caller wrote it in another case.
				v = projet.getVariableGlobale(nom.toLowerCase());
			}
			if (v != null) {
				return v;
			}
		}
		if ((pFlags & 4) != 0) {
			WDFenetre fenetre = projet.getFenetre(nom);
			if (fenetre != null) {
				return fenetre;
			}
			// A bare control name is accepted from any window; the first window in getFenetres
			// order that has it wins.
			for (WDFenetre f : projet.getFenetres()) {
				WDObjet champ = f.getChamp(nom);
				if (champ != null) {
					return champ;
				}
			}
		}
		return null;
	}

	/** The element named pNom inside pConteneur (a control of a window, a member of an instance), or null. */
	public static WDObjet rechercherVariableDans(String pNom, WDObjet pConteneur, int pFlags) {
		String nom = pNom.trim();
		int point = nom.indexOf('.');
		String premier = point > 0 ? nom.substring(0, point) : nom;
		WDObjet trouve = null;
		// checkType also looks through a wrapper, so a proxy of a window or instance is searched
		// like the object itself.
		WDFenetre fenetre = pConteneur.checkType(WDFenetre.class);
		if (fenetre != null) {
			trouve = fenetre.getChamp(premier);
		} else {
			WDClasse instance = pConteneur.checkType(WDClasse.class);
			if (instance != null) {
				trouve = instance.getMembre(premier);
			}
		}
		// Deeper segments go on only while each object found is a window or a class instance; any
		// other object ends the path with null.
		if (trouve != null && point > 0) {
			return rechercherVariableDans(nom.substring(point + 1), trouve, pFlags);
		}
		return trouve;
	}
}
