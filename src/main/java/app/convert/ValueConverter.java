/*
 * Static helpers that convert values between text, numbers, byte buffers, dates and the WDObjet
 * value types. Text-to-number parsing is lenient: it reads a leading sign and digits and stops
 * quietly at the first character it cannot use. Day counts with 1800-01-01 as day 1 convert to and
 * from calendar dates, with an offset applied to early dates. Other helpers normalize and format
 * date and time strings, encode and decode charsets, and map class names and error codes to
 * localized messages. Shared state is the per-thread calendar and formatters in ThreadLocals, the
 * lazily compiled patterns, and the strings table built at class load that most methods index by
 * position.
 */
package app.convert;

import util.text.StringDecoder;

import app.context.AppContext;

import app.wd.variant.DateTimeUnit;
import app.wd.variant.WDNumber;

import app.type.factory.ObjectFactory;
import app.background.task.StringUtils;
import app.session.AppConfig;
import app.i18n.Messages;
import app.check.Check;
import app.jni.collection.ReflectUtil;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValueConverter {

	/**
	 * Parses the leading run of digits of p_nombre in the given base and ignores everything from
	 * the first character that is not a digit of that base. The base is clamped to 2..36, and base
	 * 10 is sent to parseDouble, so only that base honours a decimal point or an exponent.
	 * Example: parseNumberRadix("1Fz", 16) lowercases to "1fz", keeps "1f", stops at 'z' (value
	 * 35, not below 16) and returns 31.0.
	 */
	public static final double parseNumberRadix(String p_nombre, int p_radix) {
		int radix=p_radix;
		double nb=0;
		if (radix<2) radix=2;
		else if (radix>36) radix=36;
		else if (radix==10) return parseDouble(p_nombre);
			
		String str = p_nombre.toLowerCase();		
	
		StringBuilder sb = new StringBuilder("");					
		int index,i,longueur;
		char c;	
		for (i=0,longueur=str.length();i<longueur;i++) {
			c = str.charAt(i);
			// Character.digit in base 36 maps '0'-'9' to 0-9 and 'a'-'z' to 10-35, so one
			// comparison rejects both non-digits (-1) and digits too large for the base.
			index = Character.digit(c, 36);
			if (index == -1 || index>=radix)
				break;
			else
				sb.append(c);
		}				
		// Without this guard Long.parseLong would throw on an empty run, as for "xyz" in base 16,
		// so the result stays 0. A run too long for a long still makes Long.parseLong throw
		// NumberFormatException.
		if (!sb.toString().equals(""))
			nb = Long.parseLong(sb.toString(),radix);
		return nb;
	}
		
	
	/**
	 * Reads a signed little-endian integer of 1, 2, 4 or 8 bytes starting at p_offset. An
	 * out-of-range offset or length is passed to WDErreurManager.a with message strings[207], and
	 * an unsupported length with strings[206].
	 */
	public static final long readInteger(byte[] p_buffer,int p_offset,int p_length){
		if (p_offset<0 || (p_offset+p_length)>p_buffer.length)
			WDErreurManager.a(Messages.getFormattedString(strings[207], new String[0]));
		if (p_length != 1 && p_length != 2 && p_length !=4 && p_length != 8)
			WDErreurManager.a(Messages.getFormattedString(strings[206], new String[0]));
		long valeur=0;
		// A single byte is widened with sign extension, so 0xFF reads as -1, not 255.
		if (p_length==1)
			valeur=p_buffer[p_offset];
		else {
			// Wrapping with an offset and a length sets the position to p_offset, so the relative
			// getShort, getInt and getLong read from there. Example: bytes 0x34, 0x12 give 0x1234
			// = 4660, while 0xFF, 0xFF give -1 because getShort is signed.
			ByteBuffer byteBuffer = ByteBuffer.wrap(p_buffer,p_offset,p_length);
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
			switch (p_length){
				case 2:
					valeur=byteBuffer.getShort();
					break;
				case 8:
					valeur=byteBuffer.getLong();
					break;
				// Length 4 reaches this default branch.
				default:
					valeur=byteBuffer.getInt();
					break;
			}
		}
		return valeur;
	}
		
	/**
	 * Lenient int parse that throws nothing: it trims, takes one optional '+' or '-', then reads
	 * decimal digits up to the first non-digit. Example: "  -42abc" gives -42, while "", "abc" and
	 * "-" give 0. Character.isDigit also accepts non-ASCII decimal digits, which Character.digit
	 * converts. Input with more digits than an int holds wraps around under int arithmetic.
	 */
	public static final int parseInt(String p_texte) {
		char[] caracteres = p_texte.trim().toCharArray();
		int res=0, sign;
		if (caracteres.length != 0)
		{
			int i=0;
			
			if (caracteres[0] == '+')
			{
				sign = 1;
				i++;
			}
			else if (caracteres[0] == '-')
			{
				sign = -1;
				i++;
			}
			else
				sign = 1;
	
			for (; i < caracteres.length; i++)
			{
				if (Character.isDigit(caracteres[i])) 
					res = res * 10 + Character.digit(caracteres[i], 10);
				else
					break;
			}
		}
		else sign=1;
		return sign * res;
	}
		
	/**
	 * Picks the narrower wrapper. Values within int range become WDEntier4 and others become
	 * WDEntier8, so 3000000000, which is above Integer.MAX_VALUE (2147483647), yields a WDEntier8.
	 */
	public static final WDNumber toWDNumber(long p_valeur){
		if (p_valeur <=Integer.MAX_VALUE && p_valeur>=Integer.MIN_VALUE)
			return new WDEntier4(p_valeur);
		return new WDEntier8(p_valeur);			
	}	

	/**
	 * Formats with this thread's format from getDateFormat and keeps only its first 8 characters;
	 * a null date yields strings[115] instead.
	 */
	public static final String formatShortDateTruncated(Date p_date) {
		return (p_date==null)?strings[115]:getDateFormat().format(p_date).substring(0, 8);
	}

	/**
	 * Same per-thread format as formatShortDateTruncated but untruncated; a null date yields
	 * strings[128].
	 */
	public static final String formatShortDate(Date p_date) {
		return (p_date==null)?strings[128]:getDateFormat().format(p_date);
	}

	/**
	 * Same lenient rules as parseInt, but the digits accumulate in a long, so "+9000000000x" gives
	 * 9000000000 where parseInt would wrap.
	 */
	public static final long parseLong(String s) {
		char[] caracteres = s.trim().toCharArray();
		int signe = 1;
		long res = 0;
	
		if (caracteres.length != 0)
		{
			int i = 0;
			
			if (caracteres[0] == '+')
				i++;
			else if (caracteres[0] == '-')
			{
				i++;
				signe = -1;
			}
				
			for (; i < caracteres.length; i++)
				if (Character.isDigit(caracteres[i]))
					res = res * (long)10 + (long)Character.digit(caracteres[i], 10);
				else
					break;
		}
			
		return signe * res;
	}

	/**
	 * Lenient decimal parse that never throws. It reads an optional sign, integer digits, an
	 * optional '.', fraction digits, then an optional exponent introduced by e, E, d or D. All
	 * digits go into one integer res while fraction counts the digits after the point. The
	 * exponent is subtracted from that count, and the result is sign × res × 10^-fraction.
	 * Example: for "-12.5e2", res is 125, fraction 1 and the exponent 2, so fraction becomes -1
	 * and the result is -1250.
	 */
	public static final double parseDouble(String p_texte) {
		char[] chars = p_texte.trim().toCharArray();
		int signe = 1;
		double res = 0;
		int i = 0;
		int fraction = 0;
		
		if (chars.length != 0) {
			if (chars[0] == '+') {
				i++;
			} else if (chars[0] == '-') {
				signe = -1;
				i++;
			}
			
			while (i < chars.length) {
				if (Character.isDigit(chars[i]))
					res = res * 10 + Character.digit(chars[i], 10);
				else
					break;
				
				i++;
			}
			
			// Only one point is consumed, so "1.2.3" stops at the second point and gives 1.2.
			if (i < chars.length && chars[i] == '.')
				i++;
			
			while (i < chars.length) {
				if (Character.isDigit(chars[i])) {
					res = res * 10 + Character.digit(chars[i], 10);
					fraction += 1;
				} else
					break;
				
				i++;
			}
			
			if (i < chars.length && (chars[i] == 'e' || chars[i] == 'E' || chars[i]=='D' || chars[i]=='d')) {
				int expMult = 1;
				
				i++;
				
				if (i < chars.length && chars[i] == '+') {
					i++;
				} else if (i < chars.length && chars[i] == '-') {
					expMult = -1;
					
					i++;
				}
                                
				// An exponent marker with no digits after it leaves exp at 0, so "5e" gives 5.
				int exp = 0;
				
				while (i < chars.length && Character.isDigit(chars[i])) {
					exp = exp * 10 + Character.digit(chars[i], 10);
					
					i++;
				}
                                
				// Example: for "1.5d-3", fraction is 1 and the exponent is 3 with expMult -1, so
				// fraction becomes 4 and the result is 15 × 10^-4 = 0.0015.
				fraction -= exp * expMult;
			}
		}
		
		return signe * res * Math.pow(10, -fraction);
	}

	/**
	 * Builds the BigDecimal straight from the text when Double.parseDouble accepts it. A
	 * NumberFormatException, whether from that check or from the BigDecimal constructor, sends the
	 * text through new WDChaine(p_texte).h() instead. The constructor rejects some forms Double
	 * accepts, such as "NaN" or a trailing 'd'.
	 */
	public static final BigDecimal parseBigDecimal(String p_texte) {
            try{
                // On teste si la chaine est une double (e.g : 0.456)
                Double.parseDouble(p_texte);
                return new BigDecimal(p_texte);			
            }catch(NumberFormatException ex){						
                return new BigDecimal(new WDChaine(p_texte).h());
            }
	}

	/**
	 * True when the text equals strings[183] or when its leading integer, as read by parseInt, is
	 * non-zero. So "5" and "-1x" are true, and "0", "" and "abc" are false unless they equal
	 * strings[183]. A null text throws NullPointerException from equals.
	 */
	public static final boolean parseBoolean(String p_texte) {
		return (p_texte.equals(strings[183])||(parseInt(p_texte)==0?false:true));
	}

	/**
	 * Returns this thread's GregorianCalendar in Locale.FRANCE, creating it on first use.
	 * dayNumber, dateFromDayNumber and longToDate each clear and reset this same instance, so a
	 * caller must finish with its result before the next such call on the same thread.
	 */
	public static final GregorianCalendar getCalendar() {
		if (calendarCache == null)
			calendarCache = new ThreadLocal<GregorianCalendar>();
	
		GregorianCalendar res = calendarCache.get();
		
		if (res == null) {
			res = new GregorianCalendar(Locale.FRANCE);
			
			calendarCache.set(res);
		}
		
		return res;
	}

	/**
	 * Keeps one SimpleDateFormat per thread with pattern strings[138], because SimpleDateFormat
	 * holds mutable state and is not thread-safe. formatShortDate and formatShortDateTruncated use
	 * it.
	 */
	public static SimpleDateFormat getDateFormat() {
		if (shortDateFormatCache == null)
			shortDateFormatCache = new ThreadLocal<SimpleDateFormat>();
	
		SimpleDateFormat res = shortDateFormatCache.get();
		
		if (res == null) {
			res = new SimpleDateFormat(strings[138]);
			
			shortDateFormatCache.set(res);
		}
		
		return res;
	}

	/**
	 * A null date gives strings[185]; otherwise the date is formatted with this thread's instance
	 * of pattern strings[184], held in isoDateFormatCache.
	 */
	public static final String formatDate(Date p_date) {
		if (p_date==null) return strings[185];
		SimpleDateFormat res;
		if (isoDateFormatCache == null) isoDateFormatCache = new ThreadLocal<SimpleDateFormat>();
		res = isoDateFormatCache.get();
		if (res == null) {
			res = new SimpleDateFormat(strings[184]);
			isoDateFormatCache.set(res);
		}
		return res.format(p_date);
	}

	/**
	 * A null date gives strings[115]; otherwise the date is formatted with this thread's instance
	 * of pattern strings[186], held in dateFormatCache.
	 */
	public static final String formatCompactDate(Date p_date) {
		if (p_date==null) return strings[115];
		SimpleDateFormat res;
		if (dateFormatCache == null) dateFormatCache = new ThreadLocal<SimpleDateFormat>();
		res = dateFormatCache.get();
		if (res == null) {
			res = new SimpleDateFormat(strings[186]);
			dateFormatCache.set(res);
		}
		return res.format(p_date);
	}


	/**
	 * Joins p_date.w(), p_date.r() and p_date.g() with '-' in that order; 10 is only the builder's
	 * initial capacity.
	 */
	public static final String toIsoDate(WDDate p_date) {
		return new StringBuilder(10).append(p_date.w()).append('-')
						.append(p_date.r()).append('-')
						.append(p_date.g()).toString();
	}

	/**
	 * Counts days with 1800-01-01 as day 1. a is the number of leap years from 1800 through the
	 * year before p_annee: y/4 - y/100 + y/400 counts leap years up to year y, and 436 is that
	 * count up to 1799 (449 - 17 + 4). b is the number of common years in the same span, so the
	 * result is b×365 + a×366 + day of year. Example: 1801-01-01 gives 366 because 1800 is not a
	 * leap year, and 2000-01-01 gives 152×365 + 48×366 + 1 = 73049.
	 */
	public static final int dayNumber(int p_annee,int p_mois, int p_jour) {
		int res = 0;
		GregorianCalendar cal = getCalendar();
		int day = 0;
		int b=0;
		int y = p_annee -1 ;
		int a = y / 4 - y / 100;
		a =a+ y / 400;
		a = a-436;
		int d=p_annee - 1800;
		b = d - a;
		// The calendar is shared per thread, so clearing drops the time of day and other fields
		// left by earlier callers before the new date is set.
		cal.clear();
		// Calendar months are zero-based, hence p_mois-1.
		cal.set(p_annee, p_mois-1, p_jour);
		day = cal.get(GregorianCalendar.DAY_OF_YEAR);
		// Adds a century-based offset of 10 - (siecle - siecle/4) days, with siecle counted from
		// 1500. Year 1500 gives 10, and 1400 gives 11 because Java truncates -1/4 to 0. All three
		// tests must hold at once (year at most 1582, month at most 11, day at most 4), so
		// 1500-03-10 gets no offset.
		if (p_annee<=1582 && p_mois<=11 && p_jour<=4) {
			int siecle=(p_annee-1500)/100;
			day=day+(10-(siecle-siecle/4));
		}
		res  = (b * 365 + a * 366 + day);
		return res;
	}
	

	/**
	 * A null object gives 0. A WDDuree goes through duree.a(p_unite), and the cast to int
	 * truncates that result. Any other object gives getInt().
	 */
	public static final int getIntValue(WDObjet p_objet, DateTimeUnit p_unite) {
		if (p_objet == null) {
			return 0;
		}
		WDDuree duree = p_objet.checkType(WDDuree.class);
		if (duree != null) {
			return (int)duree.a(p_unite);
		}
		return p_objet.getInt();
	}

	/**
	 * Inverse of dayNumber: it starts from 1800-01-01 and adds p_comptageJour - 1 days, so 1 gives
	 * 1800-01-01 and 366 gives 1801-01-01. Because clear reset the time fields, the Date falls at
	 * midnight in the calendar's time zone.
	 */
	public static Date dateFromDayNumber(int p_comptageJour) {

		Date res = null;
		GregorianCalendar cal = getCalendar();
		cal.clear();
		cal.set(1800,0,1);
		cal.add(GregorianCalendar.DAY_OF_MONTH, p_comptageJour-1);
		int correction = 0;
		// Applies the same century offset as dayNumber, but subtracted. The test uses the
		// zero-based MONTH, so 10 here is month 11 in dayNumber, and any year before 1582
		// qualifies whatever its month and day.
		if (cal.get(GregorianCalendar.YEAR)<1582 || (cal.get(GregorianCalendar.YEAR)==1582 && cal.get(GregorianCalendar.MONTH)<=10 && cal.get(GregorianCalendar.DAY_OF_MONTH)<=4)) {
			int siecle=(cal.get(GregorianCalendar.YEAR)-1500)/100;
			correction=10-(siecle-siecle/4);
		}
		cal.add(GregorianCalendar.DAY_OF_MONTH, -correction);
		res = cal.getTime();
		return res;
	}
	

	/**
	 * Resolves a display name for a class. Names starting with strings[180] go to
	 * getShortClassName and those starting with strings[127] to getAltShortClassName. All others
	 * use ReflectUtil.getDisplayName. When that name starts with strings[148], a known name is
	 * replaced by a localized label from Messages.getAltFormattedString. A name that matches no
	 * test is returned as it is.
	 */
	public static String getClassName(Class<?> p_classe) {
		
		if (p_classe.getName().startsWith(strings[180]))
			return getShortClassName(p_classe);
		
		if (p_classe.getName().startsWith(strings[127]))
			return getAltShortClassName(p_classe);

		String res = ReflectUtil.getDisplayName(p_classe);
		
		// The tests run top to bottom and the first match wins. The tests against strings[166] and
		// strings[144] use startsWith instead of equals, so every name with one of those prefixes
		// gets that label. Many of the message keys here are the same ones getErrorMessage returns
		// for its codes.
		if (res.startsWith(strings[148])) {
			if (res.equals(strings[146]))
				return Messages.getAltFormattedString(strings[50], new String[0]);
			else if (res.startsWith(strings[166]))
				return Messages.getAltFormattedString(strings[31], new String[0]);
			else if (res.equals(strings[149]))
				return Messages.getAltFormattedString(strings[53], new String[0]);
			else if (res.equals(strings[173]))
				return Messages.getAltFormattedString(strings[74], new String[0]);
			else if (res.equals(strings[158]))
				return Messages.getAltFormattedString(strings[97], new String[0]);
			else if (res.equals(strings[153]))
				return Messages.getAltFormattedString(strings[110], new String[0]);
			else if (res.equals(strings[162]))
				return Messages.getAltFormattedString(strings[63], new String[0]);
			else if (res.equals(strings[161]))
				return Messages.getAltFormattedString(strings[18], new String[0]);
			else if (res.equals(strings[152]))
				return Messages.getAltFormattedString(strings[26], new String[0]);
			else if (res.equals(strings[141]))
				return Messages.getAltFormattedString(strings[10], new String[0]);
			else if (res.equals(strings[159]))
				return Messages.getAltFormattedString(strings[108], new String[0]);
			else if (res.equals(strings[172]))
				return Messages.getAltFormattedString(strings[100], new String[0]);
			else if (res.equals(strings[170]))
				return Messages.getAltFormattedString(strings[106], new String[0]);
			else if (res.equals(strings[139]))
				return Messages.getAltFormattedString(strings[140], new String[0]);
			else if (res.startsWith(strings[144]))
				return Messages.getAltFormattedString(strings[57], new String[0]);		
			else if (res.equals(strings[181]))
				return Messages.getAltFormattedString(strings[107], new String[0]);
			else if (res.equals(strings[175]))
				return Messages.getAltFormattedString(strings[40], new String[0]);
			else if (res.equals(strings[176]))
				return Messages.getAltFormattedString(strings[80], new String[0]);
			else if (res.equals(strings[169]))
				return Messages.getAltFormattedString(strings[8], new String[0]);
			else if (res.equals(strings[163]))
				return Messages.getAltFormattedString(strings[66], new String[0]);
			else if (res.equals(strings[171]))
				return Messages.getAltFormattedString(strings[95], new String[0]);
			else if (res.equals(strings[160]))
				return Messages.getAltFormattedString(strings[96], new String[0]);
			else if (res.equals(strings[151]))
				return Messages.getAltFormattedString(strings[62], new String[0]);
			else if (res.equals(strings[167]))
				return Messages.getAltFormattedString(strings[32], new String[0]);
			else if (res.equals(strings[179]))
				return Messages.getAltFormattedString(strings[64], new String[0]);
			else if (res.equals(strings[164]))
				return Messages.getAltFormattedString(strings[85], new String[0]);
			else if (res.equals(strings[142]))
				return Messages.getAltFormattedString(strings[89], new String[0]);
			else if (res.equals(strings[178]))
				return Messages.getAltFormattedString(strings[101], new String[0]);
			else if (res.equals(strings[156]))
				return Messages.getAltFormattedString(strings[109], new String[0]);
			else if (res.equals(strings[143]))
				return Messages.getAltFormattedString(strings[79], new String[0]);
			else if (res.equals(strings[155]))
				return Messages.getAltFormattedString(strings[94], new String[0]);
			else if (res.equals(strings[174]))
				return Messages.getAltFormattedString(strings[83], new String[0]);
			else if (res.equals(strings[147]))
				return Messages.getAltFormattedString(strings[88], new String[0]);
			else if (res.equals(strings[168]))
				return Messages.getAltFormattedString(strings[76], new String[0]);
			else if (res.equals(strings[157]))
				return Messages.getAltFormattedString(strings[78], new String[0]);
			else if (res.equals(strings[165]))
				return Messages.getAltFormattedString(strings[9], new String[0]);
			else if (res.equals(strings[145]))
				return Messages.getAltFormattedString(strings[28], new String[0]);
			else if (res.equals(strings[150]))
				return Messages.getAltFormattedString(strings[68], new String[0]);
			else if (res.equals(strings[154]))
				return Messages.getAltFormattedString(strings[0], new String[0]);
			else if (res.equals(strings[177]))
				return Messages.getAltFormattedString(strings[5], new String[0]);
		}

		return res;
	}

	/**
	 * Decodes the bytes in the named charset. If the JVM does not support that charset, the
	 * exception is logged through Check.logError with strings[124] and the platform default
	 * charset is used instead, so the caller gets a string rather than an exception.
	 */
	public static final String decodeWithCharset(byte[] p_data, String p_charSetName) {
		String decodedChaine;
		try{
			decodedChaine = new String(p_data,p_charSetName);
		}catch (UnsupportedEncodingException ex) {
			Check.logError(strings[124], ex);
			decodedChaine = new String(p_data);
		}
		return decodedChaine;
	}

	/**
	 * Uses AppConfig.charset when AppContext.getContexte().p() is true and strings[113] otherwise.
	 * toBytesContextual makes the same choice, so bytes written by one decode with the other.
	 */
	public static final String bytesToStringContextual(byte[] p_data) {
		String encoding = (AppContext.getContexte().p())?AppConfig.charset:strings[113];
		return decodeWithCharset(p_data,encoding);
	}

	/**
	 * Decoding counterpart of toBytes(String); both use AppConfig.charset.
	 */
	public static final String bytesToStringDefault(byte[] p_data) {
		return decodeWithCharset(p_data, AppConfig.charset);
	}
	
	public static byte[] emptyBytes(long p_valeur, boolean p_estLittleEndian){
		return (p_estLittleEndian) ? new byte[] {} : new byte[] {};
	}
	
	/**
	 * Encoding counterpart of decodeWithCharset. An unsupported charset is logged with
	 * strings[129] followed by the charset name, then the platform default charset is used.
	 */
	public static final byte[] encodeString(String p_chaine, String p_charSetName) {
		try{
			return p_chaine.getBytes(p_charSetName);
		}catch (UnsupportedEncodingException ex){
			Check.logError(strings[129] + p_charSetName, ex);
			return p_chaine.getBytes();  // default platform charset
		}
	}

	public static final byte[] toBytes(String p_chaine) {
		return encodeString(p_chaine,AppConfig.charset);
	}

	public static final byte[] toBytesContextual(String p_chaine) {
		String encoding = (AppContext.getContexte().p())?AppConfig.charset:strings[113];
		return encodeString(p_chaine, encoding);
	}

	/**
	 * Turns a count into a Date measured from the base of a cleared calendar, counting days when
	 * p_estEnJours is true and hundredths of a second (10 ms each) otherwise. Calendar.add takes
	 * an int, so the count is added in chunks; in hundredths mode the limit is
	 * Integer.MAX_VALUE/10 = 214748364, so distance×10 = 2147483640 still fits. Example: 250000000
	 * hundredths is added as 214748364 (2147483640 ms), then 35251636 (352516360 ms).
	 */
	public static Date longToDate(long p_valeurLong,boolean p_estEnJours){
		int distance;
		final int maxDistance = p_estEnJours ? Integer.MAX_VALUE : Integer.MAX_VALUE / 10;
		GregorianCalendar gc = getCalendar();
		// A cleared calendar stands for 1970-01-01 00:00 in its time zone, which is the base the
		// count is added to.
		gc.clear();
		do {
			if (p_valeurLong>maxDistance){
				distance=maxDistance;
				p_valeurLong-=distance;
			}
			else{
				// A count at or below the limit, including a negative one, goes in one add, and
				// setting p_valeurLong to 0 ends the loop.
				distance = (int) p_valeurLong;
				p_valeurLong = 0;
			}
			if (!p_estEnJours)
				gc.add(GregorianCalendar.MILLISECOND, distance * 10);
			else
				gc.add(GregorianCalendar.DAY_OF_MONTH, distance);
		}while(p_valeurLong>0);
		return gc.getTime();
	}

	/**
	 * Reads a little-endian float (4 bytes, widened to double) or double (8 bytes) at p_offset,
	 * after the same offset and length checks as readInteger.
	 */
	public static final double readDouble(final byte[] p_buffer,int p_offset,int p_length){
		if (p_offset<0 || (p_offset+p_length)>p_buffer.length)
			WDErreurManager.a(Messages.getFormattedString(strings[207], new String[0]));
		if (p_length != 4 && p_length != 8)
			WDErreurManager.a(Messages.getFormattedString(strings[206], new String[0]));

		double valeur = 0;
		if (p_length==4)
			valeur=ByteBuffer.wrap(p_buffer, p_offset, p_length).order(ByteOrder.LITTLE_ENDIAN).getFloat();
		else
			valeur=ByteBuffer.wrap(p_buffer, p_offset, p_length).order(ByteOrder.LITTLE_ENDIAN).getDouble();
		return valeur;
	}

	/**
	 * Encodes true as the single byte 1 and false as 0.
	 */
	public static byte[] toBytes(boolean p_valeur){
		byte[] res = new byte[1];
		res[0]=(p_valeur)?(byte)1:(byte)0;
		return res;
	}

	public static byte[] toBytes(double p_valeur,boolean p_estLittleEndian) {
		long val64 = Double.doubleToLongBits(p_valeur);
		return emptyBytes(val64,p_estLittleEndian);
	}

	/**
	 * Example: 0x12345678 encodes as 78 56 34 12 in little-endian order and as 12 34 56 78 in
	 * big-endian order; each shift moves the wanted byte to the bottom before the cast keeps it.
	 */
	public static byte[] toBytes(int p_valeur,boolean p_estLittleEndian){
		return (p_estLittleEndian) ? new byte[] { (byte) p_valeur,(byte) (p_valeur >>> 8),(byte) (p_valeur >>> 16),(byte) (p_valeur >>> 24) }
														: new byte[] { (byte) (p_valeur >>> 24),(byte) (p_valeur >>> 16), (byte) (p_valeur >>> 8),(byte) p_valeur};
	}

	/**
	 * Converts each element with getString into a new array of the same length; the array and
	 * every element must be non-null.
	 */
	public static String[] toStrings(WDObjet[] tableau){
		int longueur=tableau.length;
		String[] remplaceTab=new String[longueur];
		for (int i=0;i<longueur;i++)
			remplaceTab[i]=tableau[i].getString();
		return remplaceTab;
	}

	/**
	 * Converts 5 to 4 and 1 to 0; 0 and negative values come back unchanged.
	 */
	public static final int toZeroBased(int p_index){
		return (p_index>=1)?p_index-1:p_index;
	}

	/**
	 * Converts 0 to 1 and 4 to 5; negative values such as -1 come back unchanged.
	 */
	public static final int toOneBased(int p_index){
		return (p_index>=0)?p_index+1:p_index;
	}

	/**
	 * Uses the object's value directly when getValeur().isDate() is true; otherwise it casts
	 * ObjectFactory.wrapValue(24, p_objet) to WDDate. When p_force is set,
	 * date.a(p_calculVarianteDynamique) runs before the return.
	 */
	public static final WDDate toDate(WDObjet p_objet, boolean p_force,boolean p_calculVarianteDynamique) {
		WDDate date = (p_objet.getValeur().isDate())?(WDDate) p_objet.getValeur():(WDDate)ObjectFactory.wrapValue(24,p_objet);
		if (p_force)
			date.a(p_calculVarianteDynamique);
		return date;
	}

	/**
	 * Reads a duration from p_valeur under the layout in p_masque, walking both strings from their
	 * last character toward the first and pairing positions. Mask letters J, H, M, S and L fill
	 * days, hours, minutes, seconds and milliseconds, '+' marks where a '-' sign may appear, and
	 * every other mask character skips one value character. An empty mask gives new WDDuree().
	 */
	public static WDDuree parseDuration(String p_valeur, String p_masque) {
		int longueurMasque = p_masque.length();
		int longueurValeur = p_valeur.length();
		if (longueurMasque == 0)
			return new WDDuree();
		int iMasque = longueurMasque - 1;
		int iValeur = longueurValeur - 1;
		int jours = 0, heures = 0, minutes = 0, secondes = 0, millisecondes = 0, signe = 1;
		// le masque et la valeur sont parcourus a partir de la fin
		while (iMasque >= 0) {
			char c = p_masque.charAt(iMasque);
			// Stops once the value is used up; mask fields further left then stay 0.
			if (iValeur < 0)
				break;
			// A '-' in the value at the position of the mask's '+' makes the duration negative.
			// The indexOf test from iValeur only checks the character at iValeur.
			if (c == '+') {
				if (iValeur >= 0 && p_valeur.indexOf('-', iValeur) == iValeur)
					signe = -1;
			} else if (c == 'H') {
				// When mask token strings[130] starts one place earlier, the two value characters
				// ending at iValeur are read as hours and both indices step back two. Otherwise
				// control falls through to the single-step skip at the end.
				if (iMasque >= 1 && p_masque.indexOf(strings[130], iMasque - 1) == iMasque - 1) {
					heures = parseInt(p_valeur.substring(Math.max(0, iValeur - 1), Math.min(longueurValeur, iValeur + 1)));
					iValeur -= 2;
					iMasque -= 2;
					continue;
				}
			} else if (c == 'J') {
				// Days take however many digits there are. The digits are collected right to left
				// and reversed, so "123" yields 123, and no digits yields parseInt("") = 0. The
				// non-digit that stops the scan is left for the next mask character.
				StringBuilder chiffres = new StringBuilder();
				for (; iValeur >= 0 && Character.isDigit(p_valeur.charAt(iValeur)); iValeur--)
					chiffres.append(p_valeur.charAt(iValeur));
				jours = parseInt(chiffres.reverse().toString());
				iMasque--;
				continue;
			} else if (c == 'S') {
				if (iMasque >= 1 && p_masque.indexOf(strings[134], iMasque - 1) == iMasque - 1) {
					secondes = parseInt(p_valeur.substring(Math.max(0, iValeur - 1), Math.min(longueurValeur, iValeur + 1)));
					iValeur -= 2;
					iMasque -= 2;
					continue;
				}
			} else if (c == 'L') {
				// The three-character token strings[136] is tried before the two-character
				// strings[194] so the shorter form is not matched inside the longer. Three digits
				// count as milliseconds, two as hundredths ("45" gives 450 ms) and a lone digit as
				// tenths ("7" gives 700 ms).
				if (iMasque >= 2 && p_masque.indexOf(strings[136], iMasque - 2) == iMasque - 2) {
					// Math.max clamps the start to 0 when the value is shorter than the token, so
					// a value "5" under the three-character token gives 5 ms.
					millisecondes = parseInt(p_valeur.substring(Math.max(iValeur - 2, 0), Math.min(longueurValeur, iValeur + 1)));
					iValeur -= 3;
					iMasque -= 3;
					continue;
				}
				if (iMasque >= 1 && p_masque.indexOf(strings[194], iMasque - 1) == iMasque - 1) {
					millisecondes = parseInt(p_valeur.substring(Math.max(0, iValeur - 1), Math.min(longueurValeur, iValeur + 1))) * 10;
					iValeur -= 2;
					iMasque -= 2;
					continue;
				}
				millisecondes = parseInt(p_valeur.substring(Math.max(0, iValeur), Math.min(longueurValeur, iValeur + 1))) * 100;
				iValeur--;
				iMasque--;
				continue;
			} else if (c == 'M') {
				if (iMasque >= 1 && p_masque.indexOf(strings[135], iMasque - 1) == iMasque - 1) {
					minutes = parseInt(p_valeur.substring(Math.max(0, iValeur - 1), Math.min(longueurValeur, iValeur + 1)));
					iValeur -= 2;
					iMasque -= 2;
					continue;
				}
			}
			// Separators and letters whose token did not match consume one character of each
			// string without checking them.
			iValeur--;
			iMasque--;
		}
		return new WDDuree(jours, heures, minutes, secondes, millisecondes, signe);
	}

	/**
	 * Uses the object's value when getValeur().isDateHeure() is true; otherwise it casts
	 * ObjectFactory.wrapValue(26, p_objet). When p_force is set, dateHeure.a(p_estHeureSeulement)
	 * is called.
	 */
	public static final WDDateHeure toDateTime(WDObjet p_objet, boolean p_force,boolean p_estHeureSeulement) {
		WDDateHeure dateHeure = (p_objet.getValeur().isDateHeure())?(WDDateHeure) p_objet.getValeur():(WDDateHeure)ObjectFactory.wrapValue(26,p_objet);
		if (p_force)
			dateHeure.a(p_estHeureSeulement);
		return dateHeure;
	}

	/**
	 * Uses the object's value when getValeur().isHeure() is true; otherwise it casts
	 * ObjectFactory.wrapValue(25, p_objet). When p_force is set, heure.s() is called.
	 */
	public static WDHeure toTime(WDObjet p_objet, boolean p_force) {
		WDHeure heure = (p_objet.getValeur().isHeure())?(WDHeure) p_objet.getValeur():(WDHeure)ObjectFactory.wrapValue(25,p_objet);
		if (p_force)
			heure.s();
		return heure;
	}

	/**
	 * A null date gives strings[115] and "" gives "". Otherwise the first match of pattern
	 * strings[114], compiled once into datePattern, supplies groups 1 to 3 in order. A missing or
	 * empty group is replaced by strings[121] for group 1 and strings[120] for groups 2 and 3.
	 * When nothing matches, the result is strings[115].
	 */
	public static final String normalizeDate(String p_date) {
		if (p_date==null) return strings[115];
		if (p_date.equals("")) return "";
		final StringBuilder aff = new StringBuilder(8);
		if (datePattern==null) datePattern=Pattern.compile(strings[114]);
		final Matcher m = datePattern.matcher(p_date);
		if (m.find()) {
			final int nElms = m.groupCount();
			String s = null;
			// Groups beyond groupCount are treated as missing, so a pattern with fewer groups
			// still yields all three parts.
			for (int i=1;i<=3;i++) {
				if (i<=nElms) s=m.group(i);
				else s = null;
				if (s==null||s.equals("")) {
					switch(i) {
						case 1:aff.append(strings[121]);break;
						case 2:aff.append(strings[120]);break;
						case 3:aff.append(strings[120]);break;
					}
				}
				else aff.append(s);
			}
			return aff.toString();
		}
		return strings[115];
	}

	/**
	 * Same scheme as normalizeDate with pattern strings[117] and four groups. Missing groups 1-3
	 * become strings[118] and group 4 becomes strings[119]; null or no match gives strings[128].
	 */
	public static final String normalizeTime(String p_heure) {
		if (p_heure==null) return strings[128];
		if (p_heure.equals("")) return "";
		final StringBuilder aff = new StringBuilder(9);
		if (timePattern==null) timePattern=Pattern.compile(strings[117]);
		final Matcher m = timePattern.matcher(p_heure);
		if (m.find()) {
			final int nElms = m.groupCount();
			String s = null;
			for (int i=1;i<=4;i++) {
				if (i<=nElms) s=m.group(i);
				else s = null;
				if (s==null||s.equals("")) {
					switch(i) {
						case 1:
						case 2:
						case 3:aff.append(strings[118]);break;
						case 4:aff.append(strings[119]);break;
					}
				}
				else aff.append(s);
			}
			return aff.toString();
		}
		return strings[128];
	}

	/**
	 * These patterns are compiled on first use by the three normalize methods and then shared,
	 * which works across threads because a Pattern is immutable, unlike the formatters kept in
	 * ThreadLocals.
	 */
	public static Pattern datePattern=null, timePattern=null, dateTimePattern=null;

	/**
	 * Same scheme with pattern strings[209] and seven groups. The defaults for groups 1-3 are
	 * those of normalizeDate and for groups 4-7 those of normalizeTime; null or no match gives
	 * strings[122].
	 */
	public static final String normalizeDateTime(String p_dateTime) {
		if (p_dateTime==null) return strings[122];
		if (p_dateTime.equals("")) return "";
		final StringBuilder aff = new StringBuilder(17);
		if (dateTimePattern==null) dateTimePattern=Pattern.compile(strings[209]);
		final Matcher m = dateTimePattern.matcher(p_dateTime);
		if (m.find()) {
			final int nElms = m.groupCount();
			String s = null;
			for (int i=1;i<=7;i++) {
				if (i<=nElms) s=m.group(i);
				else s = null;
				if (s==null||s.equals("")) {
					switch(i) {
						case 1:aff.append(strings[121]);break;
						case 2:
						case 3:aff.append(strings[120]);break;
						case 4:
						case 5:
						case 6:aff.append(strings[118]);break;
						case 7:aff.append(strings[119]);break;
					}
				}
				else aff.append(s);
			}
			return aff.toString();
		}
		return strings[122];
	}

	/**
	 * Tries to parse the specified string as a date time.
	 * 
	 * @param p_dateTime
	 *            The string to parse.
	 * @param p_target
	 *            The object which receives the parsed time.
	 * 
	 * @return The object which received the parsed time.
	 */
	public static final WDDateHeure parseDateTime(String p_dateTime, WDDateHeure p_target) {
		String[] splittedDateTime = p_dateTime.split("");
		String date = splittedDateTime.length>0 ? splittedDateTime[0] : "";
		String heure = splittedDateTime.length>1 ? splittedDateTime[1] : "";
		// Every piece is read with the lenient parseInt, so malformed text sets a field to 0
		// instead of throwing, and a missing piece leaves its field of p_target as it was.
		if (!date.equals("")) {
			String[] splittedDate = date.split("");
			try{
				if (splittedDate.length>0) p_target.l(parseInt(splittedDate[0]));
			}catch (NumberFormatException e){
				throw e;
			}
			try{
				if (splittedDate.length>1) p_target.p(parseInt(splittedDate[1]));
			}catch (NumberFormatException e){
				throw e;
			}
			try{
				if (splittedDate.length>2) p_target.v(parseInt(splittedDate[2]));
			}catch (NumberFormatException e){
				throw e;
			}
		}
		if (!heure.equals("")) {
			String[] splittedHeure = heure.split("");
			try{
				if (splittedHeure.length>0) p_target.y(parseInt(splittedHeure[0]));
			}catch (NumberFormatException e){
				throw e;
			}
			try{
				if (splittedHeure.length>1) p_target.i(parseInt(splittedHeure[1]));
			}catch (NumberFormatException e){
				throw e;
			}
			// The third time piece is split again by strings[208] into seconds and a fraction. k
			// and q are both called whenever that piece exists, with 0 for a missing part.
			if (splittedHeure.length>2) {
				String[] splitted = splittedHeure[2].split(strings[208]);
				int secondes=0,millis=0;
				try{
					if (splitted.length>0) secondes=parseInt(splitted[0]);
				}catch (NumberFormatException e){
					throw e;
				}
				try{
					if (splitted.length>1) millis=parseInt(splitted[1]);
				}catch (NumberFormatException e){
					throw e;
				}				
				p_target.k(secondes);
				p_target.q(millis);
			}
		}
		return p_target;
	}

	/**
	 * Tries to parse the specified string as a time.
	 * 
	 * @param p_time
	 *            The string to parse.
	 * @param p_target
	 *            The object which receives the parsed time.
	 * 
	 * @return The object which received the parsed time.
	 */
	public static final WDHeure parseTime(String p_time, WDHeure p_target) {
		String[] splitted = p_time.split("");
		try{
			if (splitted.length>0) p_target.h(parseInt(splitted[0]));
		}catch (NumberFormatException e){
			throw e;
		}
		try{
			if (splitted.length>1) p_target.c(parseInt(splitted[1]));
		}catch (NumberFormatException e){
			throw e;
		}
		// The third piece is split by strings[208]; e and a are both called whenever it exists,
		// with 0 for a missing part.
		if (splitted.length>2) {
			String[] splittedHeure = splitted[2].split(strings[208]);
			int secondes=0,millis=0;
			try{
				if (splittedHeure.length>0) secondes=parseInt(splittedHeure[0]);
			}catch (NumberFormatException e){
				throw e;
			}
			try{
				if (splittedHeure.length>1) millis=parseInt(splittedHeure[1]);
			}catch (NumberFormatException e){
				throw e;
			}
			p_target.e(secondes);
			p_target.a(millis);
		}
		return p_target;
	}

	/**
	 * Tries to parse the specified string as a date.
	 * 
	 * @param p_date
	 *            The string to parse.
	 * @param p_target
	 *            The object which receives the parsed date.
	 * 
	 * @return The object which received the parsed date.
	 */
	public static final WDDate parseDate(String p_date, WDDate p_target) {
		String[] splitted = p_date.split("");
		try{
			// Each piece goes through the lenient parseInt, so bad text gives 0, and a missing
			// piece leaves that part of p_target unchanged.
			if (splitted.length>0) p_target.h(parseInt(splitted[0]));
		}catch (NumberFormatException e){
			throw e;
		}
		try{
			if (splitted.length>1) p_target.j(parseInt(splitted[1]));
		}catch (NumberFormatException e){
			throw e;
		}
		try{
			if (splitted.length>2) p_target.c(parseInt(splitted[2]));
		}catch (NumberFormatException e){
			throw e;
		}
		return p_target;
	}

	/**
	 * An infinite value gives strings[187].
	 */
	public static String formatNumber(double p_valeur, int p_nombreCaracteres) {
		try{
			if (Double.isInfinite(p_valeur))
				return strings[187];
		}catch (NumberFormatException e){
			throw e;
		}
		String signe = "";
		
		if (p_valeur < 0) {
			p_valeur = Math.abs(p_valeur);
			
			signe = "";
		}
		
		// The English locale makes the decimal separator '.' whatever the default locale, which
		// the later Double.parseDouble relies on. Grouping is turned off and up to 15 fraction
		// digits are kept, so 1234.5 prints as "1234.5".
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		StringBuffer res;
		
		format.setMaximumFractionDigits(15);
		format.setMinimumFractionDigits(0);
		format.setGroupingUsed(false);
		
		res = new StringBuffer(format.format(p_valeur));
		
		int indice = res.indexOf("");
		
		if (indice != -1)
			res.delete(indice, res.length());
		
		if (res.length() > p_nombreCaracteres) {
			res.insert(p_nombreCaracteres, "");
			
			String dec = res.toString();
			
			long valDec = Math.round(Double.parseDouble(dec));
			
			return StringDecoder.builderOf(signe)
					.append(StringUtils.padWith(Long.toString(valDec), dec.length()-1, "")).toString();
		} else {
                        if (indice == -1) {
                            try{
                                return signe + res.toString();
                            }catch (NumberFormatException e){
                                throw e;
                            }
			}
			
			format.setMaximumFractionDigits(p_nombreCaracteres - res.length());
			
			return StringDecoder.concat(signe , format.format(p_valeur));
		}
	}

	public static final String toIsoDateTime(WDDateHeure p_dateTime) {
		return new StringBuilder(23).append(p_dateTime.A()).append('-')
						.append(p_dateTime.e()).append('-')
						.append(p_dateTime.x()).append('T')
						.append(p_dateTime.Z()).append(':')
						.append(p_dateTime.k()).append(':')
						.append(p_dateTime.p()).append('.')
						.append(p_dateTime.o()).toString();
	}

	public static final String toIsoTime(WDHeure p_heure) {
		return new StringBuilder(12).append(p_heure.n()).append("")
						.append(p_heure.l()).append("")
						.append(p_heure.q()).append("")
						.append(p_heure.g()).toString();
	}

	/**
	 * Left-pads with zeros to p_nbChiffres digits, so 7 with 3 gives "007". Longer values are
	 * never cut, so 1234 with 3 stays "1234".
	 */
	public static String padLeft(int p_valeur,int p_nbChiffres){
		String s = String.valueOf(p_valeur);
		try{
			if (s.length() >= p_nbChiffres)
				return s;
		}catch (NumberFormatException e){
			throw e;
		}
		StringBuilder sb = new StringBuilder(p_nbChiffres);
		for (int i=0, n=p_nbChiffres-s.length(); i<n; ++i)
			sb.append('0');
		return sb.append(s).toString();
	}

	/**
	 * Maps a numeric code to a localized message. Several codes share one key: 2 and 6 share
	 * strings[35], and 16, 17, 19, 21, 22, 23 and 81 all give strings[31]. Codes without a case,
	 * such as 11, 15 or 18, fall to strings[98].
	 */
	public static String getErrorMessage(int p_valeur) {

		switch(p_valeur){
			case 1:return Messages.getAltFormattedString(strings[50], new String[0]);
			case 2:
			case 6:return Messages.getAltFormattedString(strings[35], new String[0]);
			case 3:
			case 7:return Messages.getAltFormattedString(strings[49], new String[0]);
			case 4:
			case 8:return Messages.getAltFormattedString(strings[18], new String[0]);
			case 5:
			case 9:return Messages.getAltFormattedString(strings[108], new String[0]);
			case 10:return Messages.getAltFormattedString(strings[26], new String[0]);
			case 12:return Messages.getAltFormattedString(strings[10], new String[0]);
			case 13:return Messages.getAltFormattedString(strings[4], new String[0]);
			case 14:return Messages.getAltFormattedString(strings[34], new String[0]);
			case 16:
			case 17:return Messages.getAltFormattedString(strings[31], new String[0]);
			case 19:return Messages.getAltFormattedString(strings[31], new String[0]);
			case 20:return Messages.getAltFormattedString(strings[106], new String[0]);
			case 21:return Messages.getAltFormattedString(strings[31], new String[0]);
			case 22:return Messages.getAltFormattedString(strings[31], new String[0]);
			case 23:return Messages.getAltFormattedString(strings[31], new String[0]);
			case 24:return Messages.getAltFormattedString(strings[74], new String[0]);
			case 25:return Messages.getAltFormattedString(strings[110], new String[0]);
			case 26:return Messages.getAltFormattedString(strings[97], new String[0]);
			case 27:return Messages.getAltFormattedString(strings[63], new String[0]);
			case 28:return Messages.getAltFormattedString(strings[53], new String[0]);
			case 30:return Messages.getAltFormattedString(strings[33], new String[0]);
			case 34:return Messages.getAltFormattedString(strings[57], new String[0]);
			case 36:return Messages.getAltFormattedString(strings[69], new String[0]);
			case 37:return Messages.getAltFormattedString(strings[37], new String[0]);
			case 62:return Messages.getAltFormattedString(strings[24], new String[0]);
			case 70:return Messages.getAltFormattedString(strings[100], new String[0]);
			case 81:return Messages.getAltFormattedString(strings[31], new String[0]);
			case 111:return Messages.getAltFormattedString(strings[42], new String[0]);
			case 113:return Messages.getAltFormattedString(strings[25], new String[0]);
			case 131:return Messages.getAltFormattedString(strings[105], new String[0]);
			case 150:return Messages.getAltFormattedString(strings[58], new String[0]);
			case 151:return Messages.getAltFormattedString(strings[38], new String[0]);
			case 154:return Messages.getAltFormattedString(strings[20], new String[0]);
			case 155:return Messages.getAltFormattedString(strings[92], new String[0]);
			case 1000:return Messages.getAltFormattedString(strings[41], new String[0]);
			case 1001:return Messages.getAltFormattedString(strings[7], new String[0]);
			case 1002:return Messages.getAltFormattedString(strings[51], new String[0]);
			case 1003:return Messages.getAltFormattedString(strings[39], new String[0]);
			case 1004:return Messages.getAltFormattedString(strings[90], new String[0]);
			case 1005:return Messages.getAltFormattedString(strings[51], new String[0]);
			case 1006:return Messages.getAltFormattedString(strings[90], new String[0]);
			case 1007:return Messages.getAltFormattedString(strings[21], new String[0]);
			case 1008:return Messages.getAltFormattedString(strings[81], new String[0]);
			case 1009:return Messages.getAltFormattedString(strings[87], new String[0]);
			case 1010:return Messages.getAltFormattedString(strings[1], new String[0]);
			case 1011:return Messages.getAltFormattedString(strings[45], new String[0]);
			case 1012:return Messages.getAltFormattedString(strings[111], new String[0]);
			case 1013:return Messages.getAltFormattedString(strings[12], new String[0]);
			case 1014:return Messages.getAltFormattedString(strings[82], new String[0]);
			case 1015:return Messages.getAltFormattedString(strings[86], new String[0]);
			case 1016:return Messages.getAltFormattedString(strings[39], new String[0]);
			case 1017:return Messages.getAltFormattedString(strings[70], new String[0]);
			case 1018:return Messages.getAltFormattedString(strings[14], new String[0]);
			case 1019:return Messages.getAltFormattedString(strings[45], new String[0]);
			case 1020:return Messages.getAltFormattedString(strings[43], new String[0]);
			case 1021:return Messages.getAltFormattedString(strings[22], new String[0]);
			case 1022:return Messages.getAltFormattedString(strings[103], new String[0]);
			case 1023:return Messages.getAltFormattedString(strings[77], new String[0]);
			case 1024:return Messages.getAltFormattedString(strings[30], new String[0]);
			case 1025:return Messages.getAltFormattedString(strings[102], new String[0]);
			case 1026:return Messages.getAltFormattedString(strings[71], new String[0]);
			case 1027:return Messages.getAltFormattedString(strings[93], new String[0]);
			case 1028:return Messages.getAltFormattedString(strings[46], new String[0]);
			case 1029:return Messages.getAltFormattedString(strings[91], new String[0]);
			case 1030:return Messages.getAltFormattedString(strings[67], new String[0]);
			case 1032:return Messages.getAltFormattedString(strings[3], new String[0]);
			case 1033:return Messages.getAltFormattedString(strings[23], new String[0]);
			case 1034:return Messages.getAltFormattedString(strings[54], new String[0]);
			case 1035:return Messages.getAltFormattedString(strings[84], new String[0]);
			case 1036:return Messages.getAltFormattedString(strings[13], new String[0]);
			case 2001:return Messages.getAltFormattedString(strings[107], new String[0]);
			case 2002:return Messages.getAltFormattedString(strings[40], new String[0]);
			case 2003:return Messages.getAltFormattedString(strings[80], new String[0]);
			case 2004:return Messages.getAltFormattedString(strings[8], new String[0]);
			case 2005:return Messages.getAltFormattedString(strings[66], new String[0]);
			case 2006:return Messages.getAltFormattedString(strings[95], new String[0]);
			case 2007:return Messages.getAltFormattedString(strings[88], new String[0]);
			case 2008:return Messages.getAltFormattedString(strings[76], new String[0]);
			case 2009:return Messages.getAltFormattedString(strings[78], new String[0]);
			case 2010:return Messages.getAltFormattedString(strings[62], new String[0]);
			case 2011:return Messages.getAltFormattedString(strings[96], new String[0]);
			case 2012:return Messages.getAltFormattedString(strings[32], new String[0]);
			case 2013:return Messages.getAltFormattedString(strings[64], new String[0]);
			case 2014:return Messages.getAltFormattedString(strings[85], new String[0]);
			case 2015:return Messages.getAltFormattedString(strings[89], new String[0]);
			case 2016:return Messages.getAltFormattedString(strings[101], new String[0]);
			case 2017:return Messages.getAltFormattedString(strings[109], new String[0]);
			case 2018:return Messages.getAltFormattedString(strings[79], new String[0]);
			case 2019:return Messages.getAltFormattedString(strings[94], new String[0]);
			case 2020:return Messages.getAltFormattedString(strings[83], new String[0]);
			case 2022:return Messages.getAltFormattedString(strings[9], new String[0]);
			case 2023:return Messages.getAltFormattedString(strings[28], new String[0]);
			case 2026:return Messages.getAltFormattedString(strings[68], new String[0]);
			case 2027:return Messages.getAltFormattedString(strings[0], new String[0]);
			case 2028:return Messages.getAltFormattedString(strings[5], new String[0]);
			case 2029:return Messages.getAltFormattedString(strings[59], new String[0]);
			case 2030:return Messages.getAltFormattedString(strings[72], new String[0]);
			case 2031:return Messages.getAltFormattedString(strings[27], new String[0]);
			case 2062:return Messages.getAltFormattedString(strings[47], new String[0]);
			case 2063:return Messages.getAltFormattedString(strings[52], new String[0]);
			case 2064:return Messages.getAltFormattedString(strings[29], new String[0]);
			case 2070:return Messages.getAltFormattedString(strings[6], new String[0]);
			case 2071:return Messages.getAltFormattedString(strings[16], new String[0]);
			case 2072:return Messages.getAltFormattedString(strings[48], new String[0]);
			case 2073:return Messages.getAltFormattedString(strings[36], new String[0]);
			case 2081:return Messages.getAltFormattedString(strings[104], new String[0]);
			case 2082:return Messages.getAltFormattedString(strings[60], new String[0]);
			case 2083:return Messages.getAltFormattedString(strings[56], new String[0]);
			case 2084:return Messages.getAltFormattedString(strings[99], new String[0]);
			case 2085:return Messages.getAltFormattedString(strings[61], new String[0]);
			case 2086:return Messages.getAltFormattedString(strings[55], new String[0]);
			case 2087:return Messages.getAltFormattedString(strings[75], new String[0]);
			case 2088:return Messages.getAltFormattedString(strings[44], new String[0]);
			case 2089:return Messages.getAltFormattedString(strings[65], new String[0]);
			case 2090:return Messages.getAltFormattedString(strings[19], new String[0]);
			case 2091:return Messages.getAltFormattedString(strings[11], new String[0]);
			case 2092:return Messages.getAltFormattedString(strings[2], new String[0]);
			case 2093:return Messages.getAltFormattedString(strings[73], new String[0]);
			case 2094:return Messages.getAltFormattedString(strings[17], new String[0]);
			case 2095:return Messages.getAltFormattedString(strings[15], new String[0]);
		}
		return Messages.getAltFormattedString(strings[98], new String[0]);
	}

	/**
	 * Turns text into a Java-style identifier, optionally prefixed. A blank prefix means none is
	 * used. Text already starting with the prefix is returned as it is, even if the rest is not a
	 * valid identifier. The text first goes through StringUtils.normalize and is then mapped
	 * character by character.
	 */
	public static String toJavaIdentifier(String p_chaine, String p_prefixe) {
		boolean prefixer = !StringUtils.isBlank(p_prefixe);
		
		if (prefixer && p_chaine.startsWith(p_prefixe))
			return p_chaine;
  
		String str = StringUtils.normalize(p_chaine);
		StringBuilder identifier = new StringBuilder();

		for (int i = 0, n = str.length(); i < n; ++i) {
			char c = str.charAt(i);
			
			switch (c) {
				case '!' :
				case '#' :
				case ' ':
					identifier.append('_');
					
					break;

				case '$' :
					identifier.append('S');
					
					break;

				case '@' :
					identifier.append('A');
					
					break;

				case '.' :
					identifier.append('.');
					
					break;

				case '_' :
				case '\u00b0' :
					identifier.append('_');
					
					break;

				// Letters and digits are kept, including accented letters, because
				// Character.isLetterOrDigit accepts them. Any other character becomes '_' only
				// when it is not first or last in the normalized text and the last output is not
				// already '_'. So "a-b" gives "a_b", "-ab" gives "ab" and "a--b" gives "a_b". The
				// explicit cases above do not check the last output, so "a__b" keeps both
				// underscores.
				default :
					if (Character.isLetterOrDigit(c)) {
						identifier.append(c);
					} else if (i > 0 && (identifier.length() == 0 || identifier.charAt(identifier.length() - 1) != '_') && i < n - 1) {
						identifier.append('_');
					}
			}
		}

		// When nothing survives the mapping, the identifier is empty, and with a prefix the result
		// is the prefix alone.
		if (identifier.length() == 0) {
			p_chaine = "";
		} else {
			char c = identifier.charAt(0);

			// Java interdit les identifiants commençant par un caractère numérique,
			// on ajuste
			if (Character.isDigit(c)) {
				identifier.setCharAt(0, '_');
			} else if (prefixer && p_prefixe.equals(strings[112])) {
				// priorité au prefixe et à ses préférence de nommage, on passe la
				// 1ere lettre en minuscule pour un variable
				identifier.setCharAt(0, Character.toLowerCase(c));
			}

			p_chaine = identifier.toString();
		}

		if (prefixer) {
			p_chaine = p_prefixe + p_chaine;
		}
		
		return p_chaine;
	}

	/**
	 * Splits the canonical name at the first dot. The leading segment loses prefix strings[125],
	 * or failing that strings[126], and the remainder loses a leading strings[180] before the two
	 * are joined again. Without a dot, only the strings[180] test applies to the whole name.
	 * Anonymous and local classes have no canonical name, so zz is null for them.
	 */
	public static final String getShortClassName(Class<?> p_classe) {

		String wlangId = null;
		String zz = p_classe.getCanonicalName();

		int dot = zz.indexOf('.');

		if (dot > 0) {
			wlangId = zz.substring(0, dot);

			if (wlangId.startsWith(strings[125]))
				wlangId = wlangId.substring(strings[125].length());
			else if (wlangId.startsWith(strings[126]))
				wlangId = wlangId.substring(strings[126].length());

			zz = zz.substring(dot + 1);
		}

		if (zz.startsWith(strings[180]))
			zz = zz.substring(strings[180].length());

		return (dot > 0) ? wlangId + "" + zz : zz;
	}
	
	/**
	 * Same as getShortClassName except that the remainder loses strings[127]; getClassName sends
	 * names with that prefix here.
	 */
	public static final String getAltShortClassName(Class<?> p_classe) {

		String wlangId = null;
		String zz = p_classe.getCanonicalName();

		int dot = zz.indexOf('.');

		if (dot > 0) {
			wlangId = zz.substring(0, dot);

			if (wlangId.startsWith(strings[125]))
				wlangId = wlangId.substring(strings[125].length());
			else if (wlangId.startsWith(strings[126]))
				wlangId = wlangId.substring(strings[126].length());

			zz = zz.substring(dot + 1);
		}

		if (zz.startsWith(strings[127]))
			zz = zz.substring(strings[127].length());

		return (dot > 0) ? wlangId + "" + zz : zz;
	}

	/**
	 * Created on first use by getCalendar. Each ThreadLocal gives every thread its own instance,
	 * because GregorianCalendar and SimpleDateFormat are mutable.
	 */
	public static ThreadLocal<GregorianCalendar> calendarCache = null;

	/**
	 * Holds the per-thread formatter of formatCompactDate.
	 */
	public static ThreadLocal<SimpleDateFormat> dateFormatCache = null;

	/**
	 * Holds the per-thread formatter of getDateFormat.
	 */
	public static ThreadLocal<SimpleDateFormat> shortDateFormatCache = null;

	/**
	 * Holds the per-thread formatter of formatDate.
	 */
	public static ThreadLocal<SimpleDateFormat> isoDateFormatCache = null;
	
	/**
	 * Returns the characters of p_chaine; when there is exactly one character, it is XORed with 27
	 * first, and longer strings are left unchanged.
	 */
	public static char[] toXorChars(String p_chaine){
		char[] chars = p_chaine.toCharArray();
		// les chaines d'un seul caractere sont masquees avec 27
		if (chars.length == 1) chars[0]^=27;
		return chars;
	}
	
	/**
	 * XORs each character in place with one of five constants chosen by its index modulo 5, so the
	 * passed array is changed, then builds the result with StringDecoder.fromChars.
	 */
	public static String decodeChars(char[] string){
		int nStrLen=string.length;
		char c;
		for (int i=0;nStrLen>i;i++){
			c=string[i];
			switch(i%5){
			case 0:
				c^=125;			
				break;
			case 1:
				c^=92;
				break;
			case 2:
				c^=6;
				break;
			case 3:
				c^=113;
				break;
			default:
				c^=27;
				break;
			}
			string[i]=c;
		}
		return StringDecoder.fromChars(string);
	}
	
	/**
	 * Strings de la classe ValueConverter.
	 */
	public static final String[] strings={
		decodeChars(toXorChars("")),//0
		decodeChars(toXorChars("")),//1
		decodeChars(toXorChars("")),//2
		decodeChars(toXorChars("")),//3
		decodeChars(toXorChars("")),//4
		decodeChars(toXorChars("")),//5
		decodeChars(toXorChars("")),//6
		decodeChars(toXorChars("")),//7
		decodeChars(toXorChars("")),//8
		decodeChars(toXorChars("")),//9
		decodeChars(toXorChars("")),//10
		decodeChars(toXorChars("")),//11
		decodeChars(toXorChars("")),//12
		decodeChars(toXorChars("")),//13
		decodeChars(toXorChars("")),//14
		decodeChars(toXorChars("")),//15
		decodeChars(toXorChars("")),//16
		decodeChars(toXorChars("")),//17
		decodeChars(toXorChars("")),//18
		decodeChars(toXorChars("")),//19
		decodeChars(toXorChars("")),//20
		decodeChars(toXorChars("")),//21
		decodeChars(toXorChars("")),//22
		decodeChars(toXorChars("")),//23
		decodeChars(toXorChars("")),//24
		decodeChars(toXorChars("")),//25
		decodeChars(toXorChars("")),//26
		decodeChars(toXorChars("")),//27
		decodeChars(toXorChars("")),//28
		decodeChars(toXorChars("")),//29
		decodeChars(toXorChars("")),//30
		decodeChars(toXorChars("")),//31
		decodeChars(toXorChars("")),//32
		decodeChars(toXorChars("")),//33
		decodeChars(toXorChars("")),//34
		decodeChars(toXorChars("")),//35
		decodeChars(toXorChars("")),//36
		decodeChars(toXorChars("")),//37
		decodeChars(toXorChars("")),//38
		decodeChars(toXorChars("")),//39
		decodeChars(toXorChars("")),//40
		decodeChars(toXorChars("")),//41
		decodeChars(toXorChars("")),//42
		decodeChars(toXorChars("")),//43
		decodeChars(toXorChars("")),//44
		decodeChars(toXorChars("")),//45
		decodeChars(toXorChars("")),//46
		decodeChars(toXorChars("")),//47
		decodeChars(toXorChars("")),//48
		decodeChars(toXorChars("")),//49
		decodeChars(toXorChars("")),//50
		decodeChars(toXorChars("")),//51
		decodeChars(toXorChars("")),//52
		decodeChars(toXorChars("")),//53
		decodeChars(toXorChars("")),//54
		decodeChars(toXorChars("")),//55
		decodeChars(toXorChars("")),//56
		decodeChars(toXorChars("")),//57
		decodeChars(toXorChars("")),//58
		decodeChars(toXorChars("")),//59
		decodeChars(toXorChars("")),//60
		decodeChars(toXorChars("")),//61
		decodeChars(toXorChars("")),//62
		decodeChars(toXorChars("")),//63
		decodeChars(toXorChars("")),//64
		decodeChars(toXorChars("")),//65
		decodeChars(toXorChars("")),//66
		decodeChars(toXorChars("")),//67
		decodeChars(toXorChars("")),//68
		decodeChars(toXorChars("")),//69
		decodeChars(toXorChars("")),//70
		decodeChars(toXorChars("")),//71
		decodeChars(toXorChars("")),//72
		decodeChars(toXorChars("")),//73
		decodeChars(toXorChars("")),//74
		decodeChars(toXorChars("")),//75
		decodeChars(toXorChars("")),//76
		decodeChars(toXorChars("")),//77
		decodeChars(toXorChars("")),//78
		decodeChars(toXorChars("")),//79
		decodeChars(toXorChars("")),//80
		decodeChars(toXorChars("")),//81
		decodeChars(toXorChars("")),//82
		decodeChars(toXorChars("")),//83
		
		decodeChars(toXorChars("")),//84
		decodeChars(toXorChars("")),//85
		decodeChars(toXorChars("")),//86
		decodeChars(toXorChars("")),//87
		decodeChars(toXorChars("")),//88
		decodeChars(toXorChars("")),//89
		decodeChars(toXorChars("")),//90
		decodeChars(toXorChars("")),//91
		decodeChars(toXorChars("")),//92
		decodeChars(toXorChars("")),//93

		decodeChars(toXorChars("")),//94
		decodeChars(toXorChars("")),//95
		decodeChars(toXorChars("")),//96
		decodeChars(toXorChars("")),//97
		decodeChars(toXorChars("")),//98
		decodeChars(toXorChars("")),//99
		decodeChars(toXorChars("")),//100
		decodeChars(toXorChars("")),//101
		decodeChars(toXorChars("")),//102
		decodeChars(toXorChars("")),//103
		decodeChars(toXorChars("")),//104
		decodeChars(toXorChars("")),//105
		decodeChars(toXorChars("")),//106
		decodeChars(toXorChars("")),//107
		decodeChars(toXorChars("")),//108
		decodeChars(toXorChars("")),//109
		decodeChars(toXorChars("")),//110
		decodeChars(toXorChars("")),//111
		decodeChars(toXorChars("")),//112
		decodeChars(toXorChars("")),//113
		decodeChars(toXorChars("")),//114
		decodeChars(toXorChars("")),//115
		decodeChars(toXorChars("")),//116
		decodeChars(toXorChars("")),//117
		decodeChars(toXorChars("")),//118
		decodeChars(toXorChars("")),//119
		decodeChars(toXorChars("")),//120
		decodeChars(toXorChars("")),//121
		decodeChars(toXorChars("")),//122
		decodeChars(toXorChars("")),//123
		decodeChars(toXorChars("")),//124
		decodeChars(toXorChars("")),//125
		decodeChars(toXorChars("")),//126
		decodeChars(toXorChars("")),//127
		decodeChars(toXorChars("")),//128
		decodeChars(toXorChars("")),//129
		decodeChars(toXorChars("")),//130
		decodeChars(toXorChars("")),//131
		decodeChars(toXorChars("")),//132
		decodeChars(toXorChars("")),//133
		decodeChars(toXorChars("")),//134
		decodeChars(toXorChars("")),//135
		decodeChars(toXorChars("")),//136
		decodeChars(toXorChars("")),//137
		decodeChars(toXorChars("")),//138
		decodeChars(toXorChars("")),//139
		decodeChars(toXorChars("")),//140
		decodeChars(toXorChars("")),//141
		decodeChars(toXorChars("")),//142
		decodeChars(toXorChars("")),//143
		decodeChars(toXorChars("")),//144
		decodeChars(toXorChars("")),//145
		decodeChars(toXorChars("")),//146
		decodeChars(toXorChars("")),//147
		decodeChars(toXorChars("")),//148
		decodeChars(toXorChars("")),//149
		decodeChars(toXorChars("")),//150
		decodeChars(toXorChars("")),//151
		decodeChars(toXorChars("")),//152
		decodeChars(toXorChars("")),//153
		decodeChars(toXorChars("")),//154
		decodeChars(toXorChars("")),//155
		decodeChars(toXorChars("")),//156
		decodeChars(toXorChars("")),//157
		decodeChars(toXorChars("")),//158
		decodeChars(toXorChars("")),//159
		decodeChars(toXorChars("")),//160
		decodeChars(toXorChars("")),//161
		decodeChars(toXorChars("")),//162
		decodeChars(toXorChars("")),//163
		decodeChars(toXorChars("")),//164
		decodeChars(toXorChars("")),//165
		decodeChars(toXorChars("")),//166
		decodeChars(toXorChars("")),//167
		decodeChars(toXorChars("")),//168
		decodeChars(toXorChars("")),//169
		decodeChars(toXorChars("")),//170
		decodeChars(toXorChars("")),//171
		decodeChars(toXorChars("")),//172
		decodeChars(toXorChars("")),//173
		decodeChars(toXorChars("")),//174
		decodeChars(toXorChars("")),//175
		decodeChars(toXorChars("")),//176
		decodeChars(toXorChars("")),//177
		decodeChars(toXorChars("")),//178
		decodeChars(toXorChars("")),//179
		decodeChars(toXorChars("")),//180
		decodeChars(toXorChars("")),//181
		decodeChars(toXorChars("")),//182
		decodeChars(toXorChars("")),//183
		decodeChars(toXorChars("")),//184
		decodeChars(toXorChars("")),//185
		decodeChars(toXorChars("")),//186
		decodeChars(toXorChars("")),//187
		decodeChars(toXorChars("")),//188
		decodeChars(toXorChars("")),//189
		decodeChars(toXorChars("")),//190
		decodeChars(toXorChars("")),//191
		decodeChars(toXorChars("")),//192
		decodeChars(toXorChars("")),//193
		decodeChars(toXorChars("")),//194
		decodeChars(toXorChars("")),//195
		decodeChars(toXorChars("")),//196
		decodeChars(toXorChars("")),//197
		decodeChars(toXorChars("")),//198
		decodeChars(toXorChars("")),//199
		decodeChars(toXorChars("")),//200
		decodeChars(toXorChars("")),//201
		decodeChars(toXorChars("")),//202
		decodeChars(toXorChars("")),//203
		decodeChars(toXorChars("")),//204
		decodeChars(toXorChars("")),//205
		decodeChars(toXorChars("")),//206
		decodeChars(toXorChars("")),//207
		decodeChars(toXorChars("")),//208
		decodeChars(toXorChars(""))//209
		
	};

	/** The Java values of WL values (text, integer, real, boolean, bytes), other objects as they are. */
	public static Object convert(Object[] p_valeurs) {
		// The declared return type is Object, but the value is an Object[] of the same length as
		// p_valeurs, so callers must cast it.
		Object[] res = new Object[p_valeurs.length];
		for (int i = 0; i < p_valeurs.length; i++) {
			// Elements that are not WDObjet, null included, are copied unchanged.
			Object v = p_valeurs[i];
			if (v instanceof WDObjet) {
				// The tests run in order, so binary data is checked first, and integers become
				// Long rather than Double because isEntier is tested before isNumerique. Any other
				// value becomes its string.
				WDObjet o = ((WDObjet) v).getValeur();
				if (o.isMemoBinaire()) {
					v = o.getDonneeBinaire();
				} else if (o.isBooleen()) {
					v = o.getBoolean();
				} else if (o.isEntier()) {
					v = o.getLong();
				} else if (o.isNumerique()) {
					v = o.getDouble();
				} else {
					v = o.getString();
				}
			}
			res[i] = v;
		}
		return res;
	}
}
