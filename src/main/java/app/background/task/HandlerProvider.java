/*
 * Lets a thread wait for a message sent to a background looper that starts on first use.
 * getHandler creates the HandlerThread and a Handler that records each message's what code in a
 * shared set. obtainMessageId hands out codes, and awaitMessage blocks until its code appears in
 * the set, then consumes it. Since codes stay recorded until consumed, a message that arrives
 * before the wait begins is not lost.
 */
package app.background.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker thread on which operations hand back their end: a Handler whose messages are
 * recorded, so that a thread can wait for the message of its operation.
 */
public final class HandlerProvider {

   /**
    * Starts at 1000, so the first code handed out is 1001.
    */
   private static final AtomicInteger compteur = new AtomicInteger(1000);
   /**
    * Holds codes received but not yet awaited and serves as the monitor for wait and notifyAll;
    * being a Set, two arrivals of one code before a wait count only once.
    */
   private static final Set<Integer> recus = new HashSet<>();
   private static Handler handler = null;

   private HandlerProvider() {
   }

   public static synchronized Handler getHandler() {
      if (handler == null) {
         HandlerThread thread = new HandlerThread("HandlerProvider");
         thread.start();
         handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
               synchronized (recus) {
                  recus.add(message.what);
                  recus.notifyAll();
               }
            }
         };
      }
      return handler;
   }

   /** A new message id for an operation. */
   public static int obtainMessageId() {
      return compteur.incrementAndGet();
   }

   /**
    * Waits until the message what has been received (at most delai ms when delai > 0).
    * Returns true when it was received.
    */
   public static boolean awaitMessage(int delai, int what, int mode, Object attente) {
      getHandler();
      // A delai of zero or less means waiting with no deadline.
      long fin = delai > 0 ? System.currentTimeMillis() + delai : Long.MAX_VALUE;
      synchronized (recus) {
         while (!recus.remove(what)) {
            long reste = fin - System.currentTimeMillis();
            if (reste <= 0) {
               return false;
            }
            try {
               // Waking at least every 100 ms rechecks the deadline even when no notify comes.
               recus.wait(Math.min(reste, 100L));
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               return false;
            }
         }
      }
      return true;
   }

   /** Fails when called from another thread than the main one. */
   public static void ensureMainThread() {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException(Thread.currentThread().getName());
      }
   }
}
