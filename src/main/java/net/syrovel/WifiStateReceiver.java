/*
 * Watches Wi-Fi network state for a WifiConnectionService and ends that service once a usable
 * state arrives. Broadcasts with another action, or whose state is scanning, disconnecting or
 * disconnected, are ignored. The first other state re-enables all configured networks through
 * WifiUtil and stops the service. The action and extra keys come from the strings table built at
 * class load.
 */
package net.syrovel;

import util.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;


import fr.pcsoft.wdjava.net.WifiConnectionService;

public class WifiStateReceiver extends BroadcastReceiver {
	public final WifiConnectionService service;
	public WifiStateReceiver(WifiConnectionService service) {
		super();
		this.service = service;
	}
    
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if(strings[1].equals(action)) {
			NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(strings[0]);
			switch(networkInfo.getDetailedState()) {
				case SCANNING:
				case DISCONNECTING:
				case DISCONNECTED: {
					return;
				}
			}
			
			// Checking and setting service.c before stopping makes this block run once while c
			// stays true, even if more broadcasts arrive before the service ends.
			if(!service.c) {
				service.c = true;
				
				WifiManager wifiManager = null;
				try {
					// A missing Wi-Fi service leaves wifiManager null, which enableAllNetworks
					// treats as a no-op, so stopSelf still runs.
					wifiManager = WifiUtil.getWifiManager();
				} catch (ErrorCodeException e) {
					// do nothing
				}
				
				// Enable all networks before exiting service
				WifiUtil.enableAllNetworks(wifiManager);

				service.stopSelf();
			}
		}
	}
	
	public static final String[] strings;
    static {
        int i = -1;
        String[] array = new String[2];
		array[++i] = decode(toChars(""));
		array[++i] = decode(toChars(""));

        strings = array;
    }

    public static String decode(char[] cypher) {
        int len = cypher.length;
        for (int i = 0; len > i; i++) {
            char cypherChar = cypher[i];
            int keyChar;
            switch (i % 5) {
                case 0:
                    keyChar = 2;
                    break;
                case 1:
                    keyChar = 99;
                    break;
                case 2:
                    keyChar = 103;
                    break;
                case 3:
                    keyChar = 76;
                    break;
                default:
                    keyChar = 121;
                    break;
            }
            cypher[i] = (char) (cypherChar ^ keyChar);
        }
        return StringDecoder.fromChars(cypher);
    }

    public static char[] toChars(String word) {
        char[] chars = word.toCharArray();
        if (chars.length == 1) { //is char
            chars[0] ^= 0x79;
        }
        return chars;
    }

}
