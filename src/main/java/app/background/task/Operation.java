/*
 * Runs work and then waits for a completion message through a handler. execute calls doWork and,
 * unless cancelled, takes a fresh message id, may show a progress view, and calls
 * HandlerProvider.awaitMessage with that id. deliver later sends that id, and setResult triggers
 * deliver by posting a CompletionRunnable. Errors from doWork are stored and rethrown after the
 * wait, and the operation is marked cancelled at the end so a late deliver does nothing.
 */
package app.background.task;

import util.text.StringDecoder;

import android.os.Handler;
import android.os.Message;

import app.error.CodedException;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.thread.UiHandler;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class Operation<T> {
   public static final String[] keys = new String[]{decrypt(unmask("")), decrypt(unmask(""))};
   /**
    * Captured at construction; when it is false, execute switches to HandlerProvider's handler for
    * posting and delivery.
    */
   public final boolean useMainThread = UiHandler.isMainThread();
   /**
    * Stays -1 until execute takes an id after doWork returns.
    */
   public int messageWhat = -1;
   /**
    * Serves as both a cancel request and a done flag: execute and deliver both set it, so a second
    * deliver is ignored.
    */
   public boolean cancelled = false;
   public Exception error = null;
   public T result = null;
   public Handler handler = null;
   public boolean delayed = false;
   public int delayMillis = 0;
   /**
    * Bit 1 enables the progress view; bit 2 makes a run that was not cancelled end with a
    * CodedException.
    */
   public int flags = 0;
   public String message = "";

   public final void execute() {
      if(!this.useMainThread) {
         this.handler = HandlerProvider.getHandler();
      }

      // Only when delayed with a positive delay; the LoadTask goes to this.handler, or to the UI
      // handler if that is null.
      if(this.delayed && this.delayMillis > 0) {
         Handler target = this.handler;
         if(target == null) {
            target = UiHandler.getHandler();
         }

         target.postDelayed(new LoadTask(this), this.delayMillis);
      }

      try {
         this.doWork();
         if(!this.cancelled) {
            this.messageWhat = HandlerProvider.obtainMessageId();
            boolean showProgress;
            // The progress view is shown only on the main thread, with bit 1 set, and before
            // session boot completes.
            if((this.flags & 1) == 1 && this.useMainThread && !AppSessionManager.instance.isBootComplete()) {
               showProgress = true;
            } else {
               showProgress = false;
            }

            if(showProgress) {
               // An empty message takes the session's pending message and clears it, so it is used
               // only once; null becomes "".
               if(StringUtils.isEmpty(this.message)) {
                  AppSessionManager session = AppSessionManager.instance;
                  String pending = session.pendingMessage;
                  session.pendingMessage = null;
                  if(pending == null) {
                     pending = "";
                  }

                  this.message = pending;
               }

               ViewHolder.getView().show(this.message);
            }

            if(!this.cancelled) {
               HandlerProvider.awaitMessage(this.delayMillis, this.messageWhat, 3, null);
            }

            if(showProgress) {
               ViewHolder.getView().hide();
            }
         }
      } catch (Exception e) {
         this.error = e;
      }

      try {
         if(this.error != null) {
            throw this.error;
         }

         // Flag bit 2 turns an otherwise successful, uncancelled run into a CodedException with
         // code 100000.
         if(!this.cancelled && (this.flags & 2) == 2) {
            throw new CodedException(Messages.getFormattedString(keys[1], new String[0]), 100000);
         }
      } catch (Exception e) {
         throw sneakyThrow(e);
      } finally {
         // Runs even when an exception is rethrown, so any later deliver returns immediately.
         if(!this.cancelled) {
            this.cancelled = true;
         }
      }
   }

   public abstract void doWork();

   public void deliver() {
      if(!this.cancelled) {
         // In delayed mode no message is sent; any stored error goes to WDErreurManager.b instead.
         if(this.delayed) {
            if(this.error != null) {
               WDErreurManager.b(this.error);
            }

            this.cancelled = true;
         } else {
            // Marked before sending, so a repeated call sends no second message.
            this.cancelled = true;
            Handler target = this.handler;
            if(target == null) {
               target = HandlerProvider.getHandler();
            }

            Message.obtain(target, this.messageWhat).sendToTarget();
         }

      }
   }

   /**
    * Stores the result, then posts a CompletionRunnable to this.handler, or to the UI handler if
    * none is set, so deliver runs on that thread.
    */
   public void setResult(T result) {
      this.result = result;
      Handler target = this.handler;
      if(target == null) {
         target = UiHandler.getHandler();
      }

      target.post(new CompletionRunnable(this));
   }

   /**
    * Uses the same per-slot XOR as the other decrypt methods; slot 2 keeps the initial key 1.
    */
   public static String decrypt(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char value = chars[index];
         int slot = index % 5;
         char key = 1;
         if(slot != 0) {
            if(slot != 1) {
               if(slot != 2) {
                  if(slot != 3) {
                     key = 83;
                  } else {
                     key = 87;
                  }
               }
            } else {
               key = 100;
            }
         } else {
            key = 98;
         }

         chars[index] = (char)(key ^ value);
      }

      return StringDecoder.decode(chars);
   }

   /**
    * Only a one-character input is XORed, with the slot-4 key.
    */
   public static char[] unmask(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] ^= 83;
      }

      return chars;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
