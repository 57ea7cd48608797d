/*
 * Reports the Android API level of the running device; the private constructor keeps this a
 * static-only holder.
 */
package app.version;

import android.os.Build;

/**
 * Version of the system the program runs on.
 */
public final class VersionInfo {

    private VersionInfo() {
    }

    /** The system's API level. */
    public static int getBuildNumber() {
        return Build.VERSION.SDK_INT;
    }
}
