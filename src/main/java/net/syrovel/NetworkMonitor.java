/*
 * Reports and watches network connectivity for the running session. isNetworkConnected does a
 * one-time query through the system connectivity service. registerConnectivityReceiver keeps one
 * ConnectivityReceiver in the static receiver field, replaces it on each call and removes it when
 * a session listener's onStart fires. Both methods run the same permission check first; a failed
 * check is passed to WDErreurManager.a and execution continues.
 */
package net.syrovel;

import util.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.background.task.StringUtils;
import app.convert.QueryOptions;
import app.session.ActivityCallback;
import app.session.AppSessionManager;
import app.session.UnknownProjectException;


import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Network monitor utilities.
 */
public class NetworkMonitor  {
    /**
     * Shared between registerConnectivityReceiver and the listeners it adds; null means nothing is
     * registered.
     */
    public static BroadcastReceiver receiver = null;
	
	/**
	 * Check network connectivity
	 * @return true if network available, false otherwise
	 */
	public final static boolean isNetworkConnected() {
		try {
			AppSessionManager.instance.checkPermission(strings[2]);
		} catch (UnknownProjectException upe) {
			WDErreurManager.a(upe.getMessage());
		}
		
		ConnectivityManager cm = (ConnectivityManager)AppSessionManager.instance.getSystemService(strings[5]);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // A network that is still connecting counts as connected; no active network gives false.
	    return netInfo != null ? netInfo.isConnectedOrConnecting() : false;
	}
	
	/**
	 * Registers an operation notified of connectivity changes. Any receiver already registered is
	 * unregistered first; an empty operation only unregisters it.
	 * @param options the operation to execute, called with a single connectivity state parameter
	 * @return always true
	 */
	public final static boolean registerConnectivityReceiver(QueryOptions options) {
		if(NetworkMonitor.receiver != null) {
			AppSessionManager.instance.context.unregisterReceiver(NetworkMonitor.receiver);
			NetworkMonitor.receiver = null;
		}
		
		// options is judged by its toString(); a blank one stops here, so the call only
		// unregisters.
		if(!StringUtils.isBlank(options.toString())) {
			try {
				AppSessionManager.instance.checkPermission(strings[2]);
			} catch (UnknownProjectException upe) {
				WDErreurManager.a(upe.getMessage());
			}
			WDCallback current = WDCallback.a(options, -1, 1);
			NetworkMonitor.receiver = new ConnectivityReceiver(current);
			AppSessionManager.instance.registerReceiver(NetworkMonitor.receiver, new IntentFilter(strings[3]), false);
			// the receiver ends with the program
			AppSessionManager.instance.addListener(new ActivityCallback() {
				@Override
				public void onStart() {
					if(NetworkMonitor.receiver != null) {
						AppSessionManager.instance.context.unregisterReceiver(NetworkMonitor.receiver);
						NetworkMonitor.receiver = null;
					}
				}
			});
		}
		
		return true;
	}
    
    public static final String[] strings;
    static {
        int i = -1;
        String[] array = new String[6];
        // Its result is discarded, so strings holds only the next six values, at indexes 0 to 5.
        decode(toChars(""));
        array[++i] = decode(toChars(""));
        array[++i] = decode(toChars(""));
        array[++i] = decode(toChars(""));
        array[++i] = decode(toChars(""));
        array[++i] = decode(toChars(""));
        array[++i] = decode(toChars(""));

        strings = array;
    }

    /**
     * Keys by index modulo 5: 111, 96, 95, 102, 95, so positions 2 and 4 share 95 through the
     * default branch.
     */
    public static String decode(char[] cypher) {
        int len = cypher.length;

        for (int i = 0; len > i; i++) {
            char cypherChar = cypher[i];

            int keyChar;
            switch (i % 5) {
                case 0:
                    keyChar = 111;
                    break;
                case 1:
                    keyChar = 96;
                    break;
                case 3:
                    keyChar = 102;
                    break;
                default:
                    keyChar = 95;
                    break;
            }

            cypher[i] = (char) (cypherChar ^ keyChar);
        }

        return StringDecoder.fromChars(cypher);
    }

    public static char[] toChars(String word) {
        char[] chars = word.toCharArray();
        if (chars.length == 1) { //is char
            chars[0] ^= 0x5f;
        }
        return chars;
    }

}
