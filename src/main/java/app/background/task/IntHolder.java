/*
 * A mutable box around one int, set through the constructor.
 */
package app.background.task;

public class IntHolder {
   public int value = 0;

   public IntHolder(int value) {
      this.value = value;
   }
}
