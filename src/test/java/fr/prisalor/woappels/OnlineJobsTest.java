package fr.prisalor.woappels;

import static fr.prisalor.woappels.BehindLicence.champ;
import static fr.prisalor.woappels.BehindLicence.cliquer;
import static fr.prisalor.woappels.BehindLicence.devant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDCdata_appels;
import net.syrovel.ConnectivityReceiver;
import net.syrovel.NetworkMonitor;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.StandInServer;

/**
 * The online jobs, from the app's own windows, against the stand-in server started in-process: the vendor site
 * (the code's fixed host) is reached through the JVM's proxy setting, the company's server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineJobsTest {
   /**
    * Replaced when a test restarts the server, and stopped after each test.
    */
   private StandInServer server;

   @Before
   public void startServer() throws Exception {
      server = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
      System.setProperty("http.proxyHost", "127.0.0.1");
      System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
   }

   @After
   public void stopServer() {
      server.stop();
      // Cleared so later tests in the same JVM do not send requests to a stopped server.
      System.clearProperty("http.proxyHost");
      System.clearProperty("http.proxyPort");
   }

   /** The vendor site's company lookup: unknown name, a known company (its licence has not the module), site down. */
   @Test
   public void companyLookupTellsTheServersAnswers() throws Exception {
      WDFenetre societe = fenetreSociete();
      cliquer(societe, "BTN_Configuration_Manuelle");
      // An unknown name gives the not-recognised message; the known company gives the
      // module-not-active message.
      assertEquals("La société n'a pas été reconnue. Contrôlez votre saisie.", valider(societe, "INCONNUE"));
      assertEquals("Le module de WO Télépointage n'est pas actif pour votre licence.", valider(societe, "ACME"));
      // With the server stopped the lookup cannot connect, and the app shows its no-connection
      // message.
      server.stop();
      assertEquals("Connexion internet non disponible. Veuillez essayer ultérieurement.", valider(societe, "ACME"));
      // A new server so @After has one to stop.
      server = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
      // No lookup succeeded: the window stays in front and no server URL is stored.
      assertEquals("FEN_Parametres_Societe", devant(societe).getNomFenetre());
      assertEquals("", GWDPWo_Appels.vWD_paraurlserveur.getString());
   }

   /** Both account types' logins through the company server: the server refuses the licence, the window stays. */
   @Test
   public void loginThroughTheServerShowsTheLicenceRefusal() throws Exception {
      WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
      // The message box text is compared exactly, including its CRLF line break.
      assertEquals("Licence Wo Alertes Incorrecte\r\nContactez Editions Exemple", refus(identification, 1, "jdupont", "secret1"));
      assertEquals("Licence Wo Alertes Incorrecte\r\nContactez Editions Exemple", refus(identification, 2, "ldurand", "secret3"));
      // Neither refused login marks the user as logged in.
      assertFalse(GWDPWo_Appels.vWD_gutilisateur_loggue.getBoolean());
      assertEquals("FEN_Identification", devant(identification).getNomFenetre());
   }

   /** Begins behind the company lookup and the authentication (BehindLicence): the stored salarié logs in offline. */
   @Test
   public void loginOfASalarieOpensMainWithTheName() throws Exception {
      WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
      // The accounts must exist before the offline login reads them.
      comptes();
      WDFenetre main = BehindLicence.connecterHorsLigne(identification, 1, "jdupont", "secret1");
      assertEquals("Main", main.getNomFenetre());
      // Main shows the account's name read from contacts.
      assertEquals("Jean Dupont", champ(main, "Lib_Utilisateur").getString());
      assertEquals("SAL01", GWDPWo_Appels.vWD_mon_opercodesalarie.getString());
   }

   /** Begins behind the company lookup and the authentication (BehindLicence): the stored inspector logs in offline. */
   @Test
   public void loginOfAnInspectorOpensMainWithTheName() throws Exception {
      WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
      comptes();
      WDFenetre main = BehindLicence.connecterHorsLigne(identification, 2, "ldurand", "secret3");
      assertEquals("Main", main.getNomFenetre());
      assertEquals("Lucie Durand", champ(main, "Lib_Utilisateur").getString());
      assertEquals("INS01", GWDPWo_Appels.vWD_mon_opercodeinspecteur.getString());
   }

   /** Begins behind the company lookup (BehindLicence); the lost password has no licence check. */
   @Test
   public void lostPasswordSendsTheMailOfAKnownAddressOnly() throws Exception {
      WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
      saisir(identification, "Sai_Adrese_Email", "inconnu@acme.test");
      // Set up before the click, because the click's code waits on the box while the posted answer
      // runs from the main queue.
      Boite boite = repondre("OK");
      cliquer(identification, "BTN_Valider1");
      // An address the server does not know gives this message.
      assertEquals("L'adresse email inconnu@acme.test n'a pas  été reconnue.", boite.message);

      saisir(identification, "Sai_Adrese_Email", "jean.dupont@acme.test");
      boite = repondre("OK");
      cliquer(identification, "BTN_Valider1");
      assertEquals("Un email vous a été adressé avec les informations relatives à votre compte.", boite.message);
      // After a successful send the email field is emptied.
      assertEquals("", champ(identification, "Sai_Adrese_Email").getString());
   }

   /** Begins behind the company lookup and the authentication (BehindLicence); the poll has no licence check. */
   @Test
   public void alertPollFillsTheTableWithTheDaysAlertsOfTheAccount() throws Exception {
      String aujourdhui = new SimpleDateFormat("yyyyMMdd").format(new Date());
      // Four alerts: two today for the logged-in account, one on an old date and one for another
      // account, so only J1 and J2 should be kept.
      donnees("alert|/acme|jdupont|J1|" + aujourdhui + "|081500|AB|S1|C1|Client absent|Chaufferie|apCODETIERS=CL001",
            "alert|/acme|jdupont|J2|" + aujourdhui + "|093000|AC|S2|C2|Acompte|Relance|",
            "alert|/acme|jdupont|J3|20200101|093000|AB|S1|C1|Client absent|Ancienne|",
            "alert|/acme|pmartin|P1|" + aujourdhui + "|100000|AB|S1|C1|Client absent|Autre compte|");
      WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
      comptes();
      // The offline login leaves the device disconnected, so the poll below needs the connection
      // back first.
      assertEquals("Main", BehindLicence.connecterHorsLigne(identification, 1, "jdupont", "secret1").getNomFenetre());
      // Both alert globals are set to 1 before the poll runs.
      GWDPWo_Appels.vWD_gAlerte_SAL_AB.setValeur(1);
      GWDPWo_Appels.vWD_gAlerte_SAL_AC.setValeur(1);

      // the device, logged in offline, gets its connection back: the poll only asks the server when connected
      connexion(true);
      // Runs the poll directly, without opening Main.
      GWDCPProceduresGlobales.fWD_synchro_Reception_Appels();
      WDTableauSimple appels = (WDTableauSimple) GWDPWo_Appels.vWD_tbl_appels;
      // The old alert and the other account's alert are left out: 2 of 4.
      assertEquals(2, appels.getNbElementTotal());
      // Elements are one-based: get(1) is the first alert, J1.
      GWDCdata_appels premier = appels.get(1).checkType(GWDCdata_appels.class);
      assertEquals("J1", premier.mWD_apIDSYNCHRO.getString());
      assertEquals(aujourdhui, premier.mWD_apDTE.getString());
      assertEquals("Client absent", premier.mWD_apMOTIF.getString());
      // The extra field on J1's line fills its client code.
      assertEquals("CL001", premier.mWD_apCODETIERS.getString());
      assertEquals("J2", appels.get(2).checkType(GWDCdata_appels.class).mWD_apIDSYNCHRO.getString());
   }

   /** The start's version check asks over the launcher: Non goes on to the first window, Oui opens the store page and ends the program. */
   @Test
   public void versionCheckAtStartAsksOnlyWhenTheSiteGivesAHigherVersion() throws Exception {
      // the site gives no version: the start asks nothing
      AlertDialog avant = ShadowAlertDialog.getLatestAlertDialog();
      // With no version record, the latest dialog stays the one from before the start.
      StartAppTest.demarrer();
      assertTrue("a prompt with no version", ShadowAlertDialog.getLatestAlertDialog() == avant);

      // A version record makes the site offer 9.9, so the next start asks.
      donnees("version|9.9");
      // The program is ended so the next demarrer starts it again and runs the check.
      StartAppTest.terminer();
      // Registered before the start, which waits on the box.
      Boite boite = repondre("Non");
      // Answering Non lets the start go on to the licence window.
      assertEquals("FEN_Licence", StartAppTest.demarrer().getNomFenetre());
      assertTrue(boite.message, boite.message.startsWith("Une nouvelle version est disponible."));
      assertTrue(boite.message, boite.message.contains("Version disponible : 9.9"));

      StartAppTest.terminer();
      repondre("Oui");
      // Answering Oui ends the program, so no window is returned.
      assertNull("a window of the ended program", StartAppTest.demarrer());
      // The last intent started outside the app is the store page.
      assertEquals("market://details?id=fr.prisalor.woappels", StartAppTest.autres.get(StartAppTest.autres.size() - 1).getDataString());
      assertTrue("the program goes on", AppSessionManager.instance.isExiting());
   }

   @Test
   public void losingAndRegainingTheConnectionRunsChangementEtatInternet() throws Exception {
      WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
      // The two images differ, so comparing the shown image with one of them tells which state is
      // displayed.
      assertNotEquals(champ(identification, "Image_Photo_Internet_On").getString(), champ(identification, "Image_Photo_Internet_Off").getString());
      // A disconnect broadcast sets the global false and shows the off image.
      connexion(false);
      assertFalse(GWDPWo_Appels.vWD_is_internet_connecte.getBoolean());
      assertEquals(champ(identification, "Image_Photo_Internet_Off").getString(), champ(identification, "Image_Photo_Internet").getString());
      // Reconnecting sets it back to true and shows the on image.
      connexion(true);
      assertTrue(GWDPWo_Appels.vWD_is_internet_connecte.getBoolean());
      assertEquals(champ(identification, "Image_Photo_Internet_On").getString(), champ(identification, "Image_Photo_Internet").getString());
   }

   // ---------------------------------------------------------------- the user's side

   /**
    * The accounts as the online login's upsert leaves them (the stand-in's data): the inspector in oper, the
    * salarié in contacts.
    */
   private static void comptes() {
      // The inspector goes to oper and the salarié to contacts, so each account type finds its own
      // record.
      BehindLicence.compte(2, "ldurand", "secret3", "Lucie Durand", 201, "SYNC-INS-201", "INS01");
      BehindLicence.compte(1, "jdupont", "secret1", "Jean Dupont", 101, "SYNC-SAL-101", "SAL01");
   }

   /** The device's connectivity broadcast, as the receiver the start registered gets it. */
   private static void connexion(boolean connecte) {
      // Arguments: detailed state, network type, subtype 0, available, and the state, all
      // following the connecte flag.
      NetworkInfo info = ShadowNetworkInfo.newInstance(connecte ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, connecte ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
      // The info is put under the extra key the receiver class holds in strings[1], and onReceive
      // is called directly, as the device would call it.
      NetworkMonitor.receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra(ConnectivityReceiver.strings[1], info));
      // Runs the work onReceive posted before the test checks the global and the image.
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The stand-in answers from its data file plus these records. */
   private void donnees(String... lignes) throws Exception {
      Path fichier = Files.createTempFile("standin", ".txt");
      // The temporary file is removed when the JVM exits.
      fichier.toFile().deleteOnExit();
      // The base data keeps the companies and accounts; the given lines are added after it.
      List<String> tout = new ArrayList<>(Files.readAllLines(Paths.get("stubs/server/standin-data.txt"), StandardCharsets.UTF_8));
      tout.addAll(Arrays.asList(lignes));
      Files.write(fichier, tout, StandardCharsets.UTF_8);
      int port = server.getPort();
      server.stop();
      // The same port keeps the proxy setting and any stored company URL valid.
      server = StandInServer.start(port, fichier);
   }


   /** Logs in from FEN_Identification with the account type (1 salarié, 2 inspector); the window in front after. */
   private static WDFenetre connecter(WDFenetre identification, int type, String identifiant, String motDePasse) throws Exception {
      WDSelecteur selecteur = (WDSelecteur) champ(identification, "SEL_Type_Utilisateur");
      // The option index is zero-based: type 1 is the first option.
      selecteur.options.get(type - 1).bouton.performClick();
      saisir(identification, "Sai_Identifiant", identifiant);
      saisir(identification, "Sai_Password", motDePasse);
      cliquer(identification, "BTN_Valider");
      // Returns the window in front after the click, which is still the login window when the
      // login is refused.
      return devant(identification);
   }

   /** A login the server refuses: the text of the message box. */
   private static String refus(WDFenetre identification, int type, String identifiant, String motDePasse) throws Exception {
      // Set up before the click, so the answer is already queued when the box appears.
      Boite boite = repondre("OK");
      connecter(identification, type, identifiant, motDePasse);
      // message stays null if the posted answer never ran.
      assertNotNull("no message box", boite.message);
      return boite.message;
   }

   /** Types the company name, clicks Valider and answers the message box; its text. */
   private static String valider(WDFenetre societe, String nom) {
      saisir(societe, "Sai_paranomsociete", nom);
      Boite boite = repondre("OK");
      cliquer(societe, "BTN_Valider");
      // The box text, read just before it was answered.
      return boite.message;
   }

   /** FEN_Parametres_Societe as the user reaches it on a fresh install: the licence accepted. */
   private static WDFenetre fenetreSociete() throws Exception {
      // A fresh start opens the licence window; accepting it opens the company window.
      WDFenetre licence = StartAppTest.demarrer();
      cliquer(licence, "BTN_Valider");
      WDFenetre societe = devant(licence);
      assertEquals("FEN_Parametres_Societe", societe.getNomFenetre());
      return societe;
   }

   private static void saisir(WDFenetre fenetre, String nom, String texte) {
      ((EditText) champ(fenetre, nom).getCompPrincipal()).setText(texte);
   }

   /** What the next message box showed. */
   private static final class Boite {
      String message;
      String titre;
   }

   /** Answers the next message box by clicking its button labelled texte, once the box waits for it. */
   private static Boite repondre(final String texte) {
      // Filled on the main thread by the posted runnable and read by the caller after the action
      // returns.
      final Boite boite = new Boite();
      // The dialog already shown is kept so an older box is not taken for the new one.
      final AlertDialog avant = ShadowAlertDialog.getLatestAlertDialog();
      // After 20 s without a new box, the runnable's assertion fails on the main looper.
      final long fin = System.currentTimeMillis() + 20000;
      final Handler principal = new Handler(Looper.getMainLooper());
      principal.post(new Runnable() {
         @Override
         public void run() {
            AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
            // Not a new box, or not yet shown: the runnable checks again later.
            if (dialogue == null || dialogue == avant || !dialogue.isShowing()) {
               // the box is not shown yet (the code that shows it waits for a message still queued)
               assertTrue("no message box", System.currentTimeMillis() < fin);
               // Reposts itself to check on the next pass of the main queue.
               principal.post(this);
               return;
            }
            // Text and title are read before the click that closes the box.
            boite.message = String.valueOf(shadowOf(dialogue).getMessage());
            boite.titre = String.valueOf(shadowOf(dialogue).getTitle());
            // Positive, negative and neutral buttons are tried in that order; the first whose
            // label equals texte is clicked.
            for (int quel : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
               Button bouton = dialogue.getButton(quel);
               if (bouton != null && texte.contentEquals(bouton.getText())) {
                  bouton.performClick();
                  return;
               }
            }
            // A box without a matching button fails the test instead of being left open.
            throw new AssertionError("the message box has no button " + texte);
         }
      });
      return boite;
   }
}
