/*
 * String helpers for URLs: selecting parts of a URL with a regular expression from the strings
 * table, building an authorization header value from credentials, and splitting a query into a
 * map. Each method depends on entries of strings, which the static block fills at class load from
 * decode and toChars. The first two decode calls there are discarded.
 */
package net.syrovel;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.background.task.Base64Encoder;
import app.convert.ValueConverter;


import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * URL utilities.
 */
public class UrlUtil  {
    public UrlUtil() {
		super();
	}

	/**
	 * Returns the parts of the URL selected by the bit mask, concatenated into a single string.
	 */
	public final static String filterUrlParts(String url, int urlPartsMask) {
		String result = url;
		StringBuilder buf = new StringBuilder();

		// The pattern is compiled on every call and must match the whole URL; a URL it does not
		// match returns an empty string whatever the mask.
		Pattern pattern = Pattern.compile(strings[2]);
		Matcher m = pattern.matcher(result);

		if(m.matches()) {
			// Parts are appended in bit order with no separator, and blank groups add nothing, so
			// mask 0x5 appends group 2 then group 5.
			String part = null;

			// each bit of the mask selects one group of the pattern
			if((urlPartsMask & 0x1) > 0) {
				part = m.group(2);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x2) > 0) {
				part = m.group(4);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x4) > 0) {
				part = m.group(5);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x8) > 0) {
				part = m.group(6);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x10) > 0) {
				part = m.group(8);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x20) > 0) {
				part = m.group(10);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x40) > 0) {
				part = m.group(12);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x80) > 0) {
				part = m.group(13);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x100) > 0) {
				part = m.group(16);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
			if((urlPartsMask & 0x200) > 0) {
				part = m.group(18);
				if(!StringUtils.isBlank(part))
					buf.append(part);
			}
		}

		return buf.toString();
	}

	/**
	 * Builds an authorization token from a user name and a password; null values count as empty.
	 * @return auth token [non-null]
	 */
	public final static String buildAuthToken(String userName, String password) {
    	StringBuffer buf = new StringBuffer();
    	
    	if(userName == null)
    		userName = "";
    	
    	if(password == null)
    		password = "";
		
		// Joins the credentials as userName:password, so a null user with password "x" gives ":x".
		// The text is encoded with the charset named in strings[3], Base64-encoded, turned back
		// into a String with the same charset and prefixed with strings[4].
		return strings[4] + ValueConverter.decodeWithCharset(Base64Encoder.encode(ValueConverter.encodeString(buf.append(userName).append(':').append(password).toString(), strings[3])), strings[3]);
	}
	
	public final static void parseQuery(String query, Map<String, String> params) {
		// A blank query leaves params unchanged.
		if(StringUtils.isBlank(query))
			return;

		for (String pair : StringUtils.split(query, "")) {
			String key = null;
			String value = null;

			int n = pair.indexOf('=');
			// Splits at the first '=' only when it is neither first nor last: "a=b=c" gives key
			// "a" and value "b=c", while "a=" and "=b" are stored whole as keys with a null value.
			if(n > 0 && n != pair.length()-1) {
				key = pair.substring(0, n);
				value = pair.substring(n+1);
			} else {
				key = pair;
			}

			// Map.put replaces earlier values, so a repeated key keeps the value from its last
			// pair.
			params.put(key, value);
		}
	}
    
	public static final String[] strings;
    static {
        int i = -1;
        String[] array = new String[5];
        decode(toChars(""));
        decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));

        strings = array;
    }

    /**
     * Overwrites the argument in place, XORing index i with 47, 108, 12, 106 or 43, chosen by i
     * modulo 5.
     */
    public static String decode(char[] cypher) {
        int len = cypher.length;
        for (int i = 0; len > i; i++) {
            char cypherChar = cypher[i];
            int keyChar;
            switch (i % 5) {
                case 0:
                    keyChar = 47;
                    break;
                case 1:
                    keyChar = 108;
                    break;
                case 2:
                    keyChar = 12;
                    break;
                case 3:
                    keyChar = 106;
                    break;
                default:
                    keyChar = 43;
                    break;
            }
            cypher[i] = (char) (cypherChar ^ keyChar);
        }
        return StringDecoder.fromChars(cypher);
    }

    public static char[] toChars(String word) {
        char[] chars = word.toCharArray();
        if (chars.length == 1) { //is char
            chars[0] ^= 0x2b;
        }
        return chars;
    }

}
