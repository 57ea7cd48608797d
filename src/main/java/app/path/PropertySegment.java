/*
 * Path step that reads a property of the current object through getProp with the stored
 * EWDPropriete; release nulls that value.
 */
package app.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class PropertySegment implements Segment
{
	public EWDPropriete property;

	public PropertySegment(final EWDPropriete property)
	{
		this.property = property;
	}

	@Override
	public WDObjet resolve(final WDObjet current)
	{
		return current.getProp(property);
	}

	@Override
	public void release()
	{
		property = null;
	}

}
