/*
 * Produces WDNotificationCategorie objects either from a Parcel, as a Parcelable.Creator, or empty
 * through ObjectFactory2.create.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import app.type.factory.ObjectFactory2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotificationCategorie;

public final class NotificationCategoryCreator implements Parcelable.Creator, ObjectFactory2
{
    /**
     * The NotificationCategoryPropertyMap argument is not stored, and the constructor body is
     * empty.
     */
    public NotificationCategoryCreator(final NotificationCategoryPropertyMap propertyMap) {
    }
    
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return new WDNotificationCategorie(parcel);
    }
    
    @Override
    public Object[] newArray(final int n) {
        return new WDNotificationCategorie[n];
    }
    
    @Override
    public WDObjet create() {
        return new WDNotificationCategorie();
    }
}
