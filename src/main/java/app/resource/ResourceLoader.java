/*
 * Resolves resource names to Android resource ids, then opens, addresses or copies those
 * resources. registerResource fills idByName. getResourceId looks a name up there after stripping
 * a URI prefix and a recognised type segment, so openStream, toUri and copyResourceTo all depend
 * on names being registered first. getIdentifier and its wrappers instead query the platform
 * Resources of the shared AppSessionManager instance. findTypeface chooses among fontFamilies,
 * which stays null, and so yields null, until something assigns it.
 */
package app.resource;

import util.text.StringDecoder;

import android.content.res.Resources;
import android.webkit.URLUtil;

import app.background.task.MultiValueMap;
import app.background.task.StringUtils;
import app.check.Check;
import app.convert.ValueConverter;
import app.font.FontEntry;
import app.i18n.Messages;
import app.io.fs.FileUtils;
import app.session.AppSessionManager;


import fr.pcsoft.wdjava.core.utils.WDAppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ResourceLoader {
	/**
	 * Keys go in through StringUtils.normalizeName, and getResourceId normalizes the same way, so
	 * lookups match registrations; registering a name twice keeps the later id.
	 */
	public static final java.util.HashMap<java.lang.String, Integer> idByName = new HashMap<String, Integer>();

	/**
	 * Maps a normalized family name to its font entries; findTypeface may remove entries from
	 * these lists.
	 */
	public static MultiValueMap<java.lang.String, FontEntry> fontFamilies = null;

	/**
	 * The type constants are compared in getResourceId against a lowercased segment that begins at
	 * typeSeparator, so a constant only matches if it also starts with that separator text.
	 */
	public static final java.lang.String stringType = unmaskChars(prepareChars(""));
	public static final java.lang.String colorType = unmaskChars(prepareChars(""));
	public static final java.lang.String layoutType = unmaskChars(prepareChars(""));
	public static final java.lang.String drawableType = unmaskChars(prepareChars(""));
	public static final java.lang.String typeSeparator = unmaskChars(prepareChars(""));
	public static final java.lang.String fontType = unmaskChars(prepareChars(""));
	public static final java.lang.String animType = unmaskChars(prepareChars(""));
	public static final java.lang.String mediaType = unmaskChars(prepareChars(""));
	public static final java.lang.String iconType = unmaskChars(prepareChars(""));
	public static final java.lang.String assetType = unmaskChars(prepareChars(""));
	public static final java.lang.String rawType = unmaskChars(prepareChars(""));

	/**
	 * Callers use these entries by position (type names at 0x0, 0xa, 0xb and 0x15, the URI scheme
	 * at 0x2, message texts at 0xc and 0xd), so inserting or reordering entries changes every one
	 * of those lookups.
	 */
	public static final java.lang.String[] literals = new String[] {
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars("")),
			unmaskChars(prepareChars(""))};
	/**
	 * copyResourceTo tests these four prefixes in the order primary, external, sdcard, cache and
	 * substitutes only the first one that matches.
	 */
	public static final String sdcardPrefix = unmaskChars(prepareChars(""));
	public static final String cachePrefix = unmaskChars(prepareChars(""));
	public static final String primaryPrefix = unmaskChars(prepareChars(""));
	public static final String externalPrefix = unmaskChars(prepareChars(""));
	public static final String uriPrefix = unmaskChars(prepareChars(""));

	/**
	 * The array is changed in place and then handed to StringDecoder. For example, index 6 gives 6
	 * % 5 = 1, so that char is XORed with 0x7d.
	 */
	public static String unmaskChars(char[] pKeys) {
		// XOR with a key that cycles every five characters
		for (int i = 0, keyLen = pKeys.length; keyLen > i; ++i) {
			char key;
			switch (i % 5) {
				case 0:
					key = 0x37;
					break;
				case 1:
					key = 0x7d;
					break;
				case 2:
					key = 0x22;
					break;
				case 3:
					key = 0x62;
					break;
				default:
					key = 0x6;
					break;
			}
			pKeys[i] ^= key;
		}
		return StringDecoder.decode(pKeys);
	}

	/**
	 * For a one-char input, the extra XOR with 0x6 combines with the 0x37 key that unmaskChars
	 * applies at index 0, for a net XOR of 0x31.
	 */
	public static char[] prepareChars(java.lang.String s) {
		final char[] ca = s.toCharArray();
		if (ca.length == 0x1) ca[0x0] ^= 0x6;
		return ca;
	}

	/**
	 * Looks the name up on the platform with the type at literals[0xb]. Any id of zero or below
	 * gives null, so callers must handle a missing drawable.
	 */
	public static final android.graphics.drawable.Drawable getDrawable2(final java.lang.String pName) {
		final int id = ResourceLoader.getIdentifier(pName, literals[0xb]);
		Check.assertLessEqual(id, 0x0, literals[0x10] + pName);

		if (id <= 0x0) return null;

		return AppSessionManager.instance.getResources().getDrawable(id);
	}

	/**
	 * Resolves only registered names. An id of -1 gives null. An id of 0 reaches openRawResource,
	 * whose failure is logged and turned into null, so no exception reaches the caller.
	 */
	public static final java.io.InputStream openStream(final java.lang.String s) {
		final int resId = getResourceId(s);
		if (resId < 0x0) return null;
		try {
			return AppSessionManager.instance.getResources().openRawResource(resId);
		} catch (final Exception e) {
			Check.logError(literals[0x4] + s, e);
			return null;
		}
	}

	/**
	 * Unlike openStream, reports failure by throwing. The new IOException carries only the id in
	 * its message, not the exception that was caught.
	 */
	public static java.io.InputStream openRawStream(final int pResId) throws java.io.IOException {
		if (pResId < 0x0) throw new java.io.IOException(literals[0x5]);
		try {
			return AppSessionManager.instance.getResources().openRawResource(pResId);
		} catch (final Exception e) {
			throw new java.io.IOException(literals[0x6] + pResId + "");
		}
	}

	/**
	 * Null or empty ids give null. When res is false, the suffix at literals[0x11] is appended
	 * before the lookup with type literals[0x0], and a stream is opened only for a positive id.
	 */
	public static java.io.InputStream openResourceStream(java.lang.String id, boolean res) {
		if (StringUtils.isEmpty(id)) return null;
		id = ValueConverter.toJavaIdentifier(id, (String) null);
		if (!res) id = StringDecoder.builder(id).append(literals[0x11]).toString();
		final AppSessionManager context = AppSessionManager.instance;
		final Resources resources = context.getResources();
		final int resId = resources.getIdentifier(id, literals[0x0], context.getPackageName());
		if (resId > 0x0) return resources.openRawResource(resId);
		return null;
	}

	/**
	 * The id is stored before the copy so that copyResourceTo, which resolves through
	 * getResourceId, can find it. A copy failure is logged rather than thrown.
	 */
	public static final void registerResource(final java.lang.String pName, final int pId, final java.lang.String pTarget) {
		try {
			idByName.put(StringUtils.normalizeName(pName), pId);
			if (StringUtils.isEmpty(pTarget)) return;
			copyResourceTo(pName, pTarget, StringUtils.isEmpty(pTarget));
		} catch (final app.io.fs.CodedException e) {
			Check.logError(literals[0x8] + pName, e);
		}
	}

	/**
	 * Returns 0 when the platform knows no such name for the type at literals[0xa].
	 */
	public static final int getTypeIdentifier(java.lang.String pId) {
		return ResourceLoader.getIdentifier(pId, literals[0xa]);
	}

	public static int getIdentifier(java.lang.String pId, java.lang.String pType) {
		final AppSessionManager context = AppSessionManager.instance;
		final android.content.res.Resources resources = context.getResources();
		final java.lang.String pkg = context.getPackageName();
		// Resources.getIdentifier returns 0 when nothing matches, which triggers the second lookup
		// below with the whole name formatted from literals[0x7] and a null type and package.
		int id = resources.getIdentifier(pId, pType, pkg);
		if (id == 0x0) id = resources.getIdentifier(StringUtils.format(literals[0x7], new java.lang.String[] {  }), null, null);
		return id;
	}

	/**
	 * Returns a registered id, or -1 when the name cannot be matched. Nothing here asks the
	 * platform.
	 */
	public static final int getResourceId(java.lang.String pId) {
		if (idByName == null) return -1;
		pId = StringUtils.normalizeName(pId.startsWith(uriPrefix) ? pId.substring(uriPrefix.length())
				: pId);
		// Example: with the separator at index 4 and the next '.' at index 9, characters 4 to 8
		// (separator included) are compared and deleted only when they equal one of the ten type
		// constants.
		int i = pId.indexOf(typeSeparator);
		if (i > 0) {
			int j = pId.indexOf('.', i);
			if (j > 0) {
				final StringBuilder sub = new StringBuilder(pId);
				boolean flag = false;
				final java.lang.String type = sub.substring(i, j).toLowerCase();
				// the segment is only removed when it names one of the known resource types
				if (type.equals(fontType) || type.equals(rawType) || type.equals(drawableType)
						|| type.equals(layoutType) || type.equals(stringType)) flag = true;
				else if (type.equals(colorType) || type.equals(mediaType) || type.equals(iconType)
						|| type.equals(animType) || type.equals(assetType)) flag = true;
				if (flag) {
					sub.delete(i, j);
					pId = sub.toString();
				}
			}
		}
		// An exact match on the normalized, possibly shortened name wins first.
		final Integer id = idByName.get(pId);
		if (id != null) return id;

		// Names containing '/' or '\' get no fallback search.
		if (pId.indexOf(0x2f) != -1) return -1;
		if (pId.indexOf(0x5c) != -1) return -1;
		// The fallback compares FileUtils.splitPath(key, 0xc) with the name, ignoring case.
		// HashMap iteration order is unspecified, so when several keys match, which id is returned
		// is not fixed.
		for (final java.util.Iterator<String> iterator = idByName.keySet().iterator(); iterator.hasNext(); ) {
			final java.lang.String key = iterator.next();
			if (FileUtils.splitPath(key, 0xc).equalsIgnoreCase(pId)) {
				final Integer keyId = idByName.get(key);
				if (keyId != null) return keyId;
			}
		}
		return -1;
	}

	public static final int findDefaultIdentifier(final java.lang.String s) {
		return ResourceLoader.getIdentifier(s, literals[0x15]);
	}

	/**
	 * Entries with bit 0x1 of style set are skipped unless pDefaultMatch. An exact Typeface style
	 * match returns at once. Otherwise the last entry with style 0 (NORMAL) wins, else the first
	 * usable one. Example: styles 2, 0, 1 with pStyle 3 return the style-0 entry.
	 */
	public static final FontEntry findTypeface(java.lang.String face, final int pStyle, boolean pDefaultMatch) {
		FontEntry result = null;
		if (fontFamilies != null) {
			face = StringUtils.normalizeName(face);
			final List<FontEntry> value = fontFamilies.map.get(face);
			if (value != null) {
				for (final java.util.Iterator<FontEntry> it = value.iterator(); it.hasNext(); ) {
					final FontEntry font = it.next();
					if ((font.style & 0x1) > 0 && !pDefaultMatch) continue;

					final android.graphics.Typeface fnt = font.getTypeface();
					// An entry with no typeface is removed from the shared list, so later calls no
					// longer see it.
					if (fnt == null) it.remove();
					else {
						if (result == null) result = font;
						final int fontStyle = fnt.getStyle();
						if (fontStyle == pStyle) return font;
						if (fontStyle == 0x0) result = font;
					}
				}
			}
		}
		return result;
	}

	/**
	 * A registered positive id becomes a URI with scheme literals[0x2], the package as authority,
	 * and type and entry name as path. Otherwise a network URL, or text containing literals[0x1]
	 * after its first char, is parsed as given. Otherwise only an existing file yields a URI, and
	 * anything else gives null.
	 */
	public static final android.net.Uri toUri(java.lang.String res) {
		final int resId = getResourceId(res);
		if (resId > 0x0) {
			final android.content.res.Resources rsc = AppSessionManager.instance.getResources();
			return new android.net.Uri.Builder().scheme(literals[0x2]).authority(rsc.getResourcePackageName(resId))
					.appendPath(rsc.getResourceTypeName(resId)).appendPath(rsc.getResourceEntryName(resId)).build();
		}
		if (URLUtil.isNetworkUrl(res) || res.indexOf(literals[0x1]) > 0) return android.net.Uri.parse(res);

		final File fl = FileUtils.resolveFile(res);
		if (fl.exists()) return WDAppUtils.a(fl);

		return null;
	}

	/**
	 * An unregistered name throws CodedException at once. An empty target means the resource name
	 * itself is used as the path.
	 */
	public static final void copyResourceTo(java.lang.String pName, java.lang.String pTarget, final boolean pMust) throws app.io.fs.CodedException {
		final int resId = ResourceLoader.getResourceId(pName);
		if (resId != -1) {
			if (pTarget.equals("")) pTarget = pName;
			else if (pTarget.indexOf('#') >= 0) {
				java.lang.String prefix = null;
				for (int i = 0; i < 0x4; i++) {
					switch (i) {
						case 0:
							prefix = primaryPrefix;
							break;
						case 0x1:
							prefix = externalPrefix;
							break;
						case 0x2:
							prefix = sdcardPrefix;
							break;
						case 0x3:
							prefix = cachePrefix;
							break;
					}
					// The matched prefix is replaced by the path of a directory, in this order:
					// the database directory, the root directory, the external storage root, and
					// the native library directory. The last falls back to dataDir plus
					// literals[0xe] when it is empty or a ConfigException occurs.
					if (pTarget.startsWith(prefix)) {
						java.io.File spec = null;
						switch (i) {
							case 0:
								spec = AppSessionManager.instance.getDatabaseDir();
								break;
							case 0x1:
								spec = AppSessionManager.instance.getRootDir();
								break;
							case 0x2:
								spec = app.background.task.DeviceInfo.getExternalStorageRoot();
								break;
							case 0x3:
								java.lang.String st = null;
								try {
									st = app.ui.compat.Compat.getInstance().getNativeLibraryDir();
								} catch (final app.error.ConfigException ignored) {
								}
								if (StringUtils.isEmpty(st)) spec = new File(AppSessionManager.instance.dataDir, literals[0xe]);
								else spec = new File(st);
								break;
						}
						// With no directory, the prefix is replaced by an empty string.
						java.lang.String sp = "";
						if (spec != null) sp = FileUtils.stripTrailingSeparator(spec.getPath());
						pTarget = StringUtils.replace(pTarget, prefix, sp);
						break;
					}
				}
			}
			java.io.InputStream in = null;
			java.io.BufferedOutputStream out = null;
			try {
				File outputFile = FileUtils.resolveFile(pTarget);
				// An existing plain file is left untouched unless pMust is true. An existing
				// directory receives the copy under the splitPath(pName, 0xc) part of the name.
				if (outputFile.exists()) {
					if (!outputFile.isDirectory()) {
						if (!pMust) return;
					} else {
						outputFile = new java.io.File(outputFile, FileUtils.splitPath(pName, 0xc));
					}
				}
				final File parent = outputFile.getParentFile();
				if (parent != null && !parent.exists()) parent.mkdirs();
				outputFile.createNewFile();
				in = openRawStream(resId);
				final java.io.BufferedInputStream bufferIn = new java.io.BufferedInputStream(in);
				out = new java.io.BufferedOutputStream(new java.io.FileOutputStream(outputFile));
				final byte[] data = new byte[0x1000];
				int count;
				// Copies in 4096-byte chunks. read returns -1 at end of stream, which ends the
				// loop.
				while ((count = bufferIn.read(data)) > 0x0) {
					out.write(data, 0x0, count);
				}
				out.flush();
			} catch (final java.io.IOException e) {
				throw new app.io.fs.CodedException(Messages.getFormattedString(literals[0xc], pName), e.getMessage());
			} catch (final android.content.res.Resources.NotFoundException e) {
				throw new app.io.fs.CodedException(Messages.getFormattedString(literals[0xc], pName), Messages.getFormattedString(literals[0xd], new java.lang.String[0]));
			} finally {
				if (out != null) try {
					out.close();
				} catch (final java.io.IOException ignored) {
				}
				if (in != null) try {
					in.close();
				} catch (final java.io.IOException e) {
				}
			}
		}
		else throw new app.io.fs.CodedException(Messages.getFormattedString(literals[0xc], pName), Messages.getFormattedString(literals[0xd], new java.lang.String[0]));
	}

}
