/*
 * Produces WDNotificationFormat objects either from a Parcel, as a Parcelable.Creator, or empty
 * through ObjectFactory2.create.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import app.type.factory.ObjectFactory2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotificationFormat;

public final class NotificationFormatCreator implements Parcelable.Creator, ObjectFactory2
{
    /**
     * The NotificationFormatPropertyMap argument is not stored, and the constructor body is empty.
     */
    public NotificationFormatCreator(final NotificationFormatPropertyMap propertyMap) {
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return new WDNotificationFormat(parcel);
    }
    
    @Override
    public WDObjet create() {
        return new WDNotificationFormat();
    }
    
    @Override
    public Object[] newArray(final int n) {
        return new WDNotificationFormat[n];
    }
}
