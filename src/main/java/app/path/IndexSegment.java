/*
 * Path step that selects an element by integer position through get(index); release has nothing to
 * drop.
 */
package app.path;

import fr.pcsoft.wdjava.core.WDObjet;

public final class IndexSegment implements Segment
{
	public int index;

	public IndexSegment(final int index)
	{
		this.index = index;
	}

	@Override
	public WDObjet resolve(final WDObjet current)
	{
		return current.get(index);
	}

	@Override
	public void release()
	{
	}

}
