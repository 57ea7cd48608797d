/*
 * Keeps one process-wide session for an Android app: the constructor records the context and
 * directories, feature bits in flags and the starting theme mode. It then gives the rest of the
 * program context lookups, permission checks and requests, and activity launches. createProject
 * builds the project object and start runs it, then sends the PendingIntents that requestStart
 * queued while nothing was running. Ending goes through onSessionChanged(false), setEnabled(false)
 * or terminate, which all set the exiting bit and shut down. Activity and permission results
 * travel back to listeners as broadcasts.
 */
package app.session;

import util.text.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import app.background.task.DeviceInfo;
import app.background.task.HandlerProvider;
import app.background.task.Operation;
import app.background.task.StringUtils;
import app.crash.CrashHandler;
import app.check.Check;
import app.annotation.ApiLevel;
import app.i18n.Messages;
import app.ui.compat.Compat;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import app.ui.intent.IntentLauncher;
import app.ui.fenetre.WindowOpenMode;
import validation.PreconditionException;
import validation.Preconditions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAndroidApp;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.service.WDServiceLocal;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.tlm.WDTelemetrie;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AppSessionManager extends BaseAppSession {
   /**
    * Lookup table filled once by the static block; every user-visible key, action and class name
    * in this class is read from it by index.
    */
   public static final String[] STRINGS;
   /**
    * Key of a boolean in the app's shared preferences; when true, the constructor calls a static
    * method found by reflection.
    */
   public static final String PREF_FLAG_KEY;
   /**
    * The single live session: set first thing in the constructor, which refuses to run while it is
    * non-null, and cleared only by terminate.
    */
   public static AppSessionManager instance;
   /**
    * Shared across instances and created lazily by getSessionDatabase; terminate closes it and
    * sets it back to null.
    */
   public static SessionDatabase sessionDatabase;
   public Context context;
   /**
    * Wall-clock milliseconds taken when the constructor runs.
    */
   public long startTime = 0L;
   /**
    * Parent of filesDir, so it stays null when the context returns no files directory.
    */
   public File dataDir = null;
   public File filesDir = null;
   /**
    * Bit set: 1 created, 2 exiting, 4 restart launched, 8 dark theme supported, 16 the config
    * string was set in the constructor.
    */
   public int flags;
   /**
    * The low three bits hold the base mode (1 to 4). Bit 8 stops applyNightMode from calling the
    * project; the constructor clears it once the first mode is applied.
    */
   public int themeMode = 0;
   public boolean nightMode = false;
   /**
    * Intents that wait for start or flushPendingIntents; created on the first requestStart and set
    * back to null once sent.
    */
   public List<PendingIntent> pendingIntents = null;
   public WDAndroidApp app;
   public WDServiceLocal localService = null;
   /**
    * How the process was started; 1 is a user launch, and any of bits 2, 4, 8 or 16 means the
    * launch came without a UI (see isLaunchedWithoutUi).
    */
   public int launchFlags = 0;
   /**
    * Created on the first permission request, so ids run 1, 2, 3 for the life of the session.
    */
   public AtomicInteger requestCounter;

   // Encoded string table, decoded once when the class is loaded
   static {
      String[] strings = new String[84];
      PREF_FLAG_KEY = decode(toChars(""));
      strings[0] = decode(toChars(""));
      strings[1] = decode(toChars(""));
      strings[2] = decode(toChars(""));
      strings[3] = decode(toChars(""));
      strings[4] = decode(toChars(""));
      strings[5] = decode(toChars(""));
      strings[6] = decode(toChars(""));
      strings[7] = decode(toChars(""));
      strings[8] = decode(toChars(""));
      strings[9] = decode(toChars(""));
      strings[10] = decode(toChars(""));
      strings[11] = decode(toChars(""));
      strings[12] = decode(toChars(""));
      strings[13] = decode(toChars(""));
      strings[14] = decode(toChars(""));
      strings[15] = decode(toChars(""));
      strings[16] = decode(toChars(""));
      strings[17] = decode(toChars(""));
      strings[18] = decode(toChars(""));
      strings[19] = decode(toChars(""));
      strings[20] = decode(toChars(""));
      strings[21] = decode(toChars(""));
      strings[22] = decode(toChars(""));
      strings[23] = decode(toChars(""));
      strings[24] = decode(toChars(""));
      strings[25] = decode(toChars(""));
      strings[26] = decode(toChars(""));
      strings[27] = decode(toChars(""));
      strings[28] = decode(toChars(""));
      strings[29] = decode(toChars(""));
      strings[30] = decode(toChars(""));
      strings[31] = decode(toChars(""));
      strings[32] = decode(toChars(""));
      strings[33] = decode(toChars(""));
      strings[34] = decode(toChars(""));
      strings[35] = decode(toChars(""));
      strings[36] = decode(toChars(""));
      strings[37] = decode(toChars(""));
      strings[38] = decode(toChars(""));
      strings[39] = decode(toChars(""));
      strings[40] = decode(toChars(""));
      strings[41] = decode(toChars(""));
      strings[42] = decode(toChars(""));
      strings[43] = decode(toChars(""));
      strings[44] = decode(toChars(""));
      strings[45] = decode(toChars(""));
      strings[46] = decode(toChars(""));
      strings[47] = decode(toChars(""));
      strings[48] = decode(toChars(""));
      strings[49] = decode(toChars(""));
      strings[50] = decode(toChars(""));
      strings[51] = decode(toChars(""));
      strings[52] = decode(toChars(""));
      strings[53] = decode(toChars(""));
      strings[54] = decode(toChars(""));
      strings[55] = decode(toChars(""));
      strings[56] = decode(toChars(""));
      strings[57] = decode(toChars(""));
      strings[58] = decode(toChars(""));
      strings[59] = decode(toChars(""));
      strings[60] = decode(toChars(""));
      strings[61] = decode(toChars(""));
      strings[62] = decode(toChars(""));
      strings[63] = decode(toChars(""));
      strings[64] = decode(toChars(""));
      strings[65] = decode(toChars(""));
      strings[66] = decode(toChars(""));
      strings[67] = decode(toChars(""));
      strings[68] = decode(toChars(""));
      strings[69] = decode(toChars(""));
      strings[70] = decode(toChars(""));
      strings[71] = decode(toChars(""));
      strings[72] = decode(toChars(""));
      strings[73] = decode(toChars(""));
      strings[74] = decode(toChars(""));
      strings[75] = decode(toChars(""));
      strings[76] = decode(toChars(""));
      strings[77] = decode(toChars(""));
      strings[78] = decode(toChars(""));
      strings[79] = decode(toChars(""));
      strings[80] = decode(toChars(""));
      strings[81] = decode(toChars(""));
      strings[82] = decode(toChars(""));
      strings[83] = decode(toChars(""));
      // The array is published only after all 84 entries are filled, so no reader sees a partly
      // built table.
      STRINGS = strings;
      instance = null;
      sessionDatabase = null;
   }

   /**
    * Sends the result of a runtime permission request as an app broadcast under one action,
    * carrying the request code, the permission names and the grant results as extras.
    */
   public static final void broadcastPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
      Intent intent = new Intent(STRINGS[49]);
      intent.putExtra(STRINGS[50], requestCode);
      intent.putExtra(STRINGS[51], permissions);
      intent.putExtra(STRINGS[52], grantResults);
      activity.sendBroadcast(intent);
   }

   /**
    * Order matters: instance is set before anything else so code reached from here can find the
    * session. CrashHandler is installed before any step that can fail.
    */
   public AppSessionManager(WDAndroidApp app) {
      if (instance != null) {
         throw new IllegalStateException(STRINGS[47]);
      } else {
         instance = this;
         this.app = app;
         this.context = app.getApplicationContext();
         this.startTime = System.currentTimeMillis();
         CrashHandler.install();
         this.filesDir = this.context.getFilesDir();
         if (this.filesDir != null) {
            this.dataDir = this.filesDir.getParentFile();
         }

         // getRootDir asserts filesDir is non-null and falls back to external storage root when it
         // is null.
         this.baseDir = this.getRootDir();
         boolean night = true;
         // Starts from the created bit alone; earlier bits are not kept.
         this.flags = 1;
         // From Android 10 dark theme is taken as supported outright; older systems need a boolean
         // resource, looked up by name, that is present (id > 0) and true.
         if (DeviceInfo.isSdkAtLeast(ApiLevel.ANDROID_Q)) {
            this.flags |= 8;
         } else {
            Resources resources = this.getResources();
            String[] strings = STRINGS;
            int identifier = resources.getIdentifier(strings[43], strings[45], strings[46]);
            if (identifier > 0 && resources.getBoolean(identifier)) {
               this.flags |= 8;
            }
         }

         // A non-empty config value sets bit 16 and is written by reflection into a static field;
         // createProject later appends a project-specific suffix to the same field.
         String value = ConfigLoader.getString(ConfigFile.MAIN, STRINGS[42], "");
         if (!StringUtils.isEmpty(value)) {
            this.flags |= 16;

            try {
               Field field = Class.forName(STRINGS[48]).getDeclaredField(STRINGS[40]);
               field.setAccessible(true);
               field.set((Object)null, value);
            } catch (Exception e) {
               Check.logError("", e);
            }
         }

         SharedPreferences preferences = this.getPreferences();
         if (preferences != null) {
            boolean enabled = preferences.getBoolean(PREF_FLAG_KEY, false);
            if (enabled) {
               // Calls a static one-boolean method with true. If the class or method does not
               // exist, the preference is turned off and committed at once so the next start does
               // not try again; other failures are only logged.
               try {
                  Class.forName(STRINGS[44]).getMethod("", Boolean.TYPE).invoke((Object)null, Boolean.TRUE);
               } catch (Exception e) {
                  if (e instanceof ClassNotFoundException || e instanceof NoSuchMethodException) {
                     SharedPreferences.Editor editor = preferences.edit();
                     editor.putBoolean(PREF_FLAG_KEY, false);
                     editor.commit();
                  }

                  Check.logError(STRINGS[39], e);
               }
            }
         }

         // Theme mode: 1 = light only, 2 = follow the system, 3 = dark, 4 = light
         int mode = ConfigLoader.getBoolean(ConfigFile.MAIN, STRINGS[41], false) ? 2 : 1;
         // themeMode starts at 0, so this branch always runs here. Example: the config boolean is
         // true, so mode is 2, the bases 0 and 2 differ, and themeMode becomes 2 before the
         // switch.
         int previous = this.themeMode;
         if (previous != mode) {
            int previousBase = previous & 7;
            int modeBase = mode & 7;
            this.themeMode = mode;
            if (previousBase != modeBase) {
               // Checked after themeMode has been updated, so it tests the new mode; bases 2 to 4
               // pass, and only a base outside 1 to 4 reaches the error.
               if (modeBase != 1 && !this.hasThemeMode()) {
                  WDErreurManager.a(Messages.getFormattedString(STRINGS[23], new String[0]));
                  throw null;
               }

               // AppCompat night modes used: -1 follows the system, 2 forces night, 1 forces day.
               switch (modeBase) {
               case 1:
                  night = false;
                  break;
               case 2:
                  AppCompatDelegate.setDefaultNightMode(-1);
                  int uiMode = this.context.getResources().getConfiguration().uiMode;
                  // uiMode & 48 isolates the night bits; 32 means night. Any other value,
                  // including undefined, counts as day.
                  if ((uiMode & 48) != 32) {
                     night = false;
                  }
                  break;
               case 3:
                  AppCompatDelegate.setDefaultNightMode(2);
                  break;
               case 4:
                  AppCompatDelegate.setDefaultNightMode(1);
                  night = false;
                  break;
               default:
                  Check.fail(STRINGS[22]);
                  return;
               }

               // For base 1 this does nothing, because hasThemeMode is false for it.
               this.applyNightMode(night);
            }

            // Clears bit 8 so later applyNightMode calls may notify the project.
            this.themeMode &= -9;
         }
      }
   }

   /**
    * The permission-gated cache directory from Compat is used when available; otherwise, or when
    * it yields null, the context's own cache directory is returned.
    */
   public final File getCacheDir() {
      File cacheDir = null;
      if (this.hasPermission(STRINGS[28])) {
         cacheDir = Compat.getInstance().getCacheDir(this.context);
      }

      if (cacheDir == null) {
         cacheDir = this.context.getCacheDir();
      }

      return cacheDir;
   }

   public final PackageManager getPackageManager() {
      return this.context.getPackageManager();
   }

   public final String getPackageName() {
      return this.context.getPackageName();
   }

   public final Object getSystemService(String name) {
      return this.context.getSystemService(name);
   }

   public final Resources getResources() {
      return this.context.getResources();
   }

   public final AssetManager getAssets() {
      return this.context.getAssets();
   }

   /**
    * Each of these tests one bit of flags (1 created, 2 exiting, 8 dark theme supported).
    */
   public final boolean isCreated() {
      return (this.flags & 1) > 0;
   }

   public final boolean isExiting() {
      return (this.flags & 2) > 0;
   }

   public final boolean isDarkThemeSupported() {
      return (this.flags & 8) > 0;
   }

   /**
    * && binds tighter than ||, so the first test needs both BRAND and DEVICE to start with the
    * same marker. Each other test matches alone on a single Build field.
    */
   public final boolean isEmulator() {
      if (Build.BRAND.startsWith(STRINGS[12])
         && Build.DEVICE.startsWith(STRINGS[12])
         || Build.FINGERPRINT.startsWith(STRINGS[12])
         || Build.FINGERPRINT.startsWith(STRINGS[11])
         || Build.HARDWARE.contains(STRINGS[15])
         || Build.HARDWARE.contains(STRINGS[10])
         || Build.MODEL.contains(STRINGS[16])
         || Build.MODEL.contains(STRINGS[13])
         || Build.MODEL.contains(STRINGS[8])
         || Build.MANUFACTURER.contains(STRINGS[5])
         || Build.PRODUCT.contains(STRINGS[9])
         || Build.PRODUCT.contains(STRINGS[16])
         || Build.PRODUCT.contains(STRINGS[7])
         || Build.PRODUCT.contains(STRINGS[6])
         || Build.PRODUCT.contains(STRINGS[18])
         || Build.PRODUCT.contains(STRINGS[14])
         || Build.PRODUCT.contains(STRINGS[17])) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * 128 is PackageManager.GET_META_DATA, which makes metaData filled in. Without it that bundle
    * is null. Returns null when the package cannot be found.
    */
   public final ApplicationInfo getApplicationInfo(boolean withMetaData) {
      try {
         return this.getPackageManager().getApplicationInfo(this.getPackageName(), withMetaData ? 128 : 0);
      } catch (PackageManager.NameNotFoundException e) {
         Check.logError(STRINGS[0], e);
         return null;
      }
   }

   /**
    * Returns null when the application info, its metadata bundle or the key is missing.
    */
   public final String getMetaData(String key) {
      ApplicationInfo info = this.getApplicationInfo(true);
      if (info != null && info.metaData != null) {
         return info.metaData.getString(key);
      } else {
         return null;
      }
   }

   public final PackageInfo getPackageInfo() {
      try {
         return this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
         Check.logError(STRINGS[4], e);
         return null;
      }
   }

   /**
    * 0 is PackageManager.PERMISSION_GRANTED.
    */
   public final boolean hasPermission(String permission) {
      return androidx.core.content.ContextCompat.checkSelfPermission(this.context, permission) == 0;
   }

   /**
    * A missing permission raises UnknownProjectException, except for the one at STRINGS[2], which
    * is accepted when the permission at STRINGS[1] is granted instead.
    */
   public final void checkPermission(String permission) {
      if (!this.hasPermission(permission)) {
         if (!permission.equals(STRINGS[2])) {
            throw rethrow(new UnknownProjectException(permission));
         } else {
            this.checkPermission(STRINGS[1]);
         }
      }
   }

   /**
    * Callers rely on a non-null directory; the external root is only reached when the context gave
    * no files directory.
    */
   public final File getRootDir() {
      Check.assertNotNull(this.filesDir, STRINGS[37]);
      if (this.filesDir != null) {
         return this.filesDir;
      } else {
         try {
            return DeviceInfo.getExternalStorageRoot();
         } catch (Exception e) {
            if (!(e instanceof CodedException)) {
               throw rethrow(e);
            }
            WDErreurManager.a((CodedException) e);
            throw null;
         }
      }
   }

   /**
    * Does nothing when every permission is already granted. Otherwise it throws for the first
    * missing one when runtime requests are impossible, and else runs a PermissionRequest with the
    * whole list, granted ones included.
    */
   public final void requestPermissions(String... permissions) {
      List<String> missing = new LinkedList<>();

      for (int index = 0; index < permissions.length; index++) {
         String permission = permissions[index];
         if (!this.hasPermission(permission)) {
            missing.add(permission);
         }
      }

      if (!missing.isEmpty()) {
         // Runtime requests need Android 6 and an app targeting API 23 or later
         if (!DeviceInfo.isSdkAtLeast(ApiLevel.ANDROID_M)) {
            throw rethrow(new UnknownProjectException(missing.get(0)));
         }

         ApplicationInfo info = this.getApplicationInfo(false);
         int targetSdkVersion;
         // Unknown application info counts as target 0, which fails the check below.
         if (info == null) {
            targetSdkVersion = 0;
         } else {
            targetSdkVersion = info.targetSdkVersion;
         }

         if (targetSdkVersion <= 22) {
            throw rethrow(new UnknownProjectException(missing.get(0)));
         }

         // Without a live, non-finishing activity, one is obtained from a static no-argument
         // method found by reflection. finishActivity stays true so that borrowed activity is
         // closed after the request. A reflection failure drops the request silently after
         // logging.
         Activity activity = IntentLauncher.getCurrentActivity(true);
         boolean finishActivity = true;
         if (activity != null && !activity.isFinishing()) {
            finishActivity = false;
         } else {
            try {
               activity = (Activity)Class.forName(STRINGS[55]).getDeclaredMethod("").invoke((Object)null);
            } catch (Exception e) {
               Check.logError(STRINGS[56], e);
               return;
            }
         }

         if (this.requestCounter == null) {
            this.requestCounter = new AtomicInteger();
         }

         int requestId = this.requestCounter.incrementAndGet();
         Operation request = new PermissionRequest(this, permissions, activity, requestId);

         try {
            request.execute();
         } catch (Exception e) {
            // Only UnknownProjectException reaches the caller; any other failure goes to the error
            // manager and the method continues.
            if (e instanceof UnknownProjectException) {
               throw rethrow(e);
            }
            WDErreurManager.b(e);
         }

         if (finishActivity) {
            activity.finish();
         }
      }
   }

   public static AppSessionManager getInstance() {
      return instance;
   }

   /**
    * Acts only when the theme mode is not light-only and the value changes. The project hears of
    * it (call 285) only while running and with bit 8 clear, and every open window is switched
    * either way.
    */
   public final void applyNightMode(boolean night) {
      if (this.hasThemeMode()) {
         if (night != this.nightMode) {
            this.nightMode = night;
            if (this.isRunning() && (this.themeMode & 8) == 0) {
               this.project.appelPCode(285);
            }

            for (WDFenetre window : this.windows) {
               window.setNightMode(this.nightMode);
            }
         }

      }
   }

   /**
    * Bit 4 blocks a second launch while a restart is pending; it is cleared again once the session
    * is active. The flags 335544320 are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, needed
    * because the application context is not an activity.
    */
   public final void restartApplication() {
      if (this.isActive()) {
         this.flags &= -5;
      }

      if ((this.flags & 4) == 4) {
         return;
      }

      this.flags |= 4;
      Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
      if (launchIntent != null) {
         launchIntent.setFlags(335544320);
         IntentLauncher.launch(launchIntent, this.context);
      }
   }

   /**
    * Takes the path of a named database, removes the name and the trailing separator, leaving the
    * databases directory; for example .../databases/NAME becomes .../databases.
    */
   public final File getDatabaseDir() {
      String name = STRINGS[31];
      String path = StringUtils.replace(this.context.getDatabasePath(name).getPath(), name, "");
      return new File(FileUtils.stripTrailingSeparator(path));
   }

   /**
    * File name is the package name followed by the application class name. Mode 4 is
    * Context.MODE_MULTI_PROCESS.
    */
   public final SharedPreferences getPreferences() {
      PackageInfo info = this.getPackageInfo();
      String name = info != null ? info.packageName + "" + info.applicationInfo.name : "";
      return this.context.getSharedPreferences(name, 4);
   }

   /**
    * Synchronized so two threads asking at once share one database object.
    */
   public final synchronized SessionDatabase getSessionDatabase() {
      if (sessionDatabase == null) {
         sessionDatabase = new SessionDatabase(this.context);
      }

      return sessionDatabase;
   }

   @Override
   public final WDServiceLocal getLocalService(boolean create) {
      if (this.localService == null && create) {
         Operation bind = new ServiceBinderTask(this);

         try {
            bind.execute();
         } catch (Exception e) {
            Check.logError(STRINGS[21], e);
         }
      }

      return this.localService;
   }

   @TargetApi(value = 23)
   public final boolean isInLockTaskMode() {
      ActivityManager activityManager = (ActivityManager)this.context.getSystemService(STRINGS[53]);
      boolean locked = false;
      if (activityManager == null) {
         return false;
      } else {
         boolean marshmallow = DeviceInfo.isSdkAtLeast(ApiLevel.ANDROID_M);
         if (!marshmallow) {
            if (DeviceInfo.isSdkAtLeast(ApiLevel.ANDROID_L)) {
               return activityManager.isInLockTaskMode();
            }
            return false;
         } else {
            if (activityManager.getLockTaskModeState() != 0) {
               locked = true;
            }

            return locked;
         }
      }
   }

   // From Android 10 on, only a device owner app may bring an activity up from the background
   public final boolean canLaunchActivity() {
      boolean deviceOwner;
      if (DeviceInfo.isSdkAtLeast(ApiLevel.ANDROID_Q)) {
         DevicePolicyManager policyManager = (DevicePolicyManager)this.context.getSystemService(STRINGS[38]);
         if (policyManager != null && policyManager.isDeviceOwnerApp(this.context.getPackageName())) {
            deviceOwner = true;
         } else {
            deviceOwner = false;
         }

         if (!deviceOwner) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean isLaunchedWithoutUi() {
      return (this.launchFlags & 30) > 0;
   }

   /**
    * True for base values 2 to 7; false for 0 (unset) and 1 (light only).
    */
   public final boolean hasThemeMode() {
      return (this.themeMode & 7) > 1;
   }

   /**
    * True before the project runs if the launch had no UI, or at any time while the state is
    * BACKGROUND.
    */
   public boolean isRunningWithoutUi() {
      if (!this.isRunning() && this.isLaunchedWithoutUi()) {
         return true;
      }

      return this.state == AppState.BACKGROUND;
   }

   /**
    * The intent is always queued first. If a UI-less launch is already under way, start sends it
    * later. Otherwise launchFlags takes the new launch type, and the app either opens its launcher
    * activity or, when it may not, creates and starts the project in place.
    */
   public final void requestStart(int launchType, PendingIntent intent) {
      if (this.pendingIntents == null) {
         this.pendingIntents = new LinkedList<>();
      }

      this.pendingIntents.add(intent);
      if (this.isLaunchedWithoutUi()) {
         return;
      }

      this.launchFlags = launchType;
      if (this.canLaunchActivity()) {
         Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
         Check.assertNotNull(launchIntent, STRINGS[57]);
         if (launchIntent != null) {
            launchIntent.setFlags(335544320);
            IntentLauncher.launch(launchIntent, this.context);
         }
      } else {
         // A project already created means start has run or will run and sends the queue, so
         // nothing more is needed.
         if (this.isProjectCreated()) {
            return;
         }

         if (this.createProject(false)) {
            this.start();
         }
      }
   }

   @Override
   public boolean checkMainWindow() {
      boolean result = false;
      try {
         Preconditions.verify();
      } catch (Exception e) {
         if (!(e instanceof PreconditionException)) {
            throw rethrow(e);
         }
         WDErreurManager.a(e.getMessage(), new String[]{Messages.getFormattedString(STRINGS[27], new String[0])});
         throw null;
      }

      WDFenetre window = this.findWindow(STRINGS[26], false);
      Check.assertNotNull(window, STRINGS[25]);
      if (window != null) {
         Operation check = new WindowAttacher(this, window);

         try {
            check.execute();
            result = (Boolean) check.result;
         } catch (Exception e) {
            Check.logError(STRINGS[24], e);
         }
      }

      return result;
   }

   /**
    * Must be called while the session is not active and only once per session, since an existing
    * project raises IllegalStateException. A user launch sets launchFlags to 1, so start treats it
    * as a launch with a UI.
    */
   public boolean createProject(boolean userLaunch) {
      Check.assertFalse(this.isActive(), STRINGS[83]);
      this.setState(AppState.STARTING);
      if (userLaunch) {
         this.launchFlags = 1;
      }

      // The thread policy allows every operation on this thread, while the VM policy detects every
      // check and only logs violations.
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
      Class<? extends WDProjet> projectClass = this.app.a();
      if (this.project != null) {
         throw new IllegalStateException(BaseAppSession.BASE_STRINGS[4]);
      }

      boolean created;
      try {
         // Needs an accessible no-argument constructor; any failure is logged and the method
         // returns false, leaving project null.
         this.project = projectClass.newInstance();
         created = true;
      } catch (Exception e) {
         Check.logError(BaseAppSession.BASE_STRINGS[3], e);
         created = false;
      }

      if (created) {
         // Only when the constructor set bit 16: the static field's current value gets a suffix
         // read from a class in the project's root package.
         if ((this.flags & 16) > 0) {
            try {
               Field field = Class.forName(STRINGS[48]).getDeclaredField(STRINGS[40]);
               field.setAccessible(true);
               Field suffix = Class.forName(this.project.getPackageRacine() + STRINGS[81]).getField(STRINGS[82]);
               field.set((Object)null, field.get((Object)null).toString() + suffix.get((Object)null).toString());
            } catch (Exception e) {
               Check.logError("", e);
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final boolean start() {
      if (super.start()) {
         if (this.isLaunchedWithoutUi()) {
            if (this.isStarting()) {
               this.setState(AppState.BACKGROUND);
            }
         } else {
            this.markStarted();
         }

         List<PendingIntent> pending = this.pendingIntents;
         if (pending != null) {
            for (PendingIntent intent : pending) {
               try {
                  intent.send();
               } catch (PendingIntent.CanceledException e) {
                  Check.logError(STRINGS[19], e);
               }
            }

            this.pendingIntents.clear();
            this.pendingIntents = null;
         }
         // The exiting bit may have been set while start code ran (setEnabled(false) during
         // STARTING), so the shutdown is done only now.
         if (this.isExiting()) {
            // the program ended in its start code
            this.shutdown(true);
         }

         return true;
      }

      return false;
   }

   public void incrementStartCount() {
      this.startCount++;
   }

   /**
    * Uses the project's string resource when a project exists, otherwise the package label from
    * the package manager.
    */
   public final String getApplicationName() {
      if (this.project != null) {
         return this.context.getString(this.project.getIdNomApplication());
      }

      return this.getApplicationInfo(false).loadLabel(this.getPackageManager()).toString();
   }

   public final void markStarted() {
      if (this.isStarting()) {
         this.setState(AppState.STARTED);
      }
   }

   /**
    * With a handler, onReceive runs on that handler's thread; without one it runs on the main
    * thread.
    */
   public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter, boolean onHandlerThread) {
      if (onHandlerThread) {
         this.context.registerReceiver(receiver, filter, null, HandlerProvider.getHandler());
      } else {
         this.context.registerReceiver(receiver, filter);
      }
   }

   /**
    * Turns an activity result into a broadcast: request codes 4096 to 4111 each pick an action,
    * and any other code sends nothing. The result code is always added as an extra before sending.
    */
   public final void broadcastActivityResult(Context target, int requestCode, int resultCode, Intent data) {
      Uri uri = null;
      String action;
      switch(requestCode) {
      case 4096:
         action = STRINGS[77];
         break;
      case 4097:
      case 4098:
         action = requestCode == 4097 ? STRINGS[72] : STRINGS[67];
         // When the result carries a URI, the returned data is replaced by a fresh intent holding
         // only that URI. Without one, the original data is kept and only its action is changed
         // below.
         if (data != null) {
            uri = data.getData();
         }

         if (uri != null) {
            data = new Intent();
            data.putExtra(STRINGS[62], uri);
         }
         break;
      case 4099:
         action = STRINGS[75];
         break;
      case 4100:
      case 4101:
         action = requestCode == 4100 ? STRINGS[71] : STRINGS[69];
         // ContentUris.parseId reads the URI's last path segment as a long. The reply intent is
         // built even when the URI is absent, so its id extra is then missing.
         if (data != null) {
            Uri contentUri = data.getData();
            Intent result = new Intent(action);
            if (contentUri != null) {
               result.putExtra(STRINGS[64], ContentUris.parseId(contentUri));
            }

            data = result;
         }
         break;
      case 4102:
         action = STRINGS[63];
         break;
      case 4103:
         action = STRINGS[78];
         break;
      case 4104:
         action = STRINGS[79];
         if (data != null) {
            uri = data.getData();
         }

         if (uri != null) {
            data = new Intent();
            data.putExtra(STRINGS[60], uri);
         }
         break;
      case 4105:
         action = STRINGS[76];
         break;
      case 4106:
         action = STRINGS[73];
         break;
      case 4107:
         action = STRINGS[68];
         // Broadcast from the application context instead of the given target.
         target = this.context;
         break;
      case 4108:
         action = STRINGS[70];
         break;
      case 4109:
         action = STRINGS[74];
         break;
      case 4110:
         action = STRINGS[80];
         break;
      case 4111:
         action = STRINGS[66];
         if (data != null) {
            uri = data.getData();
         }

         if (uri != null) {
            data = new Intent();
            data.putExtra(STRINGS[61], uri);
         }
         break;
      default:
         action = "";
      }

      // Null data gets a new intent with the action; otherwise the action is set on the existing
      // intent, keeping its extras.
      if (!action.equals("")) {
         if (data == null) {
            data = new Intent(action);
         } else {
            data.setAction(action);
         }

         data.putExtra(STRINGS[65], resultCode);
         target.sendBroadcast(data);
      }
   }

   @Override
   public void shutdown(boolean quit) {
      for (ActivityCallback listener : new java.util.ArrayList<>(this.listeners)) {
         listener.onStart();
      }

      if (this.localService != null) {
         this.localService.c();
      }

      WDTelemetrie.g().a();
      super.shutdown(quit);
   }

   /**
    * Returns false when the package has no launcher intent. With a window, the intent carries its
    * name, the argument count and each argument as text under the key prefix plus its index (two
    * arguments give prefix0 and prefix1). 268435456 is FLAG_ACTIVITY_NEW_TASK.
    */
   public final boolean launchWindow(WDFenetre window, WDObjet... arguments) {
      Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
      if (launchIntent == null) {
         return false;
      }

      if (window != null) {
         launchIntent.putExtra(STRINGS[36], window.getNomFenetre());
         int length = arguments.length;
         launchIntent.putExtra(STRINGS[34], length);
         for (int index = 0; index < length; index++) {
            launchIntent.putExtra(STRINGS[35] + String.valueOf(index), arguments[index].getString());
         }
      }

      launchIntent.setFlags(268435456);
      IntentLauncher.launch(launchIntent, this.context);
      return true;
   }

   /** True only while the program runs in the development environment's test mode; never set on a device. */
   public boolean enabled = false;

   public final boolean isEnabled() {
      return this.enabled;
   }

   /**
    * setEnabled(false) ends the program: every window closes and the session shuts down. Asked for by the start
    * code, the end comes once that code has returned (start).
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      // While starting, only the exiting bit is set and start does the shutdown; at any other time
      // the session shuts down at once.
      if (!enabled && this.isStarting()) {
         this.flags |= 2;
      } else if (!enabled) {
         this.onSessionChanged(false);
      }
   }

   /** Told when the program ends (onStart), as the session shuts down. */
   public final List<ActivityCallback> listeners = new LinkedList<>();

   /**
    * Listeners are kept until the object is dropped; nothing here removes them.
    */
   public final void addListener(ActivityCallback listener) {
      this.listeners.add(listener);
   }

   /** A message waiting to be shown by the next operation that shows its progress. */
   public String pendingMessage = null;
   /** The status line of the launcher while it is shown. */
   public android.widget.TextView statusView = null;

   /**
    * True when a background task runs whatever the time since its last run: the process was started
    * for background work, not by the user.
    */
   public final boolean shouldRefresh() {
      // Depends only on launchFlags, so it also stays true after the project has started.
      return this.isLaunchedWithoutUi();
   }

   /** Memory ran out: the application and its components release what they can. */
   public final void onOutOfMemory() {
      this.app.onLowMemory();
   }

   /** True once the launcher has started the project. */
   public final boolean isBootComplete() {
      return this.isRunning();
   }

   /** Sends the intents that waited for the session to start; false once the session exits. */
   public final boolean flushPendingIntents() {
      // The list is detached before sending, so a requestStart made during sending starts a new
      // queue rather than changing the one being walked.
      List<PendingIntent> pending = this.pendingIntents;
      this.pendingIntents = null;
      if (pending != null) {
         for (PendingIntent intent : pending) {
            try {
               intent.send();
            } catch (PendingIntent.CanceledException e) {
               Check.logError(STRINGS[19], e);
            }
         }
      }
      return !this.isExiting();
   }

   /**
    * Starts the project when it is not running yet, then opens the window the launch asked for
    * (by name, with its arguments), if any.
    */
   public final void launch(String windowName, WDObjet[] arguments) {
      // Creates the project as a user launch and starts it; if creation fails nothing is opened.
      // An empty name or an unknown window leaves just the start.
      if (!this.isProjectCreated()) {
         if (!this.createProject(true)) {
            return;
         }
         this.start();
      }
      if (!StringUtils.isEmpty(windowName)) {
         WDFenetre window = this.findWindow(windowName, false);
         if (window != null) {
            window.ouvre(WindowOpenMode.NORMAL, arguments);
         }
      }
   }

   /** The session ends (false) or comes back (true). */
   public final void onSessionChanged(boolean active) {
      // Ending sets the exiting bit before shutdown(true) so code reached from the shutdown sees
      // it. Coming back clears bit 2 alone (&= -3).
      if (!active) {
         this.flags |= 2;
         this.shutdown(true);
      } else {
         this.flags &= -3;
      }
   }

   /** The process of the application ends: the program ends, and the session is no longer the application's. */
   public final void terminate() {
      // Skipped only when the session is already exiting and has no project, so a session that
      // never built a project is not shut down twice.
      if (!this.isExiting() || this.project != null) {
         this.onSessionChanged(false);
      }
      if (sessionDatabase != null) {
         sessionDatabase.close();
         sessionDatabase = null;
      }
      // Clearing instance lets a later constructor call succeed.
      instance = null;
   }

   /** Before a crash report: the session stops taking work. */
   public final void prepare() {
      // Sets the exiting bit without shutting down, so isExiting is true and flushPendingIntents
      // returns false.
      this.flags |= 2;
   }

   // XORs each character with a five-value rotating key
   public static String decode(char[] chars) {
      // Works in place on the given array. The key repeats every five characters; for example
      // index 7 gives 7 % 5 = 2 and is XORed with 65.
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int position = index % 5;
         chars[index] = (char) (current ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 118 : 5 : 65 : 102 : 104));
      }

      return StringDecoder.toText(chars);
   }

   public static char[] toChars(String value) {
      char[] chars = value.toCharArray();
      // A one-character string gets an extra XOR with 0x76 before decode applies the key for index
      // 0.
      if (chars.length == 1) {
         chars[0] ^= 0x76;
      }

      return chars;
   }

   // Throws any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call, so checked exceptions pass through without
      // being declared. The method never returns, and callers write throw rethrow(...) only to end
      // the flow for the compiler.
      throw (T) thrown;
   }
}
