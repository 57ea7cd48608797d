/*
 * Posted by Operation.setResult, so deliver runs on the handler's thread.
 */
package app.background.task;

public class CompletionRunnable implements Runnable {
   public final Operation operation;

   public CompletionRunnable(Operation operation) {
      this.operation = operation;
   }

   public void run() {
      this.operation.deliver();
   }
}
