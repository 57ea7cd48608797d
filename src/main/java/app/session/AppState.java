/*
 * Three states; BaseAppSession.isRunning counts both STARTED and BACKGROUND as running.
 */
package app.session;

/** State of the application session. */
public enum AppState {
   STARTING,
   STARTED,
   BACKGROUND
}
