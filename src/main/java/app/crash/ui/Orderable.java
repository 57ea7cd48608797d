/*
 * Report groups whose getName is simply the constant's name.
 */
package app.crash.ui;

/** Groups of the crash report, in the order they are shown. */
public enum Orderable {
   DEVICE,
   APPLICATION,
   SYSTEM,
   USER,
   ERROR;

   public String getName() {
      return name();
   }
}
