/*
 * Adds a '.' after a typed digit and moves the shared EditorState caret past both characters. This
 * happens only when there is no selection, the caret is at the end of the displayed text, that
 * text ends in a digit, and it stays under 14 characters.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.field.input.FieldEditor;

public class DecimalPointFilter
implements TextFilter
{
	private final EditorState state;
	
	@Override
	public String filter(String textSansFormat, int position, FieldEditor widget)
	{
		if(textSansFormat.length() != 1) return textSansFormat;
		String texteAffiche = widget.getTexteAffiche();
		// Example: display "12", caret at 2, typing "3" passes (2+1 < 14) and returns "3.".
		if(widget.getDebutSelection() == widget.getFinSelection() && position>=1
			&& position == texteAffiche.length() && Character.isDigit(texteAffiche.charAt(position-1))
			&& Character.isDigit(textSansFormat.charAt(0))
			&& texteAffiche.length() +1 < 14){
			textSansFormat = StringDecoder.concat(textSansFormat, '.');
			
				// Adding 2 skips the inserted digit and the point, so the caret lands after the
				// point.
				this.state.selectionStart = widget.getDebutSelection()+2;
				this.state.selectionEnd = widget.getDebutSelection()+2;
		}
		return textSansFormat;
	}

	public DecimalPointFilter(EditorState premierEditorState){
		this.state =premierEditorState;;

	}
}
