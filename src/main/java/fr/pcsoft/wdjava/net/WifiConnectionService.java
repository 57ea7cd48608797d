/*
 * Keeps a WifiStateReceiver registered for network-state broadcasts for exactly as long as the
 * service lives. onCreate creates and registers the receiver, and onDestroy unregisters it before
 * the superclass teardown.
 */
package fr.pcsoft.wdjava.net;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import net.syrovel.WifiStateReceiver;

/**
 * Service that waits for the Wi-Fi connection asked for: its {@link WifiStateReceiver} follows the network state,
 * re-enables every configured network once connected ({@link #c} set) and stops the service.
 */
public class WifiConnectionService extends Service {

    /** The connection is established and the networks are enabled again. */
    public boolean c = false;

    private WifiStateReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new WifiStateReceiver(this);
        registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // The null check makes sure the receiver is unregistered only once, and clearing the
            // field afterwards keeps it that way.
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
