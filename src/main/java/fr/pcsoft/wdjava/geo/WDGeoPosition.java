/*
 * Pairs an Android Location with a validity flag and exposes its altitude as a WDReel; getAltitude
 * reads g directly, so g must be set before it is called.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A geographic position: the device's location and whether it holds a valid one. */
public class WDGeoPosition extends WDObjet {
	/** The position. */
	public Location g;
	/** True when the position holds a valid location. */
	public boolean h;

	/** Altitude in metres. */
	public WDObjet getAltitude() {
		return new WDReel(g.getAltitude());
	}
}
