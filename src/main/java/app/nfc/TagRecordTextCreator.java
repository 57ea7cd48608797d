/*
 * Parcelable.Creator for WDNFCManager.TagRecordText. It rebuilds a record through the (Parcel,
 * null) constructor and allocates typed arrays of the requested size.
 */
package app.nfc;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.nfc.WDNFCManager;

public final class TagRecordTextCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(final Parcel parcel) {
        return new WDNFCManager.TagRecordText(parcel, null);
    }
    
    @Override
    public Object[] newArray(final int n) {
        return new WDNFCManager.TagRecordText[n];
    }
}
