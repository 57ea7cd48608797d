/*
 * Writes typed text into value at the slots of pattern, where '#' takes a digit and 'U' takes a
 * letter (upper-cased). Other pattern characters are literals, and a quote escapes the character
 * after it.
 */
package app.field.datetime;

import java.util.Arrays;

public class MaskedText {
	public String pattern="";

	public final char[] maskChars ={'#',  'U'};
	public String value ="";
	public int cursor =0;
	
	/**
	 * Precondition: value must already hold a character at each index written, or setCharAt
	 * throws. Example: pattern "##/##", value "__/__", applyText("12") gives "12/__" with cursor
	 * 2.
	 */
	public void applyMask(int startPos, int oldLength, String text){
		int add = 0;
		int c       = 0;
		int length  = pattern.length();
		StringBuffer maskedText = new StringBuffer(value);
			
		for (int k = 0; k < length; k++){
			char ch =pattern.charAt(k);
			// binarySearch relies on maskChars being sorted, and '#' sorts before 'U'.
			if (Arrays.binarySearch(maskChars, ch) <= -1)
			{
				// a quote escapes the next pattern character
				if (ch == '\''){
					add++;
					k++;
					continue;
				}
				// A digit, or an A/M/P with a 'U' still ahead, is kept for the next slot. Any
				// other char is consumed by this literal.
				if (k < startPos || c >= text.length()) continue;
				char typed = text.charAt(c);
				if (Character.isDigit(typed)
						|| (typed=='A' || typed=='M' || typed=='P') && pattern.indexOf('U')>=k)
				{
					continue;
				}
			}
			else{
				if (k < startPos) continue;
				int index;
				char out;
				if (c < text.length()){
					char typed = text.charAt(c);
					if (ch != '#'){
						if (ch == 'U' && Character.isLetter(typed)) typed = Character.toUpperCase(typed);
						else typed = 0x04;
					}
					else if (!Character.isDigit(typed)) typed = 0x04;
					// A char that does not match its slot rejects the whole call: value and cursor
					// stay as they were.
					if (typed == 0x04){
						return;
					}
					index = k - add;
					out = typed;
				}
				else{
					// Slots past the end of the typed text are reset to '_' only up to oldLength
					// characters.
					if (c >= oldLength) break;
					index = k - add;
					out = '_';
				}
				maskedText.setCharAt(index, out);
			}
			c++;
		}
	
	cursor = Math.min(length, text.length()+startPos);
	value = maskedText.toString();

	}
	
	public String getValue(){
		return value;
	}
	public void applyText(String text){
		applyMask(0, value.length(), text);
	}

}
