/*
 * Implements ObjectFactory2 so that each create call returns a new WDSourceDonnees, and no
 * instance is cached or shared.
 */
package app.data.source;

import app.type.factory.ObjectFactory2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

public final class DataSourceFactory implements ObjectFactory2 {
	@Override
	public WDObjet create() {
		return new WDSourceDonnees("");
	}
}
