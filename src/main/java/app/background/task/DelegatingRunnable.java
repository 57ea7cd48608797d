package app.background.task;

/**
 * A runnable that delegates the execution to an operation.
 */
public class DelegatingRunnable implements Runnable {
  public final Operation target;
  
  /**
   * delegating constructor.
   *
   * @param targetOperation the delegating operation.
   */
  public DelegatingRunnable(Operation targetOperation) {
    target = targetOperation;
  }
  
  @Override
  public void run() {
    target.deliver();
  }
}
