/*
 * Adapts a Callable to a Runnable: run calls call and stores either its result or the exception it
 * throws. getResult then returns the result or rethrows the stored exception unchecked, and
 * returns null if run has not been called.
 */
package app.background.task;

import java.util.concurrent.Callable;

public abstract class SyncTask<T> implements Runnable, Callable<T> {
   public T result = null;
   public Exception error = null;

   public void run() {
      try {
         this.result = this.call();
      } catch (Exception e) {
         // Only Exceptions are kept; Errors such as OutOfMemoryError leave run, which lets
         // RetryTask catch them.
         this.error = e;
      }

   }

   public final T getResult() {
      if(this.error != null) {
         throw sneakyThrow(this.error);
      } else {
         return this.result;
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
