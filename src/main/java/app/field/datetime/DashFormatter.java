/*
 * Checks single typed characters against dash-separated groups found by splitting the displayed
 * text. It rejects overlong groups, appends a dash when a digit completes a group, and appends a
 * check digit after the fourth group. Each insertion moves the caret through the target field's
 * lastBufferEnd and selectionStart.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class DashFormatter implements TextFilter {

	public final DateTimeField target;

	public DashFormatter(DateTimeField paramDateTimeTextField)
	{
		target = paramDateTimeTextField;
	}

	@Override
	public String filter(String s, int position, FieldEditor editor)
	{
		// Pasted or empty text passes through unchanged.
		if (s.length() != 1)
			return s;
		char c = s.charAt(0);
		if (!Character.isDigit(c) && c != '-')
			return s;
		else
		{
			String s1 = editor.getTexteAffiche();
			// The -1 limit keeps a trailing empty group, so after "123-" l is 1 and i1 is 0.
			String tabRegX[] = s1.split("-", -1);
			int l = tabRegX.length - 1;
			int i1 = tabRegX[l].length();
			switch (l)
			{
			default:
				break;

			case 0:
				// The first group holds at most 3 characters. A digit typed at length 2 gets a
				// dash via insertChar, and the caret moves past both, so "12" gives caret 4.
				if (i1 == 3 && c != '-')
					return "";
				if (Character.isDigit(c) && i1 == 2)
				{
					s = StringDecoder.insertChar(s, '-');
					target.lastBufferEnd = s1.length() + 2;
					target.selectionStart = s1.length() + 2;
				}
				break;

			case 1:
				if (i1 == 5 && c != '-')
					return "";
				if (Character.isDigit(c) && i1 == 4)
				{
					s = StringDecoder.insertChar(s, '-');
					target.lastBufferEnd = s1.length() + 2;
					target.selectionStart = s1.length() + 2;
				}
				break;

			case 2:
				// The third group's limit shrinks as the second grows. With a 5-character second
				// group, the third takes at most 3 and gets its dash at 2.
				if (i1 == 8 - tabRegX[l - 1].length() && c != '-')
					return "";
				if (Character.isDigit(c) && i1 == 7 - tabRegX[l - 1].length())
				{
					s = StringDecoder.insertChar(s, '-');
					target.lastBufferEnd = s1.length() + 2;
					target.selectionStart = s1.length() + 2;
				}
				break;

			case 3:
				int j1 = tabRegX[l - 2].length();
				if (i1 == 9 - (j1 + tabRegX[l - 1].length()) && c != '-')
					return "";
				if (Character.isDigit(c) && i1 == 8 - (j1 + tabRegX[l - 1].length()))
				{
					String s2 = StringDecoder.insertChar(s, '-');
					String s3 = s1.substring(0, position) + s2 + s1.substring(position);
					s3 = StringUtils.replace(s3, "", "");
					// Chiffre de contrôle : pondération 1/3 alternée, modulo 10
					int l2 = s3.length();
					int i2 = 0;
					// Digits at odd indexes weigh 3. A sum of 27 gives 10 - 7 = 3, and a remainder
					// of 0 gives 0.
					for (int j2 = 0; j2 < l2; j2++)
					{
						char c2 = s3.charAt(j2);
						int int1 = Character.digit(c2, 10);
						i2 += j2 % 2 != 0 ? int1 * 3 : int1;
					}

					i2 %= 10;
					i2 = 10 - i2;
					if (i2 == 10)
						i2 = 0;
					String touteLaChaine = null;
					if (i2 != 10)
						touteLaChaine = s2 + i2;
					else
						touteLaChaine = StringDecoder.replaceAll(s2, "");
					target.lastBufferEnd = s1.length()
							+ touteLaChaine.length();
					target.selectionStart = s1.length()
							+ touteLaChaine.length();
					return touteLaChaine;
				}
				break;

			case 4:
				// After four dashes only digits are accepted.
				if (!Character.isDigit(c))
					return "";
				break;
			}
			return s;
		}
	}
}
