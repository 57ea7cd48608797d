/*
 * Runs a WDCallback with fixed parameters on its own daemon thread. Attaching a notification with
 * a() starts WDThreadService under the thread name, and the finally in run() reports the end, so
 * each start meets one end. Stopping is cooperative: arreter() sets a volatile flag and
 * interrupts. The procedure ends when it reaches verifierArret, which throws ArretThread for run()
 * to swallow.
 */
package fr.pcsoft.wdjava.thread;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.notification.NotificationFactory;
import app.runtime.core.task.TaskManager;
import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A thread of the language (ThreadExécute): runs one procedure with its parameters under a name. A notification
 * attached to it puts it in a foreground service (WDThreadService) for as long as it runs, so the system keeps the
 * process alive while the thread works in the background. A stop request (end of the program) ends it at its next
 * pause.
 */
public class WDThreadWL extends Thread {

    /** Thrown in the thread at a pause once it has been asked to stop; unwinds the procedure. */
    public static final class ArretThread extends Error {
        ArretThread() {
            // No message, no cause, suppression off and no stack trace: the error is only a
            // signal, so throwing it costs little.
            super(null, null, false, false);
        }
    }

    private final WDCallback procedure;
    private final WDObjet[] parametres;
    private volatile boolean arretDemande = false;
    private NotificationFactory notification = null;

    public WDThreadWL(String nom, WDCallback procedure, WDObjet[] parametres) {
        super(nom);
        this.procedure = procedure;
        this.parametres = parametres;
        // Daemon, so a running thread does not keep the JVM from exiting.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            procedure.execute(parametres);
        } catch (ArretThread arret) {
            // stop requested: the procedure is left at its pause
        } catch (RuntimeException e) {
            // Runtime errors end the thread with a log entry under its name; Errors other than
            // ArretThread still propagate out of run.
            Log.e(getName(), "thread ended on an error", e);
        } finally {
            // Runs on every way out of the procedure, including a stop, so the task list drops the
            // ended thread.
            TaskManager.remove(this);
            // Only a thread that started the service sends it the matching end.
            if (notification != null) {
                WDThreadService.end(getName());
            }
        }
    }

    /**
     * Attaches a notification to the thread: the thread runs from now on inside the foreground service, which shows
     * the notification. The notification keeps the id it is shown under, so later posts of it modify it.
     */
    public void a(NotificationFactory pNotification) {
        if (pNotification == null) {
            return;
        }
        // Stored before the service starts, so the finally in run() sends the end even if the
        // thread finishes at once.
        notification = pNotification;
        Notification builtNotification = pNotification.createNotification(pNotification.getId());
        Context context = AppSessionManager.instance.context;
        Intent intent = new Intent(context, WDThreadService.class)
                .putExtra(WDThreadService.EXTRA_THREAD, getName())
                .putExtra(WDThreadService.EXTRA_ID, pNotification.getId())
                .putExtra(WDThreadService.EXTRA_NOTIFICATION, builtNotification);
        // From API 26 the service must be started with startForegroundService, and WDThreadService
        // answers it with startForeground.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Asks the thread to stop: it is woken from its pause and ends there. */
    public void arreter() {
        // The flag is set before the interrupt, so a thread woken by the interrupt already sees it
        // at its next check.
        arretDemande = true;
        interrupt();
    }

    /** Called at a pause of the current thread: ends it there if it is a language thread asked to stop. */
    public static void verifierArret() {
        Thread current = Thread.currentThread();
        // Any other thread, or a language thread not asked to stop, carries on unaffected.
        if (current instanceof WDThreadWL && ((WDThreadWL) current).arretDemande) {
            throw new ArretThread();
        }
    }
}
