/*
 * Produces WDNotificationAction objects in two ways: from a Parcel through Parcelable.Creator, or
 * empty through ObjectFactory2.create.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import app.type.factory.ObjectFactory2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotificationAction;

public final class NotificationActionCreator implements Parcelable.Creator, ObjectFactory2
{
    /**
     * The property map argument is accepted but not stored, and the constructor does nothing.
     */
    public NotificationActionCreator(final NotificationActionPropertyMap propertyMap) {
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return new WDNotificationAction(parcel);
    }
    
    @Override
    public Object[] newArray(final int n) {
        return new WDNotificationAction[n];
    }
    
    @Override
    public WDObjet create() {
        return new WDNotificationAction();
    }
}
