/*
 * Drives the app's start inside Robolectric and checks which window ends up in front. demarrer
 * builds the launcher activity, then loops with a 30 s limit: it idles the main looper, takes each
 * recorded start request and builds that activity itself. The loop stops when a WD activity is in
 * front and not finishing, or when the launcher has finished with nothing pending. terminer and
 * redemarrer end and recreate the Application while the app's files remain, so a second start sees
 * what the first one saved. The window found is printed and drawn to a PNG under target.
 */
package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/**
 * Starts the app from its launcher as the device does: the launcher activity starts, the main
 * looper runs, and every activity the app starts is started in turn (Robolectric records started
 * activities; this host loop plays the device's activity manager). Prints the window shown and
 * saves its picture to target/&lt;window&gt;.png. The device's screen is the one the windows are drawn for (360 x 640 dp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartAppTest {

   @Test
   public void startShowsTheLicenceWindowOnAFreshInstall() throws Exception {
      WDFenetre fenetre = demarrer();
      assertNotNull("no window shown", fenetre);
      // A fresh install must open on the licence window, and t1 must give a non-null entry for
      // both control names.
      assertEquals("FEN_Licence", fenetre.getNomFenetre());
      assertTrue(fenetre.t1.get("BTN_Valider") != null && fenetre.t1.get("SAI_LICENCE") != null);
   }

   @Test
   public void secondStartAfterTheLicenceIsAcceptedShowsTheCompanyWindow() throws Exception {
      WDFenetre licence = demarrer();
      assertEquals("FEN_Licence", licence.getNomFenetre());
      ((WDChamp) licence.t1.get("BTN_Valider")).clicSurBoutonGauche();
      WDFenetre fenetre = redemarrer();
      assertNotNull("no window shown", fenetre);
      assertEquals("FEN_Parametres_Societe", fenetre.getNomFenetre());
   }

   /**
    * The user ends the program and starts it again: the application's process ends as the device ends it, and a
    * new one starts from the launcher (the files of the app stay).
    */
   static WDFenetre redemarrer() throws Exception {
      terminer();
      return demarrer();
   }

   /** The application's process ends as the device ends it (the files of the app stay). */
   static void terminer() {
      Application application = RuntimeEnvironment.getApplication();
      // Pending main-thread work runs first, so any start requests it makes are recorded before
      // the drain below.
      shadowOf(Looper.getMainLooper()).idle();
      // Draining every recorded request keeps the next demarrer from building activities the ended
      // program asked for.
      while (shadowOf(application).getNextStartedActivity() != null) {
         // activities asked for by the program that ends are not started any more
      }
      // onTerminate then onCreate on the same Application object play the end of the process and
      // the start of a new one.
      application.onTerminate();
      application.onCreate();
   }

   /** The activities the app asked for that are not its own (another app's page), in order. */
   static final List<Intent> autres = new ArrayList<>();

   /** Runs the launcher and the activities it leads to; answers the window in front. */
   static WDFenetre demarrer() throws Exception {
      ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
      // the device grants the app's manifest permissions; the connectivity check names one by a hidden (empty) name
      application.grantPermissions("", "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
      // setup() takes the launcher through create, start, resume and visible, which is where it
      // asks for its next activity.
      Activity lanceur = Robolectric.buildActivity(GWDPWo_Appels.WDLanceur.class).setup().get();
      WDActivite devant = null;
      // A wall-clock limit: if no WD activity was built within 30 s, the method returns null.
      long fin = System.currentTimeMillis() + 30000;
      while (System.currentTimeMillis() < fin) {
         shadowOf(Looper.getMainLooper()).idle();
         // getNextStartedActivity removes the oldest recorded request, so each intent is handled
         // once.
         Intent intent = application.getNextStartedActivity();
         if (intent != null && intent.getComponent() != null) {
            // Only explicit intents reach this point; Class.forName or asSubclass throws if the
            // named class is missing or is not an Activity.
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activite = Robolectric.buildActivity(classe, intent).setup().get();
            // The latest WD activity built becomes the one in front; other activities are built
            // but not tracked.
            if (activite instanceof WDActivite) {
               devant = (WDActivite) activite;
            }
            // Skipping the sleep lets a request made by the activity just built be handled in the
            // next round.
            continue;
         }
         if (intent != null) {
            // An intent with no component, such as another app's page, is recorded for tests
            // instead of being built.
            autres.add(intent);
         }
         // Example: the launcher asks for the licence activity, this loop builds it, and the next
         // round finds no intent while devant is alive, so the loop ends. With no WD activity yet,
         // it ends only when the launcher finishes in a round with no intent.
         if (devant != null ? !devant.isFinishing() : lanceur.isFinishing() && intent == null) {
            // a window is in front, or the start ended with none
            break;
         }
         // Gives work on other threads time to post to the main looper before the next round.
         Thread.sleep(50);
      }
      if (devant == null) {
         return null;
      }
      WDFenetre fenetre = devant.getFenetre();
      System.out.println("Window shown: " + fenetre.getNomFenetre());
      photographier(devant, new File("target", fenetre.getNomFenetre() + ".png"));
      return fenetre;
   }

   static void photographier(Activity activite, File fichier) throws Exception {
      View vue = activite.getWindow().getDecorView();
      // A decor view not yet laid out reports 0; the 360 x 640 fallback uses the numbers of the
      // w360dp-h640dp qualifier.
      int largeur = vue.getWidth() > 0 ? vue.getWidth() : 360;
      int hauteur = vue.getHeight() > 0 ? vue.getHeight() : 640;
      // Only a view of width 0 is measured and laid out, so that it has a size to draw into; a
      // laid-out view is drawn as it stands.
      if (vue.getWidth() == 0) {
         vue.measure(View.MeasureSpec.makeMeasureSpec(largeur, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(hauteur, View.MeasureSpec.EXACTLY));
         vue.layout(0, 0, largeur, hauteur);
      }
      Bitmap image = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
      vue.draw(new Canvas(image));
      // The result of mkdirs is not checked; a directory that cannot be made shows up as the
      // stream's exception.
      fichier.getParentFile().mkdirs();
      try (FileOutputStream sortie = new FileOutputStream(fichier)) {
         // PNG is lossless, so the quality of 100 has no effect.
         image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
      }
      System.out.println("Picture: " + fichier.getPath());
   }
}
