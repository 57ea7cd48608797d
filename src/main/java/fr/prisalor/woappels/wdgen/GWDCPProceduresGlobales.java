package fr.prisalor.woappels.wdgen;

import app.bridge.NotificationFunctions;
import app.bridge.FormatFunctions;
import app.bridge.BinaryStringConstants;
import app.bridge.StringFunctions;
import app.bridge.DateFunctions;
import app.bridge.g0;
import app.bridge.MessageBoxFunctions;
import app.bridge.BrowserFunctions;
import app.bridge.TableUtils;
import app.bridge.LayoutFunctions;
import app.bridge.CollectionHelper;
import app.bridge.WindowBridge;
import app.bridge.TaskBridge;
import app.bridge.CallbackDispatcher;
import app.bridge.ObjectDispatcher;
import app.bridge.HfQuery;
import app.bridge.BinaryBufferReader;
import app.bridge.NetworkHelper;
import app.wd.variant.WDNumber;
import app.context.ContextFactory;
import app.io.fs.FileUtils;
import app.error3.AppException;
import app.text.StringOps;
import net.syrovel.HtmlUtil;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;

/**
* Procédures globales du projet.
*/
public class GWDCPProceduresGlobales extends WDCollProcAndroid {


    /**
    * Instance unique de la classe GWDCPProceduresGlobales<br>
    */
    public static final GWDCPProceduresGlobales instance = new GWDCPProceduresGlobales();


    @Override
    public String getNomCollection() {
        return "Proc\u00e9duresGlobales";
    }



    /**
    * Accesseur de l'ensemble contenant la collection.<br>
    * @return Une instance de la classe GWDPWo_Appels.
    */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPWo_Appels.instance;
    }

    /**
    * Accesseur du projet contenant la collection.<br>
    * @return Une instance de la classe GWDPWo_Appels.
    */
    @Override
    public WDProjet getProjet() {
        return GWDPWo_Appels.instance;
    }




    /**
    * <code>Procédures Globales / Procédure Addslashes</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_addslashes(WDObjet p1) {
        instance.initExecProcGlobale("Addslashes");
        try{
            final WDChaine vWD_chaine = new WDChaineU();
            vWD_chaine.setValeur(StringFunctions.computeText(p1,new WDChaineU("'"),new WDChaineU("\\'")));
            return vWD_chaine;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Affiche_Attente_Chargement</code><br>
    */
    public static void fWD_affiche_Attente_Chargement(WDObjet p1) {
        instance.initExecProcGlobale("Affiche_Attente_Chargement");
        try{
            if (p1.opDiff("")) {
                WindowBridge.setCurrentLabel(p1.getString());
            }
            app.bridge.HourglassFunctions.setActive(new WDBooleen(true).getInt());
            ObjectDispatcher.showObject(new WDEntier4(-1));

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Agencement_Mode</code><br>
    */
    public static void fWD_agencement_Mode() {
        instance.initExecProcGlobale("Agencement_Mode");
        try{
            if ( GWDPWo_Appels.instance.vWD_modeagencement.opEgal( 1, 0) ) {
                LayoutFunctions.keep(1);
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure ChangementEtatInternet</code><br>
    */
    public static void fWD_changementEtatInternet(WDObjet p1) {
        instance.initExecProcGlobale("ChangementEtatInternet");
        try{
            if (WDParametre.traiterParametre(p1,1, false,8).opEgal( 3, 0)) {
                if (GWDPWo_Appels.instance.vWD_is_internet_connecte.opEgal( true, 0)) {
                    GWDPWo_Appels.instance.vWD_is_internet_connecte.setValeur( false);
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_TITRE,"Wo Alertes");
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_MESSAGE,"Pas d'acc\u00e8s internet");
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_AFFICHAGELED, true);
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_TEXTEDEROULANT,"Pas d'acc\u00e8s internet");
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_VIBRATION, true);
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("Proc\u00e9duresGlobales.ProcAfficheAppels"));
                    GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
                    if (!NotificationFunctions.unregisterNotification(GWDPWo_Appels.instance.vWD_gnotif).getBoolean()) {
                        NotificationFunctions.registerNotification(GWDPWo_Appels.instance.vWD_gnotif);
                    }
                }
            } else {
                GWDPWo_Appels.instance.vWD_is_internet_connecte.setValeur( true);
            }

            if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_FEN_Identification).opDiff( 8)) {
                if (GWDPWo_Appels.instance.vWD_is_internet_connecte.opEgal( true, 0)) {
                    GWDPWo_Appels.instance.getFenIdentification().mWD_Image_Photo_Internet.setValeur( GWDPWo_Appels.instance.getFenIdentification().mWD_Image_Photo_Internet_On);
                } else {
                    GWDPWo_Appels.instance.getFenIdentification().mWD_Image_Photo_Internet.setValeur( GWDPWo_Appels.instance.getFenIdentification().mWD_Image_Photo_Internet_Off);
                }
            }
            if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_Main).opDiff( 8)) {
                if (GWDPWo_Appels.instance.vWD_is_internet_connecte.opEgal( true, 0)) {
                    GWDPWo_Appels.instance.getMain().mWD_Image_Photo_Internet.setValeur( GWDPWo_Appels.instance.getMain().mWD_Image_Photo_Internet_On);
                } else {
                    GWDPWo_Appels.instance.getMain().mWD_Image_Photo_Internet.setValeur( GWDPWo_Appels.instance.getMain().mWD_Image_Photo_Internet_Off);
                }
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Charge_Parametres</code><br>
    */
    public static void fWD_charge_Parametres() {
        instance.initExecProcGlobale("Charge_Parametres");
        try{
            final WDBooleen vWD_ptrouve = new WDBooleen();
            final WDEntier8 vWD_pcle = new WDEntier8();
            final WDChaine vWD_lreglvaleur = new WDChaineU();

            vWD_ptrouve.setValeur(false);
            HfQuery.resetFilter(HfQuery.getConnection("parametres"));
            IWDParcours parcours1 = null;
            try{
                parcours1 = WDParcoursFichier.pourTout(HfQuery.getConnection("parametres"),HfQuery.openSession("pararef"), true);
                // only the first record is read
                if (((WDParcoursFichier) parcours1).c()) {
                    vWD_pcle.setValeur(HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "pararef" ));
                    GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraoperlogweb" ));
                    GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraoperpassweb" ));
                    GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraoperref" ));
                    GWDPWo_Appels.getInstance().vWD_paramemacces.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paramemacces" ));
                    GWDPWo_Appels.getInstance().vWD_paraurlserveur.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraurlserveur" ));
                    if (StringFunctions.getFirstChars(StringFunctions.normalizeText(GWDPWo_Appels.getInstance().vWD_paraurlserveur),7).opDiff("http://")&StringFunctions.getFirstChars(StringFunctions.normalizeText(GWDPWo_Appels.getInstance().vWD_paraurlserveur),8).opDiff("https://")) {
                        GWDPWo_Appels.getInstance().vWD_paraurlserveur.setValeur(new WDChaineOptionnelle("http://").opPlus( GWDPWo_Appels.getInstance().vWD_paraurlserveur));

                    }
                    GWDPWo_Appels.getInstance().vWD_paranom.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paranom" ));
                    GWDPWo_Appels.getInstance().vWD_paraprenom.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraprenom" ));
                    GWDPWo_Appels.getInstance().vWD_paragsm.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paragsm" ));
                    GWDPWo_Appels.getInstance().vWD_paraemail.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraemail" ));
                    GWDPWo_Appels.getInstance().vWD_paraversionappencours.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraversionapp" ));
                    GWDPWo_Appels.getInstance().vWD_parasyncreglage.setValeur( HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "parasyncreglage" ));

                    vWD_ptrouve.setValeur(true);
                }
            } finally {
                if( null != parcours1 )((WDParcoursFichier) parcours1).a();
            }

            if (vWD_ptrouve.opEgal(true, 0)&&vWD_pcle.opDiff( 0)) {
                HfQuery.resetFilter(HfQuery.getConnection("parametres"));
                if (HfQuery.getCount(HfQuery.getConnection("parametres")).opSup( 1)) {
                    IWDParcours parcours2 = null;
                    try{
                        parcours2 = WDParcoursFichier.pourTout(HfQuery.getConnection("parametres"),HfQuery.openSession("pararef"), true);
                        while (((WDParcoursFichier) parcours2).c()) {
                            if (HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "pararef" ).opDiff( vWD_pcle)) {
                                HfQuery.seekRange(HfQuery.getConnection("parametres"),0L);
                            }
                        }
                    } finally {
                        if( null != parcours2 )((WDParcoursFichier) parcours2).a();
                    }
                }
            }
            if (vWD_ptrouve.opEgal(false, 0)) {
                HfQuery.clear(HfQuery.getConnection("parametres"));
                HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent( "paraversionapp" ).setValeur( GWDPWo_Appels.getInstance().vWD_paraversionapp);
                GWDPWo_Appels.getInstance().vWD_paraversionappencours.setValeur(GWDPWo_Appels.getInstance().vWD_paraversionapp);
                HfQuery.close(HfQuery.getConnection("parametres"));
            }
            GWDPWo_Appels.getInstance().vWD_gactualise_delai.setValeur( fWD_pARAMN( new WDChaineU("ACTUALISATION"), new WDChaineU("FREQUENCE"), new WDChaineU(""), new WDReel(3)));
            GWDPWo_Appels.getInstance().vWD_gchnotifie_hd.setValeur( StringFunctions.getFirstChars(fWD_pARAM(new WDChaineU("NOTIFIE"), new WDChaineU("HEUREDEBUT"), new WDChaineU("0000")),4));
            GWDPWo_Appels.getInstance().vWD_gchnotifie_hf.setValeur( StringFunctions.getFirstChars(fWD_pARAM(new WDChaineU("NOTIFIE"), new WDChaineU("HEUREFIN"), new WDChaineU("0000")),4));
            GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur( fWD_pARAMN( new WDChaineU("UTILISATEUR"), new WDChaineU("TYPE"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_AB.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_AB"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_AC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_AC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_CL.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_CL"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_DC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_DC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_FC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_FC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_NP.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_NP"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_PL.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_PL"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_RC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_RC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_SA.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_SA"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_SO.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_SO"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_AB.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_AB"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_AC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_AC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_CL.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_CL"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_DC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_DC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_FC.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_FC"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_NP.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_NP"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_PL.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_PL"), new WDChaineU(""), new WDReel(1)));
            GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_SA.setValeur( fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_SA"), new WDChaineU(""), new WDReel(1)));
            WDEntier4 vWD_ic;

            vWD_ic = new WDEntier4(7);
            final WDEntier4 vWD_jour;
            vWD_jour = new WDEntier4(1);
            while (vWD_jour.opInfEgal( vWD_ic)) {
                vWD_lreglvaleur.setValeur(new WDChaineU("JOUR").opPlus( vWD_jour));
                GWDPWo_Appels.getInstance().vWD_gbtbl_jour.get(vWD_jour).setValeur( fWD_pARAMN( new WDChaineU("NOTIFIE"), vWD_lreglvaleur, new WDChaineU(""), new WDReel(1)));
                vWD_jour.opInc();
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Construit_Filtre_Classements</code><br>
    */
    public static void fWD_construit_Filtre_Classements() {
        instance.initExecProcGlobale("Construit_Filtre_Classements");
        try{
            final WDEntier4 vWD_j = new WDEntier4();
            final WDEntier4 vWD_nbElem = new WDEntier4();

            GWDPWo_Appels.instance.vWD_gfiltre_classements.setValeur( "");
            if (fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("CLASSEMENT"), new WDChaineU(""), new WDReel(0)).opEgal( 0, 0)) {
                return ;
            }
            vWD_nbElem.setValeur(GWDPWo_Appels.instance.vWD_tbl_classements.getProp(EWDPropriete.PROP_OCCURRENCE));
            vWD_j.setValeur(1);
            while (vWD_j.opInfEgal( vWD_nbElem)) {
                if ( GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_j).checkType(GWDCdata_classements.class).mWD_clActif.opEgal( 1, 0) ) {
                    if (GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_j).checkType(GWDCdata_classements.class).mWD_clCODE.opEgal( "-1", 0)) {
                        GWDPWo_Appels.instance.vWD_gfiltre_classements.setValeur( GWDPWo_Appels.instance.vWD_gfiltre_classements.opPlus( GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_j).checkType(GWDCdata_classements.class).mWD_clCODE.opPlus( GWDPWo_Appels.instance.vWD_tsepdata)));
                    } else {
                        GWDPWo_Appels.instance.vWD_gfiltre_classements.setValeur( GWDPWo_Appels.instance.vWD_gfiltre_classements.opPlus( GWDPWo_Appels.instance.vWD_tbl_classements.get(vWD_j).checkType(GWDCdata_classements.class).mWD_clDESIGNATION.opPlus( GWDPWo_Appels.instance.vWD_tsepdata)));
                    }
                }
                vWD_j.opInc();
            }

            if (GWDPWo_Appels.instance.vWD_gfiltre_classements.opDiff( "")) {
                GWDPWo_Appels.instance.vWD_gfiltre_classements.setValeur( fWD_synchro_Data_Encode( GWDPWo_Appels.instance.vWD_gfiltre_classements));
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Construit_Filtre_Services</code><br>
    */
    public static void fWD_construit_Filtre_Services() {
        instance.initExecProcGlobale("Construit_Filtre_Services");
        try{
            final WDEntier4 vWD_j = new WDEntier4();
            final WDEntier4 vWD_nbElem = new WDEntier4();

            GWDPWo_Appels.instance.vWD_gfiltre_services.setValeur( "");
            if (fWD_pARAMN( new WDChaineU("FILTRER"), new WDChaineU("SERVICE"), new WDChaineU(""), new WDReel(0)).opEgal( 0, 0)) {
                return ;
            }

            vWD_nbElem.setValeur(GWDPWo_Appels.instance.vWD_tbl_services.getProp(EWDPropriete.PROP_OCCURRENCE));
            vWD_j.setValeur(1);
            while (vWD_j.opInfEgal( vWD_nbElem)) {
                if ( GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_j).checkType(GWDCdata_services.class).mWD_seActif.opEgal( 1, 0) ) {
                    if (GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_j).checkType(GWDCdata_services.class).mWD_seCODE.opEgal( "-1", 0)) {
                        GWDPWo_Appels.instance.vWD_gfiltre_services.setValeur( GWDPWo_Appels.instance.vWD_gfiltre_services.opPlus( GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_j).checkType(GWDCdata_services.class).mWD_seCODE.opPlus( GWDPWo_Appels.instance.vWD_tsepdata)));
                    } else {
                        GWDPWo_Appels.instance.vWD_gfiltre_services.setValeur( GWDPWo_Appels.instance.vWD_gfiltre_services.opPlus( GWDPWo_Appels.instance.vWD_tbl_services.get(vWD_j).checkType(GWDCdata_services.class).mWD_seDESIGNATION.opPlus( GWDPWo_Appels.instance.vWD_tsepdata)));
                    }
                }
                vWD_j.opInc();
            }

            if (GWDPWo_Appels.instance.vWD_gfiltre_services.opDiff( "")) {
                GWDPWo_Appels.instance.vWD_gfiltre_services.setValeur( fWD_synchro_Data_Encode( GWDPWo_Appels.instance.vWD_gfiltre_services));
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Deconnecter</code><br>
    */
    public static void fWD_deconnecter() {
        instance.initExecProcGlobale("Deconnecter");
        try{
            GWDPWo_Appels.instance.vWD_tjourencours.setValeur( DateFunctions.currentDate());
            CollectionHelper.clear(GWDPWo_Appels.instance.vWD_tbl_appels) ;
            GWDPWo_Appels.instance.vWD_gdeconnection.setValeur( 1);
            GWDPWo_Appels.instance.vWD_gutilisateur_loggue.setValeur( false);
            WindowBridge.showWindow(GWDPWo_Appels.instance.mWD_FEN_Identification);

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Fin_Mois</code><br>
    */
    public static WDObjet fWD_fin_Mois(WDObjet p1) {return fWD_fin_Mois(p1,new WDEntier4(1));}

    /**
    * <code>Procédures Globales / Procédure Fin_Mois</code><br>
    */
    public static WDObjet fWD_fin_Mois(WDObjet p1, WDObjet p2) {
        instance.initExecProcGlobale("Fin_Mois");
        try{
            final WDDate vWD_date = new WDDate();

            vWD_date.setValeur( p1);
            if (!DateFunctions.isValidDate(vWD_date).getBoolean()) {
                vWD_date.setValeur(DateFunctions.currentDate());
            }
            if (p2.opEgal( 0, 0)) {
                p2.setValeur(1);
            }
            vWD_date.opIncProp(EWDPropriete.PROP_MOIS, p2.opMoins( 1));
            vWD_date.setProp(EWDPropriete.PROP_JOUR, 31);
            return vWD_date;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Histo_Aff_Liste_Cahier_Liaison</code><br>
    */
    public static void fWD_histo_Aff_Liste_Cahier_Liaison() {
        instance.initExecProcGlobale("Histo_Aff_Liste_Cahier_Liaison");
        try{
            final WDChaine vWD_l_cl_c = new WDChaineU();
            final WDChaine vWD_l_cl_n = new WDChaineU();
            final WDChaineU vWD_l_cl_l = new WDChaineU();
            final WDDate vWD_l_cl_jour = new WDDate();
            final WDHeure vWD_l_cl_hr = new WDHeure();

            final WDEntier4 vWD_i = new WDEntier4();
            final WDEntier4 vWD_n = new WDEntier4();
            final WDVarNonAllouee vWD_var_cle = WDVarNonAllouee.ref;
            final WDEntier4 vWD_numLigneAjouter = new WDEntier4();
            final GWDCdata_appels vWD_tmp_rec = new GWDCdata_appels();

            if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_Main).opEgal( 8, 0)) {
                return ;
            }
            TableUtils.clearTable(GWDPWo_Appels.instance.getMain().mWD_Table_appels);
            vWD_n.setValeur(GWDPWo_Appels.instance.vWD_tbl_appels.getProp(EWDPropriete.PROP_OCCURRENCE));
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal( vWD_n)) {
                vWD_tmp_rec.setValeur(GWDPWo_Appels.instance.vWD_tbl_appels.get(vWD_i));
                if (!vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apIDSYNCHRO.opEgal( "", 0)) {
                    vWD_l_cl_c.setValeur(vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCODETIERS);
                    vWD_l_cl_n.setValeur(vWD_l_cl_c);
                    vWD_l_cl_l.setValeur("");
                    if (vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apMOTIF.opDiff( "")) {
                        vWD_l_cl_l.setValeur( vWD_l_cl_l.opPlus(new WDChaineU("> ").opPlus( vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apMOTIF)));
                    }
                    if (vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDESI.opDiff( "")) {
                        if (vWD_l_cl_l.opDiff( "")) {
                            vWD_l_cl_l.setValeur( vWD_l_cl_l.opPlus("<br>"));
                        }
                        vWD_l_cl_l.setValeur( vWD_l_cl_l.opPlus(new WDChaineU("< ").opPlus( vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDESI)));
                    }
                    vWD_l_cl_jour.setValeur(vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDTE);
                    vWD_l_cl_hr.setValeur(vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apHRE);
                    if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_Main).opDiff( 8)) {
                        GWDFMain.GWDTable_appels vWD_table = GWDPWo_Appels.instance.getMain().mWD_Table_appels;
                        Object[] vWD_colonnes = new Object[6];
                        vWD_colonnes[0] = vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apIDSYNCHRO;
                        vWD_colonnes[1] = DateFunctions.formatTime(vWD_l_cl_hr, "HH:MM");
                        String vWD_texte = vWD_l_cl_l.getString();
                        WDContexte ctx = ContextFactory.create(g0.a);
                        WDChaine vWD_libelle;
                        try{
                            vWD_libelle = new WDChaine(HtmlUtil.stripHtml(vWD_texte));
                        } finally {
                            ctx.x();
                        }
                        vWD_colonnes[2] = vWD_libelle;
                        vWD_colonnes[3] = vWD_l_cl_n;
                        vWD_colonnes[4] = vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apMOTIF;
                        vWD_colonnes[5] = vWD_l_cl_hr;
                        vWD_numLigneAjouter.setValeur(TableUtils.addRow(vWD_table, vWD_colonnes));
                        if (vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCOULEUR.opSup( 0)) {
                            GWDPWo_Appels.instance.getMain().mWD_Table_appels.get(vWD_numLigneAjouter).setProp(EWDPropriete.PROP_COULEURFOND, vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCOULEUR);
                        }
                    }
                }
                vWD_i.opInc();
            }

            if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_Main).opDiff( 8)) {
                TableUtils.sort(GWDPWo_Appels.instance.getMain().mWD_Table_appels,new WDChaineU("-Main.Table_appels.hre"));
                TableUtils.deselect(GWDPWo_Appels.instance.getMain().mWD_Table_appels);
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Lancement</code><br>
    */
    public static void fWD_lancement() {
        instance.initExecProcGlobale("Lancement");
        try{
            WDFenetre vWD_fenfp;

            if (GWDPWo_Appels.instance.vWD_paraurlserveur.opDiff( "")) {
                if (GWDPWo_Appels.instance.vWD_gutilisateur_loggue.opEgal( true, 0)) {
                    if (WindowBridge.getWindowState(GWDPWo_Appels.instance.mWD_Main).opEgal( 8, 0)) {
                        vWD_fenfp = GWDPWo_Appels.instance.mWD_Main;
                    } else {
                        return ;
                    }
                } else {
                    vWD_fenfp = GWDPWo_Appels.instance.mWD_FEN_Identification;
                }
                WindowBridge.showWindow(vWD_fenfp);
            } else {
                HfQuery.updateRecord(HfQuery.getConnection("reglages"),HfQuery.openSession("reglcode"),new WDChaineU("licence_societe"),524288L);
                if (HfQuery.isFound(WDHF_Manager.a("reglages")).getBoolean()) {
                    GWDPWo_Appels.instance.vWD_paralicenceaccepte.setValeur( WDHF_Manager.a("reglages").getRubriqueSansCasseNiAccent( "reglvaleur"));
                }

                WindowBridge.showWindow( GWDPWo_Appels.instance.vWD_paralicenceaccepte.opEgal( 1, 0)?GWDPWo_Appels.instance.mWD_FEN_Parametres_Societe:GWDPWo_Appels.instance.mWD_FEN_Licence);
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Notification_Valider</code><br>
    * <b>Résultat</b> : booléen.
    */
    public static WDObjet fWD_notification_Valider() {
        instance.initExecProcGlobale("Notification_Valider");
        try{
            final WDChaineU vWD_jour = new WDChaineU();
            final WDEntier4 vWD_i = new WDEntier4();

            WDChaine vWD_dateDuJour = DateFunctions.currentDate();
            WDContexte ctx = ContextFactory.create(DateFunctions.dateLabels[56]);
            WDEntier4 vWD_numJour;
            try{
                WDDate vWD_date = app.convert.ValueConverter.toDate(vWD_dateDuJour, true, true);
                vWD_numJour = new WDEntier4(vWD_date.x());
            } finally {
                ctx.x();
            }
            vWD_i.setValeur(vWD_numJour);
            if (GWDPWo_Appels.instance.vWD_gbtbl_jour.get(vWD_i).opDiff(1)) {
                return new WDBooleen(false);
            }

            if (GWDPWo_Appels.instance.vWD_gchnotifie_hd.opEgal( GWDPWo_Appels.instance.vWD_gchnotifie_hf, 0)) {
                return new WDBooleen(true);
            }

            vWD_jour.setValeur(DateFunctions.currentTime().extraireSousChaine(1, 4));
            if (GWDPWo_Appels.instance.vWD_gchnotifie_hd.opInf( GWDPWo_Appels.instance.vWD_gchnotifie_hf)) {
                if (vWD_jour.opSupEgal( GWDPWo_Appels.instance.vWD_gchnotifie_hd)&vWD_jour.opInfEgal( GWDPWo_Appels.instance.vWD_gchnotifie_hf)) {
                    return new WDBooleen(true);
                }
            } else {
                // the period spans midnight: from the start hour to the end of the day, or from midnight to the end hour
                if ((vWD_jour.opSupEgal( GWDPWo_Appels.instance.vWD_gchnotifie_hd)&vWD_jour.opInf( "2400"))| (vWD_jour.opSupEgal( "0000")&vWD_jour.opInfEgal( GWDPWo_Appels.instance.vWD_gchnotifie_hf))) {
                    return new WDBooleen(true);
                }
            }
            return new WDBooleen(false);

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure PARAM</code><br>
    */
    public static WDObjet fWD_pARAM(WDObjet p1, WDObjet p2) {return fWD_pARAM(p1,p2,new WDChaineU(""));}

    /**
    * <code>Procédures Globales / Procédure PARAM</code><br>
    */
    public static WDObjet fWD_pARAM(WDObjet p1, WDObjet p2, WDObjet p3) {
        instance.initExecProcGlobale("PARAM");
        try{
            final WDChaine vWD_keypar;

            vWD_keypar = new WDChaineU();
            p1 = WDParametre.traiterParametre(p1,1, true,16);
            p2 = WDParametre.traiterParametre(p2,2, true,16);
            p3 = WDParametre.traiterParametre(p3,3, true,16);

            vWD_keypar.setValeur( p1.opPlus("/").opPlus( p2));
            HfQuery.updateRecord(HfQuery.getConnection("parametr"),HfQuery.openSession("clepar"),vWD_keypar,524288L);
            if (!HfQuery.isFound(null).getBoolean()) {
                HfQuery.clear(WDHF_Manager.a("parametr"));
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "clepar" ).setValeur( vWD_keypar);
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "tablepar" ).setValeur( p1);
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "despar" ).setValeur( p3);
                HfQuery.close(WDHF_Manager.a("parametr"));
                HfQuery.updateRecord(WDHF_Manager.a("parametr"),HfQuery.openSession("clepar"),vWD_keypar,524288L);
            }
            return WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "despar" );

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure PARAMN</code><br>
    */
    public static WDObjet fWD_pARAMN(WDObjet p1, WDObjet p2) {return fWD_pARAMN(p1,p2,new WDChaineU(""),new WDReel(0));}

    /**
    * <code>Procédures Globales / Procédure PARAMN</code><br>
    */
    public static WDObjet fWD_pARAMN(WDObjet p1, WDObjet p2, WDObjet p3) {return fWD_pARAMN(p1,p2,p3,new WDReel(0));}

    /**
    * <code>Procédures Globales / Procédure PARAMN</code><br>
    */
    public static WDObjet fWD_pARAMN(WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4) {
        instance.initExecProcGlobale("PARAMN");
        try{
            final WDChaine vWD_keypar;

            vWD_keypar = new WDChaineU();
            p1 = WDParametre.traiterParametre(p1,1, true,16);
            p2 = WDParametre.traiterParametre(p2,2, true,16);
            p3 = WDParametre.traiterParametre(p3,3, true,16);
            p4 = WDParametre.traiterParametre(p4,4, true,12);

            vWD_keypar.setValeur( p1.opPlus("/").opPlus( p2));
            HfQuery.updateRecord(HfQuery.getConnection("parametr"),HfQuery.openSession("clepar"),vWD_keypar,524288L);
            if (HfQuery.isFound(WDHF_Manager.a("parametr")).getBoolean()) {
                return WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "valpar" );
            }
            HfQuery.clear(WDHF_Manager.a("parametr"));
            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "clepar" ).setValeur( vWD_keypar);
            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "tablepar" ).setValeur( p1);
            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "despar" ).setValeur( p3);
            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "valpar" ).setValeur( p4);
            HfQuery.close(WDHF_Manager.a("parametr"));
            final WDChaineU vWD__rien = new WDChaineU("");
            WDContexte ctx = ContextFactory.create(HfQuery.lookupKeys[218], true, true);
            try{
                final WDBooleen vWD_retourHF = new WDBooleen(WDHF_Manager.c(vWD__rien,0L,0L));
            } finally {
                ctx.x();
            }
            return WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "valpar" );

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Param_Existe</code><br>
    * <b>Résultat</b> : booléen.
    */
    public static WDObjet fWD_param_Existe(WDObjet p1, WDObjet p2) {
        instance.initExecProcGlobale("Param_Existe");
        try{
            final WDChaine vWD_keypar;

            vWD_keypar = new WDChaineU();
            p1 = WDParametre.traiterParametre(p1,1, true,16);
            p2 = WDParametre.traiterParametre(p2,2, true,16);

            vWD_keypar.setValeur( p1.opPlus("/").opPlus( p2));
            HfQuery.updateRecord(HfQuery.getConnection("parametr"),HfQuery.openSession("clepar"),vWD_keypar,524288L);

            if (!HfQuery.isFound(WDHF_Manager.a("parametr")).getBoolean()) {
                return new WDBooleen(false);
            } else {
                return new WDBooleen(true);
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Param_Maj</code><br>
    */
    public static void fWD_param_Maj(WDObjet p1, WDObjet p2) {fWD_param_Maj(p1,p2,new WDChaineU(""),new WDReel(0),new WDChaineU(""));}

    /**
    * <code>Procédures Globales / Procédure Param_Maj</code><br>
    */
    public static void fWD_param_Maj(WDObjet p1, WDObjet p2, WDObjet p3) {fWD_param_Maj(p1,p2,p3,new WDReel(0),new WDChaineU(""));}

    /**
    * <code>Procédures Globales / Procédure Param_Maj</code><br>
    */
    public static void fWD_param_Maj(WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4) {fWD_param_Maj(p1,p2,p3,p4,new WDChaineU(""));}

    /**
    * <code>Procédures Globales / Procédure Param_Maj</code><br>
    */
    public static void fWD_param_Maj(WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4, WDObjet p5) {
        instance.initExecProcGlobale("Param_Maj");
        try{
            final WDChaine vWD_keypar;

            vWD_keypar = new WDChaineU();
            p1 = WDParametre.traiterParametre(p1,1, true,16);
            p2 = WDParametre.traiterParametre(p2,2, true,16);
            p3 = WDParametre.traiterParametre(p3,3, true,16);
            p4 = WDParametre.traiterParametre(p4,4, true,12);
            p5 = WDParametre.traiterParametre(p5,5, true,16);

            vWD_keypar.setValeur( p1.opPlus("/").opPlus( p2));
            HfQuery.updateRecord(HfQuery.getConnection("parametr"),HfQuery.openSession("clepar"),vWD_keypar,524288L);
            if (!HfQuery.isFound(WDHF_Manager.a("parametr")).getBoolean()) {
                HfQuery.clear(WDHF_Manager.a("parametr"));
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "clepar" ).setValeur( vWD_keypar);
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "tablepar" ).setValeur( p1);
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "despar" ).setValeur( p3);
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "valpar" ).setValeur( p4);
                WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "codeste" ).setValeur( p5);
                HfQuery.close(WDHF_Manager.a("parametr"));
                WDContexte ctx = ContextFactory.create(HfQuery.lookupKeys[49], true, true);
                try{
                    final WDBooleen vWD_retourHF = new WDBooleen(WDHF_Manager.a());
                } finally {
                    ctx.x();
                }
                HfQuery.updateRecord(WDHF_Manager.a("parametr"),HfQuery.openSession("clepar"),vWD_keypar,0L);
            }

            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "despar" ).setValeur( p3);
            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "valpar" ).setValeur( p4);
            WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent( "codeste" ).setValeur( p5);
            HfQuery.seekTo(WDHF_Manager.a("parametr"));

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure ProcAfficheAppels</code><br>
    */
    public static void fWD_procAfficheAppels() {
        instance.initExecProcGlobale("ProcAfficheAppels");
        try{
            fWD_lancement();

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Societe_Enregistre</code><br>
    */
    public static void fWD_societe_Enregistre() {fWD_societe_Enregistre(new WDChaineU(""),new WDEntier4(0));}

    /**
    * <code>Procédures Globales / Procédure Societe_Enregistre</code><br>
    */
    public static void fWD_societe_Enregistre(WDObjet p1) {fWD_societe_Enregistre(p1,new WDEntier4(0));}

    /**
    * <code>Procédures Globales / Procédure Societe_Enregistre</code><br>
    */
    public static void fWD_societe_Enregistre(WDObjet p1, WDObjet p2) {
        instance.initExecProcGlobale("Societe_Enregistre");
        try{
            final WDEntier4 vWD_idxSociete;

            vWD_idxSociete = new WDEntier4();
            p1 = WDParametre.traiterParametre(p1,1, true,0);
            HfQuery.resetFilter(HfQuery.getConnection("parametres"));
            WDParcoursFichier parcours3 = null;
            try{
                parcours3 = new WDParcoursFichier(WDHF_Manager.a("parametres"), null, true);
                while (parcours3.c()) {
                    if ((WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paraurlserveur" ).opDiff( "")&&StringFunctions.normalizeText( WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paraurlserveur" )).opDiff( StringFunctions.normalizeText( p1)))|p2.opEgal( 1, 0)) {
                        fWD_societe_Reset_Parametres(p1);
                        // the settings are reset once, then the scan stops
                        break;
                    }
                }
            } finally {
                if( null != parcours3 )parcours3.a();
            }

            vWD_idxSociete.setValeur(1);
            HfQuery.resetFilter(WDHF_Manager.a("parametres"));
            WDParcoursFichier parcours4 = null;
            try{
                parcours4 = new WDParcoursFichier(WDHF_Manager.a("parametres"), HfQuery.openSession("pararef"), true);
                while (parcours4.c()) {
                    if (vWD_idxSociete.opEgal( 1, 0)) {
                        WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paramemacces" ).setValeur( 1);
                        WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paraurlserveur" ).setValeur( p1);
                        GWDPWo_Appels.instance.vWD_paraurlserveur.setValeur( p1);
                        HfQuery.seekTo(WDHF_Manager.a("parametres"), 0L);
                    } else {
                        if (HfQuery.getCount(WDHF_Manager.a("parametres")).opSup( 1)) {
                            HfQuery.seekRange(WDHF_Manager.a("parametres"),0L);
                        }
                    }
                    vWD_idxSociete.opInc();
                }
            } finally {
                if( null != parcours4 )parcours4.a();
            }

            fWD_param_Maj( new WDChaineU("MODE_INITIALISATION"), new WDChaineU("ACTIF"), new WDChaineU(""), new WDReel(0));

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Societe_Reset_Parametres</code><br>
    */
    public static void fWD_societe_Reset_Parametres() {fWD_societe_Reset_Parametres(new WDChaineU(""));}

    /**
    * <code>Procédures Globales / Procédure Societe_Reset_Parametres</code><br>
    */
    public static void fWD_societe_Reset_Parametres(WDObjet p1) {
        instance.initExecProcGlobale("Societe_Reset_Parametres");
        try{
            GWDPWo_Appels.instance.vWD_mon_operlogweb.setValeur( "");
            GWDPWo_Appels.instance.vWD_mon_operpassweb.setValeur( "");
            GWDPWo_Appels.instance.vWD_mon_opercodeinspecteur.setValeur( "");
            GWDPWo_Appels.instance.vWD_mon_idweb.setValeur( 0);
            GWDPWo_Appels.instance.vWD_paramemacces.setValeur( 0);
            GWDPWo_Appels.instance.vWD_paranom.setValeur( "");
            GWDPWo_Appels.instance.vWD_paraprenom.setValeur( "");
            GWDPWo_Appels.instance.vWD_paragsm.setValeur( "");
            GWDPWo_Appels.instance.vWD_paraemail.setValeur( "");
            GWDPWo_Appels.instance.vWD_parasyncreglage.setValeur( 0);

            HfQuery.deleteAll(HfQuery.getConnection("oper"));
            HfQuery.deleteAll(WDHF_Manager.a("parametr"));
            HfQuery.deleteAll(WDHF_Manager.a("parametres"));
            HfQuery.deleteAll(WDHF_Manager.a("reglages"));

            HfQuery.clear(WDHF_Manager.a("reglages"));
            WDHF_Manager.a("reglages").getRubriqueSansCasseNiAccent( "reglcode" ).setValeur( "licence_societe");
            WDHF_Manager.a("reglages").getRubriqueSansCasseNiAccent( "reglvaleur" ).setValeur( GWDPWo_Appels.instance.vWD_paralicenceaccepte);
            HfQuery.close(WDHF_Manager.a("reglages"));

            HfQuery.clear(WDHF_Manager.a("parametres"));
            WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paraversionapp" ).setValeur( GWDPWo_Appels.instance.vWD_paraversionapp);
            GWDPWo_Appels.instance.vWD_paraversionappencours.setValeur(GWDPWo_Appels.instance.vWD_paraversionapp);
            WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paramemacces" ).setValeur( 1);
            WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent( "paraurlserveur" ).setValeur( p1);
            HfQuery.close(WDHF_Manager.a("parametres"));
            GWDPWo_Appels.instance.vWD_paraurlserveur.setValeur( p1);

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Data_Decode</code><br>
    */
    public static WDObjet fWD_synchro_Data_Decode(WDObjet p1) {return fWD_synchro_Data_Decode(p1,new WDEntier4(1));}

    /**
    * <code>Procédures Globales / Procédure Synchro_Data_Decode</code><br>
    */
    public static WDObjet fWD_synchro_Data_Decode(WDObjet p1, WDObjet p2) {
        instance.initExecProcGlobale("Synchro_Data_Decode");
        try{
            final WDEntier4 vWD_nbSource;
            final WDEntier4 vWD_i;
            final WDChaine vWD_res;
            final WDChaineU vWD_car;
            final WDEntier4 vWD_ascii;
            final WDChaine vWD_mesErr;

            if (p2.opEgal( 0, 0)) {
                return p1;
            }
            vWD_nbSource = new WDEntier4();
            vWD_i = new WDEntier4();
            vWD_res = new WDChaineU();
            vWD_res.setValeur("");
            vWD_car = new WDChaineU();
            vWD_ascii = new WDEntier4();
            vWD_mesErr = new WDChaineU();

            vWD_nbSource.setValeur(StringFunctions.getCount(p1));
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal( vWD_nbSource)) {
                vWD_car.setValeur(new WDChaineU("0x").opPlus(StringFunctions.getSubstring(p1,vWD_i.getInt(),2)));
                // hexadecimal value of the two characters that follow "0x"
                WDObjet vWD_hexa = vWD_car.extraireFinChaine( 3);
                WDObjet vWD_base = new WDChaineU("x");
                WDObjet vWD_valeur;
                if (vWD_base.isNumerique()) {
                    vWD_valeur = StringFunctions.parseNumber(vWD_hexa, vWD_base.getInt());
                } else {
                    String vWD_nomBase = vWD_base.getString();
                    vWD_valeur = StringFunctions.parseNumber(vWD_hexa, vWD_nomBase.equals("x") ? 16 : vWD_nomBase.equals("o") ? 8 : 10);
                }
                vWD_ascii.setValeur( vWD_valeur);
                int vWD_code = vWD_ascii.getInt();
                WDContexte ctx = ContextFactory.create(StringFunctions.strings[2],false);
                WDChaine vWD_caractere;
                try{
                    vWD_caractere = StringOps.character(vWD_code);
                } catch (AppException ex){
                    // the error manager raises the error
                    WDErreurManager.a(ex);
                    throw null;
                } finally {
                    ctx.x();
                }
                vWD_mesErr.setValeur( vWD_caractere);
                vWD_res.setValeur( vWD_res.opPlus( vWD_mesErr));
                vWD_i.setValeur( vWD_i.opPlus( 2));
            }
            return vWD_res;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Data_Encode</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_synchro_Data_Encode(WDObjet p1) {
        instance.initExecProcGlobale("Synchro_Data_Encode");
        try{
            final WDEntier4 vWD_nbSource;
            final WDEntier4 vWD_i;
            final WDChaine vWD_res;

            vWD_nbSource = new WDEntier4();
            vWD_i = new WDEntier4();
            vWD_res = new WDChaineU();

            vWD_res.setValeur("");
            vWD_nbSource.setValeur(StringFunctions.getCount(p1));
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal( vWD_nbSource)) {
                vWD_res.setValeur( vWD_res.opPlus(FormatFunctions.formatValue( StringFunctions.getCharCode(p1.extraireChaine( vWD_i.getInt())),"02X")));
                vWD_i.opInc();
            }
            return vWD_res;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Data_Encode_Crypte</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_synchro_Data_Encode_Crypte(WDObjet p1) {return fWD_synchro_Data_Encode_Crypte(p1,new WDChaineU(""));}

    /**
    * <code>Procédures Globales / Procédure Synchro_Data_Encode_Crypte</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_synchro_Data_Encode_Crypte(WDObjet p1, WDObjet p2) {
        instance.initExecProcGlobale("Synchro_Data_Encode_Crypte");
        try{
            final WDEntier4 vWD_nbSource;
            final WDEntier4 vWD_nbCryptage;
            final WDEntier4 vWD_i;
            final WDEntier4 vWD_cCryptage;
            final WDChaine vWD_res;
            final WDChaine vWD_car;
            final WDEntier4 vWD_ascii;
            final WDChaine vWD_car_crypta;
            final WDChaine vWD_car_cryptb;

            vWD_nbSource = new WDEntier4();
            vWD_i = new WDEntier4();
            vWD_cCryptage = new WDEntier4();
            vWD_nbCryptage = new WDEntier4();
            vWD_res = new WDChaineU();
            vWD_car = new WDChaineU();
            vWD_ascii = new WDEntier4();
            vWD_car_crypta = new WDChaineU();
            vWD_car_cryptb = new WDChaineU();

            vWD_res.setValeur("");
            vWD_cCryptage.setValeur(1);
            vWD_nbCryptage.setValeur(StringFunctions.getCount(p2));
            vWD_nbSource.setValeur(StringFunctions.getCount(p1));
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal( vWD_nbSource)) {
                vWD_car.setValeur( StringFunctions.getSubstring(p1,vWD_i.getInt(),1));
                vWD_ascii.setValeur( StringFunctions.getCharCode(vWD_car));
                if (p2.opDiff( "")) {
                    vWD_car_cryptb.setValeur( StringFunctions.getSubstring(p2,vWD_cCryptage.getInt(),1));
                    vWD_ascii.setValeur( vWD_ascii.opPlus( StringFunctions.getCharCode(vWD_car_cryptb)));
                    if (vWD_ascii.opSup( 255)) {
                        vWD_ascii.setValeur( vWD_ascii.opMoins( 256));
                    }
                    vWD_cCryptage.opInc();
                    if (vWD_cCryptage.opSup( vWD_nbCryptage)) {
                        vWD_cCryptage.setValeur(1);
                    }
                }
                vWD_car_crypta.setValeur(FormatFunctions.formatValue( vWD_ascii,"X"));
                if (StringFunctions.getCount(vWD_car_crypta).opEgal( 1, 0)) {
                    vWD_car_crypta.setValeur( new WDChaineU("0").opPlus( vWD_car_crypta));
                }

                vWD_res.setValeur( vWD_res.opPlus( vWD_car_crypta));
                vWD_i.opInc();
            }
            return vWD_res;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Data_Encode_Fichier</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_synchro_Data_Encode_Fichier(WDObjet p1) {
        instance.initExecProcGlobale("Synchro_Data_Encode_Fichier");
        try{
            final WDChaine vWD_tempb = new WDBuffer();
            final WDChaine vWD_temp = new WDChaineU();
            final WDChaineA vWD_temp2 = new WDChaineA();

            vWD_temp.setValeur("");
            String vWD_chemin = p1.getString();
            WDContexte ctx = ContextFactory.create(app.bridge.StringResources.strings[57]);
            WDBooleen vWD_existe;
            try{
                File vWD_fichier = FileUtils.resolveFile(vWD_chemin);
                vWD_existe = new WDBooleen(vWD_fichier.exists() && vWD_fichier.isFile());
            } finally {
                ctx.x();
            }
            if (vWD_existe.getBoolean()) {
                vWD_tempb.setValeur(app.bridge.StringResources.decodeString(p1.getString()).getDonneeBinaire());
                vWD_temp.setValeur(BinaryStringConstants.decodeBinaryText(vWD_tempb,"",0));
                vWD_temp2.setValeur( vWD_temp);
                vWD_temp.setValeur(BrowserFunctions.utf8ToString(vWD_temp2));

            }
            return vWD_temp;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Donne_ID</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_synchro_Donne_ID() {
        instance.initExecProcGlobale("Synchro_Donne_ID");
        try{
            final WDChaine vWD_res = new WDChaineU();
            final WDEntier4 vWD_idappel = new WDEntier4();

            WDContexte ctx = ContextFactory.create(BrowserFunctions.contextNames[5]);
            WDEntier4 vWD_alea;
            try{
                vWD_alea = new WDEntier4(app.background.task.RandomUtil.randomInRange(100000,999999));
            } finally {
                ctx.x();
            }
            vWD_idappel.setValeur(vWD_alea);
            vWD_res.setValeur( vWD_idappel.opPlus("-").opPlus( DateFunctions.formatDate(DateFunctions.currentDate(),"AAAAMMJJ")).opPlus( DateFunctions.formatTime(DateFunctions.currentTime(),"HHMMSSCC")));
            ObjectDispatcher.showObject(new WDEntier4(1));
            return vWD_res;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Donne_MD5</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_synchro_Donne_MD5(WDObjet p1) {
        instance.initExecProcGlobale("Synchro_Donne_MD5");
        try{
            final WDBuffer vWD_tempb = new WDBuffer();
            final WDChaine vWD_res = new WDChaineU();
            final WDEntier4 vWD_i = new WDEntier4();
            final WDEntier4 vWD_longuMotB;

            vWD_res.setValeur("");
            WDContexte ctx = ContextFactory.create(StringFunctions.strings[34],false);
            WDChaine vWD_longue;
            try{
                vWD_longue = StringOps.convert(p1,255);
            } finally {
                ctx.x();
            }
            vWD_tempb.setValeur( BinaryBufferReader.getBinaryPart(0,vWD_longue).getDonneeBinaire());
            vWD_longuMotB = new WDEntier4(StringFunctions.getCount(vWD_tempb));
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal( vWD_longuMotB)) {
                vWD_res.setValeur( vWD_res.opPlus(FormatFunctions.formatValue( StringFunctions.getCharCode(vWD_tempb.extraireChaine( vWD_i.getInt())),"02X")));
                vWD_i.opInc();
            }
            vWD_res.setValeur( StringFunctions.normalizeText(vWD_res));
            return vWD_res;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Reception</code><br>
    */
    public static void fWD_synchro_Reception() {
        instance.initExecProcGlobale("Synchro_Reception");
        try{
            final WDBooleen vWD_encore = new WDBooleen();
            final WDChaineU vWD_tampon = new WDChaineU();

            vWD_encore.setValeur(true);
            GWDPWo_Appels.instance.vWD_quitprg.setValeur( false);
            while (vWD_encore.opEgal( true, 0)) {
                if (fWD_notification_Valider().getBoolean()) {
                    fWD_synchro_Reception_Appels();
                }

                if (GWDPWo_Appels.instance.vWD_quitprg.opEgal( true, 0)) {
                    vWD_encore.setValeur(false);
                    ObjectDispatcher.deactivate();
                }

                if (GWDPWo_Appels.instance.vWD_gchnotifiedh.opDiff( "")) {
                    vWD_tampon.setValeur(DateFunctions.currentDate().opPlus( DateFunctions.currentTime()));
                    if (vWD_tampon.opSup( GWDPWo_Appels.instance.vWD_gchnotifiedh)) {
                        if (GWDPWo_Appels.instance.vWD_gchnotifie_id.opDiff( "")) {
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_TITRE,GWDPWo_Appels.instance.vWD_gchnotifietitre);
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_MESSAGE,GWDPWo_Appels.instance.vWD_gchnotifiemessage);
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_AFFICHAGELED, true);
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_TEXTEDEROULANT,GWDPWo_Appels.instance.vWD_gchnotifiemessage);
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_VIBRATION, true);
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_SON,"*SON_NOTIF_DEFAUT*");
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("Proc\u00e9duresGlobales.ProcAfficheAppels"));
                            GWDPWo_Appels.instance.vWD_gnotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
                            if (!NotificationFunctions.unregisterNotification(GWDPWo_Appels.instance.vWD_gnotif).getBoolean()) {
                                NotificationFunctions.registerNotification(GWDPWo_Appels.instance.vWD_gnotif);
                            }
                            GWDPWo_Appels.instance.vWD_gchnotifiedh.setValeur("");
                            GWDPWo_Appels.instance.vWD_gchnotifie_id.setValeur("");
                            GWDPWo_Appels.instance.vWD_gchnotifietitre.setValeur("");
                        }
                    }
                }

                WDObjet vWD_delai;
                if (ObjectDispatcher.isActive().getBoolean()) {
                    vWD_delai = new WDEntier4(1500);
                } else {
                    vWD_delai = new WDEntier4(6000).opMult( GWDPWo_Appels.instance.vWD_gactualise_delai);
                }
                TaskBridge.waitForWindow(vWD_delai);
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Synchro_Reception_Appels</code><br>
    */
    public static void fWD_synchro_Reception_Appels() {fWD_synchro_Reception_Appels(new WDEntier4(0),new WDEntier4(1));}

    /**
    * <code>Procédures Globales / Procédure Synchro_Reception_Appels</code><br>
    */
    public static void fWD_synchro_Reception_Appels(WDObjet p1) {fWD_synchro_Reception_Appels(p1,new WDEntier4(1));}

    /**
    * <code>Procédures Globales / Procédure Synchro_Reception_Appels</code><br>
    */
    public static void fWD_synchro_Reception_Appels(WDObjet p1, WDObjet p2) {
        instance.initExecProcGlobale("Synchro_Reception_Appels");
        try{
            final WDEntier4 vWD_valcol = new WDEntier4();
            final WDEntier4 vWD_j = new WDEntier4();
            final WDEntier4 vWD_nbLigne = new WDEntier4();
            final WDEntier4 vWD_nouvellesNotifiees = new WDEntier4();
            final WDChaine vWD_tempUtilisateur = new WDChaineU();
            final WDChaine vWD_tempo = new WDChaineU();
            final WDChaine vWD_title = new WDChaineU();
            final WDChaine vWD_jpost = new WDChaineU();
            final WDEntier4 vWD_multi = new WDEntier4();
            final WDBooleen vWD_actualiseEcran = new WDBooleen();
            final WDEntier4 vWD_idxAppel = new WDEntier4();
            final WDVarNonAllouee vWD_var_cle = WDVarNonAllouee.ref;
            final WDChaineU vWD_idappel = new WDChaineU();
            final WDChaine vWD_lgnRES = new WDChaineU();
            final WDChaine vWD_lgnRES2 = new WDChaineU();
            final WDChaine vWD_alerte_insp = new WDChaineU();
            final WDChaine vWD_multi_error = new WDChaineU();

            p1 = WDParametre.traiterParametre(p1,1, true,0);
            p2 = WDParametre.traiterParametre(p2,2, true,0);

            vWD_nouvellesNotifiees.setValeur(0);
            vWD_multi.setValeur(0);
            vWD_actualiseEcran.setValeur(false);
            final fr.pcsoft.wdjava.core.poo.WDStructure vWD_tmp_rec = new GWDCdata_appels();
            vWD_alerte_insp.setValeur("1");
            vWD_multi_error.setValeur("1");
            if (GWDPWo_Appels.getInstance().vWD_paraurlserveur.opEgal( "", 0) | GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr.opEgal( "", 0) | GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr.opEgal( "", 0)) {
                return ;
            }
            if (GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.opEgal( 1, 0)) {
                if (GWDPWo_Appels.getInstance().vWD_mon_opercodesalarie.opEgal( "", 0)) {
                    return ;
                }
                vWD_title.setValeur(GWDPWo_Appels.getInstance().vWD_paraurlserveur.opPlus(new WDChaineOptionnelle("/")).opPlus("woa_appels_lecture_salarie.php"));
                vWD_tempUtilisateur.setValeur(GWDPWo_Appels.getInstance().vWD_mon_opercodesalarie);
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( new WDChaineU("codesalarie=").opPlus( fWD_synchro_Data_Encode(vWD_tempUtilisateur)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&alerte_retard_sal=").opPlus( fWD_synchro_Data_Encode(vWD_multi_error))));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_AB=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_AB)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_AC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_AC)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_CL=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_CL)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_DC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_DC)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_FC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_FC)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_NP=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_NP)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_PL=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_PL)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_SA=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_SAL_SA)));
            } else {
                if (GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.opEgal( 2, 0)) {
                    if (GWDPWo_Appels.getInstance().vWD_mon_opercodeinspecteur.opEgal( "", 0)) {
                        return ;
                    }
                    vWD_title.setValeur(GWDPWo_Appels.getInstance().vWD_paraurlserveur.opPlus(new WDChaineOptionnelle("/")).opPlus("woa_appels_lecture_inspecteur.php"));
                    vWD_tempo.setValeur( GWDPWo_Appels.getInstance().vWD_mon_opercodeinspecteur);
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( new WDChaineU("codeinspecteur=").opPlus( fWD_synchro_Data_Encode(vWD_tempo)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&alerte_retard_insp=").opPlus( fWD_synchro_Data_Encode(vWD_alerte_insp))));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_AB=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_AB)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_AC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_AC)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_CL=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_CL)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_DC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_DC)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_FC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_FC)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_NP=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_NP)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_PL=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_PL)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_RC=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_RC)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_SA=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_SA)));
                    GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&al_SO=").opPlus( GWDPWo_Appels.getInstance().vWD_gAlerte_INSP_SO)));
                } else {
                    return ;
                }
            }

            if (GWDPWo_Appels.getInstance().vWD_tjourencours.opDiff( DateFunctions.today())) {
                GWDPWo_Appels.getInstance().vWD_tjourencours.setValeur( DateFunctions.today());
                CollectionHelper.clear(GWDPWo_Appels.getInstance().vWD_tbl_appels) ;
            }
            vWD_jpost.setValeur( GWDPWo_Appels.getInstance().vWD_tjourencours);
            if (p1.opEgal( 1, 0)) {
                fWD_affiche_Attente_Chargement(new WDChaineU("Chargement en cours ..."));
            }

            if (GWDPWo_Appels.getInstance().vWD_is_internet_connecte.opEgal( true, 0)) {
                vWD_j.setValeur(1);
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( "&al=1"));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&log=").opPlus( GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&pass=").opPlus( GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&du=").opPlus( fWD_synchro_Data_Encode(vWD_jpost))));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&services=").opPlus( GWDPWo_Appels.getInstance().vWD_gfiltre_services)));
                GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur( GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus( new WDChaineU("&classements=").opPlus( GWDPWo_Appels.getInstance().vWD_gfiltre_classements)));
                GWDPWo_Appels.getInstance().vWD_sync_en_cours.setValeur( true);
                String vWD_url = vWD_title.getString();
                WDChaineU vWD_vide = new WDChaineU("");
                if (NetworkHelper.sendHttpRequest( vWD_url,"", vWD_vide, GWDPWo_Appels.getInstance().vWD_tdatapost).getBoolean()) {
                    GWDPWo_Appels.getInstance().vWD_is_internet_connecte.setValeur( true);
                    GWDPWo_Appels.getInstance().vWD_ch.setValeur(StringFunctions.convertText(NetworkHelper.getHttpInfo(2)));
                    GWDPWo_Appels.getInstance().vWD_chlgn.setValeur(StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_ch,vWD_j.getInt(),GWDPWo_Appels.getInstance().vWD_tsepligne));
                    while (GWDPWo_Appels.getInstance().vWD_chlgn.opDiff( "\u0004")&GWDPWo_Appels.getInstance().vWD_chlgn.opDiff( "")) {
                        vWD_valcol.setValeur(StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,1,GWDPWo_Appels.getInstance().vWD_tsepchamp));
                        if (vWD_valcol.opEgal( 1, 0)) {
                            vWD_nbLigne.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,2,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                            if (vWD_nbLigne.opEgal( 1, 0)) {
                                ObjectDispatcher.clearVariables(vWD_tmp_rec);
                                vWD_lgnRES.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,3,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_lgnRES2.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,4,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCODETIERS.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,5,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apTYPETIERS.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,6,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDTE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,7,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apHRE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,8,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDUREE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,9,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apTYPE_APPEL.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,10,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apSERVICE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,11,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDESI.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,12,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apOPER.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,13,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCONTACTTIERS.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,14,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCLASSEMENT.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,15,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apIDH_DOSSIER.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,16,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCLOTURE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,17,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCLIV.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,18,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apART.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,19,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDESI_ART.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,20,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCODESAL.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,21,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apALERTE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,22,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apALERTE_SAL.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,23,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apCOULEUR.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,24,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apMOTIF.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,25,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apREFPCE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,26,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apPRIORITE.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,27,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apNOMDOCPJ.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,28,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apbSYNC.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,29,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apbPublic.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,30,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apEntSor.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,31,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apEtatAppel.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,32,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDHModif.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,33,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apbSupprime.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,34,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apPortailClient.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,35,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apPortailSalarie.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,36,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apADRMAIL.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,37,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apINSPECTEUR.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,38,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_idappel.setValeur( fWD_synchro_Data_Decode( StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_chlgn,39,GWDPWo_Appels.getInstance().vWD_tsepchamp),vWD_multi));
                                vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apIDSYNCHRO.setValeur( vWD_idappel);
                                if (vWD_idappel.opDiff( "")) {
                                    vWD_idxAppel.setValeur(CollectionHelper.insertAt( GWDPWo_Appels.getInstance().vWD_tbl_appels,2,new WDObjet[]{new WDChaineU("apIDSYNCHRO"),vWD_idappel,new WDEntier4(1)}));
                                    if (vWD_idxAppel.opInfEgal( 0)) {
                                        CollectionHelper.indexOf(GWDPWo_Appels.getInstance().vWD_tbl_appels,vWD_tmp_rec);
                                        vWD_nouvellesNotifiees.opInc();
                                        vWD_actualiseEcran.setValeur(true);
                                    } else {
                                        if (GWDPWo_Appels.getInstance().vWD_tbl_appels.get(vWD_idxAppel).checkType(GWDCdata_appels.class).mWD_apDHModif.opDiff( vWD_tmp_rec.checkType(GWDCdata_appels.class).mWD_apDHModif)) {
                                            vWD_actualiseEcran.setValeur(true);
                                        }
                                        GWDPWo_Appels.getInstance().vWD_tbl_appels.get(vWD_idxAppel).setValeur( vWD_tmp_rec);
                                    }
                                }
                            }
                        }
                        vWD_j.opInc();
                        GWDPWo_Appels.getInstance().vWD_chlgn.setValeur(StringFunctions.applyWithValue( GWDPWo_Appels.getInstance().vWD_ch,vWD_j.getInt(),GWDPWo_Appels.getInstance().vWD_tsepligne));
                    }
                    if (vWD_nouvellesNotifiees.opSup( 0) && fWD_notification_Valider().getBoolean()) {
                        GWDPWo_Appels.getInstance().vWD_gchnotifietitre.setValeur("Wo Alertes");
                        if (vWD_nouvellesNotifiees.opEgal( 1, 0)) {
                            GWDPWo_Appels.getInstance().vWD_gchnotifiemessage.setValeur("1 nouvelle alerte");
                        } else {
                            GWDPWo_Appels.getInstance().vWD_gchnotifiemessage.setValeur( vWD_nouvellesNotifiees.opPlus(" nouvelles alertes"));
                        }
                        GWDPWo_Appels.getInstance().vWD_gchnotifiedh.setValeur(DateFunctions.currentDateTimeText());
                        GWDPWo_Appels.getInstance().vWD_gchnotifie_id.setValeur("NVAPPELS");
                    }
                }
            }
            if (p2.opEgal( 1, 0)&&vWD_actualiseEcran.opEgal( true, 0)) {
                CallbackDispatcher.invokeCallback((app.convert.QueryOptions) new WDChaineU("Proc\u00e9duresGlobales.Histo_Aff_Liste_Cahier_Liaison"));

            }
            GWDPWo_Appels.getInstance().vWD_sync_en_cours.setValeur( false);

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Telephone_Base_Vers_Chaine</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_telephone_Base_Vers_Chaine(WDObjet p1) {
        instance.initExecProcGlobale("Telephone_Base_Vers_Chaine");
        try{
            final WDChaine vWD_num = new WDChaineU();

            vWD_num.setValeur( p1);
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("."),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(" "),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("/"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("-"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("+"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(";"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(":"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("("),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(")"),new WDChaineU("")));
            vWD_num.setValeur( StringFunctions.denormalizeText(vWD_num));

            WDNumber vWD_longueur = StringFunctions.getCount(vWD_num);
            if (vWD_longueur.opEgal( 10, 0)) {
                vWD_num.setValeur(((WDObjet) StringFunctions.getSubstring(vWD_num,1,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,3,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,5,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,7,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,9,2)));
            } else if (vWD_longueur.opEgal( 13, 0)) {
                vWD_num.setValeur(((WDObjet) StringFunctions.getSubstring(vWD_num,1,4)).opPlus(" ").opPlus( StringFunctions.getSubstring(vWD_num,5,1)).opPlus(" ").opPlus( StringFunctions.getSubstring(vWD_num,6,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,8,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,10,2)).opPlus(".").opPlus( StringFunctions.getSubstring(vWD_num,12,2)));
            }

            return vWD_num;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Telephone_Chaine_Vers_Base</code><br>
    * <b>Résultat</b> : chaîne.
    */
    public static WDObjet fWD_telephone_Chaine_Vers_Base(WDObjet p1) {
        instance.initExecProcGlobale("Telephone_Chaine_Vers_Base");
        try{
            final WDChaine vWD_num = new WDChaineU();

            vWD_num.setValeur( p1);
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("."),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(" "),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("/"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("-"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("+"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(";"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(":"),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU("("),new WDChaineU("")));
            vWD_num.setValeur(StringFunctions.computeText(vWD_num,new WDChaineU(")"),new WDChaineU("")));
            vWD_num.setValeur( StringFunctions.denormalizeText(vWD_num));
            return vWD_num;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Version_Compare</code><br>
    */
    public static void fWD_version_Compare() {
        instance.initExecProcGlobale("Version_Compare");
        try{
            if (!GWDPWo_Appels.instance.vWD_version_application_play_store.opDiff( "")) {
                return ;
            }
            if (!GWDPWo_Appels.instance.vWD_version_application_play_store.opSup( GWDPWo_Appels.instance.vWD_version_application_installe)) {
                return ;
            }
            final WDChaineU vWD_msg = new WDChaineU("Une nouvelle version est disponible.");
            String[] vWD_lignes = new String[3];
            WDChaine vWD_votreVersion = new WDChaineU("Votre version : ");
            vWD_lignes[0] = vWD_votreVersion.opPlus(GWDPWo_Appels.instance.vWD_version_application_installe).getString();
            WDChaine vWD_versionDisponible = new WDChaineU("Version disponible : ");
            vWD_lignes[1] = vWD_versionDisponible.opPlus(GWDPWo_Appels.instance.vWD_version_application_play_store).getString();
            vWD_lignes[2] = "Souhaitez vous rendre \u00e0 la page de t\u00e9l\u00e9chargement ?";
            if (MessageBoxFunctions.yesNo(vWD_msg, vWD_lignes).getBoolean()) {
                WDContexte ctx = ContextFactory.create(app.bridge.KeyboardFunctions.contextNames[16],32);
                try{
                    WDAppUtils.b("fr.prisalor.woappels");
                } finally{
                    ctx.x();
                }
                ObjectDispatcher.deactivate();
            }

        } finally {
            finExecProcGlobale();
        }
    }

    /**
    * <code>Procédures Globales / Procédure Version_Donne_Playstore</code><br>
    */
    public static void fWD_version_Donne_Playstore() {
        instance.initExecProcGlobale("Version_Donne_Playstore");
        try{
            final WDChaine vWD__url = new WDChaineU();
            final WDEntier4 vWD_valcol = new WDEntier4();
            final WDChaineU vWD_tmp = new WDChaineU();

            vWD__url.setValeur( GWDPWo_Appels.instance.vWD_url_site_web.opPlus(new WDChaineOptionnelle("/")).opPlus("wo_telepointage.php"));
            String vWD_adresse = vWD__url.getString();
            WDChaineU vWD_vide = new WDChaineU("");
            if (NetworkHelper.sendHttpRequest(vWD_adresse,"", vWD_vide, GWDPWo_Appels.instance.vWD_tdatapost).getBoolean()&GWDPWo_Appels.instance.vWD_is_internet_connecte.opEgal( true, 0)) {
                GWDPWo_Appels.instance.vWD_ch.setValeur(StringFunctions.convertText(NetworkHelper.getHttpInfo(2)));
                GWDPWo_Appels.instance.vWD_chlgn.setValeur( StringFunctions.applyWithValue(GWDPWo_Appels.instance.vWD_ch,1,GWDPWo_Appels.instance.vWD_tsepligne));
                if (GWDPWo_Appels.instance.vWD_chlgn.opDiff( "\u0004")&GWDPWo_Appels.instance.vWD_chlgn.opDiff( "")) {
                    vWD_valcol.setValeur(StringFunctions.applyWithValue( GWDPWo_Appels.instance.vWD_chlgn,1,GWDPWo_Appels.instance.vWD_tsepchamp));
                    if (vWD_valcol.opEgal( 1, 0)) {
                        vWD_tmp.setValeur(StringFunctions.applyWithValue( GWDPWo_Appels.instance.vWD_chlgn,2,GWDPWo_Appels.instance.vWD_tsepchamp));
                        if (vWD_tmp.opDiff( "")) {
                            GWDPWo_Appels.instance.vWD_version_application_play_store.setValeur( vWD_tmp);
                        }
                    }
                }
            }

        } finally {
            finExecProcGlobale();
        }
    }

}
