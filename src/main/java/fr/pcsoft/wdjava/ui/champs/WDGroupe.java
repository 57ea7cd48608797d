/*
 * Holds a control group's name and type as public fields, empty and zero until the window sets
 * them.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Group of controls declared by a window (ajouter(name, group)): its name (j) and type (e_3).
 */
public class WDGroupe extends WDObjet {
	public String j = "";
	public int e_3 = 0;
}
