/*
 * Sets up the process-wide session and the message box implementation when the application starts,
 * and ends the session when it terminates. It also finds the project class lazily. To do so it
 * asks the package manager for the package's launcher activities and takes the first whose
 * enclosing class extends WDProjet, caching the result in classeProjet.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.session.AppSessionManager;
import app.ui.message.MessageBoxManager;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

import java.util.List;

/**
 * The Application object: creates the session and the message boxes of the device, and answers the
 * project class, which is the class that encloses the launcher activity of the package.
 */
public class WDAndroidApp extends Application {

   /**
    * Cached by a(). It stays null while no launcher activity is nested in a WDProjet subclass, and
    * then the search is repeated on every call.
    */
   private Class<? extends WDProjet> classeProjet = null;

   @Override
   public void onCreate() {
      super.onCreate();
      new AppSessionManager(this);
      MessageBoxManager.instance = new WDMsgBoxManagerImpl();
   }

   /** The application's process ends: the program and its session end with it. */
   @Override
   public void onTerminate() {
      AppSessionManager session = AppSessionManager.instance;
      // Skips the call when no session was ever created.
      if (session != null) {
         session.terminate();
      }
      super.onTerminate();
   }

   /** The project class: the class enclosing the package's MAIN/LAUNCHER activity. */
   public Class<? extends WDProjet> a() {
      if (this.classeProjet == null) {
         Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName());
         List<ResolveInfo> activites = getPackageManager().queryIntentActivities(intent, 0);
         for (ResolveInfo info : activites) {
            try {
               Class<?> lanceur = Class.forName(info.activityInfo.name);
               Class<?> englobante = lanceur.getEnclosingClass();
               if (englobante != null && WDProjet.class.isAssignableFrom(englobante)) {
                  this.classeProjet = englobante.asSubclass(WDProjet.class);
                  break;
               }
            } catch (ClassNotFoundException e) {
               // not a class of this package's code
            }
         }
      }
      return this.classeProjet;
   }
}
