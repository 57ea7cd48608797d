/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.session;

/** The user refused to let the application change the system settings (SettingsReceiver). */
public final class SettingsException extends RuntimeException {
  public SettingsException(String message) {
    super(message);
  }
}
