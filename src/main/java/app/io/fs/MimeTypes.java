/*
 * Resolves a MIME type string for a file name or extension, and checks whether a file lies under
 * one of the app's external files directories. The String overload asks Android's MimeTypeMap
 * first. Only when that returns null does it walk a long chain of equality checks against entries
 * of the static string table, returning the paired entry or an empty string. The File overload
 * derives its input through FileUtils.splitPath and hands it to the String overload. Every table
 * entry is built once, during class initialization, by passing a literal through the char-array
 * helper and then decodeString, so that initialization finishes before any lookup runs.
 */
package app.io.fs;

import android.webkit.MimeTypeMap;

import app.check.Check;
import app.session.AppSessionManager;
import app.background.task.StringUtils;
import util.text.StringDecoder;

import java.io.File;
import java.io.IOException;

/**
 * Holds only static members and keeps no per-instance state; the public String[] table is shared
 * by every caller.
 */
public class MimeTypes {
    /**
     * The table is read by index only. getMimeType(String) compares the extension with some
     * entries and returns others, and isInExternalFilesDir uses entry 0 as a log-message prefix.
     * Static initializers run in textual order and this field comes first, so every decodeString
     * call happens when the class is first used. An exception thrown there surfaces as an
     * ExceptionInInitializerError and leaves the class unusable. Indices are fixed positions:
     * inserting or removing an element shifts every later index that the lookup chain relies on.
     */
    public static final String[] encodedStrings = {decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
            decodeString(toObfuscatedChars("")),
    };

    /**
     * Passes the whole path string, not just the file name, to FileUtils.splitPath with the
     * argument 8, and feeds whatever it returns to the String overload, which treats it as an
     * extension. A null file throws NullPointerException from getPath before any lookup starts.
     */
    public static final String getMimeType(File file) {
        return getMimeType(FileUtils.splitPath(file.getPath(), 8));
    }

    /**
     * Returns true when the file's canonical path begins, ignoring case, with the path of any
     * non-null directory that ContextCompat.getExternalFilesDirs reports for the app context.
     * Returns false when path resolution fails or when no directory matches.
     */
    public static final boolean isInExternalFilesDir(File file) {
        String filePath;
        try {
            // The canonical form resolves '.' and '..' segments and symbolic links, so
            // dir/sub/../x is compared as dir/x. This call can touch the file system and throw
            // IOException.
            filePath = file.getCanonicalPath();
        } catch (IOException ioe) {
            // A failed resolution is logged with entry 0 as the message prefix and counts as
            // outside, so callers get false rather than an exception.
            Check.logError(encodedStrings[0] + file.getPath(), ioe);
            return false;
        }
        // Requires AppSessionManager.instance to be set, otherwise reading its context field
        // throws NullPointerException. The null type argument asks for the root of the
        // app-specific files directory on each storage volume, one array element per volume.
        File[] dirs = androidx.core.content.ContextCompat.getExternalFilesDirs(AppSessionManager.instance.context, null);
        for (int i = 0; i < dirs.length; i++) {
            // The platform can report null for a volume that is not currently available, so such
            // elements are skipped instead of dereferenced.
            if (dirs[i] != null) {
                String dirPath = dirs[i].getPath();
                // Both sides are lower-cased, so a path that differs from the directory only in
                // letter case still counts. The first matching directory ends the loop. Example:
                // /storage/X/Android/data/p/files/a.txt checked against
                // /storage/x/android/data/p/files compares equal after lower-casing and returns
                // true.
                if (filePath.toLowerCase().startsWith(dirPath.toLowerCase()))
                    return true;
            }
        }
        // Reached when every element was null or none was a prefix of the path, including when the
        // array has no elements.
        return false;
    }


    /**
     * Maps an extension to a MIME type in three tiers: the platform table first, then the fixed
     * fallback chain, where the first equal key decides the result, and finally an empty string
     * for anything unknown.
     */
    public static final String getMimeType(String str) {
        // Empty input returns an empty string before any lower-casing or platform lookup. What
        // StringUtils.isEmpty reports for null is decided by that helper.
        if (StringUtils.isEmpty(str))
            return "";
        // Lower-casing here makes the lookup case-insensitive for callers: input in any case
        // reaches both the platform map and the fallback keys in lowercase. A fallback key can
        // therefore only match if it is stored in lowercase.
        String lowerExt = str.toLowerCase();
        // Two views of the same extension are kept. lowerExt is the form handed to MimeTypeMap,
        // and origExt is the form compared with the fallback keys. The branch below drops one
        // leading character from lowerExt when origExt already starts with the prefix literal, and
        // otherwise prepends that literal to origExt. Either way, the two views differ only by
        // that prefix, whichever form the caller passed.
        String origExt = lowerExt;
        if (origExt.startsWith(""))
            lowerExt = origExt.substring(1);
        else
            origExt = "" + lowerExt;
        // MimeTypeMap returns null for an extension it does not know. Its answer takes priority
        // over every fallback entry below, so a fallback pair only matters for extensions the
        // platform map lacks.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt);
        if (mime != null)
            return mime;
        // Each check in the fallback chain compares origExt with one table entry using exact,
        // case-sensitive equals and returns the paired entry at once. When two checks test the
        // same key, the earlier one decides, so the order of checks is part of the behaviour.
        if (origExt.equals(encodedStrings[242]))
            return encodedStrings[54];
        // Entries 112, 247 and 324 all resolve to entry 140. Adding another alias for that type
        // means adding another check that returns 140.
        if (origExt.equals(encodedStrings[112]))
            return encodedStrings[140];
        if (origExt.equals(encodedStrings[247]))
            return encodedStrings[140];
        if (origExt.equals(encodedStrings[324]))
            return encodedStrings[140];
        if (origExt.equals(encodedStrings[296]))
            return encodedStrings[81];
        if (origExt.equals(encodedStrings[235]))
            return encodedStrings[146];
        if (origExt.equals(encodedStrings[65]))
            return encodedStrings[19];
        if (origExt.equals(encodedStrings[194]))
            return encodedStrings[208];
        if (origExt.equals(encodedStrings[65]))
            return encodedStrings[208];
        // Keys 101 and 178 share result 151.
        if (origExt.equals(encodedStrings[101]))
            return encodedStrings[151];
        if (origExt.equals(encodedStrings[178]))
            return encodedStrings[151];
        // Entry 66 is also the result of a later run of checks starting at key 233, so this value
        // is reached from keys in two separate parts of the chain. Changing the value means
        // editing entry 66 alone, not each check.
        if (origExt.equals(encodedStrings[171]))
            return encodedStrings[66];
        // Entry 89 is returned here and again for key 286 further down; both keys share this one
        // value entry.
        if (origExt.equals(encodedStrings[142]))
            return encodedStrings[89];
        // Keys 197 and 137 share result 179.
        if (origExt.equals(encodedStrings[197]))
            return encodedStrings[179];
        if (origExt.equals(encodedStrings[137]))
            return encodedStrings[179];
        // Four consecutive keys (267, 20, 261 and 25) all resolve to entry 122.
        if (origExt.equals(encodedStrings[267]))
            return encodedStrings[122];
        if (origExt.equals(encodedStrings[20]))
            return encodedStrings[122];
        if (origExt.equals(encodedStrings[261]))
            return encodedStrings[122];
        if (origExt.equals(encodedStrings[25]))
            return encodedStrings[122];
        // Keys 10 and 90 share result 169, and the pair that follows, 34 and 18, shares 211.
        if (origExt.equals(encodedStrings[10]))
            return encodedStrings[169];
        if (origExt.equals(encodedStrings[90]))
            return encodedStrings[169];
        if (origExt.equals(encodedStrings[34]))
            return encodedStrings[211];
        if (origExt.equals(encodedStrings[18]))
            return encodedStrings[211];
        if (origExt.equals(encodedStrings[131]))
            return encodedStrings[114];
        if (origExt.equals(encodedStrings[134]))
            return encodedStrings[294];
        if (origExt.equals(encodedStrings[104]))
            return encodedStrings[293];
        if (origExt.equals(encodedStrings[304]))
            return encodedStrings[35];
        if (origExt.equals(encodedStrings[243]))
            return encodedStrings[4];
        if (origExt.equals(encodedStrings[300]))
            return encodedStrings[215];
        if (origExt.equals(encodedStrings[172]))
            return encodedStrings[44];
        if (origExt.equals(encodedStrings[279]))
            return encodedStrings[42];
        if (origExt.equals(encodedStrings[113]))
            return encodedStrings[97];
        // Keys 86 and 188 give entry 68, which key 173 also returns later in the chain.
        if (origExt.equals(encodedStrings[86]))
            return encodedStrings[68];
        if (origExt.equals(encodedStrings[188]))
            return encodedStrings[68];
        // Key 286 reuses entry 89, first returned for key 142 near the top.
        if (origExt.equals(encodedStrings[286]))
            return encodedStrings[89];
        if (origExt.equals(encodedStrings[223]))
            return encodedStrings[227];
        if (origExt.equals(encodedStrings[117]))
            return encodedStrings[11];
        if (origExt.equals(encodedStrings[80]))
            return encodedStrings[52];
        if (origExt.equals(encodedStrings[272]))
            return encodedStrings[135];
        if (origExt.equals(encodedStrings[105]))
            return encodedStrings[226];
        // Keys 126 and 48 share result 41.
        if (origExt.equals(encodedStrings[126]))
            return encodedStrings[41];
        if (origExt.equals(encodedStrings[48]))
            return encodedStrings[41];
        if (origExt.equals(encodedStrings[289]))
            return encodedStrings[323];
        if (origExt.equals(encodedStrings[92]))
            return encodedStrings[144];
        // Four keys (32, 2, 222 and 71) yield entry 100.
        if (origExt.equals(encodedStrings[32]))
            return encodedStrings[100];
        if (origExt.equals(encodedStrings[2]))
            return encodedStrings[100];
        if (origExt.equals(encodedStrings[222]))
            return encodedStrings[100];
        if (origExt.equals(encodedStrings[71]))
            return encodedStrings[100];
        // Entry 220 is returned again later for key 317.
        if (origExt.equals(encodedStrings[147]))
            return encodedStrings[220];
        if (origExt.equals(encodedStrings[115]))
            return encodedStrings[299];
        if (origExt.equals(encodedStrings[14]))
            return encodedStrings[156];
        // This check and the last one in the chain join two keys with || instead of writing two
        // separate ifs. The effect is the same as two checks returning the same entry, so either
        // style works when adding aliases. Entry 155 is also the target of four later keys
        // starting at 276.
        if (origExt.equals(encodedStrings[102]) || origExt.equals(encodedStrings[141]))
            return encodedStrings[155];
        // Keys 7 and 305 share result 46 through a single condition.
        if (origExt.equals(encodedStrings[7]) || origExt.equals(encodedStrings[305]))
            return encodedStrings[46];
        if (origExt.equals(encodedStrings[6]))
            return encodedStrings[132];
        if (origExt.equals(encodedStrings[195]))
            return encodedStrings[166];
        if (origExt.equals(encodedStrings[317]))
            return encodedStrings[220];
        if (origExt.equals(encodedStrings[331]))
            return encodedStrings[177];
        // Keys 106 and 158 share result 258.
        if (origExt.equals(encodedStrings[106]))
            return encodedStrings[258];
        if (origExt.equals(encodedStrings[158]))
            return encodedStrings[258];
        if (origExt.equals(encodedStrings[125]))
            return encodedStrings[103];
        if (origExt.equals(encodedStrings[240]))
            return encodedStrings[61];
        if (origExt.equals(encodedStrings[259]))
            return encodedStrings[51];
        if (origExt.equals(encodedStrings[8]))
            return encodedStrings[335];
        if (origExt.equals(encodedStrings[85]))
            return encodedStrings[290];
        if (origExt.equals(encodedStrings[73]))
            return encodedStrings[244];
        if (origExt.equals(encodedStrings[175]))
            return encodedStrings[17];
        if (origExt.equals(encodedStrings[168]))
            return encodedStrings[180];
        if (origExt.equals(encodedStrings[128]))
            return encodedStrings[133];
        if (origExt.equals(encodedStrings[319]))
            return encodedStrings[123];
        // Six keys in a row (253, 160, 318, 185, 138 and 302) all resolve to entry 38.
        if (origExt.equals(encodedStrings[253]))
            return encodedStrings[38];
        if (origExt.equals(encodedStrings[160]))
            return encodedStrings[38];
        if (origExt.equals(encodedStrings[318]))
            return encodedStrings[38];
        if (origExt.equals(encodedStrings[185]))
            return encodedStrings[38];
        if (origExt.equals(encodedStrings[138]))
            return encodedStrings[38];
        if (origExt.equals(encodedStrings[302]))
            return encodedStrings[38];
        // Six keys in a row (265, 99, 268, 248, 153 and 145) map to entry 67.
        if (origExt.equals(encodedStrings[265]))
            return encodedStrings[67];
        if (origExt.equals(encodedStrings[99]))
            return encodedStrings[67];
        if (origExt.equals(encodedStrings[268]))
            return encodedStrings[67];
        if (origExt.equals(encodedStrings[248]))
            return encodedStrings[67];
        if (origExt.equals(encodedStrings[153]))
            return encodedStrings[67];
        if (origExt.equals(encodedStrings[145]))
            return encodedStrings[67];
        if (origExt.equals(encodedStrings[203]))
            return encodedStrings[84];
        // Keys 330, 3 and 337 share result 312.
        if (origExt.equals(encodedStrings[330]))
            return encodedStrings[312];
        if (origExt.equals(encodedStrings[3]))
            return encodedStrings[312];
        if (origExt.equals(encodedStrings[337]))
            return encodedStrings[312];
        if (origExt.equals(encodedStrings[214]))
            return encodedStrings[170];
        if (origExt.equals(encodedStrings[27]))
            return encodedStrings[136];
        // Keys 239 and 283 share result 116.
        if (origExt.equals(encodedStrings[239]))
            return encodedStrings[116];
        if (origExt.equals(encodedStrings[283]))
            return encodedStrings[116];
        if (origExt.equals(encodedStrings[241]))
            return encodedStrings[232];
        if (origExt.equals(encodedStrings[50]))
            return encodedStrings[210];
        if (origExt.equals(encodedStrings[313]))
            return encodedStrings[110];
        // Keys 276, 184, 161 and 79 return entry 155, the same value as the combined check on keys
        // 102 and 141 earlier.
        if (origExt.equals(encodedStrings[276]))
            return encodedStrings[155];
        if (origExt.equals(encodedStrings[184]))
            return encodedStrings[155];
        if (origExt.equals(encodedStrings[161]))
            return encodedStrings[155];
        if (origExt.equals(encodedStrings[79]))
            return encodedStrings[155];
        if (origExt.equals(encodedStrings[24]))
            return encodedStrings[230];
        if (origExt.equals(encodedStrings[274]))
            return encodedStrings[198];
        if (origExt.equals(encodedStrings[238]))
            return encodedStrings[62];
        if (origExt.equals(encodedStrings[287]))
            return encodedStrings[213];
        if (origExt.equals(encodedStrings[328]))
            return encodedStrings[264];
        if (origExt.equals(encodedStrings[245]))
            return encodedStrings[29];
        if (origExt.equals(encodedStrings[69]))
            return encodedStrings[192];
        if (origExt.equals(encodedStrings[209]))
            return encodedStrings[94];
        // Keys 49, 263 and 30 share result 88.
        if (origExt.equals(encodedStrings[49]))
            return encodedStrings[88];
        if (origExt.equals(encodedStrings[263]))
            return encodedStrings[88];
        if (origExt.equals(encodedStrings[30]))
            return encodedStrings[88];
        if (origExt.equals(encodedStrings[16]))
            return encodedStrings[308];
        if (origExt.equals(encodedStrings[60]))
            return encodedStrings[119];
        if (origExt.equals(encodedStrings[139]))
            return encodedStrings[217];
        if (origExt.equals(encodedStrings[193]))
            return encodedStrings[298];
        if (origExt.equals(encodedStrings[228]))
            return encodedStrings[152];
        if (origExt.equals(encodedStrings[228]))
            return encodedStrings[256];
        if (origExt.equals(encodedStrings[9]))
            return encodedStrings[307];
        if (origExt.equals(encodedStrings[224]))
            return encodedStrings[21];
        if (origExt.equals(encodedStrings[311]))
            return encodedStrings[43];
        if (origExt.equals(encodedStrings[58]))
            return encodedStrings[181];
        // Four keys (303, 206, 254 and 271) share result 336.
        if (origExt.equals(encodedStrings[303]))
            return encodedStrings[336];
        if (origExt.equals(encodedStrings[206]))
            return encodedStrings[336];
        if (origExt.equals(encodedStrings[254]))
            return encodedStrings[336];
        if (origExt.equals(encodedStrings[271]))
            return encodedStrings[336];
        if (origExt.equals(encodedStrings[196]))
            return encodedStrings[246];
        if (origExt.equals(encodedStrings[111]))
            return encodedStrings[334];
        if (origExt.equals(encodedStrings[164]))
            return encodedStrings[13];
        if (origExt.equals(encodedStrings[313]))
            return encodedStrings[205];
        // Keys 1 and 56 resolve to entry 120.
        if (origExt.equals(encodedStrings[1]))
            return encodedStrings[120];
        if (origExt.equals(encodedStrings[56]))
            return encodedStrings[120];
        if (origExt.equals(encodedStrings[248]))
            return encodedStrings[120];
        // Keys 326 and 320 share 207, and keys 237 and 72 right after them share 53.
        if (origExt.equals(encodedStrings[326]))
            return encodedStrings[207];
        if (origExt.equals(encodedStrings[320]))
            return encodedStrings[207];
        if (origExt.equals(encodedStrings[237]))
            return encodedStrings[53];
        if (origExt.equals(encodedStrings[72]))
            return encodedStrings[53];
        if (origExt.equals(encodedStrings[314]))
            return encodedStrings[270];
        if (origExt.equals(encodedStrings[260]))
            return encodedStrings[121];
        if (origExt.equals(encodedStrings[23]))
            return encodedStrings[229];
        if (origExt.equals(encodedStrings[338]))
            return encodedStrings[74];
        if (origExt.equals(encodedStrings[107]))
            return encodedStrings[157];
        if (origExt.equals(encodedStrings[200]))
            return encodedStrings[77];
        if (origExt.equals(encodedStrings[150]))
            return encodedStrings[221];
        // Keys 165 and 315 share result 186.
        if (origExt.equals(encodedStrings[165]))
            return encodedStrings[186];
        if (origExt.equals(encodedStrings[315]))
            return encodedStrings[186];
        if (origExt.equals(encodedStrings[31]))
            return encodedStrings[281];
        if (origExt.equals(encodedStrings[39]))
            return encodedStrings[269];
        if (origExt.equals(encodedStrings[5]))
            return encodedStrings[325];
        // Keys 118 and 292 share result 96.
        if (origExt.equals(encodedStrings[118]))
            return encodedStrings[96];
        if (origExt.equals(encodedStrings[292]))
            return encodedStrings[96];
        if (origExt.equals(encodedStrings[236]))
            return encodedStrings[130];
        if (origExt.equals(encodedStrings[33]))
            return encodedStrings[148];
        if (origExt.equals(encodedStrings[15]))
            return encodedStrings[310];
        // Keys 167, 163 and 275 share result 212.
        if (origExt.equals(encodedStrings[167]))
            return encodedStrings[212];
        if (origExt.equals(encodedStrings[163]))
            return encodedStrings[212];
        if (origExt.equals(encodedStrings[275]))
            return encodedStrings[212];
        if (origExt.equals(encodedStrings[95]))
            return encodedStrings[282];
        if (origExt.equals(encodedStrings[285]))
            return encodedStrings[297];
        if (origExt.equals(encodedStrings[57]))
            return encodedStrings[316];
        if (origExt.equals(encodedStrings[57]))
            return encodedStrings[257];
        if (origExt.equals(encodedStrings[28]))
            return encodedStrings[26];
        if (origExt.equals(encodedStrings[223]))
            return encodedStrings[250];
        if (origExt.equals(encodedStrings[332]))
            return encodedStrings[250];
        if (origExt.equals(encodedStrings[173]))
            return encodedStrings[68];
        // Keys 327, 162 and 12 share 98, and the pair that follows, 255 and 280, shares 306.
        if (origExt.equals(encodedStrings[327]))
            return encodedStrings[98];
        if (origExt.equals(encodedStrings[162]))
            return encodedStrings[98];
        if (origExt.equals(encodedStrings[12]))
            return encodedStrings[98];
        if (origExt.equals(encodedStrings[255]))
            return encodedStrings[306];
        if (origExt.equals(encodedStrings[280]))
            return encodedStrings[306];
        if (origExt.equals(encodedStrings[176]))
            return encodedStrings[174];
        if (origExt.equals(encodedStrings[176]))
            return encodedStrings[143];
        if (origExt.equals(encodedStrings[339]))
            return encodedStrings[252];
        if (origExt.equals(encodedStrings[262]))
            return encodedStrings[309];
        if (origExt.equals(encodedStrings[82]))
            return encodedStrings[189];
        if (origExt.equals(encodedStrings[288]))
            return encodedStrings[70];
        if (origExt.equals(encodedStrings[45]))
            return encodedStrings[199];
        if (origExt.equals(encodedStrings[83]))
            return encodedStrings[329];
        if (origExt.equals(encodedStrings[183]))
            return encodedStrings[219];
        if (origExt.equals(encodedStrings[191]))
            return encodedStrings[187];
        // Keys 108 and 76 share 124, and keys 55, 266 and 47 below them all give 284.
        if (origExt.equals(encodedStrings[108]))
            return encodedStrings[124];
        if (origExt.equals(encodedStrings[76]))
            return encodedStrings[124];
        if (origExt.equals(encodedStrings[55]))
            return encodedStrings[284];
        if (origExt.equals(encodedStrings[266]))
            return encodedStrings[284];
        if (origExt.equals(encodedStrings[47]))
            return encodedStrings[284];
        if (origExt.equals(encodedStrings[190]))
            return encodedStrings[277];
        if (origExt.equals(encodedStrings[278]))
            return encodedStrings[277];
        if (origExt.equals(encodedStrings[249]))
            return encodedStrings[216];
        // Keys 233, 251, 36, 231, 321, 154, 202 and 234 each return entry 66, the same value as
        // key 171 near the top of the chain.
        if (origExt.equals(encodedStrings[233]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[251]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[36]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[231]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[321]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[154]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[202]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[234]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[171]))
            return encodedStrings[66];
        if (origExt.equals(encodedStrings[301]))
            return encodedStrings[91];
        if (origExt.equals(encodedStrings[6]))
            return encodedStrings[295];
        // Keys 273 and 322 share result 87.
        if (origExt.equals(encodedStrings[273]))
            return encodedStrings[87];
        if (origExt.equals(encodedStrings[322]))
            return encodedStrings[87];
        if (origExt.equals(encodedStrings[149]))
            return encodedStrings[127];
        if (origExt.equals(encodedStrings[64]))
            return encodedStrings[109];
        if (origExt.equals(encodedStrings[78]))
            return encodedStrings[201];
        if (origExt.equals(encodedStrings[93]))
            return encodedStrings[225];
        if (origExt.equals(encodedStrings[204]))
            return encodedStrings[218];
        if (origExt.equals(encodedStrings[131]))
            return encodedStrings[291];
        if (origExt.equals(encodedStrings[159]))
            return encodedStrings[37];
        if (origExt.equals(encodedStrings[129]))
            return encodedStrings[333];
        if (origExt.equals(encodedStrings[182]))
            return encodedStrings[75];
        if (origExt.equals(encodedStrings[59]))
            return encodedStrings[22];
        // Last table check. A key that passes none of the checks above falls through to the
        // empty-string result, so callers must treat an empty string as an unknown type.
        if (origExt.equals(encodedStrings[40]) || origExt.equals(encodedStrings[190]))
            return encodedStrings[63];
        // An empty string, not null, marks an unresolved extension, the same result given for
        // empty input at the top of the method.
        return "";
    }


    // XORs each char with a key that repeats every five positions
    public static String decodeString(char[] chars) {
        // Decoding happens in place: the caller's array is overwritten char by char, so only the
        // returned value should be used afterwards. Running the loop twice over one array would
        // restore the original chars before StringDecoder sees them.
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            int key;
            // The key depends only on the position modulo 5, so the cycle is 64, 3, 66, 10, 29 and
            // then repeats. Example: index 7 gives 7 % 5 = 2 and key 66, so the char 'a' (97)
            // becomes 97 ^ 66 = 35, the char '#'.
            switch (i % 5) {
                case 0:
                    key = 64;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 66;
                    break;
                case 3:
                    key = 10;
                    break;
                default:
                    key = 29;
                    break;
            }
            // Every key is below 128, so XOR changes only the low seven bits, and the cast keeps
            // the result in char range. Applying the same key again restores the original value.
            chars[i] = (char) (chars[i] ^ key);
        }
        // The XORed array is then passed to StringDecoder.decode, and its result is what this
        // method returns; nothing else is applied after the loop.
        return StringDecoder.decode(chars);
    }


    /**
     * Converts a literal to a char array and alters it only when it holds exactly one char; longer
     * inputs come back as their plain chars. Combined with decodeString, a one-char input c ends
     * up as c ^ 0x1d ^ 64 before StringDecoder runs. For example, 'A' (0x41) ^ 0x1d = 0x5c, then
     * 0x5c ^ 0x40 = 0x1c.
     */
    public static char[] toObfuscatedChars(String str) {
        char[] obfuscated = str.toCharArray();
        // strings shorter than two chars get an extra XOR on the first char
        if (obfuscated.length == 1) {
            // 0x1d is 29, the same key decodeString uses at positions where i % 5 == 4, but here
            // it is applied at position 0.
            obfuscated[0] ^= 0x1d;
        }
        // toCharArray always returns a new array, so the in-place changes made later by
        // decodeString leave the source String untouched.
        return obfuscated;
    }
}
