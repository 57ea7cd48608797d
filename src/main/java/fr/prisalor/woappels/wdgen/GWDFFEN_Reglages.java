/*
 * Builds and runs the settings window: a header label with a close button above three stacked tab
 * controls, for refresh and notification times, service and classification filters, and alert
 * switches. creerChamps creates the top-level controls and initialiserObjet configures them; each
 * tab's initialiserObjet then sets up its panes, and each pane configures the controls it holds.
 * init copies stored values from the project object GWDPWo_Appels.instance and from the parameter
 * store into the controls. The modification handlers write every change back at once, mostly
 * through GWDCPProceduresGlobales.fWD_param_Maj and also into a project global. declarerGlobale
 * picks the alert pane to show from the user type. fermetureFenetre rebuilds the service and
 * classification filters and, unless the main window is in state 8, empties the call list and
 * triggers the main refresh button.
 */
package fr.prisalor.woappels.wdgen;

import app.bridge.CollectionHelper;
import app.bridge.NumericConverter;
import app.bridge.ObjectDispatcher;
import app.bridge.WindowBridge;
import app.bridge.ListControlBridge;
import app.bridge.KeyboardFunctions;
import app.bridge.RepeatedZoneFunctions;
import app.ui.utils.CellColors;
import fr.pcsoft.wdjava.ui.champs.zr.RowLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Settings window. It opens maximised, has no title bar, and scrolls automatically when its
 * content is too tall.
 * <p>
 * Settings window. Each nested field attaches itself to it by passing
 * GWDFFEN_Reglages.this.getWDFenetreThis() to setFenetre during its own initialisation.
 * <p>
 * Settings window. Its switches save alert filter settings and copy them into project globals on
 * every change.
 * <p>
 * Settings window. Its controls sit in nested classes whose initialiserObjet() sets up the layout
 * and style.
 * <p>
 * Settings window. The notification hour fields and the day switches each write their value twice:
 * once through fWD_param_Maj under the "NOTIFIE" section, and once into the matching global on
 * GWDPWo_Appels.instance. Both stores are meant to hold the same value.
 */
public class GWDFFEN_Reglages extends WDFenetre
{

  /**
   * Creates the top-level objects: a plain WDGroupe, the header label, the close button and the
   * three tab controls. Building each tab also runs that tab's field initializers, so every nested
   * control and option object exists once this returns. None of them is configured yet; that
   * happens only in initialiserObjet. initialiserObjet dereferences all six fields, so they must
   * be assigned here before it runs, or the first child call fails on a null reference.
   */
  @Override
  public void creerChamps()
  {
  	
  	/* Fenêtre */
  	
  	mWD_Groupe_Menu			= new WDGroupe();
  	mWD_Lib_menu 				= new GWDLib_menu();
  	mWD_BTN_Fermer 			= new GWDBTN_Fermer();
  	// The tabs are created in numeric order, but the screen order comes from their initial
  	// positions: Onglet1 at y 91, Onglet3 at y 307 and Onglet2 at y 705. From top to bottom the
  	// window therefore shows tab 1, then 3, then 2, with an 11-pixel gap between each pair.
  	mWD_Onglet1 = new  GWDOnglet1();
  	mWD_Onglet2 = new  GWDOnglet2();
  	mWD_Onglet3 = new  GWDOnglet3();
  }
  
  /**
   * Top-level controls; each is null until creerChamps assigns it. The procedures of this window
   * reach nested controls through these fields, for example mWD_Onglet2.mWD_ZR_Classements in the
   * classification routines.
   */
  public WDGroupe mWD_Groupe_Menu;
  public GWDLib_menu mWD_Lib_menu;
  public GWDBTN_Fermer mWD_BTN_Fermer;
  public GWDOnglet1 mWD_Onglet1;
  public GWDOnglet2 mWD_Onglet2;
  public GWDOnglet3 mWD_Onglet3;


  /**
   * Configures the window itself, then the five initialised children in a fixed order: header
   * label, close button, Onglet1, Onglet2, Onglet3. Each child is fully initialised before it is
   * registered by name, and terminerInitialisation comes last, after every child is registered.
   * Groupe_Menu is treated differently: it is only given a name and added with ajouter, with no
   * initialiserObjet call of its own.
   */
  @Override
  public void initialiserObjet()
  {
    super.setQuid(2689106743768840882L);
    super.setChecksum("");
    i_3 = "FEN_Reglages";
    e_3 = 1;
    super.setBulle("");
    super.setMenuContextuel(null);
    super.setCurseurSouris(0);
    g0 = "";
    h0 = "";
    super.setCouleur(0);
    super.setCouleurFond(15722190);
    super.setPositionInitiale(0, 0);
    // Width 360, height 1136. The lowest tab, Onglet2, starts at y 705 and is 416 high, so it ends
    // at y 1121 and leaves 15 pixels below it. The header label is as wide as the window, 360.
    super.setTailleInitiale(360, 1136);
    // Window title, the same word the header label shows with a leading space.
    super.setTitre("R\u00e9glages");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    a1 = 3;
    r_2 = true;
    L1 = -1;
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    // activerEcoute is empty at window level, so no listener is registered here before the
    // children are set up.
    activerEcoute();

    mWD_Groupe_Menu.j = "Groupe_Menu";
    mWD_Groupe_Menu.e_3 = 58;
    ajouter("Groupe_Menu", mWD_Groupe_Menu);
    // Each child runs initialiserObjet before t1.a receives it, so the object registered under
    // 'Lib_menu' already carries its position, size and style. The string passed with each child
    // is the same name the child gives itself inside its own initialiserObjet.
    mWD_Lib_menu.initialiserObjet();
    t1.a("Lib_menu", mWD_Lib_menu);
    mWD_BTN_Fermer.initialiserObjet();
    t1.a("BTN_Fermer", mWD_BTN_Fermer);
    // The tabs are set up in numeric order. Each one configures its panes, and through them every
    // field it holds, before this method moves on to the next tab.
    mWD_Onglet1.initialiserObjet();
    t1.a("Onglet1", mWD_Onglet1);
    mWD_Onglet2.initialiserObjet();
    t1.a("Onglet2", mWD_Onglet2);
    mWD_Onglet3.initialiserObjet();
    t1.a("Onglet3", mWD_Onglet3);
    // Runs only after all five children are initialised and registered.
    super.terminerInitialisation();
  }


  /**
   * Empty, so the window registers no listeners of its own. The only control in this window whose
   * activerEcoute does any work is the close button.
   */
  public void activerEcoute()
  {
  }


  /**
   * Rebuilds ZR_Classements from the project table vWD_tbl_classements, one row per entry. Each
   * row gets its code in the hidden Code_Classement label, its designation in Lib_Classement, and
   * a switch state read from the CLASSEMENT parameters. init calls it once after loading the
   * classification filter switch, and fWD_classements_Histo_Maj later reads the same rows back.
   * The zone is cleared first, so calling it again replaces the rows instead of adding to them.
   */
  public  void fWD_classements_Histo_Aff()
  {
    // Pairs with finExecProcLocale in the finally block. The closing call therefore runs even if a
    // table access or a cell write in the body throws.
    initExecProcLocale("Classements_Histo_Aff");
    try {

      // if (true) only opens a block that scopes the local variables. It always runs.
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_classement_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        final WDVarNonAllouee vWD_mon_code_courant =  WDVarNonAllouee.ref;
        final WDEntier4 vWD_mon_nb_classements =  new WDEntier4();
        // A single GWDCdata_classements local is reused for every entry. Each pass overwrites it
        // with setValeur from the current table position, then reads its fields through checkType.
        final GWDCdata_classements vWD_le_classement = (GWDCdata_classements) new GWDCdata_classements();

    	
        // Réinitialiser l'affichage zone répétée
      	
        ListControlBridge.clearTable(mWD_Onglet2.mWD_ZR_Classements);

        // Nombre de classements à afficher
        
        vWD_mon_nb_classements.setValeur(GWDPWo_Appels.instance.vWD_tbl_classements.getProp(EWDPropriete.PROP_OCCURRENCE));

        // Table positions start at 1, and the loop runs while the counter is at most the
        // occurrence count. With 3 classifications it reads positions 1, 2 and 3. With an empty
        // table the count is 0, the body never runs, and the zone stays cleared.
        vWD_mon_classement_courant.setValeur(1);
        while (vWD_mon_classement_courant.opInfEgal(vWD_mon_nb_classements)) 
        {
        	// Loads the entry at the current position into the reusable local before the new row
        	// is built from it.
        	vWD_le_classement.setValeur((WDObjet)GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_mon_classement_courant));
        	
          // Construire la nouvelle ligne d'affichage à intéger dans le  ZR_Classements
        	
          vWD_mon_indice_courant.setValeur(ListControlBridge.ajouterElement(mWD_Onglet2.mWD_ZR_Classements, new WDObjet[]{}));
          
          // ajouterElement returned the number of the new empty row, and every cell write
          // addresses that number, so the code never assumes the new row is the last one. The code
          // goes into Code_Classement, the label that ATT_CODECLASSEMENT is bound to.
          // fWD_classements_Histo_Maj reads the code back through that attribute, which is what
          // ties each row to its parameter key.
          mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_indice_courant).get("Code_Classement").setValeur(vWD_le_classement.checkType(GWDCdata_classements.class).mWD_clCODE);
          // The designation is only displayed; fWD_classements_Histo_Maj never reads it back.
          mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_indice_courant).get("Lib_Classement").setValeur(vWD_le_classement.checkType(GWDCdata_classements.class).mWD_clDESIGNATION);
          // The switch state comes from fWD_pARAMN with section CLASSEMENT, the entry's code as
          // the key, an empty third argument and 0 as the fourth. init reads the two FILTRER
          // switches with the same argument pattern, and fWD_classements_Histo_Maj saves under
          // this section and key, so a saved state shows up on the next call.
          mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_indice_courant).get("Int_Classement_actif").setValeur(GWDCPProceduresGlobales.fWD_pARAMN(
          								new WDChaineU("CLASSEMENT"),
          								vWD_le_classement.checkType(GWDCdata_classements.class).mWD_clCODE,
          								new WDChaineU(""),
          								new WDReel(0)));
          // Moves to the next table position. The loop has no other way to end.
          vWD_mon_classement_courant.opInc();
        }
        // The zone is redrawn once, after all rows are filled, not once per row.
        RepeatedZoneFunctions.display(mWD_Onglet2.mWD_ZR_Classements);
      }
      // fin de la procédure
    }
    finally {
      finExecProcLocale();
    }
  }


  /**
   * Saves every ZR_Classements row. For each row it stores the switch state under section
   * CLASSEMENT with the row's ATT_CODECLASSEMENT code as the key, then copies the same state into
   * mWD_clActif of the matching entry in vWD_tbl_classements. It is the modification handler of
   * the row switch Int_Classement_actif, so toggling a single row rewrites all rows. Finally it
   * empties vWD_tbl_appels. Unlike the service version, it does not save the classification filter
   * switch; that switch saves itself.
   */
  public  void fWD_classements_Histo_Maj()
  {
    // Opens the procedure under the name Classements_Histo_Maj. The finally block always closes
    // it, even when a row read throws.
    initExecProcLocale("Classements_Histo_Maj");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_classement_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_nb_classements =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        // The count comes from the rows on screen, not from the project table. It therefore relies
        // on fWD_classements_Histo_Aff having built one row per entry; a row added another way
        // would be saved as well.
        vWD_mon_nb_classements.setValeur(mWD_Onglet2.mWD_ZR_Classements.getProp(EWDPropriete.PROP_OCCURRENCE));
		
        vWD_mon_classement_courant.setValeur(1);
        // Rows are numbered from 1. With two rows the body runs for row 1 and then row 2; with
        // none nothing is written, but vWD_tbl_appels is still emptied after the loop.
        while (vWD_mon_classement_courant.opInfEgal(vWD_mon_nb_classements)) 
        {
          // Parameter write with section CLASSEMENT, the row's code read through
          // ATT_CODECLASSEMENT as the key, an empty third argument, and the row switch as the
          // value. fWD_classements_Histo_Aff reads this same section and key through fWD_pARAMN,
          // so the saved state comes back the next time the window fills the zone.
          GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("CLASSEMENT"),
                              mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("ATT_CODECLASSEMENT"),
                              new WDChaineU(""),
                              mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("Int_Classement_actif"));

          // Retrouver le classement dans le tableau des classements globaux
          vWD_mon_indice_courant.setValeur(CollectionHelper.insertAt(GWDPWo_Appels.instance.vWD_tbl_classements, 2, new WDObjet[]{new WDChaineU("clCODE"), mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("ATT_CODECLASSEMENT"), new WDEntier4(1)}));
          // The value returned by CollectionHelper.insertAt is given the field name clCODE, the
          // row's code and 1, and is then used as a position in vWD_tbl_classements. Only a result
          // above 0 updates an entry. For a result of 0 or less the table is left as it was,
          // although the parameter for that row has already been written.
          if (vWD_mon_indice_courant.opSup(0)) 
          {
            // Copies the row switch into the in-memory entry, so code that reads mWD_clActif sees
            // the new state without reloading the parameters.
            GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_mon_indice_courant).checkType(GWDCdata_classements.class).mWD_clActif.setValeur( mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("Int_Classement_actif"));
          }
          // Next row. The counter must advance here, or the loop repeats the same row for ever.
          vWD_mon_classement_courant.opInc();
        }
        // vWD_tbl_appels is emptied after every save, even when no row actually changed.
        // fermetureFenetre empties it again just before it triggers the refresh.
        CollectionHelper.clear(GWDPWo_Appels.instance.vWD_tbl_appels);
      }
      // fin de la procédure

    }
    finally {
      finExecProcLocale();
    }
  }


  /**
   * The service counterpart of fWD_classements_Histo_Aff. It rebuilds ZR_Services from
   * vWD_tbl_services, with the code in the hidden Code_Service label, the designation in
   * Lib_Service, and the switch state read from the SERVICE parameters. init calls it right after
   * setting the service filter switch. fWD_services_Histo_Maj reads the rows back later.
   */
  public  void fWD_services_Histo_Aff()
  {
    // Opens the procedure under the name Services_Histo_Aff; the finally block below closes it.
    initExecProcLocale("Services_Histo_Aff");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_service_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        final WDVarNonAllouee vWD_mon_code_courant =  WDVarNonAllouee.ref;
        final WDEntier4 vWD_mon_nb_services =  new WDEntier4();
        // One reusable service object. Each pass refills it from the table before its fields are
        // read.
        final GWDCdata_services vWD_le_service =  (GWDCdata_services) new GWDCdata_services();
        // Réinitialiser l'affichage zone répétée
      	
        ListControlBridge.clearTable(mWD_Onglet2.mWD_ZR_Services);

        // Nombre de services à afficher
        
        vWD_mon_nb_services.setValeur(GWDPWo_Appels.instance.vWD_tbl_services.getProp(EWDPropriete.PROP_OCCURRENCE));

        // With n services the loop visits positions 1 to n. An empty table leaves ZR_Services
        // cleared, and it is then displayed empty.
        vWD_mon_service_courant.setValeur(1);
        while (vWD_mon_service_courant.opInfEgal(vWD_mon_nb_services)) 
        {
        	vWD_le_service.setValeur((WDObjet)GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_mon_service_courant));  // Recopier le service en cours dans une variable de type du service
          // Construire la nouvelle ligne d'affichage à intéger dans le  ZR_Services
        	
          vWD_mon_indice_courant.setValeur(ListControlBridge.ajouterElement(mWD_Onglet2.mWD_ZR_Services, new WDObjet[]{}));
          // Code_Service holds the key for the row. ATT_CODESERVICE is bound to this label, which
          // is how fWD_services_Histo_Maj finds the code of each row.
          mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_indice_courant).get("Code_Service").setValeur(vWD_le_service.checkType(GWDCdata_services.class).mWD_seCODE);
          // Designation for display only; it is never read back.
          mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_indice_courant).get("Lib_Service").setValeur(vWD_le_service.checkType(GWDCdata_services.class).mWD_seDESIGNATION);
          // Same lookup shape as for classifications: section SERVICE, the service code as the
          // key, an empty third argument and 0 as the fourth. fWD_services_Histo_Maj writes this
          // same section and key.
          mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_indice_courant).get("Int_Service_actif").setValeur(GWDCPProceduresGlobales.fWD_pARAMN(
          								new WDChaineU("SERVICE"),
          								vWD_le_service.checkType(GWDCdata_services.class).mWD_seCODE,
          								new WDChaineU(""),
          								new WDReel(0)));
          // Next position; the only way out of the loop.
          vWD_mon_service_courant.opInc();
        }
        // The zone is redrawn once after the loop, as in the classification version.
        RepeatedZoneFunctions.display(mWD_Onglet2.mWD_ZR_Services);
      }
      // fin de la procédure

    }
    finally {
      finExecProcLocale();
    }
  }


  /**
   * Saves the service filters. It first saves the Int_Filtrer_Par_Service switch under
   * FILTRER/SERVICE, then the state of each row under section SERVICE keyed by its code. It also
   * copies that state into mWD_seActif of the matching vWD_tbl_services entry, and finally empties
   * vWD_tbl_appels. It runs from the row switches' modification handler, so any row toggle also
   * re-saves the filter switch.
   */
  public  void fWD_services_Histo_Maj()
  {
    // Opens the procedure under the name Services_Histo_Maj; the finally block always closes it.
    initExecProcLocale("Services_Histo_Maj");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_service_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_nb_services =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        // Same key as GWDInt_Filtrer_Par_Service.modification writes. The filter switch is
        // therefore stored when it changes itself and again whenever any service row changes.
        GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"),
                            new WDChaineU("SERVICE"),
                            new WDChaineU(""),
                            mWD_Onglet2.mWD_Int_Filtrer_Par_Service);
        // The count comes from the rows on screen, which fWD_services_Histo_Aff built from the
        // table.
        vWD_mon_nb_services.setValeur(mWD_Onglet2.mWD_ZR_Services.getProp(EWDPropriete.PROP_OCCURRENCE));
        vWD_mon_service_courant.setValeur(1);
        // Rows are numbered from 1; with no rows only the filter switch and the emptying of
        // vWD_tbl_appels take effect.
        while (vWD_mon_service_courant.opInfEgal(vWD_mon_nb_services)) 
        {
          // The key is the row's ATT_CODESERVICE value, the code that fWD_services_Histo_Aff put
          // into Code_Service. The value is the row switch.
          GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("SERVICE"),
                              mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("ATT_CODESERVICE"),
                              new WDChaineU(""),
                              mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("Int_Service_actif"));
          // Retrouver le service dans le tableau des services globaux
          vWD_mon_indice_courant.setValeur(CollectionHelper.insertAt(GWDPWo_Appels.instance.vWD_tbl_services, 2, new WDObjet[]{new WDChaineU("seCODE"), mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("ATT_CODESERVICE"), new WDEntier4(1)}));
          // The position comes from CollectionHelper.insertAt, called with the field name seCODE,
          // the row's code and 1. Only a result above 0 updates the table entry; for 0 or less the
          // row's parameter is still saved.
          if (vWD_mon_indice_courant.opSup(0)) 
          {
            // Keeps mWD_seActif of the in-memory service in step with the saved parameter.
            GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_mon_indice_courant).checkType(GWDCdata_services.class).mWD_seActif.setValeur( mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("Int_Service_actif"));
          }
          // Next row.
          vWD_mon_service_courant.opInc();
        }
        // Emptied after every save, as in the classification version.
        CollectionHelper.clear(GWDPWo_Appels.instance.vWD_tbl_appels);
      }
      // fin de la procédure

    }
    finally {
      finExecProcLocale();
    }
  }


  /**
   * Turns the refresh slider's value, read as minutes, into the text of Lib_Actualisation. A
   * positive value is split into whole hours and remaining minutes, and each non-zero part is
   * written in French, singular or plural. For example 125 splits into 2 and 5 and gives
   * 'Actualisation toutes les 2 heures 5 minutes', 60 gives 'Actualisation toutes les 1 heure',
   * and the slider's lowest value, 3, gives 'Actualisation toutes les 3 minutes'. The slider calls
   * it from its init and after every change.
   */
  public  void fWD_pot_Affiche_Duree()
  {
    // Opens the procedure under the name Pot_Affiche_Duree. The finally block closes it even if a
    // conversion throws.
    initExecProcLocale("Pot_Affiche_Duree");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_temps_minute =  new WDEntier4();
        final WDEntier4 vWD_mon_temps_heure =  new WDEntier4();
        final WDChaine vWD_ma_laiIssure_heures =  new WDChaineU();
        final WDChaine vWD_ma_ladure_min =  new WDChaineU();
        // Reads the slider's current value. After a modification it has been clamped to 3..240; in
        // init it is whatever vWD_gactualise_delai held.
        vWD_mon_temps_minute.setValeur(mWD_Onglet1.mWD_Pot_Frequence_Actualisation);
        // Only a positive value is split. For 0 or less the division is skipped, the minute part
        // adds no text because it is not positive, and the hour part keeps the value it was
        // created with.
        if (vWD_mon_temps_minute.opSup(0)) 
        {
          // Whole hours: 125 / 60 becomes 2 through NumericConverter.toIntegerObject. This line
          // must run before the next one, which overwrites the minutes it divides.
          vWD_mon_temps_heure.setValeur(NumericConverter.toIntegerObject(((WDObjet)vWD_mon_temps_minute).opDiv(60)));
          // Remainder after the hours, for example 125 mod 60 = 5, and 120 mod 60 = 0.
          vWD_mon_temps_minute.setValeur(vWD_mon_temps_minute.opMod(60));
        }
        // Reset to empty, so that with no whole hours nothing is added between 'les' and the
        // minutes.
        vWD_ma_laiIssure_heures.setValeur("");
        if (vWD_mon_temps_heure.opSup(0)) 
        {
          // Exactly one hour uses the singular ' 1 heure'; 2 or more build ' N heures'. Each part
          // carries its own leading space, so the final concatenation needs no separators.
          if (vWD_mon_temps_heure.opEgal(1,0)) 
          {
            vWD_ma_laiIssure_heures.setValeur(" 1 heure");
          }else {vWD_ma_laiIssure_heures.setValeur(((WDObjet)new WDChaineU(" ")).opPlus(vWD_mon_temps_heure).opPlus(" heures"));
          }
        }
        // Reset to empty so that a remainder of 0 adds no text.
        vWD_ma_ladure_min.setValeur("");
        if (vWD_mon_temps_minute.opSup(0)) 
        {
          // Singular for exactly 1 minute, plural for more. A remainder of 0, as for 120, adds
          // nothing and gives 'Actualisation toutes les 2 heures'. 240, the upper clamp, gives
          // 'Actualisation toutes les 4 heures'.
          if (vWD_mon_temps_minute.opEgal(1,0)) 
          {
            vWD_ma_ladure_min.setValeur(" 1 minute");
          }else {vWD_ma_ladure_min.setValeur(((WDObjet)new WDChaineU(" ")).opPlus(vWD_mon_temps_minute).opPlus(" minutes"));
          }
        }
        // Afficher le résultat
        mWD_Onglet1.mWD_Lib_Actualisation.setValeur(((WDObjet)new WDChaineU("Actualisation toutes les")).opPlus(vWD_ma_laiIssure_heures).opPlus(vWD_ma_ladure_min));
      }
      // fin de la procédure

    }
    finally {
      // Closes the procedure opened at the top, on every exit path.
      finExecProcLocale();
    }
  }


  /**
   * Fixed value handed to the framework for the action bar; the window has no other action bar
   * code.
   */
  @Override
  public int getModeActionBar()
  {
    return 0;
  }


  /**
   * getProjet and getEnsemble both return GWDPWo_Appels.instance. It is the same object whose
   * globals init reads and the modification handlers write.
   */
  @Override
  public WDProjet getProjet()
  {
    return GWDPWo_Appels.instance;
  }


  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPWo_Appels.instance;
  }

  
  /**
   * Runs when the window closes. The service filter is rebuilt first, then the classification
   * filter, through the global procedures. Only after both does the refresh code run, so the
   * refresh it triggers comes after the rebuilt filters. The parameters saved by the switches are
   * already written at that point, because every switch saved at the moment it changed.
   */
  @Override
  public void fermetureFenetre()
  {
  	/* Construction du filtre */
  	
  	GWDCPProceduresGlobales.fWD_construit_Filtre_Services();
  	// Rebuilt second, after the service filter.
  	GWDCPProceduresGlobales.fWD_construit_Filtre_Classements();
  	
    /* ACTUALISATION */
  	
    if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_Main).opDiff(8))
    {
      	// On vide le tblAppels et on appelle le clic sur actualisation de la page d'accueil.

      		CollectionHelper.clear(GWDPWo_Appels.instance.vWD_tbl_appels);
      		// Runs only when the main window's state is not 8. The call list has just been
      		// emptied, and code 18 is then dispatched to the main window's BTN_Actualiser. The
      		// button's refresh therefore starts from an empty vWD_tbl_appels.
      		ObjectDispatcher.dispatchCode(GWDPWo_Appels.instance.getMain().mWD_BTN_Actualiser, 18);
    }
  }


  /**
   * Fills the controls from stored values. The eighteen alert switches of Onglet3 come straight
   * from project globals. The two filter switches come from FILTRER parameters, each followed by
   * the rebuild of its row list, and the seven day switches come from vWD_gbtbl_jour. The two hour
   * fields and the refresh slider are not touched here; each loads itself in its own init.
   */
  @Override
  @SuppressWarnings("unused")
  public void init()
  {
    // Holds the control name built for each day, reused on every pass.
    final WDChaine vWD_Chaine_CHAMP =  new WDChaineU();
    // Upper bound of the day loop: 7 switches, INT_J1 to INT_J7. The next local is the counter,
    // starting at 1.
    final WDEntier4 vWD_mon_nb_jour =  new WDEntier4(7);
    final WDEntier4 vWD_mon_jour =  new WDEntier4(1);
    
    /*** Options ***/
    
    mWD_Onglet3.mWD_Int_Alerte_INSP_AB.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_AB);	  	
    // The INSP switches of Volet1 are loaded first, then the SAL switches of Volet2. Each comes
    // from its vWD_gAlerte_ global, which the switch's own modification handler keeps up to date.
    // All are loaded whichever pane declarerGlobale later shows.
    mWD_Onglet3.mWD_Int_Alerte_INSP_AC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_AC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_CL.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_CL);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_DC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_DC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_FC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_FC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_NP.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_NP);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_PL.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_PL);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_RC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_RC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_SA.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_SA);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_SO.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_SO);	  	

    // SAL switches of Volet2, eight values from AB to SA, read through the instance like the INSP
    // ones above.
    mWD_Onglet3.mWD_Int_Alerte_SAL_AB.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_AB);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_AC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_AC);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_CL.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_CL);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_DC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_DC);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_FC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_FC);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_NP.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_NP);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_PL.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_PL);	  	
    mWD_Onglet3.mWD_Int_Alerte_SAL_SA.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_SAL_SA);	  	
    
    /*** SERVICES ***/
    
    mWD_Onglet2.mWD_Int_Filtrer_Par_Service.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("FILTRER"),
                                      new WDChaineU("SERVICE"),
                                      new WDChaineU(""),
                                      new WDReel(0)));
    // Filter switch first, then the rows. Inside fWD_services_Histo_Aff each row's switch is read
    // from the SERVICE parameters, not from the service table.
    fWD_services_Histo_Aff();
    
    /*** CLASSEMENTS ***/
    
    mWD_Onglet2.mWD_Int_Filtrer_Par_Classement.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("FILTRER"),
                                      new WDChaineU("CLASSEMENT"),
                                      new WDChaineU(""),
                                      new WDReel(0)));
    // Same two steps for classifications. The filter switch was read from FILTRER/CLASSEMENT, the
    // key GWDInt_Filtrer_Par_Classement.modification writes.
    fWD_classements_Histo_Aff();
    
    // Renseigner les champs INT_J1 à INT_J7 (accès par indirection) depuis gbtbl_jour
  	
    while (vWD_mon_jour.opInfEgal(vWD_mon_nb_jour)) 
    {
    	// Builds the control name from the day number: day 3 gives INT_J3. That is the name the
    	// third day switch is registered under in Onglet1's pane, so the two spellings must stay
    	// identical.
    	vWD_Chaine_CHAMP.setValeur(new WDChaineU("INT_J").opPlus(vWD_mon_jour));
    	
    	// WDIndirection resolves the built name to its control and sets it from entry vWD_mon_jour
    	// of vWD_gbtbl_jour. Each INT_Jn handler writes entry n back, so positions 1 to 7 of the
    	// table must stay aligned with switches J1 to J7.
    	WDIndirection.get(vWD_Chaine_CHAMP.getString(), 4).setValeur((WDObjet)GWDPWo_Appels.instance.vWD_gbtbl_jour.get(vWD_mon_jour));
        // Next day. The loop ends after day 7, when the counter reaches 8.
        vWD_mon_jour.opInc();
    }

  }


  /**
   * Shows one alert pane of Onglet3 according to vWD_mon_type_utilisateur. Type 1 hides pane 1 and
   * shows pane 2; type 2 does the reverse. Any other type changes nothing. Both panes then keep
   * the initial visibility their initialiserObjet gave them, which is false for both.
   */
  @Override
  public void declarerGlobale(WDObjet[] p_vWD_paramsGlobales)
  {
    if (true) // Bloc d'initialisation de la procédure
    {               
    	// Afficher les volets de l'onglet 3 selon le type de l'utilisateur en cours    
      
    	if (GWDPWo_Appels.instance.vWD_mon_type_utilisateur.opEgal(1,0)) 
        {
        	// get(1) and get(2) pick Onglet3's panes by number. ajouterVolets adds Volet1, which
        	// holds the INSP switches, before Volet2, which holds the SAL switches.
        	mWD_Onglet3.get(1).setProp(EWDPropriete.PROP_VISIBLE, false);
        	mWD_Onglet3.get(2).setProp(EWDPropriete.PROP_VISIBLE, true);
        
        }else if (GWDPWo_Appels.instance.vWD_mon_type_utilisateur.opEgal(2,0)) 
        {
        	mWD_Onglet3.get(1).setProp(EWDPropriete.PROP_VISIBLE, true);
        	mWD_Onglet3.get(2).setProp(EWDPropriete.PROP_VISIBLE, false);

         }
    }
    // fin de la procédure
  }

	/**
	 * Activity class for this window. getFenetre returns the instance stored in the project as
	 * mWD_FEN_Reglages and does not create one, so the activity and the rest of the code work on
	 * the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPWo_Appels.instance.mWD_FEN_Reglages;
		}
	}
	
	/**
	 * Fixed answers the framework reads for this window: automatic scrolling on; HF context mode
	 * 1; system bar mode 0; no logical display units; no dark template.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	/**
	 * Maximised, no title bar, the action bar not hidden automatically, night mode not ignored,
	 * and a fixed template token string.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "$GABID:4BBB5F886658B142$";
	}

	/**
	 * This is the settings tab that holds the notification start and end hours, the day switches
	 * INT_J1 to INT_J7 and the refresh-frequency control. Only its single pane is initialised and
	 * attached here.
	 * <p>
	 * Tab control. Every field is created when the tab object is built, but each one is set up
	 * only when GWDOnglet1_Volet1.ajouterChamps() calls initialiserObjet() on it.
	 * <p>
	 * Tab page of the settings window. It holds five one-letter labels in a row at y 104 and four
	 * switches in a row at y 127.
	 * <p>
	 * Tab holding the notification time range and the day 6 and day 7 switches.
	 */
	public class GWDOnglet1 extends WDOnglet
	{

		/**
		 * The tab's eighteen controls are created in this declaration order when the tab is built.
		 * They are configured in a different order, the one set by
		 * GWDOnglet1_Volet1.ajouterChamps, which starts with Sai_Notif_Heure_Fin and ends with
		 * Lib_Actualisation.
		 */
		public GWDSai_Notif_Heure_Fin mWD_Sai_Notif_Heure_Fin = new GWDSai_Notif_Heure_Fin();
		public GWDINT_J7 mWD_INT_J7 = new GWDINT_J7();
		public GWDINT_J6 mWD_INT_J6 = new GWDINT_J6();
		public GWDSai_Notif_Heure_Debut mWD_Sai_Notif_Heure_Debut = new GWDSai_Notif_Heure_Debut();
		public GWDINT_J5 mWD_INT_J5 = new GWDINT_J5();
		public GWDINT_J4 mWD_INT_J4 = new GWDINT_J4();
		public GWDLibelle8 mWD_Libelle8 = new GWDLibelle8();
		public GWDLibelle9 mWD_Libelle9 = new GWDLibelle9();
		public GWDLibelle10 mWD_Libelle10 = new GWDLibelle10();
		public GWDLibelle11 mWD_Libelle11 = new GWDLibelle11();
		public GWDINT_J3 mWD_INT_J3 = new GWDINT_J3();
		public GWDLibelle7 mWD_Libelle7 = new GWDLibelle7();
		public GWDINT_J2 mWD_INT_J2 = new GWDINT_J2();
		public GWDLibelle6 mWD_Libelle6 = new GWDLibelle6();
		public GWDINT_J1 mWD_INT_J1 = new GWDINT_J1();
		public GWDLibelle5 mWD_Libelle5 = new GWDLibelle5();
		/**
		 * The slider's init and modification write Lib_Actualisation through
		 * fWD_pot_Affiche_Duree, so that label must exist whenever the slider reacts. Both are
		 * created here with the tab.
		 */
		public GWDPot_Frequence_Actualisation mWD_Pot_Frequence_Actualisation = new GWDPot_Frequence_Actualisation();
		public GWDLib_Actualisation mWD_Lib_Actualisation = new GWDLib_Actualisation();
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();

		/**
		 * Sets up the tab at 16,91, 328 by 205, so it spans y 91 to 296, just below the 83-high
		 * header. ajouterVolets runs before terminerInitialisation, so the pane and all its fields
		 * are configured before the tab finishes.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
			super.setQuid(2342560362523441301L);
			super.setChecksum("564217682");
			this.i_3 = "Onglet1";
			this.e_3 = 16;
			super.setBulle("");
			this.R0 = "Onglet";
			super.setMenuContextuelSysteme();
			this.g0 = "";
			this.h0 = "";
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			this.z_2 = true;
			this.p_2 = 0;
			this.setEtat(0);
			// The left edge 16 and width 328 are shared by all three tabs, so their edges line up.
			super.setPositionInitiale(16, 91);
			super.setTailleInitiale(328, 205);
			this.T0 = 1;
			this.setValeur(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 0, 0);
			super.setNumTab(13);
			super.setLettreAppel(0x0000FFFF);
			this.r_2 = false;
			super.setScrollAuDoigt(false);
			super.setParamTabs(24, 0, 0);
			H0 = 0;
			J0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(-201326592, -192937984, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1, 0);
			super.setStyleVoletInactif(-201326592, -234881024, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1);
			this.Q0.i = "";
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
			activerEcoute( );
			// Configures and adds the single pane, which configures the tab's fields.
			ajouterVolets( );
			super.terminerInitialisation(); 
		}

		/**
		 * Onglet1 has one pane. It is configured first, which also configures every field in it,
		 * and only then added to the tab.
		 */
		public void ajouterVolets()
		{
			mWD_Onglet1_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_Onglet1_Volet1);
		}

		public void activerEcoute() {} 
		
		/**
		 * Refresh-interval slider. Its value is kept in two places, the ACTUALISATION/FREQUENCE
		 * parameter and vWD_gactualise_delai. fWD_pot_Affiche_Duree shows it in words in
		 * Lib_Actualisation.
		 */
		public class GWDPot_Frequence_Actualisation extends WDPotentiometreNatif
		{
			/**
			 * Takes its value from vWD_gactualise_delai with no clamping here, then updates the
			 * label. A stored value outside 3..240 is only corrected by the next modification.
			 */
			@Override
			public void  init()
			{
				setValeur(GWDPWo_Appels.instance.vWD_gactualise_delai);
				fWD_pot_Affiche_Duree();
			}
			
			/**
			 * Clamps the value, saves it, then redisplays it. A value of 2 becomes 3 and one of
			 * 300 becomes 240, and that corrected value is what both the parameter and the global
			 * receive.
			 */
			@Override
			public void  modification()
			{
				// Lower bound 3. It matches setValeurInitiale(3) and the label's design text,
				// 'Actualisation toutes les 3 minutes'.
				if (opInf(3))
					setValeur(3);
				
				// Upper bound 240, which fWD_pot_Affiche_Duree shows as '4 heures'. The two bounds
				// do not overlap, so the order of the two checks does not matter.
				if (opSup(240))
					setValeur(240);
				
				// Saved after clamping, so a value this handler stores is always within 3..240.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("ACTUALISATION"), new WDChaineU("FREQUENCE"), new WDChaineU(""), this);
				
				// The global is set from the slider itself, right after the parameter, so both
				// hold the same clamped value.
				GWDPWo_Appels.instance.vWD_gactualise_delai.setValeur(this);
				fWD_pot_Affiche_Duree();
			}
			
			/**
			 * Slider at 13,58, 308 by 32, with its own caption hidden by
			 * setPresenceLibelle(false). Lib_Actualisation carries the visible text instead. The
			 * label Potentiomètre is set but not shown.
			 */
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2316604496472588157L);
				super.setChecksum("561549409");
				i_3 = "Pot_Frequence_Actualisation";
				e_3 = 12;
				super.setBulle("");
				
				super.setLibelle("Potentiom\u00E8tre");
				super.setCurseurSouris(0);
				
				g0 = "";
				h0 = "";
				
				z_2 = true;
				
				p_2 = 0;
				setEtat(0);
				
				super.setPositionInitiale(13, 58);
				super.setTailleInitiale(308, 32);
				super.setPlan(0);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(17);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(3);
				H0 = 0;
				J0 = 0;
				
				super.setPresenceLibelle(false);
				Y0 = 3;
				X0 = 240;
				
				e();
				
				// Design value 3, the same as the lower clamp and the value the label's design
				// text describes.
				setValeurInitiale(3);
				
				f1.setFocusable(false);
				f1.setFocusableInTouchMode(false);

				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
				
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * Day switch 1 of 7, at 19,127 below the first day letter, Libelle5 at 17,104. Its state
		 * is stored under NOTIFIE/JOUR1 and in entry 1 of vWD_gbtbl_jour. init reads that entry
		 * back into the control named INT_J1.
		 */
		public class GWDINT_J1 extends WDInterrupteur
		{
			/**
			 * The switch's only option, with an empty caption. The switch shows no caption of its
			 * own either, so the day letter above it is its only label.
			 */
			public class GWDINT_J1_Option_0 extends WDCaseACocher
			{
				@Override
				public void  initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDINT_J1.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
			
			@Override
			public void  modification()
			{
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("NOTIFIE"), new WDChaineU("JOUR1"), new WDChaineU(""), this);
				// Entry 1 must match the 1 in JOUR1 and in the name INT_J1: init reads
				// vWD_gbtbl_jour by the same number to fill this switch. Access goes through
				// GWDPWo_Appels.instance.
				GWDPWo_Appels.instance.vWD_gbtbl_jour.get(1).setValeur(this);
			}
			
			/**
			 * Created when the switch is built, but added to the switch only in
			 * addOptions().
			 */
			public GWDINT_J1_Option_0 mWD_INT_J1_Option_0 = new GWDINT_J1_Option_0();
			
			/**
			 * Adds the single option, then lays it out. initialiserObjet calls this after
			 * activerEcoute and before terminerInitialisation, so the switch is complete when its
			 * initialisation ends.
			 */
			public void  addOptions()
			{
				super.ajouterOption(mWD_INT_J1_Option_0);
				positionnerOptions();
			}
			
			/**
			 * Switch 37 by 32 at 19,127, initial value '0', tab order 6. The other day switches
			 * follow every 43 pixels, at x 62, 105, 148, 191, 234 and 277, with tab orders 7 to
			 * 12, so tabbing moves left to right along the row.
			 */
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setRectCompPrincipal(0, 0, 37, 32);
				super.setQuid(2323729039790133752L);
				super.setChecksum("590538272");
				i_3 = "INT_J1";
				e_3 = 5;
				super.setBulle("");
				
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				z_2 = true;
				
				p_2 = 0;
				setEtat(0);
				
				super.setPositionInitiale(19, 127);
				super.setTailleInitiale(37, 32);
				// Design value '0'. init overwrites it from vWD_gbtbl_jour.
				super.setValeurInitiale("0");
				super.setPlan(0);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(15);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(6);
				super.setLettreAppel(65535);
				
				r_2 = false;
				
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				
				super.setPresenceLibelle(false);
				
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				
				super.setParamAnimationChamp(19, 20, 300);
				
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				
				activerEcoute();
				// Options are added before terminerInitialisation, which follows immediately.
				addOptions();
				super.terminerInitialisation();
			}
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * First day letter, 'L', 37 by 22 at 17,104. The seven letters L, M, M, J, V, S, D are
		 * spaced 43 pixels apart from x 17 to x 275. Each sits 2 pixels left of the 37-wide switch
		 * below it, 23 pixels lower at y 127.
		 */
		public class GWDLibelle5 extends WDLibelle
		{
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2323730190859070344L);
				super.setChecksum("608238892");
				i_3 = "Libell\u00E95";
				e_3 = 3;
				super.setBulle("");
				
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				// With the other six labels it gives the French day initials, Monday to Sunday,
				// above switches J1 to J7.
				super.setLibelle("L");
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				p_2 = 1;
				setEtat(1);
				
				// Same y, 104, for all seven letters.
				super.setPositionInitiale(17, 104);
				super.setTailleInitiale(37, 22);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 1);
				CellColors.setVerticalAlignment(Y0, 1);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(16);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				
				super.setMiseABlancSiZero(true);
				
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * Second letter, 'M', at 60,104, over INT_J2 at 62,127.
		 */
		public class GWDLibelle6 extends WDLibelle
		{
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2323730392725005010L);
				super.setChecksum("610710693");
				i_3 = "Libell\u00E96";
				e_3 = 3;
				super.setBulle("");
				
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("M");
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				p_2 = 1;
				setEtat(1);
				
				super.setPositionInitiale(60, 104);
				super.setTailleInitiale(37, 22);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 1);
				CellColors.setVerticalAlignment(Y0, 1);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(14);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				
				super.setMiseABlancSiZero(true);
				
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * One-line text at 16,34, 304 by 33. fWD_pot_Affiche_Duree replaces its text with the
		 * slider interval in words.
		 */
		public class GWDLib_Actualisation extends WDLibelle
		{
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2316605419893589861L);
				super.setChecksum("564578584");
				i_3 = "Lib_Actualisation";
				e_3 = 3;
				super.setBulle("");
				
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				
				// Design text. It matches what fWD_pot_Affiche_Duree produces for 3, the slider's
				// initial value, so the label reads correctly before the first update.
				super.setLibelle("Actualisation toutes les 3 minutes");
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				p_2 = 0;
				setEtat(0);
				
				super.setPositionInitiale(16, 34);
				super.setTailleInitiale(304, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(18);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				
				super.setMiseABlancSiZero(true);
				
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * The only pane of Onglet1. Its ajouterChamps sets the order in which the tab's eighteen
		 * controls are configured and registered.
		 */
		public class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			// Initialises each control of the pane, registers it by name and adds its view
			public void  ajouterChamps()
			{
				// Each block configures one control, registers it through v.ajouter under its
				// control name, and passes its getCompConteneur() to B.addView. A control
				// registered before it is configured would be registered with none of its
				// settings.
				GWDOnglet1.this.mWD_Sai_Notif_Heure_Fin.initialiserObjet();
				WDChamp Sai_Notif_Heure_Fin = GWDOnglet1.this.mWD_Sai_Notif_Heure_Fin;
				v.ajouter("Sai_Notif_Heure_Fin", Sai_Notif_Heure_Fin);
				B.addView(Sai_Notif_Heure_Fin.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J7.initialiserObjet();
				WDChamp INT_J7 = GWDOnglet1.this.mWD_INT_J7;
				v.ajouter("INT_J7", INT_J7);
				B.addView(INT_J7.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J6.initialiserObjet();
				WDChamp INT_J6 = GWDOnglet1.this.mWD_INT_J6;
				v.ajouter("INT_J6", INT_J6);
				B.addView(INT_J6.getCompConteneur());
				
				GWDOnglet1.this.mWD_Sai_Notif_Heure_Debut.initialiserObjet();
				WDChamp Sai_Notif_Heure_Debut = GWDOnglet1.this.mWD_Sai_Notif_Heure_Debut;
				v.ajouter("Sai_Notif_Heure_Debut", Sai_Notif_Heure_Debut);
				B.addView(Sai_Notif_Heure_Debut.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J5.initialiserObjet();
				WDChamp INT_J5 = GWDOnglet1.this.mWD_INT_J5;
				v.ajouter("INT_J5", INT_J5);
				B.addView(INT_J5.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J4.initialiserObjet();
				WDChamp INT_J4 = GWDOnglet1.this.mWD_INT_J4;
				v.ajouter("INT_J4", INT_J4);
				B.addView(INT_J4.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle8.initialiserObjet();
				WDChamp Libelle8 = GWDOnglet1.this.mWD_Libelle8;
				v.ajouter("Libell\u00E98", Libelle8);
				B.addView(Libelle8.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle9.initialiserObjet();
				WDChamp Libelle9 = GWDOnglet1.this.mWD_Libelle9;
				v.ajouter("Libell\u00E99", Libelle9);
				B.addView(Libelle9.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle10.initialiserObjet();
				WDChamp Libelle10 = GWDOnglet1.this.mWD_Libelle10;
				v.ajouter("Libell\u00E910", Libelle10);
				B.addView(Libelle10.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle11.initialiserObjet();
				WDChamp Libelle11 = GWDOnglet1.this.mWD_Libelle11;
				v.ajouter("Libell\u00E911", Libelle11);
				B.addView(Libelle11.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J3.initialiserObjet();
				WDChamp INT_J3 = GWDOnglet1.this.mWD_INT_J3;
				v.ajouter("INT_J3", INT_J3);
				B.addView(INT_J3.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle7.initialiserObjet();
				WDChamp Libelle7 = GWDOnglet1.this.mWD_Libelle7;
				v.ajouter("Libell\u00E97", Libelle7);
				B.addView(Libelle7.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J2.initialiserObjet();
				WDChamp INT_J2 = GWDOnglet1.this.mWD_INT_J2;
				v.ajouter("INT_J2", INT_J2);
				B.addView(INT_J2.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle6.initialiserObjet();
				WDChamp Libelle6 = GWDOnglet1.this.mWD_Libelle6;
				v.ajouter("Libell\u00E96", Libelle6);
				B.addView(Libelle6.getCompConteneur());
				
				// init builds the name 'INT_J' plus 1 to reach this switch through WDIndirection,
				// so the name registered here must stay exactly 'INT_J1'. The same holds for
				// INT_J2 to INT_J7 above.
				GWDOnglet1.this.mWD_INT_J1.initialiserObjet();
				WDChamp INT_J1 = GWDOnglet1.this.mWD_INT_J1;
				v.ajouter("INT_J1", INT_J1);
				B.addView(INT_J1.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle5.initialiserObjet();
				WDChamp Libelle5 = GWDOnglet1.this.mWD_Libelle5;
				v.ajouter("Libell\u00E95", Libelle5);
				B.addView(Libelle5.getCompConteneur());
				
				// The slider is configured just before Lib_Actualisation. The label keeps its
				// design text until fWD_pot_Affiche_Duree runs from the slider's init.
				GWDOnglet1.this.mWD_Pot_Frequence_Actualisation.initialiserObjet();
				WDChamp Pot_Frequence_Actualisation = GWDOnglet1.this.mWD_Pot_Frequence_Actualisation;
				v.ajouter("Pot_Frequence_Actualisation", Pot_Frequence_Actualisation);
				B.addView(Pot_Frequence_Actualisation.getCompConteneur());
				
				GWDOnglet1.this.mWD_Lib_Actualisation.initialiserObjet();
				WDChamp Lib_Actualisation = GWDOnglet1.this.mWD_Lib_Actualisation;
				v.ajouter("Lib_Actualisation", Lib_Actualisation);
				B.addView(Lib_Actualisation.getCompConteneur());
			}
			
			/**
			 * Unlike Onglet3's panes, this one is visible from the start. v is assigned first,
			 * because ajouterChamps registers every field through it.
			 */
			public void  initialiserObjet()
			{
				v = GWDOnglet1.this.getWDOngletThis();
				super.setLibelle("Actualisation et d\u00E9clenchement des alertes");
				p_2 = 0;
				setEtat(0);
				super.setVisibleInitial(true);
				super.setImage("");
				
				ajouterChamps();
			}
		}

		/**
		 * Fourth letter, 'J', at 146,104, over INT_J4 at 148,127.
		 */
		public class GWDLibelle8 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730465744381273L );
				super.setChecksum( "615642941" );
				i_3 = "Libellé8";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "J" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 146, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				CellColors.setHorizontalAlignment(Y0, 1 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 7 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Fifth letter, 'V', at 189,104, over INT_J5 at 191,127.
		 */
		public class GWDLibelle9 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730504401782257L );
				super.setChecksum( "618338270" );
				i_3 = "Libellé9";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "V" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 189, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				CellColors.setHorizontalAlignment(Y0, 1 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 8 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Sixth letter, 'S', at 232,104, over INT_J6 at 234,127.
		 */
		public class GWDLibelle10 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730538764281324L );
				super.setChecksum( "621098977" );
				i_3 = "Libellé10";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "S" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 232, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				CellColors.setHorizontalAlignment(Y0, 1 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 9 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Last letter, 'D', at 275,104, over INT_J7 at 277,127. Its right edge, 275 + 37 = 312, is
		 * inside the tab's width of 328.
		 */
		public class GWDLibelle11 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730568831877804L );
				super.setChecksum( "623924392" );
				i_3 = "Libellé11";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "D" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 275, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				CellColors.setHorizontalAlignment(Y0, 1 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 10 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Third letter, 'M', at 103,104, over INT_J3 at 105,127.
		 */
		public class GWDLibelle7 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730452857116417L );
				super.setChecksum( "613279970" );
				i_3 = "Libellé7";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "M" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 103, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				CellColors.setHorizontalAlignment(Y0, 1 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 12 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Day switch 2 at 62,127, tab order 7. It stores its state under NOTIFIE/JOUR2 and in
		 * entry 2 of vWD_gbtbl_jour.
		 */
		public class GWDINT_J2 extends WDInterrupteur
		{
			public class GWDINT_J2_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J2.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J2_Option_0 mWD_INT_J2_Option_0 = new GWDINT_J2_Option_0();
			
			@Override
			public void modification()
			{
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR2" ),new WDChaineU( "" ),this);
				// Reached through the class name, where INT_J1 goes through
				// GWDPWo_Appels.instance. This access compiles only if vWD_gbtbl_jour is static,
				// so both forms name the same table.
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(2).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void addOptions()
			{
				super.ajouterOption( mWD_INT_J2_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729782823318976L );
				super.setChecksum( "594381461" );
				i_3 = "INT_J2";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 62, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 13 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 7 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
		}
		/**
		 * Day switch 3 at 105,127, tab order 8, key JOUR3, table entry 3.
		 */
		public class GWDINT_J3 extends WDInterrupteur
		{
			public class GWDINT_J3_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J3.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J3_Option_0 mWD_INT_J3_Option_0 = new GWDINT_J3_Option_0();
			
			@Override
			public void modification()
			{
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR3" ),new WDChaineU( "" ),this);
				// Entry 3, the position init reads for INT_J3.
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(3).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void addOptions()
			{
				super.ajouterOption( mWD_INT_J3_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729808594701835L );
				super.setChecksum( "595960550" );
				i_3 = "INT_J3";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 105, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 11 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 8 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
		}
		/**
		 * Day switch 4 at 148,127, tab order 9, key JOUR4, table entry 4.
		 */
		public class GWDINT_J4 extends WDInterrupteur
		{
			public class GWDINT_J4_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J4.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J4_Option_0 mWD_INT_J4_Option_0 = new GWDINT_J4_Option_0();
			
			@Override
			public void modification()
			{
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR4" ),new WDChaineU( "" ),this);
				// Entry 4, the position init reads for INT_J4.
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(4).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void addOptions()
			{
				super.ajouterOption( mWD_INT_J4_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729821481376273L );
				super.setChecksum( "597733103" );
				i_3 = "INT_J4";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 148, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 6 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 9 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
		}
		/**
		 * Day switch 5 at 191,127, tab order 10, key JOUR5, table entry 5.
		 */
		public class GWDINT_J5 extends WDInterrupteur
		{
			public class GWDINT_J5_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J5.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J5_Option_0 mWD_INT_J5_Option_0 = new GWDINT_J5_Option_0();
			
			@Override
			public void modification()
			{
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR5" ),new WDChaineU( "" ),this);
				// Entry 5, the position init reads for INT_J5.
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(5).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void addOptions()
			{
				super.ajouterOption( mWD_INT_J5_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729851548054624L );
				super.setChecksum( "599640389" );
				i_3 = "INT_J5";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 191, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 5 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 10 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
		}


		/**
		 * Start of the notification time range. It is a time entry, stored in the form HHMM and
		 * displayed as HH:MM. It loads itself from vWD_gchnotifie_hd in its init and saves to
		 * NOTIFIE/HEUREDEBUT and that global on every change.
		 */
		public class GWDSai_Notif_Heure_Debut extends WDChampSaisieSimple
		{

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
				// The caption 'Alerter uniquement entre' takes the first 165 pixels and the entry
				// box the next 55, filling exactly the 220-pixel width set below.
				super.setRectLibelle(0, 2, 165, 25);
				super.setRectCompPrincipal(165, 2, 55, 25);
				super.setQuid(2316614478019016312L);
				super.setChecksum("604118807");
				i_3 = "Sai_Notif_Heure_Debut";
				e_3 = 20003;
				super.setBulle("");
				super.setLibelle("Alerter uniquement entre");
				super.setMenuContextuel(null);
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				Y0 = 0;
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				// At 16,161. The end field starts at x 240, four pixels after this field's right
				// edge at 236, so the two read as one phrase with 'et' between them.
				super.setPositionInitiale(16, 161);
				super.setTailleInitiale(220, 29);
				super.setValeurInitiale("");
				super.setPlan(0);
				CellColors.setHorizontalAlignment(V0, 1);
				super.setMotDePasse(false);
				super.setTypeSaisie(3);
				// Stored form HHMM: the four characters that modification keeps.
				super.setFormatMemorise("HHMM");
				super.setMasqueSaisie( new WDChaineU("UseDatePickerTimeMask"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				V0.setHint( "");
				super.setNumTab(4);
				super.setEffacementAutomatique(true);
				Z0 = false;
				super.setLettreAppel(0);;
				r_2 = false;
				k1 = false;
				super.setMasqueAffichage( new WDChaineU("HH:MM"));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(0);
				j1 = true;
				super.setVerifieOrthographe(true);
				H0 = 0;
				J0 = 0;
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -2, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0));
				WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 4.0, 4.0, 1, 1);
				super.setParamSaisieInvalide(false, "", "", true, false, false, true);
				super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				getInputValidator();
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			/**
			 * Passes three arguments to fWD_param_Maj, not the four the other handlers use:
			 * section NOTIFIE, key HEUREDEBUT, then the value. extraireSousChaine(1, 4) keeps four
			 * characters, the length of the HHMM form, and it is evaluated once for each store.
			 */
			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("HEUREDEBUT"), extraireSousChaine(1, 4));
				GWDPWo_Appels.instance.vWD_gchnotifie_hd.setValeur(extraireSousChaine(1, 4));
			}

			/**
			 * Loads the start time from vWD_gchnotifie_hd; the window's own init does not touch
			 * this field.
			 */
			@Override
			public void init() {
				super.setValeur(GWDPWo_Appels.instance.vWD_gchnotifie_hd);
			}
		}

		/**
		 * Day switch 6 at 234,127, tab order 11, key JOUR6, table entry 6. Its option field and
		 * class come after its methods, which makes no difference in Java: the field initializer
		 * still runs when the switch is built, before initialiserObjet calls addOptions.
		 */
		public class GWDINT_J6 extends WDInterrupteur
		{

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 37, 32);
				super.setQuid(2323729864434991800L);
				super.setChecksum("601675680");
				i_3 = "INT_J6";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(234, 127);
				super.setTailleInitiale(37, 32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(11);
				super.setLettreAppel(65535);;
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("JOUR6"), new WDChaineU(""), this );
				// Reached through the instance, as INT_J1 and INT_J7 do. INT_J2 to INT_J5 reach
				// the same static table through the class name.
				GWDPWo_Appels.instance.vWD_gbtbl_jour.get(6).setValeur( this);
			}

			public void addOptions()
			{
				super.ajouterOption( mWD_INT_J6_Option_0);
				positionnerOptions();
			}

			public GWDINT_J6_Option_0 mWD_INT_J6_Option_0 = new GWDINT_J6_Option_0();

			public class GWDINT_J6_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDINT_J6.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}

		}

		/**
		 * Last day switch, at 277,127, tab order 12, key JOUR7, table entry 7: the last position
		 * of init's 1..7 loop.
		 */
		public class GWDINT_J7 extends WDInterrupteur
		{

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 37, 32);
				super.setQuid(2323729881617027093L);
				super.setChecksum("603841793");
				i_3 = "INT_J7";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(277, 127);
				super.setTailleInitiale(37, 32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(12);
				super.setLettreAppel(65535);;
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("JOUR7"), new WDChaineU(""), this );
				// Entry 7, the highest position the day table needs.
				GWDPWo_Appels.instance.vWD_gbtbl_jour.get(7).setValeur( this);
			}

			public void addOptions()
			{
				super.ajouterOption( mWD_INT_J7_Option_0);
				positionnerOptions();
			}

			public GWDINT_J7_Option_0 mWD_INT_J7_Option_0 = new GWDINT_J7_Option_0();

			public class GWDINT_J7_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDINT_J7.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}

		}

		/**
		 * End of the notification time range. The caption 'et' takes 20 pixels and the box 55, 75
		 * wide in all at 240,161. It loads itself from vWD_gchnotifie_hf and saves to
		 * NOTIFIE/HEUREFIN and that global.
		 */
		public class GWDSai_Notif_Heure_Fin extends WDChampSaisieSimple
		{

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 20, 25);
				super.setRectCompPrincipal(20, 2, 55, 25);
				super.setQuid(2316615148036888755L);
				super.setChecksum("607093230");
				i_3 = "Sai_Notif_Heure_Fin";
				e_3 = 20003;
				super.setBulle("");
				super.setLibelle("et");
				super.setMenuContextuel(null);
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				Y0 = 0;
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				// 240 + 75 = 315, inside Onglet1's width of 328, on the same y, 161, as the start
				// field.
				super.setPositionInitiale(240, 161);
				super.setTailleInitiale(75, 29);
				super.setValeurInitiale("");
				super.setPlan(0);
				CellColors.setHorizontalAlignment(V0, 1);
				super.setMotDePasse(false);
				super.setTypeSaisie(3);
				super.setFormatMemorise("HHMM");
				super.setMasqueSaisie( new WDChaineU("UseDatePickerTimeMask"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				V0.setHint( "");
				super.setNumTab(5);
				super.setEffacementAutomatique(true);
				Z0 = false;
				super.setLettreAppel(0);;
				r_2 = false;
				k1 = false;
				super.setMasqueAffichage( new WDChaineU("HH:MM"));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(0);
				j1 = true;
				super.setVerifieOrthographe(true);
				H0 = 0;
				J0 = 0;
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -2, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0));
				WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 4.0, 4.0, 1, 1);
				super.setParamSaisieInvalide(false, "", "", true, false, false, true);
				super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				getInputValidator();
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			/**
			 * Same three-argument save as the start field, with key HEUREFIN. The four characters
			 * kept match the HHMM stored form.
			 */
			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("HEUREFIN"), extraireSousChaine(1, 4));
				GWDPWo_Appels.instance.vWD_gchnotifie_hf.setValeur(extraireSousChaine(1, 4));
			}

			/**
			 * Loads the end time from vWD_gchnotifie_hf.
			 */
			@Override
			public void init() {
				super.setValeur(GWDPWo_Appels.instance.vWD_gchnotifie_hf);
			}
		}
	}

	/**
	 * Filter tab with a single pane. The service filter switch and its list sit at the top, the
	 * classification filter switch and its list below. Its fields are declared after the nested
	 * classes, but they are all built when the tab is constructed and configured by the pane's
	 * ajouterChamps.
	 */
	public class GWDOnglet2 extends WDOnglet
	{


		/**
		 * The only pane of Onglet2, with the caption 'Filtres'.
		 */
		public class GWDOnglet2_Volet1 extends WDVoletOnglet
		{

			/**
			 * Configures and registers the six controls: ZR_Services at y 63, its caption and
			 * switch at y 30, then the classification caption and switch at y 224, and
			 * ZR_Classements at y 258. Each repeated zone sets up its row controls inside its own
			 * initialiserObjet, before it is registered here.
			 */
			public void ajouterChamps()
			{

				mWD_ZR_Services.initialiserObjet();

				WDChamp _view = mWD_ZR_Services;
				v.ajouter("ZR_Services", _view);
				B.addView(_view.getCompConteneur());

				mWD_Libelle2.initialiserObjet();

				WDChamp _view1 = mWD_Libelle2;
				v.ajouter("Libellé2", _view1);
				B.addView(_view1.getCompConteneur());

				mWD_Int_Filtrer_Par_Service.initialiserObjet();

				WDChamp _view2 = mWD_Int_Filtrer_Par_Service;
				v.ajouter("Int_Filtrer_Par_Service", _view2);
				B.addView(_view2.getCompConteneur());

				mWD_Libelle3.initialiserObjet();

				WDChamp _view3 = mWD_Libelle3;
				v.ajouter("Libellé3", _view3);
				B.addView(_view3.getCompConteneur());

				mWD_Int_Filtrer_Par_Classement.initialiserObjet();

				WDChamp _view4 = mWD_Int_Filtrer_Par_Classement;
				v.ajouter("Int_Filtrer_Par_Classement", _view4);
				B.addView(_view4.getCompConteneur());

				mWD_ZR_Classements.initialiserObjet();

				WDChamp _view5 = mWD_ZR_Classements;
				v.ajouter("ZR_Classements", _view5);
				B.addView(_view5.getCompConteneur());
			}

			public void initialiserObjet()
			{

				// v must be assigned before ajouterChamps runs, because every field is
				// registered through v.ajouter.
				v = GWDOnglet2.this.getWDOngletThis();
				// Caption set before the fields are added; the pane is visible from the start.
				setLibelle("Filtres");
				p_2 = 0;
				setEtat(0);
				setVisibleInitial(true);
				setImage("");

				//Ajout des champs

				ajouterChamps();

			}
		}

		/**
		 * Turns the classification filter on or off. It sits at 250,224, to the right of its
		 * caption Libelle3 at 10,224. It only saves FILTRER/CLASSEMENT and updates no global; init
		 * reads the same key back.
		 */
		public class GWDInt_Filtrer_Par_Classement extends WDInterrupteur
		{

			public class GWDInt_Filtrer_Par_Classement_Option_0 extends WDCaseACocherNatif
			{

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();

					setLibelle("");
					setHauteurOption(0);
					i_3 = "";
					setStyleLibelleOption(2367776, GWDInt_Filtrer_Par_Classement.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}

			public GWDInt_Filtrer_Par_Classement_Option_0 mWD_Int_Filtrer_Par_Classement_Option_0 = new GWDInt_Filtrer_Par_Classement_Option_0();

			@Override
			public void initialiserObjet()
			{

				super.initialiserObjet();

				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setRectCompPrincipal(0, 0, 66, 33);
				setQuid(2316320388729394611L);
				setChecksum("609949626");
				i_3 = "Int_Filtrer_Par_Classement";
				e_3 = 5;
				setBulle("");
				setLibelle("&Interrupteur");
				setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				setPositionInitiale(250, 224);
				setTailleInitiale(66, 33);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				r_2 = false;
				// This sets the option count to 1, which matches the single option added in
				// addOptions.
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0x0;
				J0 = 0;
				setPresenceLibelle(false);

				setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1,
						2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0,
						2.0, 1, 1));

				setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				setParamSaisieInvalide(false, "", "", false, false, false);

				setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));

				setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);

				activerEcoute();

				//Ajout des Options

				addOptions();

				terminerInitialisation();

			}

			public void addOptions()
			{

				ajouterOption(mWD_Int_Filtrer_Par_Classement_Option_0);

				positionnerOptions();
			}

			public void activerEcoute()
			{
			}

			/**
			 * Saves only the parameter. fermetureFenetre later calls
			 * fWD_construit_Filtre_Classements; nothing here rebuilds the row list.
			 */
			@Override
			public void modification()
			{

				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("CLASSEMENT"), new WDChaineU(""), this);
			}
		}

		/**
		 * Caption 'Activer le filtre par classement', 202 wide at 10,224. It ends at x 212, before
		 * the switch at 250.
		 */
		public class GWDLibelle3 extends WDLibelle
		{

			@Override
			public void initialiserObjet()
			{

				super.initialiserObjet();


				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setQuid(2316322656481830627L);
				setChecksum("619652970");
				i_3 = "Libellé3";
				e_3 = 3;
				setBulle("");


				setTypeSaisie(0);

				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				setLibelle("Activer le filtre par classement");
				g0 = "";
				h0 = "";
				setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				setPositionInitiale(10, 224);
				setTailleInitiale(202, 33);
				setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);

				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				setEllipse(0);
				H0 = 0x0;
				J0 = 0;
				f0 = true;

				setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

				setMiseABlancSiZero(true);

				activerEcoute();

				terminerInitialisation();

			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Repeated zone listing the classifications, one row per entry of vWD_tbl_classements.
		 * Each row has a name label, an on/off switch and a hidden code label, plus the attribute
		 * ATT_CODECLASSEMENT bound to that code. fWD_classements_Histo_Aff fills the zone and
		 * fWD_classements_Histo_Maj reads it.
		 */
		public class GWDZR_Classements extends WDZoneRepetee
		{

			/**
			 * Row switch at 240,0 within the row, 66 by 33; its state is the classification's
			 * on/off value.
			 */
			public class GWDInt_Classement_actif extends WDInterrupteur
			{

				public class GWDInt_Classement_actif_Option_0 extends WDCaseACocherNatif
				{

					@Override
					public void initialiserObjet()
					{

						super.initialiserObjet();

						setLibelle("");
						setHauteurOption(0);
						i_3 = "";
						setStyleLibelleOption(2367776, GWDInt_Classement_actif.this.creerPolice_GEN("Roboto", -8.0, 0));
					}
				}

				public GWDInt_Classement_actif_Option_0 mWD_Int_Classement_actif_Option_0 = new GWDInt_Classement_actif_Option_0();

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();

					setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
					setRectCompPrincipal(0, 0, 66, 33);
					setQuid(2315873690720655184L);
					setChecksum("674726674");
					i_3 = "Int_Classement_actif";
					e_3 = 5;
					setBulle("");
					setLibelle("&Interrupteur");
					setMenuContextuelSysteme();
					g0 = "";
					h0 = "";
					setCurseurSouris(0);
					z_2 = true;
					p_2 = 0;
					setEtat(0);
					setPositionInitiale(240, 0);
					setTailleInitiale(66, 33);
					setValeurInitiale("0");
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setNumTab(1);
					setLettreAppel(65535);
					r_2 = false;
					super.setParamOptions(false, 1, true, true, false);
					H0 = 0x0;
					J0 = 0;

					setPresenceLibelle(false);

					setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1,
							2.0, 2.0, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0,
							2.0, 1, 1));

					setParamAnimationChamp(19, 20, 300);
					setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
					setParamSaisieInvalide(false, "", "", false, false, false);

					setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));

					setStylePictoErreurSaisieInvalide(8, 141);
					setStyleChampErreurSaisieInvalide(null, null, 255, 255);

					activerEcoute();

					//Ajout des Options

					addOptions();

					terminerInitialisation();

				}

				public void addOptions()
				{

					ajouterOption(mWD_Int_Classement_actif_Option_0);

					positionnerOptions();
				}

				public void activerEcoute()
				{
				}

				/**
				 * Any toggle re-saves every row through fWD_classements_Histo_Maj, not only the
				 * row that changed. With 10 rows, 10 parameters are written and vWD_tbl_appels is
				 * emptied.
				 */
				@Override
				public void modification()
				{

					GWDFFEN_Reglages.this.fWD_classements_Histo_Maj();
				}
			}

			/**
			 * Row label for the designation, 236 wide from x 0, ending just left of the switch at
			 * 240. Its y of -3 lifts it slightly within the 31-high row.
			 */
			public class GWDLib_Classement extends WDLibelle
			{

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();


					setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
					setQuid(2315873690720786256L);
					setChecksum("674856834");
					i_3 = "Lib_Classement";
					e_3 = 3;
					setBulle("");


					setTypeSaisie(0);

					WDObjet objet = new WDChaineU("0");
					T0.a(objet.getString());
					// Design caption; fWD_classements_Histo_Aff overwrites the value of every row.
					setLibelle("classement");
					g0 = "";
					h0 = "";
					setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					setPositionInitiale(0, -3);
					setTailleInitiale(236, 33);
					setPlan(0);
					CellColors.setHorizontalAlignment(Y0, 0);
					CellColors.setVerticalAlignment(Y0, 1);

					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					H0 = 0x0;
					J0 = 0;
					f0 = true;

					setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);

					activerEcoute();

					terminerInitialisation();

				}

				public void activerEcoute()
				{
				}
			}

			/**
			 * Hidden row label holding the code. At x 371 it lies outside the 309-wide row, and
			 * setVisibleInitial(false) keeps it from showing. Its value is what ATT_CODECLASSEMENT
			 * exposes for each row.
			 */
			public class GWDCode_Classement extends WDLibelle
			{

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();


					setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
					setQuid(2315873690720851792L);
					setChecksum("674922370");
					i_3 = "Code_Classement";
					e_3 = 3;
					setBulle("");


					setTypeSaisie(0);

					WDObjet objet = new WDChaineU("0");
					T0.a(objet.getString());
					setLibelle("Code");
					g0 = "";
					h0 = "";
					setCurseurSouris(0);
					p_2 = 1;
					setEtat(1);
					setPositionInitiale(371, 0);
					setTailleInitiale(77, 29);
					setPlan(0);
					CellColors.setHorizontalAlignment(Y0, 0);
					CellColors.setVerticalAlignment(Y0, 1);

					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(false);
					setAltitude(3);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					H0 = 0x0;
					J0 = 0;
					f0 = true;

					setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);

					activerEcoute();

					terminerInitialisation();

				}

				public void activerEcoute()
				{
				}
			}

			/**
			 * Row attribute read by name in fWD_classements_Histo_Maj. initialiserObjet binds it
			 * to Code_Classement through PROP_VALEUR, so for each row it yields the code
			 * fWD_classements_Histo_Aff wrote into that label.
			 */
			public class GWDATT_CODECLASSEMENT extends WDAttributZR
			{

				public void initialiserObjet()
				{

					n = "ATT_CODECLASSEMENT";
					// mWD_Code_Classement is declared after this attribute's field, so it is still
					// null while the attribute is being constructed. It is set by the time
					// ajouterAttributsEtChamps calls this method, which is why the binding happens
					// here and not in a field initializer.
					setChampAssocie(mWD_Code_Classement);
					i = EWDPropriete.PROP_VALEUR;
					// Calls the zone's activerEcoute, which is empty.
					GWDZR_Classements.this.activerEcoute();
				}
			}

			/**
			 * Declared in the order attribute, switch, name label, code label. All four exist
			 * before the zone's initialiserObjet runs.
			 */
			public GWDATT_CODECLASSEMENT mWD_ATT_CODECLASSEMENT = new GWDATT_CODECLASSEMENT();
			public GWDInt_Classement_actif mWD_Int_Classement_actif = new GWDInt_Classement_actif();
			public GWDLib_Classement mWD_Lib_Classement = new GWDLib_Classement();
			public GWDCode_Classement mWD_Code_Classement = new GWDCode_Classement();

			/**
			 * Zone at 9,258, 311 by 149, so it reaches y 407. Each row is 309 by 31, set by
			 * setParamAffichage. ajouterAttributsEtChamps runs after the zone's own settings and
			 * before terminerInitialisation.
			 */
			@Override
			public void initialiserObjet()
			{

				super.initialiserObjet();

				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setRectCompPrincipal(1, 1, 309, 31);
				setQuid(2315873690720524112L);
				setChecksum("674608203");
				i_3 = "ZR_Classements";
				e_3 = 30;
				setBulle("");
				setLibelle("Filtrer par classement");
				setMenuContextuel(null);
				g0 = "";
				h0 = "";
				setCurseurSouris(0);
				z_2 = false;
				p_2 = 0;
				setEtat(0);
				setPositionInitiale(9, 258);
				setTailleInitiale(311, 149);


				setValeurInitiale("");

				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(-1);

				selectionModel.c(5);

				m1 = false;
				setLettreAppel(0);

				// Row size 309 by 31. The code label at x 371 therefore lies outside every row.
				setParamAffichage(0, 0, 1, 309, 31);

				v1 = true;
				setScrollRapide(false, null);
				setDeplacementParDnd(0);
				setSwipe(0, "", false, false, "", false, false);

				 try
				 {
					rowLayout = RowLayout.e;
				 }
				 catch (WDException e1)
				 {
					throw e1;
				 }

				H0 = 0x0;
				J0 = 0;
				setPresenceLibelle(false);
				setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 8421504, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setStyleSeparateurVerticaux(true, 0);
				setStyleSeparateurHorizontaux(0, 0);
				l1 = false;
				setCouleurCellule(16777215, 16777215, -176160768, -1, -1);
				W1 = "";
				activerEcoute();

				//Déclaration des champs et des attributs

				ajouterAttributsEtChamps();

				terminerInitialisation();

			}

			/**
			 * The attribute comes first, then the three row controls, each initialised before it
			 * is added. They are added under the names the classification procedures pass to
			 * get(...): Int_Classement_actif, Lib_Classement and Code_Classement.
			 * creerAttributAuto comes last, after every attribute and control is present.
			 */
			public void ajouterAttributsEtChamps()
			{

				mWD_ATT_CODECLASSEMENT.initialiserObjet();
				this.ajouterAttributZR(mWD_ATT_CODECLASSEMENT);
				mWD_Int_Classement_actif.initialiserObjet();
				this.ajouterChamp("Int_Classement_actif", mWD_Int_Classement_actif);
				mWD_Lib_Classement.initialiserObjet();
				this.ajouterChamp("Lib_Classement", mWD_Lib_Classement);
				mWD_Code_Classement.initialiserObjet();
				this.ajouterChamp("Code_Classement", mWD_Code_Classement);

				creerAttributAuto();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * ZR_Services and ZR_Classements are the objects the four service and classification
		 * procedures reach through mWD_Onglet2. init uses the two filter switches.
		 */
		public GWDZR_Services mWD_ZR_Services = new GWDZR_Services();
		public GWDLibelle2 mWD_Libelle2 = new GWDLibelle2();
		public GWDInt_Filtrer_Par_Service mWD_Int_Filtrer_Par_Service = new GWDInt_Filtrer_Par_Service();
		public GWDLibelle3 mWD_Libelle3 = new GWDLibelle3();
		public GWDInt_Filtrer_Par_Classement mWD_Int_Filtrer_Par_Classement = new GWDInt_Filtrer_Par_Classement();
		public GWDZR_Classements mWD_ZR_Classements = new GWDZR_Classements();
		public GWDOnglet2_Volet1 mWD_Onglet2_Volet1 = new GWDOnglet2_Volet1();

		/**
		 * Tab at 16,705, 328 by 416, the lowest of the three. Its bottom edge at 1121 stays inside
		 * the 1136-high window.
		 */
		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();


			setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
			setQuid(2342564447066143675L);
			setChecksum("593022511");
			i_3 = "Onglet2";
			e_3 = 16;
			setBulle("");
			R0 = "Onglet";
			setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			setCouleurFond(-1);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(16, 705);
			setTailleInitiale(328, 416);
			T0 = 1;
			setValeur(1);
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4, 1000, 1000, 500, 0, 0);
			setNumTab(14);
			setLettreAppel(65535);
			r_2 = false;
			setScrollAuDoigt(false);
			setParamTabs(24, 0, 0);
			H0 = 0x0;
			J0 = 0;
			setCouleurTexteAutomatique(-16777215);
			setStyleVoletActif(-201326592, -192937984, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1, 0);
			setStyleVoletInactif(-201326592, -234881024, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1);
			Q0.i = "";
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
			activerEcoute();

			//Ajout des volets

			ajouterVolets();

			terminerInitialisation();

		}

		/**
		 * Onglet2 has a single pane. It is configured, along with every field in it, and then
		 * added.
		 */
		public void ajouterVolets()
		{

			//Ajout volet Volet1
			mWD_Onglet2_Volet1.initialiserObjet();
			ajouterVolet(mWD_Onglet2_Volet1);
		}

		public void activerEcoute()
		{
		}

		/**
		 * Repeated zone for services at 9,63. It has the same row layout as ZR_Classements, except
		 * that Code_Service sits at x 396. fWD_services_Histo_Aff fills it and
		 * fWD_services_Histo_Maj reads it.
		 */
		public class GWDZR_Services extends WDZoneRepetee
		{
			/**
			 * Classe de l'attribut 'ATT_CODESERVICE'
			 */
			public GWDATT_CODESERVICE mWD_ATT_CODESERVICE = new GWDATT_CODESERVICE();

			public class GWDATT_CODESERVICE extends WDAttributZR 
			{
				public void initialiserObjet()
				{
					this.n = "ATT_CODESERVICE";
					// The attribute is bound to the Code_Service control of the same row. That
					// field is created by its initializer, but ajouterAttributsEtChamps runs this method before
					// mWD_Code_Service.initialiserObjet(), so only the object reference may be
					// relied on here.
					super.setChampAssocie(GWDZR_Services.this.mWD_Code_Service);
					this.i = EWDPropriete.PROP_VALEUR;
					GWDZR_Services.this.activerEcoute();
				}
			}

			/**
			 * Row switch field. It is created together with the other row fields when the zone is
			 * built.
			 */
			public GWDInt_Service_actif mWD_Int_Service_actif = new GWDInt_Service_actif();
			/**
			 * Row switch at 240,0, 66 by 33. Toggling it triggers fWD_services_Histo_Maj.
			 */
			public class GWDInt_Service_actif extends WDInterrupteur
			{
				public class GWDInt_Service_actif_Option_0 extends WDCaseACocherNatif
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet(); 
						super.setLibelle("");
						super.setHauteurOption(0);
						this.i_3 = "";
						super.setStyleLibelleOption(0x242120, GWDInt_Service_actif.this.creerPolice_GEN("Roboto", -8.0, 0));
					}

				}

				public GWDInt_Service_actif_Option_0 mWD_Int_Service_actif_Option_0 = new GWDInt_Service_actif_Option_0();

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
					super.setRectCompPrincipal(0, 0, 66, 33); 
					super.setQuid(2315869683494526562L); 
					super.setChecksum("653084287"); 
					this.i_3 = "Int_Service_actif";
					this.e_3 = 5;
					super.setBulle("");
					super.setLibelle("&Interrupteur");
					super.setMenuContextuelSysteme();
					this.g0 = "";
					this.h0 = "";
					super.setCurseurSouris(0);
					this.z_2 = true;
					this.p_2 = 0;
					this.setEtat(0);
					super.setPositionInitiale(240, 0);
					super.setTailleInitiale(66, 33);
					super.setValeurInitiale("0");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(1);
					super.setLettreAppel(0x0000FFFF);
					this.r_2 = false;
					super.setParamOptions(false, 1, true, true, false);
					H0 = 0;
					J0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0x242120, creerPolice_GEN("Roboto", -8.0, 0), 0xFFFFFFFF, 0, 0x808080);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 1, 1));
					super.setParamAnimationChamp(19, 20, 300);
					setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
					super.setParamSaisieInvalide(false, "", "", false, false, false);
					super.setStyleLibelleErreurSaisieInvalide(0x242120, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStylePictoErreurSaisieInvalide(8, 141);
					setStyleChampErreurSaisieInvalide(null, null, 255, 255);
					activerEcoute( );
					addOptions( );
					super.terminerInitialisation(); 
				}

				public void addOptions()
				{super.ajouterOption(mWD_Int_Service_actif_Option_0); 
					positionnerOptions();

				}

				public void activerEcoute() 
				{ 
				} 
				/**
				 * Saves all rows and the service filter switch in one call, whichever row changed.
				 */
				@Override
				public void modification()
				{
					 GWDFFEN_Reglages.this.fWD_services_Histo_Maj(  ) ;
				}
			}

			public GWDLib_Service mWD_Lib_Service = new GWDLib_Service();
			/**
			 * Designation label of the row, 236 wide at 0,-3, left of the switch.
			 */
			public class GWDLib_Service extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
					super.setQuid(2315869803754031176L); 
					super.setChecksum("653503729"); 
					this.i_3 = "Lib_Service";
					this.e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					WDObjet wdInit = new WDChaineU("0");
					T0.a( wdInit.getString() ); 
					super.setLibelle("service");
					this.g0 = "";
					this.h0 = "";
					super.setCurseurSouris(0);
					this.p_2 = 0;
					this.setEtat(0);
					super.setPositionInitiale(0, -3);
					super.setTailleInitiale(236, 33);
					super.setPlan(0);
					CellColors.setHorizontalAlignment(this.Y0, 0);
					CellColors.setVerticalAlignment(this.Y0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					this.H0 = 0;
					this.J0 = 0;
					this.f0 = true;
					super.setStyleLibelle(0xF4000000, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 0x808080, 0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE0E0E0, 0x808080, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute( );
					super.terminerInitialisation(); 
				}
				public void activerEcoute() {} 
			}

			public GWDCode_Service mWD_Code_Service = new GWDCode_Service();
			/**
			 * Hidden code label at 396,0, outside the 309-wide row. It is read through
			 * ATT_CODESERVICE.
			 */
			public class GWDCode_Service extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
					super.setQuid(2315870306268009362L); 
					super.setChecksum("656308400"); 
					this.i_3 = "Code_Service";
					this.e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					WDObjet wdInit = new WDChaineU("0");
					T0.a( wdInit.getString() ); 
					super.setLibelle("Code");
					this.g0 = "";
					this.h0 = "";
					super.setCurseurSouris(0);
					this.p_2 = 1;
					this.setEtat(1);
					super.setPositionInitiale(396, 0);
					super.setTailleInitiale(77, 29);
					super.setPlan(0);
					CellColors.setHorizontalAlignment(this.Y0, 0);
					CellColors.setVerticalAlignment(this.Y0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(false);
					super.setAltitude(3);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					this.H0 = 0;
					this.J0 = 0;
					this.f0 = true;
					super.setStyleLibelle(0xF4000000, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 0x808080, 0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE0E0E0, 0x808080, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute( );
					super.terminerInitialisation(); 
				}
				public void activerEcoute() {} 
			}

			/**
			 * Zone at 9,63, 311 by 149, so it ends at y 212, above the classification caption at
			 * 224. setNumTab(0xFFFFFFFF) is -1 as an int, the same value ZR_Classements passes in
			 * decimal.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet(); 
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
				super.setRectCompPrincipal(1, 1, 309, 31); 
				super.setQuid(2315869180960494657L); 
				super.setChecksum("630238498"); 
				this.i_3 = "ZR_Services";
				this.e_3 = 30;
				super.setBulle("");
				super.setLibelle("Filtrer par service");
				super.setMenuContextuel(null);
				this.g0 = "";
				this.h0 = "";
				super.setCurseurSouris(0);
				this.z_2 = false;
				this.p_2 = 0;
				this.setEtat(0);
				super.setPositionInitiale(9, 63);
				super.setTailleInitiale(311, 149);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(0xFFFFFFFF);
				this.selectionModel.c(5);
				this.m1 = false;
				super.setLettreAppel(0);
				super.setParamAffichage(0, 0, 1, 309, 31);
				this.v1 = true;
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				try
				{this.rowLayout = RowLayout.e;
				}
				catch (WDException e)
				{
				  	throw e;
				}
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0xFFFFFFFF, 0, 0x808080);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x808080, 0, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(true, 0);
				super.setStyleSeparateurHorizontaux(0, 0);
				this.l1 = false;
				super.setCouleurCellule(0xFFFFFF, 0xFFFFFF, 0xF5800000, 0xFFFFFFFF, 0xFFFFFFFF);
				this.W1 = "";
				activerEcoute( );
				ajouterAttributsEtChamps( );
				super.terminerInitialisation(); 
			}

			/**
			 * Added in the same order as for classifications. The names given to ajouterChamp are
			 * the ones fWD_services_Histo_Aff and fWD_services_Histo_Maj pass to get(...), so they
			 * must not change on their own.
			 */
			public void ajouterAttributsEtChamps()
			{
				mWD_ATT_CODESERVICE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_CODESERVICE);
				mWD_Int_Service_actif.initialiserObjet();
				super.ajouterChamp("Int_Service_actif", mWD_Int_Service_actif);
				mWD_Lib_Service.initialiserObjet();
				super.ajouterChamp("Lib_Service", mWD_Lib_Service);
				mWD_Code_Service.initialiserObjet();
				super.ajouterChamp("Code_Service", mWD_Code_Service);
				creerAttributAuto();
			}

			public void activerEcoute() {} 
		}

		/**
		 * Turns the service filter on or off. It sits at 250,30, beside Libelle2. Its value is
		 * saved under FILTRER/SERVICE here and again by fWD_services_Histo_Maj, and init reads it
		 * from the same key.
		 */
		public class GWDInt_Filtrer_Par_Service extends WDInterrupteur
		{
			public class GWDInt_Filtrer_Par_Service_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setLibelle("");
					super.setHauteurOption(0);
					this.i_3 = "";
					super.setStyleLibelleOption(0x242120, GWDInt_Filtrer_Par_Service.this.creerPolice_GEN("Roboto", -8.0, 0));
				}

			}

			public GWDInt_Filtrer_Par_Service_Option_0 mWD_Int_Filtrer_Par_Service_Option_0 = new GWDInt_Filtrer_Par_Service_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet(); 
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
				super.setRectCompPrincipal(0, 0, 66, 33); 
				super.setQuid(2316321973575907255L); 
				super.setChecksum("613530415"); 
				this.i_3 = "Int_Filtrer_Par_Service";
				this.e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				this.g0 = "";
				this.h0 = "";
				super.setCurseurSouris(0);
				this.z_2 = true;
				this.p_2 = 0;
				this.setEtat(0);
				super.setPositionInitiale(250, 30);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(0x0000FFFF);
				this.r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0x242120, creerPolice_GEN("Roboto", -8.0, 0), 0xFFFFFFFF, 0, 0x808080);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(0x242120, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute( );
				addOptions( );
				super.terminerInitialisation(); 
			}

			public void addOptions()
			{super.ajouterOption(mWD_Int_Filtrer_Par_Service_Option_0); 
				positionnerOptions();

			}

			public void activerEcoute() 
			{ 
			} 
			/**
			 * Saves only the parameter. fermetureFenetre later calls
			 * fWD_construit_Filtre_Services.
			 */
			@Override
			public void modification()
			{
				 GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("FILTRER"),new WDChaineU("SERVICE"),new WDChaineU(""),this) ;
			}
		}

		/**
		 * Caption 'Activer le filtre par service', 202 wide at 10,30, ending before the switch at
		 * 250.
		 */
		public class GWDLibelle2 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet(); 
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
				super.setQuid(2316322291406576300L); 
				super.setChecksum("616618718"); 
				this.i_3 = "Libell\u00e92";
				this.e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet wdInit = new WDChaineU("0");
				T0.a( wdInit.getString() ); 
				super.setLibelle("Activer le filtre par service");
				this.g0 = "";
				this.h0 = "";
				super.setCurseurSouris(0);
				this.p_2 = 0;
				this.setEtat(0);
				super.setPositionInitiale(10, 30);
				super.setTailleInitiale(202, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(this.Y0, 0);
				CellColors.setVerticalAlignment(this.Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				this.H0 = 0;
				this.J0 = 0;
				this.f0 = true;
				super.setStyleLibelle(0x2D2D2D, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 0x808080, 0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x363636, 0, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute( );
				super.terminerInitialisation(); 
			}
			public void activerEcoute() {} 
		}
	}

	/**
	 * Tab holding two panes of alert switches. Each INSP_ and SAL_ switch is paired with the label
	 * declared just before it.
	 * <p>
	 * Tab holding four alert rows, each with a label on the left and an on/off switch on the
	 * right. From top to bottom: modifications de planning, non prise de poste, validation
	 * d'acompte, alertes salariés. Each switch is a nested class that owns its single check
	 * option.
	 * <p>
	// Membres
	 * <p>
     * Tab holding ten rows, each pairing a label with a switch for one INSP code: NP, PL, CL, AB,
     * DC, FC, RC, AC, SO, SA. The fields are built with the tab, but each is only configured when
     * the pane's ajouterChamps() calls its initialiserObjet.
	 * <p>
	 * Four rows, each a caption label at x=13 and a switch at x=253 on the same y. Rows sit at
	 * y=64, 100, 204 and 238, so the gap after y=100 is wider than the others.
	 * <p>
	 * Tab with four rows. Each row has a caption label at x=13 (221 wide, so it ends at x=234) and
	 * a switch at x=253 (66 wide). Both are 33 high and share the same y, which leaves a 19-pixel
	 * gap between them. The rows sit at y=30 (absences), 136 (planning changes), 170 (non prise de
	 * poste) and 342 (other alerts). Moving one control without its partner breaks the row.
	 */
	public class GWDOnglet3 extends WDOnglet
	{

		/**
		 * The caption and switch of each row are declared one after the other, followed by Volet1
		 * and then the SAL controls. Libelle30 and Int_Alerte_SAL_CL are declared further down,
		 * but every field initializer still runs when the tab is built, before ajouterChamps uses
		 * them.
		 */
		public GWDLibelle4 mWD_Libelle4 = new GWDLibelle4();
		public GWDInt_Alerte_INSP_NP mWD_Int_Alerte_INSP_NP = new GWDInt_Alerte_INSP_NP();
		public GWDLibelle12 mWD_Libelle12 = new GWDLibelle12();
		public GWDInt_Alerte_INSP_PL mWD_Int_Alerte_INSP_PL = new GWDInt_Alerte_INSP_PL();
		public GWDLibelle13 mWD_Libelle13 = new GWDLibelle13();
		public GWDInt_Alerte_INSP_CL mWD_Int_Alerte_INSP_CL = new GWDInt_Alerte_INSP_CL();
		public GWDLibelle14 mWD_Libelle14 = new GWDLibelle14();
		public GWDInt_Alerte_INSP_AB mWD_Int_Alerte_INSP_AB = new GWDInt_Alerte_INSP_AB();
		public GWDLibelle15 mWD_Libelle15 = new GWDLibelle15();
		public GWDInt_Alerte_INSP_DC mWD_Int_Alerte_INSP_DC = new GWDInt_Alerte_INSP_DC();
		public GWDLibelle16 mWD_Libelle16 = new GWDLibelle16();
		public GWDInt_Alerte_INSP_FC mWD_Int_Alerte_INSP_FC = new GWDInt_Alerte_INSP_FC();
		public GWDLibelle17 mWD_Libelle17 = new GWDLibelle17();
		public GWDInt_Alerte_INSP_RC mWD_Int_Alerte_INSP_RC = new GWDInt_Alerte_INSP_RC();
		public GWDLibelle18 mWD_Libelle18 = new GWDLibelle18();
		public GWDInt_Alerte_INSP_AC mWD_Int_Alerte_INSP_AC = new GWDInt_Alerte_INSP_AC();
		public GWDLibelle19 mWD_Libelle19 = new GWDLibelle19();
		public GWDInt_Alerte_INSP_SO mWD_Int_Alerte_INSP_SO = new GWDInt_Alerte_INSP_SO();
		public GWDLibelle20 mWD_Libelle20 = new GWDLibelle20();
		public GWDInt_Alerte_INSP_SA mWD_Int_Alerte_INSP_SA = new GWDInt_Alerte_INSP_SA();
		public GWDOnglet3_Volet1 mWD_Onglet3_Volet1 = new GWDOnglet3_Volet1();
		public GWDLibelle21 mWD_Libelle21 = new GWDLibelle21();
		public GWDInt_Alerte_SAL_AB mWD_Int_Alerte_SAL_AB = new GWDInt_Alerte_SAL_AB();
		public GWDLibelle22 mWD_Libelle22 = new GWDLibelle22();
		public GWDInt_Alerte_SAL_DC mWD_Int_Alerte_SAL_DC = new GWDInt_Alerte_SAL_DC();
		public GWDLibelle23 mWD_Libelle23 = new GWDLibelle23();
		public GWDInt_Alerte_SAL_FC mWD_Int_Alerte_SAL_FC = new GWDInt_Alerte_SAL_FC();
		public GWDLibelle24 mWD_Libelle24 = new GWDLibelle24();
		public GWDInt_Alerte_SAL_PL mWD_Int_Alerte_SAL_PL = new GWDInt_Alerte_SAL_PL();
		public GWDLibelle25 mWD_Libelle25 = new GWDLibelle25();
		public GWDInt_Alerte_SAL_NP mWD_Int_Alerte_SAL_NP = new GWDInt_Alerte_SAL_NP();
		public GWDLibelle27 mWD_Libelle27 = new GWDLibelle27();
		public GWDInt_Alerte_SAL_AC mWD_Int_Alerte_SAL_AC = new GWDInt_Alerte_SAL_AC();
		public GWDLibelle29 mWD_Libelle29 = new GWDLibelle29();
		public GWDInt_Alerte_SAL_SA mWD_Int_Alerte_SAL_SA = new GWDInt_Alerte_SAL_SA();
		/**
		 * Pane with the eight SAL alert switches. Each switch shares a y with its caption:
		 * Absences (AB) at 30, Demandes de consommables (DC) at 64, Fermetures chantiers (FC) at
		 * 100, Modifications de planning (PL) at 136, Non prise de poste (NP) at 170, Validation
		 * d'acompte (AC) at 204, Alertes Salariés (SA) at 238 and Autres alertes (CL) at 273.
		 */
		public  class GWDOnglet3_Volet2 extends WDVoletOnglet
		{
			// Initialise chaque champ du volet, l'enregistre dans l'onglet et l'ajoute à la vue du volet
			public void ajouterChamps()
			{
				// Pairs go in top-to-bottom order, caption first, and every control is initialised
				// before it is registered.
				GWDOnglet3.this.mWD_Libelle21.initialiserObjet();
				WDChamp mWD_Libelle21 = GWDOnglet3.this.mWD_Libelle21;
				v.ajouter("Libell\u00e921", mWD_Libelle21);
				B.addView(mWD_Libelle21.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_AB.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_AB = GWDOnglet3.this.mWD_Int_Alerte_SAL_AB;
				v.ajouter("Int_Alerte_SAL_AB", mWD_Int_Alerte_SAL_AB);
				B.addView(mWD_Int_Alerte_SAL_AB.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle22.initialiserObjet();
				WDChamp mWD_Libelle22 = GWDOnglet3.this.mWD_Libelle22;
				v.ajouter("Libell\u00e922", mWD_Libelle22);
				B.addView(mWD_Libelle22.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_DC.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_DC = GWDOnglet3.this.mWD_Int_Alerte_SAL_DC;
				v.ajouter("Int_Alerte_SAL_DC", mWD_Int_Alerte_SAL_DC);
				B.addView(mWD_Int_Alerte_SAL_DC.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle23.initialiserObjet();
				WDChamp mWD_Libelle23 = GWDOnglet3.this.mWD_Libelle23;
				v.ajouter("Libell\u00e923", mWD_Libelle23);
				B.addView(mWD_Libelle23.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_FC.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_FC = GWDOnglet3.this.mWD_Int_Alerte_SAL_FC;
				v.ajouter("Int_Alerte_SAL_FC", mWD_Int_Alerte_SAL_FC);
				B.addView(mWD_Int_Alerte_SAL_FC.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle24.initialiserObjet();
				WDChamp mWD_Libelle24 = GWDOnglet3.this.mWD_Libelle24;
				v.ajouter("Libell\u00e924", mWD_Libelle24);
				B.addView(mWD_Libelle24.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_PL.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_PL = GWDOnglet3.this.mWD_Int_Alerte_SAL_PL;
				v.ajouter("Int_Alerte_SAL_PL", mWD_Int_Alerte_SAL_PL);
				B.addView(mWD_Int_Alerte_SAL_PL.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle25.initialiserObjet();
				WDChamp mWD_Libelle25 = GWDOnglet3.this.mWD_Libelle25;
				v.ajouter("Libell\u00e925", mWD_Libelle25);
				B.addView(mWD_Libelle25.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_NP.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_NP = GWDOnglet3.this.mWD_Int_Alerte_SAL_NP;
				v.ajouter("Int_Alerte_SAL_NP", mWD_Int_Alerte_SAL_NP);
				B.addView(mWD_Int_Alerte_SAL_NP.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle27.initialiserObjet();
				WDChamp mWD_Libelle27 = GWDOnglet3.this.mWD_Libelle27;
				v.ajouter("Libell\u00e927", mWD_Libelle27);
				B.addView(mWD_Libelle27.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_AC.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_AC = GWDOnglet3.this.mWD_Int_Alerte_SAL_AC;
				v.ajouter("Int_Alerte_SAL_AC", mWD_Int_Alerte_SAL_AC);
				B.addView(mWD_Int_Alerte_SAL_AC.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle29.initialiserObjet();
				WDChamp mWD_Libelle29 = GWDOnglet3.this.mWD_Libelle29;
				v.ajouter("Libell\u00e929", mWD_Libelle29);
				B.addView(mWD_Libelle29.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_SA.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_SA = GWDOnglet3.this.mWD_Int_Alerte_SAL_SA;
				v.ajouter("Int_Alerte_SAL_SA", mWD_Int_Alerte_SAL_SA);
				B.addView(mWD_Int_Alerte_SAL_SA.getCompConteneur());
				// Libelle30 and SAL_CL are declared after this class. That does not matter,
				// because their fields are set when the tab is constructed, before
				// Onglet3.initialiserObjet reaches ajouterVolets.
				GWDOnglet3.this.mWD_Libelle30.initialiserObjet();
				WDChamp mWD_Libelle30 = GWDOnglet3.this.mWD_Libelle30;
				v.ajouter("Libell\u00e930", mWD_Libelle30);
				B.addView(mWD_Libelle30.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_CL.initialiserObjet();
				WDChamp mWD_Int_Alerte_SAL_CL = GWDOnglet3.this.mWD_Int_Alerte_SAL_CL;
				v.ajouter("Int_Alerte_SAL_CL", mWD_Int_Alerte_SAL_CL);
				B.addView(mWD_Int_Alerte_SAL_CL.getCompConteneur());
			}

			/**
			 * Starts hidden like Volet1. declarerGlobale shows it for user type 1.
			 */
			public void initialiserObjet()
			{
				v = GWDOnglet3.this.getWDOngletThis();
				super.setLibelle("Recevoir les alertes");
				p_2 = 0;
				setEtat(0);
				super.setVisibleInitial(false);
				super.setImage("");
				ajouterChamps();
			}
		}
		public GWDLibelle30 mWD_Libelle30 = new GWDLibelle30();
		/**
		 * Caption 'Autres alertes' at 13,273, on the row of Int_Alerte_SAL_CL.
		 */
		public  class GWDLibelle30 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342595268002625846L);
				super.setChecksum("844189834");
				i_3 = "Libell\u00e930";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				T0.a(new WDChaineU("0").getString());
				super.setLibelle("Autres alertes");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 273);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(15);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
	
			public void activerEcoute() {
				// Aucun écouteur à activer
			}
		}
		public GWDInt_Alerte_SAL_CL mWD_Int_Alerte_SAL_CL = new GWDInt_Alerte_SAL_CL();
		/**
		 * Switch for the 'Autres alertes' row at 253,273, tab order 8. It saves FILTRER/AL_SAL_CL
		 * and vWD_gAlerte_SAL_CL, and init loads it from that global.
		 */
		public  class GWDInt_Alerte_SAL_CL extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_CL_Option_0 mWD_Int_Alerte_SAL_CL_Option_0 = new GWDInt_Alerte_SAL_CL_Option_0();
			public  class GWDInt_Alerte_SAL_CL_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_SAL_CL.this.creerPolice_GEN( "Roboto", -8.0, 0));
				}
			}

			@Override
			public void modification()
			{
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_CL"), new WDChaineU(""), this);
				// Access through the class name compiles only for a static field. This line and
				// GWDPWo_Appels.instance.vWD_gAlerte_SAL_CL in init therefore use the same
				// storage.
				GWDPWo_Appels.vWD_gAlerte_SAL_CL.setValeur(this);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342595268002822469L);
				super.setChecksum("844387369");
				i_3 = "Int_Alerte_SAL_CL";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 273);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(16);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(8);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN( "Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN( "Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
	
			public void addOptions()
			{
				super.ajouterOption(mWD_Int_Alerte_SAL_CL_Option_0);
				positionnerOptions();
			}
	
			public void activerEcoute() {
				// Aucun écouteur à activer
			}
		}
		/**
		 * Field for the second pane. Both panes exist once the tab is built.
		 */
		public GWDOnglet3_Volet2 mWD_Onglet3_Volet2 = new GWDOnglet3_Volet2();
		/**
		 * Volet1, the INSP pane, is added before Volet2, the SAL pane. Each is configured,
		 * together with all its fields, before it is added.
		 */
		public void ajouterVolets()
		{
			mWD_Onglet3_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_Onglet3_Volet1);
			mWD_Onglet3_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_Onglet3_Volet2);
		}
		public void activerEcoute() {
			// Aucun écouteur à activer
		}
		/**
		 * Tab at 16,307, 328 by 387, between Onglet1, which ends at 296, and Onglet2, which starts
		 * at 705. Its bottom at 694 leaves an 11-pixel gap below.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
			super.setQuid(2342565967507791866L);
			super.setChecksum("616248272");
			i_3 = "Onglet3";
			e_3 = 16;
			super.setBulle("");
			R0 = "Onglet";
			super.setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(16, 307);
			super.setTailleInitiale(328, 387);
			T0 = 1;
			setValeur(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			r_2 = false;
			super.setScrollAuDoigt(false);
			super.setParamTabs(24, 0, 0);
			H0 = 0;
			J0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(-201326592, -192937984, creerPolice_GEN( "MS Shell Dlg", -7.0, 0), 1, 0);
			super.setStyleVoletInactif(-201326592, -234881024, creerPolice_GEN( "MS Shell Dlg", -7.0, 0), 1);
			Q0.i = "";
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
			activerEcoute();
			ajouterVolets();
			super.terminerInitialisation();
		}

		/**
		 * Switch for the 'Alertes Salariés' row at 253,238, tab order 7. It saves
		 * FILTRER/AL_SAL_SA and vWD_gAlerte_SAL_SA.
		 */
		public class GWDInt_Alerte_SAL_SA extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_SA_Option_0 mWD_Int_Alerte_SAL_SA_Option_0 = new GWDInt_Alerte_SAL_SA_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setRectCompPrincipal( 0, 0, 66, 33 );
				super.setQuid( 2342595268002429238L );
				super.setChecksum( "843994138" );

				i_3 = "Int_Alerte_SAL_SA";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 238);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				super.setAltitude(14);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab(7);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, (double)2, (double)2, 1 ,1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, (double)2, (double)2, 1 ,1 ) );
				super.setParamAnimationChamp( 19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				// Parameter first, then the global, as in the other alert switches.
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_SA" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_SA.setValeur( this ) ;
			}

			public void addOptions()
			{
				super.ajouterOption( mWD_Int_Alerte_SAL_SA_Option_0 );
				positionnerOptions();
			}

			public void activerEcoute()
			{
			}

			public class GWDInt_Alerte_SAL_SA_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDInt_Alerte_SAL_SA.this.creerPolice_GEN( "Roboto", (double)-8, 0) );
				}
			}
		}

		/**
		 * Caption 'Alertes Salariés' at 13,238, on the row of SAL_SA.
		 */
		public class GWDLibelle29 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setQuid( 2342595268002232630L );
				super.setChecksum( "843796618" );

				i_3 = "Libell\u00E929";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a( objet.getString() );
				super.setLibelle("Alertes Salariés");
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 238);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true );
				super.setAltitude(13);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", (double)-7, 0), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, (double)2, (double)2, 0 ,1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Switch for the 'Validation d'acompte' row at 253,204, tab order 6. Key AL_SAL_AC, global
		 * vWD_gAlerte_SAL_AC.
		 */
		public class GWDInt_Alerte_SAL_AC extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_AC_Option_0 mWD_Int_Alerte_SAL_AC_Option_0 = new GWDInt_Alerte_SAL_AC_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setRectCompPrincipal( 0, 0, 66, 33 );
				super.setQuid( 2342595268001642774L );
				super.setChecksum( "843207674" );

				i_3 = "Int_Alerte_SAL_AC";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 204);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				super.setAltitude(12);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab(6);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, (double)2, (double)2, 1 ,1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, (double)2, (double)2, 1 ,1 ) );
				super.setParamAnimationChamp( 19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				// Section FILTRER, key AL_SAL_AC, then the switch; the global follows.
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_AC" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_AC.setValeur( this ) ;
			}

			public void addOptions()
			{
				super.ajouterOption( mWD_Int_Alerte_SAL_AC_Option_0 );
				positionnerOptions();
			}

			public void activerEcoute()
			{
			}

			public class GWDInt_Alerte_SAL_AC_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDInt_Alerte_SAL_AC.this.creerPolice_GEN( "Roboto", (double)-8, 0) );
				}
			}
		}

		/**
		 * Caption 'Validation d'acompte' at 13,204, paired with SAL_AC.
		 */
		public class GWDLibelle27 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setQuid( 2342595268001446166L );
				super.setChecksum( "843010154" );

				i_3 = "Libell\u00E927";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a( objet.getString() );
				super.setLibelle("Validation d'acompte");
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 204);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true );
				super.setAltitude(11);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", (double)-7, 0), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, (double)2, (double)2, 0 ,1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Switch for the 'Non prise de poste' row at 253,170, tab order 5. Key AL_SAL_NP, global
		 * vWD_gAlerte_SAL_NP.
		 */
		public class GWDInt_Alerte_SAL_NP extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_NP_Option_0 mWD_Int_Alerte_SAL_NP_Option_0 = new GWDInt_Alerte_SAL_NP_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setRectCompPrincipal( 0, 0, 66, 33 );
				super.setQuid( 2342595268000856327L );
				super.setChecksum( "842421227" );

				i_3 = "Int_Alerte_SAL_NP";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 170);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				super.setAltitude(10);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab(5);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, (double)2, (double)2, 1 ,1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, (double)2, (double)2, 1 ,1 ) );
				super.setParamAnimationChamp( 19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_NP" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_NP.setValeur( this ) ;
			}

			public void addOptions()
			{
				super.ajouterOption( mWD_Int_Alerte_SAL_NP_Option_0 );
				positionnerOptions();
			}

			public void activerEcoute()
			{
			}

			public class GWDInt_Alerte_SAL_NP_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDInt_Alerte_SAL_NP.this.creerPolice_GEN( "Roboto", (double)-8, 0) );
				}
			}
		}

		/**
		 * Caption 'Non prise de poste' at 13,170, paired with SAL_NP.
		 */
		public class GWDLibelle25 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setQuid( 2342595268000659703L );
				super.setChecksum( "842223691" );

				i_3 = "Libell\u00E925";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a( objet.getString() );
				super.setLibelle("Non prise de poste");
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 170);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true );
				super.setAltitude(9);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", (double)-7, 0), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, (double)2, (double)2, 0 ,1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Switch for the 'Modifications de planning' row at 253,136, tab order 4. Key AL_SAL_PL,
		 * global vWD_gAlerte_SAL_PL.
		 */
		public class GWDInt_Alerte_SAL_PL extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_PL_Option_0 mWD_Int_Alerte_SAL_PL_Option_0 = new GWDInt_Alerte_SAL_PL_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setRectCompPrincipal( 0, 0, 66, 33 );
				super.setQuid( 2342595268000463095L );
				super.setChecksum( "842027995" );

				i_3 = "Int_Alerte_SAL_PL";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 136);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				super.setAltitude(8);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab(4);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, (double)2, (double)2, 1 ,1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, (double)2, (double)2, 1 ,1 ) );
				super.setParamAnimationChamp( 19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", (double)-8, 0) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_PL" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_PL.setValeur( this ) ;
			}

			public void addOptions()
			{
				super.ajouterOption( mWD_Int_Alerte_SAL_PL_Option_0 );
				positionnerOptions();
			}

			public void activerEcoute()
			{
			}

			public class GWDInt_Alerte_SAL_PL_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDInt_Alerte_SAL_PL.this.creerPolice_GEN( "Roboto", (double)-8, 0) );
				}
			}
		}

		/**
		 * Caption 'Modifications de planning' at 13,136, paired with SAL_PL.
		 */
		public class GWDLibelle24 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				super.setQuid( 2342595268000266471L );
				super.setChecksum( "841830459" );

				i_3 = "Libell\u00E924";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a( objet.getString() );
				super.setLibelle("Modifications de planning");
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 136);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0 );
				CellColors.setVerticalAlignment(Y0, 1 );
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true );
				super.setAltitude(7);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", (double)-7, 0), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, (double)2, (double)2, 0 ,1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
 // classe du conteneur
		
		// Membres
		
		public class GWDLibelle21 extends WDLibelle { // Absences
			
			
			/**
			 * Caption 'Absences' at 13,30, the top row of Volet2, paired with SAL_AB. Like the
			 * other captions it is 221 wide, ending at x 234.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setQuid(2342595267999086777L);
				super.setChecksum("840650765");
				
				// Propriétés générales

				i_3 = "Libellé21";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Absences");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0x0;
				setEtat(0);
				super.setPositionInitiale(13,30);
				super.setTailleInitiale(221,33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;

				// Propriétés spécifiques

				
				super.setStyleLibelle(2960685,creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0, 2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
    	
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute() {
			}

		}	
		
		
		/**
		 * Top-row switch at 253,30, tab order 1. Key AL_SAL_AB, global vWD_gAlerte_SAL_AB.
		 */
		public class GWDInt_Alerte_SAL_AB extends WDInterrupteur { // Int_Alerte_SAL_AB
			
			// Membres
			public GWDInt_Alerte_SAL_AB_Option_0  mWD_Int_Alerte_SAL_AB_Option_0	=	new GWDInt_Alerte_SAL_AB_Option_0();

			/**
			 * The single checkbox option belonging to the switch. It is created when the switch is
			 * constructed but is registered only through addOptions.
			 */
			public class GWDInt_Alerte_SAL_AB_Option_0 extends WDCaseACocherNatif { // Option
			
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();

    	
					// Valeurs initiales
					super.setLibelle("");
					super.setHauteurOption(0);
					
					// Propriétés générales

					i_3 = "";
					super.setStyleLibelleOption(2367776,GWDInt_Alerte_SAL_AB.this.creerPolice_GEN("Roboto",-8.0,0));
					}
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setRectCompPrincipal(0,0,66,33);
				super.setQuid(2342595267999283400L);
				super.setChecksum("840848300");
				
				// Propriétés générales

				i_3 = "Int_Alerte_SAL_AB";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0x0;
				setEtat(0);
				super.setPositionInitiale(253,30);
				super.setTailleInitiale(66,33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false,1,true,true,false);
				H0 = 0;
				J0 = 0;

				// Propriétés spécifiques

				
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0, 2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0, 2.0,1,1));
				super.setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false,"","",false,false,false);
				super.setStyleLibelleErreurSaisieInvalide(2367776,creerPolice_GEN("Roboto",-8.0,0));
				super.setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
    	
				// Caractéristiques optionnelles

				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
			
			

			public void activerEcoute() {
			}

			/**
			 * Builds the three fixed arguments as locals before the call. The call is the same as
			 * in the other alert switches: section FILTRER, the key, an empty string, then the
			 * switch.
			 */
			@Override 
			public void modification() { // Modification
				// Filtrer
				WDObjet pParamFR0 = new WDChaineU("FILTRER");
				WDObjet pParamFR1 = new WDChaineU("AL_SAL_AB");
				WDObjet pParamFR2 = new WDChaineU("");
				GWDCPProceduresGlobales.fWD_param_Maj(pParamFR0, pParamFR1, pParamFR2, this); 
				
				GWDPWo_Appels.vWD_gAlerte_SAL_AB.setValeur(this); 
				
			}
			
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_SAL_AB_Option_0);
				positionnerOptions();
			}
					
		
		}

		/**
		 * Caption 'Demandes de consommables' at 13,64, paired with SAL_DC.
		 */
		public class GWDLibelle22 extends WDLibelle { // Demandes de consommables
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setQuid(2342595267999480008L);
				super.setChecksum("841043996");
				
				// Propriétés générales

				i_3 = "Libellé22";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Demandes de consommables");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0x0;
				setEtat(0);
				super.setPositionInitiale(13,64);
				super.setTailleInitiale(221,33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;

				// Propriétés spécifiques

				
				super.setStyleLibelle(2960685,creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0, 2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
    	
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute() {
			}

		}	
		
		
		/**
		 * Switch at 253,64, tab order 2. Key AL_SAL_DC, global vWD_gAlerte_SAL_DC.
		 */
		public class GWDInt_Alerte_SAL_DC extends WDInterrupteur { // Int_Alerte_SAL_DC
			
			// Membres
			public GWDInt_Alerte_SAL_DC_Option_0  mWD_Int_Alerte_SAL_DC_Option_0	=	new GWDInt_Alerte_SAL_DC_Option_0();

			public class GWDInt_Alerte_SAL_DC_Option_0 extends WDCaseACocherNatif { // Option
			
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();

    	
					// Valeurs initiales
					super.setLibelle("");
					super.setHauteurOption(0);
					
					// Propriétés générales

					i_3 = "";
					super.setStyleLibelleOption(2367776,GWDInt_Alerte_SAL_DC.this.creerPolice_GEN("Roboto",-8.0,0));
					}
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setRectCompPrincipal(0,0,66,33);
				super.setQuid(2342595267999676616L);
				super.setChecksum("841241516");
				
				// Propriétés générales

				i_3 = "Int_Alerte_SAL_DC";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0x0;
				setEtat(0);
				super.setPositionInitiale(253,64);
				super.setTailleInitiale(66,33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false,1,true,true,false);
				H0 = 0;
				J0 = 0;

				// Propriétés spécifiques

				
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0, 2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0, 2.0,1,1));
				super.setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false,"","",false,false,false);
				super.setStyleLibelleErreurSaisieInvalide(2367776,creerPolice_GEN("Roboto",-8.0,0));
				super.setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
    	
				// Caractéristiques optionnelles

				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
			
			

			public void activerEcoute() {
			}

			@Override 
			public void modification() { // Modification
				// Filtrer
				WDObjet pParamFR0 = new WDChaineU("FILTRER");
				WDObjet pParamFR1 = new WDChaineU("AL_SAL_DC");
				WDObjet pParamFR2 = new WDChaineU("");
				GWDCPProceduresGlobales.fWD_param_Maj(pParamFR0, pParamFR1, pParamFR2, this); 
				
				GWDPWo_Appels.vWD_gAlerte_SAL_DC.setValeur(this); 
				
			}
			
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_SAL_DC_Option_0);
				positionnerOptions();
			}
					
		
		}

		/**
		 * Caption 'Fermetures chantiers' at 13,100, paired with SAL_FC.
		 */
		public class GWDLibelle23 extends WDLibelle { // Fermetures chantiers
			
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setQuid(2342595267999873255L);
				super.setChecksum("841437243");
				
				// Propriétés générales

				i_3 = "Libellé23";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Fermetures chantiers");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0x0;
				setEtat(0);
				super.setPositionInitiale(13,100);
				super.setTailleInitiale(221,33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;

				// Propriétés spécifiques

				
				super.setStyleLibelle(2960685,creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0, 2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
    	
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute() {
			}

		}
		
		
		/**
		 * Switch at 253,100, tab order 3. Key AL_SAL_FC, global vWD_gAlerte_SAL_FC.
		 */
		public class GWDInt_Alerte_SAL_FC extends WDInterrupteur { // Int_Alerte_SAL_FC
			
			// Membres
			public GWDInt_Alerte_SAL_FC_Option_0  mWD_Int_Alerte_SAL_FC_Option_0	=	new GWDInt_Alerte_SAL_FC_Option_0();

			public class GWDInt_Alerte_SAL_FC_Option_0 extends WDCaseACocherNatif { // Option
			
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();

    	
					// Valeurs initiales
					super.setLibelle("");
					super.setHauteurOption(0);
					
					// Propriétés générales

					i_3 = "";
					super.setStyleLibelleOption(2367776,GWDInt_Alerte_SAL_FC.this.creerPolice_GEN("Roboto",-8.0,0));
					}
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setRectCompPrincipal(0,0,66,33);
				super.setQuid(2342595268000069863L);
				super.setChecksum("841634763");
				
				// Propriétés générales

				i_3 = "Int_Alerte_SAL_FC";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0x0;
				setEtat(0);
				super.setPositionInitiale(253,100);
				super.setTailleInitiale(66,33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false,1,true,true,false);
				H0 = 0;
				J0 = 0;

				// Propriétés spécifiques

				
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0, 2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0, 2.0,1,1));
				super.setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false,"","",false,false,false);
				super.setStyleLibelleErreurSaisieInvalide(2367776,creerPolice_GEN("Roboto",-8.0,0));
				super.setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
    	
				// Caractéristiques optionnelles

				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}
			
			

			public void activerEcoute() {
			}

			@Override 
			public void modification() { // Modification
				// Filtrer
				WDObjet pParamFR0 = new WDChaineU("FILTRER");
				WDObjet pParamFR1 = new WDChaineU("AL_SAL_FC");
				WDObjet pParamFR2 = new WDChaineU("");
				GWDCPProceduresGlobales.fWD_param_Maj(pParamFR0, pParamFR1, pParamFR2, this); 
				
				GWDPWo_Appels.vWD_gAlerte_SAL_FC.setValeur(this); 
				
			}
			
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_SAL_FC_Option_0);
				positionnerOptions();
			}
					
		
		}

        /**
         * Pane of Onglet3 with the ten INSP switches. It has the same caption as Volet2, 'Recevoir
         * les alertes', and declarerGlobale shows it for user type 2.
         */
        public class GWDOnglet3_Volet1 extends WDVoletOnglet {
            // Initialise chaque champ du volet, l'enregistre sous son nom et l'ajoute à la vue du volet
            public void ajouterChamps() {
                // Registration does not follow the screen order. NP at y 170 comes first, then PL
                // at 136, CL at 342, AB at 30, DC at 64, FC at 100, RC at 204, AC at 238, SO at
                // 273 and SA at 307. The tab order numbers 1 to 10 follow this registration order,
                // so NP is 1 and AB, the top row, is 4.
                GWDOnglet3.this.mWD_Libelle4.initialiserObjet();
                WDChamp mWD_Libelle4 = GWDOnglet3.this.mWD_Libelle4;
                v.ajouter("Libell\u00e94", mWD_Libelle4);
                B.addView(mWD_Libelle4.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_NP.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_NP = GWDOnglet3.this.mWD_Int_Alerte_INSP_NP;
                v.ajouter("Int_Alerte_INSP_NP", mWD_Int_Alerte_INSP_NP);
                B.addView(mWD_Int_Alerte_INSP_NP.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle12.initialiserObjet();
                WDChamp mWD_Libelle12 = GWDOnglet3.this.mWD_Libelle12;
                v.ajouter("Libell\u00e912", mWD_Libelle12);
                B.addView(mWD_Libelle12.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_PL.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_PL = GWDOnglet3.this.mWD_Int_Alerte_INSP_PL;
                v.ajouter("Int_Alerte_INSP_PL", mWD_Int_Alerte_INSP_PL);
                B.addView(mWD_Int_Alerte_INSP_PL.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle13.initialiserObjet();
                WDChamp mWD_Libelle13 = GWDOnglet3.this.mWD_Libelle13;
                v.ajouter("Libell\u00e913", mWD_Libelle13);
                B.addView(mWD_Libelle13.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_CL.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_CL = GWDOnglet3.this.mWD_Int_Alerte_INSP_CL;
                v.ajouter("Int_Alerte_INSP_CL", mWD_Int_Alerte_INSP_CL);
                B.addView(mWD_Int_Alerte_INSP_CL.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle14.initialiserObjet();
                WDChamp mWD_Libelle14 = GWDOnglet3.this.mWD_Libelle14;
                v.ajouter("Libell\u00e914", mWD_Libelle14);
                B.addView(mWD_Libelle14.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_AB.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_AB = GWDOnglet3.this.mWD_Int_Alerte_INSP_AB;
                v.ajouter("Int_Alerte_INSP_AB", mWD_Int_Alerte_INSP_AB);
                B.addView(mWD_Int_Alerte_INSP_AB.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle15.initialiserObjet();
                WDChamp mWD_Libelle15 = GWDOnglet3.this.mWD_Libelle15;
                v.ajouter("Libell\u00e915", mWD_Libelle15);
                B.addView(mWD_Libelle15.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_DC.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_DC = GWDOnglet3.this.mWD_Int_Alerte_INSP_DC;
                v.ajouter("Int_Alerte_INSP_DC", mWD_Int_Alerte_INSP_DC);
                B.addView(mWD_Int_Alerte_INSP_DC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle16.initialiserObjet();
                WDChamp mWD_Libelle16 = GWDOnglet3.this.mWD_Libelle16;
                v.ajouter("Libell\u00e916", mWD_Libelle16);
                B.addView(mWD_Libelle16.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_FC.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_FC = GWDOnglet3.this.mWD_Int_Alerte_INSP_FC;
                v.ajouter("Int_Alerte_INSP_FC", mWD_Int_Alerte_INSP_FC);
                B.addView(mWD_Int_Alerte_INSP_FC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle17.initialiserObjet();
                WDChamp mWD_Libelle17 = GWDOnglet3.this.mWD_Libelle17;
                v.ajouter("Libell\u00e917", mWD_Libelle17);
                B.addView(mWD_Libelle17.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_RC.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_RC = GWDOnglet3.this.mWD_Int_Alerte_INSP_RC;
                v.ajouter("Int_Alerte_INSP_RC", mWD_Int_Alerte_INSP_RC);
                B.addView(mWD_Int_Alerte_INSP_RC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle18.initialiserObjet();
                WDChamp mWD_Libelle18 = GWDOnglet3.this.mWD_Libelle18;
                v.ajouter("Libell\u00e918", mWD_Libelle18);
                B.addView(mWD_Libelle18.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_AC.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_AC = GWDOnglet3.this.mWD_Int_Alerte_INSP_AC;
                v.ajouter("Int_Alerte_INSP_AC", mWD_Int_Alerte_INSP_AC);
                B.addView(mWD_Int_Alerte_INSP_AC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle19.initialiserObjet();
                WDChamp mWD_Libelle19 = GWDOnglet3.this.mWD_Libelle19;
                v.ajouter("Libell\u00e919", mWD_Libelle19);
                B.addView(mWD_Libelle19.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_SO.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_SO = GWDOnglet3.this.mWD_Int_Alerte_INSP_SO;
                v.ajouter("Int_Alerte_INSP_SO", mWD_Int_Alerte_INSP_SO);
                B.addView(mWD_Int_Alerte_INSP_SO.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle20.initialiserObjet();
                WDChamp mWD_Libelle20 = GWDOnglet3.this.mWD_Libelle20;
                v.ajouter("Libell\u00e920", mWD_Libelle20);
                B.addView(mWD_Libelle20.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_SA.initialiserObjet();
                WDChamp mWD_Int_Alerte_INSP_SA = GWDOnglet3.this.mWD_Int_Alerte_INSP_SA;
                v.ajouter("Int_Alerte_INSP_SA", mWD_Int_Alerte_INSP_SA);
                B.addView(mWD_Int_Alerte_INSP_SA.getCompConteneur());
            }

            /**
             * Configures the pane, then fills it. v must be assigned before ajouterChamps(), because ajouterChamps()
             * registers every field through v.
             */
            public void initialiserObjet() {
                v = GWDOnglet3.this.getWDOngletThis();
                super.setLibelle("Recevoir les alertes");
                p_2 = 0;
                setEtat(0);
                // The pane starts hidden, but ajouterChamps() still runs, so all twenty fields exist and are
                // registered even while it is not shown.
                super.setVisibleInitial(false);
                super.setImage("");
                ajouterChamps();
            }
        }

        /**
         * Switch for the 'Alertes Salariés' row at 253,307, tab order 10. Key AL_INSP_SA, global
         * vWD_gAlerte_INSP_SA.
         */
        public class GWDInt_Alerte_INSP_SA extends WDInterrupteur {
            public GWDInt_Alerte_INSP_SA_Option_0 mWD_Int_Alerte_INSP_SA_Option_0 = new GWDInt_Alerte_INSP_SA_Option_0();

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setRectCompPrincipal(0, 0, 66, 33);
                super.setQuid(2342589555556773709L);
                super.setChecksum("704840959");
                i_3 = "Int_Alerte_INSP_SA";
                e_3 = 5;
                super.setBulle("");
                super.setLibelle("&Interrupteur");
                super.setMenuContextuelSysteme();
                g0 = "";
                h0 = "";
                super.setCurseurSouris(0);
                z_2 = true;
                p_2 = 0;
                setEtat(0);
                super.setPositionInitiale(253, 307);
                super.setTailleInitiale(66, 33);
                super.setValeurInitiale("0");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(20);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setNumTab(10);
                super.setLettreAppel(65535);
                r_2 = false;
                super.setParamOptions(false, 1, true, true, false);
                H0 = 0;
                J0 = 0;
                super.setPresenceLibelle(false);
                super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 1, 1));
                super.setParamAnimationChamp(19, 20, 300);
                setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
                super.setParamSaisieInvalide(false, "", "", false, false, false);
                super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.000000, 0));
                super.setStylePictoErreurSaisieInvalide(8, 141);
                setStyleChampErreurSaisieInvalide(null, null, 255, 255);
                activerEcoute();
                addOptions();
                super.terminerInitialisation();
            }

            @Override
            public void modification() {
                // Section FILTRER with key AL_INSP_SA; the matching global is set next.
                GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_SA"), new WDChaineU(""), this);
                GWDPWo_Appels.vWD_gAlerte_INSP_SA.setValeur(this);
            }

            public void addOptions() {
                super.ajouterOption(mWD_Int_Alerte_INSP_SA_Option_0);
                positionnerOptions();
            }

            public void activerEcoute() {
            }

            public class GWDInt_Alerte_INSP_SA_Option_0 extends WDCaseACocherNatif {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle("");
                    super.setHauteurOption(0);
                    i_3 = "";
                    super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_SA.this.creerPolice_GEN("Roboto", -8.000000, 0));
                }
            }
        }

        /**
         * Caption 'Alertes Salariés' at 13,307, paired with INSP_SA.
         */
        public class GWDLibelle20 extends WDLibelle {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setQuid(2342589555556577085L);
                super.setChecksum("704643423");
                i_3 = "Libell\u00e920";
                e_3 = 3;
                super.setBulle("");
                super.setTypeSaisie(0);
                T0.a(new WDChaineU("0").getString());
                super.setLibelle("Alertes Salari\u00e9s");
                g0 = "";
                h0 = "";
                super.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                super.setPositionInitiale(13, 307);
                super.setTailleInitiale(221, 33);
                super.setPlan(0);
                CellColors.setHorizontalAlignment(Y0, 0);
                CellColors.setVerticalAlignment(Y0, 1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(19);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setEllipse(0);
                H0 = 0;
                J0 = 0;
                f0 = true;
                super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.000000, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }

        /**
         * Switch for the 'SOS' row at 253,273, tab order 9. Key AL_INSP_SO, global
         * vWD_gAlerte_INSP_SO.
         */
        public class GWDInt_Alerte_INSP_SO extends WDInterrupteur {
            public GWDInt_Alerte_INSP_SO_Option_0 mWD_Int_Alerte_INSP_SO_Option_0 = new GWDInt_Alerte_INSP_SO_Option_0();

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setRectCompPrincipal(0, 0, 66, 33);
                super.setQuid(2342589443882158181L);
                super.setChecksum("699375101");
                i_3 = "Int_Alerte_INSP_SO";
                e_3 = 5;
                super.setBulle("");
                super.setLibelle("&Interrupteur");
                super.setMenuContextuelSysteme();
                g0 = "";
                h0 = "";
                super.setCurseurSouris(0);
                z_2 = true;
                p_2 = 0;
                setEtat(0);
                super.setPositionInitiale(253, 273);
                super.setTailleInitiale(66, 33);
                super.setValeurInitiale("0");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(18);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setNumTab(9);
                super.setLettreAppel(65535);
                r_2 = false;
                super.setParamOptions(false, 1, true, true, false);
                H0 = 0;
                J0 = 0;
                super.setPresenceLibelle(false);
                super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 1, 1));
                super.setParamAnimationChamp(19, 20, 300);
                setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
                super.setParamSaisieInvalide(false, "", "", false, false, false);
                super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.000000, 0));
                super.setStylePictoErreurSaisieInvalide(8, 141);
                setStyleChampErreurSaisieInvalide(null, null, 255, 255);
                activerEcoute();
                addOptions();
                super.terminerInitialisation();
            }

            @Override
            public void modification() {
                GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_SO"), new WDChaineU(""), this);
                GWDPWo_Appels.vWD_gAlerte_INSP_SO.setValeur(this);
            }

            public void addOptions() {
                super.ajouterOption(mWD_Int_Alerte_INSP_SO_Option_0);
                positionnerOptions();
            }

            public void activerEcoute() {
            }

            public class GWDInt_Alerte_INSP_SO_Option_0 extends WDCaseACocherNatif {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle("");
                    super.setHauteurOption(0);
                    i_3 = "";
                    super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_SO.this.creerPolice_GEN("Roboto", -8.000000, 0));
                }
            }
        }

        /**
         * Caption 'SOS' at 13,273, paired with INSP_SO.
         */
        public class GWDLibelle19 extends WDLibelle {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setQuid(2342589443881961573L);
                super.setChecksum("699177581");
                i_3 = "Libell\u00e919";
                e_3 = 3;
                super.setBulle("");
                super.setTypeSaisie(0);
                T0.a(new WDChaineU("0").getString());
                super.setLibelle("SOS");
                g0 = "";
                h0 = "";
                super.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                super.setPositionInitiale(13, 273);
                super.setTailleInitiale(221, 33);
                super.setPlan(0);
                CellColors.setHorizontalAlignment(Y0, 0);
                CellColors.setVerticalAlignment(Y0, 1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(17);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setEllipse(0);
                H0 = 0;
                J0 = 0;
                f0 = true;
                super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.000000, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }

		/**
		 * Caption 'Demandes de consommables' at 13,64, paired with INSP_DC.
		 */
		public class GWDLibelle15 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setQuid(2342588365811496433L);
				setChecksum("665503486");
				i_3="Libellé15";
				e_3=3;
				setBulle("");
				setTypeSaisie(0);
				fr.pcsoft.wdjava.core.WDObjet objet = new fr.pcsoft.wdjava.core.types.WDChaineU("0");
				T0.a(objet.getString());
				setLibelle("Demandes de consommables");
				g0="";
				h0="";
				setCurseurSouris(0);
				p_2=0;
				setEtat(0);
				setPositionInitiale(13,64);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setEllipse(0);
				H0=0;
				J0=0;
				f0=true;
				setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Switch at 253,64, tab order 5. Key AL_INSP_DC, global vWD_gAlerte_INSP_DC.
		 */
		public class GWDInt_Alerte_INSP_DC extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
		{
			public class GWDInt_Alerte_INSP_DC_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setLibelle("");
					setHauteurOption(0);
					i_3="";
					setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_DC.this.creerPolice_GEN("Roboto",-8.0,0));
				}
			}
			/**
			 * Built as a field initializer, so it already exists when initialiserObjet calls
			 * addOptions.
			 */
			public GWDInt_Alerte_INSP_DC_Option_0 mWD_Int_Alerte_INSP_DC_Option_0=new GWDInt_Alerte_INSP_DC_Option_0();
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,66,33);
				setQuid(2342588365811693056L);
				setChecksum("665701021");
				i_3="Int_Alerte_INSP_DC";
				e_3=5;
				setBulle("");
				setLibelle("&Interrupteur");
				setMenuContextuelSysteme();
				g0="";
				h0="";
				setCurseurSouris(0);
				z_2=true;
				p_2=0;
				setEtat(0);
				setPositionInitiale(253,64);
				setTailleInitiale(66,33);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setNumTab(5);
				setLettreAppel(65535);
				r_2=false;
				setParamOptions(false,1,true,true,false);
				H0=0;
				J0=0;
				setPresenceLibelle(false);
				setStyleLibelle(2367776, creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1));
				setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				setParamSaisieInvalide(false,"","",false,false,false);
				setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto",-8.0,0));
				setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				activerEcoute();
				addOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_DC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				// Reached through the instance, as in INSP_FC, INSP_RC and INSP_AC. The other
				// fourteen alert handlers use the class name for the same static fields.
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_DC.setValeur(this);
			}

			public void addOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_DC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Caption 'Fermetures chantiers' at 13,100, paired with INSP_FC.
		 */
		public class GWDLibelle16 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setQuid(2342588486075262011L);
				setChecksum("670184804");
				i_3="Libellé16";
				e_3=3;
				setBulle("");
				setTypeSaisie(0);
				fr.pcsoft.wdjava.core.WDObjet objet = new fr.pcsoft.wdjava.core.types.WDChaineU("0");
				T0.a(objet.getString());
				setLibelle("Fermetures chantiers");
				g0="";
				h0="";
				setCurseurSouris(0);
				p_2=0;
				setEtat(0);
				setPositionInitiale(13,100);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(11);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setEllipse(0);
				H0=0;
				J0=0;
				f0=true;
				setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Switch at 253,100, tab order 6. Key AL_INSP_FC, global vWD_gAlerte_INSP_FC.
		 */
		public class GWDInt_Alerte_INSP_FC extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
		{
			public class GWDInt_Alerte_INSP_FC_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setLibelle("");
					setHauteurOption(0);
					i_3="";
					setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_FC.this.creerPolice_GEN("Roboto",-8.0,0));
				}
			}
			public GWDInt_Alerte_INSP_FC_Option_0 mWD_Int_Alerte_INSP_FC_Option_0=new GWDInt_Alerte_INSP_FC_Option_0();
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,66,33);
				setQuid(2342588486075458619L);
				setChecksum("670382324");
				i_3="Int_Alerte_INSP_FC";
				e_3=5;
				setBulle("");
				setLibelle("&Interrupteur");
				setMenuContextuelSysteme();
				g0="";
				h0="";
				setCurseurSouris(0);
				z_2=true;
				p_2=0;
				setEtat(0);
				setPositionInitiale(253,100);
				setTailleInitiale(66,33);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(12);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setNumTab(6);
				setLettreAppel(65535);
				r_2=false;
				setParamOptions(false,1,true,true,false);
				H0=0;
				J0=0;
				setPresenceLibelle(false);
				setStyleLibelle(2367776, creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1));
				setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				setParamSaisieInvalide(false,"","",false,false,false);
				setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto",-8.0,0));
				setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				activerEcoute();
				addOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_FC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_FC.setValeur(this);
			}

			public void addOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_FC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Caption 'Réclamation client' at 13,204, paired with INSP_RC. This row has no match in
		 * the SAL pane.
		 */
		public class GWDLibelle17 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setQuid(2342588803912549567L);
				setChecksum("679892530");
				i_3="Libellé17";
				e_3=3;
				setBulle("");
				setTypeSaisie(0);
				fr.pcsoft.wdjava.core.WDObjet objet = new fr.pcsoft.wdjava.core.types.WDChaineU("0");
				T0.a(objet.getString());
				setLibelle("Réclamation client");
				g0="";
				h0="";
				setCurseurSouris(0);
				p_2=0;
				setEtat(0);
				setPositionInitiale(13,204);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(13);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setEllipse(0);
				H0=0;
				J0=0;
				f0=true;
				setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Switch at 253,204, tab order 7. Key AL_INSP_RC, global vWD_gAlerte_INSP_RC.
		 */
		public class GWDInt_Alerte_INSP_RC extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
		{
			public class GWDInt_Alerte_INSP_RC_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setLibelle("");
					setHauteurOption(0);
					i_3="";
					setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_RC.this.creerPolice_GEN("Roboto",-8.0,0));
				}
			}
			public GWDInt_Alerte_INSP_RC_Option_0 mWD_Int_Alerte_INSP_RC_Option_0=new GWDInt_Alerte_INSP_RC_Option_0();
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,66,33);
				setQuid(2342588803912746175L);
				setChecksum("680090050");
				i_3="Int_Alerte_INSP_RC";
				e_3=5;
				setBulle("");
				setLibelle("&Interrupteur");
				setMenuContextuelSysteme();
				g0="";
				h0="";
				setCurseurSouris(0);
				z_2=true;
				p_2=0;
				setEtat(0);
				setPositionInitiale(253,204);
				setTailleInitiale(66,33);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(14);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setNumTab(7);
				setLettreAppel(65535);
				r_2=false;
				setParamOptions(false,1,true,true,false);
				H0=0;
				J0=0;
				setPresenceLibelle(false);
				setStyleLibelle(2367776, creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1));
				setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				setParamSaisieInvalide(false,"","",false,false,false);
				setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto",-8.0,0));
				setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				activerEcoute();
				addOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_RC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_RC.setValeur(this);
			}

			public void addOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_RC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Caption 'Validation d'acompte' at 13,238, paired with INSP_AC.
		 */
		public class GWDLibelle18 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setQuid(2342589181883718408L);
				setChecksum("693939411");
				i_3="Libellé18";
				e_3=3;
				setBulle("");
				setTypeSaisie(0);
				fr.pcsoft.wdjava.core.WDObjet objet = new fr.pcsoft.wdjava.core.types.WDChaineU("0");
				T0.a(objet.getString());
				setLibelle("Validation d'acompte");
				g0="";
				h0="";
				setCurseurSouris(0);
				p_2=0;
				setEtat(0);
				setPositionInitiale(13,238);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(15);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setEllipse(0);
				H0=0;
				J0=0;
				f0=true;
				setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg",-7.0,0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,3552822,0,-1,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute()  {
			}
		}
		/**
		 * Switch at 253,238, tab order 8. Key AL_INSP_AC, global vWD_gAlerte_INSP_AC.
		 */
		public class GWDInt_Alerte_INSP_AC extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
		{
			public class GWDInt_Alerte_INSP_AC_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setLibelle("");
					setHauteurOption(0);
					i_3="";
					setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_AC.this.creerPolice_GEN("Roboto",-8.0,0));
				}
			}
			public GWDInt_Alerte_INSP_AC_Option_0 mWD_Int_Alerte_INSP_AC_Option_0=new GWDInt_Alerte_INSP_AC_Option_0();
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,66,33);
				setQuid(2342589181883915016L);
				setChecksum("694136931");
				i_3="Int_Alerte_INSP_AC";
				e_3=5;
				setBulle("");
				setLibelle("&Interrupteur");
				setMenuContextuelSysteme();
				g0="";
				h0="";
				setCurseurSouris(0);
				z_2=true;
				p_2=0;
				setEtat(0);
				setPositionInitiale(253,238);
				setTailleInitiale(66,33);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(16);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setNumTab(8);
				setLettreAppel(65535);
				r_2=false;
				setParamOptions(false,1,true,true,false);
				H0=0;
				J0=0;
				setPresenceLibelle(false);
				setStyleLibelle(2367776, creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1));
				setParamAnimationChamp(19,20,300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				setParamSaisieInvalide(false,"","",false,false,false);
				setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto",-8.0,0));
				setStylePictoErreurSaisieInvalide(8,141);
				setStyleChampErreurSaisieInvalide(null,null,255,255);
				activerEcoute();
				addOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_AC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_AC.setValeur(this);
			}

			public void addOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_AC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}


		/**
		 * Switch for the 'Absences' row at 253,30, the top row, tab order 4. Key AL_INSP_AB,
		 * global vWD_gAlerte_INSP_AB.
		 */
		public class GWDInt_Alerte_INSP_AB extends WDInterrupteur {
			public GWDInt_Alerte_INSP_AB_Option_0 mWD_Int_Alerte_INSP_AB_Option_0 = new GWDInt_Alerte_INSP_AB_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342588026504413373L);
				super.setChecksum("660837643");
				i_3 = "Int_Alerte_INSP_AB";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 30);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_AB"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_AB.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_AB_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_AB_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_AB.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption 'Absences' at 13,30, paired with INSP_AB.
		 */
		public class GWDLibelle14 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342588026504216749L);
				super.setChecksum("660640107");
				i_3 = "Libell\u00e914";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Absences");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 30);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Switch for the 'Autres alertes' row at 253,342, tab order 3. Its bottom at 342 + 33 =
		 * 375 is inside the tab's height of 387. Key AL_INSP_CL.
		 */
		public class GWDInt_Alerte_INSP_CL extends WDInterrupteur {
			public GWDInt_Alerte_INSP_CL_Option_0 mWD_Int_Alerte_INSP_CL_Option_0 = new GWDInt_Alerte_INSP_CL_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342567595337018412L);
				super.setChecksum("652864997");
				i_3 = "Int_Alerte_INSP_CL";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 342);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_CL"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_CL.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_CL_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_CL_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_CL.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption 'Autres alertes' at 13,342, the bottom row of Volet1.
		 */
		public class GWDLibelle13 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342567595336821788L);
				super.setChecksum("652667461");
				i_3 = "Libell\u00e913";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Autres alertes");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 342);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Switch for the 'Modifications de planning' row at 253,136, tab order 2. Key AL_INSP_PL,
		 * global vWD_gAlerte_INSP_PL.
		 */
		public class GWDInt_Alerte_INSP_PL extends WDInterrupteur {
			public GWDInt_Alerte_INSP_PL_Option_0 mWD_Int_Alerte_INSP_PL_Option_0 = new GWDInt_Alerte_INSP_PL_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342566779273708302L);
				super.setChecksum("633340937");
				i_3 = "Int_Alerte_INSP_PL";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 136);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_PL"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_PL.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_PL_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_PL_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_PL.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption 'Modifications de planning' at 13,136, paired with INSP_PL.
		 */
		public class GWDLibelle12 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342566779273511678L);
				super.setChecksum("633143401");
				i_3 = "Libell\u00e912";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Modifications de planning");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 136);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Switch for the 'Non prise de poste' row at 253,170, tab order 1, the first control
		 * ajouterChamps registers after its caption. Key AL_INSP_NP.
		 */
		public class GWDInt_Alerte_INSP_NP extends WDInterrupteur {
			public GWDInt_Alerte_INSP_NP_Option_0 mWD_Int_Alerte_INSP_NP_Option_0 = new GWDInt_Alerte_INSP_NP_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342566414194522018L);
				super.setChecksum("626374728");
				i_3 = "Int_Alerte_INSP_NP";
				e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(253, 170);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				addOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_NP"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_NP.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void addOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_NP_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_NP_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_NP.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption 'Non prise de poste' at 13,170, the first control of Volet1's ajouterChamps.
		 */
		public class GWDLibelle4 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342566414194325394L);
				super.setChecksum("626177192");
				i_3 = "Libell\u00e94";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Non prise de poste");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 170);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}
	}

	/**
	 * Close button at 295,5, 60 by 75. It lies inside the 83-high header label, and its right edge
	 * at 355 is within the 360-wide window.
	 */
	public class GWDBTN_Fermer extends WDBouton
	{

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
			super.setQuid(2689106743769103026L);
			super.setChecksum("650682920");
			i_3 = "BTN_Fermer";
			e_3 = 4;
			super.setBulle("Fermer");
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			super.setCurseurSouris(0);
			z_2 = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(295, 5);
			super.setTailleInitiale(60, 75);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);;
			super.setTypeBouton(0);
			c1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01620.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial Narrow", -7.0, 0), 0, 8421504);
			creerPolice_GEN("Arial Narrow", -7.0, 0);
			super.setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Arial Narrow", -7.0, 0);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1));
			g1 = 2;
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The only activerEcoute in the window that does any work. It calls activerEcouteurClic,
		 * and clicSurBoutonGauche below is the window's only click handler.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The keyboard is hidden first, then the window is closed. Both calls run on
			// every click, with nothing checked in between.
			KeyboardFunctions.setVisible(false);
			// Closing is all the button does. Rebuilding the filters and triggering the refresh
			// are left to fermetureFenetre.
			WindowBridge.closeWindow(null, null);
		}
	}

	/**
	 * Header bar: a label at 0,0, 360 by 83, the full window width. Its text is ' Réglages',
	 * starting with a space. Onglet1 starts 8 pixels below it, at y 91.
	 */
	public class GWDLib_menu extends WDLibelle
	{

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
			super.setQuid(2689106743769037490L);
			super.setChecksum("650616928");
			i_3 = "Lib_menu";
			e_3 = 3;
			super.setBulle("");
			super.setTypeSaisie(0);
			WDObjet valeurLibelleInitiale = new WDChaineU("0");
			T0.a(valeurLibelleInitiale.getString());
			super.setLibelle(" R\u00e9glages");
			g0 = "";
			h0 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 83);
			super.setPlan(0);
			CellColors.setHorizontalAlignment(Y0, 0);
			CellColors.setVerticalAlignment(Y0, 0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Anchoring differs from the tabs, which all pass 4 as the first argument.
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			H0 = 0;
			J0 = 0;
			f0 = true;
			super.setStyleLibelle(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 7818016, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
