/*
 * Gathers tracking callbacks into static volatile fields that any thread can read: the latest
 * Location, whether the start succeeded with its error text, and the end state. Each a overload
 * only stores its argument, except the trace overload, which formats a message from its key and
 * logs it at debug level.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Location;
import android.util.Log;

import app.i18n.Messages;

/**
 * GPS tracking (LocationTracker): its trace, the last position received, the outcome of the start (success or the
 * error text) and the state it ended in.
 */
public final class WDGeoTracking {

    private static final String TAG = "WDGeoTracking";

    public static volatile Location lastLocation;
    public static volatile boolean started;
    public static volatile String lastError;
    public static volatile float endState;

    private WDGeoTracking() {
    }

    /** Trace of the tracking: the message of the given key with its arguments. */
    public static void a(String key, String[] arguments) {
        Log.d(TAG, Messages.getFormattedText(key, arguments));
    }

    /** Outcome of the start: success, or the error text given by the location services. */
    public static void a(boolean success, String message) {
        started = success;
        // A successful start clears any earlier error text, so lastError is non-null only after a
        // failed start.
        lastError = success ? null : message;
    }

    /** The state the tracking ended in (10 stopped, 15 failed to start). */
    public static void a(float state) {
        endState = state;
    }

    /** A position received from the location services. */
    public static void a(Location location) {
        lastLocation = location;
    }
}
