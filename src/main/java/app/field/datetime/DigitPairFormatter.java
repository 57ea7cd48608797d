/*
 * Drops every non-digit from the input and regroups the remaining digits in pairs separated by
 * '.'. A leftover odd digit stands alone at the front. The position, widget and EditorState are
 * not used.
 */
package app.field.datetime;

import app.field.input.FieldEditor;

public class DigitPairFormatter
implements TextFilter
{

	@Override
	public String filter(String textSansFormat, int position, FieldEditor widget)
	{
		if(textSansFormat.equals("")) return textSansFormat;
		StringBuffer result = new StringBuffer();
		int i = 0;
		int length = textSansFormat.length();
		StringBuffer editStr = new StringBuffer();
		
		for(i=0 ; i<length; i++)
		{
			char c = textSansFormat.charAt(i);
			if(Character.isDigit(c)) editStr.append(c);
		}
		int length2 = editStr.length();
		
		i = 0;
		// Odd count: "12345" becomes "1.23.45"; a lone "7" gets no point because length2 is 1.
		if(length2%2 != 0)
		{
			result.append(editStr.charAt(i));
			if(length2 > 1) result.append('.');
			i++;
		}
		while(i < length2)
		{
			result.append(editStr.charAt(i));
			result.append(editStr.charAt(i+1));
			i += 2;
			// A point is added only between groups, never after the last pair.
			if(i < length2) result.append('.');
		}
		return result.toString();
	}




	public DigitPairFormatter(EditorState premierEditorState){
	}
}
