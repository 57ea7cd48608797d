/*
 * Drives the app past its two licence refusals by building, through the app's own procedures and
 * data functions, the state the licence-passed branches leave, so tests can reach the login window
 * and Main. identification starts a fresh app, accepts the terms and stores the company server;
 * compte then writes one account record; connecterHorsLigne forces the offline flag, fills the
 * login window and clicks Valider. That order matters, because the offline login only succeeds
 * once compte has written a record into the file it reads. devant is used after every step that
 * starts an activity: it builds those activities under Robolectric and returns the window in
 * front.
 */
package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.bridge.HfQuery;
import app.bridge.WindowBridge;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Where the tests begin behind the licence checks (the vendor site's company lookup and the company server's
 * authentication always refuse the licence): the test itself puts the state the licence-passed branch leaves, with
 * the app's own procedures and data functions, never a server's answer.
 */
final class BehindLicence {

   private BehindLicence() {
   }

   /**
    * Behind the company lookup: from a fresh start the user accepts the terms (FEN_Licence's Valider), then what the
    * company window's found branch runs — Societe_Enregistre(url, 0) and FEN_Identification shown; answers that window.
    */
   static WDFenetre identification(String urlSociete) throws Exception {
      // On a fresh start the first window must be the licence window, or the rest of the path is
      // meaningless.
      WDFenetre licence = StartAppTest.demarrer();
      assertEquals("FEN_Licence", licence.getNomFenetre());
      cliquer(licence, "BTN_Valider");
      // Clicking only records an activity start; devant builds it, which is what puts the company
      // window in front.
      WDFenetre societe = devant(licence);
      assertEquals("FEN_Parametres_Societe", societe.getNomFenetre());
      GWDCPProceduresGlobales.fWD_societe_Enregistre(new WDChaineU(urlSociete), new WDEntier4(0));
      // The window is shown directly rather than by a server answer; devant(societe) then builds
      // the activity this call started.
      WindowBridge.showWindow(GWDPWo_Appels.instance.mWD_FEN_Identification);
      WDFenetre identification = devant(societe);
      assertEquals("FEN_Identification", identification.getNomFenetre());
      return identification;
   }

   /**
    * Behind the authentication: writes the account as the online branch upserts it, with the app's data functions
    * (type 1 salarié in contacts, 2 inspector in oper; active, not deleted). Each offline branch takes the offline
    * way only once its file holds a record.
    */
   static void compte(int type, String logweb, String motDePasse, String nom, int idweb, String idsynchro, String code) {
      // Any type other than 2 goes to contacts: type 1 writes contacts with the field code plus
      // cfd, type 2 writes oper with codeinsp.
      String fichier = type == 2 ? "oper" : "contacts";
      // clear, the setValeur calls and close together append one record, as DataFilesTest's add
      // helper shows: two such sequences take parametres from 1 to 3 records.
      HfQuery.clear(HfQuery.getConnection(fichier));
      rubrique(fichier, "idweb").setValeur(idweb);
      rubrique(fichier, type == 2 ? "codeinsp" : "code").setValeur(code);
      rubrique(fichier, "nom").setValeur(nom);
      rubrique(fichier, "logweb").setValeur(logweb);
      rubrique(fichier, "mpassweb").setValeur(motDePasse);
      rubrique(fichier, "bvalidweb").setValeur(1);
      rubrique(fichier, "idsynchro").setValeur(idsynchro);
      if (type == 1) {
         // cfd exists only in the contacts branch; an inspector record in oper never sets it.
         rubrique(fichier, "cfd").setValeur(4);
      }
      // close writes the record; its boolean, false when a unique key is already taken, is ignored
      // here.
      HfQuery.close(HfQuery.getConnection(fichier));
   }

   /**
    * Logs in from FEN_Identification through the window's offline branch (the device not connected, the state the
    * connectivity receiver keeps): the account is read from oper/contacts with the window's own SQL. The window in
    * front after (Main when the account is found).
    */
   static WDFenetre connecterHorsLigne(WDFenetre identification, int type, String logweb, String motDePasse) throws Exception {
      // Forcing the global false makes the window take the offline branch even though the
      // connectivity receiver may have set it true.
      GWDPWo_Appels.vWD_is_internet_connecte.setValeur(false);
      WDSelecteur selecteur = (WDSelecteur) champ(identification, "SEL_Type_Utilisateur");
      // options is zero-based, so type 1 clicks the first option and type 2 the second.
      selecteur.options.get(type - 1).bouton.performClick();
      ((EditText) champ(identification, "Sai_Identifiant").getCompPrincipal()).setText(logweb);
      ((EditText) champ(identification, "Sai_Password").getCompPrincipal()).setText(motDePasse);
      cliquer(identification, "BTN_Valider");
      // The click's work is queued on the paused main looper; idling runs it before the logged-in
      // flag is checked.
      shadowOf(Looper.getMainLooper()).idle();
      // Checked before devant so a refused login fails here with a clear message, not later on the
      // wrong window.
      assertTrue("not logged in", GWDPWo_Appels.vWD_gutilisateur_loggue.getBoolean());
      return devant(identification);
   }

   /**
    * Gives the item of the file's current record that compte fills before close writes it.
    */
   private static fr.pcsoft.wdjava.core.WDObjet rubrique(String fichier, String nom) {
      return WDHF_Manager.a(fichier).getRubriqueSansCasseNiAccent(nom);
   }

   static WDChamp champ(WDFenetre fenetre, String nom) {
      WDChamp champ = fenetre.t1.get(nom);
      // A missing control fails with its own name as the message instead of a NullPointerException
      // later.
      assertNotNull(nom, champ);
      return champ;
   }

   static void cliquer(WDFenetre fenetre, String nom) {
      // performClick returns false when no click listener is attached, so a control without a
      // click action fails the assertion.
      assertTrue(nom + " cannot be clicked", champ(fenetre, nom).getCompPrincipal().performClick());
   }

   /** Plays the device's activity manager for the activities the app started (bounded); the window in front. */
   static WDFenetre devant(WDFenetre courante) throws Exception {
      // Starting from courante means a call that started nothing returns the same window.
      WDFenetre fenetre = courante;
      // At most 20 activities are built per call, so a window that keeps starting others cannot
      // loop forever.
      for (int i = 0; i < 20; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         // Each call takes the next recorded start in order and removes it; null once none are
         // left.
         Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
         // An implicit intent, one with no component, stops the loop; it has already been taken
         // from the queue.
         if (intent == null || intent.getComponent() == null) {
            break;
         }
         Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
         // setup runs create, start and resume, so the window's opening code runs before the next
         // intent is read.
         Activity activite = Robolectric.buildActivity(classe, intent).setup().get();
         // Activities that are not app windows are still built but leave the returned window
         // unchanged.
         if (activite instanceof WDActivite) {
            fenetre = ((WDActivite) activite).getFenetre();
         }
      }
      return fenetre;
   }
}
