/*
 * Runs a named callback for a scheduled Android job on a background thread. onPreExecute looks the
 * callback up by a name taken from the job extras, and if it can't be used, cancels both the job
 * and this task. doInBackground runs the callback unless a session check and a timestamp gap say
 * to skip. Both completion paths report the job finished to the JobService.
 */
package app.background.task;

import util.text.StringDecoder;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.Log;

import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.WDBackgroudTaskScheduler;

public final class JobTask extends AsyncTask<Void, Void, Object> {
   /**
    * Built once at class load; index 0 is the extras key for the callback name, index 3 the key
    * for a stored timestamp, and indexes 1 and 2 wrap the log text.
    */
   public static final String[] keys = new String[]{decrypt(unmask("")), decrypt(unmask("")), decrypt(unmask("")), decrypt(unmask(""))};
   public JobService service;
   public WDCallback callback;
   public JobParameters params;

   public void onPreExecute() {
      String callbackName = this.params.getExtras().getString(keys[0]);
      if(!StringUtils.isEmpty(callbackName)) {
         this.callback = WDCallback.a(new WDChaine(callbackName), 0, 0);
      }

      // Cancelling the task makes AsyncTask call onCancelled instead of onPostExecute, so the job
      // is still reported finished.
      if(this.callback == null || this.callback.d() != null) {
         Log.e("", keys[2] + callbackName + keys[1]);
         WDBackgroudTaskScheduler.a().cancel(this.params.getJobId());
         this.cancel(false);
      }

   }

   public Object doInBackground(Void ... unused) {
      boolean run;
      if(this.callback != null) {
         run = true;
      } else {
         run = false;
      }

      // Skips when there is no callback, or when the session asks for no refresh and less than
      // WDBackgroudTaskScheduler.b() milliseconds have passed since the stored timestamp.
      if(!run || !AppSessionManager.instance.shouldRefresh() && System.currentTimeMillis() - this.params.getExtras().getLong(keys[3]) < WDBackgroudTaskScheduler.b()) {
         run = false;
      }

      if(run) {
         this.callback.execute();
      }

      // Returns the params so that onPostExecute can hand them to jobFinished.
      return this.params;
   }

   public void onPostExecute(Object parameters) {
      // Passing false to jobFinished asks the system not to reschedule the job.
      this.service.jobFinished((JobParameters)parameters, false);
   }

   public void onCancelled(Object parameters) {
      this.service.jobFinished(this.params, false);
   }

   /**
    * XORs each char in place with one of five keys, chosen by index % 5, then passes the array to
    * StringDecoder.decode; the input array is changed.
    */
   public static String decrypt(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char value = chars[index];
         int slot = index % 5;
         char key;
         if(slot != 0) {
            if(slot != 1) {
               if(slot != 2) {
                  if(slot != 3) {
                     key = 28;
                  } else {
                     key = 127;
                  }
               } else {
                  key = 103;
               }
            } else {
               key = 19;
            }
         } else {
            key = 88;
         }

         chars[index] = (char)(key ^ value);
      }

      return StringDecoder.decode(chars);
   }

   /**
    * A one-character input is XORed with the slot-4 key first; inputs of any other length are
    * returned as their chars unchanged.
    */
   public static char[] unmask(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] ^= 28;
      }

      return chars;
   }

   public JobTask(JobService service, JobParameters params) {
      this.service = service;
      this.params = params;
   }
}
