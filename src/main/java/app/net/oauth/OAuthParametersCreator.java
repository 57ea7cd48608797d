/*
 * Parcelable creator that rebuilds OAuth2Parameters from a Parcel and allocates typed arrays of
 * them for unmarshalling.
 */
package app.net.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager;

public final class OAuthParametersCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel in) {
		return new WDOAuth2Manager.OAuth2Parameters(in);
	}

	@Override
	public Object[] newArray(int size) {
		return new WDOAuth2Manager.OAuth2Parameters[size];
	}
}
