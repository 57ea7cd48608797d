/*
 * Wraps path text that may hold several items and parses each one into a ParsedPath on the first
 * call to parse, caching the list until clear. Later parse calls do nothing while segments is
 * non-null. Splitting to no items disables the expression. clear releases every segment, clears
 * each weak reference and nulls the text, so getPath returns null afterwards.
 */
package app.path;

import app.background.task.StringUtils;

import java.util.LinkedList;

public class PathExpression implements PathSpec
{
	public String path;

	public LinkedList<ParsedPath> segments;
	public boolean enabled = true;


	public PathExpression(final String path)
	{
		this.path = path;
	}

	@Override
	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public String getPath()
	{
		return path;
	}

	public void parse()
	{
		if(segments == null)
		{
			segments = new LinkedList<>();
			final String[] segs = StringUtils.splitItems(path);
			// The loop variable shadows the path field. Each item gets its own parser and, on
			// failure, its own error report.
			for(final String path: segs)
			{
				final ParsedPath parsed = new ParsedPath(path);
				segments.add(parsed);
			}
			enabled = !segments.isEmpty();
		}
	}

	@Override
	public void clear()
	{
		path = null;
		if(segments != null)
		{
			for(final ParsedPath parsed: segments)
			{
				if(parsed.cachedValue!=null)
				{
					// Clears only the reference object; the object it pointed to is left
					// untouched.
					parsed.cachedValue.clear();
					parsed.cachedValue = null;
				}
				parsed.property = null;
				if(parsed.segments!=null)
				{
					for(final Segment seg: parsed.segments)
					{
						seg.release();
					}
					parsed.segments.clear();
					parsed.segments = null;
				}
			}
			segments.clear();
			segments = null;
		}
	}

}
