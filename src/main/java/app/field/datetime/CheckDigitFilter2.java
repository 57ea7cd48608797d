/*
 * Lets a single typed digit through unchanged unless the displayed text already holds seven
 * characters. In that case it also appends a check digit computed by StringUtils.computeCheckDigit
 * and selects that digit through the shared EditorState.
 */
package app.field.datetime;

import app.background.task.StringUtils;
import app.field.input.FieldEditor;

public class CheckDigitFilter2
implements TextFilter
{
	private final EditorState state;
	
	@Override
	public String filter(String textSansFormat, int position, FieldEditor widget)
	{
		if(textSansFormat.length() != 1) return textSansFormat;
		char c = textSansFormat.charAt(0);
		if(!Character.isDigit(c)) return textSansFormat;
		
		String s = widget.getTexteAffiche();
		String sans = s;
		
		String r = textSansFormat;
		// With seven characters shown, the typed digit becomes the eighth, so the check digit is
		// computed over all eight and appended after it.
		if((sans.length()==7) && (((c>47) && (c<58)))){
					
				
				sans = sans + textSansFormat;
				
				r = r + StringUtils.computeCheckDigit(sans);
				
				
				// The range 8..9 covers the appended check digit, which is the ninth character.
				this.state.selectionStart = 8;
				this.state.selectionEnd = 9;
		}
		return r;
	}

	public CheckDigitFilter2(EditorState premierEditorState){
		this.state =premierEditorState;;

	}
}
