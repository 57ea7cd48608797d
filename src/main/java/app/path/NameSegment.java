/*
 * Path step that resolves a named member through getElement on the current object; release drops
 * the stored name.
 */
package app.path;

import fr.pcsoft.wdjava.core.WDObjet;

public final class NameSegment implements Segment
{
	public String name;

	public NameSegment(final String name)
	{
		this.name = name;
	}

	@Override
	public WDObjet resolve(final WDObjet current)
	{
		return current.getElement(name);
	}

	@Override
	public void release()
	{
		name = null;
	}

}
