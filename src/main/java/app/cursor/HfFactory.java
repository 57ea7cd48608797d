/*
 * Builds a WDHF database manager for a context. It creates the manager, and when the context names
 * an analysis it loads that analysis from resources, opens it with the compacted password, and
 * hands the session's database folder to the native layer. If the manager cannot be created the
 * result is null. Missing analysis data or a failed open are reported through WDErreurManager, but
 * the manager is still returned. Native link errors are rethrown as WDJNIException without a
 * throws clause.
 */
package app.cursor;

import util.text.StringDecoder;

import app.check.Check;
import app.resource.ResourceLoader;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.background.task.StreamUtils;
import app.background.task.StringUtils;


import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.io.File;
import java.io.InputStream;

public class HfFactory {
    /**
     * Filled once at class load. Entry 0 is logged when reading the analysis stream fails, and
     * entry 1 is formatted with the analysis name when the analysis cannot be read or opened.
     */
    public static final String[] encodedMessages = {decodeString(prepareChars("")),
            decodeString(prepareChars(""))};

    public static WDHF openManager(WDHF_Contexte contexte) {
        byte[] data = null;
        WDHF wdhf;
        try {
            wdhf = new WDHF();
        } catch (Throwable error) {
            WDErreurManager.b(error);
            return null;
        }
        String analysisName = contexte.getAnalysisName();
        // With no analysis name, the bare manager is returned without opening anything or touching
        // the database folder.
        if (!StringUtils.isEmpty(analysisName)) {
            InputStream stream = ResourceLoader.openResourceStream(analysisName, false);
            if (stream != null) {
                try {
                    data = StreamUtils.readBytes(stream);
                } catch (Exception e) {
                    Check.logError(encodedMessages[0], e);
                }
            }
            // data stays null both when the resource is missing and when reading failed, and both
            // cases go to the else branch that reports the name.
            if (data != null) {
                String compacted = WDContexte.compact(contexte.getAnalysisPassword());
                boolean opened;
                try {
                    opened = wdhf.jniHOuvreAnalyse(wdhf.c, analysisName, compacted, data);
                } catch (UnsatisfiedLinkError e) {
                    throw rethrowUnchecked(new WDJNIException(WDHF.d_4[48], e));
                }
                // A failed open is reported but does not stop the flow: the directory step below
                // still runs and the manager is returned.
                if (!opened) {
                    WDErreurManager.a(0, new String[]{Messages.getFormattedString(encodedMessages[1], analysisName) + "\n" + wdhf.b(1070), wdhf.b(1089)});
                }
                File databaseFile = AppSessionManager.instance.getDatabaseDir();
                // Only the last path level is created, since File.mkdir does not create parent
                // folders.
                if (!databaseFile.exists()) {
                    databaseFile.mkdir();
                }
                String path = databaseFile.getPath();
                try {
                    wdhf.jniHSubstRep(wdhf.c, "", path);
                } catch (UnsatisfiedLinkError e) {
                    throw rethrowUnchecked(new WDJNIException(WDHF.d_4[234], e));
                }
            } else {
                WDErreurManager.a(Messages.getFormattedString(encodedMessages[1], analysisName));
            }
        }
        return wdhf;
    }

    /**
     * Applies an XOR to each char in place, choosing among five keys by index modulo 5, then
     * passes the array to StringDecoder. The caller's array is modified.
     */
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int position = i % 5;
            chars[i] = (char) (c ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 72 : 76 : 101 : 54 : 56));
        }
        return StringDecoder.decode(chars);
    }

    /**
     * A single-char input gets one extra XOR on its only char; other lengths pass through
     * unchanged.
     */
    public static char[] prepareChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x48;
        }
        return chars;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception propagates unchanged. Callers
        // write throw on the result only to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
