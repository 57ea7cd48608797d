/*
 * Produces WDNotification objects from a Parcel through Parcelable.Creator, or empty through
 * ObjectFactory2.create. The NotificationPropertyMap argument to the constructor is not stored.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import app.type.factory.ObjectFactory2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public final class NotificationCreator implements Parcelable.Creator, ObjectFactory2
{
    public NotificationCreator(final NotificationPropertyMap propertyMap) {
    }
    
    @Override
    public Object[] newArray(final int n) {
        return new WDNotification[n];
    }
    
    @Override
    public WDObjet create() {
        return new WDNotification();
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return new WDNotification(parcel);
    }
}
