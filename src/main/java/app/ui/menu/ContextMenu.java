/*
 * Abstract WDObjet for a named menu: subclasses give the name, and isMenuContextuel always answers
 * true.
 */
package app.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;

/** A popup menu of the project given to a control as its context menu (..MenuContextuel). */
public abstract class ContextMenu extends WDObjet {

	/** Name of the menu, as ..MenuContextuel reads it. */
	public abstract String getName();

	public boolean isMenuContextuel() {
		return true;
	}
}
