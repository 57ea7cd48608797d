/*
 * Sets up the project object of an Android app. The constructor registers the global procedure
 * collection, a colour palette and six windows. The overrides report fixed project settings.
 * trtInitProjet creates every project-wide global, stores each in the map f_2 under its lowercase
 * name, and then runs start-up work in a fixed order: storage paths and directory checks, the
 * data-file call, fWD_charge_Parametres, connectivity, the version procedures, the "synchrothr"
 * task and fWD_lancement. Until trtInitProjet runs, the static globals all hold
 * WDVarNonAllouee.ref. BootReceiver starts the launcher activity WDLanceur whenever it gets a
 * broadcast.
 */
package fr.prisalor.woappels.wdgen;

import app.context.AppContext;

import android.os.Build;

import app.bridge.a0;
import app.bridge.DateFunctions;
import app.bridge.StringConstants;
import app.bridge.k0;
import app.bridge.n;
import app.bridge.TaskBridge;
import app.bridge.StringResources;
import app.bridge.ObjectDispatcher;
import app.bridge.HfQuery;
import app.session.AppSessionManager;
import app.resource.ResourceLoader;
import app.context.ContextFactory;

import fr.prisalor.woappels.R;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDPWo_Appels extends WDProjet{
/**
 * Singleton reference. The constructor assigns it, so it is null before the first construction,
 * and a later construction replaces it.
 */
public static GWDPWo_Appels instance;
/**
 * trtInitProjet reassigns each of these statics to a new typed object. A reference copied from a
 * static before that call still points at WDVarNonAllouee.ref and does not see the new value.
 */
public static WDObjet vWD_paraversionapp = WDVarNonAllouee.ref;
public static WDObjet vWD_paraversionappencours = WDVarNonAllouee.ref;
public static WDObjet vWD_paraurlserveur = WDVarNonAllouee.ref;
public static WDObjet vWD_is_internet_connecte = WDVarNonAllouee.ref;
public static WDObjet vWD_tsepchamp = WDVarNonAllouee.ref;
public static WDObjet vWD_tsepligne = WDVarNonAllouee.ref;
public static WDObjet vWD_tsepdata = WDVarNonAllouee.ref;
public static WDObjet vWD_tsepchampres = WDVarNonAllouee.ref;
public static WDObjet vWD_attendre_serveur = WDVarNonAllouee.ref;
public static WDObjet vWD_ch = WDVarNonAllouee.ref;
public static WDObjet vWD_ch2 = WDVarNonAllouee.ref;
public static WDObjet vWD_tdata = WDVarNonAllouee.ref;
public static WDObjet vWD_tdatapost = WDVarNonAllouee.ref;
public static WDObjet vWD_tdatapostpos = WDVarNonAllouee.ref;
public static WDObjet vWD_chlgn = WDVarNonAllouee.ref;
public static WDObjet vWD_url_site_web = WDVarNonAllouee.ref;
public static WDObjet vWD_gchurlsite = WDVarNonAllouee.ref;
public static WDObjet vWD_gnotif = WDVarNonAllouee.ref;
public static WDObjet vWD_gchnotifiedh = WDVarNonAllouee.ref;
public static WDObjet vWD_gchnotifietitre = WDVarNonAllouee.ref;
public static WDObjet vWD_gchnotifiemessage = WDVarNonAllouee.ref;
public static WDObjet vWD_gchnotifie_id = WDVarNonAllouee.ref;
public static WDObjet vWD_tbl_appels = WDVarNonAllouee.ref;
public static WDObjet vWD_tbl_services = WDVarNonAllouee.ref;
public static WDObjet vWD_gfiltre_services = WDVarNonAllouee.ref;
public static WDObjet vWD_tbl_classements = WDVarNonAllouee.ref;
public static WDObjet vWD_gfiltre_classements = WDVarNonAllouee.ref;
public static WDObjet vWD_paranom = WDVarNonAllouee.ref;
public static WDObjet vWD_paraprenom = WDVarNonAllouee.ref;
public static WDObjet vWD_paragsm = WDVarNonAllouee.ref;
public static WDObjet vWD_paraemail = WDVarNonAllouee.ref;
public static WDObjet vWD_parasyncreglage = WDVarNonAllouee.ref;
public static WDObjet vWD_parachantierencours = WDVarNonAllouee.ref;
public static WDObjet vWD_paralicenceaccepte = WDVarNonAllouee.ref;
public static WDObjet vWD_paracheminsignature = WDVarNonAllouee.ref;
public static WDObjet vWD_paracheminphoto = WDVarNonAllouee.ref;
public static WDObjet vWD_parachemingedphoto = WDVarNonAllouee.ref;
public static WDObjet vWD_paracheminexe = WDVarNonAllouee.ref;
public static WDObjet vWD_paracheminaudio = WDVarNonAllouee.ref;
public static WDObjet vWD_coul_blanc = WDVarNonAllouee.ref;
public static WDObjet vWD_coul_vert = WDVarNonAllouee.ref;
public static WDObjet vWD_coul_orange = WDVarNonAllouee.ref;
public static WDObjet vWD_coul_rouge = WDVarNonAllouee.ref;
public static WDObjet vWD_coul_rouge_annule = WDVarNonAllouee.ref;
public static WDObjet vWD_ph_largeur = WDVarNonAllouee.ref;
public static WDObjet vWD_ph_hauteur = WDVarNonAllouee.ref;
public static WDObjet vWD_ph_largeur_thumb = WDVarNonAllouee.ref;
public static WDObjet vWD_ph_hauteur_thumb = WDVarNonAllouee.ref;
public static WDObjet vWD_modeagencement = WDVarNonAllouee.ref;
public static WDObjet vWD_gutilisateur_loggue = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_idweb = WDVarNonAllouee.ref;
public static WDObjet vWD_paramemacces = WDVarNonAllouee.ref;
public static WDObjet vWD_gdeconnection = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_opernom = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_operlogweb = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_operpassweb = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_opernivdroitweb = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_operidsynchro = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_type_utilisateur = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_opercodeinspecteur = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_opercodesalarie = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_operlogweb_cr = WDVarNonAllouee.ref;
public static WDObjet vWD_mon_operpassweb_cr = WDVarNonAllouee.ref;
public static WDObjet vWD_VPANNEEMOIS_ENCOURS = WDVarNonAllouee.ref;
public static WDObjet vWD_tpassweb = WDVarNonAllouee.ref;
public static WDObjet vWD_tjourencours = WDVarNonAllouee.ref;
public static WDObjet vWD_tmoisencours = WDVarNonAllouee.ref;
public static WDObjet vWD_gactualise_delai = WDVarNonAllouee.ref;
public static WDObjet vWD_gchnotifie_hd = WDVarNonAllouee.ref;
public static WDObjet vWD_gchnotifie_hf = WDVarNonAllouee.ref;
public static WDObjet vWD_gbtbl_jour = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_AB = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_AC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_CL = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_DC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_FC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_NP = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_PL = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_RC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_SA = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_INSP_SO = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_AB = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_AC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_CL = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_DC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_FC = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_NP = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_PL = WDVarNonAllouee.ref;
public static WDObjet vWD_gAlerte_SAL_SA = WDVarNonAllouee.ref;
public static WDObjet vWD_quitprg = WDVarNonAllouee.ref;
public static WDObjet vWD_sync_en_cours = WDVarNonAllouee.ref;
public static WDObjet vWD_version_application_installe = WDVarNonAllouee.ref;
public static WDObjet vWD_version_application_play_store = WDVarNonAllouee.ref;
/**
 * The six window objects are created with the project. The constructor registers the same
 * instances by name, so access by name and access through the getters below reach one object per
 * window.
 */
public GWDFFEN_Licence mWD_FEN_Licence = new GWDFFEN_Licence();
public GWDFFEN_Parametres_Societe mWD_FEN_Parametres_Societe = new GWDFFEN_Parametres_Societe();
public GWDFFEN_Identification mWD_FEN_Identification = new GWDFFEN_Identification();
public GWDFMain mWD_Main = new GWDFMain();
public GWDFFEN_Reglages mWD_FEN_Reglages = new GWDFFEN_Reglages();
public GWDFFEN_QRCode mWD_FEN_QRCode = new GWDFFEN_QRCode();
public static GWDPWo_Appels getInstance(){
return instance;
}
/**
 * Each of these three accessors calls checkOuverture on its window before returning it. The other
 * three windows are reachable only through their public fields or their registered names.
 */
public GWDFFEN_Identification getFenIdentification(){
mWD_FEN_Identification.checkOuverture();
return mWD_FEN_Identification;
}
public GWDFFEN_Parametres_Societe getFenParametresSociete(){
mWD_FEN_Parametres_Societe.checkOuverture();
return mWD_FEN_Parametres_Societe;
}
public GWDFMain getMain(){
mWD_Main.checkOuverture();
return mWD_Main;
}
/**
 * instance is assigned first, before collections and windows are registered.
 */
public GWDPWo_Appels(){
instance = this;
setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
// GWDCPProceduresGlobales.instance must already exist here, because its static field is read
// during construction.
ajouterCollectionProcedures(GWDCPProceduresGlobales.instance);
setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
// Registers each window under a string name. The same six objects are created by the field
// initialisers above.
ajouterFenetre("FEN_Licence", mWD_FEN_Licence);
ajouterFenetre("FEN_Parametres_Societe", mWD_FEN_Parametres_Societe);
ajouterFenetre("FEN_Identification", mWD_FEN_Identification);
ajouterFenetre("Main", mWD_Main);
ajouterFenetre("FEN_Reglages", mWD_FEN_Reglages);
ajouterFenetre("FEN_QRCode", mWD_FEN_QRCode);
}
@Override
public String getNomAPK(){ return "Wo-Alertes"; }
@Override
public String getNomProjet(){ return "Wo-Appels";}
@Override
public int getIdIconeApplication(){ return R.drawable.i_c_o_n_e________2; }
@Override
public String getPackageRacine(){return "fr.prisalor.woappels";}
@Override
public String getFichierWDM(){ return null;}
@Override
public String getNomSociete(){return "Sample Software";}
/**
 * The version lookup in trtInitProjet can also return this value, through
 * projet.getVersionApplication().
 */
@Override
public String getVersionApplication(){ return "2.0.40.0";}
@Override
public String getAdresseEmail(){return "support@vendor.example";}
@Override
public String getNomAnalyse(){return "wo_appels";}
@Override
public String getMotDePasseAnalyse(){return "";}
@Override
public int getIdNomApplication() { return R.string.app_name;}
/**
 * Each of these boolean overrides answers a framework setting query with a constant.
 */
@Override
public boolean isCreationAutoFichierDonnees(){ return true; }
@Override
public boolean isModeAnsi(){ return false; }
@Override
public boolean isAffectationTableauParCopie(){ return true; }
@Override
public boolean isUniteAffichageLogique(){ return false; }
@Override
public boolean isIgnoreErreurCertificatHTTPS(){ return false; }
@Override
public boolean isActiveThemeMaterialDesign(){ return true; }
@Override
public boolean isModeGestionFichierMultiUtilisateur(){ return true; }
@Override
public boolean isAssistanceAutoHFActive(){ return true; }
/**
 * Creates the globals in declaration order and then runs start-up. Later steps rely on earlier
 * ones. The path globals must exist before the directory checks. is_internet_connecte must be set
 * before the version check. gnotif must be configured before startTask.
 */
@Override
public void trtInitProjet(){
// Two real-number globals. paraversionapp starts at 1 and paraversionappencours starts at 0.
vWD_paraversionapp = new WDReel();
vWD_paraversionapp.setValeur(1);
f_2.put("paraversionapp", vWD_paraversionapp);
vWD_paraversionappencours = new WDReel();
vWD_paraversionappencours.setValeur(0);
f_2.put("paraversionappencours", vWD_paraversionappencours);
vWD_paraurlserveur = new WDChaineU();
vWD_paraurlserveur.setValeur("");
f_2.put("paraurlserveur", vWD_paraurlserveur);
vWD_is_internet_connecte = new WDBooleen();
vWD_is_internet_connecte.setValeur(true);
f_2.put("is_internet_connecte", vWD_is_internet_connecte);
// Four Unicode delimiter strings: three marker strings for fields, lines and data, and a tab for
// result fields. They are shared through f_2.
vWD_tsepchamp = new WDChaineU();
vWD_tsepchamp.setValeur("###EOC###");
f_2.put("tsepchamp", vWD_tsepchamp);
vWD_tsepligne = new WDChaineU();
vWD_tsepligne.setValeur("###EOL###");
f_2.put("tsepligne", vWD_tsepligne);
vWD_tsepdata = new WDChaineU();
vWD_tsepdata.setValeur("###EOD###");
f_2.put("tsepdata", vWD_tsepdata);
vWD_tsepchampres = new WDChaineU();
vWD_tsepchampres.setValeur("\t");
f_2.put("tsepchampres", vWD_tsepchampres);
// Boolean flag that starts as true.
vWD_attendre_serveur = new WDBooleen();
vWD_attendre_serveur.setValeur(true);
f_2.put("attendre_serveur", vWD_attendre_serveur);
// These ANSI string globals are created with no value set, unlike the Unicode strings that get
// explicit initial values.
vWD_ch = new WDChaineA();
f_2.put("ch", vWD_ch);
vWD_ch2 = new WDChaineA();
f_2.put("ch2", vWD_ch2);
vWD_tdata = new WDChaineA();
f_2.put("tdata", vWD_tdata);
vWD_tdatapost = new WDChaineA();
f_2.put("tdatapost", vWD_tdatapost);
vWD_tdatapostpos = new WDChaineA();
f_2.put("tdatapostpos", vWD_tdatapostpos);
vWD_chlgn = new WDChaineA();
f_2.put("chlgn", vWD_chlgn);
vWD_url_site_web = new WDChaineU();
vWD_url_site_web.setValeur("http://www.product.example/app/");
f_2.put("url_site_web", vWD_url_site_web);
vWD_gchurlsite = new WDChaineU();
vWD_gchurlsite.setValeur("http://www.vendor.example");
f_2.put("gchurlsite", vWD_gchurlsite);
// The notification object is wrapped in a WDInstance. Its title, activation and click action are
// set only at the end of trtInitProjet, just before the background task receives it.
vWD_gnotif = new WDInstance(new WDNotification());
f_2.put("gnotif", vWD_gnotif);
vWD_gchnotifiedh = new WDChaineU();
f_2.put("gchnotifiedh", vWD_gchnotifiedh);
vWD_gchnotifietitre = new WDChaineU();
f_2.put("gchnotifietitre", vWD_gchnotifietitre);
vWD_gchnotifiemessage = new WDChaineU();
f_2.put("gchnotifiemessage", vWD_gchnotifiemessage);
vWD_gchnotifie_id = new WDChaineU();
vWD_gchnotifie_id.setValeur("");
f_2.put("gchnotifie_id", vWD_gchnotifie_id);
// One-dimensional array that starts with 0 elements. The anonymous allocator produces a new
// GWDCdata_appels for each element and reports isDynamique false. The two arrays below follow the
// same pattern with their own element classes.
vWD_tbl_appels = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){public WDObjet creerInstance() {return new GWDCdata_appels();}public boolean isDynamique(){return false;}public int getTypeWL(){return 36;}public Class getClasseWD(){ return GWDCdata_appels.class;}});
f_2.put("tbl_appels", vWD_tbl_appels);
vWD_tbl_services = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){public WDObjet creerInstance() {return new GWDCdata_services();}public boolean isDynamique(){return false;}public int getTypeWL(){return 36;}public Class getClasseWD(){ return GWDCdata_services.class;}});
f_2.put("tbl_services", vWD_tbl_services);
// Filter string for tbl_services, with no initial value. gfiltre_classements plays the same role
// for tbl_classements.
vWD_gfiltre_services = new WDChaineU();
f_2.put("gfiltre_services", vWD_gfiltre_services);
vWD_tbl_classements = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){public WDObjet creerInstance() {return new GWDCdata_classements();}public boolean isDynamique(){return false;}public int getTypeWL(){return 36;}public Class getClasseWD(){ return GWDCdata_classements.class;}});
f_2.put("tbl_classements", vWD_tbl_classements);
vWD_gfiltre_classements = new WDChaineU();
f_2.put("gfiltre_classements", vWD_gfiltre_classements);
vWD_paranom = new WDChaineU();
f_2.put("paranom", vWD_paranom);
vWD_paraprenom = new WDChaineU();
f_2.put("paraprenom", vWD_paraprenom);
vWD_paragsm = new WDChaineU();
f_2.put("paragsm", vWD_paragsm);
vWD_paraemail = new WDChaineU();
f_2.put("paraemail", vWD_paraemail);
// Integer setting that starts at 0. paralicenceaccepte, a few lines below, also starts at 0.
vWD_parasyncreglage = new WDEntier4();
vWD_parasyncreglage.setValeur(0);
f_2.put("parasyncreglage", vWD_parasyncreglage);
vWD_parachantierencours = new WDChaineU();
vWD_parachantierencours.setValeur("");
f_2.put("parachantierencours", vWD_parachantierencours);
vWD_paralicenceaccepte = new WDEntier4();
vWD_paralicenceaccepte.setValeur(0);
f_2.put("paralicenceaccepte", vWD_paralicenceaccepte);
// The five path globals are only created here. The ObjectDispatcher.isActive() branch below gives
// them their values.
vWD_paracheminsignature = new WDChaineU();
f_2.put("paracheminsignature", vWD_paracheminsignature);
vWD_paracheminphoto = new WDChaineU();
f_2.put("paracheminphoto", vWD_paracheminphoto);
vWD_parachemingedphoto = new WDChaineU();
f_2.put("parachemingedphoto", vWD_parachemingedphoto);
vWD_paracheminexe = new WDChaineU();
f_2.put("paracheminexe", vWD_paracheminexe);
vWD_paracheminaudio = new WDChaineU();
f_2.put("paracheminaudio", vWD_paracheminaudio);
// The same ObjectDispatcher.isActive() test decides the connectivity handling further down. In this branch the four
// paths are absolute, backslash-separated and each ends with a separator. vWD_paracheminexe is not
// set, so it stays an empty string.
if (ObjectDispatcher.isActive().getBoolean()){ 
vWD_paracheminsignature.setValeur("c:\\ace\\wonett\\signatures\\");
vWD_paracheminphoto.setValeur("c:\\ace\\wonett\\photos\\");
vWD_parachemingedphoto.setValeur("c:\\ace\\wonett\\ged_photos\\");
vWD_paracheminaudio.setValeur("c:\\ace\\wonett\\audio\\");

}
else { 
// Chemin des photos
// 												 est le chemin éxécutable
WDContexte contexte = ContextFactory.create(k0.a[2]);
WDChaine chaine;
try {
if (false) {
throw (app.error.CodedException) null;
}
// The root directory path becomes the base for every storage path in this branch.
chaine = new WDChaine(AppSessionManager.instance.getRootDir().getPath());
} catch (app.error.CodedException error) {
// The error goes to WDErreurManager first. The message text then takes the place of the path, so
// trtInitProjet goes on instead of stopping.
WDErreurManager.b(error);
chaine = new WDChaine(error.getMessage());
} finally {
contexte.x();
}
// On failure, the catch stores error.getMessage() here. The four sub-paths below are then built from that
// value in the same way.
vWD_paracheminexe.setValeur(chaine);
// Each sub-path is base + "/" + a fixed suffix. For example, a root of "/data/x" gives
// "/data/x/wonett/signatures/". These paths use forward slashes and end with a separator, like the
// paths in the other branch.
vWD_paracheminsignature.setValeur(vWD_paracheminexe.opPlus(new WDChaineOptionnelle("/")).opPlus("wonett/signatures/"));
vWD_paracheminphoto.setValeur(vWD_paracheminexe.opPlus(new WDChaineOptionnelle("/")).opPlus("wonett/photos/"));
vWD_parachemingedphoto.setValeur(vWD_paracheminexe.opPlus(new WDChaineOptionnelle("/")).opPlus("wonett/ged_photos/"));
vWD_paracheminaudio.setValeur(vWD_paracheminexe.opPlus(new WDChaineOptionnelle("/")).opPlus("wonett/audio/"));

}
// Each of the four paths is first checked with isDirectory. fileExists is called on the same path
// only when that check is false. vWD_paracheminexe is not checked.
if (!StringResources.isDirectory(vWD_paracheminsignature.getString()).getBoolean()) {
StringResources.fileExists(vWD_paracheminsignature.getString());
}
if (!StringResources.isDirectory(vWD_paracheminphoto.getString()).getBoolean()) {
StringResources.fileExists(vWD_paracheminphoto.getString());
}
if (!StringResources.isDirectory(vWD_parachemingedphoto.getString()).getBoolean()) {
StringResources.fileExists(vWD_parachemingedphoto.getString());
}
if (!StringResources.isDirectory(vWD_paracheminaudio.getString()).getBoolean()) {
StringResources.fileExists(vWD_paracheminaudio.getString());
}
// Couleur en RGB
vWD_coul_blanc = new WDEntier4();
// Each colour is packed from three 0–255 red, green and blue components by
// StringConstants.packIntegers. For example, white is (255, 255, 255), and the cancelled red (255,
// 100, 100) is darker than coul_rouge (255, 180, 180).
vWD_coul_blanc.setValeur(StringConstants.packIntegers(255, 255, 255));
f_2.put("coul_blanc", vWD_coul_blanc);
vWD_coul_vert = new WDEntier4();
vWD_coul_vert.setValeur(StringConstants.packIntegers(200, 255, 200));
f_2.put("coul_vert", vWD_coul_vert);
vWD_coul_orange = new WDEntier4();
vWD_coul_orange.setValeur(StringConstants.packIntegers(255, 200, 100));
f_2.put("coul_orange", vWD_coul_orange);
vWD_coul_rouge = new WDEntier4();
vWD_coul_rouge.setValeur(StringConstants.packIntegers(255, 180, 180));
f_2.put("coul_rouge", vWD_coul_rouge);
vWD_coul_rouge_annule = new WDEntier4();
vWD_coul_rouge_annule.setValeur(StringConstants.packIntegers(255, 100, 100));
f_2.put("coul_rouge_annule", vWD_coul_rouge_annule);
// Full photo size is 3840 by 2140 and thumbnail size is 180 by 110. These are integer globals in
// the same width, height order.
vWD_ph_largeur = new WDEntier4();
vWD_ph_largeur.setValeur(3840);
f_2.put("ph_largeur", vWD_ph_largeur);
vWD_ph_hauteur = new WDEntier4();
vWD_ph_hauteur.setValeur(2140);
f_2.put("ph_hauteur", vWD_ph_hauteur);
vWD_ph_largeur_thumb = new WDEntier4();
vWD_ph_largeur_thumb.setValeur(180);
f_2.put("ph_largeur_thumb", vWD_ph_largeur_thumb);
vWD_ph_hauteur_thumb = new WDEntier4();
vWD_ph_hauteur_thumb.setValeur(110);
f_2.put("ph_hauteur_thumb", vWD_ph_hauteur_thumb);
vWD_modeagencement = new WDEntier4();
vWD_modeagencement.setValeur(2);
f_2.put("modeagencement", vWD_modeagencement);
// Session state starts logged out. gdeconnection starts at 0. mon_idweb and paramemacces get no
// explicit value.
vWD_gutilisateur_loggue = new WDBooleen();
vWD_gutilisateur_loggue.setValeur(false);
f_2.put("gutilisateur_loggue", vWD_gutilisateur_loggue);
vWD_mon_idweb = new WDEntier4();
f_2.put("mon_idweb", vWD_mon_idweb);
vWD_paramemacces = new WDEntier4();
f_2.put("paramemacces", vWD_paramemacces);
vWD_gdeconnection = new WDEntier4();
vWD_gdeconnection.setValeur(0);
f_2.put("gdeconnection", vWD_gdeconnection);
vWD_mon_opernom = new WDChaineU();
f_2.put("mon_opernom", vWD_mon_opernom);
vWD_mon_operlogweb = new WDChaineU();
f_2.put("mon_operlogweb", vWD_mon_operlogweb);
vWD_mon_operpassweb = new WDChaineU();
f_2.put("mon_operpassweb", vWD_mon_operpassweb);
vWD_mon_opernivdroitweb = new WDChaineU();
f_2.put("mon_opernivdroitweb", vWD_mon_opernivdroitweb);
// The operator identifiers and codes below are set explicitly to empty strings. The name, login
// and rights strings are left at their defaults.
vWD_mon_operidsynchro = new WDChaineU();
vWD_mon_operidsynchro.setValeur("");
f_2.put("mon_operidsynchro", vWD_mon_operidsynchro);
// User type defaults to 1 until something else sets it.
vWD_mon_type_utilisateur = new WDEntier4();
vWD_mon_type_utilisateur.setValeur(1);
f_2.put("mon_type_utilisateur", vWD_mon_type_utilisateur);
vWD_mon_opercodeinspecteur = new WDChaineU();
vWD_mon_opercodeinspecteur.setValeur("");
f_2.put("mon_opercodeinspecteur", vWD_mon_opercodeinspecteur);
vWD_mon_opercodesalarie = new WDChaineU();
vWD_mon_opercodesalarie.setValeur("");
f_2.put("mon_opercodesalarie", vWD_mon_opercodesalarie);
vWD_mon_operlogweb_cr = new WDChaineU();
f_2.put("mon_operlogweb_cr", vWD_mon_operlogweb_cr);
vWD_mon_operpassweb_cr = new WDChaineU();
f_2.put("mon_operpassweb_cr", vWD_mon_operpassweb_cr);
vWD_VPANNEEMOIS_ENCOURS = new WDChaineU();
f_2.put("VPANNEEMOIS_ENCOURS", vWD_VPANNEEMOIS_ENCOURS);
vWD_tpassweb = new WDChaineU();
vWD_tpassweb.setValeur("YOUR_WEB_PASSWORD");
f_2.put("tpassweb", vWD_tpassweb);
// tjourencours stays unset until the end of trtInitProjet, where it gets the current date.
// tmoisencours gets the date here, at declaration.
vWD_tjourencours = new WDDate();
f_2.put("tjourencours", vWD_tjourencours);
vWD_tmoisencours = new WDDate();
// Filled at declaration from DateFunctions.currentDate().
vWD_tmoisencours.setValeur(DateFunctions.currentDate());
f_2.put("tmoisencours", vWD_tmoisencours);
vWD_gactualise_delai = new WDEntier4();
f_2.put("gactualise_delai", vWD_gactualise_delai);
vWD_gchnotifie_hd = new WDChaineU();
f_2.put("gchnotifie_hd", vWD_gchnotifie_hd);
vWD_gchnotifie_hf = new WDChaineU();
f_2.put("gchnotifie_hf", vWD_gchnotifie_hf);
// One-dimensional array of 7 elements. It has no allocator, unlike the record arrays above.
vWD_gbtbl_jour = new WDTableauSimple(1, new int[]{7}, 0, 1, null);
f_2.put("gbtbl_jour", vWD_gbtbl_jour);
// Ten INSP alert counters and eight SAL alert counters. The SAL group has no RC or SO entry. They
// are integer globals with no explicit initial value.
vWD_gAlerte_INSP_AB = new WDEntier4();
f_2.put("gAlerte_INSP_AB", vWD_gAlerte_INSP_AB);
vWD_gAlerte_INSP_AC = new WDEntier4();
f_2.put("gAlerte_INSP_AC", vWD_gAlerte_INSP_AC);
vWD_gAlerte_INSP_CL = new WDEntier4();
f_2.put("gAlerte_INSP_CL", vWD_gAlerte_INSP_CL);
vWD_gAlerte_INSP_DC = new WDEntier4();
f_2.put("gAlerte_INSP_DC", vWD_gAlerte_INSP_DC);
vWD_gAlerte_INSP_FC = new WDEntier4();
f_2.put("gAlerte_INSP_FC", vWD_gAlerte_INSP_FC);
vWD_gAlerte_INSP_NP = new WDEntier4();
f_2.put("gAlerte_INSP_NP", vWD_gAlerte_INSP_NP);
vWD_gAlerte_INSP_PL = new WDEntier4();
f_2.put("gAlerte_INSP_PL", vWD_gAlerte_INSP_PL);
vWD_gAlerte_INSP_RC = new WDEntier4();
f_2.put("gAlerte_INSP_RC", vWD_gAlerte_INSP_RC);
vWD_gAlerte_INSP_SA = new WDEntier4();
f_2.put("gAlerte_INSP_SA", vWD_gAlerte_INSP_SA);
vWD_gAlerte_INSP_SO = new WDEntier4();
f_2.put("gAlerte_INSP_SO", vWD_gAlerte_INSP_SO);
vWD_gAlerte_SAL_AB = new WDEntier4();
f_2.put("gAlerte_SAL_AB", vWD_gAlerte_SAL_AB);
vWD_gAlerte_SAL_AC = new WDEntier4();
f_2.put("gAlerte_SAL_AC", vWD_gAlerte_SAL_AC);
vWD_gAlerte_SAL_CL = new WDEntier4();
f_2.put("gAlerte_SAL_CL", vWD_gAlerte_SAL_CL);
vWD_gAlerte_SAL_DC = new WDEntier4();
f_2.put("gAlerte_SAL_DC", vWD_gAlerte_SAL_DC);
vWD_gAlerte_SAL_FC = new WDEntier4();
f_2.put("gAlerte_SAL_FC", vWD_gAlerte_SAL_FC);
vWD_gAlerte_SAL_NP = new WDEntier4();
f_2.put("gAlerte_SAL_NP", vWD_gAlerte_SAL_NP);
vWD_gAlerte_SAL_PL = new WDEntier4();
f_2.put("gAlerte_SAL_PL", vWD_gAlerte_SAL_PL);
vWD_gAlerte_SAL_SA = new WDEntier4();
f_2.put("gAlerte_SAL_SA", vWD_gAlerte_SAL_SA);
// Both control flags start as false.
vWD_quitprg = new WDBooleen();
vWD_quitprg.setValeur(false);
f_2.put("quitprg", vWD_quitprg);
vWD_sync_en_cours = new WDBooleen();
vWD_sync_en_cours.setValeur(false);
f_2.put("sync_en_cours", vWD_sync_en_cours);
vWD_version_application_installe = new WDChaineU();
// Installed application version, read from the platform information
WDContexte contexte = ContextFactory.create(n.a[15]);
WDChaine chaine;
// Each branch compares the literal "VERSION" with one entry of n.a, ignoring case, and the first
// match decides where the text comes from. The launchFlags branch can leave early with break
// versionLookup. Every path assigns chaine, so it is set after the block whenever no exception
// escapes.
versionLookup: {
try {
WDProjet projet = AppSessionManager.instance.project;
if ("VERSION".equalsIgnoreCase(n.a[9])) {
chaine = new WDChaine(projet.getNomAPK() + n.a[16]);
} else if ("VERSION".equalsIgnoreCase(n.a[5])) {
chaine = new WDChaine(projet.getVersionApplication());
} else if ("VERSION".equalsIgnoreCase(n.a[6])) {
chaine = new WDChaine(app.background.task.DeviceInfo.getCodename());
} else if ("VERSION".equalsIgnoreCase(n.a[17])) {
chaine = new WDChaine(Build.VERSION.RELEASE);
} else if ("VERSION".equalsIgnoreCase(n.a[2])) {
chaine = new WDChaine(projet.getNomSociete());
} else if ("VERSION".equalsIgnoreCase(n.a[10])) {
// Mapping of AppSessionManager.instance.launchFlags. A value of 1 gives n.a[11], 2 gives n.a[14], and 4, 6 or 8 give n.a[13]. A
// value of 0 gives an empty WDChaine. Any other value first calls app.check.Check.fail(n.a[3]) and then
// also gives an empty WDChaine.
int typeCode = AppSessionManager.instance.launchFlags;
// Worked case: launchFlags 6 fails the tests for 1 and 2, matches the 4/6/8 test, sets chaine to
// n.a[13] and breaks. A value of 3 reaches Check.fail and then the empty WDChaine.
if (typeCode != 0) {
if (typeCode == 1) {
chaine = new WDChaine(n.a[11]);
break versionLookup;
}
if (typeCode == 2) {
chaine = new WDChaine(n.a[14]);
break versionLookup;
}
if (typeCode == 4 || typeCode == 6 || typeCode == 8) {
chaine = new WDChaine(n.a[13]);
break versionLookup;
}
app.check.Check.fail(n.a[3]);
}
chaine = new WDChaine();
} else if (!"VERSION".equalsIgnoreCase(n.a[7])) {
chaine = new WDChaine("");
} else {
try {
// Invokes a static no-argument method by reflection and converts the result to text. A missing
// class or method, an exception thrown by the method, or a null result (which makes toString
// throw) is caught below. In each of these cases the exception is logged and chaine is an empty
// WDChaine.
String value = Class.forName(n.a[8]).getMethod(n.a[4]).invoke(null).toString();
chaine = new WDChaine(value);
} catch (Exception exception) {
app.check.Check.logError(n.a[12], exception);
chaine = new WDChaine();
}
}
} finally {
// This runs on every path, including an exception or a break out of the labelled block, so each
// ContextFactory.create call above is matched by x().
contexte.x();
}
}
// Stores the text from the lookup as the installed-version global.
vWD_version_application_installe.setValeur(chaine);
f_2.put("version_application_installe", vWD_version_application_installe);
// The store-version global starts as an empty string.
vWD_version_application_play_store = new WDChaineU();
vWD_version_application_play_store.setValeur("");
f_2.put("version_application_play_store", vWD_version_application_play_store);
// Passes the pattern "*" to WDHF_Manager.a inside its own context. This data-file step runs before
// fWD_charge_Parametres.
WDChaineU fichiers = new WDChaineU("*");
WDContexte contexte1 = ContextFactory.create(HfQuery.lookupKeys[211], true, true);
try {
boolean result = WDHF_Manager.a(fichiers, null, null, null, 0);
new WDBooleen(result);
} finally {
contexte1.x();
}
// Loads parameters after the data-file call above and before connectivity is determined.
GWDCPProceduresGlobales.fWD_charge_Parametres();
// Connectivity depends on the same isActive() test used for the storage paths. When it is true,
// the network state is read once and stored. When it is false, a receiver is registered instead.
// That receiver is given the procedure ProcéduresGlobales.ChangementEtatInternet, and
// is_internet_connecte keeps its initial true.
if (ObjectDispatcher.isActive().getBoolean()){ 
WDContexte contexte2 = ContextFactory.create(a0.a[1], false);
WDBooleen booleen;
try {
booleen = new WDBooleen(net.syrovel.NetworkMonitor.isNetworkConnected());
} finally {
contexte2.x();
}
vWD_is_internet_connecte.setValeur(booleen);
}
else { 
WDChaineU procedure = new WDChaineU("ProcéduresGlobales.ChangementEtatInternet");
WDContexte contexte2 = ContextFactory.create(a0.a[1], false);
try {
net.syrovel.NetworkMonitor.registerConnectivityReceiver(procedure);
new WDBooleen(true);
} finally {
contexte2.x();
}

}
// The two version procedures run only when the flag equals true. fWD_version_Donne_Playstore runs
// before fWD_version_Compare.
if (vWD_is_internet_connecte.opEgal(true, 0)){ 
GWDCPProceduresGlobales.fWD_version_Donne_Playstore();
GWDCPProceduresGlobales.fWD_version_Compare();

}
// The current date is set here, after the version procedures and before the sync task starts.
vWD_tjourencours.setValeur(DateFunctions.currentDate());
// Both TaskBridge calls use the key "synchrothr". The notification properties are all set before the
// second call passes gnotif.
TaskBridge.runTask("synchrothr", 0, new WDChaineU("ProcéduresGlobales.Synchro_Reception"));
vWD_gnotif.setProp(EWDPropriete.PROP_TITRE, "Wo Alertes");
vWD_gnotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
vWD_gnotif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("ProcéduresGlobales.ProcAfficheAppels"));
// Starts the task registered above under the same key. gnotif now carries its title, its
// activation flag and the ProcAfficheAppels click action.
TaskBridge.startTask("synchrothr", vWD_gnotif);
// Called last, after every global exists and the background task has started.
GWDCPProceduresGlobales.fWD_lancement();
}
@Override
public void declarerRessources(){
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\ANTENNE2.PNG", R.drawable.antenne2_3, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\ANTENNE3.PNG", R.drawable.antenne3_4, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\FLS01610.PNG?E5", R.drawable.fls01610_5_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\FLS01620.PNG?E5", R.drawable.fls01620_6_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\IMG-CHARGEMENT-01.SVG", R.raw.img_chargement_01_7, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\LOGO_ACE .PNG", R.drawable.logo_ace__8, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\MENU.PNG?E5", R.drawable.menu_9_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\NEO_LIGHT_BTN_MENU.PNG?E5_A1A6A1A6A1_3NP_10_10_12_12", R.drawable.neo_light_btn_menu_10_np3_10_10_12_12_selector_animh1t0h6t150h1t0h6t150h1t0, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\NEO_LIGHT_SELECT.GIF", R.drawable.neo_light_select_11, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\OUTIL.PNG?E5", R.drawable.outil_12_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\GABARITS\\WM\\110 MAX\\SAISIE_ACTIVVISTA.GIF?E5_3NP_2_2_2_2", R.drawable.saisie_activvista_13_np3_2_2_2_2_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\QRCODE2.PNG", R.drawable.qrcode2_14, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\SAISIE.PNG?E5", R.drawable.saisie_15_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\MATERIAL DESIGN BLUE 2_CBOX.PNG?E12_8O", R.drawable.material_design_blue_2_cbox_16_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\ACTUALISE.PNG?E5", R.drawable.actualise_17_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\DECONNECTE.PNG?E5", R.drawable.deconnecte_18_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\EDIT325.PNG?E5", R.drawable.edit325_19_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_20_np3_8_8_8_8_selector, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\GPS_ACTIVE.PNG", R.drawable.gps_active_21, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\GPS_DESACTIVE.PNG", R.drawable.gps_desactive_22, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\GPS_NO_POSITION.PNG", R.drawable.gps_no_position_23, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\POI.PNG", R.drawable.poi_24, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\POI1.PNG", R.drawable.poi1_25, "");
ResourceLoader.registerResource("D:\\DEV\\MES PROJETS MOBILE 26\\WO-APPELS\\REGLAGE.PNG?E5", R.drawable.reglage_26_selector, "");
}
@Override
public void initCollections(){
// Runs the declaration step of the global procedure collection, then calls n() on the current
// context. terminaisonCollections below follows the same two-step order with the termination step.
GWDCPProceduresGlobales.instance.initDeclarationCollection();
AppContext.getContexte().n();
}
@Override
public void terminaisonCollections(){
GWDCPProceduresGlobales.instance.initTerminaisonCollection();
AppContext.getContexte().n();
}
/**
 * Empty subclass of the framework launcher. BootReceiver sends its intent to this class.
 */
public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur{
}
/**
 * Broadcast receiver that starts WDLanceur for any broadcast it gets. onReceive does not check the
 * intent action.
 */
public static class BootReceiver extends android.content.BroadcastReceiver {
	public BootReceiver() {
		super();
	}
	@Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
		android.content.Intent i = new android.content.Intent(context, WDLanceur.class);
		// A receiver's Context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
		// start an activity from such a context.
		i.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // Marks the launch with the boolean extra EXTRA_BOOT_START set to true, for the launcher
        // to read.
        i.putExtra("EXTRA_BOOT_START", true);
		context.startActivity(i);
	}
}
}
