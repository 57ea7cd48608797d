/*
 * Contract pairing an integer id with a builder that returns an Android Notification for a given
 * id.
 */
package app.notification;

import android.app.Notification;

public interface NotificationFactory
{
    Notification createNotification(int id);
    
    int getId();
}
