/*
 * Reads a WDObjet from a Java field found by name through reflection, after first reaching an
 * intermediate object through another binding. On the first read, the Column builds the delegate
 * binding for targetClass and name. The delegate's result, narrowed to TypeInfo with checkType, is
 * the object whose field is read. The Field is searched once and then reused. Any exception is
 * logged and makes read return null.
 */
package app.reflect.binding;

import app.cursor.Column;
import util.text.StringDecoder;

import app.check.Check;
import app.convert.ValueConverter;
import app.i18n.Messages;
import app.jni.collection.ReflectUtil;
import app.jni.collection.TypeInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.Field;


/**
 * Dynamically resolves value bindings using reflection.
 * Caches the resolved field.
 */
public class ReflectiveBinding implements ValueBinding {
	public final Column factory;
	public final Class targetClass;
	public final String name;
	public final String propertyName;
	public Field field;
	public ValueBinding delegate;
	
	/**
	 * Built once when the class loads. Index 0 is the tag passed to Check.logError. Index 1 is the
	 * message format for a missing field, which takes propertyName and the class's simple name.
	 * Indexes 2 to 4 are the second argument passed to toJavaIdentifier.
	 */
	public static final String[] decodedNames = {
		decryptChars(toXorChars("")),
		decryptChars(toXorChars("")),
		decryptChars(toXorChars("")),
		decryptChars(toXorChars("")),
		decryptChars(toXorChars(""))
	};
	
	public ReflectiveBinding(Column factory, Class targetClass, String name, String propertyName) {
		this.factory = factory;
		this.targetClass = targetClass;
		this.name = name;
		this.propertyName = propertyName;
	}
	
	public static char[] toXorChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= (char) 113;
		}
		
		return chars;
	}
	
	// XOR-decodes the characters with a repeating five-key pattern.
	public static String decryptChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; ++i) {
			char c = chars[i];
			char key;
			switch (i % 5) {
				case 0:
					key = 96;
					break;
				case 1:
					key = 60;
					break;
				case 2:
					key = 50;
					break;
				case 3:
					key = 17;
					break;
				default:
					key = 113;
			}
			
			chars[i] = (char) (c ^ key);
		}
		
		return StringDecoder.decode(chars);
	}
	
	@Override
	public WDObjet read(WDObjet object) {
		Object value = null;
		
		try {
			// Lazy creation means the Column is consulted only on the first read, and the binding
			// is then cached.
			if (delegate == null) {
				delegate = factory.createBinding(targetClass, name);
			}
			
			object = (WDObjet) ((WDObjet) delegate.read(object)).checkType(TypeInfo.class);
			if (field == null) {
				// The search tries the runtime class of the narrowed object with variant 3 first,
				// then targetClass with variant 2, then targetClass with variant 4. The first
				// non-null hit is kept for later reads.
				field = ReflectUtil.findField(object.getClass(), ValueConverter.toJavaIdentifier(propertyName, decodedNames[3]));
				if (field == null) {
					field = ReflectUtil.findField(targetClass, ValueConverter.toJavaIdentifier(propertyName, decodedNames[2]));
				}
				
				if (field == null) {
					field = ReflectUtil.findField(targetClass, ValueConverter.toJavaIdentifier(propertyName, decodedNames[4]));
				}
				
				if (field == null) {
					WDErreurManager.a(Messages.getFormattedString(decodedNames[1], new String[]{propertyName, ReflectUtil.simpleNameOf(targetClass)}));
				}
			}
			
			value = (WDObjet) field.get(object);
		} catch (Exception e) {
			Check.logError(decodedNames[0], e);
		}
		
		return (WDObjet) value;
	}
}
