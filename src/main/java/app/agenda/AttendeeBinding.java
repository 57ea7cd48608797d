/*
 * Decodes a character literal once at class load, XORing each position against a cycling
 * five-value key, and passes the result to StringDecoder.fromChars; the class declares no other
 * members.
 */
package app.agenda;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.agenda.WDICalendar;

public final class AttendeeBinding implements Binding<WDICalendar.Attendee> {
	static {
		char[] chars = "".toCharArray();
		// Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 42);
		}

        int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int pos = i % 5;
			chars[i] = (char) (c ^ (pos == 0 ? 'K'
					: pos == 1 ? '(' : pos == 2 ? 'c' : pos == 3 ? 'A' : '*'));
		}

        StringDecoder.fromChars(chars);
	}
}
