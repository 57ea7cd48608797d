/*
 * Reads typed settings from properties resources on the class path, keeping one loaded Properties
 * per ConfigFile in a static cache. loadProperties picks the resource path from the platform mode
 * and the file's resource name, and getInt, getString and getBoolean each go through it and fall
 * back to the caller's default when a key is absent. The path parts, log messages and boolean
 * spellings come from a string table built once in the static initializer. The cache is a plain
 * HashMap with no locking.
 */
package app.session;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.background.task.StreamUtils;
import app.check.Check;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public class ConfigLoader {
	public static final String[] strings;

	/**
	 * Only resources that were found and loaded without error are stored here, so a missing
	 * resource is searched for again on every call.
	 */
	public static HashMap<ConfigFile, Properties> propertiesCache = new HashMap();

	static {
		// Builds the 13-entry table: indexes 9 to 11 form the resource path, 8 and 12 are log
		// messages, and 0 to 7 are the lowercase spellings that getBoolean accepts.
		String[] values = new String[13];
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		decode(toXorChars(""));
		values[0] = decode(toXorChars(""));
		values[1] = decode(toXorChars(""));
		values[2] = decode(toXorChars(""));
		values[3] = decode(toXorChars(""));
		values[4] = decode(toXorChars(""));
		values[5] = decode(toXorChars(""));
		values[6] = decode(toXorChars(""));
		values[7] = decode(toXorChars(""));
		values[8] = decode(toXorChars(""));
		values[9] = decode(toXorChars(""));
		values[10] = decode(toXorChars(""));
		values[11] = decode(toXorChars(""));
		values[12] = decode(toXorChars(""));
		strings = values;
	}

	/**
	 * Never returns null: SYSTEM maps straight to the live JVM system properties without caching,
	 * and a missing or unreadable resource yields an empty (or partly filled) Properties object.
	 */
	public static final Properties loadProperties(ConfigFile configFile) {
		if (configFile == ConfigFile.SYSTEM) {
			return System.getProperties();
		}
		Properties props = (Properties) propertiesCache.get(configFile);
		if (props == null) {
			props = new Properties();
			InputStream stream = null;
			try {
				String subDir;
				// The sub-directory switches with the platform mode, so the two modes read
				// separate copies of each resource.
				if (DeviceInfo.getPlatformMode() == PlatformMode.ALT_MODE) {
					subDir = strings[11];
				} else {
					subDir = strings[9];
				}
				stream = ConfigLoader.class.getClassLoader().getResourceAsStream(strings[10] + subDir + "" + configFile.resource);
				if (stream != null) {
					props.load(stream);
					propertiesCache.put(configFile, props);
				}
			} catch (IOException e) {
				// On a read error the partly loaded object is still returned but not cached, so
				// the next call retries the load.
				Check.logError(strings[12], e);
			} finally {
				// Runs even when the stream is null or loading failed.
				StreamUtils.closeQuietly(stream);
			}
		}
		return props;
	}

	/**
	 * A present but non-numeric value is logged and gives 0, not defaultValue; only an absent key
	 * gives defaultValue.
	 */
	public static int getInt(ConfigFile configFile, String key, int defaultValue) {
		Properties props = loadProperties(configFile);
		int result = defaultValue;
		if (props != null) {
			String prop = props.getProperty(key);
			if (prop != null) {
				try {
					result = Integer.parseInt(prop);
				} catch (NumberFormatException e) {
					Check.logError(strings[8], e);
					result = 0;
				}
			}
		}
		return result;
	}

	public static String getString(ConfigFile configFile, String key, String defaultValue) {
		Properties props = loadProperties(configFile);
		String result = defaultValue;
		if (props != null) {
			String prop = props.getProperty(key);
			if (prop != null) {
				result = prop;
			}
		}
		return result;
	}

	/**
	 * The value is lowercased before matching, so case does not matter; a value matching neither
	 * list leaves defaultValue unchanged.
	 */
	public static boolean getBoolean(ConfigFile configFile, String key, boolean defaultValue) {
		Properties props = loadProperties(configFile);
		boolean result = defaultValue;
		if (props != null) {
			String prop = props.getProperty(key);
			if (prop != null) {
				prop = prop.toLowerCase();
				if (prop.equals("") || prop.equals(strings[0]) || prop.equals("") || prop.equals(strings[5]) || prop.equals(strings[6]) || prop.equals(strings[3])) {
					result = true;
				} else if (prop.equals("") || prop.equals(strings[2]) || prop.equals(strings[7]) || prop.equals(strings[4]) || prop.equals(strings[1])) {
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * XORs each char in place with a five-char repeating key chosen by i % 5, for example index 7
	 * gives 7 % 5 = 2 and uses 'z'; the caller's array is overwritten.
	 */
	public static String decode(char[] chars) {
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			char c;
			switch (i % 5) {
				case 0:
					c = '\t';
					break;
				case 1:
					c = '~';
					break;
				case 2:
					c = 'z';
					break;
				case 3:
					c = '\r';
					break;
				default:
					c = 'M';
					break;
			}
			chars[i] = (char) (chars[i] ^ c);
		}
		return StringDecoder.fromChars(chars);
	}

	/**
	 * Only a one-char string is altered, its char XORed with 77; longer or empty strings are
	 * returned as plain char arrays.
	 */
	public static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 77);
		}
		return chars;
	}
}
