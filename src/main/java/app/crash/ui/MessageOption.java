/*
 * Lists the crash report entries, each tied to the Orderable group it appears under. The
 * declaration order is not grouped: DEVICE entries, for instance, come both before and after
 * SYSTEM ones. getKey returns the constant's name, so renaming a constant changes its key.
 */
package app.crash.ui;

/** Entries of the crash report, each in its group. */
public enum MessageOption {
   APP_NAME(Orderable.APPLICATION),
   APP_VERSION(Orderable.APPLICATION),
   PACKAGE_NAME(Orderable.APPLICATION),
   DEVICE_MODEL(Orderable.DEVICE),
   DEVICE_MANUFACTURER(Orderable.DEVICE),
   OS_VERSION(Orderable.SYSTEM),
   SDK_VERSION(Orderable.SYSTEM),
   LOCALE(Orderable.SYSTEM),
   TOTAL_MEMORY(Orderable.SYSTEM),
   FREE_MEMORY(Orderable.SYSTEM),
   STORAGE(Orderable.SYSTEM),
   BATTERY(Orderable.DEVICE),
   NETWORK(Orderable.DEVICE),
   ORIENTATION(Orderable.DEVICE),
   STACK_TRACE(Orderable.ERROR),
   THREAD_NAME(Orderable.ERROR),
   EXCEPTION_CLASS(Orderable.ERROR),
   EXCEPTION_MESSAGE(Orderable.ERROR),
   CAUSE(Orderable.ERROR),
   LOG_ENTRIES(Orderable.ERROR),
   TIMESTAMP(Orderable.ERROR),
   USER_ACTION(Orderable.USER),
   ENVIRONMENT(Orderable.SYSTEM),
   SCREEN(Orderable.DEVICE),
   NOTES(Orderable.USER),
   ATTACHMENT(Orderable.USER);

   /**
    * Set once per constant by the constructor.
    */
   public final Orderable group;

   MessageOption(Orderable group) {
      this.group = group;
   }

   public String getKey() {
      return name();
   }
}
