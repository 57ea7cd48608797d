/*
 * Rebuilds a WDNotification.ActionsCollection from a Parcel. It starts from an empty collection
 * and reads a typed list of WDNotificationAction objects into its field h.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationAction;

public final class ActionsCollectionCreator implements Parcelable.Creator
{
    @Override
    public Object[] newArray(final int n) {
        return new WDNotification.ActionsCollection[n];
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        final WDNotification.ActionsCollection actionsCollection = new WDNotification.ActionsCollection();
        // Each element is built by WDNotificationAction.CREATOR, so the parcel must hold that
        // typed list in the layout it was written with.
        parcel.readTypedList(actionsCollection.h, WDNotificationAction.CREATOR);
        return actionsCollection;
    }
}
