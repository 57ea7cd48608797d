package fr.prisalor.woappels.wdgen;

import app.res.drawable.style.text.CellColors;

/**
 * Settings window. The tab below pairs a caption with an on/off switch for each of four alert
 * kinds.
 */
public class GWDFFEN_Reglages extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Four rows, each a caption label at x=13 and a switch at x=253 on the same y. Rows sit at
	 * y=64, 100, 204 and 238, so the gap after y=100 is wider than the others.
	 */
	public class GWDOnglet3 extends fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet
	{
		/**
		 * Caption for the AL_INSP_DC switch. It must share the y of that switch (64) to stay on
		 * its row.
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
				// Width 221 from x=13 ends at x=234, which leaves a 19 px gap before the switch at
				// x=253.
				setPositionInitiale(13,64);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalMode(Y0, 0);
				CellColors.setVerticalMode(Y0, 1);
				setTailleMin(0,0);
				// Integer.MAX_VALUE on both axes, so the label has no practical maximum size.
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
			
			/**
			 * Empty on purpose. The label registers no listeners.
			 */
			public void activerEcoute()  {
			}
		}
		/**
		 * Switch for alert AL_INSP_DC. A change is saved under that key and copied into the
		 * matching global.
		 */
		public class GWDInt_Alerte_INSP_DC extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur
		{
			/**
			 * The switch's single option. Its caption is empty because the neighbouring label
			 * carries the text.
			 */
			public class GWDInt_Alerte_INSP_DC_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setLibelle("");
					setHauteurOption(0);
					i_3="";
					// Takes its font from the enclosing switch's factory, so it matches the
					// switch's own style.
					setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_DC.this.creerPolice_GEN("Roboto",-8.0,0));
				}
			}
			/**
			 * Built as a field initializer, so it already exists when initialiserObjet calls
			 * ajouterOptions.
			 */
			public GWDInt_Alerte_INSP_DC_Option_0 mWD_Int_Alerte_INSP_DC_Option_0=new GWDInt_Alerte_INSP_DC_Option_0();
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				// Matches the 66x33 size set below. Change both together or the inner area and the
				// control drift apart.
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
				// Same y as Libelle15 (64). Move the two together.
				setPositionInitiale(253,64);
				setTailleInitiale(66,33);
				// Starts off ("0"). Nothing is saved and the global stays untouched until the user
				// flips the switch.
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				// Altitudes alternate on each row: odd for a label, even for its switch, rising
				// from 9 to 16.
				setAltitude(10);
				setAncrageInitial(4,1000,1000,500,1000,0);
				// Tab order runs 5 to 8 from top to bottom. Keep it in step with the y values.
				setNumTab(5);
				setLettreAppel(65535);
				r_2=false;
				setParamOptions(false,1,true,true,false);
				H0=0;
				J0=0;
				// No caption of its own. Hiding it keeps the label from doubling the text of
				// Libelle15.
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
				// Options are added after listening is set up and before terminerInitialisation
				// completes the control.
				ajouterOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				// Saves the new state first, under "FILTRER" with key "AL_INSP_DC". If this call
				// throws, the global below keeps its old value.
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_DC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				// Then mirrors the switch into the global, so code reading vWD_gAlerte_INSP_DC
				// sees the same state that was just saved.
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_DC.setValeur(this);
			}

			/**
			 * The option must be added before positionnerOptions. Otherwise there is nothing to
			 * lay out.
			 */
			public void ajouterOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_DC_Option_0);
				positionnerOptions();
			}
			
			/**
			 * Empty. The switch reacts through modification() rather than through listeners
			 * registered here.
			 */
			public void activerEcoute()  {
			}
		}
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
				// Row y=100, paired with Int_Alerte_INSP_FC.
				setPositionInitiale(13,100);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalMode(Y0, 0);
				CellColors.setVerticalMode(Y0, 1);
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
		 * Same pattern as the DC switch, for key AL_INSP_FC, row y=100, tab 6.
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
				// Must stay equal to Libelle16's y (100).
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
				ajouterOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				// Key "AL_INSP_FC". Each switch has its own key, so a copy-pasted key would
				// overwrite another alert's setting.
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_FC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				// Must name the global that matches the key above.
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_FC.setValeur(this);
			}

			public void ajouterOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_FC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}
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
				// Row y=204, paired with Int_Alerte_INSP_RC.
				setPositionInitiale(13,204);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalMode(Y0, 0);
				CellColors.setVerticalMode(Y0, 1);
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
		 * Same pattern, for key AL_INSP_RC, row y=204, tab 7.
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
				// Must stay equal to Libelle17's y (204).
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
				ajouterOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				// Key "AL_INSP_RC". It must not repeat another switch's key.
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_RC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				// Global paired with AL_INSP_RC. The order of save first, then global, is the same
				// as in the other switches.
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_RC.setValeur(this);
			}

			public void ajouterOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_RC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}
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
				// Row y=238, paired with Int_Alerte_INSP_AC. It sits 34 px below the previous row:
				// 33 px of height plus 1.
				setPositionInitiale(13,238);
				setTailleInitiale(221,33);
				setPlan(0);
				CellColors.setHorizontalMode(Y0, 0);
				CellColors.setVerticalMode(Y0, 1);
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
		 * Same pattern, for key AL_INSP_AC, row y=238, tab 8.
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
				// Must stay equal to Libelle18's y (238).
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
				ajouterOptions();
				terminerInitialisation();
			}
			
			@Override
			public void modification()  {
				// Key "AL_INSP_AC". It must not repeat another switch's key.
				GWDCPProceduresGlobales.fWD_param_Maj(
						new fr.pcsoft.wdjava.core.types.WDChaineU("FILTRER"),
						new fr.pcsoft.wdjava.core.types.WDChaineU("AL_INSP_AC"),
						new fr.pcsoft.wdjava.core.types.WDChaineU(""),
						this);
				
				// Global paired with AL_INSP_AC. It is updated only after the save call returns.
				GWDPWo_Appels.instance.vWD_gAlerte_INSP_AC.setValeur(this);
			}

			public void ajouterOptions()  {
				ajouterOption(mWD_Int_Alerte_INSP_AC_Option_0);
				positionnerOptions();
			}
			
			public void activerEcoute()  {
			}
		}
		
	}
}
