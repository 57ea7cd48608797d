package app.error;

import ui.Champ;

public class FocusTask implements Runnable {
   public final Champ component;

   public FocusTask(ComponentFocusError error, Champ component) {
      this.component = component;
   }

   @Override
   public void run() {
      this.component.prendreFocus();
   }
}
