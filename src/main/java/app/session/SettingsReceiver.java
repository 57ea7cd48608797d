/*
 * Broadcast receiver that reports back to a PermissionRequest when a broadcast arrives. If the
 * request's activity may now write system settings, the request gets a null result. Otherwise it
 * gets a SettingsException built from cacheCapacity, and a DelegatingRunnable for it is posted to
 * its handler, or to the UI handler when none is set.
 */
package app.session;

import util.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;

import app.background.task.DelegatingRunnable;
import app.thread.UiHandler;

public class SettingsReceiver extends BroadcastReceiver {

    public static final String cacheCapacity;

    // Decodes the obfuscated string constant.
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 0x59;
        }
        for (int i = 0; charArray.length > i; i++) {
            int key = i % 5;
            charArray[i] = (char) (charArray[i] ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 89 : 63 : 34 : 29 : 95));
        }
        cacheCapacity = StringDecoder.decode(charArray);
    }

    public final PermissionRequest owner;

    public SettingsReceiver(PermissionRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Settings.System.canWrite checks the write-settings grant as it stands when the broadcast
        // is received.
        if (Settings.System.canWrite(this.owner.activity)) {
            owner.setResult(null);
        }
        else {
            owner.error = new SettingsException(cacheCapacity);
            Handler handler = owner.handler;
            (handler == null ? UiHandler.getHandler() : handler).post(
                new DelegatingRunnable(owner));
        }
    }

}
