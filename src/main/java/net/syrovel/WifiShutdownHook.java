/*
 * Session listener registered by WifiUtil's static block. onStart unregisters and clears both
 * shared WifiUtil receivers, then, if networksDisabled is set, re-enables every configured network
 * and ignores any exception, such as a missing Wi-Fi service.
 */
package net.syrovel;

import app.session.ActivityCallback;
import app.session.AppSessionManager;

public final class WifiShutdownHook extends ActivityCallback {
	@Override
	public void onStart() {
		if(WifiUtil.connectivityReceiver != null) {
			AppSessionManager.instance.context.unregisterReceiver(WifiUtil.connectivityReceiver);
			WifiUtil.connectivityReceiver = null;
		}
		
		if(WifiUtil.wifiReceiver != null) {
			AppSessionManager.instance.context.unregisterReceiver(WifiUtil.wifiReceiver);
			WifiUtil.wifiReceiver = null;
		}
		
		if(WifiUtil.networksDisabled) {
			try {
				WifiUtil.enableAllNetworks(WifiUtil.getWifiManager());
			} catch (Exception e) {
				// do nothing
			}
		}
	}
}
