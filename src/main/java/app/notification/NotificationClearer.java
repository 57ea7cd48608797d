/*
 * Calls NotificationHelper.cancelAll each time onStart fires.
 */
package app.notification;

import app.session.ActivityCallback;

public final class NotificationClearer extends ActivityCallback
{
    @Override
    public void onStart() {
        NotificationHelper.cancelAll();
    }
}
