/*
 * Opens the settings window the way a user reaches it and checks what it lays out. ouvrirReglages
 * starts the app, logs in against StandInServer and plays the recorded activities until Main is in
 * front, then stops the server. It then fills the app-wide services and classements arrays, clicks
 * Main's settings button and plays activities again until the settings window shows. Its repeated
 * zones are therefore built from those five entries. Both tests share that setup; one checks the
 * tabs, the alert pane and the rows with their switches, the other the hour field's position and
 * that every row gets a view.
 */
package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.prisalor.woappels.wdgen.GWDCdata_classements;
import fr.prisalor.woappels.wdgen.GWDCdata_services;
import fr.prisalor.woappels.wdgen.GWDFFEN_Reglages;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * FEN_Reglages as the app opens it (Ouvre from Main's settings button): its three tab controls, the alert pane
 * chosen by the account type, and the services / classements repeated zones, one row per entry of the arrays the
 * login filled, each with its switch. Begins behind the company lookup and the login (the licence checks the
 * stand-in always refuses): MainTableTest.connecter, then the services/classements as the login's success branch
 * fills them. The screen is 360 dp wide and tall enough for the whole window; its picture goes to
 * target/FEN_Reglages.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public class ReglagesTabsTest {

   @Test
   public void settingsShowTheTabsThePaneOfTheAccountTypeAndOneRowPerServiceAndClassement() throws Exception {
      GWDFFEN_Reglages reglages = ouvrirReglages();

      // three tab controls, each on its first pane
      for (WDOnglet onglet : new WDOnglet[] {reglages.mWD_Onglet1, reglages.mWD_Onglet2, reglages.mWD_Onglet3}) {
         // Every tab control must be shown, and its tab bar must hold at least one tab button.
         assertEquals(View.VISIBLE, onglet.getCompConteneur().getVisibility());
         assertTrue(onglet.barre.getChildCount() >= 1);
      }
      // a salarié sees the salarié alerts pane only
      assertFalse(reglages.mWD_Onglet3.volets.get(0).visible);
      // Which pane shows depends on the account type set during the login, so the bar of Onglet3
      // ends up with a single tab.
      assertTrue(reglages.mWD_Onglet3.volets.get(1).visible);
      assertEquals(1, reglages.mWD_Onglet3.barre.getChildCount());

      WDZoneRepetee services = reglages.mWD_Onglet2.mWD_ZR_Services;
      assertEquals(3, services.getItemCount());
      // Rows are read one-based: row 2 is S2, the second service ajouterService appended.
      assertEquals("S2", services.get(2).get("Code_Service").getString());
      assertEquals("Comptabilite", services.get(2).get("Lib_Service").getString());
      WDZoneRepetee classements = reglages.mWD_Onglet2.mWD_ZR_Classements;
      assertEquals(2, classements.getItemCount());
      assertEquals("Urgent", classements.get(1).get("Lib_Classement").getString());
      // each row shows its switch
      ListView liste = (ListView) services.getListView();
      // The row view is built straight from the adapter, so this check does not depend on a layout
      // pass of the list.
      View ligne = liste.getAdapter().getView(0, null, liste);
      assertTrue(contientInterrupteur(ligne));
   }

   @Test
   public void settingsShowTheHourFieldsBelowTheTabRowAndEveryRowOfTheFilterLists() throws Exception {
      GWDFFEN_Reglages reglages = ouvrirReglages();
      // The picture is taken before the assertions, so it is written even when one of them fails.
      StartAppTest.photographier(reglages.getActivite(), new File("target", "FEN_Reglages.png"));
      // the hour field lies whole in its pane, below the tab row
      View heure = reglages.mWD_Onglet1.mWD_Sai_Notif_Heure_Debut.getCompConteneur();
      Rect visible = new Rect();
      Rect barre = new Rect();
      assertTrue(heure.getGlobalVisibleRect(visible));
      // getGlobalVisibleRect returns false when nothing of the view shows; equal heights then mean
      // no part of the field is clipped.
      assertEquals(heure.getHeight(), visible.height());
      assertTrue(reglages.mWD_Onglet1.barre.getGlobalVisibleRect(barre));
      // A top at or below the bar's bottom means the tab row covers no part of the field.
      assertTrue(visible.top >= barre.bottom);
      // one row view per entry of the arrays
      assertEquals(3, ((ListView) reglages.mWD_Onglet2.mWD_ZR_Services.getListView()).getChildCount());
      assertEquals(2, ((ListView) reglages.mWD_Onglet2.mWD_ZR_Classements.getListView()).getChildCount());
   }

   /** Main, then FEN_Reglages from its settings button, with three services and two classements. */
   private static GWDFFEN_Reglages ouvrirReglages() throws Exception {
      StandInServer server = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
      try {
         StartAppTest.demarrer();
         MainTableTest.connecter(server);
         ouvrir(GWDPWo_Appels.instance.mWD_Main);
      } finally {
         server.stop();
      }
      // The arrays are filled after the login and before the click, because the window reads them
      // as it opens; their order is the row order.
      ajouterService("S1", "Atelier");
      ajouterService("S2", "Comptabilite");
      ajouterService("S3", "Direction");
      ajouterClassement("C1", "Urgent");
      ajouterClassement("C2", "Normal");
      // performClick returns true only when a click listener ran, so this proves the button is
      // wired.
      assertTrue(GWDPWo_Appels.instance.mWD_Main.mWD_BTN_Menu_Reglages.getCompPrincipal().performClick());
      return (GWDFFEN_Reglages) ouvrir(GWDPWo_Appels.instance.mWD_FEN_Reglages);
   }

   /**
    * Depth-first search of the view tree, true on the first Switch found.
    */
   private static boolean contientInterrupteur(View vue) {
      if (vue instanceof Switch) {
         return true;
      }
      if (vue instanceof android.view.ViewGroup) {
         android.view.ViewGroup groupe = (android.view.ViewGroup) vue;
         for (int i = 0; i < groupe.getChildCount(); i++) {
            if (contientInterrupteur(groupe.getChildAt(i))) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Each call appends one record to the app-wide array; entries pile up across calls in this JVM.
    */
   private static void ajouterService(String code, String designation) {
      GWDCdata_services s = new GWDCdata_services();
      s.mWD_seCODE.setValeur(code);
      s.mWD_seDESIGNATION.setValeur(designation);
      ((WDTableauSimple) GWDPWo_Appels.vWD_tbl_services).addItem(s);
   }

   private static void ajouterClassement(String code, String designation) {
      GWDCdata_classements c = new GWDCdata_classements();
      c.mWD_clCODE.setValeur(code);
      c.mWD_clDESIGNATION.setValeur(designation);
      ((WDTableauSimple) GWDPWo_Appels.vWD_tbl_classements).addItem(c);
   }

   /** Plays the activities the app started until fenetre shows. */
   private static WDFenetre ouvrir(WDFenetre attendue) throws Exception {
      // The wait has a 20-second deadline; each pass idles the main looper first so the app can
      // queue its next activity start.
      long fin = System.currentTimeMillis() + 20000;
      while (System.currentTimeMillis() < fin) {
         shadowOf(Looper.getMainLooper()).idle();
         // getNextStartedActivity consumes the recorded intent, so each activity is built only
         // once.
         Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
         if (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activite = Robolectric.buildActivity(classe, intent).setup().visible().get();
            WDFenetre fenetre = activite instanceof WDActivite ? ((WDActivite) activite).getFenetre() : null;
            // The check is by identity: activities of other windows are built and passed over
            // until the expected instance shows.
            if (fenetre == attendue) {
               shadowOf(Looper.getMainLooper()).idle();
               return fenetre;
            }
         }
      }
      // Reached only when the deadline passes without the expected window.
      throw new AssertionError(attendue.getNomFenetre() + " not shown");
   }
}
