/*
 * Plain enumeration of platform modes with no fields or behaviour, so callers only compare or
 * switch on the constants.
 */
package app.session;

/** Mode of the platform the runtime runs on. */
public enum PlatformMode {
   DEFAULT,
   PRIMARY,
   MOBILE,
   DEFERRED,
   ALT_MODE,
   ANDROID,
   COMPATIBILITY,
   DESKTOP,
   DISABLED,
   DOUBLED,
   EMBEDDED,
   LOCAL_NAMES,
   MODE_ACTIVE,
   NATIVE,
   NO_FOCUS_TRANSFER,
   RESTRICTED,
   TARGET
}
