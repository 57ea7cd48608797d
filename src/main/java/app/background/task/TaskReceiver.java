/*
 * A one-shot broadcast receiver: the first broadcast starts the given JobTask, and the receiver
 * then unregisters itself even if starting fails. The service argument is not kept.
 */
package app.background.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.WDBackgroudTaskScheduler;

public class TaskReceiver extends BroadcastReceiver {
   public final JobTask task;

   public TaskReceiver(WDBackgroudTaskScheduler.BackgroundTaskService service, JobTask task) {
      super();
      this.task = task;
   }

   public void onReceive(Context context, Intent intent) {
      try {
         this.task.execute(new Void[0]);
      } finally {
         context.unregisterReceiver(this);
      }

   }
}
