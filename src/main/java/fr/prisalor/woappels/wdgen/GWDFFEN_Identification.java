package fr.prisalor.woappels.wdgen;

import app.bridge.StringFunctions;
import app.bridge.MessageBoxFunctions;
import app.bridge.KeyboardFunctions;
import app.bridge.BrowserFunctions;
import app.bridge.HourglassFunctions;
import app.bridge.LayoutFunctions;
import app.bridge.CollectionHelper;
import app.bridge.WindowBridge;
import app.bridge.ObjectDispatcher;
import app.bridge.HfQuery;
import app.bridge.NetworkHelper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Identification extends WDFenetre {
   public GWDBTN_Fermer mWD_BTN_Fermer;
   public GWDBTN_Fermer1 mWD_BTN_Fermer1;
   public GWDBTN_Mot_De_Passe_Perdu mWD_BTN_Mot_De_Passe_Perdu;
   public GWDBTN_Parametres mWD_BTN_Parametres;
   public GWDBTN_Valider mWD_BTN_Valider;
   public GWDBTN_Valider1 mWD_BTN_Valider1;
   public WDGroupe mWD_Groupe_Menu;
   public GWDIMG_SansNom1 mWD_IMG_SansNom1;
   public GWDImage_Photo_Internet mWD_Image_Photo_Internet;
   public GWDImage_Photo_Internet_Off mWD_Image_Photo_Internet_Off;
   public GWDImage_Photo_Internet_On mWD_Image_Photo_Internet_On;
   public GWDImg_Logo1 mWD_Img_Logo1;
   public GWDInt_memacces mWD_Int_memacces;
   public GWDLib_menu mWD_Lib_menu;
   public GWDLibelle1 mWD_Libelle1;
   public GWDLibelle4 mWD_Libelle4;
   public GWDLibelle5 mWD_Libelle5;
   public GWDSEL_Type_Utilisateur mWD_SEL_Type_Utilisateur;
   public GWDSai_Adrese_Email mWD_Sai_Adrese_Email;
   public GWDSai_Identifiant mWD_Sai_Identifiant;
   public GWDSai_Password mWD_Sai_Password;

   public void fWD_envoi_Acces() {
      initExecProcLocale("Envoi_Acces");

      try {
         WDChaine var_Url = new WDChaineU();
         WDEntier4 var_i = new WDEntier4();
         WDEntier4 var_ERREUR = new WDEntier4();
         WDEntier4 var_TYPEMSG = new WDEntier4();
         var_TYPEMSG.setValeur(0);
         KeyboardFunctions.setVisible(false);
         if(!this.mWD_Sai_Adrese_Email.opDiff("")) {
            return;
         }

         var_Url.setValeur(GWDPWo_Appels.instance.vWD_paraurlserveur.opPlus(new WDChaineOptionnelle("/")).opPlus("woa_lost_password.php"));
         GWDPWo_Appels.instance.vWD_tdatapost.setValeur(((WDObjet) new WDChaineU("utilemail=")).opPlus(GWDCPProceduresGlobales.fWD_synchro_Data_Encode(this.mWD_Sai_Adrese_Email)));
         var_i.setValeur(1);
         if(!NetworkHelper.sendHttpRequest(var_Url.getString(), "", new WDChaineU(""), GWDPWo_Appels.instance.vWD_tdatapost).getBoolean()) {
            return;
         }

         GWDPWo_Appels.instance.vWD_is_internet_connecte.setValeur(true);
         GWDPWo_Appels.instance.vWD_ch.setValeur(StringFunctions.convertText(NetworkHelper.getHttpInfo(2)));
         GWDPWo_Appels.instance.vWD_chlgn.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.instance.vWD_ch, var_i.getInt(), GWDPWo_Appels.instance.vWD_tsepligne));
         if(!(GWDPWo_Appels.instance.vWD_chlgn.opDiff("\u0004") & GWDPWo_Appels.instance.vWD_chlgn.opDiff(""))) {
            return;
         }

         var_ERREUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.instance.vWD_chlgn, 1, GWDPWo_Appels.instance.vWD_tsepchamp));
         if(var_ERREUR.opEgal(1, 0)) {
            var_TYPEMSG.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.instance.vWD_chlgn, 2, GWDPWo_Appels.instance.vWD_tsepchamp));
            if(var_TYPEMSG.opEgal(1, 0)) {
               WindowBridge.setCurrentLabel("Notification");
               String[] var_tsAttributs = new String[0];
               WDContexte var_contexteEncours = app.context.ContextFactory.create(MessageBoxFunctions.contextNames[3], 36);

               try {
                  app.ui.message.MessageBoxManager.getInstance().showDialog(0, "Un email vous a été adressé avec les informations relatives à votre compte.", var_tsAttributs, 0);
               } finally {
                  var_contexteEncours.x();
               }

               this.mWD_Sai_Adrese_Email.setValeur("");
               WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
            } else if(var_TYPEMSG.opEgal(2, 0)) {
               WindowBridge.setCurrentLabel("Erreur");
               MessageBoxFunctions.error("L\'adresse email ne doit pas être vide.");
            } else if(var_TYPEMSG.opEgal(3, 0)) {
               WindowBridge.setCurrentLabel("Erreur");
               MessageBoxFunctions.error(((WDObjet) new WDChaineU("L\'adresse email ")).opPlus(this.mWD_Sai_Adrese_Email).opPlus(" n\'a pas  été reconnue.").getString());
            } else if(var_TYPEMSG.opEgal(4, 0)) {
               WindowBridge.setCurrentLabel("Erreur");
               MessageBoxFunctions.error("Echec d\'envoi de l\'email, veuillez essayer ultérieurement.");
            } else if(var_TYPEMSG.opEgal(5, 0)) {
               WindowBridge.setCurrentLabel("Erreur");
               MessageBoxFunctions.error("Téléphone non autorisé pour ce compte.");
            }
         } else {
            WindowBridge.setCurrentLabel("Erreur");
            MessageBoxFunctions.error("Erreur d\'accès au serveur. Vérifiez vos paramètres de connexion.");
         }
      } finally {
         finExecProcLocale();
      }

   }

   public void fWD_controle_Saisie() {
      this.fWD_controle_Saisie(new WDEntier4(0));
   }

   public void fWD_controle_Saisie(WDObjet var_var_TypeUtilisateur) {
      initExecProcLocale("Controle_Saisie");

      try {
         WDChaineU var_MsgErreur = new WDChaineU();
         WDObjet var_TypeUtilisateur = WDParametre.traiterParametre(var_var_TypeUtilisateur, 1, false, 8);
         var_MsgErreur.setValeur("");
         this.mWD_Sai_Identifiant.setValeur(StringFunctions.denormalizeText(this.mWD_Sai_Identifiant));
         if(this.mWD_Sai_Identifiant.opEgal("", 0)) {
            var_MsgErreur.setValeur(((WDObjet) var_MsgErreur).opPlus("Le champ \"Identifiant\" ne doit pas être vide.\r\n"));
         }

         this.mWD_Sai_Password.setValeur(StringFunctions.denormalizeText(this.mWD_Sai_Password));
         if(this.mWD_Sai_Password.opEgal("", 0)) {
            var_MsgErreur.setValeur(((WDObjet) var_MsgErreur).opPlus("Le champ \"Mot de passe\" ne doit pas être vide.\r\n"));
         }

         if(var_MsgErreur.opDiff("")) {
            WindowBridge.setCurrentLabel("Erreur");
            MessageBoxFunctions.error(var_MsgErreur.getString());
         } else {
            KeyboardFunctions.setVisible(false);
            GWDCPProceduresGlobales.fWD_affiche_Attente_Chargement(new WDChaineU("Authentification en cours..."));
            if(var_TypeUtilisateur.opEgal(1, 0)) {
               this.fWD_site_Salarie_Authentification(this.mWD_Sai_Identifiant, this.mWD_Sai_Password);
            } else if(var_TypeUtilisateur.opEgal(2, 0)) {
               this.fWD_site_Inspecteur_Authentification(this.mWD_Sai_Identifiant, this.mWD_Sai_Password);
            }
         }
      } finally {
         finExecProcLocale();
      }

   }

   public void fWD_site_Inspecteur_Authentification(WDObjet var_var_operLogWeb, WDObjet var_var_operPassWeb) {
      if(WDProcExecutorUIThread.c == null) {
         WDProcExecutorUIThread.c = new WDProcExecutorUIThread();
      }

      WDProcExecutorUIThread.c.schedule("Site_Inspecteur_Authentification", 1, 0L, 0, 1, var_var_operLogWeb, var_var_operPassWeb);
   }

   public void fWD_site_Inspecteur_Authentification() {
      this.fWD_site_Inspecteur_Authentification(new WDChaineU(""), new WDChaineU(""));
   }

   public void fWD_site_Inspecteur_Authentification(WDObjet var_operLogWeb) {
      this.fWD_site_Inspecteur_Authentification(var_operLogWeb, new WDChaineU(""));
   }

   public void fWD_site_Inspecteur_Authentification_autoWX(WDObjet var_var_operLogWeb_auto, WDObjet var_var_operPassWeb_auto) {
      initExecProcLocale("Site_Inspecteur_Authentification");

      try {
         WDChaine var_Url = new WDChaineU();
         WDChaine var_oper = new WDChaineU();
         WDChaine var_codeinspecteur = new WDChaineU();
         WDChaineU var_REGLCODE = new WDChaineU();
         WDChaine var_REGLVALEUR = new WDChaineU();
         WDChaine var_Nom = new WDChaineU();
         WDChaine var_EMAIL = new WDChaineU();
         WDChaine var_NIVDROITWEB = new WDChaineU();
         WDChaineU var_IDSYNCHRO = new WDChaineU();
         WDChaineU var_MSGERREUR = new WDChaineU();
         WDSourceDonnees var_mareq = new WDSourceDonnees();
         WDEntier4 var_TYPE = new WDEntier4();
         WDEntier4 var_i = new WDEntier4();
         WDEntier4 var_ERREUR = new WDEntier4();
         WDEntier4 var_ValideWeb = new WDEntier4();
         WDEntier4 var_ParaSyncReglage = new WDEntier4();
         WDEntier4 var_ModeDelete = new WDEntier4();
         WDEntier8 var_IDWEB = new WDEntier8();
         WDEntier8 var_REF_SERVEUR = new WDEntier8();
         WDBooleen var_ReponseAfaire = new WDBooleen();
         WDBooleen var_NEWWORD = new WDBooleen();
         WDBooleen var_Erreur = new WDBooleen();
         WDVarNonAllouee var_T0 = WDVarNonAllouee.ref;
         WDVarNonAllouee var_VAR1 = WDVarNonAllouee.ref;
         WDObjet var_operLogWeb = WDParametre.traiterParametre(var_var_operLogWeb_auto, 1, true, 16);
         WDObjet var_operPassWeb = WDParametre.traiterParametre(var_var_operPassWeb_auto, 2, true, 16);
         var_mareq.setNomSource("mareq");
         var_ModeDelete.setValeur(0);
         var_Erreur.setValeur(false);
         fr.pcsoft.wdjava.core.poo.WDStructure var_cdata_services = new GWDCdata_services();
         fr.pcsoft.wdjava.core.poo.WDStructure var_cdata_classements = new GWDCdata_classements();
         WDObjet var_exec = var_mareq;
         GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur(0);
         GWDPWo_Appels.getInstance().vWD_gutilisateur_loggue.setValeur(false);
         GWDPWo_Appels.getInstance().vWD_mon_opernom.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur(0);
         GWDPWo_Appels.getInstance().vWD_mon_operidsynchro.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_opercodeinspecteur.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_opercodesalarie.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_opernivdroitweb.setValeur("");
         CollectionHelper.clear(GWDPWo_Appels.getInstance().vWD_tbl_services);
         CollectionHelper.clear(GWDPWo_Appels.getInstance().vWD_tbl_classements);
         if(var_operLogWeb.opDiff("") & var_operPassWeb.opDiff("")) {
            if(HfQuery.getCount(HfQuery.getConnection("oper")).opEgal(0, 0)) {
               GWDPWo_Appels.getInstance().vWD_is_internet_connecte.setValeur(true);
            }

            if(GWDPWo_Appels.getInstance().vWD_is_internet_connecte.opEgal(true, 0)) {
               var_Url.setValeur(GWDPWo_Appels.getInstance().vWD_paraurlserveur.opPlus(new WDChaineOptionnelle("/")).opPlus("woa_inspecteur_authentification.php"));
               GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operLogWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
               GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operPassWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
               GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur(((WDObjet) new WDChaineU("log=")).opPlus(GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr));
               GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur(GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus(((WDObjet) new WDChaineU("&pass=")).opPlus(GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr)));
               GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur(GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus("&ret=1"));
               var_i.setValeur(1);
               if(NetworkHelper.sendHttpRequest(var_Url.getString(), "", new WDChaineU(""), GWDPWo_Appels.getInstance().vWD_tdatapost).getBoolean()) {
                  GWDPWo_Appels.getInstance().vWD_is_internet_connecte.setValeur(true);
                  GWDPWo_Appels.getInstance().vWD_ch.setValeur(StringFunctions.convertText(NetworkHelper.getHttpInfo(2)));
                  GWDPWo_Appels.getInstance().vWD_chlgn.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_ch, var_i.getInt(), GWDPWo_Appels.getInstance().vWD_tsepligne));

                  while(GWDPWo_Appels.getInstance().vWD_chlgn.opDiff("\u0004") & GWDPWo_Appels.getInstance().vWD_chlgn.opDiff("")) {
                     var_ERREUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 1, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                     if(var_ERREUR.opEgal(1, 0)) {
                        var_TYPE.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 2, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                        if(var_TYPE.opEgal(0, 0)) {
                           var_ValideWeb.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                           WindowBridge.setCurrentLabel("Erreur");
                           MessageBoxFunctions.error("Licence Wo Alertes Incorrecte\r\nContactez Editions Exemple");
                           var_Erreur.setValeur(true);
                        }

                        if(var_TYPE.opEgal(1, 0)) {
                           var_ValideWeb.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_IDWEB.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_IDSYNCHRO.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 5, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_codeinspecteur.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 6, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_Nom.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 7, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_EMAIL.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 8, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_NIVDROITWEB.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 9, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_oper.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 10, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           if(var_IDWEB.opDiff(0) && var_IDSYNCHRO.opDiff("")) {
                              HfQuery.updateRecord(HfQuery.getConnection("oper"), HfQuery.openSession("idsynchro"), var_IDSYNCHRO, 524288L);
                              if(!HfQuery.isFound(HfQuery.getConnection("oper")).getBoolean()) {
                                 HfQuery.clear(HfQuery.getConnection("oper"));
                                 var_NEWWORD.setValeur(true);
                              }

                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("idweb").setValeur(var_IDWEB);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("oper").setValeur(var_oper);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("nom").setValeur(var_Nom);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("logweb").setValeur(var_operLogWeb);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("mpassweb").setValeur(var_operPassWeb);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("email").setValeur(var_EMAIL);
                              if(var_ValideWeb.opEgal(1, 0)) {
                                 HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("bvalidweb").setValeur(1);
                              }

                              if(var_ValideWeb.opEgal(3, 0)) {
                                 HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("bvalidweb").setValeur(0);
                              }

                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("nivdroitweb").setValeur(var_NIVDROITWEB);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("idsynchro").setValeur(var_IDSYNCHRO);
                              HfQuery.getConnection("oper").getRubriqueSansCasseNiAccent("codeinsp").setValeur(var_codeinspecteur);
                              if(var_NEWWORD.opEgal(true, 0)) {
                                 HfQuery.close(HfQuery.getConnection("oper"));
                              } else {
                                 HfQuery.seekTo(HfQuery.getConnection("oper"), 0L);
                              }
                           }

                           if(var_ValideWeb.opEgal(1, 0)) {
                              GWDPWo_Appels.getInstance().vWD_mon_opernom.setValeur(var_Nom);
                              GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur(var_operLogWeb);
                              GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur(var_operPassWeb);
                              GWDPWo_Appels.getInstance().vWD_mon_operidsynchro.setValeur(var_IDSYNCHRO);
                              GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur(var_IDWEB);
                              GWDPWo_Appels.getInstance().vWD_mon_opercodeinspecteur.setValeur(var_codeinspecteur);
                              GWDPWo_Appels.getInstance().vWD_mon_opernivdroitweb.setValeur(var_NIVDROITWEB);
                              GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur(2);
                              var_ReponseAfaire.setValeur(true);
                           } else if(var_ValideWeb.opEgal(2, 0)) {
                              GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                              WindowBridge.setCurrentLabel("Erreur");
                              MessageBoxFunctions.error(((WDObjet) new WDChaineU("Identifiant ou mot de passe incorrect.")).opPlus(var_MSGERREUR).getString());
                              var_Erreur.setValeur(true);
                           } else if(var_ValideWeb.opEgal(3, 0)) {
                              GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                              WindowBridge.setCurrentLabel("Erreur");
                              MessageBoxFunctions.error(((WDObjet) new WDChaineU("Ce compte est désactivé.")).opPlus(var_MSGERREUR).getString());
                              var_Erreur.setValeur(true);
                           }
                        }

                        if(var_TYPE.opEgal(2, 0)) {
                           var_cdata_services.checkType(GWDCdata_services.class).mWD_seCODE.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_services.checkType(GWDCdata_services.class).mWD_seDESIGNATION.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_services.checkType(GWDCdata_services.class).mWD_seActif.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("SERVICE"), var_cdata_services.checkType(GWDCdata_services.class).mWD_seCODE, new WDChaineU(""), new WDReel(0)));
                           var_ModeDelete.setValeur(CollectionHelper.insertAt(GWDPWo_Appels.getInstance().vWD_tbl_services, 2, new WDObjet[]{new WDChaineU("seDESIGNATION"), var_cdata_services.checkType(GWDCdata_services.class).mWD_seDESIGNATION, new WDEntier4(1)}));
                           if(var_ModeDelete.opInfEgal(0)) {
                              CollectionHelper.indexOf(GWDPWo_Appels.getInstance().vWD_tbl_services, var_cdata_services);
                           }
                        }

                        if(var_TYPE.opEgal(3, 0)) {
                           var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clCODE.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clDESIGNATION.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clActif.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("CLASSEMENT"), var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clCODE, new WDChaineU(""), new WDReel(0)));
                           var_ModeDelete.setValeur(CollectionHelper.insertAt(GWDPWo_Appels.getInstance().vWD_tbl_classements, 2, new WDObjet[]{new WDChaineU("clDESIGNATION"), var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clDESIGNATION, new WDEntier4(1)}));
                           if(var_ModeDelete.opInfEgal(0)) {
                              CollectionHelper.indexOf(GWDPWo_Appels.getInstance().vWD_tbl_classements, var_cdata_classements);
                           }
                        }

                        if(var_TYPE.opEgal(4, 0)) {
                           var_REF_SERVEUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_ParaSyncReglage.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_REGLCODE.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 5, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_REGLVALEUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 6, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           boolean var_refServeurRenseignee = var_REF_SERVEUR.opDiff(0);
                           if(var_REGLCODE.opDiff("") & var_refServeurRenseignee) {
                              HfQuery.updateRecord(HfQuery.getConnection("reglages"), HfQuery.openSession("reglcode"), var_REGLCODE, 524288L);
                              if(HfQuery.isFound(HfQuery.getConnection("reglages")).getBoolean()) {
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglvaleur").setValeur(var_REGLVALEUR);
                                 HfQuery.seekTo(HfQuery.getConnection("reglages"));
                              } else {
                                 HfQuery.clear(HfQuery.getConnection("reglages"));
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglcode").setValeur(var_REGLCODE);
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglvaleur").setValeur(var_REGLVALEUR);
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglref_serveur").setValeur(var_REF_SERVEUR);
                                 HfQuery.close(HfQuery.getConnection("reglages"));
                              }

                              var_ReponseAfaire.setValeur(true);
                              GWDPWo_Appels.getInstance().vWD_parasyncreglage.setValeur(var_ParaSyncReglage);
                           }
                        }

                        var_i.opInc();
                        GWDPWo_Appels.getInstance().vWD_chlgn.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_ch, var_i.getInt(), GWDPWo_Appels.getInstance().vWD_tsepligne));
                     } else {
                        GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                        WindowBridge.setCurrentLabel("Erreur");
                        MessageBoxFunctions.error("Erreur d\'accès au serveur.");
                        var_Erreur.setValeur(true);
                        break;
                     }
                  }
               }
            }

            if(GWDPWo_Appels.getInstance().vWD_mon_idweb.opEgal(0, 0) & var_Erreur.opEgal(false, 0)) {
               var_Url.setValeur(((WDObjet) new WDChaineU("SELECT * FROM OPER WHERE bSupprimé=0 AND LOGWEB=\'")).opPlus(GWDCPProceduresGlobales.fWD_addslashes(var_operLogWeb)).opPlus("\' AND MPASSWEB=\'").opPlus(GWDCPProceduresGlobales.fWD_addslashes(var_operPassWeb)).opPlus("\' AND bVALIDWEB=1"));
               HfQuery.runQuery(var_exec, new WDEntier4(2), var_Url);
               HfQuery.isOpen(var_exec);
               if(!HfQuery.isOut(var_exec).getBoolean()) {
                  GWDPWo_Appels.getInstance().vWD_mon_opernom.setValeur(var_exec.get("NOM"));
                  GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur(var_operLogWeb);
                  GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur(var_operPassWeb);
                  GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operLogWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
                  GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operPassWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
                  GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur(var_exec.get("IDWEB"));
                  GWDPWo_Appels.getInstance().vWD_mon_opercodeinspecteur.setValeur(var_exec.get("CODEINSP"));
                  GWDPWo_Appels.getInstance().vWD_mon_opernivdroitweb.setValeur(var_exec.get("NIVDROITWEB"));
                  GWDPWo_Appels.getInstance().vWD_mon_operidsynchro.setValeur(var_exec.get("IDSYNCHRO"));
                  GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur(2);
               } else {
                  GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                  WindowBridge.setCurrentLabel("Erreur");
                  MessageBoxFunctions.error("Identifiant ou mot de passe incorrect.");
                  var_Erreur.setValeur(true);
               }

               HfQuery.free(var_exec);
            }
         }

         if(!GWDPWo_Appels.getInstance().vWD_mon_idweb.opDiff(0)) {
            GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_PLAN, 1);
            GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
         } else {
            if(var_ReponseAfaire.opEgal(true, 0)) {
               HfQuery.resetFilter(HfQuery.getConnection("parametres"));
               IWDParcours var_parcours = null;

               try {
                  var_parcours = WDParcoursFichier.pourTout(HfQuery.getConnection("parametres"), null, true);
                  while(((WDParcoursFichier)var_parcours).c()) {
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("parasyncreglage").setValeur(GWDPWo_Appels.getInstance().vWD_parasyncreglage);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paramemacces").setValeur(this.mWD_Int_memacces);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paraoperlogweb").setValeur(GWDPWo_Appels.getInstance().vWD_mon_operlogweb);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paraoperpassweb").setValeur(GWDPWo_Appels.getInstance().vWD_mon_operpassweb);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paraoperref").setValeur(GWDPWo_Appels.getInstance().vWD_mon_idweb);
                     HfQuery.seekTo(HfQuery.getConnection("parametres"), 0L);
                  }
               } finally {
                  if(var_parcours != null) {
                     ((WDParcoursFichier)var_parcours).a();
                  }

               }
            }

            GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("UTILISATEUR"), new WDChaineU("TYPE"), new WDChaineU(""), GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur);
            GWDPWo_Appels.getInstance().vWD_gutilisateur_loggue.setValeur(true);
            GWDPWo_Appels.getInstance().vWD_modeagencement.setValeur(LayoutFunctions.current());
            WindowBridge.showWindow(GWDPWo_Appels.getInstance().mWD_Main);
         }

         HourglassFunctions.setActive((new WDBooleen(false)).getInt());
      } finally {
         finExecProcLocale();
      }

   }

   public void fWD_site_Salarie_Authentification(WDObjet var_var_operLogWeb, WDObjet var_var_operPassWeb) {
      if(WDProcExecutorUIThread.c == null) {
         WDProcExecutorUIThread.c = new WDProcExecutorUIThread();
      }

      WDProcExecutorUIThread.c.schedule("Site_Salarie_Authentification", 1, 0L, 0, 1, var_var_operLogWeb, var_var_operPassWeb);
   }

   public void fWD_site_Salarie_Authentification() {
      this.fWD_site_Salarie_Authentification(new WDChaineU(""), new WDChaineU(""));
   }

   public void fWD_site_Salarie_Authentification(WDObjet var_operLogWeb) {
      this.fWD_site_Salarie_Authentification(var_operLogWeb, new WDChaineU(""));
   }

   public void fWD_site_Salarie_Authentification_autoWX(WDObjet var_var_operLogWeb_auto, WDObjet var_var_operPassWeb_auto) {
      initExecProcLocale("Site_Salarie_Authentification");

      try {
         WDChaine var_Url = new WDChaineU();
         WDChaine var_code = new WDChaineU();
         WDChaineU var_REGLCODE = new WDChaineU();
         WDChaine var_REGLVALEUR = new WDChaineU();
         WDChaine var_Nom = new WDChaineU();
         WDChaine var_Adrmail = new WDChaineU();
         WDChaine var_DroitsWeb = new WDChaineU();
         WDChaineU var_IDSYNCHRO = new WDChaineU();
         WDChaineU var_MSGERREUR = new WDChaineU();
         WDSourceDonnees var_mareq = new WDSourceDonnees();
         WDEntier4 var_TYPE = new WDEntier4();
         WDEntier4 var_i = new WDEntier4();
         WDEntier4 var_ERREUR = new WDEntier4();
         WDEntier4 var_ValideWeb = new WDEntier4();
         WDEntier4 var_ParaSyncReglage = new WDEntier4();
         WDEntier4 var_ModeDelete = new WDEntier4();
         WDEntier8 var_IDWEB = new WDEntier8();
         WDEntier8 var_REF_SERVEUR = new WDEntier8();
         WDBooleen var_ReponseAfaire = new WDBooleen();
         WDBooleen var_NEWWORD = new WDBooleen();
         WDBooleen var_Erreur = new WDBooleen();
         WDVarNonAllouee var_T0 = WDVarNonAllouee.ref;
         WDVarNonAllouee var_VAR1 = WDVarNonAllouee.ref;
         WDObjet var_operLogWeb = WDParametre.traiterParametre(var_var_operLogWeb_auto, 1, true, 16);
         WDObjet var_operPassWeb = WDParametre.traiterParametre(var_var_operPassWeb_auto, 2, true, 16);
         var_mareq.setNomSource("mareq");
         var_ModeDelete.setValeur(0);
         var_Erreur.setValeur(false);
         fr.pcsoft.wdjava.core.poo.WDStructure var_cdata_services = new GWDCdata_services();
         fr.pcsoft.wdjava.core.poo.WDStructure var_cdata_classements = new GWDCdata_classements();
         WDObjet var_exec = var_mareq;
         GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur(0);
         GWDPWo_Appels.getInstance().vWD_gutilisateur_loggue.setValeur(false);
         GWDPWo_Appels.getInstance().vWD_mon_opernom.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur(0);
         GWDPWo_Appels.getInstance().vWD_mon_operidsynchro.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_opercodeinspecteur.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_opercodesalarie.setValeur("");
         GWDPWo_Appels.getInstance().vWD_mon_opernivdroitweb.setValeur("");
         CollectionHelper.clear(GWDPWo_Appels.getInstance().vWD_tbl_services);
         CollectionHelper.clear(GWDPWo_Appels.getInstance().vWD_tbl_classements);
         if(var_operLogWeb.opDiff("") & var_operPassWeb.opDiff("")) {
            if(HfQuery.getCount(HfQuery.getConnection("contacts")).opEgal(0, 0)) {
               GWDPWo_Appels.getInstance().vWD_is_internet_connecte.setValeur(true);
            }

            if(GWDPWo_Appels.getInstance().vWD_is_internet_connecte.opEgal(true, 0)) {
               var_Url.setValeur(GWDPWo_Appels.getInstance().vWD_paraurlserveur.opPlus(new WDChaineOptionnelle("/")).opPlus("woa_salarie_authentification.php"));
               GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operLogWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
               GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operPassWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
               GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur(((WDObjet) new WDChaineU("log=")).opPlus(GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr));
               GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur(GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus(((WDObjet) new WDChaineU("&pass=")).opPlus(GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr)));
               GWDPWo_Appels.getInstance().vWD_tdatapost.setValeur(GWDPWo_Appels.getInstance().vWD_tdatapost.opPlus("&ret=1"));
               var_i.setValeur(1);
               if(NetworkHelper.sendHttpRequest(var_Url.getString(), "", new WDChaineU(""), GWDPWo_Appels.getInstance().vWD_tdatapost).getBoolean()) {
                  GWDPWo_Appels.getInstance().vWD_is_internet_connecte.setValeur(true);
                  GWDPWo_Appels.getInstance().vWD_ch.setValeur(StringFunctions.convertText(NetworkHelper.getHttpInfo(2)));
                  GWDPWo_Appels.getInstance().vWD_chlgn.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_ch, var_i.getInt(), GWDPWo_Appels.getInstance().vWD_tsepligne));

                  while(GWDPWo_Appels.getInstance().vWD_chlgn.opDiff("\u0004") & GWDPWo_Appels.getInstance().vWD_chlgn.opDiff("")) {
                     var_ERREUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 1, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                     if(var_ERREUR.opEgal(1, 0)) {
                        var_TYPE.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 2, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                        if(var_TYPE.opEgal(0, 0)) {
                           var_ValideWeb.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                           WindowBridge.setCurrentLabel("Erreur");
                           MessageBoxFunctions.error("Licence Wo Alertes Incorrecte\r\nContactez Editions Exemple");
                           var_Erreur.setValeur(true);
                        }

                        if(var_TYPE.opEgal(1, 0)) {
                           var_ValideWeb.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_IDWEB.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_IDSYNCHRO.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 5, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_code.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 6, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_Nom.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 7, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_Adrmail.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 8, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_DroitsWeb.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 9, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           if(var_IDWEB.opDiff(0) && var_IDSYNCHRO.opDiff("")) {
                              HfQuery.updateRecord(HfQuery.getConnection("contacts"), HfQuery.openSession("idsynchro"), var_IDSYNCHRO, 524288L);
                              if(!HfQuery.isFound(HfQuery.getConnection("contacts")).getBoolean()) {
                                 HfQuery.clear(HfQuery.getConnection("contacts"));
                                 var_NEWWORD.setValeur(true);
                              }

                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("idweb").setValeur(var_IDWEB);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("code").setValeur(var_code);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("nom").setValeur(var_Nom);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("logweb").setValeur(var_operLogWeb);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("mpassweb").setValeur(var_operPassWeb);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("cfd").setValeur(4);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("adrmail").setValeur(var_Adrmail);
                              if(var_ValideWeb.opEgal(1, 0)) {
                                 HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("bvalidweb").setValeur(1);
                              }

                              if(var_ValideWeb.opEgal(3, 0)) {
                                 HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("bvalidweb").setValeur(0);
                              }

                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("droitsweb").setValeur(var_DroitsWeb);
                              HfQuery.getConnection("contacts").getRubriqueSansCasseNiAccent("idsynchro").setValeur(var_IDSYNCHRO);
                              if(var_NEWWORD.opEgal(true, 0)) {
                                 HfQuery.close(HfQuery.getConnection("contacts"));
                              } else {
                                 HfQuery.seekTo(HfQuery.getConnection("contacts"), 0L);
                              }
                           }

                           if(var_ValideWeb.opEgal(1, 0)) {
                              GWDPWo_Appels.getInstance().vWD_mon_opernom.setValeur(var_Nom);
                              GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur(var_operLogWeb);
                              GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur(var_operPassWeb);
                              GWDPWo_Appels.getInstance().vWD_mon_operidsynchro.setValeur(var_IDSYNCHRO);
                              GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur(var_IDWEB);
                              GWDPWo_Appels.getInstance().vWD_mon_opercodesalarie.setValeur(var_code);
                              GWDPWo_Appels.getInstance().vWD_mon_opernivdroitweb.setValeur(var_DroitsWeb);
                              GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur(1);
                              var_ReponseAfaire.setValeur(true);
                           } else if(var_ValideWeb.opEgal(2, 0)) {
                              GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                              WindowBridge.setCurrentLabel("Erreur");
                              MessageBoxFunctions.error(((WDObjet) new WDChaineU("Identifiant ou mot de passe incorrect.")).opPlus(var_MSGERREUR).getString());
                              var_Erreur.setValeur(true);
                           } else if(var_ValideWeb.opEgal(3, 0)) {
                              GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                              WindowBridge.setCurrentLabel("Erreur");
                              MessageBoxFunctions.error(((WDObjet) new WDChaineU("Ce compte est désactivé.")).opPlus(var_MSGERREUR).getString());
                              var_Erreur.setValeur(true);
                           }
                        }

                        if(var_TYPE.opEgal(2, 0)) {
                           var_cdata_services.checkType(GWDCdata_services.class).mWD_seCODE.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_services.checkType(GWDCdata_services.class).mWD_seDESIGNATION.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_services.checkType(GWDCdata_services.class).mWD_seActif.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("SERVICE"), var_cdata_services.checkType(GWDCdata_services.class).mWD_seCODE, new WDChaineU(""), new WDReel(0)));
                           var_ModeDelete.setValeur(CollectionHelper.insertAt(GWDPWo_Appels.getInstance().vWD_tbl_services, 2, new WDObjet[]{new WDChaineU("seDESIGNATION"), var_cdata_services.checkType(GWDCdata_services.class).mWD_seDESIGNATION, new WDEntier4(1)}));
                           if(var_ModeDelete.opInfEgal(0)) {
                              CollectionHelper.indexOf(GWDPWo_Appels.getInstance().vWD_tbl_services, var_cdata_services);
                           }
                        }

                        if(var_TYPE.opEgal(3, 0)) {
                           var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clCODE.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clDESIGNATION.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Decode(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp)));
                           var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clActif.setValeur(GWDCPProceduresGlobales.fWD_pARAMN(new WDChaineU("CLASSEMENT"), var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clCODE, new WDChaineU(""), new WDReel(0)));
                           var_ModeDelete.setValeur(CollectionHelper.insertAt(GWDPWo_Appels.getInstance().vWD_tbl_classements, 2, new WDObjet[]{new WDChaineU("clDESIGNATION"), var_cdata_classements.checkType(GWDCdata_classements.class).mWD_clDESIGNATION, new WDEntier4(1)}));
                           if(var_ModeDelete.opInfEgal(0)) {
                              CollectionHelper.indexOf(GWDPWo_Appels.getInstance().vWD_tbl_classements, var_cdata_classements);
                           }
                        }

                        if(var_TYPE.opEgal(4, 0)) {
                           var_REF_SERVEUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 3, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_ParaSyncReglage.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 4, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_REGLCODE.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 5, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           var_REGLVALEUR.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_chlgn, 6, GWDPWo_Appels.getInstance().vWD_tsepchamp));
                           boolean var_refServeurRenseignee = var_REF_SERVEUR.opDiff(0);
                           if(var_REGLCODE.opDiff("") & var_refServeurRenseignee) {
                              HfQuery.updateRecord(HfQuery.getConnection("reglages"), HfQuery.openSession("reglcode"), var_REGLCODE, 524288L);
                              if(HfQuery.isFound(HfQuery.getConnection("reglages")).getBoolean()) {
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglvaleur").setValeur(var_REGLVALEUR);
                                 HfQuery.seekTo(HfQuery.getConnection("reglages"));
                              } else {
                                 HfQuery.clear(HfQuery.getConnection("reglages"));
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglcode").setValeur(var_REGLCODE);
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglvaleur").setValeur(var_REGLVALEUR);
                                 HfQuery.getConnection("reglages").getRubriqueSansCasseNiAccent("reglref_serveur").setValeur(var_REF_SERVEUR);
                                 HfQuery.close(HfQuery.getConnection("reglages"));
                              }

                              var_ReponseAfaire.setValeur(true);
                              GWDPWo_Appels.getInstance().vWD_parasyncreglage.setValeur(var_ParaSyncReglage);
                           }
                        }

                        var_i.opInc();
                        GWDPWo_Appels.getInstance().vWD_chlgn.setValeur(StringFunctions.applyWithValue(GWDPWo_Appels.getInstance().vWD_ch, var_i.getInt(), GWDPWo_Appels.getInstance().vWD_tsepligne));
                     } else {
                        GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                        WindowBridge.setCurrentLabel("Erreur");
                        MessageBoxFunctions.error("Erreur d\'accès au serveur.");
                        var_Erreur.setValeur(true);
                        break;
                     }
                  }
               }
            }

            if(GWDPWo_Appels.getInstance().vWD_mon_idweb.opEgal(0, 0) & var_Erreur.opEgal(false, 0)) {
               var_Url.setValeur(((WDObjet) new WDChaineU("SELECT * FROM CONTACTS WHERE CFD=4 AND bSupprimé=0 AND LOGWEB=\'")).opPlus(GWDCPProceduresGlobales.fWD_addslashes(var_operLogWeb)).opPlus("\' AND MPASSWEB=\'").opPlus(GWDCPProceduresGlobales.fWD_addslashes(var_operPassWeb)).opPlus("\' AND bVALIDWEB=1"));
               HfQuery.runQuery(var_exec, new WDEntier4(2), var_Url);
               HfQuery.isOpen(var_exec);
               if(!HfQuery.isOut(var_exec).getBoolean()) {
                  GWDPWo_Appels.getInstance().vWD_mon_opernom.setValeur(var_exec.get("NOM"));
                  GWDPWo_Appels.getInstance().vWD_mon_operlogweb.setValeur(var_operLogWeb);
                  GWDPWo_Appels.getInstance().vWD_mon_operpassweb.setValeur(var_operPassWeb);
                  GWDPWo_Appels.getInstance().vWD_mon_operlogweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operLogWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
                  GWDPWo_Appels.getInstance().vWD_mon_operpassweb_cr.setValeur(GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(var_operPassWeb, GWDPWo_Appels.getInstance().vWD_tpassweb));
                  GWDPWo_Appels.getInstance().vWD_mon_idweb.setValeur(var_exec.get("IDWEB"));
                  GWDPWo_Appels.getInstance().vWD_mon_opercodesalarie.setValeur(var_exec.get("CODE"));
                  GWDPWo_Appels.getInstance().vWD_mon_opernivdroitweb.setValeur(var_exec.get("DroitsWeb"));
                  GWDPWo_Appels.getInstance().vWD_mon_operidsynchro.setValeur(var_exec.get("IDSYNCHRO"));
                  GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur.setValeur(1);
               } else {
                  GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
                  WindowBridge.setCurrentLabel("Erreur");
                  MessageBoxFunctions.error("Identifiant ou mot de passe incorrect.");
                  var_Erreur.setValeur(true);
               }

               HfQuery.free(var_exec);
            }
         }

         if(!GWDPWo_Appels.getInstance().vWD_mon_idweb.opDiff(0)) {
            GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_PLAN, 1);
            GWDPWo_Appels.getInstance().mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
         } else {
            if(var_ReponseAfaire.opEgal(true, 0)) {
               HfQuery.resetFilter(HfQuery.getConnection("parametres"));
               IWDParcours var_parcours = null;

               try {
                  var_parcours = WDParcoursFichier.pourTout(HfQuery.getConnection("parametres"), null, true);
                  while(((WDParcoursFichier)var_parcours).c()) {
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("parasyncreglage").setValeur(GWDPWo_Appels.getInstance().vWD_parasyncreglage);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paramemacces").setValeur(this.mWD_Int_memacces);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paraoperlogweb").setValeur(GWDPWo_Appels.getInstance().vWD_mon_operlogweb);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paraoperpassweb").setValeur(GWDPWo_Appels.getInstance().vWD_mon_operpassweb);
                     HfQuery.getConnection("parametres").getRubriqueSansCasseNiAccent("paraoperref").setValeur(GWDPWo_Appels.getInstance().vWD_mon_idweb);
                     HfQuery.seekTo(HfQuery.getConnection("parametres"), 0L);
                  }
               } finally {
                  if(var_parcours != null) {
                     ((WDParcoursFichier)var_parcours).a();
                  }

               }
            }

            GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("UTILISATEUR"), new WDChaineU("TYPE"), new WDChaineU(""), GWDPWo_Appels.getInstance().vWD_mon_type_utilisateur);
            GWDPWo_Appels.getInstance().vWD_gutilisateur_loggue.setValeur(true);
            GWDPWo_Appels.getInstance().vWD_modeagencement.setValeur(LayoutFunctions.current());
            WindowBridge.showWindow(GWDPWo_Appels.getInstance().mWD_Main);
         }

         HourglassFunctions.setActive((new WDBooleen(false)).getInt());
      } finally {
         finExecProcLocale();
      }

   }

   @Override
   public WDProjet getProjet() {
      return GWDPWo_Appels.instance;
   }

   @Override
   public IWDEnsembleElement getEnsemble() {
      return GWDPWo_Appels.instance;
   }

   @Override
   public void init() {
      WDBooleen var_AuthentificationAuto = new WDBooleen();
      WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
      var_AuthentificationAuto.setValeur(false);
      if(GWDPWo_Appels.instance.vWD_paramemacces.opEgal(1, 0)) {
         if(GWDPWo_Appels.instance.vWD_mon_operlogweb.opDiff("")) {
            if(GWDPWo_Appels.instance.vWD_mon_operpassweb.opDiff("")) {
               this.mWD_Sai_Identifiant.setValeur(GWDPWo_Appels.instance.vWD_mon_operlogweb);
               this.mWD_Sai_Password.setValeur(GWDPWo_Appels.instance.vWD_mon_operpassweb);
               this.mWD_Int_memacces.setValeur(1);
               this.mWD_SEL_Type_Utilisateur.setValeur(GWDPWo_Appels.instance.vWD_mon_type_utilisateur);
               if(GWDPWo_Appels.instance.vWD_gdeconnection.opDiff(1)) {
                  var_AuthentificationAuto.setValeur(true);
                  ObjectDispatcher.dispatchCode(this.mWD_BTN_Valider, 18);
               }
            }
         }
      }

      if(var_AuthentificationAuto.opEgal(false, 0)) {
         boolean var_estSalarie = GWDPWo_Appels.instance.vWD_mon_type_utilisateur.opEgal(1, 0);
         if(var_estSalarie | GWDPWo_Appels.instance.vWD_mon_type_utilisateur.opEgal(2, 0)) {
            this.mWD_SEL_Type_Utilisateur.setValeur(GWDPWo_Appels.instance.vWD_mon_type_utilisateur);
         } else {
            this.mWD_SEL_Type_Utilisateur.setValeur(1);
         }

         GWDPWo_Appels.instance.mWD_FEN_Identification.setProp(EWDPropriete.PROP_VISIBLE, true);
      }

   }

   @Override
   public void initialiserObjet() {
      this.declarerAgencement(64, 360, 640, 720, 1280, 320, 0);
      this.declarerAgencement(64, 640, 360, 720, 1280, 320, 1);
      super.setQuid(2494410005060757139L);
      super.setChecksum("651737483");
      this.i_3 = "FEN_Identification";
      this.e_3 = 1;
      super.setBulle("");
      super.setMenuContextuel(null);
      super.setCurseurSouris(0);
      this.g0 = "";
      this.h0 = "";
      super.setCouleur(0);
      super.setCouleurFond(16053492);
      super.setPositionInitiale(0, 0);
      this.setAgencementEnEdition(0);
      this.appliquerAgencement(this.getIndexAgencement());
      super.setTitre("Identification");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(false);
      this.a1 = 3;
      this.r_2 = true;
      this.L1 = -1;
      super.setImageFond("", 1, 0, 1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      super.setCopieEcranAutorisee(true);
      this.activerEcoute();
      this.mWD_Groupe_Menu.j = "Groupe_Menu";
      this.mWD_Groupe_Menu.e_3 = 58;
      this.ajouter("Groupe_Menu", this.mWD_Groupe_Menu);
      this.mWD_Img_Logo1.initialiserObjet();
      this.t1.a("Img_Logo1", this.mWD_Img_Logo1);
      this.mWD_Lib_menu.initialiserObjet();
      this.t1.a("Lib_menu", this.mWD_Lib_menu);
      this.mWD_BTN_Fermer.initialiserObjet();
      this.t1.a("BTN_Fermer", this.mWD_BTN_Fermer);
      this.mWD_BTN_Parametres.initialiserObjet();
      this.t1.a("BTN_Parametres", this.mWD_BTN_Parametres);
      this.mWD_Libelle1.initialiserObjet();
      this.t1.a("Libellé1", this.mWD_Libelle1);
      this.mWD_Image_Photo_Internet.initialiserObjet();
      this.t1.a("Image_Photo_Internet", this.mWD_Image_Photo_Internet);
      this.mWD_Image_Photo_Internet_On.initialiserObjet();
      this.t1.a("Image_Photo_Internet_On", this.mWD_Image_Photo_Internet_On);
      this.mWD_Image_Photo_Internet_Off.initialiserObjet();
      this.t1.a("Image_Photo_Internet_Off", this.mWD_Image_Photo_Internet_Off);
      this.mWD_BTN_Valider1.initialiserObjet();
      this.t1.a("BTN_Valider1", this.mWD_BTN_Valider1);
      this.mWD_BTN_Fermer1.initialiserObjet();
      this.t1.a("BTN_Fermer1", this.mWD_BTN_Fermer1);
      this.mWD_Sai_Adrese_Email.initialiserObjet();
      this.t1.a("Sai_Adrese_Email", this.mWD_Sai_Adrese_Email);
      this.mWD_Libelle4.initialiserObjet();
      this.t1.a("Libellé4", this.mWD_Libelle4);
      this.mWD_IMG_SansNom1.initialiserObjet();
      this.t1.a("IMG_SansNom1", this.mWD_IMG_SansNom1);
      this.mWD_Libelle5.initialiserObjet();
      this.t1.a("Libellé5", this.mWD_Libelle5);
      this.mWD_Int_memacces.initialiserObjet();
      this.t1.a("Int_memacces", this.mWD_Int_memacces);
      this.mWD_BTN_Mot_De_Passe_Perdu.initialiserObjet();
      this.t1.a("BTN_Mot_De_Passe_Perdu", this.mWD_BTN_Mot_De_Passe_Perdu);
      this.mWD_Sai_Password.initialiserObjet();
      this.t1.a("Sai_Password", this.mWD_Sai_Password);
      this.mWD_Sai_Identifiant.initialiserObjet();
      this.t1.a("Sai_Identifiant", this.mWD_Sai_Identifiant);
      this.mWD_BTN_Valider.initialiserObjet();
      this.t1.a("BTN_Valider", this.mWD_BTN_Valider);
      this.mWD_SEL_Type_Utilisateur.initialiserObjet();
      this.t1.a("SEL_Type_Utilisateur", this.mWD_SEL_Type_Utilisateur);
      super.terminerInitialisation();
   }

   @Override
   public void appliquerAgencement(int var_pArg_) {
      switch(var_pArg_) {
      case 0:
         super.setTailleInitiale(360, 640);
         break;
      case 1:
         super.setTailleInitiale(640, 360);
      }

   }

   public void activerEcoute() {
   }

   @Override
   public void creerChamps() {
      this.mWD_Groupe_Menu = new WDGroupe();
      this.mWD_Img_Logo1 = new GWDImg_Logo1();
      this.mWD_Lib_menu = new GWDLib_menu();
      this.mWD_BTN_Fermer = new GWDBTN_Fermer();
      this.mWD_BTN_Parametres = new GWDBTN_Parametres();
      this.mWD_Libelle1 = new GWDLibelle1();
      this.mWD_Image_Photo_Internet = new GWDImage_Photo_Internet();
      this.mWD_Image_Photo_Internet_On = new GWDImage_Photo_Internet_On();
      this.mWD_Image_Photo_Internet_Off = new GWDImage_Photo_Internet_Off();
      this.mWD_BTN_Valider1 = new GWDBTN_Valider1();
      this.mWD_BTN_Fermer1 = new GWDBTN_Fermer1();
      this.mWD_Sai_Adrese_Email = new GWDSai_Adrese_Email();
      this.mWD_Libelle4 = new GWDLibelle4();
      this.mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
      this.mWD_Libelle5 = new GWDLibelle5();
      this.mWD_Int_memacces = new GWDInt_memacces();
      this.mWD_BTN_Mot_De_Passe_Perdu = new GWDBTN_Mot_De_Passe_Perdu();
      this.mWD_Sai_Password = new GWDSai_Password();
      this.mWD_Sai_Identifiant = new GWDSai_Identifiant();
      this.mWD_BTN_Valider = new GWDBTN_Valider();
      this.mWD_SEL_Type_Utilisateur = new GWDSEL_Type_Utilisateur();
   }

   @Override
   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   @Override
   public int getModeActionBar() {
      return 0;
   }

   @Override
   public int getModeBarreSysteme() {
      return 0;
   }

   @Override
   public boolean isMaximisee() {
      return true;
   }

   @Override
   public boolean isAvecBarreDeTitre() {
      return false;
   }

   @Override
   public String getNomGabarit() {
      return "$GABID:4BBB5F886658B142$";
   }

   @Override
   public boolean isUniteAffichageLogique() {
      return false;
   }

   @Override
   public boolean isGabaritSombre() {
      return false;
   }

   @Override
   public int getModeContexteHF() {
      return 1;
   }

   @Override
   public boolean isAvecAscenseurAuto() {
      return true;
   }

   @Override
   public boolean isIgnoreModeNuit() {
      return false;
   }

   public static class WDActiviteFenetre extends WDActivite {
      @Override
      public WDFenetre getFenetre() {
         return GWDPWo_Appels.instance.mWD_FEN_Identification;
      }
   }

   public class GWDBTN_Fermer1 extends WDBouton {
      @Override
      public void clicSurBoutonGauche() {
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3304364408389640945L);
         super.setChecksum("1079877629");
         this.i_3 = "BTN_Fermer1";
         this.e_3 = 4;
         super.setBulle("Retour");
         super.setLibelle("Retour");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(297, 5);
         super.setTailleInitiale(60, 75);
         super.setPlan(2);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(10);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         this.c1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\menu.png?E5", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Arial Narrow", -7.0D, 0), 0, 8421504);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleSurvol(16777215);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleEnfonce(16777215);
         this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         this.g1 = 2;
         super.setImageFond("", 1, 0, 1, 1);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_Mot_De_Passe_Perdu extends WDBouton {
      @Override
      public void clicSurBoutonGauche() {
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3304364657499177759L);
         super.setChecksum("1081311333");
         this.i_3 = "BTN_Mot_De_Passe_Perdu";
         this.e_3 = 4;
         super.setBulle("");
         super.setLibelle("Obtenir");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(16);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         this.c1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(0, this.creerPolice_GEN("Trebuchet MS", -7.0D, 0), 0, 8421504);
         this.creerPolice_GEN("Trebuchet MS", -7.0D, 0);
         super.setStyleLibelleSurvol(0);
         this.creerPolice_GEN("Trebuchet MS", -7.0D, 0);
         super.setStyleLibelleEnfonce(0);
         this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0D, 2.0D, 1, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0D, 2.0D, 1, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0D, 2.0D, 1, 1));
         super.setImageFond9Images(12, 12, 10, 10);
         super.setImageFond("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Neo_Light_Btn_Menu.png?E5_A1A6A1A6A1_3NP_10_10_12_12", 1, 0, 1, 6);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(254, 347);
            super.setTailleInitiale(71, 36);
            break;
         case 1:
            super.setPositionInitiale(439, 238);
            super.setTailleInitiale(67, 36);
            break;
         default:
            return;
         }
      }
   }

   public class GWDInt_memacces extends WDInterrupteur {
      public GWDInt_memacces_Option_0 mWD_Int_memacces_Option_0 = new GWDInt_memacces_Option_0();

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setRectCompPrincipal(0, 0, 220, 42);
         super.setQuid(2684379359427900291L);
         super.setChecksum("911741241");
         this.i_3 = "Int_memacces";
         this.e_3 = 5;
         super.setBulle("");
         super.setLibelle("Interrupteur");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = true;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setValeurInitiale("0");
         super.setPlan(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(15);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setNumTab(1);
         super.setLettreAppel(65535);
         this.r_2 = false;
         super.setParamOptions(false, 1, true, true, false);
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, this.creerPolice_GEN("Trebuchet MS", -9.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 1, 1));
         super.setParamAnimationChamp(18, 19, 300);
         super.setParamAnimationChamp(19, 20, 300);
         this.setImage("");
         super.setParamSaisieInvalide(false, "", "", true, false, false);
         super.setStyleLibelleErreurSaisieInvalide(2960685, this.creerPolice_GEN("Trebuchet MS", -9.0D, 0));
         super.setStylePictoErreurSaisieInvalide(8, 141);
         this.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
         this.activerEcoute();
         this.addOptions();
         super.terminerInitialisation();
      }

      public void addOptions() {
         super.ajouterOption(this.mWD_Int_memacces_Option_0);
         this.positionnerOptions();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(29, 344);
            super.setTailleInitiale(220, 42);
            break;
         case 1:
            super.setPositionInitiale(224, 235);
            super.setTailleInitiale(215, 42);
            break;
         default:
            return;
         }
      }

      public class GWDInt_memacces_Option_0 extends WDCaseACocher {
         @Override
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setLibelle("  Conserver les accès");
            this.setHauteurOption(0);
            this.i_3 = "";
            this.setStyleLibelleOption(2960685, GWDInt_memacces.this.creerPolice_GEN("MS Shell Dlg", -9.0D, 0));
         }
      }
   }

   public class GWDImage_Photo_Internet extends WDChampImage {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3227664899481507136L);
         super.setChecksum("945986464");
         this.i_3 = "Image_Photo_Internet";
         this.e_3 = 8;
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(4, 90);
         super.setTailleInitiale(24, 24);
         this.e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\antenne2.png";
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(6);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         this.f1 = 1;
         super.setParamImage(327686, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(false);
         this.D0 = false;
         super.setChargementEnTacheDeFond(true);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(6049092, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   public class GWDImage_Photo_Internet_On extends WDChampImage {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3227665140000453280L);
         super.setChecksum("946764088");
         this.i_3 = "Image_Photo_Internet_On";
         this.e_3 = 8;
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(462, 701);
         super.setTailleInitiale(32, 32);
         this.e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\antenne2.png";
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(7);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
         this.f1 = 1;
         super.setParamImage(327688, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(false);
         this.D0 = false;
         super.setChargementEnTacheDeFond(true);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(6049092, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   public class GWDImage_Photo_Internet_Off extends WDChampImage {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3227665140000715440L);
         super.setChecksum("947026248");
         this.i_3 = "Image_Photo_Internet_Off";
         this.e_3 = 8;
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(511, 701);
         super.setTailleInitiale(32, 32);
         this.e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\antenne3.png";
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(8);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
         this.f1 = 1;
         super.setParamImage(327688, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(false);
         this.D0 = false;
         super.setChargementEnTacheDeFond(true);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(6049092, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   public class GWDImg_Logo1 extends WDChampImage {
      @Override
      public void clicSurBoutonGauche() {
         BrowserFunctions.openUrl(GWDPWo_Appels.instance.vWD_gchurlsite.getString());
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(2496555053458625730L);
         super.setChecksum("641805978");
         this.i_3 = "Img_Logo1";
         this.e_3 = 30001;
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(0, 576);
         super.setTailleInitiale(360, 63);
         this.e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\logo_ace .png";
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
         this.f1 = 1;
         super.setParamImage(2, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         this.D0 = false;
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, 16777215, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }

   public class GWDLibelle1 extends WDLibelle {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(2707742242131631963L);
         super.setChecksum("992426476");
         this.i_3 = "Libellé1";
         this.e_3 = 3;
         super.setBulle("");
         this.setTypeSaisie(0);
         WDObjet var_ModeExRef = new WDChaineU("0");
         this.T0.a(var_ModeExRef.getString());
         super.setLibelle("Wo Alertes");
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setPlan(0);
         app.ui.utils.CellColors.setHorizontalAlignment(this.Y0, 0);
         app.ui.utils.CellColors.setVerticalAlignment(this.Y0, 0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setEllipse(0);
         this.H0 = 0;
         this.J0 = 0;
         this.f0 = true;
         super.setStyleLibelle(7818016, this.creerPolice_GEN("Roboto Thin", -15.0D, 0), 3, 0, 8421504, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         super.setMiseABlancSiZero(true);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(53, 90);
            super.setTailleInitiale(256, 52);
            break;
         case 1:
            super.setPositionInitiale(58, 84);
            super.setTailleInitiale(256, 37);
            break;
         default:
            return;
         }
      }
   }

   public class GWDIMG_SansNom1 extends WDChampImage {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3304482146120863865L);
         super.setChecksum("872644538");
         this.i_3 = "IMG_SansNom1";
         this.e_3 = 30001;
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setTailleInitiale(103, 118);
         this.e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\IMG-Chargement-01.svg";
         super.setPlan(3);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(13);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         this.f1 = 1;
         super.setParamImage(2097158, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         this.D0 = false;
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 12, false, 75, true, false);
         super.setAnimationInitiale(true);
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(0, this.creerPolice_GEN("MS Shell Dlg", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(129, 216);
            break;
         case 1:
            super.setPositionInitiale(273, 180);
            break;
         default:
            return;
         }
      }
   }

   public class GWDLibelle4 extends WDLibelle {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3304365370468240396L);
         super.setChecksum("1085802544");
         this.i_3 = "Libellé4";
         this.e_3 = 3;
         super.setBulle("");
         this.setTypeSaisie(0);
         WDObjet var_ModeExRef = new WDChaineU("0");
         this.T0.a(var_ModeExRef.getString());
         super.setLibelle("Veuillez renseigner votre adresse email.\r\nVous recevrez sur cette adresse vos informations de connexion.");
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(7, 152);
         super.setTailleInitiale(346, 76);
         super.setPlan(2);
         app.ui.utils.CellColors.setHorizontalAlignment(this.Y0, 1);
         app.ui.utils.CellColors.setVerticalAlignment(this.Y0, 0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(12);
         super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
         super.setEllipse(0);
         this.H0 = 0;
         this.J0 = 0;
         this.f0 = true;
         super.setStyleLibelle(0, this.creerPolice_GEN("Trebuchet MS", -8.0D, 2), 3, 0, 8421504, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         super.setMiseABlancSiZero(true);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   public class GWDLibelle5 extends WDLibelle {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3304747411800324290L);
         super.setChecksum("782028893");
         this.i_3 = "Libellé5";
         this.e_3 = 3;
         super.setBulle("");
         this.setTypeSaisie(0);
         WDObjet var_ModeExRef = new WDChaineU("0");
         this.T0.a(var_ModeExRef.getString());
         super.setLibelle("Veuillez patienter...\r\nIdentification en cours");
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setTailleInitiale(346, 76);
         super.setPlan(3);
         app.ui.utils.CellColors.setHorizontalAlignment(this.Y0, 1);
         app.ui.utils.CellColors.setVerticalAlignment(this.Y0, 1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(14);
         super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
         super.setEllipse(0);
         this.H0 = 0;
         this.J0 = 0;
         this.f0 = true;
         super.setStyleLibelle(0, this.creerPolice_GEN("Trebuchet MS", -8.0D, 2), 3, 0, 8421504, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         super.setMiseABlancSiZero(true);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(7, 132);
            break;
         case 1:
            super.setPositionInitiale(7, 120);
            break;
         default:
         }
      }
   }

   public class GWDLib_menu extends WDLibelle {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(2684371740128911280L);
         super.setChecksum("884732648");
         this.i_3 = "Lib_menu";
         this.e_3 = 3;
         super.setBulle("");
         this.setTypeSaisie(0);
         WDObjet var_ModeExRef = new WDChaineU("0");
         this.T0.a(var_ModeExRef.getString());
         super.setLibelle("");
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(0, 0);
         super.setTailleInitiale(360, 83);
         super.setPlan(0);
         app.ui.utils.CellColors.setHorizontalAlignment(this.Y0, 1);
         app.ui.utils.CellColors.setVerticalAlignment(this.Y0, 1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
         super.setEllipse(0);
         this.H0 = 0;
         this.J0 = 0;
         this.f0 = true;
         super.setStyleLibelle(16777215, this.creerPolice_GEN("Trebuchet MS", -8.0D, 1), 3, 0, 8421504, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 7818016, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         super.setMiseABlancSiZero(true);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   public class GWDSEL_Type_Utilisateur extends WDSelecteur {
      public GWDSEL_Type_Utilisateur_Option_0 mWD_SEL_Type_Utilisateur_Option_0 = new GWDSEL_Type_Utilisateur_Option_0();
      public GWDSEL_Type_Utilisateur_Option_1 mWD_SEL_Type_Utilisateur_Option_1 = new GWDSEL_Type_Utilisateur_Option_1();

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setRectCompPrincipal(0, 0, 249, 74);
         super.setQuid(2317752369482863973L);
         super.setChecksum("612560789");
         this.i_3 = "SEL_Type_Utilisateur";
         this.e_3 = 6;
         super.setBulle("");
         super.setLibelle("Salarié");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = true;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setValeurInitiale("1");
         super.setPlan(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(20);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setNumTab(2);
         super.setLettreAppel(65535);
         this.r_2 = false;
         super.setParamOptions(false, 1, true, true, false);
         this.o1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setPresenceLibelle(false);
         super.setStyleLibelle(-201326592, this.creerPolice_GEN("MS Shell Dlg", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1));
         super.setParamAnimationChamp(18, 19, 300);
         super.setParamAnimationChamp(19, 20, 300);
         this.setImage("");
         super.setParamSaisieInvalide(false, "", "", true, false, false);
         super.setStyleLibelleErreurSaisieInvalide(-201326592, this.creerPolice_GEN("MS Shell Dlg", -11.0D, 0));
         super.setStylePictoErreurSaisieInvalide(8, 141);
         this.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
         this.activerEcoute();
         this.addOptions();
         super.terminerInitialisation();
      }

      public void addOptions() {
         super.ajouterOption(this.mWD_SEL_Type_Utilisateur_Option_0);
         super.ajouterOption(this.mWD_SEL_Type_Utilisateur_Option_1);
         this.positionnerOptions();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(34, 136);
            super.setTailleInitiale(249, 74);
            break;
         case 1:
            super.setPositionInitiale(10, 124);
            super.setTailleInitiale(200, 79);
            break;
         default:
         }
      }

      public class GWDSEL_Type_Utilisateur_Option_0 extends WDBoutonRadio {
         @Override
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setLibelle("Accès salarié");
            this.setHauteurOption(0);
            super.setValeurRenvoyee(new WDChaineU(""));
            this.i_3 = "";
            this.setStyleLibelleOption(-201326592, GWDSEL_Type_Utilisateur.this.creerPolice_GEN("MS Shell Dlg", -9.0D, 0));
         }
      }

      public class GWDSEL_Type_Utilisateur_Option_1 extends WDBoutonRadio {
         @Override
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setLibelle("Accès inspecteur");
            this.setHauteurOption(0);
            super.setValeurRenvoyee(new WDChaineU(""));
            this.i_3 = "";
            this.setStyleLibelleOption(-201326592, GWDSEL_Type_Utilisateur.this.creerPolice_GEN("MS Shell Dlg", -9.0D, 0));
         }
      }
   }

   public class GWDSai_Adrese_Email extends WDChampSaisieSimple {
      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setRectCompPrincipal(1, 2, 279, 40);
         super.setQuid(3304365005393510404L);
         super.setChecksum("1083292171");
         this.i_3 = "Sai_Adrese_Email";
         this.e_3 = 20001;
         super.setBulle("");
         super.setLibelle("Adresse email");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.Y0 = 0;
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setTailleInitiale(280, 44);
         super.setValeurInitiale("");
         super.setPlan(2);
         app.ui.utils.CellColors.setHorizontalAlignment(this.V0, 0);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(11);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setEllipse(0);
         this.V0.setHint("Adresse email");
         super.setNumTab(-1);
         super.setEffacementAutomatique(true);
         this.Z0 = false;
         super.setLettreAppel(65535);
         this.r_2 = false;
         this.k1 = true;
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(0, "");
         super.setRetraitGauche(2);
         this.j1 = true;
         super.setVerifieOrthographe(true);
         this.H0 = 0;
         this.J0 = 0;
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 16777215, 2.0D, 2.0D, 1, 1));
         super.setStyleSaisie(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0));
         WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0D, 4.0D, 1, 1);
         super.setParamSaisieInvalide(false, "", "", true, false, false, true);
         super.setStyleLibelleErreurSaisieInvalide(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0));
         super.setStylePictoErreurSaisieInvalide(21, 141);
         this.getInputValidator();
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(41, 243);
            break;
         case 1:
            super.setPositionInitiale(181, 236);
            break;
         default:
            return;
         }
      }
   }

   public class GWDSai_Identifiant extends WDChampSaisieSimple {
      @Override
      public void modification() {
         GWDPWo_Appels.instance.vWD_mon_opercodeinspecteur.setValeur("");
         GWDPWo_Appels.instance.vWD_mon_idweb.setValeur(0);
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setRectCompPrincipal(1, 2, 290, 40);
         super.setQuid(2494410108141241872L);
         super.setChecksum("646248039");
         this.i_3 = "Sai_Identifiant";
         this.e_3 = 20001;
         super.setBulle("");
         super.setLibelle("Identifiant");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.Y0 = 0;
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setValeurInitiale("");
         super.setPlan(1);
         app.ui.utils.CellColors.setHorizontalAlignment(this.V0, 0);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(18);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setEllipse(0);
         this.V0.setHint("Identifiant");
         super.setNumTab(-1);
         super.setEffacementAutomatique(true);
         this.Z0 = false;
         super.setLettreAppel(65535);
         this.r_2 = false;
         this.k1 = true;
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(0, "");
         super.setRetraitGauche(2);
         this.j1 = true;
         super.setVerifieOrthographe(true);
         this.H0 = 0;
         this.J0 = 0;
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 16777215, 2.0D, 2.0D, 1, 1));
         super.setStyleSaisie(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0));
         WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0D, 4.0D, 1, 1);
         super.setParamSaisieInvalide(false, "", "", true, false, false, true);
         super.setStyleLibelleErreurSaisieInvalide(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0));
         super.setStylePictoErreurSaisieInvalide(21, 141);
         this.getInputValidator();
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(34, 226);
            super.setTailleInitiale(291, 44);
            break;
         case 1:
            super.setPositionInitiale(229, 122);
            super.setTailleInitiale(275, 44);
            break;
         default:
            return;
         }
      }
   }

   public class GWDSai_Password extends WDChampSaisieSimple {
      @Override
      public void modification() {
         GWDPWo_Appels.instance.vWD_mon_opercodeinspecteur.setValeur("");
         GWDPWo_Appels.instance.vWD_mon_idweb.setValeur(0);
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setRectCompPrincipal(1, 2, 290, 40);
         super.setQuid(2494410533343954659L);
         super.setChecksum("647198708");
         this.i_3 = "Sai_Password";
         this.e_3 = 20001;
         super.setBulle("");
         super.setLibelle("Mot de passe");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.Y0 = 0;
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         this.appliquerAgencement(GWDFFEN_Identification.this.getIndexAgencement());
         super.setValeurInitiale("");
         super.setPlan(1);
         app.ui.utils.CellColors.setHorizontalAlignment(this.V0, 0);
         super.setMotDePasse(true);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(17);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
         super.setEllipse(0);
         this.V0.setHint("Mot de passe");
         super.setNumTab(-1);
         super.setEffacementAutomatique(true);
         this.Z0 = false;
         super.setLettreAppel(65535);
         this.r_2 = false;
         this.k1 = true;
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(0, "");
         super.setRetraitGauche(2);
         this.j1 = true;
         super.setVerifieOrthographe(true);
         this.H0 = 0;
         this.J0 = 0;
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 16777215, 2.0D, 2.0D, 1, 1));
         super.setStyleSaisie(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0));
         WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0D, 4.0D, 1, 1);
         super.setParamSaisieInvalide(false, "", "", true, false, false, true);
         super.setStyleLibelleErreurSaisieInvalide(2960685, this.creerPolice_GEN("Trebuchet MS", -11.0D, 0));
         super.setStylePictoErreurSaisieInvalide(21, 141);
         this.getInputValidator();
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      @Override
      public void appliquerAgencement(int var_pArg_) {
         switch(var_pArg_) {
         case 0:
            super.setPositionInitiale(34, 280);
            super.setTailleInitiale(291, 44);
            break;
         case 1:
            super.setPositionInitiale(229, 177);
            super.setTailleInitiale(275, 44);
            break;
         default:
            return;
         }
      }
   }

   public class GWDBTN_Valider extends WDBouton {
      @Override
      public void clicSurBoutonGauche() {
         WDObjet var_ModeExRef = GWDFFEN_Identification.this.mWD_SEL_Type_Utilisateur;
         if(var_ModeExRef.opEgal(1, 0)) {
            GWDFFEN_Identification.this.fWD_controle_Saisie(new WDEntier4(1));
         } else if(var_ModeExRef.opEgal(2, 0)) {
            GWDFFEN_Identification.this.fWD_controle_Saisie(new WDEntier4(2));
         }

      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(2317751536253312808L);
         super.setChecksum("606663942");
         this.i_3 = "BTN_Valider";
         this.e_3 = 4;
         super.setBulle("Valider");
         super.setLibelle("Valider");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(227, 5);
         super.setTailleInitiale(60, 75);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(19);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         this.c1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01610.png?E5", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Arial Narrow", -7.0D, 0), 0, 8421504);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleSurvol(16777215);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleEnfonce(16777215);
         this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         this.g1 = 2;
         super.setImageFond("", 1, 0, 1, 1);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_Valider1 extends WDBouton {
      @Override
      public void clicSurBoutonGauche() {
         WDChaine var_ch = new WDChaineU();
         var_ch.setValeur("");
         WDObjet var_Sai_Adrese_Email = GWDFFEN_Identification.this.mWD_Sai_Adrese_Email;
         WDContexte var_contexteEncours = app.context.ContextFactory.create(StringFunctions.strings[9], false);

         verification: {
            WDBooleen var_b;
            try {
               try {
                  // makes the checked exception caught below reachable for the compiler
                  if(false) {
                     throw (app.regex.RegexException) null;
                  }

                  var_b = new WDBooleen(app.regex.RegexFunctions.matches(var_Sai_Adrese_Email.getString(), "[-.a-z0-9]+[@][-.a-z0-9]+[.][a-z]{2,4}", null));
               } catch (app.regex.RegexException var_erreur) {
                  WDErreurManager.a(var_erreur);
                  break verification;
               }
            } catch (Throwable var_t) {
               var_contexteEncours.x();
               throw var_t;
            }

            var_contexteEncours.x();
            if(!var_b.opEgal(true, 0)) {
               WindowBridge.setCurrentLabel("Erreur");
               MessageBoxFunctions.error("Merci de saisir une adresse email valide.");
            } else {
               GWDFFEN_Identification.this.fWD_envoi_Acces();
            }

            return;
         }

         // the check ended on an error and left no result to test
         throw null;
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(3304364408389509873L);
         super.setChecksum("1079746557");
         this.i_3 = "BTN_Valider1";
         this.e_3 = 4;
         super.setBulle("Valider");
         super.setLibelle("Valider");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(225, 5);
         super.setTailleInitiale(60, 75);
         super.setPlan(2);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(9);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         this.c1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01610.png?E5", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Arial Narrow", -7.0D, 0), 0, 8421504);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleSurvol(16777215);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleEnfonce(16777215);
         this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         this.g1 = 2;
         super.setImageFond("", 1, 0, 1, 1);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_Parametres extends WDBouton {
      @Override
      public void clicSurBoutonGauche() {
         WindowBridge.showWindow(GWDPWo_Appels.instance.mWD_FEN_Parametres_Societe);
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(2684408522334522639L);
         super.setChecksum("990430083");
         this.i_3 = "BTN_Parametres";
         this.e_3 = 4;
         super.setBulle("Paramètres");
         super.setLibelle("Paramètres");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(2, 5);
         super.setTailleInitiale(90, 75);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         this.c1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\outil.png?E5", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Arial Narrow", -7.0D, 0), 0, 8421504);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleSurvol(16777215);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleEnfonce(16777215);
         this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         this.g1 = 2;
         super.setImageFond("", 1, 0, 1, 1);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_Fermer extends WDBouton {
      public void activerEcoute() {
         super.activerEcouteurClic();
         this.x0_2 = true;
         this.activerEcouteurLongPress();
      }

      @Override
      public void clicSurBoutonGauche() {
         KeyboardFunctions.setVisible(false);
         GWDPWo_Appels.instance.vWD_gdeconnection.setValeur(0);
         WindowBridge.closeWindow(null, null);
      }

      @Override
      public WDObjet trtAffichageMenuContextuel() {
         super.trtAffichageMenuContextuel();
         if(GWDFFEN_Identification.this.mWD_Sai_Identifiant.opEgal("ace", 0)) {
            KeyboardFunctions.setVisible(false);
            GWDPWo_Appels.instance.vWD_quitprg.setValeur(true);
            ObjectDispatcher.deactivate();
         }

         return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_BTN_Fermer");
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Identification.this.getWDFenetreThis());
         super.setQuid(2494783916374035678L);
         super.setChecksum("695489727");
         this.i_3 = "BTN_Fermer";
         this.e_3 = 4;
         super.setBulle("Fermer");
         super.setLibelle("Fermer");
         super.setMenuContextuelSysteme();
         this.g0 = "";
         this.h0 = "";
         super.setCurseurSouris(0);
         this.z_2 = false;
         this.p_2 = 0;
         this.setEtat(0);
         super.setPositionInitiale(295, 5);
         super.setTailleInitiale(60, 75);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(-1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         this.c1 = false;
         this.H0 = 0;
         this.J0 = 0;
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01620.png?E5", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Arial Narrow", -7.0D, 0), 0, 8421504);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleSurvol(16777215);
         this.creerPolice_GEN("Arial Narrow", -7.0D, 0);
         super.setStyleLibelleEnfonce(16777215);
         this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
         this.g1 = 2;
         super.setImageFond("", 1, 0, 1, 1);
         this.activerEcoute();
         super.terminerInitialisation();
      }
   }
}
