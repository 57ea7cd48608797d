/*
 * Forwards reads and writes of a WL value to the value returned by getRefProxy, which each
 * subclass supplies.
 */
package app.convert;

import fr.pcsoft.wdjava.core.WDObjet;

/** A value that stands for another one (an item of the current record...): reads and writes go to getRefProxy(). */
public abstract class BaseContext extends WDObjet {
	/** The value this one stands for. */
	public abstract WDObjet getRefProxy();

	@Override
	public WDObjet getValeur() {
		WDObjet ref = getRefProxy();
		// With no target the object returns itself, so reading never fails.
		return ref != null ? ref.getValeur() : this;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDObjet ref = getRefProxy();
		if (ref == null) {
			// Writing with no target raises the unsupported-type error and stores nothing.
			erreurTypeNonSupporte();
			return;
		}
		ref.setValeur(pValeur);
	}
}
