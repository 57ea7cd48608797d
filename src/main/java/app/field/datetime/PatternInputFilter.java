/*
 * Checks typed text against state.mask starting at positionDebut and returns it formatted, with
 * the mask's literal characters inserted. Before each typed char, any non-placeholder mask chars
 * are copied. Each typed char is then checked against its placeholder: '9' digit, 'a'/'A' letter,
 * digit or space (lower/upper-cased), 'l'/'L' letter (lower/upper-cased), 'C' digit or space, '?'
 * anything. Any failure returns "" and rejects the whole insert. Input past state.maxLength is
 * dropped. Example: mask "99/99" whose only non-placeholder is '/', input "123" at 0 gives "12/3".
 */
package app.field.datetime;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class PatternInputFilter
implements TextFilter
{
	private final EditorState state;

	@Override
	public String filter(String textSansFormat, int positionDebut, FieldEditor widget)
	{
		if(StringUtils.isEmpty(textSansFormat)) return textSansFormat;
		// Text inserted at or beyond the maximum length is refused outright.
		if(positionDebut >= state.maxLength) return "";
		StringBuilder sb = new StringBuilder();
		int i = 0;
		int taille = textSansFormat.length();
		String format = state.mask;
		for(; i<taille; i++)
		{
			char formater;
			// Copies leading literals; it stops at a placeholder or at maxLength.
			do 
			{
				formater = format.charAt(positionDebut);
				if(state.isPlaceholder(formater)) break;
				sb.append(formater);
				positionDebut++;
				if(positionDebut < state.maxLength)
					format = state.mask;
				else break;
			}
			while(true);

			char saisie = textSansFormat.charAt(i);
			
			boolean succes;
			// A mask char with no case here counts as a failure.
			switch(formater)
			{
				default:
					succes = false;
					break;
				case '9'://numéro
					succes = Character.isDigit(saisie);
					break;
					
				case 'a': //alphanumérique minuscule + espace
					saisie = Character.toLowerCase(saisie);
					if(Character.isLetterOrDigit(saisie) || saisie == ' ') succes = true;
					else succes = false;
					break;
					
				case 'A': //alphanumérique majuscule + espace
					saisie = Character.toUpperCase(saisie);
					if(Character.isLetterOrDigit(saisie) || saisie == ' ') succes = true;
					else succes = false;
					break;
					
				case 'l': //Lettre minuscule
					saisie = Character.toLowerCase(saisie);
					succes = Character.isLetter(saisie);
					break;
					
				case 'L': //lettre majuscule
					saisie = Character.toUpperCase(saisie);
					succes = Character.isLetter(saisie);
					break;

				case 'C': //Numéro + espace
					if(Character.isDigit(saisie) || saisie == ' ') succes = true;
					else succes = false;
					break;
					
				case '?': //Caractère
					succes = true;
					break;
			}

			// A single bad char voids the entire insert rather than truncating it.
			if(!succes) return "";
			sb.append(saisie);
			positionDebut++;
			// Trailing literals are copied right after an accepted char, so "12" on "99/99"
			// already shows "12/".
			if(positionDebut < state.maxLength)
			{
				do
				{
					formater = state.mask.charAt(positionDebut);
					if(state.isPlaceholder(formater)) break;
					sb.append(formater);
					positionDebut++;
				}
				while(positionDebut < state.maxLength);
			}
			// Stops at maxLength, so extra typed chars are silently discarded.
			if(positionDebut >= state.maxLength) break; 
		}
		return sb.toString();
	}

	public PatternInputFilter(EditorState premierEditorState){
		this.state =premierEditorState;;

	}
}
