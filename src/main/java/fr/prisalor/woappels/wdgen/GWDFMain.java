/*
 * Shows one day's rows in a table, with header labels, a connectivity picture and buttons for
 * refresh, settings, logout and a liaison list. creerChamps allocates every control,
 * initialiserObjet configures the window, applies the current layout and initialises each control
 * in field order, and init fills the controls from static globals of GWDPWo_Appels and starts a
 * synchronisation. Shared state (current day, version strings, operator data, sync flag,
 * notification object) lives in GWDPWo_Appels, and the work is done by GWDCPProceduresGlobales
 * procedures. The date field and the table's pull-to-refresh both dispatch into the refresh
 * button's handler, which repeats the tail of init.
 */
package fr.prisalor.woappels.wdgen;

import app.bridge.NotificationFunctions;
import app.bridge.DateFunctions;
import app.bridge.StringConstants;
import app.bridge.KeyboardFunctions;
import app.bridge.BrowserFunctions;
import app.bridge.HourglassFunctions;
import app.bridge.CollectionHelper;
import app.bridge.ObjectDispatcher;
import app.metrics.Dimens;
import app.font.AndroidFont;
import app.background.task.StringUtils;
import app.session.AppSessionManager;
import app.convert.ControlConstants;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Every control is an inner class that holds its own static styling in initialiserObjet, plus any
 * event handlers, and reaches the window through GWDFMain.this. Layout index 0 is the 360x640
 * arrangement and index 1 the 640x360 one, as the window's appliquerAgencement shows. Several
 * controls call their own appliquerAgencement with the window's current index, so the window and
 * its controls always use the same layout.
 */
public class GWDFMain extends WDFenetre
{
   // Champs de la fenêtre
   public GWDImage_Photo_Internet_On mWD_Image_Photo_Internet_On;
   /**
    * This image and Image_Photo_Internet_On are picture sources. init copies one of them into
    * mWD_Image_Photo_Internet depending on vWD_is_internet_connecte, so both must already be
    * allocated by creerChamps when init runs.
    */
   public GWDImage_Photo_Internet_Off mWD_Image_Photo_Internet_Off;
   public GWDIMG_GPS_INACTIF mWD_IMG_GPS_INACTIF;
   public GWDIMG_GPS_NOPOS mWD_IMG_GPS_NOPOS;
   public GWDIMG_GPS_ACTIF mWD_IMG_GPS_ACTIF;
   public GWDImage2 mWD_Image2;
   public GWDImage1 mWD_Image1;
   public GWDLib_menu mWD_Lib_menu;
   public GWDImage_Photo_Internet mWD_Image_Photo_Internet;
   public GWDLibelle2 mWD_Libelle2;
   /**
    * Its click opens the settings window; its position depends on the layout index, while the
    * logout button beside it has a fixed position.
    */
   public GWDBTN_Menu_Reglages mWD_BTN_Menu_Reglages;
   /**
    * init writes this label's text and may recolour it, so it starts with an empty caption.
    */
   public GWDLib_Version mWD_Lib_Version;
   public GWDImg_Logo1 mWD_Img_Logo1;
   /**
    * Target of the event dispatched by Sai_Du.modification and by the table's pull-to-refresh, so
    * its click handler is the single refresh path besides init.
    */
   public GWDBTN_Actualiser mWD_BTN_Actualiser;
   /**
    * Holds the day's rows. Its hidden idsynchro column supplies the id used when a row is
    * double-tapped, and its pull-to-refresh is relayed to BTN_Actualiser.
    */
   public GWDTable_appels mWD_Table_appels;
   /**
    * Date entry whose valid edits replace the shared current day and trigger a reload; init copies
    * vWD_tjourencours into it, so the two stay in step in both directions.
    */
   public GWDSai_Du mWD_Sai_Du;
   public GWDBTN_Deconnection mWD_BTN_Deconnection;
   /**
    * Filled by init with the operator name; it carries no handler of its own.
    */
   public GWDLib_Utilisateur mWD_Lib_Utilisateur;
   /**
    * Opens the list form of the alert page for the logged-in operator rather than for a selected
    * row.
    */
   public GWDBTN_Ajouter mWD_BTN_Ajouter;

   /**
    * Window-level listener hook, called once from initialiserObjet after the window settings and
    * before the children; unlike the buttons, the window registers nothing here.
    */
   public void activerEcoute()
   {
   }

   /**
    * Clears the pending-notification globals and withdraws the shared notification object; the
    * table's double-tap handler calls it before opening a row's page. initExecProcLocale and
    * finExecProcLocale bracket the body through try/finally, so the local procedure frame is
    * closed even if a call inside throws.
    */
   public void fWD_reset_Compteur_Notifications()
   {
      initExecProcLocale("Reset_Compteur_Notifications");
      try
      {
         // Réinitialise la notification en cours s'il y en a une
         if( GWDPWo_Appels.vWD_gchnotifiemessage.opDiff( "" ) ) {
            // Message, timestamp and id are cleared together, so none of the three is left holding
            // a value from the previous alert.
            GWDPWo_Appels.vWD_gchnotifiemessage.setValeur( "" );
            GWDPWo_Appels.vWD_gchnotifiedh.setValeur( "" );
            GWDPWo_Appels.vWD_gchnotifie_id.setValeur( "" );
            // Notification
            GWDPWo_Appels.vWD_gnotif.setProp(EWDPropriete.PROP_TITRE, "Wo Alertes");
            GWDPWo_Appels.vWD_gnotif.setProp(EWDPropriete.PROP_MESSAGE, "");
            GWDPWo_Appels.vWD_gnotif.setProp(EWDPropriete.PROP_TEXTEDEROULANT, "");
            GWDPWo_Appels.vWD_gnotif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("Proc\u00e9duresGlobales.ProcAfficheAppels"));
            GWDPWo_Appels.vWD_gnotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
            // Unregistering comes after the property writes, so the object withdrawn is the one
            // already reset.
            NotificationFunctions.unregisterNotification( GWDPWo_Appels.vWD_gnotif );
         }
      }
      finally
      {
         // Runs on every exit path, including an exception from unregisterNotification, balancing
         // the initExecProcLocale call above.
         finExecProcLocale();
      }
   } // fWD_reset_Compteur_Notifications()

   /**
    * getEnsemble and getProjet both return GWDPWo_Appels.instance, so the window's element set and
    * its project are the same object.
    */
   @Override
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPWo_Appels.instance;
   }
   @Override
   public WDProjet getProjet()
   {
      return GWDPWo_Appels.instance;
   }

   /**
    * Fills the window from shared state. Order: date field, version label and its colour, user
    * name, connectivity picture, plane selection, then a synchronisation unless one is running,
    * the liaison history list, and finally the hourglass is switched off.
    * BTN_Actualiser.clicSurBoutonGauche repeats the last three steps, so a change to one sequence
    * usually belongs in the other as well.
    */
   @Override
   public void init()
   {
      // Mirrors the shared current day into the date field; Sai_Du.modification writes edits back
      // the other way.
      mWD_Sai_Du.setValeur( GWDPWo_Appels.vWD_tjourencours );
      WDChaine chaineVersion = new WDChaineU( "V" );
      // The label text is built by concatenation: with an installed version of 3.2 it reads V3.2.
      mWD_Lib_Version.setValeur( ((WDObjet) chaineVersion).opPlus( GWDPWo_Appels.vWD_version_application_installe ) );
      // Version affichée en rouge si une version plus récente est publiée
      if( GWDPWo_Appels.vWD_version_application_play_store.opDiff( "" ) ) {
         if( GWDPWo_Appels.vWD_version_application_play_store.opSup( GWDPWo_Appels.vWD_version_application_installe ) ) {
            // packIntegers receives the red, green and blue components of the warning colour.
            mWD_Lib_Version.setProp( EWDPropriete.PROP_COULEUR, StringConstants.packIntegers( 219, 43, 34 ) );
         }
      }
      mWD_Lib_Utilisateur.setValeur( GWDPWo_Appels.vWD_mon_opernom );
      // opEgal(true, 0) compares the shared flag with true; any other value, including false,
      // selects the offline picture.
      if( GWDPWo_Appels.vWD_is_internet_connecte.opEgal( true, 0 ) ) {
         // The picture control takes its value from another image control, so the On and Off
         // controls allocated in creerChamps must exist when init runs.
         mWD_Image_Photo_Internet.setValeur( mWD_Image_Photo_Internet_On );
      }
      else {
         mWD_Image_Photo_Internet.setValeur( mWD_Image_Photo_Internet_Off );
      }
      // Selects plane 1 on the project's window instance. The header, table, buttons and labels
      // declare plane 1 in their own initialiserObjet, while the two connectivity sources, the GPS
      // images and the POI images declare plane 0.
      GWDPWo_Appels.instance.mWD_Main.setProp( EWDPropriete.PROP_PLAN, 1 );
      // The flag prevents a second synchronisation from starting while one is running. If the flag
      // is true, only the history list below is redrawn.
      if( GWDPWo_Appels.vWD_sync_en_cours.opEgal( false, 0 ) ) {
         GWDCPProceduresGlobales.fWD_synchro_Reception_Appels(
            new WDEntier4(1),
            new WDEntier4(0)
         );
      }
      // Runs whether or not a synchronisation started, so the liaison list is redrawn on every
      // pass through init.
      GWDCPProceduresGlobales.fWD_histo_Aff_Liste_Cahier_Liaison();
      // WDBooleen(false).getInt() yields 0, which switches the hourglass off as the final step of
      // init.
      HourglassFunctions.setActive( new WDBooleen( false ).getInt() );
   }

   /**
    * Runs three global setup procedures in a fixed order: layout mode, then the services filter,
    * then the classifications filter. The objets parameter is not read.
    */
   @Override
   public void declarerGlobale( WDObjet[] objets )
   {
      GWDCPProceduresGlobales.fWD_agencement_Mode();
      GWDCPProceduresGlobales.fWD_construit_Filtre_Services();
      GWDCPProceduresGlobales.fWD_construit_Filtre_Classements();
   }

   /**
    * Hides the on-screen keyboard whenever the window closes; the date field also hides it on
    * focus and on a valid edit.
    */
   @Override
   public void fermetureFenetre()
   {
      KeyboardFunctions.setVisible( false );
   }

   /**
    * The overrides from here down to isUniteAffichageLogique return constants. The window is
    * maximised, without a title bar, with automatic scrollbars, does not ignore night mode, does
    * not use the dark template and does not use logical display units.
    */
   @Override
   public int getModeBarreSysteme()
   {
      return 0;
   }
   @Override
   public int getModeContexteHF()
   {
      return 1;
   }
   @Override
   public int getModeActionBar()
   {
      return 0;
   }
   @Override
   public boolean isMasquageAutomatiqueActionBar()
   {
      return false;
   }
   @Override
   public boolean isAvecBarreDeTitre()
   {
      return false;
   }
   @Override
   public boolean isAvecAscenseurAuto()
   {
      return true;
   }
   @Override
   public boolean isMaximisee()
   {
      return true;
   }
   @Override
   public boolean isIgnoreModeNuit()
   {
      return false;
   }
   @Override
   public boolean isGabaritSombre()
   {
      return false;
   }
   @Override
   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   @Override
   public String getNomGabarit()
   {
      return "200 ACTIVANDROID 5#WM";
   }

   /**
    * Only allocates the control objects; none of them is configured yet. It must run before
    * initialiserObjet, which calls initialiserObjet on every field, and before init, which reads
    * several of them. A missing assignment here would show up there as a NullPointerException.
    */
   @Override
   public void creerChamps()
   {
      mWD_Image_Photo_Internet_On = new GWDImage_Photo_Internet_On();
      mWD_Image_Photo_Internet_Off = new GWDImage_Photo_Internet_Off();
      mWD_IMG_GPS_INACTIF = new GWDIMG_GPS_INACTIF();
      mWD_IMG_GPS_NOPOS = new GWDIMG_GPS_NOPOS();
      mWD_IMG_GPS_ACTIF = new GWDIMG_GPS_ACTIF();
      mWD_Image2 = new GWDImage2();
      mWD_Image1 = new GWDImage1();
      mWD_Lib_menu = new GWDLib_menu();
      mWD_Image_Photo_Internet = new GWDImage_Photo_Internet();
      mWD_Libelle2 = new GWDLibelle2();
      mWD_BTN_Menu_Reglages = new GWDBTN_Menu_Reglages();
      mWD_Lib_Version = new GWDLib_Version();
      mWD_Img_Logo1 = new GWDImg_Logo1();
      mWD_BTN_Actualiser = new GWDBTN_Actualiser();
      mWD_Table_appels = new GWDTable_appels();
      mWD_Sai_Du = new GWDSai_Du();
      mWD_BTN_Deconnection = new GWDBTN_Deconnection();
      mWD_Lib_Utilisateur = new GWDLib_Utilisateur();
      mWD_BTN_Ajouter = new GWDBTN_Ajouter();
   }

   /**
    * Configures the window first, then each control. The two declarerAgencement calls declare
    * layouts 0 and 1. Their second and third values, 360x640 and 640x360, match the sizes
    * appliquerAgencement sets for the index given as the last argument.
    */
   @Override
   public void initialiserObjet()
   {
      declarerAgencement( 64, 360, 640, 720, 1280, 320, 0 );
      declarerAgencement( 64, 640, 360, 720, 1280, 320, 1 );
      super.setQuid( 2684360345465366186L );
      super.setChecksum( "776179830" );
      i_3 = "Main";
      e_3 = 1;
      super.setBulle( "" );
      super.setMenuContextuel( null );
      super.setCurseurSouris( 0 );
      g0 = "";
      h0 = "";
      super.setCouleur( 0 );
      super.setCouleurFond( 16777215 );
      super.setPositionInitiale( 0, 0 );
      setAgencementEnEdition( 0 );
      // Applies the window size for the active layout before any child is initialised. Children
      // that depend on the layout then call their own appliquerAgencement with the same
      // GWDFMain.this.getIndexAgencement(), so the window and its controls agree on one layout.
      appliquerAgencement( getIndexAgencement() );
      super.setTitre( "Main" );
      super.setTailleMin( -1, -1 );
      super.setTailleMax( 20000, 20000 );
      super.setVisibleInitial( true );
      a1 = 3;
      r_2 = true;
      L1 = -1;
      super.setImageFond( "", 4, 0, 1 );
      super.setCouleurTexteAutomatique( -201326592 );
      super.setCouleurBarreSysteme( -16777215 );
      super.setCopieEcranAutorisee( true );
      // The window's hook runs before any child is set up. Each child's initialiserObjet is then
      // called in field order, and each is followed by a call that pairs the control with its name
      // string. The On and Off connectivity sources come before Image_Photo_Internet.
      activerEcoute();
      mWD_Image_Photo_Internet_On.initialiserObjet();
      t1.a( "Image_Photo_Internet_On", mWD_Image_Photo_Internet_On );
      mWD_Image_Photo_Internet_Off.initialiserObjet();
      t1.a( "Image_Photo_Internet_Off", mWD_Image_Photo_Internet_Off );
      mWD_IMG_GPS_INACTIF.initialiserObjet();
      t1.a( "IMG_GPS_INACTIF", mWD_IMG_GPS_INACTIF );
      mWD_IMG_GPS_NOPOS.initialiserObjet();
      t1.a( "IMG_GPS_NOPOS", mWD_IMG_GPS_NOPOS );
      mWD_IMG_GPS_ACTIF.initialiserObjet();
      t1.a( "IMG_GPS_ACTIF", mWD_IMG_GPS_ACTIF );
      mWD_Image2.initialiserObjet();
      t1.a( "Image2", mWD_Image2 );
      mWD_Image1.initialiserObjet();
      t1.a( "Image1", mWD_Image1 );
      mWD_Lib_menu.initialiserObjet();
      t1.a( "Lib_menu", mWD_Lib_menu );
      mWD_Image_Photo_Internet.initialiserObjet();
      t1.a( "Image_Photo_Internet", mWD_Image_Photo_Internet );
      mWD_Libelle2.initialiserObjet();
      // The name string keeps its accented letter, written as a Unicode escape, and matches the
      // one the label's own initialiserObjet uses.
      t1.a( "Libell\u00e92", mWD_Libelle2 );
      mWD_BTN_Menu_Reglages.initialiserObjet();
      t1.a( "BTN_Menu_Reglages", mWD_BTN_Menu_Reglages );
      mWD_Lib_Version.initialiserObjet();
      t1.a( "Lib_Version", mWD_Lib_Version );
      mWD_Img_Logo1.initialiserObjet();
      t1.a( "Img_Logo1", mWD_Img_Logo1 );
      mWD_BTN_Actualiser.initialiserObjet();
      t1.a( "BTN_Actualiser", mWD_BTN_Actualiser );
      mWD_Table_appels.initialiserObjet();
      t1.a( "Table_appels", mWD_Table_appels );
      mWD_Sai_Du.initialiserObjet();
      t1.a( "Sai_Du", mWD_Sai_Du );
      mWD_BTN_Deconnection.initialiserObjet();
      t1.a( "BTN_Deconnection", mWD_BTN_Deconnection );
      mWD_Lib_Utilisateur.initialiserObjet();
      t1.a( "Lib_Utilisateur", mWD_Lib_Utilisateur );
      mWD_BTN_Ajouter.initialiserObjet();
      t1.a( "BTN_Ajouter", mWD_BTN_Ajouter );
      // Runs only after every child has finished its own initialisation.
      super.terminerInitialisation();
   }
   /**
    * Layout 0 gives a 360x640 window and layout 1 a 640x360 one. Any other index leaves the size
    * untouched because the switch has no default.
    */
   @Override
   public void appliquerAgencement( int zWD_indexAgencement )
   {
      switch(zWD_indexAgencement) {
         case 0 :
            super.setTailleInitiale( 360, 640 );
            break;
         case 1 :
            super.setTailleInitiale( 640, 360 );
            break;
      }
   } // appliquerAgencement

   /**
    * Activity wrapper that builds no window of its own: getFenetre always returns the project's
    * existing mWD_Main, so every activity of this type shows that same window object.
    */
   public static class WDActiviteFenetre extends WDActivite
   {
      @Override
      public WDFenetre getFenetre()
      {
         return GWDPWo_Appels.instance.mWD_Main;
      }
   }

   /**
    * Used by init as the online picture source for Image_Photo_Internet. Its position, x 532 and y
    * 622, lies outside both window areas: past the 360 width of layout 0 and past the 360 height
    * of layout 1.
    */
   public class GWDImage_Photo_Internet_On extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363725608167979L );
         super.setChecksum( "772964097" );
         i_3 = "Image_Photo_Internet_On";
         e_3 = 8;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 532, 622 );
         super.setTailleInitiale( 32, 32 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\antenne2.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 1 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 327688, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( false );
         D0 = false;
         // Loaded in the background, like Image_Photo_Internet, whereas the GPS and POI images
         // load synchronously.
         super.setChargementEnTacheDeFond( true );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 6049092, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Offline picture source that init uses when vWD_is_internet_connecte is not true. It sits at x
    * 581, next to the online source, and is likewise outside both window areas.
    */
   public class GWDImage_Photo_Internet_Off extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363729903397434L );
         super.setChecksum( "773226257" );
         i_3 = "Image_Photo_Internet_Off";
         e_3 = 8;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 581, 622 );
         super.setTailleInitiale( 32, 32 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\antenne3.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         // Altitudes increase by one per control in declaration order, from 1 here up to 19 for
         // BTN_Ajouter.
         super.setAltitude( 2 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 327688, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( false );
         D0 = false;
         super.setChargementEnTacheDeFond( true );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 6049092, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * First of three 24x24 GPS state images laid out in a row at y 718 to 719 (x 533, 565 and 596).
    * Like the connectivity sources, they lie outside both window areas.
    */
   public class GWDIMG_GPS_INACTIF extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363837277802192L );
         super.setChecksum( "773448640" );
         i_3 = "IMG_GPS_INACTIF";
         e_3 = 30001;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 533, 718 );
         super.setTailleInitiale( 24, 24 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\gps_desactive.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 3 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 6, 0, true, 100 );
         super.setSymetrie( 0 );
         // Unlike the connectivity images, the GPS and POI images set the click-zone flag to true
         // and load synchronously.
         super.setZoneClicage( true );
         D0 = false;
         super.setChargementEnTacheDeFond( false );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Same settings as IMG_GPS_INACTIF except its name, picture, position and altitude.
    */
   public class GWDIMG_GPS_NOPOS extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363837278064352L );
         super.setChecksum( "773710800" );
         i_3 = "IMG_GPS_NOPOS";
         e_3 = 30001;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 565, 719 );
         super.setTailleInitiale( 24, 24 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\gps_no_position.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 4 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 6, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( true );
         D0 = false;
         super.setChargementEnTacheDeFond( false );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Third of the GPS row, at x 596, with the same size and loading settings as the other two.
    */
   public class GWDIMG_GPS_ACTIF extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363837278326511L );
         super.setChecksum( "773972959" );
         i_3 = "IMG_GPS_ACTIF";
         e_3 = 30001;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 596, 718 );
         super.setTailleInitiale( 24, 24 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\gps_active.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 5 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 6, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( true );
         D0 = false;
         super.setChargementEnTacheDeFond( false );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * POI picture at x 580, y 669, placed beside Image1 at x 532. Both are 32x32 and use a
    * different frame colour value from the GPS images.
    */
   public class GWDImage2 extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363837278588671L );
         super.setChecksum( "774235119" );
         i_3 = "Image2";
         e_3 = 30001;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 580, 669 );
         super.setTailleInitiale( 32, 32 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\POI1.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 6 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 6, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( true );
         D0 = false;
         super.setChargementEnTacheDeFond( false );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 2960685, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Second POI picture, in the same row as Image2 and also outside both window areas.
    */
   public class GWDImage1 extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684363837278850831L );
         super.setChecksum( "774497279" );
         i_3 = "Image1";
         e_3 = 30001;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 532, 668 );
         super.setTailleInitiale( 32, 32 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\poi.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 7 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 6, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( true );
         D0 = false;
         super.setChargementEnTacheDeFond( false );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 2960685, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Empty label covering the 360x70 band at the window origin. Its altitude, 8, is below those of
    * the title (10), settings button (11), version (12), logout button (17) and user label (18),
    * all of which sit inside the same band.
    */
   public class GWDLib_menu extends WDLibelle
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684365894571810436L );
         super.setChecksum( "778120299" );
         i_3 = "Lib_menu";
         e_3 = 3;
         super.setBulle( "" );
         super.setTypeSaisie( 0 );
         WDObjet masque = new WDChaineU( "0" );
         T0.a( masque.getString() );
         super.setLibelle( "" );
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 0, 0 );
         super.setTailleInitiale( 360, 70 );
         super.setPlan( 1 );
         app.ui.utils.CellColors.setHorizontalAlignment( Y0, 1 );
         app.ui.utils.CellColors.setVerticalAlignment( Y0, 1 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 8 );
         super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 );
         super.setEllipse( 0 );
         H0 = 0;
         J0 = 0;
         f0 = true;
         // White bold text style on a framed background; the caption itself stays empty because
         // setLibelle was given an empty string.
         super.setStyleLibelle( 16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1), 3, 0, 8421504, 0 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 7818016, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         super.setMiseABlancSiZero( true );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Visible connectivity indicator at 5,7 in the top-left corner. init replaces its picture with
    * one of the two source images, so the picture set here is only what shows before init.
    */
   public class GWDImage_Photo_Internet extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2684366019126808587L );
         super.setChecksum( "779069175" );
         i_3 = "Image_Photo_Internet";
         e_3 = 8;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 5, 7 );
         super.setTailleInitiale( 24, 24 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\antenne2.png";
         super.setPlan( 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 9 );
         super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
         f1 = 1;
         super.setParamImage( 327686, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( false );
         D0 = false;
         super.setChargementEnTacheDeFond( true );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 6049092, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Title label whose text is fixed at design time; it is the only header label whose position
    * changes with the layout.
    */
   public class GWDLibelle2 extends WDLibelle
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2707743101131320381L );
         super.setChecksum( "998655894" );
         i_3 = "Libell\u00e92";
         e_3 = 3;
         super.setBulle( "" );
         super.setTypeSaisie( 0 );
         WDObjet masque = new WDChaineU( "0" );
         T0.a( masque.getString() );
         super.setLibelle( "Wo Alertes" );
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         p_2 = 0;
         setEtat( 0 );
         // The position comes from appliquerAgencement before the size is set, so a layout switch
         // moves the title without resizing it.
         appliquerAgencement( GWDFMain.this.getIndexAgencement() );
         super.setTailleInitiale( 239, 39 );
         super.setPlan( 1 );
         app.ui.utils.CellColors.setHorizontalAlignment( Y0, 0 );
         app.ui.utils.CellColors.setVerticalAlignment( Y0, 0 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 10 );
         super.setAncrageInitial( 0, 1000, 1000, 500, 1000, 0 );
         super.setEllipse( 0 );
         H0 = 0;
         J0 = 0;
         f0 = true;
         super.setStyleLibelle( 16777215, creerPolice_GEN("Roboto Thin", -15.0, 0), 3, 0, 8421504, 0 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         super.setMiseABlancSiZero( true );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
      /**
       * Layout 0 places the title at 34,0 and layout 1 at 36,2; the size stays 239x39 in both.
       */
      @Override
      public void appliquerAgencement( int zWD_indexAgencement )
      {
         switch(zWD_indexAgencement) {
            case 0 :
               super.setPositionInitiale( 34, 0 );
               break;
            case 1 :
               super.setPositionInitiale( 36, 2 );
               break;
         }
      } // appliquerAgencement
   }

   /**
    * Settings button: a click opens the project's FEN_Reglages window without parameters.
    */
   public class GWDBTN_Menu_Reglages extends WDBouton
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2725955162323039412L );
         super.setChecksum( "700237211" );
         i_3 = "BTN_Menu_Reglages";
         e_3 = 4;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuel( null );
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         appliquerAgencement( GWDFMain.this.getIndexAgencement() );
         super.setTailleInitiale( 36, 39 );
         super.setPlan( 1 );
         super.setImageEtat( 5 );
         super.setImageFondEtat( 5 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 11 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         super.setNumTab( -1 );
         super.setLettreAppel( 65535 );
         super.setTypeBouton( 0 );
         c1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign( 2 );
         super.setLibelleHAlign( 1 );
         super.setPresenceLibelle( true );
         super.setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\reglage@dpi1x.png?E5", 0, 2, 5, null, null, null );
         super.setStyleLibelleRepos( 0, creerPolice_GEN("Trebuchet MS", -7.0, 0), 0, 8421504 );
         creerPolice_GEN("Trebuchet MS", -7.0, 0);
         super.setStyleLibelleSurvol( 0 );
         creerPolice_GEN("Trebuchet MS", -7.0, 0);
         super.setStyleLibelleEnfonce( 0 );
         setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1) );
         super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1) );
         super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1) );
         super.setImageFond9Images( 12, 12, 10, 10 );
         super.setImageFond( "", 1, 0, 1, 6 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
         // Enables click handling for this button so taps reach clicSurBoutonGauche; every control
         // in this window that overrides clicSurBoutonGauche calls it in its activerEcoute.
         super.activerEcouteurClic();
      }
      /**
       * Opens the window held in GWDPWo_Appels.instance rather than creating one here, with a null
       * parameter array.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         // Ouverture de la fenêtre des réglages
         app.bridge.WindowBridge.openWindow( (WDObjet) GWDPWo_Appels.instance.mWD_FEN_Reglages, (WDObjet[]) null );
      }
      /**
       * Layout 0 puts the button at 273,1, near the right edge of the 360-wide window; layout 1
       * puts it at 602,0, near the right edge of the 640-wide one.
       */
      @Override
      public void appliquerAgencement( int zWD_indexAgencement )
      {
         switch(zWD_indexAgencement) {
            case 0 :
               super.setPositionInitiale( 273, 1 );
               break;
            case 1 :
               super.setPositionInitiale( 602, 0 );
               break;
         }
      } // appliquerAgencement
   }

   /**
    * Version label that init fills with V plus the installed version and recolours when the store
    * version is higher.
    */
   public class GWDLib_Version extends WDLibelle
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 3102550552359661631L );
         super.setChecksum( "1042640609" );
         i_3 = "Lib_Version";
         e_3 = 3;
         super.setBulle( "" );
         super.setTypeSaisie( 0 );
         WDObjet masque = new WDChaineU( "0" );
         T0.a( masque.getString() );
         super.setLibelle( "" );
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         p_2 = 0;
         setEtat( 0 );
         // Unlike the title, its position is fixed, so it does not move when the layout index
         // changes.
         super.setPositionInitiale( 262, 40 );
         super.setTailleInitiale( 95, 25 );
         super.setPlan( 1 );
         app.ui.utils.CellColors.setHorizontalAlignment( Y0, 2 );
         app.ui.utils.CellColors.setVerticalAlignment( Y0, 2 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 12 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         super.setEllipse( 0 );
         H0 = 0;
         J0 = 0;
         f0 = true;
         super.setStyleLibelle( 16777215, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 3355443, 0 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         super.setMiseABlancSiZero( true );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Logo strip, 360x60, placed at y 577 in plane 1; a tap opens the address held in
    * vWD_gchurlsite in the browser.
    */
   public class GWDImg_Logo1 extends WDChampImage
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 3161935786083609361L );
         super.setChecksum( "1878879529" );
         i_3 = "Img_Logo1";
         e_3 = 30001;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 0, 577 );
         super.setTailleInitiale( 360, 60 );
         e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\logo_societe .png";
         super.setPlan( 1 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 13 );
         super.setAncrageInitial( 9, 1000, 1000, 500, 1000, 0 );
         f1 = 1;
         super.setParamImage( 2, 0, true, 100 );
         super.setSymetrie( 0 );
         super.setZoneClicage( true );
         D0 = false;
         super.setChargementEnTacheDeFond( false );
         super.setOrientationExif( false );
         super.setParamAnimation( 1, 1, false, 300, true, false );
         super.setAnimationInitiale( false );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 3552822, 0, 16777215, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
         // Without this call the clicSurBoutonGauche override below would not be reached by a tap.
         super.activerEcouteurClic();
      }
      /**
       * Reads vWD_gchurlsite at tap time, so a change to that global takes effect on the next tap
       * without re-initialising the logo.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         // Ouvre le site configuré
         BrowserFunctions.openUrl( GWDPWo_Appels.vWD_gchurlsite.getString() );
      }
   }

   /**
    * Refresh button. It is also the target of the event dispatched by the date field and by the
    * table's pull-to-refresh, and its position and size differ per layout.
    */
   public class GWDBTN_Actualiser extends WDBouton
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2315605620259191316L );
         super.setChecksum( "596979775" );
         i_3 = "BTN_Actualiser";
         e_3 = 4;
         // The tooltip is its only text: setPresenceLibelle(false) below hides any caption.
         super.setBulle( "Actualiser" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         // Position and size both come from the layout switch, so this is the only place the
         // button gets its initial size.
         appliquerAgencement( GWDFMain.this.getIndexAgencement() );
         super.setPlan( 1 );
         super.setImageEtat( 5 );
         super.setImageFondEtat( 5 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 14 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         super.setNumTab( -1 );
         super.setLettreAppel( 65535 );
         super.setTypeBouton( 0 );
         c1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign( 2 );
         super.setLibelleHAlign( 1 );
         super.setPresenceLibelle( false );
         super.setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\actualise.png?E5", 0, 2, 5, null, null, null );
         super.setStyleLibelleRepos( 0, creerPolice_GEN("Arial Narrow", -7.0, 0), 0, 8421504 );
         creerPolice_GEN("Arial Narrow", -7.0, 0);
         super.setStyleLibelleSurvol( 0 );
         creerPolice_GEN("Arial Narrow", -7.0, 0);
         super.setStyleLibelleEnfonce( 0 );
         setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1) );
         super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1) );
         super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1) );
         g1 = 2;
         super.setImageFond( "", 1, 0, 1, 1 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
      /**
       * Repeats the tail of init: an optional synchronisation, the liaison list and the hourglass
       * off. Before that it looks up a window through WindowBridge.findWindow, inside a context
       * created from WindowBridge.messages[1], and stops if that window is not initialised.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         // Ne continue que si la fenêtre est initialisée
         WDContexte contexte = app.context.ContextFactory.create( app.bridge.WindowBridge.messages[1], false );
         WDBooleen WDfenetreOuverte;
         try
         {
            // The lookup runs between the context's creation and the finally block, so
            // contexte.x() is called whether findWindow and isInitialisee return or throw.
            WDFenetre fenetre = app.bridge.WindowBridge.findWindow( null, 1, false, true );
            WDfenetreOuverte = new WDBooleen( fenetre.isInitialisee() );
         }
         finally
         {
            contexte.x();
         }
         // With the window not yet initialised the handler returns before touching the sync flag,
         // so a dispatch from Sai_Du or from the table's pull-to-refresh does nothing in that
         // state.
         if( !WDfenetreOuverte.getBoolean() ) {
            return;
         }
         // Same guard as in init: no new synchronisation starts while vWD_sync_en_cours is true,
         // but the list below is still redrawn.
         if( GWDPWo_Appels.vWD_sync_en_cours.opEgal( false, 0 ) ) {
            GWDCPProceduresGlobales.fWD_synchro_Reception_Appels(
               new WDEntier4(1),
               new WDEntier4(0)
            );
         }
         GWDCPProceduresGlobales.fWD_histo_Aff_Liste_Cahier_Liaison();
         // Always the last step, as in init, so the hourglass ends switched off after every
         // refresh that passes the window check.
         HourglassFunctions.setActive( new WDBooleen( false ).getInt() );
      }
      /**
       * Layout 0 gives 92x52 at 262,74; layout 1 gives 65x56 at 572,68.
       */
      @Override
      public void appliquerAgencement( int zWD_indexAgencement )
      {
         switch(zWD_indexAgencement) {
            case 0 :
               super.setPositionInitiale( 262, 74 );
               super.setTailleInitiale( 92, 52 );
               break;
            case 1 :
               super.setPositionInitiale( 572, 68 );
               super.setTailleInitiale( 65, 56 );
               break;
         }
      } // appliquerAgencement
   }

   /**
    * Table of six columns, of which only Heure and Désignation are visible. A double tap opens the
    * tapped row's alert page, and pull-to-refresh forwards to BTN_Actualiser.
    */
   public class GWDTable_appels extends WDTable
   {
      /**
       * Column objects are created together with the table object, before its initialiserObjet
       * runs; ajouterColonnes adds them and then initialises each.
       */
      public GWDidsynchro mWD_idsynchro = new GWDidsynchro();
      public GWDchhre mWD_chhre = new GWDchhre();
      public GWDdesignation mWD_designation = new GWDdesignation();
      public GWDclient mWD_client = new GWDclient();
      public GWDmotif mWD_motif = new GWDmotif();
      public GWDhre mWD_hre = new GWDhre();

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2315855969578443843L );
         super.setChecksum( "567576328" );
         i_3 = "Table_appels";
         e_3 = 9;
         super.setBulle( "" );
         super.setLibelle( "Table" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 1;
         setEtat( 1 );
         // The position is shared by both layouts; only the size changes in appliquerAgencement,
         // which is called right after.
         super.setPositionInitiale( 0, 130 );
         appliquerAgencement( GWDFMain.this.getIndexAgencement() );
         super.setValeurInitiale( "" );
         super.setPlan( 1 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 15 );
         float rayonCoin = 3;
         N2 = Dimens.dp( rayonCoin, 2 );
         O2 = Dimens.dp( rayonCoin, 2 );
         P2 = Dimens.dp( rayonCoin, 2 );
         Q2 = Dimens.dp( rayonCoin, 2 );
         float marge = 0;
         R2 = Dimens.dp( marge, 2 );
         // The isNightModeChangeInProgress and isChangementAgencementEnCours tests show this
         // method also runs during a night-mode or layout change. On those passes the row height
         // is not reset, and header and cell fonts are updated in place instead of being rebuilt.
         if( !isNightModeChangeInProgress() ) {
            setHauteurLigne( 36 );
         }
         super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
         super.setNumTab( -1 );
         // The value was set to 1 a few lines above, so the conditional passes 99.
         selectionModel.c( p_2 == 0 ? 3 : 99 );
         m1 = false;
         super.setLettreAppel( 65535 );
         B2 = ControlConstants.toObject( 2 );
         H0 = 0;
         J0 = 0;
         super.setPresenceLibelle( false );
         super.setStyleLibelle( 12946258, creerPolice_GEN("Arial", -9.0, 1), -1, 0, 8421504 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
         U1 = creerPaintSeparateur( app.color.ColorConverter.fromWLColor(12632256), false );
         super.setStyleSeparateurHorizontaux( 1, 12632256 );
         super.setCadreInterne( WDCadreFactory.creerCadre_GEN(2, 12946258, 4524800, 16777215, 2.0, 2.0, 1, 1) );
         this.l1 = true;
         evenTextColor = app.color.ColorConverter.fromWLColor( 0 );
         oddTextColor = app.color.ColorConverter.fromWLColor( 0 );
         evenBackgroundColor = app.color.ColorConverter.fromWLColor( 16777215 );
         oddBackgroundColor = app.color.ColorConverter.fromWLColor( 16777215 );
         creerPolice_GEN("Arial", -7.0, 0);
         selectionBackgroundColor = app.color.ColorConverter.fromWLColor( 14737632 );
         selectedTextColor = app.color.ColorConverter.fromWLColor( 0 );
         app.shape.CellRenderer cadre = WDCadreFactory.creerCadre_GEN(1, 8421504, 0, 12946258, 2.0, 2.0, 1, 1);
         AndroidFont police = creerPolice_GEN("Arial", -7.0, 1);
         // During a layout change the existing header style only receives the new bold font, and
         // the control is repainted. Otherwise a new header style is built from the frame,
         // background colour, font and one further attribute, and the header height is computed.
         if( isChangementAgencementEnCours() ) {
            headerStyle.setAttribute( 4, police );
            if( (H2 & 2) == 0 ) {
               headerView.rebuildHeaders();
            }
            repeindreChamp();
         }
         else {
            // The header height is 22 when getDisplayUnitWL() returns 1 and 11 otherwise, before
            // conversion by Dimens.dp with the same second argument 2 used for the sizes above.
            headerHeight = Dimens.dp( getDisplayUnitWL() == 1 ? 22 : 11, 2 );
            headerStyle = new app.runtime.android.ui.style.TableModel();
            headerStyle.setAttribute( 1, cadre );
            headerStyle.setAttribute( 2, app.color.ColorConverter.colorOf(16777215) );
            headerStyle.setAttribute( 4, police );
            headerStyle.setAttribute( 6, Integer.valueOf(1) );
         }
         // Sort icons are not drawn in the header, even though every column is declared sortable.
         drawSortIcons = false;
         headerView.iconDrawer = new app.table.cell.IconDrawer( "", 0 );
         app.table.cell.IconDrawer styleInitial = headerView.iconDrawer;
         // All four insets derive from marge, which is 0, and are converted with the control's
         // display unit, so changing marge shifts them all together.
         int premierRetrait = Dimens.dp( marge, getDisplayUnit() );
         int deuxiemeRetrait = Dimens.dp( marge, getDisplayUnit() );
         int troisiemeRetrait = Dimens.dp( marge, getDisplayUnit() );
         int quatriemeRetrait = Dimens.dp( marge, getDisplayUnit() );
         styleInitial.horizontalMode = premierRetrait;
         styleInitial.verticalMode = troisiemeRetrait;
         styleInitial.altHorizontalMode = deuxiemeRetrait;
         styleInitial.altVerticalMode = quatriemeRetrait;
         switch( 1 ) {
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
               break;
            default :
               app.check.Check.fail( WDTable.messages[1] );
               break;
         }
         switch( 1 ) {
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
               break;
            default :
               app.check.Check.fail( WDTable.messages[1] );
               break;
         }
         app.table.cell.IconDrawer styleComplementaire = headerView.iconDrawer;
         styleComplementaire.offsetX = 0;
         styleComplementaire.rightMargin = 0;
         styleComplementaire.topPadding = 0;
         styleComplementaire.bottomPadding = 0;
         AndroidFont policeStandard = creerPolice_GEN("Arial", -7.0, 0);
         // On the first pass the standard font becomes the default cell font. On a layout or
         // night-mode pass the columns already exist, so the font is pushed to each one and the
         // table is repainted.
         if( !isChangementAgencementEnCours() && !isNightModeChangeInProgress() ) {
            cellFont = policeStandard;
         }
         else {
            for( app.table.column.ColumnBase element : columns.values() ) {
               element.setFont( policeStandard );
            }
            repeindreChamp();
         }
         setScrollRapide( false, null );
         v1 = true;
         setSwipe( 0, null, true, false, null, true, false );
         E2 = 0;
         // The pull-to-refresh wrapper is built only for a vertical table; a pull then ends in
         // raffraichissementPTR below.
         if( !isHorizontale() ) {
            if( StringUtils.isEmpty( "" ) || getElementProjet().getProjet().getNomLogiqueFenetreInterne( "" ) == null ) {
               pullRefresh = new app.ui.pulltorefresh.SwipeRefreshWrapper( getCompPrincipal().getContext(), app.color.ColorConverter.fromWLColor(-1) );
            }
            else {
               pullRefresh = new app.ui.pulltorefresh.InternalWindowRefreshLayout( this, getCompPrincipal().getContext(), "" );
               ((app.ui.pulltorefresh.PullRefreshLayout) pullRefresh).setHeaderVisible( true );
            }
         }
         W1 = "";
         J2 = Dimens.dp( marge, getDisplayUnit() );
         L2 = Dimens.dp( marge, getDisplayUnit() );
         K2 = Dimens.dp( marge, getDisplayUnit() );
         M2 = Dimens.dp( marge, getDisplayUnit() );
         activerEcoute();
         // Columns are added after activerEcoute and before terminerInitialisation, so the table's
         // setup is closed only once all six columns exist.
         ajouterColonnes();
         super.terminerInitialisation();
      }
      /**
       * All six columns are added under their names before any of them is initialised.
       * doubleClicSurBoutonGauche reads a cell by the name idsynchro, so that name must match the
       * one given here.
       */
      public void ajouterColonnes()
      {
         super.ajouterColonne( "idsynchro", mWD_idsynchro );
         super.ajouterColonne( "chhre", mWD_chhre );
         super.ajouterColonne( "designation", mWD_designation );
         super.ajouterColonne( "client", mWD_client );
         super.ajouterColonne( "motif", mWD_motif );
         super.ajouterColonne( "hre", mWD_hre );

         mWD_idsynchro.initialiserObjet();
         mWD_chhre.initialiserObjet();
         mWD_designation.initialiserObjet();
         mWD_client.initialiserObjet();
         mWD_motif.initialiserObjet();
         mWD_hre.initialiserObjet();
      }
      /**
       * Double tap is wired only when the app runs with a UI. The component is made clickable,
       * gesture detection is enabled, and the table registers itself as the double-tap listener if
       * a detector was created.
       */
      public void activerEcoute()
      {
         // Double clic géré par détection de geste
         if( !AppSessionManager.instance.isRunningWithoutUi() ) {
            getCompPrincipal().setClickable( true );
            activerDetectionGeste();
            if( gestureDetector != null ) {
               // The null check covers the case where activerDetectionGeste created no detector;
               // without a detector a double tap is simply not reported.
               gestureDetector.setOnDoubleTapListener( this );
            }
         }
      }
      /**
       * Opens the alert page for the tapped row. The rank comes from the table's value and must
       * lie between 1 and the row count; with 5 rows, a rank of 0 or 6 skips all the remaining
       * steps. The address is built only for user type 1 or 2, each with its own page; any other
       * type leaves it empty and nothing opens.
       */
      @Override
      public void doubleClicSurBoutonGauche()
      {
         // Base double-click handling runs before any of this window's logic.
         super.doubleClicSurBoutonGauche();
         WDEntier4 lWDrang = new WDEntier4();
         WDChaine lWDidsynchro = new WDChaineU();
         WDChaine lWDidoper = new WDChaineU();
         WDChaineU lWDurl = new WDChaineU();
         WDChaine lWDkey1 = new WDChaineU();
         WDChaine lWDkey2 = new WDChaineU();
         // The address starts empty so that the final check can tell whether a user type matched.
         lWDurl.setValeur( "" );
         // The notification reset runs first and unconditionally, even when no valid row is
         // selected.
         GWDFMain.this.fWD_reset_Compteur_Notifications();
         // The table's value, read as an integer, is taken as the row rank.
         lWDrang.setValeur( this );
         // A rank of 0 means no row. The upper bound uses the PROP_OCCURRENCE count, so a rank
         // left over after the list shrinks is rejected.
         if( lWDrang.opSup( 0 ) && lWDrang.opInfEgal( getProp( EWDPropriete.PROP_OCCURRENCE ) ) ) {
            // Reads the hidden idsynchro cell of the ranked row; it becomes the last query
            // parameter.
            lWDidsynchro.setValeur( get( lWDrang ).get( "idsynchro" ) );
            lWDidoper.setValeur( GWDPWo_Appels.vWD_mon_operidsynchro );
            // key1 and key2 are the results of fWD_synchro_Donne_MD5 applied to the operator's web
            // login and password, recomputed on every double tap.
            lWDkey1.setValeur( GWDCPProceduresGlobales.fWD_synchro_Donne_MD5( GWDPWo_Appels.vWD_mon_operlogweb ) );
            lWDkey2.setValeur( GWDCPProceduresGlobales.fWD_synchro_Donne_MD5( GWDPWo_Appels.vWD_mon_operpassweb ) );
            WDObjet lWDtypeUtilisateur = GWDPWo_Appels.vWD_mon_type_utilisateur;
            // Adresse de la page d'alerte selon le type d'utilisateur
            if( lWDtypeUtilisateur.opEgal( 1, 0 ) ) {
               // Concatenation order: the server base, a slash, the type's page with woappel=1,
               // then key1, key2, the operator's idsynchro and the row's idsynchro. Types 1 and 2
               // differ only in the page directory.
               lWDurl.setValeur( GWDPWo_Appels.vWD_paraurlserveur.opPlus( new WDChaineOptionnelle( "/" ) ).opPlus( "salarie/alerte.php?woappel=1&key1=" ).opPlus( lWDkey1 ).opPlus( "&key2=" ).opPlus( lWDkey2 ).opPlus( "&idsynchro_oper=" ).opPlus( lWDidoper ).opPlus( "&IDSYNCHRO_APPEL=" ).opPlus( lWDidsynchro ) );
            }
            else if( lWDtypeUtilisateur.opEgal( 2, 0 ) ) {
               // Same parameter sequence as the type 1 branch, pointing to the inspecteur page.
               lWDurl.setValeur( GWDPWo_Appels.vWD_paraurlserveur.opPlus( new WDChaineOptionnelle( "/" ) ).opPlus( "inspecteur/alerte.php?woappel=1&key1=" ).opPlus( lWDkey1 ).opPlus( "&key2=" ).opPlus( lWDkey2 ).opPlus( "&idsynchro_oper=" ).opPlus( lWDidoper ).opPlus( "&IDSYNCHRO_APPEL=" ).opPlus( lWDidsynchro ) );
            }
            // Opens the browser only when an address was built, so an unknown user type ends here
            // without any visible effect.
            if( lWDurl.opDiff( "" ) ) {
               BrowserFunctions.openUrl( lWDurl.getString() );
            }
         }
      }

      /**
       * Pull-to-refresh hook. After the base handling it dispatches event code 18 to
       * BTN_Actualiser, the same dispatch Sai_Du.modification uses, so both routes share the
       * refresh button's logic, including its initialised-window check.
       */
      @Override
      public WDObjet raffraichissementPTR()
      {
         super.raffraichissementPTR();
         ObjectDispatcher.dispatchCode( GWDFMain.this.mWD_BTN_Actualiser, 18 );
         // The returned WDVoid carries the hook's name and no value.
         return new WDVoid( "raffraichissementPTR" );
      }

      /**
       * Layout 0 gives 359x443 and layout 1 gives 640x169; the position 0,130 set earlier applies
       * to both.
       */
      @Override
      public void appliquerAgencement( int zWD_indexAgencement )
      {
         switch(zWD_indexAgencement) {
            case 0 :
               super.setTailleInitiale( 359, 443 );
               break;
            case 1 :
               super.setTailleInitiale( 640, 169 );
               break;
         }
      } // appliquerAgencement

      /**
       * No cell maps to a header id: every position returns 0, and getLibelleEnteteFromId returns
       * null for any id.
       */
      @Override
      public final int getIdEnteteAt(
                                       int _indiceLigne,
                                       int _indiceColonne
                                      ) {
         return 0;
      } // getIdEnteteAt

      @Override
      public final String getLibelleEnteteFromId( int _Id ) {
         return null;
      } // getLibelleEnteteFromId

      /**
       * Hidden column, 160 wide, carrying the row id that the double-tap handler reads by name; it
       * stays searchable and sortable although it is not displayed.
       */
      public class GWDidsynchro extends WDColonneTexteSimple
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFMain.this.getWDFenetreThis() );
            super.setQuid( 2315855969578640451L );
            i_3 = "idsynchro";
            e_3 = 20001;
            champ.setBulle( "" );
            super.setMenuContextuel( null );
            note = "";
            titleNote = "";
            champ.setCurseurSouris( 0 );
            p_2 = 1;
            setEtat( 1 );
            super.setLargeurInitiale( 160 );
            super.setTitre( "idsynchro" );
            super.setLargeurMin( 14 );
            super.setVisibleInitial( false );
            super.setTriable( true );
            super.setDeplacable( true );
            fillStyle = 0;
            super.setAjustable( true );
            super.setAvecRecherche( true );
            super.setDessinBandeauSelection( true );
            initChampAssocie();
            super.terminerInitialisation();
         }
         @Override
         public void initChampAssocie()
         {
            super.setCadrageHorizontal( 0 );
            super.setCadrageVertical( 1 );
            super.setMotDePasse( false );
            super.setTaille( 0 );
            super.setEffacementAutomatique( false );
            super.setFinSaisieAutomatique( false );
            super.setTypeSaisie( 0 );
            super.setMasqueSaisie( new WDChaineU( "0" ) );
            super.setEllipse( 0 );
            super.setMasqueAffichage( new WDChaineU( "" ) );
            super.setMiseABlancSiZero( false );
            super.setVerifieOrthographe( false );
         }

      } // class GWDidsynchro

      /**
       * Visible Heure column, 59 wide; unlike the other columns it is not searchable.
       */
      public class GWDchhre extends WDColonneTexteSimple
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFMain.this.getWDFenetreThis() );
            super.setQuid( 2315855969578771570L );
            i_3 = "chhre";
            e_3 = 20001;
            champ.setBulle( "" );
            super.setMenuContextuel( null );
            note = "";
            titleNote = "";
            champ.setCurseurSouris( 0 );
            p_2 = 1;
            setEtat( 1 );
            super.setLargeurInitiale( 59 );
            super.setTitre( "Heure" );
            super.setLargeurMin( 14 );
            super.setVisibleInitial( true );
            super.setTriable( true );
            super.setDeplacable( true );
            fillStyle = 0;
            super.setAjustable( true );
            super.setAvecRecherche( false );
            super.setDessinBandeauSelection( true );
            initChampAssocie();
            super.terminerInitialisation();
         }
         @Override
         public void initChampAssocie()
         {
            super.setCadrageHorizontal( 0 );
            super.setCadrageVertical( 1 );
            super.setMotDePasse( false );
            super.setTaille( 0 );
            super.setEffacementAutomatique( false );
            super.setFinSaisieAutomatique( false );
            super.setTypeSaisie( 0 );
            super.setMasqueSaisie( new WDChaineU( "0" ) );
            super.setEllipse( 0 );
            super.setMasqueAffichage( new WDChaineU( "" ) );
            super.setMiseABlancSiZero( false );
            super.setVerifieOrthographe( false );
         }

      } // class GWDchhre

      /**
       * Visible multi-line Désignation column, 298 wide. Together with the 59-wide Heure column it
       * spans 357 of the 359-wide table in layout 0.
       */
      public class GWDdesignation extends WDColonneTexteMultiLigne
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFMain.this.getWDFenetreThis() );
            super.setQuid( 2315855969578902658L );
            i_3 = "designation";
            e_3 = 20001;
            champ.setBulle( "" );
            super.setMenuContextuel( null );
            note = "";
            titleNote = "";
            champ.setCurseurSouris( 0 );
            p_2 = 1;
            setEtat( 1 );
            super.setLargeurInitiale( 298 );
            super.setTitre( "D\u00e9signation" );
            super.setLargeurMin( 14 );
            super.setVisibleInitial( true );
            super.setTriable( true );
            super.setDeplacable( true );
            fillStyle = 0;
            super.setAjustable( true );
            super.setAvecRecherche( true );
            super.setDessinBandeauSelection( true );
            initChampAssocie();
            super.terminerInitialisation();
         }
         @Override
         public void initChampAssocie()
         {
            super.setCadrageHorizontal( 0 );
            super.setCadrageVertical( 1 );
            super.setMotDePasse( false );
            super.setTaille( 0 );
            super.setEffacementAutomatique( false );
            super.setFinSaisieAutomatique( false );
            super.setTypeSaisie( 0 );
            super.setMasqueSaisie( new WDChaineU( "0" ) );
            super.setEllipse( 0 );
            super.setMasqueAffichage( new WDChaineU( "" ) );
            super.setMiseABlancSiZero( false );
            super.setVerifieOrthographe( false );
         }

      } // class GWDdesignation

      /**
       * Hidden Client column, 80 wide, sortable and searchable.
       */
      public class GWDclient extends WDColonneTexteSimple
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFMain.this.getWDFenetreThis() );
            super.setQuid( 2315856738382683652L );
            i_3 = "client";
            e_3 = 20001;
            champ.setBulle( "" );
            note = "";
            titleNote = "";
            champ.setCurseurSouris( 0 );
            p_2 = 1;
            setEtat( 1 );
            super.setLargeurInitiale( 80 );
            super.setTitre( "Client" );
            super.setLargeurMin( 14 );
            super.setVisibleInitial( false );
            super.setTriable( true );
            super.setDeplacable( true );
            fillStyle = 0;
            super.setAjustable( true );
            super.setAvecRecherche( true );
            super.setDessinBandeauSelection( true );
            initChampAssocie();
            super.terminerInitialisation();
         }
         @Override
         public void initChampAssocie()
         {
            super.setCadrageHorizontal( 0 );
            super.setCadrageVertical( 1 );
            super.setMotDePasse( false );
            super.setTaille( 0 );
            super.setEffacementAutomatique( false );
            super.setFinSaisieAutomatique( false );
            super.setTypeSaisie( 0 );
            super.setMasqueSaisie( new WDChaineU( "0" ) );
            super.setEllipse( 0 );
            super.setMasqueAffichage( new WDChaineU( "" ) );
            super.setMiseABlancSiZero( false );
            super.setVerifieOrthographe( false );
         }

      } // class GWDclient

      /**
       * Hidden Motif column, 80 wide, sortable and searchable.
       */
      public class GWDmotif extends WDColonneTexteSimple
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFMain.this.getWDFenetreThis() );
            super.setQuid( 2315856738382814724L );
            i_3 = "motif";
            e_3 = 20001;
            champ.setBulle( "" );
            super.setMenuContextuel( null );
            note = "";
            titleNote = "";
            champ.setCurseurSouris( 0 );
            p_2 = 1;
            setEtat( 1 );
            super.setLargeurInitiale( 80 );
            super.setTitre( "Motif" );
            super.setLargeurMin( 14 );
            super.setVisibleInitial( false );
            super.setTriable( true );
            super.setDeplacable( true );
            fillStyle = 0;
            super.setAjustable( true );
            super.setAvecRecherche( true );
            super.setDessinBandeauSelection( true );
            initChampAssocie();
            super.terminerInitialisation();
         }
         @Override
         public void initChampAssocie()
         {
            super.setCadrageHorizontal( 0 );
            super.setCadrageVertical( 1 );
            super.setMotDePasse( false );
            super.setTaille( 0 );
            super.setEffacementAutomatique( false );
            super.setFinSaisieAutomatique( false );
            super.setTypeSaisie( 0 );
            super.setMasqueSaisie( new WDChaineU( "0" ) );
            super.setEllipse( 0 );
            super.setMasqueAffichage( new WDChaineU( "" ) );
            super.setMiseABlancSiZero( false );
            super.setVerifieOrthographe( false );
         }

      } // class GWDmotif

      /**
       * Hidden time column. It keeps values in HHMMSS form and, unlike the other columns, does not
       * draw the selection band.
       */
      public class GWDhre extends WDColonneTexteSimple
      {
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre( GWDFMain.this.getWDFenetreThis() );
            super.setQuid( 2320385704070185694L );
            i_3 = "hre";
            e_3 = 20003;
            champ.setBulle( "" );
            super.setMenuContextuel( null );
            note = "";
            titleNote = "";
            champ.setCurseurSouris( 0 );
            p_2 = 1;
            setEtat( 1 );
            super.setLargeurInitiale( 80 );
            super.setTitre( "hre" );
            super.setLargeurMin( 14 );
            super.setVisibleInitial( false );
            super.setTriable( true );
            super.setDeplacable( true );
            fillStyle = 0;
            super.setAjustable( true );
            super.setAvecRecherche( true );
            super.setDessinBandeauSelection( false );
            initChampAssocie();
            super.terminerInitialisation();
         }
         @Override
         public void initChampAssocie()
         {
            super.setCadrageHorizontal( 2 );
            super.setCadrageVertical( 1 );
            super.setMotDePasse( false );
            super.setTaille( 0 );
            super.setEffacementAutomatique( true );
            super.setFinSaisieAutomatique( false );
            super.setTypeSaisie( 3 );
            // The stored format is HHMMSS, with the system time mask used for entry; automatic
            // clearing is turned on for this column only.
            super.setFormatMemorise( "HHMMSS" );
            super.setMasqueSaisie( new WDChaineU( "UseSystemMask" ) );
            super.setEllipse( 0 );
            super.setMasqueAffichage( new WDChaineU( "" ) );
            super.setMiseABlancSiZero( false );
            super.setVerifieOrthographe( false );
         }

      } // class GWDhre

   }

   /**
    * Date entry field, hidden at start, whose value is stored as AAAAMMJJ and displayed with the
    * JJ/MM/AAAA mask through a date-picker entry mask.
    */
   public class GWDSai_Du extends WDChampSaisieSimple
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setRectCompPrincipal( 0, 2, 122, 29 );
         super.setQuid( 2315936637809818436L );
         super.setChecksum( "723305960" );
         i_3 = "Sai_Du";
         e_3 = 20002;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         Y0 = 0;
         z_2 = true;
         p_2 = 1;
         setEtat( 1 );
         // Position and size come from the layout switch before the rest of the styling is
         // applied.
         appliquerAgencement( GWDFMain.this.getIndexAgencement() );
         super.setValeurInitiale( "" );
         super.setPlan( 1 );
         app.ui.utils.CellColors.setHorizontalAlignment( V0, 1 );
         super.setMotDePasse( false );
         super.setTypeSaisie( 2 );
         super.setFormatMemorise( "AAAAMMJJ" );
         super.setMasqueSaisie( new WDChaineU( "UseDatePickerDateMask" ) );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         // The field starts hidden even though init writes the current day into it.
         super.setVisibleInitial( false );
         super.setAltitude( 16 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         super.setEllipse( 0 );
         V0.setHint( "" );
         super.setNumTab( 1 );
         super.setEffacementAutomatique( false );
         Z0 = false;
         super.setLettreAppel( 65535 );
         r_2 = false;
         k1 = false;
         super.setMasqueAffichage( new WDChaineU( "JJ/MM/AAAA" ) );
         super.setParamBtnActionClavier( 0, "" );
         super.setRetraitGauche( 0 );
         j1 = true;
         super.setVerifieOrthographe( true );
         H0 = 0;
         J0 = 0;
         super.setBoutonSuppression( 0 );
         super.setPresenceLibelle( true );
         super.setStyleLibelle( 3355443, creerPolice_GEN("Roboto", -9.0, 0), -2, 0, 3355443 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0 );
         super.setCadreInterne( WDCadreFactory.creerCadre_GEN("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8", -1, 1, 5) );
         super.setStyleSaisie( 3355443, creerPolice_GEN("Roboto", -9.0, 0) );
         creerPolice_GEN("Roboto", -9.0, 0);
         V0.setHintTextColor( app.color.ColorConverter.fromWLColor(3355443) );
         WDCadreFactory.creerCadre_GEN(2, -1, 12566463, 13941760, 4.0, 4.0, 1, 1);
         super.setParamSaisieInvalide( false, "", "", true, false, false, true );
         super.setStyleLibelleErreurSaisieInvalide( 3355443, creerPolice_GEN("Roboto", -9.0, 0) );
         super.setStylePictoErreurSaisieInvalide( 21, 141 );
         getInputValidator();
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
      @Override
      public void appliquerAgencement( int zWD_indexAgencement )
      {
         switch(zWD_indexAgencement) {
            case 0 :
               super.setPositionInitiale( 432, 70 );
               super.setTailleInitiale( 122, 33 );
               break;
            case 1 :
               super.setPositionInitiale( 692, 73 );
               super.setTailleInitiale( 125, 33 );
               break;
         }
      } // appliquerAgencement

      /**
       * Hides the soft keyboard right after the base focus handling, so focusing the date field
       * never leaves the keyboard open.
       */
      @Override
      public void priseDeFocus()
      {
         super.priseDeFocus();
         KeyboardFunctions.setVisible( false );
      }

      /**
       * Runs on each edit and acts only on a value that DateFunctions.isValidDate accepts. A valid
       * date hides the keyboard, becomes the shared current day, empties vWD_tbl_appels and
       * dispatches event 18 to BTN_Actualiser to reload. An incomplete or invalid entry changes
       * nothing, and the previous day stays in vWD_tjourencours.
       */
      @Override
      public void modification()
      {
         WDChaine WDMaSaisie = new WDChaineU();
         WDMaSaisie.setValeur( this );
         // Recharge les appels de la date saisie si elle est valide
         if( DateFunctions.isValidDate( WDMaSaisie ).getBoolean() ) {
            KeyboardFunctions.setVisible( false );
            GWDPWo_Appels.vWD_tjourencours.setValeur( WDMaSaisie );
            // Cleared before the dispatch; if the refresh handler stops at its initialised-window
            // check, vWD_tbl_appels stays empty.
            CollectionHelper.clear( GWDPWo_Appels.vWD_tbl_appels );
            ObjectDispatcher.dispatchCode( GWDFMain.this.mWD_BTN_Actualiser, 18 );
         }
      }
   }

   /**
    * Button at the top right, at 321,0, with a fixed position for both layouts; its click runs the
    * global fWD_deconnecter procedure.
    */
   public class GWDBTN_Deconnection extends WDBouton
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2316254911904823675L );
         super.setChecksum( "561790509" );
         i_3 = "BTN_Deconnection";
         e_3 = 4;
         super.setBulle( "" );
         super.setLibelle( "" );
         super.setMenuContextuel( null );
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 321, 0 );
         super.setTailleInitiale( 36, 39 );
         super.setPlan( 1 );
         super.setImageEtat( 5 );
         super.setImageFondEtat( 5 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 17 );
         super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 );
         super.setNumTab( -1 );
         super.setLettreAppel( 65535 );
         super.setTypeBouton( 0 );
         c1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign( 2 );
         super.setLibelleHAlign( 1 );
         super.setPresenceLibelle( true );
         super.setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\deconnecte@dpi1x.png?E5", 0, 2, 5, null, null, null );
         super.setStyleLibelleRepos( 0, creerPolice_GEN("Trebuchet MS", -7.0, 0), 0, 8421504 );
         creerPolice_GEN("Trebuchet MS", -7.0, 0);
         super.setStyleLibelleSurvol( 0 );
         creerPolice_GEN("Trebuchet MS", -7.0, 0);
         super.setStyleLibelleEnfonce( 0 );
         setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1) );
         super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1) );
         super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1) );
         super.setImageFond9Images( 12, 12, 10, 10 );
         super.setImageFond( "", 1, 0, 1, 6 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
      @Override
      public void clicSurBoutonGauche()
      {
         GWDCPProceduresGlobales.fWD_deconnecter();
      }
   }

   /**
    * User label at 2,40; init writes vWD_mon_opernom into it.
    */
   public class GWDLib_Utilisateur extends WDLibelle
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2317800494607076805L );
         super.setChecksum( "628231778" );
         i_3 = "Lib_Utilisateur";
         e_3 = 3;
         super.setBulle( "" );
         super.setTypeSaisie( 0 );
         WDObjet masque = new WDChaineU( "0" );
         T0.a( masque.getString() );
         super.setLibelle( "" );
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 0 );
         p_2 = 1;
         setEtat( 1 );
         super.setPositionInitiale( 2, 40 );
         super.setTailleInitiale( 257, 25 );
         super.setPlan( 1 );
         app.ui.utils.CellColors.setHorizontalAlignment( Y0, 0 );
         app.ui.utils.CellColors.setVerticalAlignment( Y0, 2 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 18 );
         super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
         super.setEllipse( 0 );
         H0 = 0;
         J0 = 0;
         f0 = true;
         super.setStyleLibelle( 16777215, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 3355443, 0 );
         super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0 );
         super.setMiseABlancSiZero( true );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }

   /**
    * Liaison-book button. A click opens the list form of the alert page for the logged-in
    * operator, without reading any table row or resetting the notification.
    */
   public class GWDBTN_Ajouter extends WDBouton
   {
      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre( GWDFMain.this.getWDFenetreThis() );
         super.setQuid( 2325595061310252614L );
         super.setChecksum( "554899913" );
         i_3 = "BTN_Ajouter";
         e_3 = 4;
         super.setBulle( "Cahier de liaison" );
         super.setLibelle( "Cahier de liaison" );
         super.setMenuContextuelSysteme();
         g0 = "";
         h0 = "";
         super.setCurseurSouris( 31000 );
         z_2 = false;
         p_2 = 0;
         setEtat( 0 );
         super.setPositionInitiale( 4, 74 );
         super.setTailleInitiale( 78, 52 );
         super.setPlan( 1 );
         super.setImageEtat( 5 );
         super.setImageFondEtat( 5 );
         super.setTailleMin( 0, 0 );
         super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
         super.setVisibleInitial( true );
         super.setAltitude( 19 );
         super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 );
         super.setNumTab( -1 );
         super.setLettreAppel( 65535 );
         super.setTypeBouton( 0 );
         c1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign( 2 );
         super.setLibelleHAlign( 1 );
         super.setPresenceLibelle( true );
         super.setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\edit325@dpi1x.png?E5", 0, 2, 5, null, null, null );
         super.setStyleLibelleRepos( 0, creerPolice_GEN("Arial Narrow", -5.0, 0), 0, 8421504 );
         creerPolice_GEN("Arial Narrow", -5.0, 0);
         super.setStyleLibelleSurvol( 0 );
         creerPolice_GEN("Arial Narrow", -5.0, 0);
         super.setStyleLibelleEnfonce( 0 );
         setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1) );
         super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1) );
         super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1) );
         g1 = 2;
         super.setImageFond( "", 1, 0, 2, 5 );
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
      /**
       * Same address scheme as the table's double tap, but the call id is left empty and liste=1
       * is appended. User types other than 1 and 2 produce no address and no browser call.
       */
      @Override
      public void clicSurBoutonGauche()
      {
         WDChaine WDidsynchro = new WDChaineU();
         WDChaine WDkey1 = new WDChaineU();
         WDChaine WDkey2 = new WDChaineU();
         WDChaineU WDurl = new WDChaineU();
         // The operator's own idsynchro fills the idsynchro_oper parameter; no row id is involved.
         WDidsynchro.setValeur( GWDPWo_Appels.vWD_mon_operidsynchro );
         WDkey1.setValeur( GWDCPProceduresGlobales.fWD_synchro_Donne_MD5( GWDPWo_Appels.vWD_mon_operlogweb ) );
         WDkey2.setValeur( GWDCPProceduresGlobales.fWD_synchro_Donne_MD5( GWDPWo_Appels.vWD_mon_operpassweb ) );
         WDObjet WDtypeUtilisateur = GWDPWo_Appels.vWD_mon_type_utilisateur;
         // Liste des alertes selon le type d'utilisateur
         if( WDtypeUtilisateur.opEgal( 1, 0 ) ) {
            WDurl.setValeur( GWDPWo_Appels.vWD_paraurlserveur.opPlus( new WDChaineOptionnelle( "/" ) ).opPlus( "salarie/alerte.php?woappel=1&key1=" ).opPlus( WDkey1 ).opPlus( "&key2=" ).opPlus( WDkey2 ).opPlus( "&idsynchro_oper=" ).opPlus( WDidsynchro ).opPlus( "&IDSYNCHRO_APPEL=&liste=1" ) );
         }
         else if( WDtypeUtilisateur.opEgal( 2, 0 ) ) {
            WDurl.setValeur( GWDPWo_Appels.vWD_paraurlserveur.opPlus( new WDChaineOptionnelle( "/" ) ).opPlus( "inspecteur/alerte.php?woappel=1&key1=" ).opPlus( WDkey1 ).opPlus( "&key2=" ).opPlus( WDkey2 ).opPlus( "&idsynchro_oper=" ).opPlus( WDidsynchro ).opPlus( "&IDSYNCHRO_APPEL=&liste=1" ) );
         }
         // Same final check as the double-tap handler: the browser opens only when one of the two
         // user types produced an address.
         if( WDurl.opDiff( "" ) ) {
            BrowserFunctions.openUrl( WDurl.getString() );
         }
      }
   }

}
