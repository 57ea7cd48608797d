/*
 * Holds a notification button's label and click procedure and moves them through a Parcel, so they
 * can travel inside intents and notifications between components.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import app.notification.NotificationActionCreator;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An additional action (button) of a notification: its label and the procedure it runs.
 */
public class WDNotificationAction extends WDObjet implements Parcelable {

    public static final Parcelable.Creator CREATOR = new NotificationActionCreator(null);

    private String libelle = "";
    private String actionClic = "";

    public WDNotificationAction() {
    }

    public WDNotificationAction(Parcel parcel) {
        // Reads in the order writeToParcel writes, label first and then procedure; a mismatch on
        // either side would swap the two values.
        libelle = parcel.readString();
        actionClic = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(libelle);
        parcel.writeString(actionClic);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings, no file descriptors.
        return 0;
    }
}
