/*
 * Tracks language threads in a name-keyed map guarded by its own lock. execute adds and starts a
 * thread, findTask looks one up, remove drops it when it ends, and stopAll asks each to stop. The
 * first execute for each session instance also registers a listener that calls stopAll. Failed
 * lookups throw CodedException rather than returning null.
 */
package app.runtime.core.task;

import app.convert.QueryOptions;
import app.error.CodedException;
import app.session.ActivityCallback;
import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.WDThreadWL;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The running language threads by name: starts them (ThreadExécute), finds them, and stops them all when the
 * program ends.
 */
public final class TaskManager {

    /**
     * Insertion order is kept, so stopAll goes through threads in the order their names were first
     * added.
     */
    private static final Map<String, WDThreadWL> threads = new LinkedHashMap<>();
    /** The session told to stop the threads when the program ends. */
    private static AppSessionManager sessionArret = null;

    private TaskManager() {
    }

    /**
     * Starts a thread named pName running the procedure with the parameters. A thread of the same name still running
     * is an error.
     */
    public static void execute(String pName, QueryOptions pProcedure, WDObjet[] pParams, int pMode, int pOptions, long pDelay) throws CodedException {
        WDCallback procedure = WDCallback.a(pProcedure, pParams.length, 1);
        WDThreadWL thread;
        synchronized (threads) {
            WDThreadWL existing = threads.get(pName);
            // A finished thread still in the map does not block; it is replaced under the same
            // name.
            if (existing != null && existing.isAlive()) {
                throw new CodedException("Le thread " + pName + " existe déjà.");
            }
            thread = new WDThreadWL(pName, procedure, pParams);
            threads.put(pName, thread);
            // Compared by identity, so one listener is added per session instance, and a new
            // instance gets its own.
            if (sessionArret != AppSessionManager.instance) {
                sessionArret = AppSessionManager.instance;
                AppSessionManager.instance.addListener(new ActivityCallback() {
                    @Override
                    public void onStart() {
                        stopAll();
                    }
                });
            }
        }
        // Started after the lock is released and once the map holds it, so the new thread can
        // already find itself through findTask.
        thread.start();
    }

    /** The running thread of that name. */
    public static WDThreadWL findTask(String pName) throws CodedException {
        synchronized (threads) {
            // The map keeps a thread until remove is called, so this may return one that has
            // already finished.
            WDThreadWL thread = threads.get(pName);
            if (thread == null) {
                throw new CodedException("Le thread " + pName + " n'existe pas.");
            }
            return thread;
        }
    }

    /** Name of the current thread when it is a language thread, "" otherwise. */
    public static String defaultTask() {
        Thread current = Thread.currentThread();
        return current instanceof WDThreadWL ? current.getName() : "";
    }

    /** The thread has ended. */
    public static void remove(WDThreadWL pThread) {
        synchronized (threads) {
            // Only the mapped instance is dropped: if a newer thread has taken the name, an older
            // one ending leaves it in place.
            if (threads.get(pThread.getName()) == pThread) {
                threads.remove(pThread.getName());
            }
        }
    }

    /** Asks every running thread to stop (end of the program). */
    public static void stopAll() {
        List<WDThreadWL> running;
        synchronized (threads) {
            // Copied under the lock and stopped outside it, so threads that call remove while
            // stopping neither wait on this lock nor change the list being walked.
            running = new ArrayList<>(threads.values());
        }
        for (WDThreadWL thread : running) {
            thread.arreter();
        }
    }
}
