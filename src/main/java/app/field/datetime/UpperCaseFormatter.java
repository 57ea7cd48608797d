package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

/**
 * Sert à afficher les lettres en majuscules
 * et à insérer un espace lorsque le texte affiché filtré compte 4, 9 ou 20 caractères
 */
public class UpperCaseFormatter implements TextFilter {

	public final DateTimeField target;

	public UpperCaseFormatter(DateTimeField paramDateTimeTextField)
	{
		target = paramDateTimeTextField;
	}

	@Override
	public String filter(String text, int position, FieldEditor editor)
	{
		text = text.toUpperCase();

		if (text.length() == 1)
		{
			char c = text.charAt(0);
			if (Character.isDigit(c) || c == ' ')
			{
				String s = editor.getTexteAffiche();
				String s1 = StringUtils.replace(s, "", "");

				if (s1.length() == 4 || s1.length() == 9 || s1.length() == 20)
				{
					// Insertion d'un espace
					text = StringDecoder.insertChar(text, ' ');
					target.lastBufferEnd = s.length() + 2;
					target.selectionStart = s.length() + 2;
				}
			}
		}
		return text;
	}

}
