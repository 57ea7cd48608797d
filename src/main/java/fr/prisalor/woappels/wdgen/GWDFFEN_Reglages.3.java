package fr.prisalor.woappels.wdgen;

import app.res.drawable.style.cell.CellColors;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;

public class GWDFFEN_Reglages extends WDFenetre {

	/**
	 * Tab holding four alert rows, each with a label on the left and an on/off switch on the
	 * right. From top to bottom: modifications de planning, non prise de poste, validation
	 * d'acompte, alertes salariés. Each switch is a nested class that owns its single check
	 * option.
	 */
	public class GWDOnglet3 extends WDOnglet
	{
		public class GWDInt_Alerte_SAL_SA extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_SA_Option_0 mWD_Int_Alerte_SAL_SA_Option_0 = new GWDInt_Alerte_SAL_SA_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the control to the enclosing window instance. These inner classes are
				// non-static, so each control belongs to exactly one GWDFFEN_Reglages.
				super.setFenetre( GWDFFEN_Reglages.this.getWDFenetreThis() );
				// The main component rectangle is the full 66 x 33 set by setTailleInitiale.
				// Change both together.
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
				// Rows sit 34 px apart (136, 170, 204, 238) because each control is 33 high,
				// leaving a 1 px gap. A switch's y must equal its label's y (238 here) to stay on
				// the same row.
				super.setPositionInitiale(253, 238);
				super.setTailleInitiale(66, 33);
				// Every switch starts at "0".
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial( true );
				// Switches take the even altitudes 8 to 14, and each label takes the odd one just
				// below (7 to 13). This stacks every switch directly above its own label.
				super.setAltitude(14);
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				// Tab order 4 to 7 follows the rows from top (planning) to bottom (alertes
				// salariés). A new row needs the next free number.
				super.setNumTab(7);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				// With this control's caption turned off, the row's visible text comes from
				// GWDLibelle29 at the same y.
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
				// Runs after activerEcoute and before terminerInitialisation, so the option is
				// attached and positioned while the control is still initialising.
				addOptionAndPosition();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				// Runs on each toggle. The setting is first written under the key "AL_SAL_SA",
				// with the switch itself passed as the value. Only after that is the switch
				// assigned to the project-wide vWD_gAlerte_SAL_SA. The key and the global share
				// the suffix SAL_SA, so keep them paired when adding or renaming a row.
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_SA" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_SA.setValeur( this ) ;
			}

			public void addOptionAndPosition()
			{
				// The option is added first so that positionnerOptions runs with it already
				// present.
				super.ajouterOption( mWD_Int_Alerte_SAL_SA_Option_0 );
				positionnerOptions();
			}

			/**
			 * Empty, but initialiserObjet calls it before the option is added. Listener setup for
			 * this switch belongs here.
			 */
			public void activerEcoute()
			{
			}

			/**
			 * The switch's only option, given an empty caption and a height of 0. All readable
			 * text for the row comes from the label beside it.
			 */
			public class GWDInt_Alerte_SAL_SA_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					// The font is built on the enclosing switch through the qualified this. This
					// keeps the option's caption style at the switch's Roboto setting.
					super.setStyleLibelleOption( 2367776, GWDInt_Alerte_SAL_SA.this.creerPolice_GEN( "Roboto", (double)-8, 0) );
				}
			}
		}

		/**
		 * Caption for the SAL_SA switch on the same row (y 238). It has no change handler of its
		 * own.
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
				// The label spans x 13 to 234 (13 + 221), and the switch starts at 253, leaving 19
				// px between them. Widening the label past 253 would overlap the switch.
				super.setPositionInitiale(13, 238);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				CellColors.setColorMode( Y0, 0 );
				CellColors.setColorOption( Y0, 1 );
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
				addOptionAndPosition();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				// Same order as the other switches: the key "AL_SAL_AC" is written first, then
				// vWD_gAlerte_SAL_AC is set. The two suffixes must stay paired.
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_AC" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_AC.setValeur( this ) ;
			}

			public void addOptionAndPosition()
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
		 * Caption for the SAL_AC switch on the same row (y 204). It has no change handler of its
		 * own.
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
				CellColors.setColorMode( Y0, 0 );
				CellColors.setColorOption( Y0, 1 );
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
				addOptionAndPosition();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				// Same order as the other switches: the key "AL_SAL_NP" is written first, then
				// vWD_gAlerte_SAL_NP is set. The two suffixes must stay paired.
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_NP" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_NP.setValeur( this ) ;
			}

			public void addOptionAndPosition()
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
		 * Caption for the SAL_NP switch on the same row (y 170). It has no change handler of its
		 * own.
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
				CellColors.setColorMode( Y0, 0 );
				CellColors.setColorOption( Y0, 1 );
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
				addOptionAndPosition();
				super.terminerInitialisation();
			}

			// Gestion des procédures évènementielles

			@Override
			public void modification()
			{
				// Same order as the other switches: the key "AL_SAL_PL" is written first, then
				// vWD_gAlerte_SAL_PL is set. The two suffixes must stay paired.
				GWDCPProceduresGlobales.fWD_param_Maj ( new WDChaineU( "FILTRER" ), new WDChaineU( "AL_SAL_PL" ), new WDChaineU( "" ), this ) ;
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_SAL_PL.setValeur( this ) ;
			}

			public void addOptionAndPosition()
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
		 * Caption for the SAL_PL switch on the same row (y 136). It has no change handler of its
		 * own.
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
				CellColors.setColorMode( Y0, 0 );
				CellColors.setColorOption( Y0, 1 );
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
	}
}
