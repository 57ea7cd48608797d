/*
 * Passes the input, tokens[0] and tokens[1] to StringUtils.replace and returns its result. Both
 * tokens are made at class load through encode, then decode. The EditorState is ignored.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class ReplaceFormatter
implements TextFilter
{
	public static final String[] tokens = new String[]{
		decode(encode("")),
		decode(encode(""))};
	
	public ReplaceFormatter(EditorState state)
	{
	}

	@Override
	public String filter(String textSansFormat, int position, FieldEditor widget)
	{
		return StringUtils.replace(textSansFormat, tokens[0], tokens[1]);
	}

	/**
	 * XORs each char in place with XORTABLE[i % 5], so the caller's array is changed, then
	 * converts with StringDecoder.fromChars.
	 */
	public static String decode(char[] c)
	{
		char[] XORTABLE = new char[]{'h', '$', 'C', 17, 'u'};

		int i =- 1;
		int l = c.length;
		while (++i < l)
			c[i] ^= XORTABLE[i%5];
		return StringDecoder.fromChars(c);
	}

	/**
	 * Only a one-character array changes, XORed with the same char as XORTABLE[4].
	 */
	public static char[] encode(String s)
	{
		char[] c = s.toCharArray();
		if(c.length == 1) c[0] ^= 'u';
		return c;
	}
}
