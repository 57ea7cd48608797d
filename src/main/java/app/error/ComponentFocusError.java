/*
 * Error that carries the WDChamp meant to regain focus. focusComponent does nothing unless the
 * component exists and has a parent window. In DEFERRED platform mode, with context flag 16 set
 * for the component, it posts a FocusTask through AppContext so that focus is taken later.
 * Otherwise it calls prendreFocus at once. Output matches the other quiet errors: one fixed line
 * for a PrintStream and nothing for the other overloads.
 */
package app.error;

import util.text.StringDecoder;

import app.session.PlatformMode;
import app.background.task.DeviceInfo;


import app.context.AppContext;

import java.io.PrintStream;
import java.io.PrintWriter;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ComponentFocusError extends Error {
   public static final String[] messages = {decode(prepare("")), decode(prepare(""))};
   public WDChamp component = null;

   @Override
   public void printStackTrace(PrintStream stream) {
      stream.println(messages[0]);
   }

   // Gives the focus back to the component, deferred when the platform requires it
   public void focusComponent() {
      // A null component, or one outside any window, is skipped without any report.
      if (this.component != null && this.component.getFenetreMere() != null) {
         if (DeviceInfo.getPlatformMode() == PlatformMode.DEFERRED
            && (AppContext.getContexte().isFlagSet(16, this.component) || AppContext.getContexte().isFlagSet(16, this.component))) {
            // Posting the task moves the focus change out of the current call.
            AppContext.post(new FocusTask(this, this.component));
         } else {
            this.component.prendreFocus();
         }
      }

   }

   @Override
   public String getMessage() {
      return messages[1];
   }

   /**
    * Same in-place index-mod-5 XOR as the other decode helpers, followed by StringDecoder.decode.
    */
   public static String decode(char[] chars) {
      int length = chars.length;

      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 67;
            break;
         case 1:
            key = 75;
            break;
         case 2:
            key = 65;
            break;
         case 3:
            key = 121;
            break;
         default:
            key = 87;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      return StringDecoder.decode(chars);
   }

   public ComponentFocusError(WDChamp component) {
      this.component = component;
   }

   @Override
   public void printStackTrace() {
   }

   @Override
   public void printStackTrace(PrintWriter writer) {
   }

   public static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x57;
      }

      return chars;
   }
}
