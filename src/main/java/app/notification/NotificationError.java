/*
 * AppException subtype whose only constructor passes a message to AppException.
 */
package app.notification;

import app.error.AppException;

public class NotificationError extends AppException
{
    public NotificationError(final String s) {
        super(s);
    }
}
