/*
 * Reads the WDObjet stored in one reflected Java field of the object given to read. The Field is
 * fixed at construction. An IllegalAccessException is logged under logTag and makes read return
 * null. logTag is built once by the static initializer when the class loads.
 */
package app.reflect.binding;

import app.cursor.Column;
import util.text.StringDecoder;

import app.check.Check;

import fr.pcsoft.wdjava.core.WDObjet;

import java.lang.reflect.Field;


public class FieldBinding implements ValueBinding {
	public final Field field;
	public static final String logTag;
	
	public FieldBinding(Column column, Field field) {
		this.field = field;
	}
	
	@Override
	public WDObjet read(WDObjet object) {
		Object value = null;
		try {
			// The catch covers only IllegalAccessException, so a field value that is not a WDObjet
			// makes this cast throw ClassCastException out of read.
			value = (WDObjet) field.get(object);
		} catch (IllegalAccessException e) {
			Check.logError(FieldBinding.logTag, e);
		}
		
		return (WDObjet) value;
	}
	
	// XOR-decodes the log message with a repeating five-key pattern.
	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= (char) 99;
		}
		
		int length = chars.length;
		
		// Each index i takes its key from case i % 5, so index 7 uses the case-2 key and index 9
		// uses the default key.
		for (int i = 0; length > i; ++i) {
			char c = chars[i];
			char key;
			switch (i % 5) {
				case 0:
					key = 121;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 110;
					break;
				case 3:
					key = 59;
					break;
				default:
					key = 99;
			}
			
			chars[i] = (char) (c ^ key);
		}
		
		logTag = StringDecoder.decode(chars);
	}
}
