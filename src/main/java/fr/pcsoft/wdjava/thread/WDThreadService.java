/*
 * Keeps a foreground notification up while language threads that carry notifications run. A
 * thread's start reaches the service through onStartCommand, and its end through end(), which
 * posts to the main looper. The two sets, keyed by thread name, handle either order: an end seen
 * first is parked in ended and cancels the later start. The static instance lets end() reach the
 * running service. Once no running thread is left, the service drops its notification and stops.
 */
package fr.pcsoft.wdjava.thread;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Foreground service of the language threads that have a notification attached: shows the thread's notification
 * while the thread runs and stops once no such thread is left.
 */
public class WDThreadService extends Service {

    public static final String EXTRA_THREAD = "fr.pcsoft.wdjava.thread.THREAD";
    public static final String EXTRA_ID = "fr.pcsoft.wdjava.thread.ID";
    public static final String EXTRA_NOTIFICATION = "fr.pcsoft.wdjava.thread.NOTIFICATION";

    private static WDThreadService instance = null;
    /**
     * Names of the running threads; its monitor also guards ended.
     */
    private static final Set<String> threads = new HashSet<>();
    /**
     * Names whose end arrived before their start; the matching start removes the name instead of
     * adding it.
     */
    private static final Set<String> ended = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is ignored.
        if (intent != null) {
            String thread = intent.getStringExtra(EXTRA_THREAD);
            Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
            int id = intent.getIntExtra(EXTRA_ID, -1);
            boolean empty;
            synchronized (threads) {
                if (!ended.remove(thread)) {
                    threads.add(thread);
                }
                empty = threads.isEmpty();
            }
            // startForeground runs even when the thread already ended, so a service started with
            // startForegroundService still goes foreground before it stops, as Android requires.
            if (notification != null && id != -1) {
                // From API 29 the foreground service type is passed explicitly, here data sync.
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(id, notification);
                }
            }
            if (empty) {
                stopForeground(true);
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The thread has ended: the service stops once it holds no thread. */
    static void end(String thread) {
        // Posted to the main looper so the set change and the stop run on the same thread as
        // onStartCommand.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean empty;
            synchronized (threads) {
                if (!threads.remove(thread)) {
                    ended.add(thread);
                }
                empty = threads.isEmpty();
            }
            // instance is null before the service is created or after it is destroyed; then only
            // the sets are updated.
            if (empty && instance != null) {
                instance.stopForeground(true);
                instance.stopSelf();
            }
        });
    }
}
