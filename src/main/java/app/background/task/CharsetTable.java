/*
 * Converts between Locale values, small integer indices, numeric charset codes and charset name
 * strings, using fixed tables written as switch statements and if chains. localeCharsetIndex walks
 * an ordered chain of Locale tests to pick an intermediate index, then passes it through
 * remapCodeVariant with variant 0. charsetNameByCode and charsetCodeByName translate between
 * numeric codes and entries of the shared labels array, using the same code-to-label pairs in both
 * directions. remapCode is a separate one-argument renumbering that none of the other methods
 * calls. The labels array is filled once during class initialization by passing each literal
 * through toXorChars and then unscrambleChars, and the locale and name lookups read it by fixed
 * index position.
 */
package app.background.task;

import util.text.StringDecoder;

import app.convert.DateConstants;
import app.session.AppConfig;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Every member is static and none keeps per-object state. None of the methods refers to anything
 * inherited from DateConstants. The only outside values read are AppConfig.charset and the JVM
 * default charset.
 */
public class CharsetTable
implements DateConstants
{
	/**
	 * Maps a locale to a charset code.
	 * @param	pLocale
	 * @return	charset code as returned by {@link #remapCodeVariant(int, int)} with variant 0
	 */
	public static int localeCharsetIndex( Locale pLocale )
	{
		// Holds the index chosen by the first branch that matches. It is in the numbering that
		// remapCodeVariant accepts, not the code the method returns, and -1 is the value for no
		// match.
		int charsetIndex;
		// Branches run top to bottom and the first match wins. Locale.equals compares language,
		// country and variant together, so German for Austria fails the German equals test and can
		// match only a later label test on its language. The English branch also accepts a locale
		// of any language whose variant equals labels[33]. Every other label test looks only at
		// getLanguage, which Locale keeps in lowercase, and compares it with case-sensitive
		// String.equals. A null locale throws NullPointerException here.
		if (	pLocale.equals( Locale.FRENCH ) || pLocale.equals( Locale.FRANCE ) ||
				pLocale.equals( Locale.CANADA_FRENCH ) )
			charsetIndex = 12;
		else if (	pLocale.equals( Locale.US ) || pLocale.equals( Locale.UK ) 
			||	pLocale.equals( Locale.ENGLISH )
			||	pLocale.getVariant().equals( labels[ 33 ] ) )
			charsetIndex = 9;
		else if ( pLocale.getLanguage().equals( labels[ 73 ] ) )
			charsetIndex = 10;
		else if ( pLocale.equals( Locale.GERMAN ) ||
			pLocale.equals( Locale.GERMANY ) )
			charsetIndex = 7;
		else if ( pLocale.equals( Locale.ITALIAN ) ||
			pLocale.equals( Locale.ITALY ) )
			charsetIndex = 16;
		else if ( pLocale.equals( Locale.JAPANESE ) ||
			pLocale.equals( Locale.JAPAN ) )
			charsetIndex = 17;
		else if ( pLocale.getLanguage().equals( labels[ 34 ] ) )
			charsetIndex = 22;
		else
		if ( pLocale.equals( Locale.TRADITIONAL_CHINESE )||
			pLocale.equals( Locale.SIMPLIFIED_CHINESE ) || 
			pLocale.equals( Locale.CHINESE ) || pLocale.equals( Locale.CHINA ) )
			charsetIndex = 4;
		else if ( pLocale.getLanguage().equals( labels[ 31 ] ) )
			charsetIndex = 1;
		else if ( pLocale.getLanguage().equals( labels[ 82 ] ) )
			charsetIndex = 2;
		else if ( pLocale.equals( Locale.KOREAN ) ||
			pLocale.equals( Locale.KOREA ) )
			charsetIndex = 18;
		else if ( pLocale.getLanguage().equals( labels[ 59 ] )
			||	pLocale.getLanguage().equals( labels[ 63 ] ) )
			charsetIndex = 26;
		else if ( pLocale.getLanguage().equals( labels[ 110 ] ) )
			charsetIndex = 6;
		else if ( pLocale.getLanguage().equals( labels[ 68 ] ) )
			charsetIndex = 37;
		else if ( pLocale.getLanguage().equals( labels[ 66 ] ) )
			charsetIndex = 11;
		else if ( pLocale.getLanguage().equals( labels[ 42 ] ) )
			charsetIndex = 8;
		else if ( pLocale.getLanguage().equals( labels[ 91 ] ) )
			charsetIndex = 13;
		else if ( pLocale.getLanguage().equals( labels[ 47 ] ) )
			charsetIndex = 14;
		else if ( pLocale.getLanguage().equals( labels[ 36 ] ) )
			charsetIndex = 15;
		else if ( pLocale.getLanguage().equals( labels[ 102 ] ) )
			charsetIndex = 38;
		else if ( pLocale.getLanguage().equals( labels[ 103 ] ) )
			charsetIndex = 39;
		else if ( pLocale.getLanguage().equals( labels[ 57 ] ) )
			charsetIndex = 19;
		else if ( pLocale.getLanguage().equals( labels[ 54 ] ) )
			charsetIndex = 20;
		else if ( pLocale.getLanguage().equals( labels[ 90 ] ) )
			charsetIndex = 21;
		else if ( pLocale.getLanguage().equals( labels[ 64 ] ) )
			charsetIndex = 24;
		else if ( pLocale.getLanguage().equals( labels[ 32 ] ) )
			charsetIndex = 25;
		else if ( pLocale.getLanguage().equals( labels[ 86 ] ) )
			charsetIndex = 27;
		else if ( pLocale.getLanguage().equals( labels[ 107 ] ) )
			charsetIndex = 36;
		else if ( pLocale.getLanguage().equals( labels[ 101 ] ) )
			charsetIndex = 29;
		else if ( pLocale.getLanguage().equals( labels[ 80 ] ) )
			charsetIndex = 5;
		else if ( pLocale.getLanguage().equals( labels[ 52 ] ) )
			charsetIndex = 30;
		else if ( pLocale.getLanguage().equals( labels[ 69 ] ) )
			charsetIndex = 31;
		else if ( pLocale.getLanguage().equals( labels[ 43 ] ) )
			charsetIndex = 42;
		else if ( pLocale.getLanguage().equals( labels[ 49 ] ) )
			charsetIndex = 35;
		else if ( pLocale.getLanguage().equals( labels[ 97 ] ) )
			charsetIndex = 47;
		else if ( pLocale.getLanguage().equals( labels[ 37 ] ) )
			charsetIndex = 54;
		else if ( pLocale.getLanguage().equals( labels[ 89 ] ) )
			charsetIndex = 69;
		else if ( pLocale.getLanguage().equals( labels[ 72 ] ) )
			charsetIndex = 3;
		else if ( pLocale.getLanguage().equals( labels[ 98 ] ) )
			charsetIndex = 33;
		else if ( pLocale.getLanguage().equals( labels[ 78 ] ) )
			charsetIndex = 70;
		else if ( pLocale.getLanguage().equals( labels[ 31 ] ) )
			charsetIndex = 89;
		else if ( pLocale.getLanguage().equals( labels[ 76 ] ) )
			charsetIndex = 57;
		else if ( pLocale.getLanguage().equals( labels[ 106 ] ) )
			charsetIndex = 28;
		else if ( pLocale.getLanguage().equals( labels[ 112 ] ) )
			charsetIndex = 34;
		else if ( pLocale.getLanguage().equals( labels[ 99 ] ) )
			charsetIndex = 43;
		else if ( pLocale.getLanguage().equals( labels[ 56 ] ) )
			charsetIndex = 55;
		else if ( pLocale.getLanguage().equals( labels[ 29 ] ) )
			charsetIndex = 67;
		else
			charsetIndex = -1;
		// Variant 0 sends each variant-dependent index to its default arm. Locale.GERMANY gives 7
		// and then 1, Locale.FRANCE gives 12 and then 5, Locale.US gives 9 and then 3,
		// Locale.JAPAN gives 17 and then 31, and Locale.CHINA gives 4 and then 23. An unmatched
		// locale gives -1, which reaches the default arm and returns 0. Indices 28, 34, 43, 55 and
		// 67 have no case there either, so locales reaching them also return 0, and the caller
		// cannot tell them from an unmatched locale.
		return remapCodeVariant( charsetIndex, 0 );		
	}
	
	/**
	 * Fifteen of the codes pick a labels entry, 255 reads AppConfig.charset, and every other int
	 * goes to the JVM default charset name. The code-to-label pairs match charsetCodeByName
	 * exactly, so a pair changed in one method has to be changed in the other to keep the two
	 * directions in step.
	 */
	public static final String charsetNameByCode( int pCode )
	{
		String charsetName;
		// Each case matches one exact value and ends in break, so the order of cases has no
		// effect. A nearby value such as 179 is not close to 178 here and simply reaches default.
		switch ( pCode )
		{
			// Code 0 pairs with labels[7], which is also the first name charsetCodeByName tests.
			case 0:
				charsetName = labels[ 7 ];
				break;
			// Codes and label indices do not follow each other. For example, 178 uses labels[14]
			// while 186 below uses labels[4], so each pair has to be read from the table, not
			// worked out.
			case 178:
				charsetName = labels[ 14 ];
				break;
			case 186:
				charsetName = labels[ 4 ];
				break;
			case 134:
				charsetName = labels[ 13 ];
				break;
			case 136:
				charsetName = labels[ 15 ];
				break;
			case 129:
				charsetName = labels[ 11 ];
				break;
			case 238:
				charsetName = labels[ 12 ];
				break;
			case 161:
				charsetName = labels[ 5 ];
				break;
			case 177:
				charsetName = labels[ 8 ];
				break;
			// 128 uses labels[1], the lowest label index either direction reads. labels[0] is read
			// by neither this method nor charsetCodeByName.
			case 128:
				charsetName = labels[ 1 ];
				break;
			// 255 is the only code not served from labels. It returns whatever AppConfig.charset
			// holds at the moment of the call, so a later change to that static field changes the
			// result. No test in charsetCodeByName returns 255.
			case 255:
				charsetName = AppConfig.charset;
				break;
			// 65001 is the only code above 255 here and pairs with labels[9] in both directions.
			// It exceeds Short.MAX_VALUE, so these codes have to be kept as int.
			case 65001:
				charsetName = labels[ 9 ];
				break;
			case 204:
				charsetName = labels[ 10 ];
				break;
			case 222:
				charsetName = labels[ 3 ];
				break;
			case 162:
				charsetName = labels[ 2 ];
				break;
			case 163:
				charsetName = labels[ 6 ];
				break;
			// Negative codes, 127 and any other unlisted value all land here.
			// Charset.defaultCharset() depends on the running JVM, so the same code can give
			// different names on different machines or launch settings.
			default:
				charsetName = Charset.defaultCharset().name();
				break;
		};
		return charsetName;
	}

	/**
	 * Renumbers by a fixed table in four bands. Inputs 2 to 9 are reordered, 10 to 18 map to
	 * themselves, 19 to 30 become 201 to 212, and 31 to 61 drop by 12. 65 is the one value outside
	 * those bands with its own case.
	 */
	public static int remapCode( int pCode )
	{
		// Every case and the default assign this before break, which Java's definite-assignment
		// rule needs for the return below to compile.
		int retCode;
		// Any int without a case, such as 0, 1, 62, 63, 64 or a negative, takes the default arm
		// and returns 5. No listed case returns 5, so a result of 5 always means the input was not
		// in the table.
		switch ( pCode )
		{
			// Within 2 to 9, only 2 and 6 move up (to 3 and 9) and the rest move down. Applying
			// the method twice does not undo it: 3 gives 1, and 1 has no case and gives 5.
			case 3:
				retCode = 1;
				break;
			case 4:
				retCode = 2;
				break;
			case 2:
				retCode = 3;
				break;
			case 5:
				retCode = 4;
				break;
			case 7:
				retCode = 6;
				break;
			case 8:
				retCode = 7;
				break;
			case 9:
				retCode = 8;
				break;
			// Case 6 sits after case 9 but still matches only 6; it maps to 9, the largest result
			// in the 2 to 9 band.
			case 6:
				retCode = 9;
				break;
			// From 10 through 18 the input passes through unchanged. Each value has its own case,
			// so editing one affects only that input.
			case 10:
				retCode = 10;
				break;
			case 11:
				retCode = 11;
				break;
			case 12:
				retCode = 12;
				break;
			case 13:
				retCode = 13;
				break;
			case 14:
				retCode = 14;
				break;
			case 15:
				retCode = 15;
				break;
			case 16:
				retCode = 16;
				break;
			case 17:
				retCode = 17;
				break;
			case 18:
				retCode = 18;
				break;
			// 19 to 30 move into a block starting at 201. For example, 25 gives 201 + (25 - 19) =
			// 207. These twelve cases are the only ones with results above 50.
			case 19:
				retCode = 201;
				break;
			case 20:
				retCode = 202;
				break;
			case 21:
				retCode = 203;
				break;
			case 22:
				retCode = 204;
				break;
			case 23:
				retCode = 205;
				break;
			case 24:
				retCode = 206;
				break;
			case 25:
				retCode = 207;
				break;
			case 26:
				retCode = 208;
				break;
			case 27:
				retCode = 209;
				break;
			case 28:
				retCode = 210;
				break;
			case 29:
				retCode = 211;
				break;
			case 30:
				retCode = 212;
				break;
			// From 31 through 56 the result is the input minus 12: 40 gives 28 and 56 gives 44.
			// These results fall in the same numeric range as inputs of the earlier bands, so a
			// result cannot be told apart from an input by its value alone.
			case 31:
				retCode = 19;
				break;
			case 32:
				retCode = 20;
				break;
			case 33:
				retCode = 21;
				break;
			case 34:
				retCode = 22;
				break;
			case 35:
				retCode = 23;
				break;
			case 36:
				retCode = 24;
				break;
			case 37:
				retCode = 25;
				break;
			case 38:
				retCode = 26;
				break;
			case 39:
				retCode = 27;
				break;
			case 40:
				retCode = 28;
				break;
			case 41:
				retCode = 29;
				break;
			case 42:
				retCode = 30;
				break;
			case 43:
				retCode = 31;
				break;
			case 44:
				retCode = 32;
				break;
			case 45:
				retCode = 33;
				break;
			case 46:
				retCode = 34;
				break;
			case 47:
				retCode = 35;
				break;
			case 48:
				retCode = 36;
				break;
			case 49:
				retCode = 37;
				break;
			case 50:
				retCode = 38;
				break;
			case 51:
				retCode = 39;
				break;
			case 52:
				retCode = 40;
				break;
			case 53:
				retCode = 41;
				break;
			case 54:
				retCode = 42;
				break;
			case 55:
				retCode = 43;
				break;
			case 56:
				retCode = 44;
				break;
			// 65 does not follow the minus-12 rule and gives 50, which is 65 minus 15. Its case
			// sits between 56 and 57, but position in a switch does not affect matching.
			case 65:
				retCode = 50;
				break;
			// 57 to 61 resume the minus-12 rule, so 57 gives 45 and 61 gives 49. 62, 63 and 64
			// have no case and fall to the default.
			case 57:
				retCode = 45;
				break;
			case 58:
				retCode = 46;
				break;
			case 59:
				retCode = 47;
				break;
			case 60:
				retCode = 48;
				break;
			case 61:
				retCode = 49;
				break;
			default:
				retCode = 5;
				break;
		};
		return retCode;
	}

	/**
	 * pVariant is consulted only for indices 4, 9, 12, 22 and 26, and is ignored for every other
	 * index. Arms other than the default give every value from 1 to 50 except 20, and none gives
	 * 0. A 0 result therefore comes only from an index without a case, such as -1, 0, 23, 28, 32
	 * or 34.
	 */
	public static int remapCodeVariant( int pCode, int pVariant )
	{
		// Arms that depend on the variant nest their own if statements, but every path through
		// them assigns this before break, so the return always has a value.
		int remapCode;
		switch ( pCode )
		{
			case 1:
				remapCode = 19;
				break;
			case 2:
				remapCode = 21;
				break;
			case 3:
				remapCode = 45;
				break;
			// Index 4 gives 22 only for variant 1 and 23 for any other variant, 0 included. This
			// is why the locale path, which passes 0, always yields 23 for the Chinese locales.
			case 4:
				if ( pVariant != 1 )
					remapCode = 23;
				else
					remapCode = 22;
				break;
			case 5:
				remapCode = 18;
				break;
			case 6:
				remapCode = 6;
				break;
			case 7:
				remapCode = 1;
				break;
			case 8:
				remapCode = 27;
				break;
			case 9:
				// Index 9 has four outcomes: variant 1 gives 2, variant 3 gives 4, variant 6 gives
				// 30, and any other variant, 0 included, gives 3. The tests run in the order 1,
				// then 3, then 6, but each checks a different value, so reordering them would not
				// change any result.
				if ( pVariant != 1 )
					if ( pVariant != 3 )
					{
						if ( pVariant != 6 )
							remapCode = 3;
						else
							remapCode = 30;
					}
					else
						remapCode = 4;
				else
					remapCode = 2;
				break;
			case 10:
				remapCode = 7;
				break;
			case 11:
				remapCode = 8;
				break;
			// Index 12 gives 9 only for variant 3 and 5 otherwise. Variant 1, which changes the
			// result for indices 4, 9 and 22, has no effect here.
			case 12:
				if ( pVariant != 3 )
					remapCode = 5;
				else
					remapCode = 9;
				break;
			case 13:
				remapCode = 28;
				break;
			case 14:
				remapCode = 29;
				break;
			case 15:
				remapCode = 10;
				break;
			case 16:
				remapCode = 11;
				break;
			case 17:
				remapCode = 31;
				break;
			case 18:
				remapCode = 24;
				break;
			case 19:
				remapCode = 12;
				break;
			case 20:
				remapCode = 13;
				break;
			case 21:
				remapCode = 34;
				break;
			// Index 22 gives 15 for variant 1 and 14 for any other variant, so the locale path
			// with variant 0 gives 14.
			case 22:
				if ( pVariant != 1 )
					remapCode = 14;
				else
					remapCode = 15;
				break;
			case 24:
				remapCode = 35;
				break;
			case 25:
				remapCode = 16;
				break;
			// Index 26 is the only arm where two variants share a result: 2 or 3 give 36. The &&
			// means 25 is chosen only when the variant is neither of them, so variant 0 from the
			// locale path gives 25.
			case 26:
				if ( pVariant != 2 && pVariant != 3 )
					remapCode = 25;
				else
					remapCode = 36;
				break;
			case 27:
				remapCode = 37;
				break;
			case 29:
				remapCode = 17;
				break;
			case 30:
				remapCode = 39;
				break;
			case 31:
				remapCode = 40;
				break;
			case 33:
				remapCode = 46;
				break;
			case 35:
				remapCode = 44;
				break;
			case 36:
				remapCode = 38;
				break;
			case 37:
				remapCode = 26;
				break;
			case 38:
				remapCode = 32;
				break;
			case 39:
				remapCode = 33;
				break;
			case 42:
				remapCode = 41;
				break;
			case 47:
				remapCode = 47;
				break;
			case 54:
				remapCode = 42;
				break;
			case 57:
				remapCode = 50;
				break;
			case 69:
				remapCode = 43;
				break;
			case 70:
				remapCode = 48;
				break;
			case 89:
				remapCode = 49;
				break;
			// Reached by -1 from localeCharsetIndex and by every other index without a case.
			default:
				remapCode = 0;
				break;
		};
		return remapCode;
	}

	/** Inverse of {@link #charsetNameByCode(int)}; 127 for an unknown name. */
	public static final int charsetCodeByName( String pName )
	{
		// Names are tested with case-insensitive equalsIgnoreCase in a fixed order, and the method
		// returns at the first label that matches. A null name throws NullPointerException on this
		// first comparison.
		if ( pName.equalsIgnoreCase( labels[ 7 ] ) )
			return 0;
		// Each test returns the code that charsetNameByCode turns back into the same label. For
		// example, a name first matching labels[13] gives 134, and 134 maps back to labels[13],
		// the table's own spelling rather than the caller's.
		if ( pName.equalsIgnoreCase( labels[ 14 ] ) )
			return 178;
		if ( pName.equalsIgnoreCase( labels[ 4 ] ) )
			return 186;
		if ( pName.equalsIgnoreCase( labels[ 13 ] ) )
			return 134;
		if ( pName.equalsIgnoreCase( labels[ 15 ] ) )
			return 136;
		if ( pName.equalsIgnoreCase( labels[ 11 ] ) )
			return 129;
		if ( pName.equalsIgnoreCase( labels[ 12 ] ) )
			return 238;
		if ( pName.equalsIgnoreCase( labels[ 5 ] ) )
			return 161;
		if ( pName.equalsIgnoreCase( labels[ 8 ] ) )
			return 177;
		if ( pName.equalsIgnoreCase( labels[ 1 ] ) )
			return 128;
		// Returns 65001, the only result here above 255.
		if ( pName.equalsIgnoreCase( labels[ 9 ] ) )
			return 65001;
		if ( pName.equalsIgnoreCase( labels[ 10 ] ) )
			return 204;
		if ( pName.equalsIgnoreCase( labels[ 3 ] ) )
			return 222;
		if ( pName.equalsIgnoreCase( labels[ 2 ] ) )
			return 162;
		if ( pName.equalsIgnoreCase( labels[ 6 ] ) )
			return 163;
		// Returned when no label matches. 127 has no case in charsetNameByCode, so passing it back
		// there gives the JVM default charset name. A name held only in AppConfig.charset also
		// ends here unless it equals one of the fifteen labels tested above.
		return 127;
	}

	/** Decoded string table: charset names and locale language/variant codes.
	 */
	public static final String[] labels =
	{
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ),
		unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) ), unscrambleChars( toXorChars( "" ) )
	};

	/** XOR-decodes the chars in place with a key cycling every five positions, then decodes them to a string. */
	public static String unscrambleChars( final char[] pXorChars )
	{
		// The alias means the XOR below overwrites the caller's array. After the call, the array
		// passed in holds the XOR-ed values, not its original contents.
		char[] chars = pXorChars;
		int len = chars.length;
		// i counts up from 0 to length - 1, so i % 5 is never negative and the switch below always
		// lands in cases 0 to 3 or in the default for 4. A zero-length array skips the loop and
		// goes straight to decodeChars.
		for ( int i = 0; len > i; ++i )
		{
			// 2 is the key for positions where i % 5 is 3, because that case breaks without
			// assigning. Without this starting value the variable would be unassigned on that path
			// and the method would not compile.
			int	cidx = 2;
			// The key repeats every five positions: 0, 5 and 10 use 31; 1, 6 and 11 use 124; 2, 7
			// and 12 use 43; 3, 8 and 13 use 2; and 4, 9 and 14 use 58. For example, position 7
			// gives 7 % 5 = 2 and key 43.
			switch ( i % 5 )
			{
				case 0:
					cidx = 31;
					break;
				case 1:
					cidx = 124;
					break;
				case 2:
					cidx = 43;
					break;
				// Keeps the starting value 2 set above.
				case 3:
					break;
				// Only ever reached with i % 5 equal to 4, since the other four remainders have
				// their own cases.
				default:
					cidx = 58;
					break;
			};
			// The XOR is computed as an int and cast back to char. Every key is below 128, so only
			// the low seven bits of a char can change. XOR is its own inverse, so running the same
			// key cycle over the result again restores the input.
			chars[i] = (char)( chars[i] ^ cidx );
		};
		// The XOR-ed array goes to StringDecoder.decodeChars, and its String result is returned
		// unchanged. The caller's array has already been modified by this point, whether or not
		// decodeChars completes.
		return StringDecoder.decodeChars( chars );
	}

	/** Returns the chars of the string; a one-char string gets its char XOR-ed with 58. */
	public static char[] toXorChars( String pCs )
	{
		// toCharArray returns a new array, so the XOR here and in unscrambleChars never alters the
		// String passed in. A null argument throws NullPointerException.
		char[] chars = pCs.toCharArray();
		// Only an input of length one is changed, and only at index 0. Because unscrambleChars
		// then XORs index 0 with 31, the net key for a one-char string is 58 ^ 31 = 37, while
		// inputs of any other length see just the five-position cycle.
		if ( chars.length == 1 ) chars[0] ^= (char)58;
		// Returns the same array that was just modified. The labels initializer passes it straight
		// into unscrambleChars, which changes it again in place.
		return chars;
	}
}
