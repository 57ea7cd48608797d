/*
 * Runnable that gives focus to the stored WDChamp when it runs; ComponentFocusError posts it to
 * defer a focus change.
 */
package app.error;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class FocusTask implements Runnable {
   public final WDChamp component;

   public FocusTask(ComponentFocusError error, WDChamp component) {
      this.component = component;
   }

   @Override
   public void run() {
      this.component.prendreFocus();
   }
}
