/*
 * Drives the Android Vibrator system service, for one duration or for a pattern of durations read
 * from an array object. vibrate builds a fixed value of 1000 and sends it to vibratePattern when
 * checkType yields an ArrayCollection, otherwise to Vibrator.vibrate after conversion to
 * milliseconds. vibratePattern checks the argument, copies a one-dimensional array into a long
 * array and plays it. Both methods open a context named by a keys entry, close it in finally, and
 * look the service up with keys[0].
 */
package app.bridge;

import util.text.StringDecoder;

import android.os.Vibrator;

import app.context.ContextFactory;
import app.convert.ValueConverter;
import app.i18n.Messages;
import app.reflect.binding.ArrayCollection;
import app.session.AppSessionManager;
import app.wd.variant.DateTimeUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class VibratorHelper {
    public static final String[] keys = new String[]{
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
            decodeKey(toXorKey("")),
    };

    // XORs the chars in place with a five-value rotating key
    public static String decodeKey(char[] chars) {
        for (int i = 0, len = chars.length; len > i; i++) {
            chars[i] = (char) (chars[i] ^ switch (i % 5) {
                case 0 -> 100;
                case 1 -> 95;
                case 2 -> 8;
                case 3 -> 76;
                default -> 107;
            });
        }
        return StringDecoder.fromChars(chars);
    }

    public static char[] toXorKey(String key) {
        char[] k = key.toCharArray();
        if (k.length == 1) {
            k[0] ^= 107;
        }
        return k;
    }

    public static void vibrate() {
        // The fixed duration is converted below with DateTimeUnit.MILLISECONDS.
        WDObjet aDurationMs = new WDEntier4(1000);
        WDContexte cnt = ContextFactory.create(keys[1], false);
        try {
            Vibrator vibrator = (Vibrator) AppSessionManager.instance.getSystemService(keys[0]);
            // With no service available the call does nothing and reports no error.
            if (vibrator != null) {
                ArrayCollection wdTabAPeser = aDurationMs.checkType(ArrayCollection.class);
                if (wdTabAPeser != null) {
                    // Passes the original object, not the cast result, with false so the pattern
                    // plays once.
                    vibratePattern(aDurationMs, false);
                } else {
                    vibrator.vibrate(ValueConverter.getIntValue(aDurationMs, DateTimeUnit.MILLISECONDS));
                }
            }
        } finally {
            cnt.x();
        }
    }

    public static void vibratePattern(WDObjet wdTabAPeser, boolean aRepeat) {
        long[] pattern;
        int aRepeatIndex = 0;
        WDContexte cnt = ContextFactory.create(keys[6], false);
        try {
            // A null argument leads to the error branch, with an empty type name in the message.
            ArrayCollection var = wdTabAPeser != null ? wdTabAPeser.checkType(ArrayCollection.class) : null;
            if (var == null) {
                WDErreurManager.a(0, new String[]{Messages.getFormattedString(keys[4], ""), Messages.getFormattedString(keys[3], wdTabAPeser != null ? wdTabAPeser.getNomType() : "", Messages.getAltFormattedString(keys[2]))});
                return;
            }
            // An invalid array returns silently, with no error reported.
            if (!var.isValid()) {
                return;
            }
            // Only arrays of at most one dimension are played; others fall through to the error
            // report after this block.
            if (var.getDimensionCount() <= 1) {
                long dim = var.getCapacity();
                // The long capacity is narrowed to int, so a value beyond int range would be cut.
                int iDime = (int) dim;
                pattern = new long[iDime];
                // Reads 1-based elements into 0-based slots: capacity 3 fills pattern[0..2] from
                // get(1..3).
                for (int i = 1; i <= iDime; i++) {
                    pattern[i - 1] = ((WDObjet) var).get(i).getLong();
                }
                Vibrator vibrator = (Vibrator) AppSessionManager.instance.getSystemService(keys[0]);
                if (vibrator != null) {
                    // On Android, -1 plays the pattern once; with aRepeat true, index 0 repeats it
                    // from the start until cancelled.
                    vibrator.vibrate(pattern, aRepeat ? aRepeatIndex : -1);
                }
                return;
            }
            WDErreurManager.a(Messages.getFormattedString(keys[5]));
        } finally {
            cnt.x();
        }
    }
}
