/*
 * Holds a category's id, name and importance, read from a Parcel as two strings and an int, and
 * turns them into a NotificationChannel on demand.
 */
package fr.pcsoft.wdjava.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Parcel;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A notification category: the Android notification channel (API 26+) its notifications are posted in.
 */
public class WDNotificationCategorie extends WDObjet {

    private String identifiant = "";
    private String nom = "";
    /**
     * Kept until a Parcel supplies the importance.
     */
    private int importance = NotificationManager.IMPORTANCE_DEFAULT;

    public WDNotificationCategorie() {
    }

    public WDNotificationCategorie(Parcel parcel) {
        identifiant = parcel.readString();
        nom = parcel.readString();
        importance = parcel.readInt();
    }

    /** The channel of the category. */
    @TargetApi(26)
    public NotificationChannel c() {
        // A new channel object on each call; it is only built here and not registered with the
        // NotificationManager.
        return new NotificationChannel(identifiant, nom, importance);
    }
}
