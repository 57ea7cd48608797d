/*
 * One path step: resolve walks from an object to its child; release drops references.
 */
package app.path;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Segment
{
	WDObjet resolve(final WDObjet current);

	void release();

}
