/*
 * Holds the result of parsing one path string, filled in by PathParser during construction: the
 * object it located (held weakly in cachedValue), the Segment steps that follow it, and the
 * property to read at the end, which starts as PROP_VALEUR. A ParseException is not rethrown.
 * Instead it is reported through WDErreurManager.a with the path formatted into errorMessage, and
 * the object keeps whatever fields the parser had set before failing.
 */
package app.path;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;


import app.i18n.Messages;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

public final class ParsedPath
{
	public LinkedList<Segment> segments;
	public EWDPropriete property;
	/**
	 * Weak, so a parsed path does not keep the located object alive; PathExpression.clear clears
	 * and nulls it.
	 */
	public WeakReference<WDObjet> cachedValue;


	public ParsedPath(final String path)
	{
		property = EWDPropriete.PROP_VALEUR;
		segments = null;
		try
		{
			// The parser writes segments, property and cachedValue straight into this object.
			new PathParser(this, null).parse(path);
		}
		catch (final ParseException ex)
		{
			WDErreurManager.a(Messages.getFormattedString(errorMessage, path));
		}
	}

	static
	{
		errorMessage = (decode(""));
	}

	public static final String errorMessage;

	private static String decode(String s)
	{
		char[] value = s.toCharArray();
		if (value.length == 1) value[0] ^= (char) 100;

		for (int l = value.length, i = 0; l > i; ++i) {
			char id = value[i];
			int ck = switch (i % 5) {
				case 0 -> 22;
				case 1 -> 21;
				case 2 -> 99;
				case 3 -> 62;
				default -> 100;
			};

			value[i] = (char) (id ^ ck);
		}

		return StringDecoder.decode(value);
	}


}
