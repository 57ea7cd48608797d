/*
 * Looks up fields along a class's superclass chain and removes generated prefixes from class names
 * to get the names the program shows.
 */
package app.jni.collection;

import java.lang.reflect.Field;

/** Reflection helpers over the generated classes (GWDC... classes, mWD_ members). */
public final class ReflectUtil {
	/** Prefixes of the generated names: collection, window, project, procedure, member, variable, parameter. */
	public static final String[] PREFIXES = {"GWDC", "GWDF", "GWDP", "fWD_", "mWD_", "vWD_", "pWD_"};

	private ReflectUtil() {
	}

	/** The field pNom of pClasse or of one of its superclasses (made accessible), or null. */
	public static Field findField(Class<?> pClasse, String pNom) {
		// Walks from the class up through its superclasses, so a field declared in a subclass
		// hides one with the same name further up.
		for (Class<?> c = pClasse; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(pNom);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// search the superclass
			}
		}
		return null;
	}

	/** The simple name of the class (after the last '.' and '$'). */
	public static String simpleNameOf(Class<?> pClasse) {
		String nom = pClasse.getName();
		// Cuts after the last '.' or '$': "a.b.Outer$GWDCInner" gives "GWDCInner", and with
		// neither character both indexes are -1, so the whole name is kept.
		return nom.substring(Math.max(nom.lastIndexOf('.'), nom.lastIndexOf('$')) + 1);
	}

	/** The WL name of a generated class: its simple name without the generated prefix. */
	public static String getDisplayName(Class<?> pClasse) {
		String nom = simpleNameOf(pClasse);
		// Only the first three prefixes are removed: "GWDFMain" gives "Main", while "mWD_x" stays
		// as it is.
		for (int i = 0; i < 3; i++) {
			if (nom.startsWith(PREFIXES[i])) {
				return nom.substring(PREFIXES[i].length());
			}
		}
		return nom;
	}
}
