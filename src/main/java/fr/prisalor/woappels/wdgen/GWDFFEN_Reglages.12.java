package fr.prisalor.woappels.wdgen;

import app.bridge.ToggleFeature;
import app.bridge.WindowBridge;
import runtime.core.base.ui.cell.CellColors;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Settings window. The notification hour fields and the day switches each write their value twice:
 * once through fWD_param_Maj under the "NOTIFIE" section, and once into the matching global on
 * GWDPWo_Appels.instance. Both stores are meant to hold the same value.
 */
public class GWDFFEN_Reglages extends WDFenetre {

	/**
	 * Tab holding the notification time range and the day 6 and day 7 switches.
	 */
	public class GWDOnglet1 extends WDOnglet
	{

		/**
		 * Start of the notification window. It is read from vWD_gchnotifie_hd when the field loads
		 * and written back on each edit.
		 */
		public class GWDSai_Notif_Heure_Debut extends WDChampSaisieSimple
		{

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
				// The label and input rectangles must fit inside the initial size set below: 165 +
				// 55 = 220.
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
				// The field spans x 16 to 236 (16 + 220). Sai_Notif_Heure_Fin starts at x 240, so
				// widening this field by more than 4 makes the two overlap.
				super.setPositionInitiale(16, 161);
				super.setTailleInitiale(220, 29);
				super.setValeurInitiale("");
				super.setPlan(0);
				CellColors.applyPrimary(V0, 1);
				super.setMotDePasse(false);
				super.setTypeSaisie(3);
				// Stored as four digits with no separator. The display mask adds the colon only on
				// screen, so 08:30 is kept as "0830".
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

			@Override
			public void modification() {
				// The same four-character substring goes to both the saved parameter and the
				// global. This keeps the global equal to what the next launch will read back.
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("HEUREDEBUT"), extraireSousChaine(1, 4));
				GWDPWo_Appels.instance.vWD_gchnotifie_hd.setValeur(extraireSousChaine(1, 4));
			}

			@Override
			public void init() {
				// Shows the global's value, so the global must already be loaded before this
				// window opens.
				super.setValeur(GWDPWo_Appels.instance.vWD_gchnotifie_hd);
			}
		}

		/**
		 * Day 6 switch. The parameter key "JOUR6" and index 6 in vWD_gbtbl_jour must change
		 * together.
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
				// Spans x 234 to 271 (234 + 37). INT_J7 starts at 277, leaving a 6-pixel gap.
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
				// The option is added after the switch is set up and before initialisation ends.
				// Otherwise the switch would have no box for its value.
				ajouterEtPositionnerOption();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			@Override
			public void modification() {
				// The switch itself is passed as the value. The empty string given before it is
				// not what gets stored.
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("JOUR6"), new WDChaineU(""), this );
				// The global entry at index 6 takes the switch's value right after the parameter
				// is saved. This keeps both stores in step.
				GWDPWo_Appels.instance.vWD_gbtbl_jour.get(6).setValeur( this);
			}

			public void ajouterEtPositionnerOption()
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
		 * Day 7 switch, laid out the same way as INT_J6. Here key "JOUR7" is paired with index 7.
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
				ajouterEtPositionnerOption();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			@Override
			public void modification() {
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("JOUR7"), new WDChaineU(""), this );
				// Index 7 must match the "JOUR7" key above. Changing one without the other sends
				// the value to a different day.
				GWDPWo_Appels.instance.vWD_gbtbl_jour.get(7).setValeur( this);
			}

			public void ajouterEtPositionnerOption()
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
		 * End of the notification window. It is paired with vWD_gchnotifie_hf and the "HEUREFIN"
		 * key, in the same way the start field uses "HEUREDEBUT".
		 */
		public class GWDSai_Notif_Heure_Fin extends WDChampSaisieSimple
		{

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis());
				// A short "et" label, 20 wide, is followed by a 55-wide input. 20 + 55 = 75, which
				// equals the initial width.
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
				super.setPositionInitiale(240, 161);
				super.setTailleInitiale(75, 29);
				super.setValeurInitiale("");
				super.setPlan(0);
				CellColors.applyPrimary(V0, 1);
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

			@Override
			public void modification() {
				// As with the start field, only the four-character HHMM part is saved and mirrored
				// into the global.
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("NOTIFIE"), new WDChaineU("HEUREFIN"), extraireSousChaine(1, 4));
				GWDPWo_Appels.instance.vWD_gchnotifie_hf.setValeur(extraireSousChaine(1, 4));
			}

			@Override
			public void init() {
				super.setValeur(GWDPWo_Appels.instance.vWD_gchnotifie_hf);
			}
		}

	}

	/**
	 * Close button. A tab number of -1 is set here, while every other control in the window gets a
	 * positive one.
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
		 * This is the only control here that registers a click listener. Without it,
		 * clicSurBoutonGauche would never run; the other controls leave this method empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The feature is switched off first, then the window is closed. Both calls run on
			// every click, with nothing checked in between.
			ToggleFeature.setFeatureEnabled(false);
			WindowBridge.closeWindow(null, null);
		}
	}

	/**
	 * Title band across the top of the window. It is 360 wide, the same width the close button
	 * reaches at 295 + 60 = 355.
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
			CellColors.applyPrimary(Y0, 0);
			CellColors.applySecondary(Y0, 0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			H0 = 0;
			J0 = 0;
			f0 = true;
			super.setStyleLibelle(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 7818016, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			// Works with the initial value "0" set above: a zero value is shown blank rather than
			// as the digit.
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

}
