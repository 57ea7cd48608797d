/*
 * Shared Wi-Fi state and helpers: two receiver slots and a networksDisabled flag read by
 * WifiShutdownHook, a lookup of the system Wi-Fi service, and re-enabling of configured networks.
 * Loading the class registers the shutdown hook, so the first use of WifiUtil needs
 * AppSessionManager.instance to exist. Static blocks run in source order, so the hook is added
 * before strings is filled.
 */
package net.syrovel;

import util.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import app.i18n.Messages;
import app.session.AppSessionManager;


import java.util.List;

public class WifiUtil {
    /**
     * Public static slots that WifiShutdownHook unregisters and sets back to null in onStart.
     */
    public static BroadcastReceiver connectivityReceiver = null;
    public static BroadcastReceiver wifiReceiver = null;
    /**
     * When true, WifiShutdownHook re-enables every configured network in onStart.
     */
    public static boolean networksDisabled = false;

    static {
        // hook pour unregister receivers
        AppSessionManager.instance.addListener(new WifiShutdownHook());
    }

    public final static WifiManager getWifiManager() throws ErrorCodeException {
        WifiManager wifiManager = (WifiManager) AppSessionManager.instance.getSystemService(strings[10]);
        if(wifiManager != null)
            return wifiManager;
        // Thrown with code 0, since the message-only constructor leaves code unset; the text comes
        // from Messages with the key in strings[11] and no arguments.
        throw new ErrorCodeException(Messages.getFormattedString(strings[11], new String[0]));
    }
    
    /**
     * Enable all configured Wifi networks.
     */
    public final static void enableAllNetworks(WifiManager manager) {
        if(manager == null)
            return;

    	// getConfiguredNetworks may return null, which is skipped; enableNetwork is called with
    	// disableOthers false, so other networks are not disabled.
    	List<WifiConfiguration> configs = manager.getConfiguredNetworks();
    	if(configs != null) {
            for(WifiConfiguration config : configs) {
            	manager.enableNetwork(config.networkId, false);
            }
    	}
    }

	public static final String[] strings;
    static {
        int i = -1;
        String[] array = new String[24];
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));

        strings = array;
    }

    /**
     * XORs index i in place with 6, 41, 84, 9 or 94, picked by i modulo 5.
     */
    public static String decode(char[] cypher) {
        int len = cypher.length;
        for (int i = 0; len > i; i++) {
            char cypherChar = cypher[i];
            int keyChar;
            switch (i % 5) {
                case 0:
                    keyChar = 6;
                    break;
                case 1:
                    keyChar = 41;
                    break;
                case 2:
                    keyChar = 84;
                    break;
                case 3:
                    keyChar = 9;
                    break;
                default:
                    keyChar = 94;
                    break;
            }
            cypher[i] = (char) (cypherChar ^ keyChar);
        }
        return StringDecoder.fromChars(cypher);
    }

    public static char[] toChars(String word) {
        char[] chars = word.toCharArray();
        if (chars.length == 1) { //is char
            chars[0] ^= 0x5e;
        }
        return chars;
    }

}
