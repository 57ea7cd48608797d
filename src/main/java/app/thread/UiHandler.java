/*
 * Gives static access to a Handler on the main looper and runs tasks there. A task runs inline
 * when the caller is already on the main thread and is posted otherwise. runSync blocks the
 * calling thread until the posted task finishes, then returns its result or rethrows its failure.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The main (UI) thread: its Handler, and running work on it.
 */
public final class UiHandler {

   private static Handler handler = null;

   private UiHandler() {
   }

   public static synchronized Handler getHandler() {
      // The handler is rebuilt when missing or bound to another looper. Synchronization makes
      // concurrent first calls share one instance.
      if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
         handler = new Handler(Looper.getMainLooper());
      }
      return handler;
   }

   public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   public static void post(Runnable tache) {
      getHandler().post(tache);
   }

   /** Runs the task at once on the UI thread, or posts it there from another thread. */
   public static void runOnUi(Runnable tache) {
      if (isMainThread()) {
         tache.run();
      } else {
         post(tache);
      }
   }

   /** Runs the task on the UI thread and waits for its result. */
   public static WDObjet runSync(Callable<WDObjet> tache) {
      try {
         // On the main thread the task is called directly, because waiting there for a task posted
         // to the same thread would never return.
         if (isMainThread()) {
            return tache.call();
         }
         FutureTask<WDObjet> future = new FutureTask<>(tache);
         post(future);
         return future.get();
      } catch (java.util.concurrent.ExecutionException e) {
         // Runtime exceptions from the task are rethrown unchanged. Checked exceptions and an
         // interrupted wait are wrapped in IllegalStateException.
         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         throw new IllegalStateException(cause);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
