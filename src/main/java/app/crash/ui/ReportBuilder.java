/*
 * Collects the values of a crash report. The caller sets the public fields and then calls process,
 * which makes a fresh ReportValues on each call and fills it from the app session, the Build
 * constants, the runtime, the thread and the throwable. An entry whose source is missing is left
 * out rather than filled with a blank.
 */
package app.crash.ui;

import android.os.Build;

import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.Locale;

/** Builds the values of a crash report from the error, its thread and the device. */
public final class ReportBuilder {
   /**
    * Put into TIMESTAMP as a decimal string, so when left at 0 the entry reads "0".
    */
   public long time = 0L;
   public boolean includeStack = false;
   public boolean includeLogs = false;
   public boolean includeMemory = false;
   public boolean includeScreen = false;
   public Throwable cause = null;
   public Thread thread = null;

   public ReportValues process() {
      ReportValues values = new ReportValues(new ReportOptions());
      AppSessionManager session = AppSessionManager.instance;
      // Without a session instance there are no package, name or version entries, and the name and
      // version also need a project.
      if (session != null) {
         values.put(MessageOption.PACKAGE_NAME, session.getPackageName());
         if (session.project != null) {
            values.put(MessageOption.APP_NAME, session.project.getNomProjet());
            values.put(MessageOption.APP_VERSION, session.project.getVersionApplication());
         }
      }
      values.put(MessageOption.DEVICE_MODEL, Build.MODEL);
      values.put(MessageOption.DEVICE_MANUFACTURER, Build.MANUFACTURER);
      values.put(MessageOption.OS_VERSION, Build.VERSION.RELEASE);
      values.put(MessageOption.SDK_VERSION, String.valueOf(Build.VERSION.SDK_INT));
      values.put(MessageOption.LOCALE, Locale.getDefault().toString());
      // Both memory figures are byte counts of the Java heap, taken at the moment process runs.
      if (this.includeMemory) {
         Runtime runtime = Runtime.getRuntime();
         values.put(MessageOption.TOTAL_MEMORY, String.valueOf(runtime.totalMemory()));
         values.put(MessageOption.FREE_MEMORY, String.valueOf(runtime.freeMemory()));
      }
      values.put(MessageOption.TIMESTAMP, String.valueOf(this.time));
      if (this.thread != null) {
         values.put(MessageOption.THREAD_NAME, this.thread.getName());
      }
      if (this.cause != null) {
         values.put(MessageOption.EXCEPTION_CLASS, this.cause.getClass().getName());
         // String.valueOf turns a null message into the text "null" instead of failing.
         values.put(MessageOption.EXCEPTION_MESSAGE, String.valueOf(this.cause.getMessage()));
         // Only a WDException carries the WL process name that goes into CAUSE.
         if (this.cause instanceof WDException) {
            values.put(MessageOption.CAUSE, ((WDException) this.cause).getWLProcessName());
         }
         // The stack trace needs both a cause and includeStack.
         if (this.includeStack) {
            values.put(MessageOption.STACK_TRACE, WDErreurManager.a(this.cause.getStackTrace()));
         }
      }
      return values;
   }
}
