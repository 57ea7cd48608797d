/*
 * Activity callback that writes its XML persister out through flush whenever onStart fires.
 */
package app.persistence;

import app.session.ActivityCallback;

public class FlushTask extends ActivityCallback {
   public final XmlPersistence persistence;

   public FlushTask(XmlPersistence persistence) {
      this.persistence = persistence;
   }

   @Override
   public void onStart() {
      this.persistence.flush();
   }
}
