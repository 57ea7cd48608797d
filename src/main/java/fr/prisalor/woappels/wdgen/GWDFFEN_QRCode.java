/*
 * Builds and runs a maximised window that reads a code with the camera. declarerGlobale stores the
 * window's parameter in gntypecode. creerChamps constructs the header label, the camera preview
 * and the close button; initialiserObjet then sets the window's properties and initialises and
 * registers each control, which requires those fields to exist. init starts a BarcodeCapture on
 * CAM_Apercu's preview surface; its decoded result goes to fWD_qRCode_Lu, which passes the text on
 * and closes the window. fermetureFenetre stops a capture still running.
 */
package fr.prisalor.woappels.wdgen;

import app.bridge.WindowBridge;
import app.bridge.MessageBoxFunctions;
import app.bridge.KeyboardFunctions;
import app.camera.BarcodeCapture;
import app.camera.DecodeCallback;
import app.camera.ScanException;

import com.google.zxing.Result;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * QR code reading window, opened by FEN_Parametres_Societe with the type of code to read (10). It
 * shows the camera's preview in CAM_Apercu, reads the code from its frames, hands the text read to
 * FEN_Parametres_Societe.Configuration_Par_QRCODE and closes.
 */
public class GWDFFEN_QRCode extends WDFenetre
{

	/**
	 * Description du champ : BTN_Fermer.
	 */
	public GWDBTN_Fermer mWD_BTN_Fermer;

	/**
	 * <p>
	 * Gestion du bouton "BTN_Fermer".
	 * 
	 */
	public class GWDBTN_Fermer extends WDBouton
	{

		public GWDBTN_Fermer()
		{
		}

		@Override
		public void clicSurBoutonGauche()
		{
			KeyboardFunctions.setVisible( false );
			// Fermer la fenêtre
			WindowBridge.closeWindow(null, null);
		}

		public void activerEcoute()
		{
			// Registers the click listener; the label and the camera leave their activerEcoute
			// empty, so only this button listens for events.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{

			// The parent initialisation comes first and terminerInitialisation last; every
			// property in between is set on the freshly initialised control.
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_QRCode.this.getWDFenetreThis());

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

			// Placed at 297,5 with size 60 by 75, so it lies inside Lib_menu's 360 by 83 header:
			// 297 + 60 = 357 and 5 + 75 = 80.
			super.setPositionInitiale(297, 5);

			super.setTailleInitiale(60, 75);

			super.setPlan(0);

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
	 * Description du champ : Lib_menu.
	 */
	public GWDLib_menu mWD_Lib_menu;

	/**
	 * <p>
	 * Gestion du champ "Lib_menu".
	 * 
	 */
	public class GWDLib_menu extends WDLibelle
	{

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

			// Each control is tied to this window before any of its properties is set.
			super.setFenetre(GWDFFEN_QRCode.this.getWDFenetreThis());

			i_3 = "Lib_menu";
			e_3 = 3;
			super.setBulle("");

			super.setTypeSaisie(0);

			WDObjet valeur = new WDChaineU("0");
			T0.a(valeur.getString());

			super.setLibelle("Configuration par QR Code");

			g0 = "";
			h0 = "";

			super.setCurseurSouris(0);

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(0, 0);

			// The header spans the window's full 360 width and its top 83 units, where CAM_Apercu
			// starts.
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
	 * Description du champ : CAM_Apercu.
	 */
	public GWDCAM_Apercu mWD_CAM_Apercu;

	/**
	 * <p>
	 * Gestion du champ "CAM_Apercu" : l'aperçu de la caméra, sous l'en-tête.
	 * 
	 */
	public class GWDCAM_Apercu extends WDChampCamera
	{

		public GWDCAM_Apercu()
		{
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFFEN_QRCode.this.getWDFenetreThis());

			i_3 = "CAM_Apercu";
			e_3 = 34;
			super.setBulle("");

			p_2 = 0;

			setEtat(0);

			super.setPositionInitiale(0, 83);

			// 83 + 557 = 640, so the preview fills the window from below the header down to its
			// bottom edge.
			super.setTailleInitiale(360, 557);

			super.setPlan(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

			super.setVisibleInitial(true);

			super.setAltitude(1);

			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);

			super.setCouleurFond(0);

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
	 * Variable : gntypecode (type de code lu, paramètre de la fenêtre).
	 */
	public WDObjet vWD_gntypecode = WDVarNonAllouee.ref;

	/**
	 * Lecture du code par la caméra (démarrée à l'ouverture, arrêtée à la fermeture).
	 */
	public BarcodeCapture vWD_glecture = null;

	/**
	 * Activity class for this window: it always hands back the single FEN_QRCode instance held by
	 * the project, never a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDPWo_Appels.instance.mWD_FEN_QRCode;
		}
	}

	public GWDFFEN_QRCode()
	{
	}

	public void activerEcoute()
	{
	}

	/**
	 * Procédure Cliente qRCode_Lu : transmet le code lu à FEN_Parametres_Societe et ferme la fenêtre.
	 * 
	 * @param a_code
	 *            (Chaîne)
	 */
	public void fWD_qRCode_Lu(WDObjet a_code)
	{

		// Opened before the body and closed in finally, so finExecProcLocale runs even when the
		// configuration call throws; in that case the window is not closed.
		initExecProcLocale("QRCode_Lu");
		try {

			// Configuration_Par_QRCODE(a_code) de FEN_Parametres_Societe
			GWDPWo_Appels.instance.mWD_FEN_Parametres_Societe.fWD_configuration_Par_QRCODE( a_code );

			// Ferme FEN_QRCode
			WindowBridge.closeWindow( GWDPWo_Appels.instance.mWD_FEN_QRCode, null );

		}
		finally
		{
			finExecProcLocale();
		}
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

	/**
	 * init reads gntypecode and CAM_Apercu, so declarerGlobale and creerChamps must have run
	 * first. Before declarerGlobale, gntypecode is still WDVarNonAllouee.ref.
	 */
	@Override
	public void init()
	{

		// Lecture d'un code du type gntypecode par la caméra, son aperçu dans CAM_Apercu
		vWD_glecture = new BarcodeCapture( vWD_gntypecode.getInt(), new DecodeCallback()
		{
			@Override
			public void onBarcodeDecoded(Result p_barcode)
			{
				// Cleared before the hand-off, so fermetureFenetre, if reached when the window
				// closes, finds no capture to stop.
				vWD_glecture = null;
				fWD_qRCode_Lu( new WDChaineU( p_barcode.getText() ) );
			}

			@Override
			public void onDecodingFailed()
			{
				// Le code est cherché dans l'image suivante
			}
		}, mWD_CAM_Apercu.getSurfaceApercu() );
		// If the capture cannot start, it is dropped, the current label is set to Erreur and the
		// exception's message is shown; the window stays open.
		try {
			vWD_glecture.start();
		}
		catch (ScanException e) {
			vWD_glecture = null;
			WindowBridge.setCurrentLabel( "Erreur" );
			MessageBoxFunctions.error( e.getMessage() );
		}

	}

	@Override
	public void fermetureFenetre()
	{
		// Arrête la lecture si elle est en cours
		if ( vWD_glecture != null ) {
			// stop is called at most once: the field is cleared right after. It is already null
			// after a decode or a failed start.
			vWD_glecture.stop();
			vWD_glecture = null;
		}
	}

	/**
	 * The first parameter is used when present. Without parameters, or with an empty array,
	 * gntypecode is built from a WDEntier4 of 0. The value is then registered as the window global
	 * gntypecode so WL code can reach it by name.
	 */
	@Override
	public void declarerGlobale(WDObjet[] t_wdobjet_globale_fenetre_QRCode)
	{

		// Initialisation des variables globales de la fenêtre
		vWD_gntypecode = WDParametre.traiterParametre( t_wdobjet_globale_fenetre_QRCode != null && t_wdobjet_globale_fenetre_QRCode.length > 0 ? t_wdobjet_globale_fenetre_QRCode[0] : new WDEntier4( 0 ), 1, true, 8 );
		super.ajouterVariableGlobale("gntypecode", vWD_gntypecode);
	}

	@Override
	public void creerChamps()
	{
		// Only constructs the objects; their properties are set later in initialiserObjet, which
		// dereferences these fields.
		this.mWD_Groupe_Menu = new WDGroupe();
		this.mWD_Lib_menu = new GWDLib_menu();
		this.mWD_CAM_Apercu = new GWDCAM_Apercu();
		this.mWD_BTN_Fermer = new GWDBTN_Fermer();
	}

	@Override
	public void initialiserObjet()
	{

		i_3 = "FEN_QRCode";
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

		super.setTitre("Configuration par QR Code");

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

		// The group is named and registered through ajouter, while the three controls are
		// registered through t1.a, each after its own initialisation.
		mWD_Groupe_Menu.j = "Groupe_Menu";

		mWD_Groupe_Menu.e_3 = 58;

		ajouter("Groupe_Menu", mWD_Groupe_Menu);

		// Initialisation et référencement des champs de la fenêtre
		this.mWD_Lib_menu.initialiserObjet();
		t1.a("Lib_menu", this.mWD_Lib_menu);

		this.mWD_CAM_Apercu.initialiserObjet();
		t1.a("CAM_Apercu", this.mWD_CAM_Apercu);

		this.mWD_BTN_Fermer.initialiserObjet();
		t1.a("BTN_Fermer", this.mWD_BTN_Fermer);

		// Called last, once every control has been initialised and registered.
		super.terminerInitialisation();

	}

}
