package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.bridge.ObjectDispatcher;
import app.runtime.core.task.TaskManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.thread.WDThreadService;
import fr.pcsoft.wdjava.thread.WDThreadWL;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;
import net.syrovel.ConnectivityReceiver;
import net.syrovel.NetworkMonitor;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.StandInServer;

/**
 * The background poll as the app starts it: the thread "synchrothr" on Synchro_Reception with the notification
 * attached (its foreground service), its polls of the stand-in server, the "N nouvelle(s) alerte(s)" notification,
 * its click, the offline notification, and the end of the thread with the program. The main looper is advanced by
 * the test (it is the main thread); the poll thread's pause is cut short by waking it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPollTest {
   /**
    * Replaced by `ajouterAlerte` each time it restarts the server.
    */
   private StandInServer server;
   private Path data;
   /**
    * The day in the alert lines' yyyyMMdd form, so that the added alerts fall on today.
    */
   private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

   @Before
   public void startServer() throws Exception {
      // A temp copy, so the added alerts never touch the shared data file.
      data = Files.createTempFile("standin", ".txt");
      // The path is relative to the working directory of the test run.
      List<String> lines = new ArrayList<>(Files.readAllLines(java.nio.file.Paths.get("stubs/server/standin-data.txt")));
      // Two alerts dated today, of the two types that `connecter` enables, so the first accepted
      // poll stores exactly two.
      lines.add("alert|/acme|jdupont|T1|" + today + "|081500|AB|S1|C1|Client absent|Chaufferie|");
      lines.add("alert|/acme|jdupont|T2|" + today + "|091500|AC|S2|C2|Acompte|Relance|");
      Files.write(data, lines, StandardCharsets.UTF_8);
      // Port 0 lets the server pick a free port; `ajouterAlerte` reuses that port.
      server = StandInServer.start(0, data);
   }

   @After
   public void stopServer() throws Exception {
      server.stop();
      // the poll thread of this test's program must not outlive it
      TaskManager.stopAll();
   }

   @Test
   public void theThreadStartsWithTheProgramAndPollsOnlyOnAllowedDaysAndHours() throws Exception {
      demarrer();
      // The thread was started by the app's own start-up; the test only looks it up by name.
      WDThreadWL thread = TaskManager.findTask("synchrothr");
      assertTrue(thread.isAlive());
      connecter();
      // today switched off: a wake-up does not poll
      GWDPWo_Appels.vWD_gbtbl_jour.get(jourDeLaSemaine()).setValeur(0);
      reveiller();
      // The condition is never true, so this pumps the looper for a full 1.5 s, time enough for a
      // woken thread to poll if it were going to.
      attendre(() -> false, 1500);
      assertEquals(0, appels());
      // today on, but outside the hours
      GWDPWo_Appels.vWD_gbtbl_jour.get(jourDeLaSemaine()).setValeur(1);
      // The hour two hours ahead: at 14:20 the window becomes 1600 to 1630, which excludes now.
      String autreHeure = new SimpleDateFormat("HH").format(new Date(System.currentTimeMillis() + 2 * 3600_000L));
      GWDPWo_Appels.vWD_gchnotifie_hd.setValeur(autreHeure + "00");
      GWDPWo_Appels.vWD_gchnotifie_hf.setValeur(autreHeure + "30");
      reveiller();
      attendre(() -> false, 1500);
      assertEquals(0, appels());
      // within the hours: the poll brings today's two alerts, then the thread pauses the settings' frequency
      // (whole minutes: 1 = a pause of one minute, no poll within seconds; 0 = no pause, the polls follow at once)
      GWDPWo_Appels.vWD_gchnotifie_hd.setValeur(new SimpleDateFormat("HH").format(new Date()) + "00");
      // From the start of this hour to minute 59 of the next one: at 14:20 that is 1400 to 1559,
      // which includes now.
      GWDPWo_Appels.vWD_gchnotifie_hf.setValeur(new SimpleDateFormat("HH").format(new Date(System.currentTimeMillis() + 3600_000L)) + "59");
      GWDPWo_Appels.vWD_gactualise_delai.setValeur(1);
      reveiller();
      // The first allowed poll must store both of today's alerts within 10 s.
      assertTrue("no poll", attendre(() -> appels() == 2, 10000));
      ajouterAlerte("T3", "101500");
      // Within 3 s the one-minute pause must not yet have run out, so the new alert is not
      // fetched.
      assertFalse("polled before the frequency", attendre(() -> appels() == 3, 3000));
      GWDPWo_Appels.vWD_gactualise_delai.setValeur(0);
      // The wake ends the current pause; the next poll fetches T3.
      reveiller();
      assertTrue("no poll after the pause", attendre(() -> appels() == 3, 10000));
      ajouterAlerte("T4", "111500");
      // With a frequency of 0, polls follow one another without being woken, so T4 arrives on its
      // own.
      assertTrue("frequency 0 does not poll at once", attendre(() -> appels() == 4, 10000));
      // Sets the frequency back to one minute before the test ends.
      GWDPWo_Appels.vWD_gactualise_delai.setValeur(1);
   }

   @Test
   public void newAlertsPostOneNotificationThatALaterPollModifies() throws Exception {
      demarrer();
      connecter();
      reveiller();
      // `seuleNotification` is null unless exactly one notification exists, so this also requires
      // that the poll posted a single one.
      assertTrue(attendreEnReveillant(() -> "2 nouvelles alertes".equals(texte(seuleNotification())), 15000));
      assertEquals("Wo Alertes", titre(seuleNotification()));
      ajouterAlerte("T3", "101500");
      // After T3, the single notification counts only the one new alert, and the count stays at 1,
      // so the later poll changed the existing notification instead of posting another.
      assertTrue(attendreEnReveillant(() -> "1 nouvelle alerte".equals(texte(seuleNotification())), 15000));
      assertEquals(1, notifications().size());
   }

   @Test
   public void clickingTheNotificationRunsProcAfficheAppelsAndShowsTheMainWindow() throws Exception {
      demarrer();
      connecter();
      reveiller();
      assertTrue(attendreEnReveillant(() -> seuleNotification() != null, 15000));
      // Sends the notification's PendingIntent, as a tap would.
      seuleNotification().contentIntent.send();
      boolean main = false;
      long fin = System.currentTimeMillis() + 10000;
      // `getNextStartedActivity` removes each intent it returns, so the activities from the launch
      // are passed over until the main window's activity shows up or 10 s pass.
      while (!main && System.currentTimeMillis() < fin) {
         shadowOf(Looper.getMainLooper()).idle();
         Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
         main = intent != null && intent.getComponent() != null
               && intent.getComponent().getClassName().equals("fr.prisalor.woappels.wdgen.GWDFMain$WDActiviteFenetre");
      }
      assertTrue("Main not shown", main);
   }

   @Test
   public void goingOfflinePostsTheNoInternetNotification() throws Exception {
      demarrer();
      // Set by the app's start-up; the test calls it directly instead of sending a system
      // broadcast.
      assertNotNull(NetworkMonitor.receiver);
      NetworkInfo horsLigne = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
      NetworkMonitor.receiver.onReceive(RuntimeEnvironment.getApplication(),
            new Intent().putExtra(ConnectivityReceiver.strings[1], horsLigne));
      // Runs the work the receiver posted to the main thread before the checks.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Pas d'acc\u00e8s internet", texte(seuleNotification()));
      assertFalse(GWDPWo_Appels.vWD_is_internet_connecte.getBoolean());
   }

   @Test
   public void theThreadEndsWhenTheProgramEnds() throws Exception {
      demarrer();
      WDThreadWL thread = TaskManager.findTask("synchrothr");
      // Ends the program; idling the looper runs its shutdown, and `join` gives the thread up to
      // 10 s to finish.
      ObjectDispatcher.deactivate();
      shadowOf(Looper.getMainLooper()).idle();
      thread.join(10000);
      assertFalse(thread.isAlive());
   }

   // ---------------------------------------------------------------- the host's part

   /** Starts the app from its launcher, then the thread's foreground service the start asked for. */
   private void demarrer() throws Exception {
      // Every started-service intent is taken off the queue; only the thread service's is created
      // and started (flags 0, start id 1), and the others are dropped.
      StartAppTest.demarrer();
      Intent service;
      while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
         if (service.getComponent() != null && service.getComponent().getClassName().equals(WDThreadService.class.getName())) {
            Robolectric.buildService(WDThreadService.class, service).create().startCommand(0, 1);
         }
      }
   }

   /**
    * A salarié of the stand-in's company logged in. Begins behind the company lookup and the login (the stand-in
    * refuses the licence at both; the poll itself is no licence check): the company as the lookup's found branch
    * stores it (Societe_Enregistre), then the globals as the login's success branch sets them.
    */
   private void connecter() {
      GWDCPProceduresGlobales.fWD_societe_Enregistre(new WDChaineU(server.getBaseUrl() + "/acme"), new WDEntier4(0));
      WDChaineU login = new WDChaineU("jdupont");
      WDChaineU motDePasse = new WDChaineU("secret1");
      // The encrypted login and password are made with the same procedure and key the app uses;
      // the plain values are set as well below.
      GWDPWo_Appels.vWD_mon_operlogweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(login, GWDPWo_Appels.vWD_tpassweb));
      GWDPWo_Appels.vWD_mon_operpassweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(motDePasse, GWDPWo_Appels.vWD_tpassweb));
      GWDPWo_Appels.vWD_mon_opernom.setValeur("Jean Dupont");
      GWDPWo_Appels.vWD_mon_operlogweb.setValeur(login);
      GWDPWo_Appels.vWD_mon_operpassweb.setValeur(motDePasse);
      GWDPWo_Appels.vWD_mon_operidsynchro.setValeur("SYNC-SAL-101");
      GWDPWo_Appels.vWD_mon_idweb.setValeur(101);
      GWDPWo_Appels.vWD_mon_opercodesalarie.setValeur("SAL01");
      GWDPWo_Appels.vWD_mon_opernivdroitweb.setValeur("1");
      GWDPWo_Appels.vWD_mon_type_utilisateur.setValeur(1);
      // The user type is also saved through `fWD_param_Maj`, not only kept in the global.
      GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("UTILISATEUR"), new WDChaineU("TYPE"), new WDChaineU(""), GWDPWo_Appels.vWD_mon_type_utilisateur);
      GWDPWo_Appels.vWD_gutilisateur_loggue.setValeur(true);
      // the alert types and the notification days/hours the settings allow
      GWDPWo_Appels.vWD_gAlerte_SAL_AB.setValeur(1);
      GWDPWo_Appels.vWD_gAlerte_SAL_AC.setValeur(1);
      GWDPWo_Appels.vWD_is_internet_connecte.setValeur(true);
      // Only today's entry is switched on; the first test turns it off and on again through the
      // same index.
      GWDPWo_Appels.vWD_gbtbl_jour.get(jourDeLaSemaine()).setValeur(1);
      GWDPWo_Appels.vWD_gchnotifie_hd.setValeur("0000");
      GWDPWo_Appels.vWD_gchnotifie_hf.setValeur("0000");
   }

   private void ajouterAlerte(String id, String heure) throws Exception {
      // Appends one AB alert dated today; the server is then restarted on the same port, so the
      // address stored by `connecter` still reaches it.
      Files.write(data, List.of("alert|/acme|jdupont|" + id + "|" + today + "|" + heure + "|AB|S1|C1|Client absent|Visite|"),
            StandardCharsets.UTF_8, java.nio.file.StandardOpenOption.APPEND);
      server.stop();
      int port = server.getPort();
      server = StandInServer.start(port, data);
   }

   private static long appels() {
      // The number of alerts the polls have stored in the app's array.
      return ((WDTableauSimple) GWDPWo_Appels.vWD_tbl_appels).getNbElementTotal();
   }

   private static int jourDeLaSemaine() {
      // WL day numbers: 1 = Monday ... 7 = Sunday
      return (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
   }

   /** Cuts the poll thread's pause short (its next loop starts at once). */
   private static void reveiller() throws Exception {
      TaskManager.findTask("synchrothr").interrupt();
   }

   /** Advances the main looper until the condition holds or the time is up. */
   private static boolean attendre(BooleanSupplier condition, long millis) throws Exception {
      return attendre(condition, millis, false);
   }

   /** The same, waking the poll thread twice a second (its next loops run at once). */
   private static boolean attendreEnReveillant(BooleanSupplier condition, long millis) throws Exception {
      return attendre(condition, millis, true);
   }

   private static boolean attendre(BooleanSupplier condition, long millis, boolean reveil) throws Exception {
      long fin = System.currentTimeMillis() + millis;
      // Each turn runs the looper, then tests the condition, so work posted there counts. Every
      // tenth turn of about 50 ms, roughly twice a second, it wakes the poll thread when `reveil`
      // is set. It returns false once the time is up.
      for (int tour = 1; System.currentTimeMillis() < fin; tour++) {
         shadowOf(Looper.getMainLooper()).idle();
         if (condition.getAsBoolean()) {
            return true;
         }
         if (reveil && tour % 10 == 0) {
            reveiller();
         }
         Thread.sleep(50);
      }
      return false;
   }

   private static List<Notification> notifications() {
      NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
      return shadowOf(manager).getAllNotifications();
   }

   private static Notification seuleNotification() {
      List<Notification> all = notifications();
      // Null when there are none or several, so a caller's text check also demands exactly one.
      return all.size() == 1 ? all.get(0) : null;
   }

   private static String titre(Notification n) {
      // `String.valueOf` turns a missing title into "null" rather than null.
      return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
   }

   private static String texte(Notification n) {
      return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
   }
}
