/*
 * Connects to Google Play location services on construction and reports the outcome to
 * WDGeoTracking. If Play services are unavailable, handleError saves the error text to
 * preferences, reports failure and stops the host. Otherwise the constructor builds a
 * GoogleApiClient with this object as both connection and failure listener, and starts connecting.
 * Success arrives through onConnected and new fixes through onLocationChanged, while stopUpdates
 * detaches updates and disconnects.
 */
package app.location;

import util.text.StringDecoder;

import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import app.session.AppSessionManager;

import fr.pcsoft.wdjava.geo.WDGeoTracking;

final public class LocationTracker implements LocationListener, GoogleApiClient.ConnectionCallbacks,
	GoogleApiClient.OnConnectionFailedListener
{
	/**
	 * Log and preference-key strings decoded once at class load; code reads them by fixed index
	 * (5, 10, 13–16, 20), so entry order matters.
	 */
	public final static String[] messages = {decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),// 5
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),// 11
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),// 17
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")) };
	public GoogleApiClient client = null;
	public LocationHost	host		= null;
	
	public LocationTracker(LocationHost host)
	{	
		new LocationStopTask(this);
		WDGeoTracking.a(messages[14], new String[0]);
		this.host = host;
		// Any result other than SUCCESS goes to handleError and leaves client null, a case
		// stopUpdates checks for.
		int iberror = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(host.getContext());
		if (iberror !=  ConnectionResult.SUCCESS)
		{
			this.handleError(iberror);
		}
		else
		{
			WDGeoTracking.a(messages[15], new String[0]);
			client = new GoogleApiClient.Builder(host.getContext()) 
	        .addConnectionCallbacks( this) 
	        .addOnConnectionFailedListener(this) 
	        .addApi(LocationServices.API) 
	        .build();
			
			
			if (!client.isConnected() || !client.isConnecting())
			{
				WDGeoTracking.a(messages[13], new String[0]);
				client.connect();
			}
		}
	}

	@Override
	public void onLocationChanged(android.location.Location location)
	{
		WDGeoTracking.a(location);
	}

	@Override
	public void onConnected(android.os.Bundle hint)
	{
		WDGeoTracking.a(true, null);
	}

	@Override
	public void onConnectionSuspended(int cause)
	{
	}

	@Override
	public void onConnectionFailed(ConnectionResult result)
	{
		handleError(result.getErrorCode());
	}

	public final void stopHost()
	{
		WDGeoTracking.a(messages[10], new String[0]);
		if(host!=null)
		{
			host.stop();
		}
	}
	public void stopUpdates()
	{
		WDGeoTracking.a(messages[20], new String[0]);
		// Skips removal when the client was never built or is not connected, e.g. after a failed
		// availability check.
		if(client!=null && client.isConnected())
		{
			LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
			client.disconnect();
		}
	}
	
	public final void handleError(int _nError)
	{
		WDGeoTracking.a(messages[16], new String[0]);
		String message = GoogleApiAvailability.getInstance().getErrorString(_nError);
		// commit() writes synchronously, so the error text is stored under messages[5] before
		// failure is reported and the host stopped.
		SharedPreferences.Editor ed = AppSessionManager.instance.getPreferences().edit();
		ed.putString(messages[5], message);
		ed.commit();
		try
		{
			WDGeoTracking.a(false, message);
		}
		finally
		{
			WDGeoTracking.a(15.0F);
			stopHost();
		}
	}
	/**
	 * Applies an XOR in place with keys 10, 110, 100, 119, 123 cycling by index mod 5 (index 8
	 * uses 119), then hands the array to StringDecoder; the caller's array is modified.
	 */
	public static String decode(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; i < length; i++)
		{
			// Cle de masquage choisie selon la position du caractere
			int position = i % 5;
			chars[i] = (char) (chars[i] ^ (position == 0 ? 10 : position == 1 ? 110 : position == 2 ? 100 : position == 3 ? 119 : 123));
		}
		return StringDecoder.decode(chars);
	}
	public static void stopTracker(LocationTracker tracker)
	{
		tracker.stopHost();
	}
	/**
	 * Only a one-character array is changed here, XORed with 0x7b; longer or empty input passes
	 * through as is.
	 */
	static public char[] toChars(String _string)
	{
		char[] oXTableauPassword = _string.toCharArray();

		// Gestion du cas de la chaine de taille 1 masquee avec un caractere nul
		if (oXTableauPassword.length == 1)
		{
			oXTableauPassword[0] ^= 0x7b;
		}
		return oXTableauPassword;
	}
}
