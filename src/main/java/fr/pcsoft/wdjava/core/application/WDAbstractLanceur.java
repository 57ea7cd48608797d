/*
 * Builds a bare layout holding one status text view and makes itself the current activity. It then
 * hands the intent extras and the shared session to a background start-up task.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.session.AppSessionManager;
import app.session.StartupTask;
import app.ui.intent.IntentLauncher;

/**
 * The launcher activity: shows a status line (view id 3) while the session starts the project in
 * the background task, then finishes. It is the activity in front until the first window's comes.
 */
public abstract class WDAbstractLanceur extends Activity {

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      LinearLayout racine = new LinearLayout(this);
      TextView statut = new TextView(this);
      // A fixed id, so the status view can be found with findViewById(3).
      statut.setId(3);
      racine.addView(statut);
      setContentView(racine);
      // the activity in front while the project starts: the start-up's message boxes show over it
      IntentLauncher.setCurrentActivity(this);
      // getExtras() is null when the launch intent carries no extras.
      new StartupTask(this, getIntent().getExtras(), AppSessionManager.instance).execute();
   }
}
