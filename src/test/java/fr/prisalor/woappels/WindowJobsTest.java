/*
 * Tests the licence, company and identification windows by starting the app, clicking controls'
 * views and reading back window names, visibility and message-box text. A message box keeps the
 * click that opened it waiting while main-thread messages run, so repondre posts its answer before
 * the click, and cliquer runs a 20 s guard thread that dismisses a box no one answers. The
 * identification tests send the app's HTTP through a StandInServer set as the http proxy; the
 * @After method stops it and clears those properties. champ and devant come from BehindLicence.
 */
package fr.prisalor.woappels;

import static fr.prisalor.woappels.BehindLicence.champ;
import static fr.prisalor.woappels.BehindLicence.devant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.bridge.WindowBridge;
import app.crash.CrashHandler;
import fr.pcsoft.wdjava.core.erreur.report.WDErrorReportActivity;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import server.StandInServer;

/**
 * The jobs of the licence, company and identification windows, started from the launcher: the user's clicks go to
 * the controls' views, and each message box the code shows is answered by clicking the dialog's own button from a
 * message posted before the click (the box keeps the clicked code waiting while the main thread's messages run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WindowJobsTest {

   /**
    * Exact texts the app shows; the two identification texts end with CRLF and are joined when
    * both fields are empty.
    */
   private static final String ERREUR_SOCIETE = "Le champ \"Nom de votre société\" ne doit pas être vide.";
   private static final String ERREUR_IDENTIFIANT = "Le champ \"Identifiant\" ne doit pas être vide.\r\n";
   private static final String ERREUR_MOT_DE_PASSE = "Le champ \"Mot de passe\" ne doit pas être vide.\r\n";

   private StandInServer serveur;

   @After
   public void arreterServeur() {
      if (serveur != null) {
         serveur.stop();
         // Clearing the proxy settings keeps later tests in the same JVM from sending HTTP to a
         // stopped port.
         System.clearProperty("http.proxyHost");
         System.clearProperty("http.proxyPort");
      }
   }

   @Test
   public void licenceValiderOpensTheCompanyWindow() throws Exception {
      WDFenetre licence = StartAppTest.demarrer();
      assertEquals("FEN_Licence", licence.getNomFenetre());
      cliquer(licence, "BTN_Valider");
      WDFenetre societe = devant(licence);
      assertEquals("FEN_Parametres_Societe", societe.getNomFenetre());
      // FenEtat as the code reads it: 8 for a window that is not open
      assertEquals(8, WindowBridge.getWindowState(licence).getInt());
      assertEquals(0, WindowBridge.getWindowState(societe).getInt());
   }

   /** BTN_Quitter, FEN_Licence's cancel button, lies off the window: the Back key reaches it. */
   @Test
   public void licenceBackAsksToQuitAndEndsTheProgramOnYesOnly() throws Exception {
      WDFenetre licence = StartAppTest.demarrer();
      Activity activite = licence.getActivite();
      // The answer is posted before the Back key because the box holds the key handling until a
      // main-thread message clicks Non.
      Boite boite = repondre("Non");
      retour(activite);
      assertEquals("Désirez vous quitter l'application ?", boite.message);
      // Answering Non leaves the activity alive.
      assertFalse(activite.isFinishing());

      repondre("Oui");
      retour(activite);
      // Pending main-thread work runs before isFinishing is checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activite.isFinishing());
   }

   /** A window without a cancel button keeps Android's Back: its activity finishes. */
   @Test
   public void backOnIdentificationFinishesItsActivity() throws Exception {
      Activity activite = fenetreIdentification().getActivite();
      retour(activite);
      assertTrue(activite.isFinishing());
   }

   @Test
   public void licenceAnnulerEndsTheProgram() throws Exception {
      WDFenetre licence = StartAppTest.demarrer();
      Activity activite = licence.getActivite();
      cliquer(licence, "BTN_Fermer");
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activite.isFinishing());
   }

   /** An error no code catches on the main thread: its box shows the message, its link the report; OK ends the program. */
   @Test
   public void anUncaughtErrorShowsItsReportBoxAndItsButtonEndsTheProgram() throws Exception {
      Activity activite = StartAppTest.demarrer().getActivite();
      final IllegalStateException erreur = new IllegalStateException("Panne imprévue");
      Handler principal = new Handler(Looper.getMainLooper());
      // An error thrown from a posted message surfaces through idle(), as an uncaught main-thread
      // error.
      principal.post(new Runnable() {
         @Override
         public void run() {
            throw erreur;
         }
      });
      Throwable nonAttrapee = null;
      try {
         shadowOf(Looper.getMainLooper()).idle();
      } catch (IllegalStateException e) {
         nonAttrapee = e;
      }
      // assertSame shows the very same object came through, not a wrapper.
      assertSame(erreur, nonAttrapee);
      final Boite boite = new Boite();
      // The clicks are posted before the handler is called because its box waits while main-thread
      // messages run. The message reads the text, follows the link, then presses the positive
      // button.
      principal.post(new Runnable() {
         @Override
         public void run() {
            AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
            TextView texte = dialogue.findViewById(android.R.id.message);
            boite.message = texte.getText().toString();
            ((Spanned) texte.getText()).getSpans(0, texte.length(), ClickableSpan.class)[0].onClick(texte);
            dialogue.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
         }
      });
      // the main thread's uncaught path ends in the handler the start installed
      CrashHandler.instance.uncaughtException(Thread.currentThread(), nonAttrapee);
      // The message begins with the exception's own text; the message also serves as the failure
      // text.
      assertTrue(boite.message, boite.message.startsWith("Panne imprévue"));
      // The link's start request is the next one recorded.
      Intent rapport = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(WDErrorReportActivity.class.getName(), rapport.getComponent().getClassName());
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activite.isFinishing());
   }

   @Test
   public void societeManualConfigurationShowsPlanTwoAndRetourPlanOne() throws Exception {
      WDFenetre societe = fenetreSociete();
      assertTrue(visible(societe, "BTN_Configuration_Manuelle"));
      // On first display only the manual-configuration button shows; the name field stays hidden
      // until it is clicked.
      assertFalse(visible(societe, "Sai_paranomsociete"));

      cliquer(societe, "BTN_Configuration_Manuelle");
      assertTrue(visible(societe, "Sai_paranomsociete"));
      assertTrue(visible(societe, "BTN_Valider"));
      assertFalse(visible(societe, "BTN_Configuration_Manuelle"));

      // BTN_Fermer1 brings back the first layout.
      cliquer(societe, "BTN_Fermer1");
      assertTrue(visible(societe, "BTN_Configuration_Manuelle"));
      assertFalse(visible(societe, "Sai_paranomsociete"));
   }

   @Test
   public void societeValiderWithABlankNameShowsTheError() throws Exception {
      WDFenetre societe = fenetreSociete();
      cliquer(societe, "BTN_Configuration_Manuelle");
      // A name of spaces only must give the same error as an empty one.
      saisir(societe, "Sai_paranomsociete", "   ");
      Boite boite = repondre("OK");
      cliquer(societe, "BTN_Valider");
      assertEquals(ERREUR_SOCIETE, boite.message);
      assertEquals("Erreur", boite.titre);
      // The window stays open after the error box.
      assertTrue(societe.estOuverte());
   }

   @Test
   public void identificationOffersBothAccountTypes() throws Exception {
      WDFenetre identification = fenetreIdentification();
      WDSelecteur type = (WDSelecteur) identification.t1.get("SEL_Type_Utilisateur");
      // Option index 1 reads as 2 and index 0 as 1, so getInt counts from one.
      type.options.get(1).bouton.performClick();
      assertEquals(2, type.getInt());
      type.options.get(0).bouton.performClick();
      assertEquals(1, type.getInt());
   }

   @Test
   public void identificationRefusesAnEmptyIdentifierOrPassword() throws Exception {
      WDFenetre identification = fenetreIdentification();
      // A single space is refused like an empty identifier.
      saisir(identification, "Sai_Identifiant", " ");
      saisir(identification, "Sai_Password", "");
      Boite boite = repondre("OK");
      cliquer(identification, "BTN_Valider");
      // Both errors come in one box, identifier first.
      assertEquals(ERREUR_IDENTIFIANT + ERREUR_MOT_DE_PASSE, boite.message);

      saisir(identification, "Sai_Identifiant", "jean");
      boite = repondre("OK");
      cliquer(identification, "BTN_Valider");
      assertEquals(ERREUR_MOT_DE_PASSE, boite.message);
      // A refused entry leaves the identification window in front.
      assertEquals("FEN_Identification", devant(identification).getNomFenetre());
   }

   @Test
   public void identificationObtenirShowsPlanTwoAndRefusesAnInvalidEmail() throws Exception {
      WDFenetre identification = fenetreIdentification();
      cliquer(identification, "BTN_Mot_De_Passe_Perdu");
      assertTrue(visible(identification, "Sai_Adrese_Email"));
      assertFalse(visible(identification, "Sai_Identifiant"));

      // An address without @ must be refused.
      saisir(identification, "Sai_Adrese_Email", "jean.dupont-at-exemple.fr");
      Boite boite = repondre("OK");
      cliquer(identification, "BTN_Valider1");
      assertEquals("Merci de saisir une adresse email valide.", boite.message);
      assertTrue(visible(identification, "Sai_Adrese_Email"));
   }

   // ---------------------------------------------------------------- the user's side

   /** FEN_Parametres_Societe as the user reaches it on a fresh install: the licence accepted. */
   private static WDFenetre fenetreSociete() throws Exception {
      // Each call starts from the launcher, so on a fresh install the licence window comes first.
      WDFenetre licence = StartAppTest.demarrer();
      cliquer(licence, "BTN_Valider");
      WDFenetre societe = devant(licence);
      assertEquals("FEN_Parametres_Societe", societe.getNomFenetre());
      return societe;
   }

   /** FEN_Identification, begun behind the company lookup (its licence check): BehindLicence. */
   private WDFenetre fenetreIdentification() throws Exception {
      // Port 0 lets the server pick a free port; the proxy properties then send the app's HTTP to
      // it, whatever host the URL names.
      serveur = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
      System.setProperty("http.proxyHost", "127.0.0.1");
      System.setProperty("http.proxyPort", String.valueOf(serveur.getPort()));
      return BehindLicence.identification(serveur.getBaseUrl() + "/acme");
   }

   /** Clicks the control's view; a message box nobody answers is closed after 20 s, so the test ends. */
   private static void cliquer(WDFenetre fenetre, String nom) {
      final Handler principal = new Handler(Looper.getMainLooper());
      // The guard waits 20 s off the main thread. If the click is still held by a box by then, it
      // posts a dismiss that the box's wait runs, so the test ends instead of hanging.
      Thread garde = new Thread(new Runnable() {
         @Override
         public void run() {
            try {
               Thread.sleep(20000);
            } catch (InterruptedException fini) {
               // An interrupt from the finally block means the click has returned, so nothing is
               // posted.
               return;
            }
            principal.post(new Runnable() {
               @Override
               public void run() {
                  AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
                  if (dialogue != null) {
                     dialogue.dismiss();
                  }
               }
            });
         }
      });
      // As a daemon, a sleeping guard never keeps the JVM alive.
      garde.setDaemon(true);
      garde.start();
      try {
         // performClick returns false when the view has no click listener, which fails with the
         // control's name.
         assertTrue(nom + " cannot be clicked", champ(fenetre, nom).getCompPrincipal().performClick());
      } finally {
         garde.interrupt();
      }
   }

   /** The user presses and releases the Back key. */
   private static void retour(Activity activite) {
      // Both press and release are sent because Android's default Back handling acts on the
      // release of a tracked press.
      activite.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      activite.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
   }

   private static void saisir(WDFenetre fenetre, String nom, String texte) {
      ((EditText) champ(fenetre, nom).getCompPrincipal()).setText(texte);
   }

   private static boolean visible(WDFenetre fenetre, String nom) {
      // Visibility is read on the container view, so a control whose container is hidden counts as
      // not visible.
      return champ(fenetre, nom).getCompConteneur().getVisibility() == View.VISIBLE;
   }

   /** What the next message box showed. */
   private static final class Boite {
      String message;
      String titre;
   }

   /** Answers the next message box by clicking its button labelled texte, once the box waits for it. */
   private static Boite repondre(final String texte) {
      final Boite boite = new Boite();
      // Posted before the click: while the box waits, the main thread runs this message, which
      // picks the latest dialog.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("no message box", dialogue);
            // String.valueOf turns a null message or title into the text "null" instead of
            // failing.
            boite.message = String.valueOf(shadowOf(dialogue).getMessage());
            boite.titre = String.valueOf(shadowOf(dialogue).getTitle());
            // Buttons are tried positive, negative, then neutral, and the first whose label equals
            // texte is clicked.
            for (int quel : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
               Button bouton = dialogue.getButton(quel);
               if (bouton != null && texte.contentEquals(bouton.getText())) {
                  bouton.performClick();
                  return;
               }
            }
            // A box with no matching label fails the test from inside the main-thread message.
            throw new AssertionError("the message box has no button " + texte);
         }
      });
      return boite;
   }
}
