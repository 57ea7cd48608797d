package fr.prisalor.woappels.wdgen;

import app.bridge.StringFunctions;
import app.bridge.MessageBoxFunctions;
import app.bridge.KeyboardFunctions;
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
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Parametres_Societe extends WDFenetre
{

	/**
	 * <p>
	 * Gestion du bouton "BTN_Configuration_QRCODE".
	 * 
	 */
	public class GWDBTN_Configuration_QRCODE extends WDBouton
	{

		/**
		 * Constructeur par défaut du champ BTN_Configuration_QRCODE de la
		 * Fenêtre : FEN_Parametres_Societe.
		 * 
		 */
		public GWDBTN_Configuration_QRCODE()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Ouvrir FEN_QRCode(10)
			WindowBridge.openWindow( GWDPWo_Appels.instance.mWD_FEN_QRCode, new WDObjet[] { new WDEntier4( 10 ) } );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(3303357912581094548L);
			super.setChecksum("792143417");
			i_3 = "BTN_Configuration_QRCODE";
			e_3 = 4;
			super.setBulle("");

			super.setLibelle("Configuration par QR Code");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(195, 175);

			super.setTailleInitiale(120, 110);

			super.setPlan(1);


			super.setImageEtat(1);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(7);

			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);

			super.setNumTab(-1);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			c1 = false;

			H0 = 0;

			J0 = 0;

			super.setLibelleVAlign(2);

			super.setLibelleHAlign(1);

			super.setPresenceLibelle(true);

			super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\qrcode2.png", 0, 2, 1, null, null,
					null);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Trebuchet MS", -7.0, 0), 0, 8421504);

			creerPolice_GEN("Trebuchet MS", -7.0, 0);
			super.setStyleLibelleSurvol(0);

			creerPolice_GEN("Trebuchet MS", -7.0, 0);
			super.setStyleLibelleEnfonce(0);

			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0, 2.0, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0, 2.0, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0, 2.0, 1, 1));

			super.setImageFond9Images(12, 12, 10, 10);

			super.setImageFond("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Neo_Light_Btn_Menu.png?E5_A1A6A1A6A1_3NP_10_10_12_12", 1,
					0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();

		}

	}

	/**
	 * Description du bouton : BTN_Configuration_QRCODE.
	 * 
	 */
	public GWDBTN_Configuration_QRCODE mWD_BTN_Configuration_QRCODE;

	/**
	 * <p>
	 * Gestion du bouton "BTN_Configuration_Manuelle".
	 * 
	 */
	public class GWDBTN_Configuration_Manuelle extends WDBouton
	{

		/**
		 * Constructeur par défaut du champ BTN_Configuration_Manuelle de la
		 * Fenêtre : FEN_Parametres_Societe.
		 * 
		 */
		public GWDBTN_Configuration_Manuelle()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Modifier le plan de FEN_Parametres_Societe à 2
			WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_PLAN, 2 );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(3303360605530934028L);
			super.setChecksum("797488932");
			i_3 = "BTN_Configuration_Manuelle";
			e_3 = 4;
			super.setBulle("");

			super.setLibelle("Configuration manuelle");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(34, 175);

			super.setTailleInitiale(120, 110);

			super.setPlan(1);


			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(8);

			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);

			super.setNumTab(-1);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			c1 = false;

			H0 = 0;

			J0 = 0;

			super.setLibelleVAlign(2);

			super.setLibelleHAlign(1);

			super.setPresenceLibelle(true);

			super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\saisie.png?E5", 0, 2, 5, null, null,
					null);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Trebuchet MS", -7.0, 0), 0, 8421504);

			creerPolice_GEN("Trebuchet MS", -7.0, 0);
			super.setStyleLibelleSurvol(0);

			creerPolice_GEN("Trebuchet MS", -7.0, 0);
			super.setStyleLibelleEnfonce(0);

			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0, 2.0, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0, 2.0, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 2.0, 2.0, 1, 1));

			super.setImageFond9Images(12, 12, 10, 10);

			super.setImageFond("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Neo_Light_Btn_Menu.png?E5_A1A6A1A6A1_3NP_10_10_12_12", 1,
					0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();

		}

	}

	/**
	 * Description du bouton : BTN_Configuration_Manuelle.
	 * 
	 */
	public GWDBTN_Configuration_Manuelle mWD_BTN_Configuration_Manuelle;

	/**
	 * <p>
	 * Gestion du bouton "BTN_Fermer1".
	 * 
	 */
	public class GWDBTN_Fermer1 extends WDBouton
	{

		/**
		 * Constructeur par défaut du champ BTN_Fermer1 de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDBTN_Fermer1()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Modifier le plan de FEN_Parametres_Societe à 1
			WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_PLAN, 1 );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(3303361657802688657L);
			super.setChecksum("802256286");
			i_3 = "BTN_Fermer1";
			e_3 = 4;
			super.setBulle("Annuler");

			super.setLibelle("Retour");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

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

			c1 = false;

			H0 = 0;

			J0 = 0;

			super.setLibelleVAlign(2);

			super.setLibelleHAlign(1);

			super.setPresenceLibelle(true);

			super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\menu.png?E5", 0, 2, 5, null,
					null, null);

			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial Narrow", -7.0, 0), 0,
					8421504);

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

	}

	/**
	 * <p>
	 * Gestion du bouton "BTN_Fermer".
	 * 
	 */
	public class GWDBTN_Fermer extends WDBouton
	{

		/**
		 * Constructeur par défaut du champ BTN_Fermer de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDBTN_Fermer()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			KeyboardFunctions.setVisible( false );
			// Tester si gurlserveur <> ""
			if ( ( GWDFFEN_Parametres_Societe.this.vWD_gurlserveur.opDiff( "" ) ) ) {
				// Passe à FEN_Identification
				WindowBridge.showWindow( GWDPWo_Appels.instance.mWD_FEN_Identification );

			} else {
				// Fermer la fenêtre
				WindowBridge.closeWindow(null, null);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(2717678455400655196L);
			super.setChecksum("697995940");
			i_3 = "BTN_Fermer";
			e_3 = 4;
			super.setBulle("Annuler");

			super.setLibelle("Annuler");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(297, 5);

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

			c1 = false;

			H0 = 0;

			J0 = 0;

			super.setLibelleVAlign(2);

			super.setLibelleHAlign(1);

			super.setPresenceLibelle(true);

			super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01620.png?E5", 0, 2, 5, null,
					null, null);

			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial Narrow", -7.0, 0), 0,
					8421504);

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

	}

	/**
	 * Description du bouton : BTN_Valider.
	 * 
	 */
	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * <p>
	 * Gestion du bouton "BTN_Valider".
	 * 
	 */
	public class GWDBTN_Valider extends WDBouton
	{

		/**
		 * Constructeur par défaut du champ BTN_Valider de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDBTN_Valider()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Déclaration des variables locales
			/** Variable locale : a_message */
			final WDChaineU a_message = new WDChaineU();
			/** Variable locale : a_societe */
			final WDChaine a_societe = new WDChaineU();
			/** Variable locale : a_url */
			final WDChaine a_url = new WDChaineU();

			// Initialisation des variables locales
			a_message.setValeur( "" );

			// Si mWD_Sai_paranomsociete vaut ""
			if ( StringFunctions.denormalizeText( GWDFFEN_Parametres_Societe.this.mWD_Sai_paranomsociete ).opEgal( "", 0 ) ) {
				// a_message = "Le champ \"Nom de votre société\" ne doit pas être vide."
				a_message.setValeur( "Le champ \"Nom de votre société\" ne doit pas être vide." );

			} else {
				// a_message = Societe_Donne_Domaine(mWD_Sai_paranomsociete)
				a_message.setValeur( GWDFFEN_Parametres_Societe.this.fWD_societe_Donne_Domaine( GWDFFEN_Parametres_Societe.this.mWD_Sai_paranomsociete ) );
			}

			// Si a_message <> "" 
			if ( ( a_message.opDiff( "" ) ) ) {
				// Affiche l'erreur
				WindowBridge.setCurrentLabel( "Erreur" );
				MessageBoxFunctions.error( a_message.getString() );

			} else {
				KeyboardFunctions.setVisible( false );
				// a_societe = mWD_Sai_paranomsociete
				a_societe.setValeur( GWDFFEN_Parametres_Societe.this.mWD_Sai_paranomsociete );
				// a_url = gurlserveur
				a_url.setValeur( GWDFFEN_Parametres_Societe.this.vWD_gurlserveur );
				// Societe_Enregistre(a_url, 0)
				GWDCPProceduresGlobales.fWD_societe_Enregistre( a_url, new WDEntier4( 0 ) );
				// Passe à FEN_Identification
				WindowBridge.showWindow( GWDPWo_Appels.instance.mWD_FEN_Identification );
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(2717678455400720732L);
			super.setChecksum("698061476");
			i_3 = "BTN_Valider";
			e_3 = 4;
			super.setBulle("Valider");

			super.setLibelle("Valider");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(225, 5);

			super.setTailleInitiale(60, 75);

			super.setPlan(2);


			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(4);

			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);

			super.setNumTab(-1);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			c1 = false;

			H0 = 0;

			J0 = 0;

			super.setLibelleVAlign(2);

			super.setLibelleHAlign(1);

			super.setPresenceLibelle(true);

			super.setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01610.png?E5", 0, 2, 5, null,
					null, null);

			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial Narrow", -7.0, 0), 0,
					8421504);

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

	}

	/**
	 * Description du bouton : BTN_Quitter.
	 * 
	 */
	public GWDBTN_Quitter mWD_BTN_Quitter;

	/**
	 * <p>
	 * Gestion du bouton "BTN_Quitter".
	 * 
	 */
	public class GWDBTN_Quitter extends WDBouton
	{

		/**
		 * Constructeur par défaut du champ BTN_Quitter de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDBTN_Quitter()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Demande confirmation avant de quitter l'application
			if ( MessageBoxFunctions.yesNo( "Désirez vous quitter l'application ?" ).getBoolean() ) {
				ObjectDispatcher.deactivate();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(3107792332422714801L);
			super.setChecksum("1155413370");
			i_3 = "BTN_Quitter";
			e_3 = 4;
			super.setBulle("");

			super.setLibelle("Quitter");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(487, 491);

			super.setTailleInitiale(132, 48);

			super.setPlan(0);


			super.setImageEtat(1);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(6);

			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);

			super.setNumTab(-1);

			super.setLettreAppel(65535);

			super.setTypeBouton(3);

			c1 = false;

			H0 = 0;

			J0 = 0;

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(1);

			super.setPresenceLibelle(true);

			super.setImage("", 0, 2, 1, null, null, null);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Trebuchet MS", -12.0, 0), 0, 8421504);

			creerPolice_GEN("Trebuchet MS", -12.0, 0);
			super.setStyleLibelleSurvol(0);

			creerPolice_GEN("Trebuchet MS", -12.0, 0);
			super.setStyleLibelleEnfonce(0);

			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2.0, 2.0, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2.0, 2.0, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2.0, 2.0, 1, 1));

			g1 = 2;

			super.setImageFond("", 1, 0, 1, 8);

			activerEcoute();

			super.terminerInitialisation();

		}

	}

	/**
	 * <p>
	 * Gestion du champ "Libellé3".
	 * 
	 */
	public class GWDLibelle3 extends WDLibelle
	{

		/**
		 * Constructeur par défaut du champ Libellé3 de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDLibelle3()
		{
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(3303360669955655342L);
			super.setChecksum("797700365");
			i_3 = "Libellé3";
			e_3 = 3;
			super.setBulle("");

			super.setTypeSaisie(0);

			WDObjet valeur = new WDChaineU("0");
			T0.a(valeur.getString());

			super.setLibelle("Bienvenue dans l'application\r\nWo Alertes");

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(28, 93);

			super.setTailleInitiale(293, 61);

			super.setPlan(1);

			app.ui.utils.CellColors.setHorizontalAlignment(Y0, 1);

			app.ui.utils.CellColors.setVerticalAlignment(Y0, 0);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(9);

			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);

			super.setEllipse(0);

			H0 = 0;

			J0 = 0;

			f0 = true;

			super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -8.0, 2), 3, 0,
					8421504, 0);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0,
					0, 0);

			super.setMiseABlancSiZero(true);

			activerEcoute();

			super.terminerInitialisation();

		}

	}

	/**
	 * <p>
	 * Gestion du champ "Libellé4".
	 * 
	 */
	public class GWDLibelle4 extends WDLibelle
	{

		/**
		 * Constructeur par défaut du champ Libellé4 de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDLibelle4()
		{
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(3303375221444295239L);
			super.setChecksum("937144802");
			i_3 = "Libellé4";
			e_3 = 3;
			super.setBulle("");

			super.setTypeSaisie(0);

			WDObjet valeur = new WDChaineU("0");
			T0.a(valeur.getString());

			super.setLibelle("Choisissez une des options çi dessus\r\npour configurer votre application");

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(22, 328);

			super.setTailleInitiale(293, 53);

			super.setPlan(1);

			app.ui.utils.CellColors.setHorizontalAlignment(Y0, 1);

			app.ui.utils.CellColors.setVerticalAlignment(Y0, 0);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(11);

			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);

			super.setEllipse(0);

			H0 = 0;

			J0 = 0;

			f0 = true;

			super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -8.0, 2), 3, 0,
					8421504, 0);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0,
					0, 0);

			super.setMiseABlancSiZero(true);

			activerEcoute();

			super.terminerInitialisation();

		}

	}

	/**
	 * Description du champ : Lib_menu.
	 * 
	 */
	public GWDLib_menu mWD_Lib_menu;

	/**
	 * <p>
	 * Gestion du champ "Lib_menu".
	 * 
	 */
	public class GWDLib_menu extends WDLibelle
	{

		/**
		 * Constructeur par défaut du champ Lib_menu de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDLib_menu()
		{
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(2717678455400589660L);
			super.setChecksum("697929948");
			i_3 = "Lib_menu";
			e_3 = 3;
			super.setBulle("");

			super.setTypeSaisie(0);

			WDObjet valeur = new WDChaineU("0");
			T0.a(valeur.getString());

			super.setLibelle("Paramètres");

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(0, 0);

			super.setTailleInitiale(360, 83);

			super.setPlan(0);

			app.ui.utils.CellColors.setHorizontalAlignment(Y0, 0);

			app.ui.utils.CellColors.setVerticalAlignment(Y0, 0);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(2);

			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);

			super.setEllipse(0);

			H0 = 0;

			J0 = 0;

			f0 = false;

			super.setStyleLibelle(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), -1,
					0, 8421504, 0);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 7818016, 2.0, 2.0,
					0, 1), 0, 0, 0, 0);

			super.setMiseABlancSiZero(true);

			activerEcoute();

			super.terminerInitialisation();

		}

	}

	/**
	 * <p>
	 * Gestion du champ "Groupe_Menu".
	 * 
	 */
	public WDGroupe mWD_Groupe_Menu;

	/**
	 * Description du champ : Img_Logo1.
	 * 
	 */
	public GWDImg_Logo1 mWD_Img_Logo1;

	/**
	 * <p>
	 * Gestion du champ "Img_Logo1".
	 * 
	 */
	public class GWDImg_Logo1 extends WDChampImage
	{

		/**
		 * Constructeur par défaut du champ Img_Logo1 de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDImg_Logo1()
		{
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setQuid(2717678455400524124L);
			super.setChecksum("697866692");
			i_3 = "Img_Logo1";
			e_3 = 30001;
			super.setBulle("");

			super.setLibelle("");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(0, 576);

			super.setTailleInitiale(360, 63);

			e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\logo_ace .png";

			super.setPlan(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(1);

			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);

			f1 = 1;

			super.setParamImage(2, 0, true, 100);

			super.setSymetrie(0);

			super.setZoneClicage(true);

			D0 = false;

			super.setChargementEnTacheDeFond(false);

			super.setOrientationExif(false);

			super.setParamAnimation(1, 1, false, 300, true, false);

			super.setAnimationInitiale(false);

			H0 = 0;

			J0 = 0;

			super.setPresenceLibelle(false);

			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0),
					-1, 0, 8421504);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, 16777215, 2.0, 2.0, 0, 1),
					0, 0, 0, 0);

			activerEcoute();

			super.terminerInitialisation();

		}

	}


	/**
	 * Description du bouton : BTN_Fermer.
	 * 
	 */
	public GWDBTN_Fermer mWD_BTN_Fermer;
	/**
	 * Description du bouton : BTN_Fermer1.
	 * 
	 */
	public GWDBTN_Fermer1 mWD_BTN_Fermer1;

	/**
	 * Description du champ : Libellé3.
	 * 
	 */
	public GWDLibelle3 mWD_Libelle3;

	/**
	 * Description du champ : Libellé4.
	 * 
	 */
	public GWDLibelle4 mWD_Libelle4;

	/**
	 * Description du champ : Sai_paranomsociete.
	 * 
	 */
	public GWDSai_paranomsociete mWD_Sai_paranomsociete;

	/**
	 * <p>
	 * Gestion du champ "Sai_paranomsociete".
	 * 
	 */
	public class GWDSai_paranomsociete extends WDChampSaisieSimple
	{

		/**
		 * Constructeur par défaut du champ Sai_paranomsociete de la Fenêtre :
		 * FEN_Parametres_Societe.
		 * 
		 */
		public GWDSai_paranomsociete()
		{
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Parametres_Societe.this.getWDFenetreThis());

			super.setRectLibelle(0, 0, 278, 21);

			super.setRectCompPrincipal(1, 21, 277, 33);

			super.setQuid(2717678919259066141L);
			super.setChecksum("699938113");
			i_3 = "Sai_paranomsociete";
			e_3 = 20001;
			super.setBulle("");

			super.setLibelle("Saisir le nom de votre société.");

			super.setMenuContextuelSysteme();

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			Y0 = 255;

			z_2 = false;

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(40, 111);

			super.setTailleInitiale(278, 56);

			super.setValeurInitiale("");

			super.setPlan(2);

			app.ui.utils.CellColors.setHorizontalAlignment(V0, 0);

			super.setMotDePasse(false);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("8"));

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(5);

			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);

			super.setEllipse(0);

			V0.setHint("Nom de votre société");
			super.setNumTab(-1);

			super.setEffacementAutomatique(false);

			Z0 = false;

			super.setLettreAppel(65535);

			r_2 = true;

			k1 = true;

			super.setMasqueAffichage(new WDChaineU(""));

			super.setParamBtnActionClavier(0, "");

			super.setRetraitGauche(2);

			j1 = true;

			super.setVerifieOrthographe(true);

			H0 = 0;

			J0 = 0;

			super.setBoutonSuppression(0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0),
					0, 0, 8421504);

			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 16777215, 2.0, 2.0, 1, 1));

			super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -9.0, 0));

			WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1);

			super.setParamSaisieInvalide(false, "", "", true, false, false, true);

			super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS",
					-8.0, 0));

			super.setStylePictoErreurSaisieInvalide(21, 141);

			getInputValidator();

			activerEcoute();

			super.terminerInitialisation();

		}

	}


	/**
	 * Variable : gurlserveur.
	 */
	public WDObjet vWD_gurlserveur = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDPWo_Appels.instance.mWD_FEN_Parametres_Societe;
		}
	}

	/**
	 * Constructeur par défaut.
	 * 
	 */
	public GWDFFEN_Parametres_Societe()
	{
	}

	public void activerEcoute()
	{
	}

	/**
	 * Procédure Cliente configuration_Par_QRCODE
	 * 
	 * @param a_parameters_CODEQR
	 *            (Chaîne)
	 */
	public void fWD_configuration_Par_QRCODE(WDObjet a_parameters_CODEQR)
	{

		initExecProcLocale("Configuration_Par_QRCODE");
		try {

			// Déclaration des variables locales
			/** Variable locale : a_domaine */
			final WDChaineU vs_a_domaine = new WDChaineU();
			/** Variable locale : a_repertoire */
			final WDChaine vs_a_repertoire = new WDChaineU();
			/** Variable locale : a_lgn */
			final WDChaineU vs_a_lgn = new WDChaineU();
			/** Variable locale : a_paslgnweb */
			final WDChaine vs_a_paslgnweb = new WDChaineU();
			/** Variable locale : a_ste */
			final WDChaine vs_a_ste = new WDChaineU();
			/** Variable locale : a_monpwd */
			final WDChaine vs_a_monpwd = new WDChaineU();
			/** Variable locale : a_msg */
			final WDChaineU vs_a_msg = new WDChaineU();

			// Si a_parameters_CODEQR vaut ""
			if ( StringFunctions.denormalizeText( a_parameters_CODEQR ).opEgal( "", 0 ) ) {
				// Sortir de la procédure
				return  ;
			}

			// a_domaine = ExtraitChaîne(a_parameters_CODEQR, 1, "/")
			vs_a_domaine.setValeur(StringFunctions.applyWithValue( a_parameters_CODEQR, 1, new WDChaineU(  "/"  ) ));
			// a_repertoire = ExtraitChaîne(a_parameters_CODEQR, 2, "/")
			vs_a_repertoire.setValeur(StringFunctions.applyWithValue( a_parameters_CODEQR, 2, new WDChaineU(  "/"  ) ));
			// a_lgn = ExtraitChaîne(a_parameters_CODEQR, 3, "/")
			vs_a_lgn.setValeur(StringFunctions.applyWithValue( a_parameters_CODEQR, 3, new WDChaineU(  "/"  ) ));
			// a_paslgnweb = ExtraitChaîne(a_parameters_CODEQR, 4, "/")
			vs_a_paslgnweb.setValeur(StringFunctions.applyWithValue( a_parameters_CODEQR, 4, new WDChaineU(  "/"  ) ));
			// a_ste = ExtraitChaîne(a_parameters_CODEQR, 5, "/")
			vs_a_ste.setValeur(StringFunctions.applyWithValue( a_parameters_CODEQR, 5, new WDChaineU(  "/"  ) ));
			// a_monpwd = ExtraitChaîne(a_parameters_CODEQR, 6, "/")
			vs_a_monpwd.setValeur(StringFunctions.applyWithValue( a_parameters_CODEQR, 6, new WDChaineU(  "/"  ) ));

			// Si a_domaine <> ""
			if ( ( vs_a_domaine.opDiff( "" ) ) ) {
				// a_msg = Societe_Donne_Domaine(a_domaine)
				vs_a_msg.setValeur( fWD_societe_Donne_Domaine( vs_a_domaine ) );

				// Si a_msg <> ""
				if ( ( vs_a_msg.opDiff( "" ) ) ) {
					// Affiche l'erreur
					WindowBridge.setCurrentLabel( "Erreur" );
					MessageBoxFunctions.error( vs_a_msg.getString() );

				} else {
					KeyboardFunctions.setVisible( false );
					// Societe_Enregistre(gurlserveur, 0)
					GWDCPProceduresGlobales.fWD_societe_Enregistre( vWD_gurlserveur, new WDEntier4( 0 ) );

					// Si a_lgn <> ""
					if ( ( vs_a_lgn.opDiff( "" ) ) ) {
						HfQuery.resetFilter( HfQuery.getConnection( "parametres" ) );
						WDParcoursFichier parcours = null;
						try {
							parcours = new WDParcoursFichier( WDHF_Manager.a("parametres"), null, true );
							// Pour chaque enregistrement de parametres
							while ( parcours.c() ) {
								// Fichier.paramemacces = 1
								WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paramemacces").setValeur(  1  );
								// Fichier.paraoperlogweb = a_lgn
								WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paraoperlogweb").setValeur(  vs_a_lgn  );
								// Fichier.paraoperpassweb = a_monpwd
								WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paraoperpassweb").setValeur(  vs_a_monpwd  );
								// Fichier.paraoperref = 0
								WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paraoperref").setValeur(  0  );
								HfQuery.seekTo( WDHF_Manager.a("parametres"), 0L );
							}
						} finally {
							if ( parcours != null ) {
								parcours.a();
							}
						}
						// paramemacces = 1
						GWDPWo_Appels.vWD_paramemacces.setValeur( 1 );
						// mon_operlogweb = a_lgn
						GWDPWo_Appels.vWD_mon_operlogweb.setValeur( vs_a_lgn );
						// mon_operpassweb = a_monpwd
						GWDPWo_Appels.vWD_mon_operpassweb.setValeur( vs_a_monpwd );
						// mon_idweb = 0
						GWDPWo_Appels.vWD_mon_idweb.setValeur( 0 );
					}

					// Passe à FEN_Identification
					WindowBridge.showWindow( GWDPWo_Appels.instance.mWD_FEN_Identification );
				}
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Fonction Cliente societe_Donne_Domaine
	 * 
	 * @param a_paranomsoc
	 *            (Chaîne)
	 * @return : Chaîne
	 */
	public WDObjet fWD_societe_Donne_Domaine(WDObjet a_paranomsoc)
	{

		initExecProcLocale("Societe_Donne_Domaine");
		try {

			// Déclaration des variables locales
			/** Variable locale : a_chconnex */
			final WDChaine vs_a_chconnex = new WDChaineU();
			/** Variable locale : a_msg */
			final WDChaine vs_a_msg = new WDChaineU();
			/** Variable locale : a_chdomo */
			final WDChaine vs_a_chdomo = new WDChaineU();
			/** Variable locale : a_err */
			final WDEntier4 vs_a_err = new WDEntier4();
			/** Variable locale : a_birefresh */
			final WDEntier4 vs_a_birefresh = new WDEntier4();
			/** Variable locale : codeserveur */
			final WDEntier4 vs_codeserveur = new WDEntier4();

			a_paranomsoc = WDParametre.traiterParametre( a_paranomsoc, 1, true, 0 );

			// a_chdomo = ""
			vs_a_chdomo.setValeur( "" );
			// codeserveur = 0
			vs_codeserveur.setValeur( 0 );

			// a_chconnex = url_site_web + "/" + "get_domaine.php"
			vs_a_chconnex.setValeur( GWDPWo_Appels.vWD_url_site_web.opPlus( new WDChaineOptionnelle( "/" ) ).opPlus( "get_domaine.php" ) );
			// tdatapost = tdatapost + "&ste=" + Synchro_Data_Encode(a_paranomsoc)
			GWDPWo_Appels.vWD_tdatapost.setValeur( GWDPWo_Appels.vWD_tdatapost.opPlus(((WDObjet) new WDChaineU( "&ste="  )).opPlus( GWDCPProceduresGlobales.fWD_synchro_Data_Encode( a_paranomsoc ) )) );
			// Envoi de la requête au serveur
			if ( NetworkHelper.sendHttpRequest( vs_a_chconnex.getString(), "", new WDChaineU( "" ), GWDPWo_Appels.vWD_tdatapost ).getBoolean() ) {
				// is_internet_connecte = Vrai
				GWDPWo_Appels.vWD_is_internet_connecte.setValeur( true );
				// ch = réponse du serveur
				GWDPWo_Appels.vWD_ch.setValeur( StringFunctions.convertText( NetworkHelper.getHttpInfo( 2 ) ) );
				// chlgn = première ligne de ch
				GWDPWo_Appels.vWD_chlgn.setValeur( StringFunctions.applyWithValue( GWDPWo_Appels.vWD_ch, 1, GWDPWo_Appels.vWD_tsepligne ) );

				// Si (chlgn <> "\u0004" ET chlgn <> "")
				if ( GWDPWo_Appels.vWD_chlgn.opDiff( "\u0004" ) & GWDPWo_Appels.vWD_chlgn.opDiff( "" ) ) {
					// a_err = premier champ de chlgn
					vs_a_err.setValeur( StringFunctions.applyWithValue( GWDPWo_Appels.vWD_chlgn, 1, GWDPWo_Appels.vWD_tsepchamp ) );

					// Si a_err = 1
					if ( vs_a_err.opEgal( 1, 0 ) ) {
						// codeserveur = deuxième champ de chlgn
						vs_codeserveur.setValeur( StringFunctions.applyWithValue( GWDPWo_Appels.vWD_chlgn, 2, GWDPWo_Appels.vWD_tsepchamp ) );
						// a_chdomo = troisième champ de chlgn
						vs_a_chdomo.setValeur( StringFunctions.applyWithValue( GWDPWo_Appels.vWD_chlgn, 3, GWDPWo_Appels.vWD_tsepchamp ) );

						// Si codeserveur = 1
						if ( vs_codeserveur.opEgal( 1, 0 ) ) {
							// a_chdomo = Synchro_Data_Decode(a_chdomo)
							vs_a_chdomo.setValeur( GWDCPProceduresGlobales.fWD_synchro_Data_Decode( vs_a_chdomo ) );
							// gurlserveur = a_chdomo
							vWD_gurlserveur.setValeur( vs_a_chdomo );
							// a_birefresh = 1
							vs_a_birefresh.setValeur( 1 );

						} else {
							// Si codeserveur = 2
							if ( vs_codeserveur.opEgal( 2, 0 ) ) {
								// a_msg = "Le module de WO Télépointage n'est pas actif pour votre licence."
								vs_a_msg.setValeur( "Le module de WO Télépointage n'est pas actif pour votre licence." );

							} else {
								// a_msg = "La société n'a pas été reconnue. Contrôlez votre saisie."
								vs_a_msg.setValeur( "La société n'a pas été reconnue. Contrôlez votre saisie." );
								// gurlserveur = ""
								vWD_gurlserveur.setValeur( "" );
							}
						}
					} else {
						// a_msg = "Réponse du serveur incorrecte. Veuillez essayer ultérieurement."
						vs_a_msg.setValeur( "Réponse du serveur incorrecte. Veuillez essayer ultérieurement." );
						// gurlserveur = ""
						vWD_gurlserveur.setValeur( "" );
					}
				} else {
					// a_msg = "Réponse du serveur incorrecte. Veuillez essayer ultérieurement."
					vs_a_msg.setValeur( "Réponse du serveur incorrecte. Veuillez essayer ultérieurement." );
					// gurlserveur = ""
					vWD_gurlserveur.setValeur( "" );
				}
			} else {
				// a_msg = "Connexion internet non disponible. Veuillez essayer ultérieurement."
				vs_a_msg.setValeur( "Connexion internet non disponible. Veuillez essayer ultérieurement." );
			}

			return vs_a_msg;

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Appel de configuration_Par_QRCODE avec une chaîne vide.
	 */
	public void fWD_configuration_Par_QRCODE()
	{
		fWD_configuration_Par_QRCODE(new WDChaineU(""));
	}

	/**
	 * Appel de societe_Donne_Domaine avec une chaîne vide.
	 */
	public WDObjet fWD_societe_Donne_Domaine()
	{
		return fWD_societe_Donne_Domaine(new WDChaineU(""));
	}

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

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public String getNomGabarit()
	{
		return "$GABID:4BBB5F886658B142$";
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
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
	public boolean isIgnoreModeNuit()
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
	public void init()
	{

		vWD_gurlserveur.setValeur(GWDPWo_Appels.vWD_paraurlserveur);
		// Affiche le plan 1 de la fenêtre
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);

	}

	@Override
	public void declarerGlobale(WDObjet[] t_wdobjet_globale_7_fenetre_param_Societe_param_Societe)
	{

		// Initialisation des variables globales de la fenêtre
		vWD_gurlserveur = new WDChaineU();
		super.ajouterVariableGlobale("gurlserveur", vWD_gurlserveur);
	}

	@Override
	public void creerChamps()
	{
		this.mWD_Groupe_Menu = new WDGroupe();
		this.mWD_Img_Logo1 = new GWDImg_Logo1();
		this.mWD_Lib_menu = new GWDLib_menu();
		this.mWD_BTN_Fermer = new GWDBTN_Fermer();
		this.mWD_BTN_Valider = new GWDBTN_Valider();
		this.mWD_Sai_paranomsociete = new GWDSai_paranomsociete();
		this.mWD_BTN_Quitter = new GWDBTN_Quitter();
		this.mWD_BTN_Configuration_QRCODE = new GWDBTN_Configuration_QRCODE();
		this.mWD_BTN_Configuration_Manuelle = new GWDBTN_Configuration_Manuelle();
		this.mWD_Libelle3 = new GWDLibelle3();
		this.mWD_BTN_Fermer1 = new GWDBTN_Fermer1();
		this.mWD_Libelle4 = new GWDLibelle4();
	}

	@Override
	public void initialiserObjet()
	{

		super.setQuid(2717678455400393052L);
		super.setChecksum("704491981");
		i_3 = "FEN_Parametres_Societe";
		e_3 = 1;
		super.setBulle("");

		super.setMenuContextuel(null);

		super.setCurseurSouris(0);

		g0 = "";
		h0 = "";

		super.setCouleur(0);

		super.setCouleurFond(16053492);

		super.setPositionInitiale(0, 0);

		super.setTailleInitiale(360, 640);

		super.setTitre("Paramètres");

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

		// Initialisation et référencement des champs de la fenêtre
		this.mWD_Img_Logo1.initialiserObjet();
		t1.a("Img_Logo1", this.mWD_Img_Logo1);

		this.mWD_Lib_menu.initialiserObjet();
		t1.a("Lib_menu", this.mWD_Lib_menu);

		this.mWD_BTN_Fermer.initialiserObjet();
		t1.a("BTN_Fermer", this.mWD_BTN_Fermer);

		this.mWD_BTN_Valider.initialiserObjet();
		t1.a("BTN_Valider", this.mWD_BTN_Valider);

		this.mWD_Sai_paranomsociete.initialiserObjet();
		t1.a("Sai_paranomsociete", this.mWD_Sai_paranomsociete);

		this.mWD_BTN_Quitter.initialiserObjet();
		t1.a("BTN_Quitter", this.mWD_BTN_Quitter);

		this.mWD_BTN_Configuration_QRCODE.initialiserObjet();
		t1.a("BTN_Configuration_QRCODE", this.mWD_BTN_Configuration_QRCODE);

		this.mWD_BTN_Configuration_Manuelle.initialiserObjet();
		t1.a("BTN_Configuration_Manuelle", this.mWD_BTN_Configuration_Manuelle);

		this.mWD_Libelle3.initialiserObjet();
		t1.a("Libellé3", this.mWD_Libelle3);

		this.mWD_BTN_Fermer1.initialiserObjet();
		t1.a("BTN_Fermer1", this.mWD_BTN_Fermer1);

		this.mWD_Libelle4.initialiserObjet();
		t1.a("Libellé4", this.mWD_Libelle4);

		super.terminerInitialisation();

	}

}
