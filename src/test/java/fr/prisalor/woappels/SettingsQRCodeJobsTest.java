/*
 * Drives the jobs of the settings window and of the QR code window through their own controls
 * against StandInServer. The JVM's http proxy properties route the app's requests to that server.
 * serveur writes a temporary data file (the base file plus the test's records), starts the server
 * and sets those properties, and stopServer undoes both after each test. devant plays the
 * activities the app started and keeps the last window activity's controller in dernier, which
 * fermer and the screenshot act on, so devant must run before either. The QR tests register a back
 * camera, feed it a frame holding a QR code and answer the resulting message box on the main
 * thread. SurfaceAvecCadre gives the preview surface a frame of the size it last changed to.
 */
package fr.prisalor.woappels;

import static fr.prisalor.woappels.BehindLicence.champ;
import static fr.prisalor.woappels.BehindLicence.cliquer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import app.camera.CameraController;
import app.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDChampGroupeOptions;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDCdata_appels;
import fr.prisalor.woappels.wdgen.GWDFFEN_QRCode;
import fr.prisalor.woappels.wdgen.GWDFFEN_Reglages;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.io.File;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import server.StandInServer;

/**
 * The jobs of the settings window and of the QR code window, from the app's own windows against
 * the in-process stand-in server (the vendor site through the JVM's proxy setting, as in OnlineJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SettingsQRCodeJobsTest.SurfaceAvecCadre.class)
public class SettingsQRCodeJobsTest {
   /**
    * Set by serveur; null when a test failed before starting it, hence the check in stopServer.
    */
   private StandInServer server;
   /**
    * Controller of the last WDActivite that devant built; fermer and the screenshots use it.
    */
   private ActivityController<? extends Activity> dernier;

   @After
   public void stopServer() {
      if (server != null) {
         server.stop();
      }
      // Cleared so that later tests in this JVM do not send HTTP through the port of a stopped
      // server.
      System.clearProperty("http.proxyHost");
      System.clearProperty("http.proxyPort");
   }

   /**
    * FEN_Reglages opened from Main: the user's changes are stored through Param_Maj and read back on the next
    * start; closing it rebuilds the service filter and refreshes Main's alerts with the new settings.
    */
   @Test
   public void settingsAreStoredReadBackAndClosingRefreshesMain() throws Exception {
      String jour = new SimpleDateFormat("yyyyMMdd").format(new Date());
      // Three records dated today: J1 in service S1, J2 of type AB in S2, J3 of type AC in S2;
      // with the filter keeping S2 only and AB switched off, only J3 is left after the refresh on
      // closing.
      serveur("alert|/acme|jdupont|J1|" + jour + "|081500|AC|S1|C1|Acompte|Service filtre|",
            "alert|/acme|jdupont|J2|" + jour + "|091500|AB|S2|C1|Client absent|Type coupe|",
            "alert|/acme|jdupont|J3|" + jour + "|101500|AC|S2|C2|Acompte|Gardee|");
      // behind the company lookup and the login (licence checks the stand-in always refuses): the found branch's
      // and the login success branch's state, its services as that branch fills them, then Main as the app opens it
      StartAppTest.demarrer();
      MainTableTest.connecter(server);
      // devant(null) returns null when no window activity started, which the next assertion then
      // rejects.
      WDFenetre main = devant(null);
      assertEquals("Main", main.getNomFenetre());
      // The services go in after Main opens and before the settings button, as the login's success
      // branch leaves them.
      ajouterService("S1", "Atelier");
      ajouterService("S2", "Comptabilite");

      cliquer(main, "BTN_Menu_Reglages");
      GWDFFEN_Reglages reglages = (GWDFFEN_Reglages) devant(main);
      assertEquals("FEN_Reglages", reglages.getNomFenetre());

      // the frequency slider, moved by the user to its two ends, then to 75 minutes
      GWDFFEN_Reglages.GWDOnglet1 reglage = reglages.mWD_Onglet1;
      // 1000 steps right pins the slider at its top, 240 minutes, shown as 4 hours; 1000 steps
      // left pins it at 3 minutes.
      glisser(reglage.mWD_Pot_Frequence_Actualisation.f1, 1000);
      assertEquals(240, reglage.mWD_Pot_Frequence_Actualisation.getInt());
      assertEquals("Actualisation toutes les 4 heures", reglage.mWD_Lib_Actualisation.getString());
      glisser(reglage.mWD_Pot_Frequence_Actualisation.f1, -1000);
      assertEquals(3, reglage.mWD_Pot_Frequence_Actualisation.getInt());
      assertEquals("Actualisation toutes les 3 minutes", reglage.mWD_Lib_Actualisation.getString());
      // From 3, one press of 72 steps gives 75, shown as 1 heure 15 minutes, the value read back
      // after the restart.
      glisser(reglage.mWD_Pot_Frequence_Actualisation.f1, 75 - 3);
      assertEquals("Actualisation toutes les 1 heure 15 minutes", reglage.mWD_Lib_Actualisation.getString());
      // day 3 off, notifications from 08:30, filter by service with S2 only, alert type AB off
      basculer(reglage.mWD_INT_J3);
      // Monday, like the other days, answers a tap
      assertTrue(reglage.mWD_INT_J1.options.get(0).bouton.isEnabled());
      // The tap turns day 1 off, so days 1 and 3 are both 0 after the restart while day 4 stays 1.
      basculer(reglage.mWD_INT_J1);
      assertEquals(0, reglage.mWD_INT_J1.getInt());
      ((EditText) reglage.mWD_Sai_Notif_Heure_Debut.getCompPrincipal()).setText("0830");
      basculer(reglages.mWD_Onglet2.mWD_Int_Filtrer_Par_Service);
      // Row index 1 is the second service, S2, so the rebuilt filter holds only Comptabilite.
      basculerLigne(reglages.mWD_Onglet2.mWD_ZR_Services.getListView(), 1);
      basculer(reglages.mWD_Onglet3.mWD_Int_Alerte_SAL_AB);

      // closing: the filter is rebuilt and Main's alerts are fetched again with it
      ((WDTableauSimple) GWDPWo_Appels.vWD_tbl_appels).addItem(new GWDCdata_appels());
      fermer();
      // The filter is stored encoded: the hex form of each kept designation followed by ###EOD###,
      // here Comptabilite alone.
      assertEquals(GWDCPProceduresGlobales.fWD_synchro_Data_Encode(new WDChaineU("Comptabilite###EOD###")).getString(),
            GWDPWo_Appels.instance.vWD_gfiltre_services.getString());
      WDTableauSimple appels = (WDTableauSimple) GWDPWo_Appels.vWD_tbl_appels;
      assertEquals(1, appels.getNbElementTotal());
      assertEquals("J3", appels.get(1).checkType(GWDCdata_appels.class).mWD_apIDSYNCHRO.getString());

      // the next start reads them back, and the window shows them
      StartAppTest.redemarrer();
      assertEquals(75, GWDPWo_Appels.instance.vWD_gactualise_delai.getInt());
      assertEquals("0830", GWDPWo_Appels.instance.vWD_gchnotifie_hd.getString());
      assertEquals(0, GWDPWo_Appels.instance.vWD_gbtbl_jour.get(1).getInt());
      assertEquals(0, GWDPWo_Appels.instance.vWD_gbtbl_jour.get(3).getInt());
      assertEquals(1, GWDPWo_Appels.instance.vWD_gbtbl_jour.get(4).getInt());
      assertEquals(0, GWDPWo_Appels.vWD_gAlerte_SAL_AB.getInt());
      assertEquals(1, GWDPWo_Appels.vWD_gAlerte_SAL_AC.getInt());
      app.bridge.WindowBridge.openWindow(GWDPWo_Appels.instance.mWD_FEN_Reglages, null);
      // The window is opened directly after the restart, without Main in front, so devant starts
      // from null.
      reglages = (GWDFFEN_Reglages) devant(null);
      assertEquals(75, reglages.mWD_Onglet1.mWD_Pot_Frequence_Actualisation.getInt());
      assertEquals("Actualisation toutes les 1 heure 15 minutes", reglages.mWD_Onglet1.mWD_Lib_Actualisation.getString());
      assertEquals(0, reglages.mWD_Onglet1.mWD_INT_J3.getInt());
      assertEquals(1, reglages.mWD_Onglet2.mWD_Int_Filtrer_Par_Service.getInt());
      assertEquals(0, reglages.mWD_Onglet3.mWD_Int_Alerte_SAL_AB.getInt());
   }

   /**
    * FEN_QRCode opened from the company window's QR button: the frame of the camera CameraManager opened shows the QR code
    * domaine/repertoire/login/x/ste/password; Configuration_Par_QRCODE looks the company up, and the licence
    * check refuses it with the module-off message (the found branch, storing the company and the login, is behind
    * the licence: not reachable).
    */
   @Test
   public void scanningTheQRCodeLooksTheCompanyUpAndShowsTheModuleOffMessage() throws Exception {
      serveur();
      GWDFFEN_QRCode lecture = lecture();

      // the device's camera shows the code
      Camera camera = CameraController.instance.camera;
      // 240 by 240 matches the frame that image builds, so its byte layout matches the preview
      // size.
      int cote = 240;
      Camera.Parameters parametres = camera.getParameters();
      parametres.setPreviewSize(cote, cote);
      camera.setParameters(parametres);
      // Taken before the scan, so the last check shows the refused lookup left the server URL
      // unchanged.
      String serveurAvant = GWDPWo_Appels.vWD_paraurlserveur.getString();
      // The frame is delivered through the camera's preview callback, as if the device had
      // produced it.
      shadowOf(camera).invokePreviewCallback(image("ACME/acme/jdupont/x/ste/secret1", cote));

      // the code read is handed to the main thread: its message box is answered there
      long fin = System.currentTimeMillis() + 20000;
      // Polls every 20 ms for up to 20 seconds until the decoding posts work to the main looper.
      while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < fin) {
         Thread.sleep(20);
      }
      // repondre only posts its check; the idle on the next line runs it, which fills message and
      // clicks OK, so the order of these two calls matters.
      String[] message = repondre("OK");
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Le module de WO Télépointage n'est pas actif pour votre licence.", message[0]);
      assertFalse("FEN_QRCode still open", lecture.estOuverte());
      assertEquals(serveurAvant, GWDPWo_Appels.vWD_paraurlserveur.getString());
   }

   /** Annuler closes FEN_QRCode and releases the camera. */
   @Test
   public void annulerReleasesTheCamera() throws Exception {
      serveur();
      GWDFFEN_QRCode lecture = lecture();
      Camera camera = CameraController.instance.camera;
      cliquer(lecture, "BTN_Fermer");
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse("FEN_QRCode still open", lecture.estOuverte());
      assertTrue("camera not released", shadowOf(camera).isReleased());
      assertNull(CameraController.instance.camera);
   }

   /**
    * FEN_QRCode opened from the company window's QR button on a device with a back camera: once its preview surface
    * has its size, the camera opened by CameraManager previews on it (picture target/FEN_QRCode.png).
    */
   private GWDFFEN_QRCode lecture() throws Exception {
      // Camera 0 is registered as back-facing before the window opens, so the camera it opens has
      // one to find.
      Camera.CameraInfo dos = new Camera.CameraInfo();
      dos.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
      ShadowCamera.addCameraInfo(0, dos);
      WDFenetre societe = fenetreSociete();
      cliquer(societe, "BTN_Configuration_QRCODE");
      GWDFFEN_QRCode lecture = (GWDFFEN_QRCode) devant(societe);
      assertEquals("FEN_QRCode", lecture.getNomFenetre());
      assertTrue(CameraController.instance instanceof CameraManager);
      View apercu = lecture.mWD_CAM_Apercu.getCompPrincipal();
      // The view's own size is emitted through SurfaceAvecCadre's holder, so getSurfaceFrame
      // reports it; the assertions that follow expect the preview to have started by then.
      shadowOf((SurfaceView) apercu).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, apercu.getWidth(), apercu.getHeight());
      Camera camera = CameraController.instance.camera;
      assertNotNull("camera not opened", camera);
      assertTrue("no preview", shadowOf(camera).isPreviewing());
      assertSame(lecture.mWD_CAM_Apercu.getSurfaceApercu(), shadowOf(camera).getPreviewDisplay());
      // dernier holds FEN_QRCode's controller here, set by the devant call above.
      StartAppTest.photographier(dernier.get(), new File("target", "FEN_QRCode.png"));
      return lecture;
   }

   /** The device's surface: Robolectric's holder has no frame; this one has the size the surface changed to. */
   @Implements(SurfaceView.class)
   public static class SurfaceAvecCadre extends ShadowSurfaceView {
      /**
       * One holder per shadowed view; its frame stays empty until a surface change is emitted.
       */
      private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
         private final Rect cadre = new Rect();

         @Override
         public void emitSurfaceChanged(int format, int largeur, int hauteur) {
            // The frame is set before the callbacks run, so a callback reading getSurfaceFrame
            // sees the new size.
            cadre.set(0, 0, largeur, hauteur);
            super.emitSurfaceChanged(format, largeur, hauteur);
         }

         @Override
         public Rect getSurfaceFrame() {
            return cadre;
         }
      };

      @Override
      @Implementation
      protected SurfaceHolder getHolder() {
         // getHolder, which the app calls, and getFakeSurfaceHolder, which the test calls, return
         // the same holder, so the test's emit reaches the app's callbacks.
         return holder;
      }

      @Override
      public FakeSurfaceHolder getFakeSurfaceHolder() {
         return holder;
      }
   }

   /** Answers the next message box by clicking its button labelled texte, once the box waits for it; its text. */
   private static String[] repondre(final String texte) {
      // A one-slot array lets the runnable, run later on the main thread, hand the text back to
      // the caller after it idles the looper.
      final String[] message = new String[1];
      final long fin = System.currentTimeMillis() + 20000;
      final android.os.Handler principal = new android.os.Handler(Looper.getMainLooper());
      principal.post(new Runnable() {
         @Override
         public void run() {
            android.app.AlertDialog dialogue = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            // While no box shows yet, the runnable reposts itself for the next looper pass until
            // the 20-second deadline, then fails.
            if (dialogue == null || !dialogue.isShowing()) {
               assertTrue("no message box", System.currentTimeMillis() < fin);
               principal.post(this);
               return;
            }
            // The text is captured before the click closes the box.
            message[0] = String.valueOf(shadowOf(dialogue).getMessage());
            // Only the positive and negative buttons are tried, matched on their label text.
            for (int quel : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
               android.widget.Button bouton = dialogue.getButton(quel);
               if (bouton != null && texte.contentEquals(bouton.getText())) {
                  bouton.performClick();
                  return;
               }
            }
            throw new AssertionError("the message box has no button " + texte);
         }
      });
      return message;
   }

   private static void ajouterService(String code, String designation) {
      fr.prisalor.woappels.wdgen.GWDCdata_services s = new fr.prisalor.woappels.wdgen.GWDCdata_services();
      s.mWD_seCODE.setValeur(code);
      s.mWD_seDESIGNATION.setValeur(designation);
      ((WDTableauSimple) GWDPWo_Appels.vWD_tbl_services).addItem(s);
   }

   // ---------------------------------------------------------------- the device and the user

   /** A camera preview frame (NV21: luminance then chroma) showing the QR code of texte. */
   private static byte[] image(String texte, int cote) throws Exception {
      BitMatrix matrice = new MultiFormatWriter().encode(texte, BarcodeFormat.QR_CODE, cote, cote);
      // An NV21 frame holds side×side luminance bytes plus half as many chroma bytes: 240×240×3/2
      // = 86400; chroma at 128 leaves the picture grey.
      byte[] donnees = new byte[cote * cote * 3 / 2];
      Arrays.fill(donnees, (byte) 128);
      for (int y = 0; y < cote; y++) {
         for (int x = 0; x < cote; x++) {
            // Dark QR modules become luminance 0 and light ones 255, row by row.
            donnees[y * cote + x] = (byte) (matrice.get(x, y) ? 0 : 255);
         }
      }
      return donnees;
   }

   /** The user moves the slider by pas steps with the keys (as a drag does: a change made by the user). */
   private static void glisser(android.widget.SeekBar curseur, int pas) {
      // One key press moves by the increment, so a single press covers all the steps; a key change
      // counts as made by the user.
      curseur.setKeyProgressIncrement(Math.abs(pas));
      int touche = pas > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
      curseur.onKeyDown(touche, new KeyEvent(KeyEvent.ACTION_DOWN, touche));
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The user taps the switch. */
   private static void basculer(WDChampGroupeOptions interrupteur) {
      // The switch's first option carries the tappable button.
      interrupteur.options.get(0).bouton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The user taps the switch shown in row ligne (0 first) of a repeated zone. */
   private static void basculerLigne(View liste, int ligne) {
      ListView vue = (ListView) liste;
      // Measuring at 360 wide and up to 640 tall, then laying out, makes the list create its row
      // views; without it getChildAt returns null.
      vue.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.AT_MOST));
      vue.layout(0, 0, 360, vue.getMeasuredHeight());
      // Child views are indexed from the first visible position, not from the first row.
      View rangee = vue.getChildAt(ligne - vue.getFirstVisiblePosition());
      assertNotNull("row " + ligne + " not shown", rangee);
      CompoundButton bouton = interrupteur(rangee);
      assertNotNull("no switch in row " + ligne, bouton);
      bouton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * Depth-first search returning the first CompoundButton found, or null.
    */
   private static CompoundButton interrupteur(View vue) {
      if (vue instanceof CompoundButton) {
         return (CompoundButton) vue;
      }
      if (vue instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
            CompoundButton trouve = interrupteur(((ViewGroup) vue).getChildAt(i));
            if (trouve != null) {
               return trouve;
            }
         }
      }
      return null;
   }

   /** The user leaves the window in front with the back key. */
   private void fermer() {
      // The back key is followed by an explicit pause, stop and destroy, and the idle lets the
      // close handlers run, including Main's refresh.
      dernier.get().onBackPressed();
      dernier.pause().stop().destroy();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The stand-in with its data file plus these records. */
   private void serveur(String... lignes) throws Exception {
      // The file is removed when the JVM exits.
      Path fichier = Files.createTempFile("standin", ".txt");
      fichier.toFile().deleteOnExit();
      List<String> tout = new ArrayList<>(Files.readAllLines(Paths.get("stubs/server/standin-data.txt"), StandardCharsets.UTF_8));
      tout.addAll(Arrays.asList(lignes));
      Files.write(fichier, tout, StandardCharsets.UTF_8);
      server = StandInServer.start(0, fichier);
      // All HTTP the app sends goes through the server as proxy, whatever host it names.
      System.setProperty("http.proxyHost", "127.0.0.1");
      System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
   }

   /**
    * FEN_Parametres_Societe as the user reaches it: on a fresh install from the accepted licence terms; when an
    * earlier test of this JVM left a company stored, the start shows the login, whose BTN_Parametres opens it.
    */
   private WDFenetre fenetreSociete() throws Exception {
      WDFenetre debut = StartAppTest.demarrer();
      // A fresh install starts on the licence terms, whose BTN_Valider leads on; otherwise the
      // login's BTN_Parametres does.
      cliquer(debut, "FEN_Licence".equals(debut.getNomFenetre()) ? "BTN_Valider" : "BTN_Parametres");
      WDFenetre societe = devant(debut);
      assertEquals("FEN_Parametres_Societe", societe.getNomFenetre());
      return societe;
   }

   /** Plays the device's activity manager for the activities the app started; answers the window in front. */
   private WDFenetre devant(WDFenetre courante) throws Exception {
      ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
      WDFenetre fenetre = courante;
      // At most 20 activities are played; the loop stops at the first pass with no start pending
      // and returns courante when no window activity was built.
      for (int i = 0; i < 20; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Intent intent = application.getNextStartedActivity();
         if (intent == null || intent.getComponent() == null) {
            break;
         }
         Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
         ActivityController<? extends Activity> controleur = Robolectric.buildActivity(classe, intent).setup().visible();
         // Only window activities update dernier and the window returned; other activities are
         // built and skipped.
         if (controleur.get() instanceof WDActivite) {
            dernier = controleur;
            fenetre = ((WDActivite) controleur.get()).getFenetre();
         }
      }
      return fenetre;
   }
}
