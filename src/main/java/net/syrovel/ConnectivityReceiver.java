/*
 * Turns a connectivity broadcast into one integer state and passes it to a callback. onReceive
 * reads the NetworkInfo extra, finds the network type only when connected, maps it to the codes
 * listed beside connectivityState and executes the callback with a single WDEntier4. Extra keys
 * come from the strings table that the static block builds once at class load.
 */
package net.syrovel;

import util.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.annotation.ApiLevel;
import app.background.task.DeviceInfo;
import app.check.Check;


import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class ConnectivityReceiver extends BroadcastReceiver {
	public final WDCallback callback;
	public ConnectivityReceiver(WDCallback callback) {
		super();
		this.callback = callback;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra(strings[1]);
		boolean currentState = networkInfo.isConnected();
		
		int networkType = 0;
		// 3: not connected, 1: Wi-Fi or WiMAX, 2: mobile, 4: Ethernet
		int connectivityState = 3;
		
		if(currentState) {
			int sdkVersion = DeviceInfo.getSdkVersion();
			// On SDK versions up to the ApiLevel threshold the type comes from
			// NetworkInfo.getType(). Later versions read it as an int extra whose default is 0,
			// which equals ConnectivityManager.TYPE_MOBILE, so a missing extra reports state 2.
			if(sdkVersion <= ApiLevel.NETWORK_INFO_TYPE.sdkVersion)
				networkType = networkInfo.getType();
			else
				networkType = intent.getIntExtra(strings[0], 0);
		}
		
		if(currentState) {
			switch(networkType) {
				case ConnectivityManager.TYPE_MOBILE:
				case ConnectivityManager.TYPE_MOBILE_MMS:
				case ConnectivityManager.TYPE_MOBILE_SUPL:
				case ConnectivityManager.TYPE_MOBILE_DUN:
				case ConnectivityManager.TYPE_MOBILE_HIPRI: {
					connectivityState = 2;
                    break;
				}
				case ConnectivityManager.TYPE_WIFI:
				case ConnectivityManager.TYPE_WIMAX : {
					connectivityState = 1;
                    break;
				}
				case ConnectivityManager.TYPE_ETHERNET : {
					connectivityState = 4;
					break;
				}
                default:
                    // An unlisted type is reported through Check.fail2, but the state stays 3, so
                    // the callback still runs as if disconnected.
                    Check.fail2(strings[2]);
                    break;
			}
		}
		
		callback.execute(new WDObjet[] {new WDEntier4(connectivityState)});
	}

	
	public static final String[] strings;
    static {
        int i = -1;
        String[] array = new String[3];
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));

        strings = array;
    }

    /**
     * Overwrites the caller's array, XORing each char with 105, 48, 40, 30 or 13 chosen by its
     * index modulo 5, so index 7 gets the same key as index 2.
     */
    public static String decode(char[] cypher) {
        int len = cypher.length;
        for (int i = 0; len > i; i++) {
            char cypherChar = cypher[i];
            int keyChar;
            switch (i % 5) {
                case 0:
                    keyChar = 105;
                    break;
                case 1:
                    keyChar = 48;
                    break;
                case 2:
                    keyChar = 40;
                    break;
                case 3:
                    keyChar = 30;
                    break;
                default:
                    keyChar = 13;
                    break;
            }
            cypher[i] = (char) (cypherChar ^ keyChar);
        }
        return StringDecoder.fromChars(cypher);
    }

    public static char[] toChars(String word) {
        char[] chars = word.toCharArray();
        if (chars.length == 1) { //is char
            chars[0] ^= 0xd;
        }
        return chars;
    }
}
