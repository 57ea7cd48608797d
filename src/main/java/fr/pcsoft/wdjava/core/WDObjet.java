/*
 * Base class of every WL value. A typed value overrides a few readers and setValeur(WDObjet); a
 * proxy overrides getValeur, and every default reader, type test and conversion here follows it
 * through cible(). All setValeur overloads wrap their argument in a typed value and funnel into
 * setValeur(WDObjet), and the property setters funnel into setProp(EWDPropriete, WDObjet) the same
 * way. Comparisons go through compareTo and arithmetic through calculer, which pick a common type
 * for the two operands. Unsupported operations are reported to WDErreurManager, after which a
 * neutral default is returned; division by zero also throws.
 */
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import app.convert.QueryOptions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base of every WL value (variables, array elements, structure members, controls...).
 * A typed value overrides the readers (getString, getLong, getDouble...) and setValeur(WDObjet); the other
 * setters, the operators and the comparisons are written here once on top of them.
 */
public abstract class WDObjet implements Cloneable, QueryOptions {
	/** The WL Null value. */
	public static final fr.pcsoft.wdjava.core.types.WDNull NULL = new fr.pcsoft.wdjava.core.types.WDNull();

	/** The value a proxy (control, data item, instance) stands for; null for a plain value. */
	private WDObjet cible() {
		// The default getValeur returns this, which here means no target: the readers then use
		// their own fallback instead of calling themselves again.
		WDObjet v = getValeur();
		return v != null && v != this ? v : null;
	}

	// ---------------------------------------------------------------- reading

	/** The value as WL text (dates AAAAMMJJ, times HHMMSSCC, numbers without grouping). */
	public String getString() {
		WDObjet v = cible();
		// A value with neither a target nor its own getString reads as empty text, and through the
		// parsing fallbacks as 0.
		return v != null ? v.getString() : "";
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		WDObjet v = cible();
		if (v != null) {
			return v.getLong();
		}
		// Text is parsed straight to BigDecimal, so "9007199254740993" keeps its last digit, which
		// a trip through double would lose; "3.9" gives 3, since longValue drops the fraction.
		if (isChaine()) {
			BigDecimal d = parseNombre(getString());
			return d.longValue();
		}
		// The cast truncates toward zero, and a double out of long range gives the nearest long
		// limit.
		return (long) getDouble();
	}

	public double getDouble() {
		WDObjet v = cible();
		if (v != null) {
			return v.getDouble();
		}
		return parseNombre(getString()).doubleValue();
	}

	public float getFloat() {
		return (float) getDouble();
	}

	public short getShort() {
		return (short) getLong();
	}

	public byte getByte() {
		return (byte) getLong();
	}

	public BigDecimal getBigDecimal() {
		WDObjet v = cible();
		if (v != null) {
			return v.getBigDecimal();
		}
		// An integer goes through getLong so large values stay exact; a real goes through
		// BigDecimal.valueOf, which uses the double's shortest decimal text, so 0.1 gives 0.1 and
		// not its binary expansion.
		if (isNumerique() && !isReel()) {
			return BigDecimal.valueOf(getLong());
		}
		if (isReel()) {
			return BigDecimal.valueOf(getDouble());
		}
		return parseNombre(getString());
	}

	public boolean getBoolean() {
		WDObjet v = cible();
		if (v != null) {
			return v.getBoolean();
		}
		if (isNumerique()) {
			// Any non-zero number is true, 0.5 included.
			return getDouble() != 0;
		}
		String s = getString().trim();
		// "vrai" or "true" in any case is true; any other text is read as a number, so "faux", ""
		// and "abc" are false, while "2" and "7abc" are true.
		if (s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true")) {
			return true;
		}
		return parseNombre(s).signum() != 0;
	}

	/** Taille: the number of characters of the value as text. */
	public int getNbCaractere() {
		return getString().length();
	}

	/** The value as bytes (a buffer's content, a string in UTF-8). */
	public byte[] getDonneeBinaire() {
		WDObjet v = cible();
		if (v != null) {
			return v.getDonneeBinaire();
		}
		// Without a target the text's UTF-8 bytes are returned, the same encoding
		// setValeur(byte[]) decodes.
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	/** The value as a UUID (its text, 32 hexadecimal digits or the hyphenated form); null when empty. */
	public java.util.UUID getUUID() {
		fr.pcsoft.wdjava.core.types.WDUUID u = new fr.pcsoft.wdjava.core.types.WDUUID();
		// Each of these conversions fills a temporary of the target type, so the rules are those
		// of that type's setValeur.
		u.setValeur(this);
		return u.getUUID();
	}

	/** The value as a 256-bit key (its hexadecimal text); null when empty. */
	public app.wd.variant.BinaryKey getUUID256() {
		fr.pcsoft.wdjava.core.types.WDUUID256 u = new fr.pcsoft.wdjava.core.types.WDUUID256();
		u.setValeur(this);
		return u.getUUID256();
	}

	/** The value as date text AAAAMMJJ. */
	public String getDate() {
		fr.pcsoft.wdjava.core.types.WDDate d = new fr.pcsoft.wdjava.core.types.WDDate("");
		d.setValeur(this);
		return d.getString();
	}

	/** The value as time text HHMMSSCC. */
	public String getHeure() {
		fr.pcsoft.wdjava.core.types.WDHeure h = new fr.pcsoft.wdjava.core.types.WDHeure("");
		h.setValeur(this);
		return h.getString();
	}

	/** The value as date-time text AAAAMMJJHHMMSSCC. */
	public String getDateHeure() {
		fr.pcsoft.wdjava.core.types.WDDateHeure dh = new fr.pcsoft.wdjava.core.types.WDDateHeure("");
		dh.setValeur(this);
		return dh.getString();
	}

	/** The value as a duration in milliseconds. */
	public long getDuree() {
		fr.pcsoft.wdjava.core.types.WDDuree d = new fr.pcsoft.wdjava.core.types.WDDuree();
		d.setValeur(this);
		return d.getLong();
	}

	/** The value as a currency (6 decimals). */
	public BigDecimal getCurrency() {
		// Rounds half up to 6 decimals: 1.2345675 gives 1.234568, and the integer 5 gives
		// 5.000000.
		return getBigDecimal().setScale(6, java.math.RoundingMode.HALF_UP);
	}

	/** The procedure the value names. */
	public fr.pcsoft.wdjava.core.types.WDProcedure getProcedure() {
		// A value that is, or wraps, a WDProcedure is returned as it is; any other value's text is
		// taken as the procedure's name.
		fr.pcsoft.wdjava.core.types.WDProcedure p = checkType(fr.pcsoft.wdjava.core.types.WDProcedure.class);
		return p != null ? p : new fr.pcsoft.wdjava.core.types.WDProcedure(getString());
	}

	/** True for the Null value. */
	public boolean isNull() {
		WDObjet v = cible();
		// Without a target this is false.
		return v != null && v.isNull();
	}

	/** True when the value is Null (a Null value, or an item holding Null). */
	public boolean isValeurNull() {
		return isNull();
	}

	/** True for a Unicode string. */
	public boolean isUnicode() {
		WDObjet v = cible();
		return v != null && v.isUnicode();
	}

	/** The value behind an indirection (a wrapper returns what it wraps). */
	public WDObjet getValeur() {
		// Returning this means no proxy; cible, checkType and compareTo rely on a proxy returning
		// a different object.
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}

	// ---------------------------------------------------------------- writing

	/** Assigns the value of pValeur, converted to the type of this variable. */
	public void setValeur(WDObjet pValeur) {
		// The base has no storage, so assigning is an error unless a subclass overrides this one
		// method, where every other setValeur overload ends.
		erreurTypeNonSupporte();
	}

	public void setValeur(String pValeur) {
		// Null text is stored as empty text.
		setValeur((WDObjet) new WDChaine(pValeur == null ? "" : pValeur));
	}

	public void setValeur(int pValeur) {
		setValeur((WDObjet) new WDEntier4(pValeur));
	}

	public void setValeur(long pValeur) {
		setValeur((WDObjet) new WDEntier8(pValeur));
	}

	public void setValeur(double pValeur) {
		setValeur((WDObjet) new WDReel(pValeur));
	}

	public void setValeur(float pValeur) {
		// A float is widened to double and then goes the way of a real.
		setValeur((double) pValeur);
	}

	public void setValeur(boolean pValeur) {
		setValeur((WDObjet) new WDBooleen(pValeur));
	}

	public void setValeur(char pValeur) {
		setValeur(String.valueOf(pValeur));
	}

	public void setValeur(byte[] pValeur) {
		// Bytes are decoded as UTF-8, and a null array gives empty text.
		setValeur(new String(pValeur == null ? new byte[0] : pValeur, StandardCharsets.UTF_8));
	}

	public void setValeur(BigDecimal pValeur) {
		setValeur((WDObjet) new WDNumerique(pValeur));
	}

	/** Frees what the value holds (views, native handles) when it goes out of scope. */
	public void release() {
	}

	/** VariableRAZ: back to the value of a new variable of the same type. */
	public void razVariable() {
	}

	// ---------------------------------------------------------------- type

	public boolean isChaine() {
		WDObjet v = cible();
		return v != null && v.isChaine();
	}

	public boolean isNumerique() {
		WDObjet v = cible();
		return v != null && v.isNumerique();
	}

	public boolean isEntier() {
		WDObjet v = cible();
		return v != null && v.isEntier();
	}

	public boolean isReel() {
		WDObjet v = cible();
		return v != null && v.isReel();
	}

	/** Numerique and Monetaire: exact decimal values. */
	public boolean isDecimal() {
		WDObjet v = cible();
		return v != null && v.isDecimal();
	}

	public boolean isBooleen() {
		WDObjet v = cible();
		return v != null && v.isBooleen();
	}

	public boolean isDate() {
		WDObjet v = cible();
		return v != null && v.isDate();
	}

	public boolean isHeure() {
		WDObjet v = cible();
		return v != null && v.isHeure();
	}

	public boolean isDateHeure() {
		WDObjet v = cible();
		return v != null && v.isDateHeure();
	}

	public boolean isMemoBinaire() {
		WDObjet v = cible();
		return v != null && v.isMemoBinaire();
	}

	public boolean isVariableInterne() {
		return false;
	}

	public boolean isEvaluable() {
		return true;
	}

	public boolean isFenetre() {
		return false;
	}

	/** True for the result of a procedure that returns nothing. */
	public boolean isVoid() {
		return false;
	}

	/** True for a popup menu. */
	public boolean isMenuContextuel() {
		return false;
	}

	/** ..Etat of a control or window (0 active); a plain value has none. */
	public int getEtat() {
		// A plain value has no state: the error is reported and 0 is returned.
		erreurProprieteNonSupportee(EWDPropriete.PROP_ETAT);
		return 0;
	}

	public void setEtat(int pEtat) {
		erreurProprieteNonSupportee(EWDPropriete.PROP_ETAT);
	}

	/** ..Visible of a control or window; a plain value has none. */
	public boolean getVisible() {
		erreurProprieteNonSupportee(EWDPropriete.PROP_VISIBLE);
		return false;
	}

	public void setVisible(boolean pVisible) {
		erreurProprieteNonSupportee(EWDPropriete.PROP_VISIBLE);
	}

	/** The WL type code (1 boolean, 4 entier, 12 reel, 16 chaine, 24 date...). */
	public int getTypeVar() {
		WDObjet v = cible();
		// Without a target a value has no WL type of its own and answers 0.
		return v != null ? v.getTypeVar() : 0;
	}

	public String getNomType() {
		// The Java class name, used as the type name in the error messages below.
		return getClass().getSimpleName();
	}

	/**
	 * This value seen as the given class: itself when it is one, the value it stands for when it
	 * wraps one (an instance, an indirection...), otherwise null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> pClasse) {
		// Tries this object first, then follows getValeur one level at a time, so a proxy of a
		// proxy resolves to the nearest object of the class asked for.
		if (pClasse.isInstance(this)) {
			return (T) this;
		}
		WDObjet valeur = getValeur();
		if (valeur != null && valeur != this) {
			return valeur.checkType(pClasse);
		}
		return null;
	}

	/** A copy holding the same value. */
	public WDObjet getClone() {
		try {
			// Object.clone copies the fields one by one: objects that a field refers to are shared
			// with the copy, not copied.
			return (WDObjet) super.clone();
		} catch (CloneNotSupportedException e) {
			return this;
		}
	}

	// ---------------------------------------------------------------- elements and properties

	public WDObjet get(int pIndice) {
		erreurTypeNonSupporte();
		return null;
	}

	public WDObjet get(String pNom) {
		erreurTypeNonSupporte();
		return null;
	}

	/** The sub-element named pNom (a member, a control, an item...). */
	public WDObjet getElement(String pNom) {
		return getElement(pNom, true);
	}

	/** The sub-element named pNom; when there is none, an error if pErreur, otherwise null. */
	public WDObjet getElement(String pNom, boolean pErreur) {
		// With pErreur false the caller gets null quietly and can try another lookup.
		if (pErreur) {
			erreurTypeNonSupporte();
		}
		return null;
	}

	public WDObjet get(WDObjet pIndice) {
		// A text index selects by name and any other value by position: get("x") against get(3).
		if (pIndice.isChaine()) {
			return get(pIndice.getString());
		}
		return get(pIndice.getInt());
	}

	public WDObjet getProp(EWDPropriete pPropriete) {
		// ..Valeur is the only property known at this level; every other property is an error on a
		// plain value.
		if (pPropriete == EWDPropriete.PROP_VALEUR) {
			return getValeur();
		}
		erreurProprieteNonSupportee(pPropriete);
		return null;
	}

	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		if (pPropriete == EWDPropriete.PROP_VALEUR) {
			setValeur(pValeur);
			return;
		}
		erreurProprieteNonSupportee(pPropriete);
	}

	public void setProp(EWDPropriete pPropriete, String pValeur) {
		// Each typed overload wraps its value and goes to setProp(EWDPropriete, WDObjet), so a
		// subclass needs to override that one method only.
		setProp(pPropriete, (WDObjet) new WDChaine(pValeur));
	}

	public void setProp(EWDPropriete pPropriete, int pValeur) {
		setProp(pPropriete, (WDObjet) new WDEntier4(pValeur));
	}

	public void setProp(EWDPropriete pPropriete, double pValeur) {
		setProp(pPropriete, (WDObjet) new WDReel(pValeur));
	}

	public void setProp(EWDPropriete pPropriete, boolean pValeur) {
		setProp(pPropriete, (WDObjet) new WDBooleen(pValeur));
	}

	// ---------------------------------------------------------------- sub-strings (s[[i]], s[[i SUR n]], s[[i A]])

	/** The character at the 1-based position pPos, "" outside the string. */
	public WDObjet extraireChaine(int pPos) {
		String s = getString();
		// Positions start at 1: in "abc", position 2 is "b", while 0 or 4 give empty text.
		if (pPos < 1 || pPos > s.length()) {
			return new WDChaine("");
		}
		return new WDChaine(s.substring(pPos - 1, pPos));
	}

	/** pLongueur characters from the 1-based position pPos. */
	public WDObjet extraireSousChaine(int pPos, int pLongueur) {
		String s = getString();
		// A position below 1 counts as 1 and the length is cut at the end: ("abcdef", 2, 3) gives
		// "bcd", ("abc", 0, 10) gives "abc", and a length of 0 or less gives empty text.
		int debut = Math.max(pPos, 1) - 1;
		if (debut >= s.length() || pLongueur <= 0) {
			return new WDChaine("");
		}
		return new WDChaine(s.substring(debut, Math.min(s.length(), debut + pLongueur)));
	}

	/** The characters from the 1-based position pPos to the end. */
	public WDObjet extraireFinChaine(int pPos) {
		String s = getString();
		// ("abcdef", 4) gives "def"; a position past the end gives empty text.
		int debut = Math.max(pPos, 1) - 1;
		if (debut >= s.length()) {
			return new WDChaine("");
		}
		return new WDChaine(s.substring(debut));
	}

	// ---------------------------------------------------------------- comparisons

	/**
	 * Compares as WL does: two strings as text (pOption != 0: ignoring case and surrounding spaces),
	 * a boolean against anything as booleans, a number against anything as numbers, anything else as text.
	 */
	public int compareTo(WDObjet pAutre, int pOption) {
		// Each side is replaced by the value it stands for, so a proxy compares by that value.
		WDObjet a = getValeur();
		WDObjet b = pAutre.getValeur();
		// The order of the tests decides the mode: "10" against "9" compares as text and is
		// smaller, while "10" against a numeric 9 goes to the numeric branch and is larger.
		if (a.isChaine() && b.isChaine()) {
			return comparerChaines(a.getString(), b.getString(), pOption);
		}
		if (a.isBooleen() || b.isBooleen()) {
			// Boolean.compare puts false before true; a text side is read by getBoolean, so "vrai"
			// equals true.
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		}
		if (a.isNumerique() || b.isNumerique()) {
			// A real against an operand that is not decimal compares as double; two integers, or
			// any decimal operand, compare as BigDecimal, whose compareTo ignores scale, so 2.0
			// equals 2.
			if (!a.isDecimal() && !b.isDecimal() && (a.isReel() || b.isReel())) {
				return Double.compare(a.getDouble(), b.getDouble());
			}
			return a.getBigDecimal().compareTo(b.getBigDecimal());
		}
		return comparerChaines(a.getString(), b.getString(), pOption);
	}

	private static int comparerChaines(String a, String b, int pOption) {
		if (pOption != 0) {
			// With an option, " Abc " equals "abc"; without one the comparison goes by UTF-16 code
			// unit, so "B" sorts before "a".
			return a.trim().compareToIgnoreCase(b.trim());
		}
		return a.compareTo(b);
	}

	public boolean opEgal(WDObjet o, int pOption) {
		// Equality follows the type rules of compareTo: the text "2.0" differs from the text "2",
		// but the number 2.0 equals 2.
		return compareTo(o, pOption) == 0;
	}

	public boolean opEgal(WDObjet o) {
		return opEgal(o, 0);
	}

	public boolean opEgal(String o, int pOption) {
		return opEgal(new WDChaine(o), pOption);
	}

	public boolean opEgal(String o) {
		return opEgal(o, 0);
	}

	public boolean opEgal(int o, int pOption) {
		return opEgal(new WDEntier4(o), pOption);
	}

	public boolean opEgal(int o) {
		return opEgal(o, 0);
	}

	public boolean opEgal(long o, int pOption) {
		return opEgal(new WDEntier8(o), pOption);
	}

	public boolean opEgal(double o, int pOption) {
		return opEgal(new WDReel(o), pOption);
	}

	public boolean opEgal(double o) {
		return opEgal(o, 0);
	}

	public boolean opEgal(boolean o, int pOption) {
		return opEgal(new WDBooleen(o), pOption);
	}

	public boolean opEgal(boolean o) {
		return opEgal(o, 0);
	}

	public boolean opDiff(WDObjet o, int pOption) {
		return !opEgal(o, pOption);
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(String o, int pOption) {
		return !opEgal(o, pOption);
	}

	public boolean opDiff(String o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(int o, int pOption) {
		return !opEgal(o, pOption);
	}

	public boolean opDiff(int o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(double o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(boolean o, int pOption) {
		return !opEgal(o, pOption);
	}

	public boolean opDiff(boolean o) {
		return !opEgal(o, 0);
	}

	public boolean opSup(WDObjet o) {
		// The ordering operators always use option 0, so case and spaces count.
		return compareTo(o, 0) > 0;
	}

	public boolean opSup(String o) {
		return opSup(new WDChaine(o));
	}

	public boolean opSup(int o) {
		return opSup(new WDEntier4(o));
	}

	public boolean opSup(double o) {
		return opSup(new WDReel(o));
	}

	public boolean opSupEgal(WDObjet o) {
		return compareTo(o, 0) >= 0;
	}

	public boolean opSupEgal(String o) {
		return opSupEgal(new WDChaine(o));
	}

	public boolean opSupEgal(int o) {
		return opSupEgal(new WDEntier4(o));
	}

	public boolean opSupEgal(double o) {
		return opSupEgal(new WDReel(o));
	}

	public boolean opInf(WDObjet o) {
		return compareTo(o, 0) < 0;
	}

	public boolean opInf(String o) {
		return opInf(new WDChaine(o));
	}

	public boolean opInf(int o) {
		return opInf(new WDEntier4(o));
	}

	public boolean opInf(double o) {
		return opInf(new WDReel(o));
	}

	public boolean opInfEgal(WDObjet o) {
		return compareTo(o, 0) <= 0;
	}

	public boolean opInfEgal(String o) {
		return opInfEgal(new WDChaine(o));
	}

	public boolean opInfEgal(int o) {
		return opInfEgal(new WDEntier4(o));
	}

	public boolean opInfEgal(double o) {
		return opInfEgal(new WDReel(o));
	}

	// ---------------------------------------------------------------- arithmetic

	private static final int PLUS = 0, MOINS = 1, MULT = 2, DIV = 3, MOD = 4;

	/**
	 * A string on the left concatenates; a number on the left adds, a string on the right being read as a
	 * number, unless that string is not a number: then the two concatenate as text.
	 */
	public WDObjet opPlus(WDObjet o) {
		// && binds before ||: the values concatenate when the left is text, when the left is
		// neither a number nor a boolean, or when the right is text that is not a number; 1 + "2"
		// gives the number 3, while 1 + "2x" gives text.
		if (getValeur().isChaine() || !getValeur().isNumerique() && !getValeur().isBooleen() || isTexteNonNumerique(o)) {
			return new WDChaine(concatener(getString(), o));
		}
		return calculer(this, o, PLUS);
	}

	/** True for a string that holds something other than a number. */
	private static boolean isTexteNonNumerique(WDObjet o) {
		WDObjet v = o.getValeur();
		if (!v.isChaine()) {
			return false;
		}
		// This test is strict, unlike parseNombre: "7abc" counts as non-numeric here, while blank
		// text counts as numeric and reads as 0.
		String t = v.getString().trim().replace(',', '.');
		if (t.isEmpty()) {
			return false;
		}
		try {
			new BigDecimal(t);
			return false;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	public WDObjet opPlus(String o) {
		return opPlus(new WDChaine(o));
	}

	public WDObjet opPlus(int o) {
		return opPlus(new WDEntier4(o));
	}

	public WDObjet opPlus(long o) {
		return opPlus(new WDEntier8(o));
	}

	public WDObjet opPlus(double o) {
		return opPlus(new WDReel(o));
	}

	/**
	 * Text concatenation; an optional string on the right is added only to a left side that is not empty
	 * and does not end with it.
	 */
	protected static String concatener(String pGauche, WDObjet pDroite) {
		String droite = pDroite.getString();
		// An optional right side is dropped after empty text or text that already ends with it:
		// "abc" plus an optional "-" gives "abc-", and "abc-" plus an optional "-" stays "abc-".
		if (pDroite instanceof WDChaineOptionnelle && (pGauche.isEmpty() || pGauche.endsWith(droite))) {
			return pGauche;
		}
		return pGauche + droite;
	}

	public WDObjet opMoins(WDObjet o) {
		// calculer never concatenates: text operands are read as numbers, so "a" - 1 gives -1.
		return calculer(this, o, MOINS);
	}

	public WDObjet opMoins(int o) {
		return opMoins(new WDEntier4(o));
	}

	public WDObjet opMoins(double o) {
		return opMoins(new WDReel(o));
	}

	public WDObjet opMult(WDObjet o) {
		return calculer(this, o, MULT);
	}

	public WDObjet opMult(int o) {
		return opMult(new WDEntier4(o));
	}

	public WDObjet opMult(double o) {
		return opMult(new WDReel(o));
	}

	/** Division always gives a real (a numeric when an operand is a numeric). */
	public WDObjet opDiv(WDObjet o) {
		// 7 / 2 gives 3.5, not 3.
		return calculer(this, o, DIV);
	}

	public WDObjet opDiv(int o) {
		return opDiv(new WDEntier4(o));
	}

	public WDObjet opDiv(double o) {
		return opDiv(new WDReel(o));
	}

	public WDObjet opMod(WDObjet o) {
		return calculer(this, o, MOD);
	}

	public WDObjet opMod(int o) {
		return opMod(new WDEntier4(o));
	}

	/** Unary minus. */
	public WDObjet opMoinsUnaire() {
		// Computed as 0 minus the value, so the usual widening applies: negating a WDEntier4
		// holding -2147483648 gives 2147483648, which does not fit an int and comes back as a
		// WDEntier8.
		return calculer(new WDEntier4(0), this, MOINS);
	}

	/** ++ : adds 1 to the variable itself. */
	public void opInc() {
		// The sum is a new value, and setValeur converts it with this variable's own conversion
		// rules.
		setValeur(calculer(this, new WDEntier4(1), PLUS));
	}

	/** -- : subtracts 1 from the variable itself. */
	public void opDec() {
		setValeur(calculer(this, new WDEntier4(1), MOINS));
	}

	/** ++ on a property of this object (x..Prop++). */
	public void opIncProp(EWDPropriete pPropriete) {
		// Reads the property, adds 1 and writes the result back; calculer only does arithmetic, so
		// a text property is parsed, not appended to.
		setProp(pPropriete, calculer(getProp(pPropriete), new WDEntier4(1), PLUS));
	}

	/** += on a property of this object (x..Prop += pValeur). */
	public void opIncProp(EWDPropriete pPropriete, WDObjet pValeur) {
		setProp(pPropriete, calculer(getProp(pPropriete), pValeur, PLUS));
	}

	private static WDObjet calculer(WDObjet pA, WDObjet pB, int pOp) {
		WDObjet a = nombre(pA.getValeur());
		WDObjet b = nombre(pB.getValeur());
		// The result's type is chosen widest first: any Numerique or Monetaire operand gives a
		// Numerique, then a real operand or a division gives a real, and otherwise integer
		// arithmetic is used.
		if (a.isDecimal() || b.isDecimal()) {
			BigDecimal x = a.getBigDecimal(), y = b.getBigDecimal();
			if ((pOp == DIV || pOp == MOD) && y.signum() == 0) {
				// erreurDivisionParZero throws after reporting, so the division below never runs
				// with a zero divisor.
				erreurDivisionParZero();
			}
			switch (pOp) {
				case PLUS: return new WDNumerique(x.add(y));
				case MOINS: return new WDNumerique(x.subtract(y));
				case MULT: return new WDNumerique(x.multiply(y));
				// DECIMAL128 rounds to 34 significant digits, so 1/3 gives a rounded result
				// instead of an exception for a never-ending expansion.
				case DIV: return new WDNumerique(x.divide(y, java.math.MathContext.DECIMAL128));
				default: return new WDNumerique(x.remainder(y));
			}
		}
		// A division always takes this branch or the decimal one, so the integer switch below has
		// no DIV case and its default is only the modulo.
		if (a.isReel() || b.isReel() || pOp == DIV) {
			double x = a.getDouble(), y = b.getDouble();
			if ((pOp == DIV || pOp == MOD) && y == 0) {
				erreurDivisionParZero();
			}
			switch (pOp) {
				case PLUS: return new WDReel(x + y);
				case MOINS: return new WDReel(x - y);
				case MULT: return new WDReel(x * y);
				case DIV: return new WDReel(x / y);
				// % on doubles keeps the dividend's sign: -7.5 % 2 gives -1.5.
				default: return new WDReel(x % y);
			}
		}
		long x = a.getLong(), y = b.getLong();
		long r;
		switch (pOp) {
			case PLUS: r = x + y; break;
			case MOINS: r = x - y; break;
			case MULT: r = x * y; break;
			default:
				if (y == 0) {
					erreurDivisionParZero();
				}
				r = x % y;
		}
		// The result stays a WDEntier4 only when neither operand is a WDEntier8 and it fits an
		// int: 2147483647 + 1 from two WDEntier4 gives a WDEntier8 of 2147483648, and a
		// whole-number text, which nombre makes a WDEntier8, always gives a WDEntier8.
		boolean entier8 = a instanceof WDEntier8 || b instanceof WDEntier8;
		if (!entier8 && r >= Integer.MIN_VALUE && r <= Integer.MAX_VALUE) {
			return new WDEntier4((int) r);
		}
		return new WDEntier8(r);
	}

	/** The value as a number: numbers as they are, a boolean as 0/1, text parsed (an integer or a real). */
	private static WDObjet nombre(WDObjet v) {
		if (v.isNumerique()) {
			return v;
		}
		if (v.isBooleen()) {
			// A boolean becomes a WDEntier4 of 0 or 1.
			return new WDEntier4(v.getBoolean() ? 1 : 0);
		}
		BigDecimal d = parseNombre(v.getString());
		// scale() <= 0 means no fraction digits: "12" and "1e3" become WDEntier8 12 and 1000, and
		// "3.5" a WDReel.
		if (d.scale() <= 0) {
			return new WDEntier8(d.longValue());
		}
		return new WDReel(d.doubleValue());
	}

	/** Reads the leading number of a text ("12", " -3.5", "7abc"); 0 when there is none. */
	public static BigDecimal parseNombre(String s) {
		if (s == null) {
			return BigDecimal.ZERO;
		}
		// A comma is taken as the decimal separator, so "3,5" reads 3.5.
		String t = s.trim().replace(',', '.');
		if (t.isEmpty()) {
			return BigDecimal.ZERO;
		}
		try {
			// Text that is a whole BigDecimal, exponent included, is taken at once; the scan below
			// runs only when other characters follow.
			return new BigDecimal(t);
		} catch (NumberFormatException e) {
			int i = 0;
			if (i < t.length() && (t.charAt(i) == '-' || t.charAt(i) == '+')) {
				i++;
			}
			boolean point = false;
			int debut = i;
			// Reads an optional sign, then digits with at most one point: "7abc" gives 7, "1.2.3"
			// gives 1.2, and "12.x" gives "12.", read as 12.
			while (i < t.length() && (Character.isDigit(t.charAt(i)) || t.charAt(i) == '.' && !point)) {
				point |= t.charAt(i) == '.';
				i++;
			}
			String n = t.substring(0, i);
			// No digit after the sign, or only a point after it, reads as 0: "abc", a lone "+",
			// "." and "-.x" all give 0.
			if (i == debut || n.endsWith(".") && i - debut == 1) {
				return BigDecimal.ZERO;
			}
			try {
				return new BigDecimal(n.endsWith(".") ? n.substring(0, n.length() - 1) : n);
			} catch (NumberFormatException e2) {
				return BigDecimal.ZERO;
			}
		}
	}

	// ---------------------------------------------------------------- errors

	protected void erreurTypeNonSupporte() {
		// The Java class name stands as the type in the message; the caller then returns its own
		// default.
		WDErreurManager.a("Opération impossible sur une variable de type " + getNomType());
	}

	protected void erreurProprieteNonSupportee(EWDPropriete pPropriete) {
		WDErreurManager.a("Propriété " + pPropriete.getNom() + " non disponible sur le type " + getNomType());
	}

	protected static void erreurDivisionParZero() {
		WDErreurManager.a("Division par 0");
		// Unlike the other reports, this one also throws, so no caller goes on with a zero
		// divisor.
		throw new ArithmeticException("/ by zero");
	}
}
