/*
 * On dialog dismissal, sends a message to the handler from HandlerProvider; the message's what is
 * messageIds[0].
 */
package app.background.task;

import android.content.DialogInterface;
import android.os.Message;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int[] messageIds;

   public DismissListener(int[] messageIds) {
      this.messageIds = messageIds;
   }

   public void onDismiss(DialogInterface dialog) {
      Message.obtain(HandlerProvider.getHandler(), this.messageIds[0]).sendToTarget();
   }
}
