package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

import java.io.File;

/**
 * Application helpers: the Uri handed to other applications for a file, and the store page of an
 * application package.
 */
public final class WDAppUtils {

   private WDAppUtils() {
   }

   /** A content Uri (the app's FileProvider): a plain file Uri may not leave the app. */
   public static Uri a(File fichier) {
      Context context = AppSessionManager.instance.context;
      return FileProvider.getUriForFile(context, context.getPackageName() + ".fichiers", fichier);
   }

   /** Opens the store page of the application package. */
   public static void b(String nomPackage) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + nomPackage));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      IntentLauncher.launch(intent, AppSessionManager.instance.context);
   }
}
