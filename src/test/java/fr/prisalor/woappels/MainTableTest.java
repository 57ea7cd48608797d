package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.table.model.PropertyStore;
import app.ui.pulltorefresh.SwipeRefreshWrapper;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDFMain;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import server.StandInServer;

/**
 * Main's table of the day's alerts, as the app fills it when Main opens (Synchro_Reception_Appels then
 * Histo_Aff_Liste_Cahier_Liaison): the rows from tbl_appels, the double tap on a row, the pull-down refresh.
 * Each test begins behind the company lookup and the login (the licence checks the stand-in always refuses): see
 * connecter. The alert poll itself checks no licence.
 * (The hour column's text is not checked: HeureVersChaîne's mask letters are hidden strings, the mask comes back as given.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainTableTest {
   /**
    * Restarted by nouvelleAlerte, so the field is reassigned during a test.
    */
   private StandInServer server;
   private Path data;
   /**
    * Same yyyyMMdd form as the date field of the alert lines, so these alerts count as today's.
    */
   private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

   @Before
   public void startServer() throws Exception {
      data = Files.createTempFile("standin", ".txt");
      // Hours 081500, 143000 and 091500 give the descending order T2 (14:30), T3 (09:15), T1
      // (08:15), so table rows 0, 1, 2 hold T2, T3, T1.
      List<String> lines = new ArrayList<>(Files.readAllLines(java.nio.file.Paths.get("stubs/server/standin-data.txt")));
      // T1 is the row with HTML in its motif and an apCOULEUR value, which the painted-row check
      // expects as 0xFFFF0000.
      lines.add("alert|/acme|jdupont|T1|" + today + "|081500|AB|S1|C1|Client <b>absent</b>|Chaufferie|apCOULEUR=255");
      lines.add("alert|/acme|jdupont|T2|" + today + "|143000|AC|S2|C2|Acompte|Relance|");
      lines.add("alert|/acme|jdupont|T3|" + today + "|091500|AB|S1|C1|Client absent|Visite|");
      Files.write(data, lines, StandardCharsets.UTF_8);
      // Port 0 picks a free port; the company URL stored in connecter carries it.
      server = StandInServer.start(0, data);
   }

   @After
   public void stopServer() throws Exception {
      server.stop();
   }

   @Test
   public void openingMainFillsTheTableSortedByHourDescending() throws Exception {
      WDTable table = ouvrirMain().mWD_Table_appels;
      // Only jdupont's three alerts of today are in the table.
      assertEquals(3, table.getItemCount());
      // latest first, the hidden column kept with its value
      assertFalse(table.columns.get("idsynchro").isVisible());
      // The hidden column is still read through its creation index; see cellule.
      assertEquals("T2", cellule(table, 0, "idsynchro"));
      assertEquals("T3", cellule(table, 1, "idsynchro"));
      assertEquals("T1", cellule(table, 2, "idsynchro"));
      // designation from motif and text, HTML removed
      String designation = cellule(table, 2, "designation");
      // Row 2 is T1, whose designation combines the motif with the comment text.
      assertTrue(designation, designation.contains("Client absent") && designation.contains("Chaufferie"));
      assertFalse(designation, designation.contains("<b>"));
      // on the screen: the row with a colour is painted with it, the others are not; the visible columns only
      ListView liste = (ListView) table.getListView();
      // Child 2 is T1's row, the one with a colour; with three rows laid out from the top, child
      // order is row order.
      ViewGroup peinte = (ViewGroup) liste.getChildAt(2);
      assertEquals(0xFFFF0000, ((ColorDrawable) peinte.getBackground()).getColor());
      assertTrue(((ColorDrawable) liste.getChildAt(0).getBackground()).getColor() != 0xFFFF0000);
      // Two children means only the visible columns are drawn into a row.
      assertEquals(2, peinte.getChildCount()); // hour and designation; idsynchro, client, motif, hre are hidden
      assertEquals(designation, ((android.widget.TextView) peinte.getChildAt(1)).getText().toString());
   }

   @Test
   public void doubleTapOnARowOpensItsAlertPage() throws Exception {
      GWDFMain main = ouvrirMain();
      ListView liste = (ListView) main.mWD_Table_appels.getListView();
      // Child 1 is row 1, T3 at 09:15.
      View ligne = liste.getChildAt(1);
      assertNotNull("rows not laid out", ligne);
      // Tapping the row's centre keeps both taps on the same row.
      float x = ligne.getWidth() / 2f;
      float y = ligne.getTop() + ligne.getHeight() / 2f;
      long t = SystemClock.uptimeMillis();
      // Two 50 ms presses 150 ms apart fall well within the platform's double-tap timeout.
      toucher(liste, t, MotionEvent.ACTION_DOWN, x, y);
      toucher(liste, t + 50, MotionEvent.ACTION_UP, x, y);
      toucher(liste, t + 150, MotionEvent.ACTION_DOWN, x, y);
      toucher(liste, t + 200, MotionEvent.ACTION_UP, x, y);
      // The tap handling is posted; idling runs it and lets it start the page activity.
      shadowOf(Looper.getMainLooper()).idle();
      Intent page = prochaineActivite();
      assertNotNull("no page opened", page);
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      // Row 1 is T3, so the page's data ends with its idsynchro.
      assertTrue(page.getDataString(), page.getDataString().endsWith("IDSYNCHRO_APPEL=T3"));
      // The one-based current index for row 1 is 2.
      assertEquals(2, main.mWD_Table_appels.getIndiceElementCourant());
   }

   @Test
   public void pullingTheTableDownFetchesTheNewAlerts() throws Exception {
      WDTable table = ouvrirMain().mWD_Table_appels;
      // Three rows before the server gets the new alert.
      assertEquals(3, table.getItemCount());
      nouvelleAlerte();
      // The table's pull-to-refresh view receives the drag, not the list inside it.
      SwipeRefreshWrapper tirette = (SwipeRefreshWrapper) table.pullRefresh;
      long t = SystemClock.uptimeMillis();
      // Pressed at y 5, moved ten times by 60 px to y 605, released at 605: a 600 px pull over 240
      // ms.
      toucher(tirette, t, MotionEvent.ACTION_DOWN, 50, 5);
      for (int i = 1; i <= 10; i++) {
         toucher(tirette, t + i * 20, MotionEvent.ACTION_MOVE, 50, 5 + i * 60);
      }
      toucher(tirette, t + 240, MotionEvent.ACTION_UP, 50, 605);
      // the device's display draws the screen while the spinner settles; its end starts the refresh
      View ecran = tirette.getRootView();
      // Drawing needs a bitmap of at least 1 x 1, even when the root view has no size yet.
      android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(Math.max(1, ecran.getWidth()), Math.max(1, ecran.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
      // Each check draws a frame; the refresh starts only when the spinner's animation ends, and
      // the wait gives up after 10 s.
      attendre(() -> {
         dessiner(ecran, image);
         return table.getItemCount() == 4;
      }, 10000);
      // Asserted again because attendre returns silently on timeout.
      assertEquals(4, table.getItemCount());
      // T4 at 16:00 is the latest alert, so it takes row 0.
      assertEquals("T4", cellule(table, 0, "idsynchro"));
   }

   @Test
   public void actualiserFetchesTheNewAlertsAndHidesTheHourglass() throws Exception {
      GWDFMain main = ouvrirMain();
      nouvelleAlerte();
      // performClick is true only if the button has a click listener.
      assertTrue(main.mWD_BTN_Actualiser.getCompPrincipal().performClick());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(4, main.mWD_Table_appels.getItemCount());
      // The refresh must leave no hourglass indicator behind.
      assertNull("the hourglass stays", app.bridge.HourglassFunctions.indicateur);
   }

   // ---------------------------------------------------------------- the host's part

   /** The server gets a new alert of the day for jdupont (T4, 16:00). */
   private void nouvelleAlerte() throws Exception {
      // APPEND keeps the three existing alerts, so the refresh must bring the total to 4.
      Files.write(data, List.of("alert|/acme|jdupont|T4|" + today + "|160000|AB|S1|C1|Client absent|Nouvelle|"),
            StandardCharsets.UTF_8, java.nio.file.StandardOpenOption.APPEND);
      int port = server.getPort();
      server.stop();
      // Restarted on the same port, since the stored company URL includes it.
      server = StandInServer.start(port, data);
   }

   /** Starts the app and shows Main as the app does, behind the licence checks (see connecter). */
   private GWDFMain ouvrirMain() throws Exception {
      StartAppTest.demarrer();
      connecter(server);
      // Activities are built for up to 20 s until Main is shown; otherwise the test fails with
      // Main not shown.
      long fin = System.currentTimeMillis() + 20000;
      while (System.currentTimeMillis() < fin) {
         shadowOf(Looper.getMainLooper()).idle();
         Intent intent = prochaineActivite();
         if (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window so its rows are laid out and drawn, which the taps and
            // the pull need.
            Activity activite = Robolectric.buildActivity(classe, intent).setup().visible().get();
            // Other activities started on the way are built and passed over; only Main ends the
            // loop.
            if (activite instanceof WDActivite && ((WDActivite) activite).getFenetre() == GWDPWo_Appels.instance.mWD_Main) {
               // Idling after Main opens lets the table filling that runs on opening finish.
               shadowOf(Looper.getMainLooper()).idle();
               return GWDPWo_Appels.instance.mWD_Main;
            }
         }
      }
      throw new AssertionError("Main not shown");
   }

   /**
    * Begins behind the company lookup and the login (the stand-in refuses every licence): stores ACME's server as
    * the lookup's found branch does (Societe_Enregistre), sets the globals the login's success branch sets for the
    * salarié jdupont (the poll's log/pass/code), then asks for Main as that branch does (ProcAfficheAppels).
    */
   static void connecter(StandInServer server) {
      GWDCPProceduresGlobales.fWD_societe_Enregistre(new WDChaineU(server.getBaseUrl() + "/acme"), new WDEntier4(0));
      GWDPWo_Appels.vWD_mon_type_utilisateur.setValeur(1);
      GWDPWo_Appels.vWD_mon_opercodesalarie.setValeur("SAL01");
      GWDPWo_Appels.vWD_mon_operlogweb.setValeur("jdupont");
      GWDPWo_Appels.vWD_mon_operpassweb.setValeur("secret1");
      // The poll uses the encoded forms, built with vWD_tpassweb as the app builds them.
      GWDPWo_Appels.vWD_mon_operlogweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(new WDChaineU("jdupont"), GWDPWo_Appels.vWD_tpassweb));
      GWDPWo_Appels.vWD_mon_operpassweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(new WDChaineU("secret1"), GWDPWo_Appels.vWD_tpassweb));
      GWDPWo_Appels.vWD_gAlerte_SAL_AB.setValeur(1);
      GWDPWo_Appels.vWD_gAlerte_SAL_AC.setValeur(1);
      // Marked connected so the poll asks the server rather than staying offline.
      GWDPWo_Appels.vWD_is_internet_connecte.setValeur(true);
      GWDPWo_Appels.vWD_gutilisateur_loggue.setValeur(true);
      // Asks for Main; it only records an activity start, which ouvrirMain then builds.
      GWDCPProceduresGlobales.fWD_procAfficheAppels();
   }

   private static String cellule(WDTable table, int ligne, String colonne) {
      PropertyStore rangee = table.getItemAt(ligne);
      // creationIndex reads a column's value whatever its visibility, as for idsynchro.
      return rangee.getValue(table.columns.get(colonne).creationIndex).getString();
   }

   private static void toucher(View vue, long temps, int action, float x, float y) {
      // Down time and event time are the same, with no meta state; the x and y are in the view's
      // own coordinates.
      MotionEvent e = MotionEvent.obtain(temps, temps, action, x, y, 0);
      vue.dispatchTouchEvent(e);
      // Returns the event to the pool once dispatched.
      e.recycle();
   }

   /** One frame of the display: the screen drawn at the current time (the frame clock drives the view animations). */
   private static boolean dessiner(View ecran, android.graphics.Bitmap image) {
      try {
         // The attach info's drawing time is set to the current uptime so view animations compute
         // from it.
         java.lang.reflect.Field infos = View.class.getDeclaredField("mAttachInfo");
         infos.setAccessible(true);
         Object attache = infos.get(ecran);
         java.lang.reflect.Field temps = attache.getClass().getDeclaredField("mDrawingTime");
         temps.setAccessible(true);
         temps.setLong(attache, SystemClock.uptimeMillis());
      } catch (ReflectiveOperationException e) {
         // If the field is missing, the test fails rather than drawing with a stale time.
         throw new AssertionError(e);
      }
      ecran.draw(new android.graphics.Canvas(image));
      return true;
   }

   private static Intent prochaineActivite() {
      // Takes and removes the next recorded start; null when none.
      return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
   }

   private static void attendre(java.util.function.BooleanSupplier condition, long millis) throws Exception {
      long fin = System.currentTimeMillis() + millis;
      // Each pass advances the paused main clock by 100 ms and sleeps 20 ms of real time, so the
      // server thread can answer; it stops at the condition or the deadline.
      while (!condition.getAsBoolean() && System.currentTimeMillis() < fin) {
         shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
         Thread.sleep(20);
      }
   }
}
