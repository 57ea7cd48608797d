package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.session.AppSessionManager;
import app.session.StartupTask;

/**
 * The launcher activity: shows a status line (view id 3) while the session starts the project in
 * the background task, then finishes.
 */
public abstract class WDAbstractLanceur extends Activity {

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      LinearLayout racine = new LinearLayout(this);
      TextView statut = new TextView(this);
      statut.setId(3);
      racine.addView(statut);
      setContentView(racine);
      new StartupTask(this, getIntent().getExtras(), AppSessionManager.instance).execute();
   }
}
