package fr.prisalor.woappels.wdgen;

import app.bridge.o0;
import app.bridge.p;
import app.bridge.r0;
import app.bridge.v0;
import app.bridge.z;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Reglages extends WDFenetre
{
  @Override
  public void creerChamps()
  {
  	
  	/* Fenêtre */
  	
  	mWD_Groupe_Menu			= new WDGroupe();
  	mWD_Lib_menu 				= new GWDLib_menu();
  	mWD_BTN_Fermer 			= new GWDBTN_Fermer();
  	mWD_Onglet1 = new  GWDOnglet1();
  	mWD_Onglet2 = new  GWDOnglet2();
  	mWD_Onglet3 = new  GWDOnglet3();
  }
  
  public WDGroupe mWD_Groupe_Menu;
  public GWDLib_menu mWD_Lib_menu;
  public GWDBTN_Fermer mWD_BTN_Fermer;
  public GWDOnglet1 mWD_Onglet1;
  public GWDOnglet2 mWD_Onglet2;
  public GWDOnglet3 mWD_Onglet3;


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
    super.setTailleInitiale(360, 1136);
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
    activerEcoute();

    mWD_Groupe_Menu.j = "Groupe_Menu";
    mWD_Groupe_Menu.e_3 = 58;
    ajouter("Groupe_Menu", mWD_Groupe_Menu);
    mWD_Lib_menu.initialiserObjet();
    t1.a("Lib_menu", mWD_Lib_menu);
    mWD_BTN_Fermer.initialiserObjet();
    t1.a("BTN_Fermer", mWD_BTN_Fermer);
    mWD_Onglet1.initialiserObjet();
    t1.a("Onglet1", mWD_Onglet1);
    mWD_Onglet2.initialiserObjet();
    t1.a("Onglet2", mWD_Onglet2);
    mWD_Onglet3.initialiserObjet();
    t1.a("Onglet3", mWD_Onglet3);
    super.terminerInitialisation();
  }


  public void activerEcoute()
  {
  }


  public  void fWD_classements_Histo_Aff()
  {
    initExecProcLocale("Classements_Histo_Aff");
    try {

      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_classement_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        final WDVarNonAllouee vWD_mon_code_courant =  WDVarNonAllouee.ref;
        final WDEntier4 vWD_mon_nb_classements =  new WDEntier4();
        final GWDCdata_classements vWD_le_classement = (GWDCdata_classements) new GWDCdata_classements();

    	
        // Réinitialiser l'affichage zone répétée
      	
        v0.b(mWD_Onglet2.mWD_ZR_Classements);

        // Nombre de classements à afficher
        
        vWD_mon_nb_classements.setValeur(GWDPWo_Appels.instance.vWD_tbl_classements.getProp(EWDPropriete.PROP_OCCURRENCE));

        vWD_mon_classement_courant.setValeur(1);
        while (vWD_mon_classement_courant.opInfEgal(vWD_mon_nb_classements)) 
        {
        	vWD_le_classement.setValeur((WDObjet)GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_mon_classement_courant));
        	
          // Construire la nouvelle ligne d'affichage à intéger dans le  ZR_Classements
        	
          vWD_mon_indice_courant.setValeur(v0.a(mWD_Onglet2.mWD_ZR_Classements, new WDObjet[]{}));
          
          mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_indice_courant).get("Code_Classement").setValeur(vWD_le_classement.checkType(GWDCdata_classements.class).mWD_clCODE);
          mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_indice_courant).get("Lib_Classement").setValeur(vWD_le_classement.checkType(GWDCdata_classements.class).mWD_clDESIGNATION);
          mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_indice_courant).get("Int_Classement_actif").setValeur(GWDCPProceduresGlobales.fWD_pARAMN(
          								new WDChaineU("CLASSEMENT"),
          								vWD_le_classement.checkType(GWDCdata_classements.class).mWD_clCODE,
          								new WDChaineU(""),
          								new WDReel(0)));
          vWD_mon_classement_courant.opInc();
        }
        v0.a(mWD_Onglet2.mWD_ZR_Classements);
      }
      // fin de la procédure
    }
    finally {
      finExecProcLocale();
    }
  }


  public  void fWD_classements_Histo_Maj()
  {
    initExecProcLocale("Classements_Histo_Maj");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_classement_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_nb_classements =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        vWD_mon_nb_classements.setValeur(mWD_Onglet2.mWD_ZR_Classements.getProp(EWDPropriete.PROP_OCCURRENCE));
		
        vWD_mon_classement_courant.setValeur(1);
        while (vWD_mon_classement_courant.opInfEgal(vWD_mon_nb_classements)) 
        {
          GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("CLASSEMENT"),
                              mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("ATT_CODECLASSEMENT"),
                              new WDChaineU(""),
                              mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("Int_Classement_actif"));

          // Retrouver le classement dans le tableau des classements globaux
          vWD_mon_indice_courant.setValeur(o0.a(GWDPWo_Appels.instance.vWD_tbl_classements, 2, new WDObjet[]{}));
          if (vWD_mon_indice_courant.opSup(0)) 
          {
            GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_mon_indice_courant).checkType(GWDCdata_classements.class).mWD_clActif.setValeur( mWD_Onglet2.mWD_ZR_Classements.get(vWD_mon_classement_courant).get("Int_Classement_actif"));
          }
          vWD_mon_classement_courant.opInc();
        }
        o0.a(GWDPWo_Appels.instance.vWD_tbl_appels);
      }
      // fin de la procédure

    }
    finally {
      finExecProcLocale();
    }
  }


  public  void fWD_services_Histo_Aff()
  {
    initExecProcLocale("Services_Histo_Aff");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_service_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        final WDVarNonAllouee vWD_mon_code_courant =  WDVarNonAllouee.ref;
        final WDEntier4 vWD_mon_nb_services =  new WDEntier4();
        final GWDCdata_services vWD_le_service =  (GWDCdata_services) new GWDCdata_services();
        // Réinitialiser l'affichage zone répétée
      	
        v0.b(mWD_Onglet2.mWD_ZR_Services);

        // Nombre de services à afficher
        
        vWD_mon_nb_services.setValeur(GWDPWo_Appels.instance.vWD_tbl_services.getProp(EWDPropriete.PROP_OCCURRENCE));

        vWD_mon_service_courant.setValeur(1);
        while (vWD_mon_service_courant.opInfEgal(vWD_mon_nb_services)) 
        {
        	vWD_le_service.setValeur((WDObjet)GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_mon_service_courant));  // Recopier le service en cours dans une variable de type du service
          // Construire la nouvelle ligne d'affichage à intéger dans le  ZR_Services
        	
          vWD_mon_indice_courant.setValeur(v0.a(mWD_Onglet2.mWD_ZR_Services, new WDObjet[]{}));
          mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_indice_courant).get("Code_Service").setValeur(vWD_le_service.checkType(GWDCdata_services.class).mWD_seCODE);
          mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_indice_courant).get("Lib_Service").setValeur(vWD_le_service.checkType(GWDCdata_services.class).mWD_seDESIGNATION);
          mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_indice_courant).get("Int_Service_actif").setValeur(GWDCPProceduresGlobales.fWD_pARAMN(
          								new WDChaineU("SERVICE"),
          								vWD_le_service.checkType(GWDCdata_services.class).mWD_seCODE,
          								new WDChaineU(""),
          								new WDReel(0)));
          vWD_mon_service_courant.opInc();
        }
        v0.a(mWD_Onglet2.mWD_ZR_Services);
      }
      // fin de la procédure

    }
    finally {
      finExecProcLocale();
    }
  }


  public  void fWD_services_Histo_Maj()
  {
    initExecProcLocale("Services_Histo_Maj");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_service_courant =  new WDEntier4();
        final WDEntier4 vWD_mon_nb_services =  new WDEntier4();
        final WDEntier4 vWD_mon_indice_courant =  new WDEntier4();
        GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"),
                            new WDChaineU("SERVICE"),
                            new WDChaineU(""),
                            mWD_Onglet2.mWD_Int_Filtrer_Par_Service);
        vWD_mon_nb_services.setValeur(mWD_Onglet2.mWD_ZR_Services.getProp(EWDPropriete.PROP_OCCURRENCE));
        vWD_mon_service_courant.setValeur(1);
        while (vWD_mon_service_courant.opInfEgal(vWD_mon_nb_services)) 
        {
          GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("SERVICE"),
                              mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("ATT_CODESERVICE"),
                              new WDChaineU(""),
                              mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("Int_Service_actif"));
          // Retrouver le service dans le tableau des services globaux
          vWD_mon_indice_courant.setValeur(o0.a(GWDPWo_Appels.instance.vWD_tbl_services, 2, new WDObjet[]{}));
          if (vWD_mon_indice_courant.opSup(0)) 
          {
            GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_mon_indice_courant).checkType(GWDCdata_services.class).mWD_seActif.setValeur( mWD_Onglet2.mWD_ZR_Services.get(vWD_mon_service_courant).get("Int_Service_actif"));
          }
          vWD_mon_service_courant.opInc();
        }
        o0.a(GWDPWo_Appels.instance.vWD_tbl_appels);
      }
      // fin de la procédure

    }
    finally {
      finExecProcLocale();
    }
  }


  public  void fWD_pot_Affiche_Duree()
  {
    initExecProcLocale("Pot_Affiche_Duree");
    try {
      if (true) // Bloc d'initialisation de la procédure
      {
        final WDEntier4 vWD_mon_temps_minute =  new WDEntier4();
        final WDEntier4 vWD_mon_temps_heure =  new WDEntier4();
        final WDChaine vWD_ma_laiIssure_heures =  new WDChaineU();
        final WDChaine vWD_ma_ladure_min =  new WDChaineU();
        vWD_mon_temps_minute.setValeur(mWD_Onglet1.mWD_Pot_Frequence_Actualisation);
        if (vWD_mon_temps_minute.opSup(0)) 
        {
          vWD_mon_temps_heure.setValeur(z.a(((WDObjet)vWD_mon_temps_minute).opDiv(60)));
          vWD_mon_temps_minute.setValeur(vWD_mon_temps_minute.opMod(60));
        }
        vWD_ma_laiIssure_heures.setValeur("");
        if (vWD_mon_temps_heure.opSup(0)) 
        {
          if (vWD_mon_temps_heure.opEgal(1,0)) 
          {
            vWD_ma_laiIssure_heures.setValeur(" 1 heure");
          }else {vWD_ma_laiIssure_heures.setValeur(((WDObjet)new WDChaineU(" ")).opPlus(vWD_mon_temps_heure).opPlus(" heures"));
          }
        }
        vWD_ma_ladure_min.setValeur("");
        if (vWD_mon_temps_minute.opSup(0)) 
        {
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
      finExecProcLocale();
    }
  }


  @Override
  public int getModeActionBar()
  {
    return 0;
  }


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

  
  @Override
  public void fermetureFenetre()
  {
  	/* Construction du filtre */
  	
  	GWDCPProceduresGlobales.fWD_construit_Filtre_Services();
  	GWDCPProceduresGlobales.fWD_construit_Filtre_Classements();
  	
    /* ACTUALISATION */
  	
    if (p.a(GWDPWo_Appels.instance.mWD_Main).opDiff(8))
    {
      	// On vide le tblAppels et on appelle le clic sur actualisation de la page d'accueil.

      		o0.a(GWDPWo_Appels.instance.vWD_tbl_appels);
      		r0.a(GWDPWo_Appels.instance.getMain().mWD_BTN_Actualiser, 18);
    }
  }


  @Override
  @SuppressWarnings("unused")
  public void init()
  {
    final WDChaine vWD_Chaine_CHAMP =  new WDChaineU();
    final WDEntier4 vWD_mon_nb_jour =  new WDEntier4(7);
    final WDEntier4 vWD_mon_jour =  new WDEntier4(1);
    
    /*** Options ***/
    
    mWD_Onglet3.mWD_Int_Alerte_INSP_AB.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_AB);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_AC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_AC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_CL.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_CL);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_DC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_DC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_FC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_FC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_NP.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_NP);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_PL.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_PL);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_RC.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_RC);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_SA.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_SA);	  	
    mWD_Onglet3.mWD_Int_Alerte_INSP_SO.setValeur(GWDPWo_Appels.instance.vWD_gAlerte_INSP_SO);	  	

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
    fWD_services_Histo_Aff();
    
    /*** CLASSEMENTS ***/
    
    mWD_Onglet2.mWD_Int_Filtrer_Par_Classement.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("FILTRER"),
                                      new WDChaineU("CLASSEMENT"),
                                      new WDChaineU(""),
                                      new WDReel(0)));
    fWD_classements_Histo_Aff();
    
    // Renseigner les champs INT_J1 à INT_J7 (accès par indirection) depuis gbtbl_jour
  	
    while (vWD_mon_jour.opInfEgal(vWD_mon_nb_jour)) 
    {
    	vWD_Chaine_CHAMP.setValeur(new WDChaineU("INT_J").opPlus(vWD_mon_jour));
    	
    	WDIndirection.get(vWD_Chaine_CHAMP.getString(), 4).setValeur((WDObjet)GWDPWo_Appels.instance.vWD_gbtbl_jour.get(vWD_mon_jour));
        vWD_mon_jour.opInc();
    }

  }


  @Override
  public void declarerGlobale(WDObjet[] p_vWD_paramsGlobales)
  {
    if (true) // Bloc d'initialisation de la procédure
    {               
    	// Afficher les volets de l'onglet 3 selon le type de l'utilisateur en cours    
      
    	if (GWDPWo_Appels.instance.vWD_mon_type_utilisateur.opEgal(1,0)) 
        {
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

}
