/*
 * Ties the activity lifecycle to its window. onCreate records the activity as current and has the
 * window build itself on it. onResume and onPause switch AppContext task running on and off.
 * onDestroy hands the activity back to the window. Permission and activity results are forwarded
 * to AppSessionManager for whoever requested them.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.context.AppContext;
import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity of a window: each window declares its own (WDActiviteFenetre) answering the
 * window. Its creation builds and shows the window; its destruction closes it.
 */
public abstract class WDActivite extends Activity {

   public abstract WDFenetre getFenetre();

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      // Set before creerFenetre, so code run while the window builds sees this activity as
      // current.
      IntentLauncher.setCurrentActivity(this);
      getFenetre().creerFenetre(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Set again on resume, since another activity may have become current in the meantime.
      IntentLauncher.setCurrentActivity(this);
      AppContext.runTasks(true);
   }

   @Override
   protected void onPause() {
      // Tasks are switched off before super.onPause, while the activity is still resumed.
      AppContext.runTasks(false);
      super.onPause();
   }

   @Override
   protected void onDestroy() {
      getFenetre().activiteDetruite(this);
      super.onDestroy();
   }

   /** The Back key goes to the window (its cancel button); Android's own behaviour when the window leaves it. */
   @Override
   public void onBackPressed() {
      // The window returns true when it handled the key itself.
      if (!getFenetre().onBackPressed()) {
         super.onBackPressed();
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      AppSessionManager.broadcastPermissionResult(this, requestCode, permissions, grantResults);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      AppSessionManager.instance.broadcastActivityResult(this, requestCode, resultCode, data);
   }
}
