/*
 * Builds runtime value objects from numeric type codes, texts, bytes, primitives or class names.
 * Four parallel switches share one code layout: fromTypeCode wraps text, createEmpty makes empty
 * values, wrapValue wraps an existing WDObjet, and allocate makes plain defaults. In the first
 * three, codes 16 and 81 take the Unicode-string branch, and codes 5, 9 and 14 leave the switch
 * for the 8-byte integer return at the end. Creation by class goes through findAllocator, which
 * caches a per-class ObjectFactory2 read from a static field, with reflective construction as the
 * fallback. The strings used for errors and lookups are built once into messages when the class
 * loads.
 */
package app.type.factory;

import util.text.StringDecoder;

import app.check.Check;
import app.convert.ValueConverter;
import app.i18n.Messages;
import app.jni.collection.ExtendedMemberInfo;
import app.jni.collection.ManagedInstance;
import app.jni.collection.TypeInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier1;
import fr.pcsoft.wdjava.core.types.WDEntier2;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDPoint;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDRectangle;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDUUID;
import fr.pcsoft.wdjava.core.types.WDUUID256;

import java.util.HashMap;

import app.context.AppContext;

public class ObjectFactory {
	/**
	 * Created on the first findAllocator call. A null factory read from a class is stored, but get
	 * cannot tell that entry from a missing key, so the field is read again on the next call.
	 */
	public static HashMap<Class<? extends WDObjet>, ObjectFactory2<WDObjet>> allocatorCache = null;
	/**
	 * Index 2 is the unknown-code message, 3 the allocator field name, and 4 the log prefix placed
	 * before a class name. Indexes 5 and 6 are assertion texts. Indexes 7, 9, 10 and 11 are class
	 * names for codes 138, 70, 20 and 31. Indexes 8 and 12 are error formats.
	 */
	public static final String[] messages;
	
	public ObjectFactory() {
	}
	
	public static final WDChaine fromBytesOrText(String text) {
		// The class is chosen from the current AppContext at call time, so the same text can yield
		// different classes under different contexts.
		if (AppContext.getContexte().usesContextualStrings()) {
			return new ContextualString(text);
		} else {
			return new InternalString(text);
		}
	}
	
	public static final WDChaine fromTextFor(String text, WDObjet target) {
		// The target only picks the string kind. ANSI is tested before Unicode, and a target of
		// neither kind falls through to fromBytesOrText.
		WDChaineA ansi = (WDChaineA) target.checkType(WDChaineA.class);
		if (ansi != null) {
			return new EncodedAnsiText(text, ansi.d());
		} else if ((WDChaineU) target.checkType(WDChaineU.class) != null) {
			return new UnicodeText(text);
		} else {
			return fromBytesOrText(text);
		}
	}
	
	public static final WDChaine wrapBytes(byte[] bytes, WDObjet target) {
		// Uses the same ANSI-then-Unicode test as fromTextFor, but a target of neither kind gets a
		// byte buffer instead of a context-dependent string.
		if ((WDChaineA) target.checkType(WDChaineA.class) != null) {
			return new BytesAnsiString(bytes);
		} else if ((WDChaineU) target.checkType(WDChaineU.class) != null) {
			return new BytesUnicodeString(bytes);
		} else {
			return new BytesBuffer(bytes);
		}
	}
	
	public static final WDObjet fromTypeCode(int typeCode, String text) {
		// Codes 16 and 81 skip the chain and give TextUnicode. Codes 17 or 19 give TextAnsi, 28 or
		// 30 give InternalBuffer, and 61 gives TextProcedure before the switch is reached.
		if (typeCode != 16 && typeCode != 81) {
			if (typeCode == 17 || typeCode == 19) {
				return new TextAnsi(text);
			}
			
			if (typeCode == 28 || typeCode == 30) {
				return new InternalBuffer(text);
			}
			
			if (typeCode == 61) {
				return new TextProcedure(text);
			}
			
			switch(typeCode) {
				case 1:
					return new TextBoolean(text);
				case 2:
				case 6:
					return new TextInt1(text);
				case 3:
				case 7:
					return new TextInt2(text);
				case 4:
				case 8:
					return new TextInt4(text);
				case 5:
				case 9:
				case 14:
					// Codes 5, 9 and 14 break out here and reach the TextInt8 return after the
					// if/else.
					break;
				case 10:
					return new TextMonetary(text);
				case 12:
					return new TextReal(text);
				case 13:
					return new TextNumeric(text);
				case 24:
					return new TextDate(text);
				case 25:
					return new TextTime(text);
				case 26:
					return new TextDateTime(text);
				default:
					// Codes not listed, such as 27 or 150, go to Check.fail2 and then return null,
					// so callers must handle null.
					Check.fail2(messages[2]);
					return null;
			}
		} else {
			return new TextUnicode(text);
		}

		return new TextInt8(text);
	}
	
	public static final WDBooleen fromBoolean(boolean value) {
		return new InternalBoolean(value);
	}
	
	public static final WDBuffer fromBytes(byte[] bytes) {
		return new BytesBuffer(bytes);
	}
	
	public static final WDEntier4 fromInt4(int value) {
		return new InternalInt4(value);
	}
	
	public static final WDEntier8 fromLong8(long value) {
		return new InternalInt8(value);
	}
	
	public static final WDReel fromReal(double value) {
		return new InternalDouble(value);
	}
	
	public static final WDObjet createEmpty(int typeCode) {
		if (typeCode != 16 && typeCode != 81) {
			if (typeCode == 17 || typeCode == 19) {
				return new EmptyAnsiString();
			}
			
			if (typeCode == 28 || typeCode == 30) {
				return new EmptyBuffer();
			}
			
			// Uses the same layout as fromTypeCode, except that 61 sits inside the switch and
			// codes 150, 151, 154 and 155 are also accepted.
			switch(typeCode) {
				case 1:
					return new EmptyBoolean();
				case 2:
				case 6:
					return new EmptyInt1();
				case 3:
				case 7:
					return new EmptyInt2();
				case 4:
				case 8:
					return new EmptyInt4();
				case 5:
				case 9:
				case 14:
					break;
				case 10:
					return new EmptyMonetary();
				case 12:
					return new EmptyReal();
				case 13:
					return new EmptyNumeric();
				case 24:
					return new EmptyDate();
				case 25:
					return new InternalTime();
				case 26:
					return new EmptyDateTime();
				case 61:
					return new EmptyProcedure();
				case 150:
					return new EmptyPoint();
				case 151:
					return new EmptyRectangle();
				case 154:
					return new EmptyUUID();
				case 155:
					return new EmptyUUID256();
				default:
					Check.fail2(messages[2]);
					return null;
			}
		} else {
			return new EmptyUnicodeString();
		}

		return new EmptyInt8();
	}
	
	public static final WDObjet wrapValue(int typeCode, WDObjet value) {
		if (typeCode != 16 && typeCode != 81) {
			if (typeCode == 17 || typeCode == 19) {
				return new WrappedAnsiString(value);
			}
			
			if (typeCode == 28 || typeCode == 30) {
				return new WrappedBuffer(value);
			}
			
			// Unlike createEmpty, this switch accepts 27 but not 150 or 151. Codes 154 and 155
			// pass the value's UUID instead of the value itself.
			switch(typeCode) {
				case 1:
					return new WrappedBoolean(value);
				case 2:
				case 6:
					return new WrappedInt1(value);
				case 3:
				case 7:
					return new WrappedInt2(value);
				case 4:
				case 8:
					return new WrappedInt4(value);
				case 5:
				case 9:
				case 14:
					break;
				case 10:
					return new WrappedMonetary(value);
				case 12:
					return new InternalReal(value);
				case 13:
					return new WrappedNumeric(value);
				case 24:
					return new WrappedDate(value);
				case 25:
					return new WrappedTime(value);
				case 26:
					return new WrappedDateTime(value);
				case 27:
					return new WrappedDuration(value);
				case 61:
					return new WrappedProcedure(value);
				case 154:
					return new WrappedUUID(value.getUUID());
				case 155:
					return new WrappedUUID256(value.getUUID256());
				default:
					Check.fail2(messages[2]);
					return null;
			}
		} else {
			return new WrappedUnicodeString(value);
		}

		return new WrappedInt8(value);
	}
	
	public static ObjectFactory2<WDObjet> findAllocator(Class<? extends WDObjet> type) {
		try {
			if (allocatorCache == null) {
				allocatorCache = new HashMap<Class<? extends WDObjet>, ObjectFactory2<WDObjet>>();
			}
			
			ObjectFactory2<WDObjet> factory = allocatorCache.get(type);
			if (factory == null) {
				// Reads the public static field named by messages[3] through reflection. A missing
				// field, an access error or a failed cast lands in the catch and returns null
				// without caching, so the lookup is retried on every call.
				factory = (ObjectFactory2) type.getField(messages[3]).get((Object) null);
				allocatorCache.put(type, factory);
			}
			
			return factory;
		} catch (Exception e) {
			return null;
		}
	}
	
	public static WDObjet createDefault(int typeCode) {
		// Flags value 2 sets bit 2, which sends a non-dynamic allocator through creerInstance.
		// With a null allocator the flags have no effect.
		return allocate(typeCode, (IWDAllocateur) null, 2);
	}
	
	public static WDObjet allocateWith(int typeCode, IWDAllocateur allocator) {
		return allocate(typeCode, allocator, 2);
	}
	
	public static WDObjet createFromClass(Class<? extends WDObjet> type) {
		ObjectFactory2<WDObjet> factory = findAllocator(type);
		// If Check.assertNotNull returns, a null factory falls back to the class's no-argument
		// constructor, and any failure there is logged and yields null.
		Check.assertNotNull(factory, messages[6]);
		if (factory == null) {
			try {
				return (WDObjet) type.newInstance();
			} catch (Exception e) {
				Check.logError(messages[4] + type.getName(), e);
				return null;
			}
		} else {
			return (WDObjet) factory.create();
		}
	}
	
	public static final WDObjet createByName(String className) {
		try {
			// Class-loading and creation failures are logged with messages[4] followed by the
			// class name, and the method returns null.
			return createFromClass((Class) Class.forName(className));
		} catch (Exception e) {
			Check.logError(messages[4] + className, e);
			return null;
		}
	}
	
	public static WDObjet createByNameWithValue(String className, long value) {
		try {
			ObjectFactory2<WDObjet> factory = findAllocator((Class<? extends WDObjet>) Class.forName(className));
			Check.assertNotNull(factory, messages[5]);
			if (factory == null) {
				// Without a registered factory, the class needs a public constructor taking a
				// Long, and the long argument is boxed to match it.
				return (WDObjet) Class.forName(className).getConstructor(Long.class).newInstance(value);
			}
			
			// A registered factory must also be an ElementFactory, otherwise this cast throws and
			// the catch logs the failure and returns null.
			return (WDObjet) ((ElementFactory) factory).createFromValue(value);
		} catch (Exception e) {
			Check.logError(messages[4] + className, e);
			return null;
		}
	}
	
	public static WDObjet allocate(int typeCode, IWDAllocateur allocator, int flags) {
		WDObjet result = null;
		// Unlike the other switches, codes 5, 9 and 14 are handled inside the switch. Codes 20,
		// 31, 70 and 138 load a class named in messages through createByName, which may return
		// null.
		if (typeCode != 16 && typeCode != 81) {
			if (typeCode == 17 || typeCode == 19) {
				result = new WDChaineA();
				return result;
			}
			
			if (typeCode == 28 || typeCode == 30) {
				result = new WDBuffer();
				return result;
			}

			switch(typeCode) {
				case 1:
					result = new WDBooleen();
					break;
				case 2:
				case 6:
					result = new WDEntier1();
					break;
				case 3:
				case 7:
					result = new WDEntier2();
					break;
				case 4:
				case 8:
					result = new WDEntier4();
					break;
				case 5:
				case 9:
				case 14:
					result = new WDEntier8();
					break;
				case 10:
					result = new WDMonetaire();
					break;
				case 12:
					result = new WDReel();
					break;
				case 13:
					result = new WDNumerique();
					break;
				case 20:
					result = createByName(messages[10]);
					break;
				case 24:
					result = new WDDate();
					break;
				case 25:
					result = new WDHeure();
					break;
				case 26:
					result = new WDDateHeure();
					break;
				case 27:
					result = new WDDuree();
					break;
				case 31:
					result = createByName(messages[11]);
					break;
				case 36:
				case 37:
				case 111:
					try {
						// For instance codes 36, 37 and 111, a null allocator gives an empty
						// dynamic instance and a dynamic allocator gives a WDInstanceDynamique of
						// its class. Otherwise, flags bit 2 chooses between creerInstance and a
						// WDInstance of the allocator's class.
						if (allocator == null) {
							result = new WDInstanceDynamique();
						} else if (allocator.isDynamique()) {
							ManagedInstance instance = new WDInstanceDynamique(allocator.getClasseWD());
							// Bit 1 is not set by createDefault or allocateWith, since both pass
							// 2, so only direct allocate callers get initialize run here.
							if ((flags & 1) > 0) {
								instance.initialize();
							}
							result = (WDObjet) instance;
						} else if ((flags & 2) > 0) {
							result = allocator.creerInstance();
							// A null result from creerInstance falls back to an empty
							// WDInstanceDynamique.
							if (result == null) {
								result = new WDInstanceDynamique();
							} else if (!ExtendedMemberInfo.class.isAssignableFrom(allocator.getClasseWD())) {
								if (ExtendedMemberInfo.class.isAssignableFrom(allocator.getClasseWD())) {
									return result;
								}
								
								// When the allocator's class is not an ExtendedMemberInfo, a
								// TypeInfo result is wrapped in a WDInstance before it is
								// returned.
								if (result instanceof TypeInfo) {
									result = new WDInstance((TypeInfo) result);
								}
							}
						} else {
							result = new WDInstance(allocator.getClasseWD());
						}
						break;
					} catch (Exception e) {
						// Any exception while building an instance is reported through
						// WDErreurManager and replaced by a NullPointerException, so the original
						// cause is not propagated.
						String instanceError = Messages.getFormattedString(messages[8], new String[0]);
						WDErreurManager.a(instanceError);
						throw new NullPointerException();
					}
				case 61:
					result = new WDProcedure();
					break;
				case 70:
					result = createByName(messages[9]);
					break;
				case 138:
					result = createByName(messages[7]);
					break;
				case 150:
					result = new WDPoint(0, 0);
					break;
				case 151:
					result = new WDRectangle(0, 0, 0, 0);
					break;
				case 154:
					result = new WDUUID();
					break;
				case 155:
					result = new WDUUID256();
					break;
				default:
					// For an unlisted code, the message is built from messages[12] and
					// ValueConverter's text for the code, reported, and followed by a thrown
					// NullPointerException.
					String message = Messages.getFormattedString(messages[12], new String[] { ValueConverter.getErrorMessage(typeCode) });
					WDErreurManager.a(message);
					throw new NullPointerException();
			}

			return result;
		} else {
			// Codes 16 and 81 give a plain WDChaineU.
			result = new WDChaineU();
			return result;
		}
	}
	
	public static char[] prepareChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			// A one-character input gets an extra XOR with 25 here before decodeChars runs, and
			// longer inputs pass through unchanged.
			chars[0] ^= (char) 25;
		}

		return chars;
	}
	
	// XOR-decodes the characters with a repeating five-key pattern.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		// Index i uses the key from case i % 5, so index 6 uses the case-1 key and index 9 the
		// default key.
		for (int i = 0; length > i; ++i) {
			char c = chars[i];
			char key;
			switch (i % 5) {
				case 0:
					key = 62;
					break;
				case 1:
					key = 53;
					break;
				case 2:
					key = 117;
					break;
				case 3:
					key = 10;
					break;
				default:
					key = 25;
			}
			
			chars[i] = (char) (c ^ key);
		}
		
		return StringDecoder.decode(chars);
	}
	
	static {
		// Runs when the class loads, before any factory method can index messages. Its 13 entries
		// cover indexes 0 to 12, the range used by the methods above.
		messages = new String[] {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars(""))
		};
	}
}
