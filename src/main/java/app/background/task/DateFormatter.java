/*
 * Formats WDDate, WDHeure and WDDateHeure values as text by walking a mask and replacing the
 * tokens it recognises. Day and month names come from the context's linguistic options, or from
 * localized messages when those lists are missing or too short. formatDateTime drives the rest: it
 * splits a date-time into its date part for formatDate and its time part for formatTime, and
 * shields time keywords from the date pass. Most mask tokens and message keys are read by index
 * from the static labels table, which is filled at class initialization. Smaller helpers build a
 * month-end date, write a signed duration in fixed width, check a date's string length and map
 * Calendar weekdays to 1 to 7.
 */
package app.background.task;

import util.text.StringDecoder;

import app.convert.DateConstants;
import app.convert.ValueConverter;
import app.type.factory.ObjectFactory;
import app.i18n.Messages;
import app.context.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateFormatter {

	/**
	 * Shared table of mask tokens and message keys, 283 entries at indices 0 to 282, each built by
	 * passing its chars through scramble and then unscramble when the class loads. Methods refer
	 * to entries only by index, for example 224 for the default mask and 228 for a two-character
	 * token used by both the date and time passes. Inserting or removing an entry shifts every
	 * later index and silently changes what those methods match.
	 */
	public static final String[] labels = {unscramble(scramble("")), // 0
			unscramble(scramble("")), // 1
			unscramble(scramble("")), // 2
			unscramble(scramble("")), // 3
			unscramble(scramble("")), // 4
			unscramble(scramble("")), // 5
			unscramble(scramble("")), // 6
			unscramble(scramble("")), // 7
			unscramble(scramble("")), // 8
			unscramble(scramble("")), // 9
			unscramble(scramble("")), // 10
			unscramble(scramble("")), // 11
			unscramble(scramble("")), // 12
			unscramble(scramble("")), // 13
			unscramble(scramble("")), // 14
			unscramble(scramble("")), // 15
			unscramble(scramble("")), // 16
			unscramble(scramble("")), // 17
			unscramble(scramble("")), // 18
			unscramble(scramble("")), // 19
			unscramble(scramble("")), // 20
			unscramble(scramble("")), // 21
			unscramble(scramble("")), // 22
			unscramble(scramble("")), // 23
			unscramble(scramble("")), // 24
			unscramble(scramble("")), // 25
			unscramble(scramble("")), // 26
			unscramble(scramble("")), // 27
			unscramble(scramble("")), // 28
			unscramble(scramble("")), // 29
			unscramble(scramble("")), // 30
			unscramble(scramble("")), // 31
			unscramble(scramble("")), // 32
			unscramble(scramble("")), // 33
			unscramble(scramble("")), // 34
			unscramble(scramble("")), // 35
			unscramble(scramble("")), // 36
			unscramble(scramble("")), // 37
			unscramble(scramble("")), // 38
			unscramble(scramble("")), // 39
			unscramble(scramble("")), // 40
			unscramble(scramble("")), // 41
			unscramble(scramble("")), // 42
			unscramble(scramble("")), // 43
			unscramble(scramble("")), // 44
			unscramble(scramble("")), // 45
			unscramble(scramble("")), // 46
			unscramble(scramble("")), // 47
			unscramble(scramble("")), // 48
			unscramble(scramble("")), // 49
			unscramble(scramble("")), // 50
			unscramble(scramble("")), // 51
			unscramble(scramble("")), // 52
			unscramble(scramble("")), // 53
			unscramble(scramble("")), // 54
			unscramble(scramble("")), // 55
			unscramble(scramble("")), // 56
			unscramble(scramble("")), // 57
			unscramble(scramble("")), // 58
			unscramble(scramble("")), // 59
			unscramble(scramble("")), // 60
			unscramble(scramble("")), // 61
			unscramble(scramble("")), // 62
			unscramble(scramble("")), // 63
			unscramble(scramble("")), // 64
			unscramble(scramble("")), // 65
			unscramble(scramble("")), // 66
			unscramble(scramble("")), // 67
			unscramble(scramble("")), // 68
			unscramble(scramble("")), // 69
			unscramble(scramble("")), // 70
			unscramble(scramble("")), // 71
			unscramble(scramble("")), // 72
			unscramble(scramble("")), // 73
			unscramble(scramble("")), // 74
			unscramble(scramble("")), // 75
			unscramble(scramble("")), // 76
			unscramble(scramble("")), // 77
			unscramble(scramble("")), // 78
			unscramble(scramble("")), // 79
			unscramble(scramble("")), // 80
			unscramble(scramble("")), // 81
			unscramble(scramble("")), // 82
			unscramble(scramble("")), // 83
			unscramble(scramble("")), // 84
			unscramble(scramble("")), // 85
			unscramble(scramble("")), // 86
			unscramble(scramble("")), // 87
			unscramble(scramble("")), // 88
			unscramble(scramble("")), // 89
			unscramble(scramble("")), // 90
			unscramble(scramble("")), // 91
			unscramble(scramble("")), // 92
			unscramble(scramble("")), // 93
			unscramble(scramble("")), // 94
			unscramble(scramble("")), // 95
			unscramble(scramble("")), // 96
			unscramble(scramble("")), // 97
			unscramble(scramble("")), // 98
			unscramble(scramble("")), // 99
			unscramble(scramble("")), // 100
			unscramble(scramble("")), // 101
			unscramble(scramble("")), // 102
			unscramble(scramble("")), // 103
			unscramble(scramble("")), // 104
			unscramble(scramble("")), // 105
			unscramble(scramble("")), // 106
			unscramble(scramble("")), // 107
			unscramble(scramble("")), // 108
			unscramble(scramble("")), // 109
			unscramble(scramble("")), // 110
			unscramble(scramble("")), // 111
			unscramble(scramble("")), // 112
			unscramble(scramble("")), // 113
			unscramble(scramble("")), // 114
			unscramble(scramble("")), // 115
			unscramble(scramble("")), // 116
			unscramble(scramble("")), // 117
			unscramble(scramble("")), // 118
			unscramble(scramble("")), // 119
			unscramble(scramble("")), // 120
			unscramble(scramble("")), // 121
			unscramble(scramble("")), // 122
			unscramble(scramble("")), // 123
			unscramble(scramble("")), // 124
			unscramble(scramble("")), // 125
			unscramble(scramble("")), // 126
			unscramble(scramble("")), // 127
			unscramble(scramble("")), // 128
			unscramble(scramble("")), // 129
			unscramble(scramble("")), // 130
			unscramble(scramble("")), // 131
			unscramble(scramble("")), // 132
			unscramble(scramble("")), // 133
			unscramble(scramble("")), // 134
			unscramble(scramble("")), // 135
			unscramble(scramble("")), // 136
			unscramble(scramble("")), // 137
			unscramble(scramble("")), // 138
			unscramble(scramble("")), // 139
			unscramble(scramble("")), // 140
			unscramble(scramble("")), // 141
			unscramble(scramble("")), // 142
			unscramble(scramble("")), // 143
			unscramble(scramble("")), // 144
			unscramble(scramble("")), // 145
			unscramble(scramble("")), // 146
			unscramble(scramble("")), // 147
			unscramble(scramble("")), // 148
			unscramble(scramble("")), // 149
			unscramble(scramble("")), // 150
			unscramble(scramble("")), // 151
			unscramble(scramble("")), // 152
			unscramble(scramble("")), // 153
			unscramble(scramble("")), // 154
			unscramble(scramble("")), // 155
			unscramble(scramble("")), // 156
			unscramble(scramble("")), // 157
			unscramble(scramble("")), // 158
			unscramble(scramble("")), // 159
			unscramble(scramble("")), // 160
			unscramble(scramble("")), // 161
			unscramble(scramble("")), // 162
			unscramble(scramble("")), // 163
			unscramble(scramble("")), // 164
			unscramble(scramble("")), // 165
			unscramble(scramble("")), // 166
			unscramble(scramble("")), // 167
			unscramble(scramble("")), // 168
			unscramble(scramble("")), // 169
			unscramble(scramble("")), // 170
			unscramble(scramble("")), // 171
			unscramble(scramble("")), // 172
			unscramble(scramble("")), // 173
			unscramble(scramble("")), // 174
			unscramble(scramble("")), // 175
			unscramble(scramble("")), // 176
			unscramble(scramble("")), // 177
			unscramble(scramble("")), // 178
			unscramble(scramble("")), // 179
			unscramble(scramble("")), // 180
			unscramble(scramble("")), // 181
			unscramble(scramble("")), // 182
			unscramble(scramble("")), // 183
			unscramble(scramble("")), // 184
			unscramble(scramble("")), // 185
			unscramble(scramble("")), // 186
			unscramble(scramble("")), // 187
			unscramble(scramble("")), // 188
			unscramble(scramble("")), // 189
			unscramble(scramble("")), // 190
			unscramble(scramble("")), // 191
			unscramble(scramble("")), // 192
			unscramble(scramble("")), // 193
			unscramble(scramble("")), // 194
			unscramble(scramble("")), // 195
			unscramble(scramble("")), // 196
			unscramble(scramble("")), // 197
			unscramble(scramble("")), // 198
			unscramble(scramble("")), // 199
			unscramble(scramble("")), // 200
			unscramble(scramble("")), // 201
			unscramble(scramble("")), // 202
			unscramble(scramble("")), // 203
			unscramble(scramble("")), // 204
			unscramble(scramble("")), // 205
			unscramble(scramble("")), // 206
			unscramble(scramble("")), // 207
			unscramble(scramble("")), // 208
			unscramble(scramble("")), // 209
			unscramble(scramble("")), // 210
			unscramble(scramble("")), // 211
			unscramble(scramble("")), // 212
			unscramble(scramble("")), // 213
			unscramble(scramble("")), // 214
			unscramble(scramble("")), // 215
			unscramble(scramble("")), // 216
			unscramble(scramble("")), // 217
			unscramble(scramble("")), // 218
			unscramble(scramble("")), // 219
			unscramble(scramble("")), // 220
			unscramble(scramble("")), // 221
			unscramble(scramble("")), // 222
			unscramble(scramble("")), // 223
			unscramble(scramble("")), // 224
			unscramble(scramble("")), // 225
			unscramble(scramble("")), // 226
			unscramble(scramble("")), // 227
			unscramble(scramble("")), // 228
			unscramble(scramble("")), // 229
			unscramble(scramble("")), // 230
			unscramble(scramble("")), // 231
			unscramble(scramble("")), // 232
			unscramble(scramble("")), // 233
			unscramble(scramble("")), // 234
			unscramble(scramble("")), // 235
			unscramble(scramble("")), // 236
			unscramble(scramble("")), // 237
			unscramble(scramble("")), // 238
			unscramble(scramble("")), // 239
			unscramble(scramble("")), // 240
			unscramble(scramble("")), // 241
			unscramble(scramble("")), // 242
			unscramble(scramble("")), // 243
			unscramble(scramble("")), // 244
			unscramble(scramble("")), // 245
			unscramble(scramble("")), // 246
			unscramble(scramble("")), // 247
			unscramble(scramble("")), // 248
			unscramble(scramble("")), // 249
			unscramble(scramble("")), // 250
			unscramble(scramble("")), // 251
			unscramble(scramble("")), // 252
			unscramble(scramble("")), // 253
			unscramble(scramble("")), // 254
			unscramble(scramble("")), // 255
			unscramble(scramble("")), // 256
			unscramble(scramble("")), // 257
			unscramble(scramble("")), // 258
			unscramble(scramble("")), // 259
			unscramble(scramble("")), // 260
			unscramble(scramble("")), // 261
			unscramble(scramble("")), // 262
			unscramble(scramble("")), // 263
			unscramble(scramble("")), // 264
			unscramble(scramble("")), // 265
			unscramble(scramble("")), // 266
			unscramble(scramble("")), // 267
			unscramble(scramble("")), // 268
			unscramble(scramble("")), // 269
			unscramble(scramble("")), // 270
			unscramble(scramble("")), // 271
			unscramble(scramble("")), // 272
			unscramble(scramble("")), // 273
			unscramble(scramble("")), // 274
			unscramble(scramble("")), // 275
			unscramble(scramble("")), // 276
			unscramble(scramble("")), // 277
			unscramble(scramble("")), // 278
			unscramble(scramble("")), // 279
			unscramble(scramble("")), // 280
			unscramble(scramble("")), // 281
			unscramble(scramble(""))  // 282
	};

	/**
	 * Lookup from a keyword to a 1-based index from 1 to 12, with each index registered under two
	 * keys; 20 is only the initial capacity hint.
	 */
	public static final Map<String,Integer> keywordIndex = new HashMap<>(20);
	/**
	 * Same kind of lookup for indices 1 to 7, again two keys per index; the static block below
	 * fills both maps after labels has been built, because static initializers run in textual
	 * order.
	 */
	public static final Map<String,Integer> keywordIndexLong = new HashMap<>(60);

	static {
		keywordIndex.put(unscramble(scramble("")), 1);
		keywordIndex.put(unscramble(scramble("")), 1);
		keywordIndex.put(unscramble(scramble("")), 2);
		keywordIndex.put(unscramble(scramble("")), 2);
		keywordIndex.put(unscramble(scramble("")), 3);
		keywordIndex.put(unscramble(scramble("")), 3);
		keywordIndex.put(unscramble(scramble("")), 4);
		keywordIndex.put(unscramble(scramble("")), 4);
		keywordIndex.put(unscramble(scramble("")), 5);
		keywordIndex.put(unscramble(scramble("")), 5);
		keywordIndex.put(unscramble(scramble("")), 6);
		keywordIndex.put(unscramble(scramble("")), 6);
		keywordIndex.put(unscramble(scramble("")), 7);
		keywordIndex.put(unscramble(scramble("")), 7);
		keywordIndex.put(unscramble(scramble("")), 8);
		keywordIndex.put(unscramble(scramble("")), 8);
		keywordIndex.put(unscramble(scramble("")), 9);
		keywordIndex.put(unscramble(scramble("")), 9);
		keywordIndex.put(unscramble(scramble("")), 10);
		keywordIndex.put(unscramble(scramble("")), 10);
		keywordIndex.put(unscramble(scramble("")), 11);
		keywordIndex.put(unscramble(scramble("")), 11);
		keywordIndex.put(unscramble(scramble("")), 12);
		keywordIndex.put(unscramble(scramble("")), 12);
		keywordIndexLong.put(unscramble(scramble("")), 1);
		keywordIndexLong.put(unscramble(scramble("")), 1);
		keywordIndexLong.put(unscramble(scramble("")), 2);
		keywordIndexLong.put(unscramble(scramble("")), 2);
		keywordIndexLong.put(unscramble(scramble("")), 3);
		keywordIndexLong.put(unscramble(scramble("")), 3);
		keywordIndexLong.put(unscramble(scramble("")), 4);
		keywordIndexLong.put(unscramble(scramble("")), 4);
		keywordIndexLong.put(unscramble(scramble("")), 5);
		keywordIndexLong.put(unscramble(scramble("")), 5);
		keywordIndexLong.put(unscramble(scramble("")), 6);
		keywordIndexLong.put(unscramble(scramble("")), 6);
		keywordIndexLong.put(unscramble(scramble("")), 7);
		keywordIndexLong.put(unscramble(scramble("")), 7);
	}

	/**
	 * Scans the mask from left to right and appends to the result either the text for a token that
	 * starts exactly at position i or the mask character itself. Each branch moves i past what it
	 * consumed, so the loop always advances. Tokens are matched on an upper-cased copy so case
	 * does not matter, but the original-case substring decides capitalization: a capitalized name,
	 * an all-upper name or the name as stored.
	 */
	public static final String formatDate(final WDDate date, final String masque) {
		date.a(true);

		final StringBuffer retour = new StringBuffer("");
		// The mask labels[224] stands for the locale's default date mask, read from linguistic
		// option 0.
		final String masqueLocal = (masque.equals(labels[224]) ? AppContext.getContexte().getOptions().getOptionLinguistique(0, 0).toString() : masque);
		// The upper-cased copy has the same length as masqueLocal for the letters matched here, so
		// the indices found in one are used to take substrings from the other.
		final String strMasqueLocal = masqueLocal.toUpperCase();
		final int tailleMasque = masqueLocal.length();
		// Scratch buffer refilled with the current token letter, so new String(date_max, 0, n)
		// gives a run of n equal letters such as four D's.
		final char[] date_max = new char[4];
		char carFeerique = 0;
		int pos = 0;
		// i is advanced inside each case rather than in the loop header, because tokens consume 1
		// to 4 characters.
		for (int i = 0; i < tailleMasque;) {
			carFeerique = strMasqueLocal.charAt(i);
			switch (carFeerique) {
				case 'D':;
				case 'J':; {
					Arrays.fill(date_max, carFeerique);
					// indexOf(..., i) == i means the run starts exactly at i, not somewhere later
					// in the mask. Longer runs are tried first, so a four-letter run is never read
					// as a three-letter run plus one letter.
					pos = strMasqueLocal.indexOf(new String(date_max, 0, 4), i);
					if (pos == i){
						final String jour = getDayName(date.x());
						// pos is advanced by 4 while the substring is taken, so the original-case
						// token can be compared with labels[225] and the others and i can be moved
						// past it.
						final String modele = masqueLocal.substring(i, (pos += 4));
						if (modele.equals(labels[225]) || modele.equals(labels[235]) ){
							retour.append(StringUtils.capitalize(jour));
						}
						else if (modele.equals(labels[236]) || modele.equals(labels[229])){
							retour.append(jour.toUpperCase());
						}
						else {
							retour.append(jour);
						}
						i = pos;
						break;
					}

					// A three-letter run gives the first three characters of the day name, with
					// the same three-way choice of capitalization as the full name.
					pos = strMasqueLocal.indexOf(new String(date_max, 0, 3), i);
					if (pos == i){
						final String jourCourt = abbreviation(getDayName(date.x()));
						final String modele = masqueLocal.substring(i, (pos += 3));
						if (modele.equals(labels[226]) || modele.equals(labels[222])){
							retour.append(StringUtils.capitalize(jourCourt));
						}
						else if (modele.equals(labels[231]) || modele.equals(labels[230])){
							retour.append(jourCourt.toUpperCase());
						}
						else {
							retour.append(jourCourt);
						}
						i = pos;
						break;
					}

					// A two-letter run gives the day of the month padded to width 2, and a single
					// letter below gives it unpadded.
					pos = strMasqueLocal.indexOf(new String(date_max, 0, 2), i);
					if (pos == i){
						final String mois = ValueConverter.padLeft(date.getJour(), 2);
						retour.append(mois);
						i = pos + 2;
						break;
					}
					pos = strMasqueLocal.indexOf(new String(date_max, 0, 1), i);
					if (pos == i){
						final int joursem = date.getJour();
						retour.append(joursem);
						i++;
						break;
					}

					retour.append(masqueLocal.charAt(i++));
					break;
				}
				case 'Y':;
				case 'A':; {
					Arrays.fill(date_max, carFeerique);
					// Four year letters give the year padded to width 4.
					pos = strMasqueLocal.indexOf(new String(date_max, 0, 4), i);
					if (pos == i){
						final String annee = ValueConverter.padLeft(date.getAnnee(), 4);
						retour.append(annee);
						i = pos + 4;
						break;
					}
					pos = strMasqueLocal.indexOf(new String(date_max, 0, 2), i);
					if (pos == i){
						// Two year letters give the last two characters of the year padded to
						// width 4, so for example year 2024 gives 24.
						final String annee2chiffres = ValueConverter.padLeft(date.getAnnee(), 4).substring(2, 4);
						retour.append(annee2chiffres);
						i = pos + 2;
						break;
					}
					// A lone year letter is not a token and is copied unchanged.
					retour.append(masqueLocal.charAt(i++));
					break;
				}
				case 'L':; {
					// The original-case character is compared with the upper-cased one, so only an
					// upper-case L is a token and gives the first letter of the day name in upper
					// case; a lower-case l is copied unchanged.
					if (masqueLocal.charAt(i) == carFeerique){
						String jourSemLong = getDayName(date.x());

						if (jourSemLong.length() > 1){
							jourSemLong = jourSemLong.substring(0, 1);
						}
						retour.append(jourSemLong.toUpperCase());
						i++;
						break;
					}
					retour.append(masqueLocal.charAt(i++));
					break;
				}
				case 'M':; {
					// The four-letter month tokens are checked first: two against the
					// original-case mask for capitalized and all-upper output, then one against
					// the upper-cased mask for the name as stored. The three-letter abbreviations
					// follow in the same pattern, then the two-digit month, so each longer token
					// takes priority over its shorter prefixes.
					pos = masqueLocal.indexOf(labels[223], i);
					if (pos == i){
						retour.append(StringUtils.capitalize(getMonthName(date.getMois())));
						i += 4;
						break;
					}
					pos = masqueLocal.indexOf(labels[234], i);
					if (pos == i){
						retour.append(getMonthName(date.getMois()).toUpperCase());
						i += 4;
						break;
					}
					pos = strMasqueLocal.indexOf(labels[232], i);
					if (pos == i){
						retour.append(getMonthName(date.getMois()));
						i += 4;
						break;
					}
					pos = masqueLocal.indexOf(labels[221], i);
					if (pos == i){
						retour.append(StringUtils.capitalize(abbreviation(getMonthName(date.getMois()))));
						i += 3;
						break;
					}
					pos = masqueLocal.indexOf(labels[227], i);
					if (pos == i){
						retour.append(abbreviation(getMonthName(date.getMois())).toUpperCase());
						i += 3;
						break;
					}
					pos = strMasqueLocal.indexOf(labels[233], i);
					if (pos == i){
						retour.append(abbreviation(getMonthName(date.getMois())));
						i += 3;
						break;
					}
					// labels[228] is also the minutes token in formatTime, which is why
					// formatDateTime hides time keywords before calling this method.
					pos = strMasqueLocal.indexOf(labels[228], i);
					if (pos == i){
						final String mois2chiffres = ValueConverter.padLeft(date.getMois(), 2);
						retour.append(mois2chiffres);
						i += 2;
						break;
					}
					// Last month fallback: the unpadded month number, consuming one mask
					// character.
					pos = masqueLocal.indexOf("", i);
					if (pos == i){
						final int mois = date.getMois();
						retour.append(mois);
						i++;
						break;
					}
					retour.append(masqueLocal.charAt(i++));
					break;
				}
				// Any character that does not start a token is copied unchanged from the
				// original-case mask.
				default:; {
					retour.append(masqueLocal.charAt(i));
					i++;
					break;
				}
			}
		}
		return retour.toString();
	}

	/**
	 * Builds the date for the last day of the given month. The year and month are set before
	 * getNbJoursMois is read, so the day count it returns is for that month; reversing these steps
	 * would size the day against the empty object's previous fields.
	 */
	public static final WDDate createDate(final int annee, final int mois) {
		// A month outside 1 to 12 is reported through WDErreurManager with the message for
		// labels[271] before the date is built.
		if ((mois < 1) || (mois > 12)) {
			WDErreurManager.a(Messages.getFormattedString(labels[271], new String[0]));
		}
		// 24 is the type code passed to ObjectFactory.createEmpty; the result is cast to WDDate.
		WDDate d = (WDDate) ObjectFactory.createEmpty(24);
		d.setAnnee(annee);
		d.setMois(mois);
		d.setJour(d.getNbJoursMois());

		return d;
	}

	public static final String currentDateCompact() {

		// Returns the string form of a newly constructed WDDate.
		return new WDDate().getString();
	}

	/**
	 * Converts a 1-based index to 0-based by subtracting one, so 1 gives 0 and 12 gives 11.
	 */
	public static final int toZeroBased(int i){
		return --i;
	}

	/**
	 * Maps day 1 to 7 to the matching entry of the list in linguistic option 3, so day 1 takes the
	 * first entry. If that option is null or its list has fewer than day entries, the localized
	 * message for that day is used instead. Any other value returns an empty string.
	 */
	public static final String getDayName(int day){

		// Récupération de la liste des jours de la semaine au niveau des options linguistiques.
		Object semaineLocale = AppContext.getContexte().getOptions().getOptionLinguistique(3, 0);
		final String[] semaine = ((semaineLocale != null) ? StringUtils.splitItems(semaineLocale.toString()) : null);
		String chDay = "";
		switch (day) {
			case 1: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 1)) ? Messages.getFormattedText(labels[260], new String[0]) : semaine[0]);
				break;
			}
			case 2: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 2)) ? Messages.getFormattedText(labels[266], new String[0]) : semaine[1]);
				break;
			}
			case 3: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 3)) ? Messages.getFormattedText(labels[264], new String[0]) : semaine[2]);
				break;
			}
			case 4: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 4)) ? Messages.getFormattedText(labels[261], new String[0]) : semaine[3]);
				break;
			}
			case 5: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 5)) ? Messages.getFormattedText(labels[263], new String[0]) : semaine[4]);
				break;
			}
			case 6: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 6)) ? Messages.getFormattedText(labels[265], new String[0]) : semaine[5]);
				break;
			}
			case 7: {
				chDay = ((semaine == null) || ((semaine != null) && (semaine.length < 7)) ? Messages.getFormattedText(labels[262], new String[0]) : semaine[6]);
				break;
			}
		}

		return chDay;
	}

	/** The short form of a day or month name: its first three letters. */
	public static final String abbreviation(String name){
		// Names of three characters or fewer are returned unchanged.
		return name.length() > 3 ? name.substring(0, 3) : name;
	}

	/**
	 * Maps month 1 to 12 to the matching entry of the list in linguistic option 4, so month 1
	 * takes the first entry. If that option is null or its list has fewer than month entries, the
	 * localized message for that month is used instead. Any other value returns an empty string.
	 */
	public static final String getMonthName(int month){


		// Récupération de la liste des noms de mois au niveau des options linguistiques.
		Object moisLocaux = AppContext.getContexte().getOptions().getOptionLinguistique(4, 0);
		final String[] mois = (moisLocaux != null ? StringUtils.splitItems(moisLocaux.toString()) : null);
		String chMois = "";
		switch (month) {
			case 1: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 1)) ? Messages.getFormattedText(labels[248], new String[0]) : mois[0]);
				break;
			}
			case 2: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 2)) ? Messages.getFormattedText(labels[258], new String[0]) : mois[1]);
				break;
			}
			case 3: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 3)) ? Messages.getFormattedText(labels[254], new String[0]) : mois[2]);
				break;
			}
			case 4: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 4)) ? Messages.getFormattedText(labels[256], new String[0]) : mois[3]);
				break;
			}
			case 5: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 5)) ? Messages.getFormattedText(labels[252], new String[0]) : mois[4]);
				break;
			}
			case 6: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 6)) ? Messages.getFormattedText(labels[249], new String[0]) : mois[5]);
				break;
			}
			case 7: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 7)) ? Messages.getFormattedText(labels[251], new String[0]) : mois[6]);
				break;
			}
			case 8: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 8)) ? Messages.getFormattedText(labels[257], new String[0]) : mois[7]);
				break;
			}
			case 9: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 9)) ? Messages.getFormattedText(labels[253], new String[0]) : mois[8]);
				break;
			}
			case 10: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 10)) ? Messages.getFormattedText(labels[250], new String[0]) : mois[9]);
				break;
			}
			case 11: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 11)) ? Messages.getFormattedText(labels[255], new String[0]) : mois[10]);
				break;
			}
			case 12: {
				chMois = ((mois == null) || ((mois != null) && (mois.length < 12)) ? Messages.getFormattedText(labels[259], new String[0]) : mois[11]);
				break;
			}
		}

		return chMois;
	}

	// Décodage XOR des chaînes embarquées, clé choisie selon la position modulo 5
	public static String unscramble(char[] data) {
		// Changes the passed array in place before converting it to a String, so the caller's
		// array no longer holds its input afterwards. XOR is its own inverse, so applying the same
		// position-based keys again restores the original chars.
		int length = data.length;
		for (int i=0; length>i; i++) {
			int i0 = data[i];
			switch (i%5) {
				case 0: data[i] = (char) (i0 ^ 94);  break;
				case 1: data[i] = (char) (i0 ^ 108); break;
				case 2: data[i] = (char) (i0 ^ 51);  break;
				case 3: data[i] = (char) (i0 ^ 32);  break;
				default: data[i] = (char) (i0 ^ 8);
			}
		}
		return StringDecoder.fromChars(data);
	}

	/**
	 * Only a single-character string is changed, with its one char XORed with 8; longer strings
	 * come back as their plain char array.
	 */
	public static char[] scramble(String string) {
		char[] data = string.toCharArray();
		if (data.length == 1) {
			char i0 = data[0];
			data[0] = (char) (i0 ^ 8);
		}
		return data;
	}

	// Jour Calendar vers index 1 (lundi) à 7 (dimanche et toute autre valeur)
	public static final byte toWeekdayIndex(final int jour_semaine) {

		switch (jour_semaine) {
			case Calendar.MONDAY:{
				return 1;
			}
			case Calendar.TUESDAY:{
				return 2;
			}
			case Calendar.WEDNESDAY:{
				return 3;
			}
			case Calendar.THURSDAY:{
				return 4;
			}
			case Calendar.FRIDAY:{
				return 5;
			}
			case Calendar.SATURDAY:{
				return 6;
			}
			default:{
				return 7;
			}
		}
	}

	public static final String currentDate()
	{
		// Returns the string form of a newly constructed WDDateHeure.
		return new WDDateHeure().getString();
	}

	public static final String currentTime()
	{
		// Returns the string form of a newly constructed WDHeure.
		return new WDHeure().getString();
	}

	public static String cachedValue = null;
	public static String cachedFormat = null;

	/**
	 * Subtracts the j() value of the earlier date-time from that of the later one, wraps the
	 * difference in a WDDuree and writes it in fixed width. The output is a sign character
	 * followed by five fields padded to widths 7, 2, 2, 2 and 2, which gives 16 characters to
	 * match the buffer's initial capacity. When c() reports true, the sign is '-' and each field
	 * is multiplied by -1 before padding.
	 */
	public static String formatDuration(WDDateHeure dateHeureAvant, WDDateHeure dateHeureApres)
	{
		long duree = dateHeureApres.j() - dateHeureAvant.j();


		// Transformation en durée WLangage
		WDDuree wdduree = new WDDuree(duree);
		StringBuffer chDuree = new StringBuffer(16);
		int iSgn = 1;
		char chSgn = '+';
		if(wdduree.c()){
			iSgn = -1;
			chSgn = '-';
		}

		// Conversion au format String normalisé
		chDuree.append(chSgn);
		// Each component is cast from long to int before padding, so a value beyond the int range
		// would be truncated.
		chDuree.append(ValueConverter.padLeft((int) (iSgn * wdduree.i()), 7))
				.append(ValueConverter.padLeft((int) (iSgn * wdduree.d()), 2))
				.append(ValueConverter.padLeft((int) (iSgn * wdduree.g()), 2))
				.append(ValueConverter.padLeft((int) (iSgn * wdduree.j()), 2))
				.append(ValueConverter.padLeft((int) (iSgn * wdduree.h()), 2));

		return chDuree.toString();

	}

	/**
	 * A date counts as valid only if its string form is exactly 8 characters long and n() then
	 * returns true; any other length returns false without calling n().
	 */
	public static final boolean isValidDate(final WDDate dt) {

		final String chaine = dt.getString();
		final int longueur = chaine.length();
		if(longueur != 8) {
			return false;
		}

		return dt.n();
	}

	public static final String formatDateTime(final WDDateHeure dt, String masque)
	{
		// Default mask: the date is written with the locale's date mask and the time with the
		// locale's time mask, joined by a single space.
		if (masque.equals(labels[224])){
			return formatDate(dt.getPartieDate(), labels[224]) + " " + formatTime(dt.getPartieHeure(), labels[224], false);
		}

		// Two fixed masks share one layout, labels[243] for the date and labels[246] for the time
		// with milliseconds. With labels[245] the default zone's offset at dt.a() is applied to dt
		// through m() and no zone suffix is added. With labels[247] the time is left as is and a
		// zone suffix is added when the offset is not zero.
		if (masque.equals(labels[247]) || masque.equals(labels[245])){
			boolean bCorrectionFuseau = masque.equals(labels[245]);
			TimeZone tm = TimeZone.getDefault();
			int decalage = tm.getOffset(dt.a());
			if(bCorrectionFuseau){
				dt.m(decalage);
			}
			String resultat = formatDate(dt.getPartieDate(), labels[243]) + "" + formatTime(dt.getPartieHeure(), labels[246], true);
			if (!bCorrectionFuseau && decalage != 0){
				// The offset in milliseconds is split into whole hours and leftover minutes, with
				// the sign removed. For +5:30, 19800000 / 3600000 is 5 and 19800000 / 60000 % 60
				// is 30; for -3:30, -12600000 gives -3 and -30, written as 3 and 30. The sign is
				// chosen separately in the next line from whether decalage is negative.
				String fuseau = String.format(Locale.getDefault(), labels[244], Math.abs(decalage/(60*60*1000)), Math.abs(decalage/(60*1000)%60));
				return StringDecoder.concat(resultat, StringDecoder.appendAll(new StringBuilder(), decalage >= 0 ? "" : "", fuseau));
			}
			return StringDecoder.concat(resultat, "");
		}

		// Time keywords are replaced before formatDate runs, so tokens such as labels[228]
		// (minutes here, month in formatDate) are not read as date tokens. They are restored
		// afterwards, and formatTime then fills them from the time part.
		String dateMasque = StringUtils.replaceKeywords(masque, "", DateConstants.keywords);
		dateMasque = formatDate(dt.getPartieDate(), dateMasque);
		masque = StringUtils.restoreKeywords(dateMasque, DateConstants.keywords, "");
		return formatTime(dt.getPartieHeure(), masque, false);

	}

	/**
	 * Replaces the time tokens in the mask, in order: the AM/PM marker, the hour at two widths,
	 * then minutes, seconds and the fractional part. A null or empty mask returns an empty string,
	 * and labels[224] stands for the locale's time mask from linguistic option 1.
	 */
	public static final String formatTime(final WDHeure wdHeure, String masque, final boolean avecSecondes) {
		if (masque == null || masque.equals("")){
			return "";
		}

		if (masque.equals(labels[224])){
			masque = AppContext.getContexte().getOptions().getOptionLinguistique(1, 0).toString();
		}

		int h = wdHeure.h();
		String masqueMinuscule = masque.toUpperCase();
		String MAJAMPM = labels[277];

		// The marker is searched for in the upper-cased mask, so any case turns on 12-hour output.
		// Hour 0 becomes 12 with the labels[277] marker, hour 12 stays 12 with the labels[280]
		// marker, and hour 15 becomes 3 with labels[280].
		if (masqueMinuscule.indexOf(labels[278]) >= 0){
			if (h >= 12) {
				MAJAMPM=  labels[280];
				if (h > 12){
					h -= 12;
				}
			}
			else if (h == 0){
				h=12;
			}
			masque = StringUtils.replaceWithFlags(masque, labels[278], MAJAMPM, 16);
		}

		// The two-character hour token is replaced before the one-character token, so the shorter
		// token cannot consume half of the longer one.
		masque = StringUtils.replaceWithFlags(masque, labels[275], ValueConverter.padLeft(h, 2), 16);
		masque = StringUtils.replaceWithFlags(masque, labels[276], ValueConverter.padLeft(h, 1)+"", 16);
		masque = StringUtils.replaceWithFlags(masque, labels[228], ValueConverter.padLeft(wdHeure.getMinute(), 2), 16);
		masque = StringUtils.replaceWithFlags(masque, labels[273], ValueConverter.padLeft(wdHeure.getSeconde(), 2), 16);
		// When avecSecondes is true, milliseconds are written as three digits under labels[272].
		// Otherwise the first two characters of the three-wide value go under labels[279], so 456
		// ms gives 45 and 7 ms gives 00.
		if(avecSecondes){
			masque = StringUtils.replaceWithFlags(masque, labels[272], ValueConverter.padLeft(wdHeure.getMilliseconde(), 3), 16);
		}
		else{
			final String sd = ValueConverter.padLeft(wdHeure.getMilliseconde(), 3).substring(0, 2);
			masque = StringUtils.replaceWithFlags(masque, labels[279], sd, 16);
		}
		return masque;
	}

}
