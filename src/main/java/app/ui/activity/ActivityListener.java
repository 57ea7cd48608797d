/*
 * Callbacks mirroring the Android Activity lifecycle and event hooks, each given the activity
 * concerned, so one listener can follow whichever activity shows its window.
 */
package app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

/** Told of the life of the activity showing a window (WDFenetre.ajouterEcouteurActivite). */
public interface ActivityListener {
   /**
    * savedInstanceState is null on a first creation and holds what onSaveInstanceState stored when
    * the activity is recreated.
    */
   void onCreate(Activity activity, Bundle savedInstanceState);

   void onStart(Activity activity);

   void onResume(Activity activity);

   void onPause(Activity activity);

   void onStop(Activity activity);

   void onDestroy(Activity activity);

   /** The activity has been finished. */
   void onFinish(Activity activity);

   void onSaveInstanceState(Activity activity, Bundle outState);

   void onLowMemory(Activity activity);

   /** True when the listener took the Back key. */
   boolean onBackPressed();

   /**
    * Receives the MenuItem of the chosen options-menu entry.
    */
   void onSelectOption(Activity activity, MenuItem item);

   void onNewIntent(Activity activity, Intent intent);

   void onConfigurationChanged(Activity activity, Configuration newConfig);

   /**
    * Carries requestCode, resultCode and the returned Intent as Activity.onActivityResult receives
    * them; data may be null.
    */
   void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
