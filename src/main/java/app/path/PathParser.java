/*
 * Parses one path string, character by character, into its ParsedPath owner. Text between '.' or
 * ':' separators forms a token. Until a root object is found, each token is looked up through
 * WDIndirection, searching inside current once a container is known. After that, each token
 * becomes a NameSegment, or a PropertySegment while property mode is on ('..' switches it on).
 * '[n]' adds an IndexSegment, a tab ends the path and names the final property, and failures throw
 * ParseException built from messages.
 */
package app.path;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;


import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

public final class PathParser
{
	public static final String[] messages;

	public final ParsedPath owner;
	/**
	 * Container found so far while searching for the root; null means the next lookup uses
	 * WDIndirection.get2 instead of searching inside it.
	 */
	public WDObjet current;
	/**
	 * Once set by '..', parse writes it back after each separator, so every later token is taken
	 * as a property name.
	 */
	public boolean propertyMode;

	public PathParser(final ParsedPath owner, final PathOwner pathOwner)
	{
		this.owner = owner;
		current = null;
		propertyMode = false;
	}

	/**
	 * Returns false when the token cannot be used. If a root is already cached, the token is
	 * appended as a step. Otherwise a lookup with argument 5 that succeeds becomes the root, and
	 * failing that, a lookup with 4 must succeed and becomes current for the next token.
	 */
	public final boolean resolveSegment(final String token)
	{
		if(owner.cachedValue != null)
		{
			final Segment segment;
			if(propertyMode)
			{
				// A null result rejects an unknown property name, which parse turns into an
				// exception.
				final EWDPropriete property = EWDPropriete.a(token, null);
				if(property == null)
				{
					return false;
				}
				segment = new PropertySegment(property);
				propertyMode = false;
			}
			else
			{
				segment = new NameSegment(token);
			}
			if(owner.segments == null)
			{
				owner.segments = new LinkedList<>();
			}
			owner.segments.add(segment);
		}
		else
		{
			if(propertyMode)
			{
				return false;
			}
			WDObjet found;
			if(current == null)
			{
				found = WDIndirection.get2(token, 5);
				if(found == null)
				{
					current = WDIndirection.get2(token, 4);
					if(current == null)
					{
						return false;
					}
				}
			}
			else
			{
				found = WDIndirection.rechercherVariableDans(token, current, 5);
				if(found == null)
				{
					current = WDIndirection.rechercherVariableDans(token, current, 4);
					if(current == null)
					{
						return false;
					}
				}
			}
			// Only a lookup with argument 5 fixes the root; later tokens all become segments.
			if(found != null)
			{
				owner.cachedValue = new WeakReference<>(found);
			}
		}
		return true;
	}

	/**
	 * Example: for "v.x..P", where v is found with argument 5, the token v becomes the root, x
	 * becomes a NameSegment and turns property mode on, and P at the end becomes a PropertySegment
	 * if it names a property.
	 */
	public final void parse(final String path) throws ParseException
	{
		final StringBuilder buffer = new StringBuilder();
		// Trimming drops outer whitespace, including tabs, and all error offsets refer to the
		// trimmed text.
		final String text = path.trim();
		final int length = text.length();
		for(int i = 0; i < length; ++i)
		{
			final char ch = text.charAt(i);
			// The tab resolves the pending token and takes everything after it as the property
			// name, then returns at once, so the root check at the end is not applied.
			if(ch == '\t')
			{
				final String segmentText = buffer.toString();
				if(!resolveSegment(segmentText))
				{
					throw new ParseException(messages[5] + segmentText + messages[3], 0);
				}
				buffer.setLength(0);
				final String propertyName = text.substring(i + 1);
				owner.property = EWDPropriete.a(propertyName, null);
				if(owner.property == null)
				{
					throw new ParseException(messages[4] + propertyName + messages[3], i);
				}
				return;
			}
			final boolean bIsDotOrColon = ch == '.' || ch == ':';
			boolean followSubProperty = propertyMode;
			if(bIsDotOrColon)
			{
				if(ch == ':')
				{
					// A leading ':' is skipped; a leading '.' yields an empty token and fails.
					if(i == 0)
					{
						continue;
					}
				}
				else if(ch == '.' && i < length - 1 && text.charAt(i + 1) == '.' && !propertyMode)
				{
					// '..' outside property mode consumes both dots and turns property mode on for
					// the following tokens.
					followSubProperty = true;
					++i;
				}
				final String tokenLocal = buffer.toString();
				if(tokenLocal.equals(""))
				{
					throw new ParseException(messages[6], i);
				}
				if(resolveSegment(tokenLocal))
				{
					buffer.setLength(0);
				}
				else
				{
					// While no root exists, an unresolved token before '.' is kept with the dot
					// appended, so "p.q" with unknown p is retried as the single name "p.q".
					if(ch != '.' || owner.cachedValue != null)
					{
						throw new ParseException(messages[5] + tokenLocal + messages[3], 0);
					}
					buffer.append('.');
				}
				propertyMode = followSubProperty;
			}
			else if(ch != '[')
			{
				buffer.append(ch);
			}
			else
			{
				// The brackets must close and hold a plain integer. The IndexSegment is added at
				// once, while any buffered text waits for the next separator or the end.
				final int end = text.indexOf(']', i + 1);
				if(end < 0)
				{
					throw new ParseException(messages[2], i);
				}
				final String idxText = text.substring(i + 1, end);
				boolean handled;
				try
				{
					final int index = Integer.parseInt(idxText);
					if(owner.segments == null)
					{
						owner.segments = new LinkedList<>();
					}
					owner.segments.add(new IndexSegment(index));
					handled = true;
				}
				catch (final NumberFormatException ex)
				{
					handled = false;
				}
				if(!handled)
				{
					throw new ParseException(messages[7], i);
				}
				i = end;
			}
		}
		final String lastTokenLocal = buffer.toString();
		// The last token has no separator after it; an empty one is allowed, as after a trailing
		// '.' or ']'.
		if(!lastTokenLocal.equals("") && !resolveSegment(lastTokenLocal))
		{
			throw new ParseException(messages[5] + lastTokenLocal + messages[1], text.length());
		}
		// Reaching the end without a root is an error.
		if(owner.cachedValue == null)
		{
			throw new ParseException(messages[0], text.length());
		}
	}

	static
	{
		messages = new String[] {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
		};
	}


	/**
	 * XORs each char in place with a key repeating every five positions, modifying the caller's
	 * array, then passes it to StringDecoder.decode.
	 */
	public static String decode(final char[] array)
	{
		for(int length = array.length, i = 0; length > i; ++i)
		{
			final int num = i % 5;
			int num2;
			switch(num)
			{
				case 0:
				{
					num2 = 121;
					break;
				}
				case 1:
				{
					num2 = 25;
					break;
				}
				case 2:
				{
					num2 = 53;
					break;
				}
				case 3:
				{
					num2 = 37;
					break;
				}
				default:
				{
					num2 = 8;
					break;
				}
			}
			array[i] ^= (char)num2;
		}
		return StringDecoder.decode(array);
	}

	/**
	 * Applies an extra XOR only when the text has exactly one character.
	 */
	public static char[] toChars(final String text)
	{
		final char[] charArray = text.toCharArray();
		if(charArray.length == 1)
		{
			charArray[0] ^= '\b';
		}
		return charArray;
	}

}
