/*
 * Holds a format's type, title and content; the Parcel constructor reads them as an int then two
 * strings, so the writer must use that same order.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The display format of a notification (its type, title and content in the expanded view).
 */
public class WDNotificationFormat extends WDObjet {

    private int type = 0;
    private String titre = "";
    private String contenu = "";

    public WDNotificationFormat() {
    }

    public WDNotificationFormat(Parcel parcel) {
        type = parcel.readInt();
        titre = parcel.readString();
        contenu = parcel.readString();
    }
}
