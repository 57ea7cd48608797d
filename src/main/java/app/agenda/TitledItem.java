/*
 * Renders a holder of a name/value pair as text and carries a decoding helper that its static
 * initializer uses. toString returns whichever parts are present and joins the two with a
 * separator literal when both are.
 */
package app.agenda;

import util.text.StringDecoder;

import app.background.task.StringUtils;

public abstract class TitledItem extends ValueHolder<NamedValue> {
	static {
		String[] texts = { TitledItem
				.decodeText(TitledItem.toKeyChars("")),
				TitledItem.decodeText(TitledItem
						.toKeyChars("")) };
	}

	@Override
	public String toString() {
		// A holder left at its createDefault value has a null value, so it prints as an empty
		// string.
		if (this.value == null) {
			return "";
		}
		String name = this.value.name;
		String text = this.value.value;
		boolean hasName = !StringUtils.isEmpty(name);
		boolean hasText = !StringUtils.isEmpty(text);
		// With both parts present the result is name, then separator, then text; with only one,
		// that part alone.
		if (hasText && hasName) {
			return StringDecoder.concat(name, "", text);
		}
		if (hasText) {
			return text;
		}
		if (hasName) {
			return name;
		}
		return "";
	}

    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] arr) {
        int l = arr.length;
        for (int i = 0; l > i; i++) {
            char c = arr[i];
            int j = i % 5;
            char c2 = (char) (c ^ (j == 0 ? '/' : j == 1 ? '6' : j == 2 ? '&' : j == 3 ? '-' : 'O'));
            arr[i] = c2;
        }
        return StringDecoder.asString(arr);
    }

	public static char[] toKeyChars(final String pStr) {
		char[] chars = pStr.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 79);
		}
        return chars;
	}

	@Override
	public NamedValue createDefault() {
		return null;
	}
}
