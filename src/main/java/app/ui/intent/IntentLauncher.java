/*
 * Static helpers for starting activities and tracking the activity in front. setCurrentActivity
 * stores only a weak reference, and getCurrentActivity reads it under the same class lock,
 * skipping a finishing activity unless asked. getContext falls back to the application context
 * held by AppSessionManager. toArgs rebuilds window arguments from an intent's extras.
 */
package app.ui.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.lang.ref.WeakReference;

/**
 * Starts activities and knows the activity in front (set by the window activities as they come
 * forward).
 */
public final class IntentLauncher {

   /**
    * Weak, so remembering the front activity never keeps it alive; it starts empty, so get() first
    * returns null.
    */
   private static WeakReference<Activity> activiteCourante = new WeakReference<>(null);

   private IntentLauncher() {
   }

   public static void launch(Intent intent, Context context) {
      if (!(context instanceof Activity)) {
         // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
         // Android refuses the start.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
   }

   public static synchronized void setCurrentActivity(Activity activite) {
      activiteCourante = new WeakReference<>(activite);
   }

   /** The activity in front, or null. */
   public static Activity getCurrentActivity() {
      return getCurrentActivity(false);
   }

   /** The activity in front, or null; a finishing one only when withFinishing is true. */
   public static synchronized Activity getCurrentActivity(boolean withFinishing) {
      Activity activite = activiteCourante.get();
      if (activite != null && !withFinishing && activite.isFinishing()) {
         return null;
      }
      return activite;
   }

   /** The activity in front, else the application context. */
   public static Context getContext() {
      Activity activite = getCurrentActivity(false);
      return activite != null ? activite : AppSessionManager.instance.context;
   }

   /** The window arguments a launch intent carries (see AppSessionManager.launchWindow). */
   public static WDObjet[] toArgs(Bundle extras) {
      String[] cles = AppSessionManager.STRINGS;
      // A missing count key gives 0 and an empty array; argument i is read under cles[35] followed
      // by i, for example cles[35] + "2" for the third.
      int nombre = extras.getInt(cles[34], 0);
      WDObjet[] arguments = new WDObjet[nombre];
      for (int index = 0; index < nombre; index++) {
         // Every argument comes back as a WDChaineU, whatever type it had when it was launched.
         arguments[index] = new WDChaineU(extras.getString(cles[35] + index));
      }
      return arguments;
   }
}
