/*
 * Reads two extras from the click intent. A boolean first brings the app's launch activity
 * forward. A procedure name is then run through WDCallback with no arguments.
 */
package fr.pcsoft.wdjava.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Receives the click on a notification: brings the application forward when the notification asks for it
 * (ActiveApplication), then runs its click procedure (ActionClic) on the main thread.
 */
public class WDNotificationReceiver extends BroadcastReceiver {

    public static final String EXTRA_ACTION_CLIC = "fr.pcsoft.wdjava.notification.ACTION_CLIC";
    public static final String EXTRA_ACTIVE_APPLICATION = "fr.pcsoft.wdjava.notification.ACTIVE_APPLICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(EXTRA_ACTIVE_APPLICATION, false)) {
            // The launch intent is null for a package with no launcher activity; then nothing is
            // brought forward but the procedure still runs.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                // NEW_TASK is required when an activity is started from a receiver's context
                // rather than from an activity.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(launch);
            }
        }
        String procedure = intent.getStringExtra(EXTRA_ACTION_CLIC);
        // A missing or empty name runs nothing.
        if (procedure != null && !procedure.isEmpty()) {
            WDCallback.a(new WDChaine(procedure), new WDObjet[0]);
        }
    }
}
