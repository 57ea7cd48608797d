/*
 * A SyncTask whose run retries once after an OutOfMemoryError: it notifies the session, logs the
 * error, requests garbage collection and calls runFallback. A second OutOfMemoryError is reported
 * through WDErreurManager instead of propagating. Ordinary exceptions are still caught inside
 * SyncTask.run and kept for getResult.
 */
package app.background.task;

import util.text.StringDecoder;

import app.check.Check;
import app.i18n.Messages;
import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class RetryTask<T> extends SyncTask<T> {
   public static final String[] keys = new String[]{decrypt(unmask("")), decrypt(unmask(""))};

   public void run() {
      try {
         super.run();
      } catch (OutOfMemoryError error) {
         AppSessionManager.instance.onOutOfMemory();
         Check.logError(keys[1], error);
         System.gc();

         try {
            this.runFallback();
         } catch (OutOfMemoryError retryError) {
            WDErreurManager.a(Messages.getFormattedString(keys[0], new String[0]));
         }
      }

   }

   /**
    * Subclasses can override this to change the retry; by default it repeats SyncTask.run.
    */
   public void runFallback() {
      super.run();
   }

   /**
    * Slots 0 and 1 share the key 56, and the other slots use their own key.
    */
   public static String decrypt(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char value = chars[index];
         int slot = index % 5;
         char key = 56;
         if(slot != 0 && slot != 1) {
            if(slot != 2) {
               if(slot != 3) {
                  key = 111;
               } else {
                  key = 93;
               }
            } else {
               key = 2;
            }
         }

         chars[index] = (char)(key ^ value);
      }

      return StringDecoder.decode(chars);
   }

   public static char[] unmask(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] ^= 111;
      }

      return chars;
   }
}
