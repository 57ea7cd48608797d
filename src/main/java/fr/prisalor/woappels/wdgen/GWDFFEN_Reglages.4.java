package fr.prisalor.woappels.wdgen;

import e.a.a.g0.k0.j;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;

/**
 * Settings window with one tab holding three rows. Each row is a label on the left and an on/off
 * switch on the right, and each switch is tied to its own setting key.
 */
public class GWDFFEN_Reglages extends WDFenetre {
	// Membres
	
	public class GWDOnglet3 extends WDOnglet { // classe du conteneur
		
		// Membres
		
		public class GWDLibelle21 extends WDLibelle { // Absences
			
			
			@Override
			public void initialiserObjet() {
				// The base initialisation runs first, and the values below then override its
				// defaults.
				super.initialiserObjet();
    	
				// Attaches the control to this window before any of its properties are set.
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
				// Rows are 33 high at y = 30, 64 and 100. That leaves a 1 px gap after the first
				// row (30 + 33 = 63) and a 3 px gap after the second (64 + 33 = 97).
				super.setPositionInitiale(13,30);
				super.setTailleInitiale(221,33);
				super.setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);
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
				// The label shows blank rather than 0 when its value is zero.
				super.setMiseABlancSiZero(true);
    	
				activerEcoute();
				// Called last, once every property above is applied.
				super.terminerInitialisation();
			}
			
			public void activerEcoute() {
			}

		}	
		
		
		/**
		 * Switch for the "Absences" row. Its fields and handler follow the same pattern as the DC
		 * and FC switches below, so a change here usually has to be repeated in all three.
		 */
		public class GWDInt_Alerte_SAL_AB extends WDInterrupteur { // Int_Alerte_SAL_AB
			
			// Membres
			public GWDInt_Alerte_SAL_AB_Option_0  mWD_Int_Alerte_SAL_AB_Option_0	=	new GWDInt_Alerte_SAL_AB_Option_0();

			/**
			 * The single checkbox option belonging to the switch. It is created when the switch is
			 * constructed but is registered only through ajouterOptionEtPositionner.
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
					// Builds the font through the enclosing switch. The same Roboto -8.0 font and
					// color are used as in the switch's own label style, so the option text
					// matches it.
					super.setStyleLibelleOption(2367776,GWDInt_Alerte_SAL_AB.this.creerPolice_GEN("Roboto",-8.0,0));
					}
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

    	
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());

				// Valeurs initiales
				super.setRectCompPrincipal(0,0,66,33);
				// Quid and checksum values are unique per control. Do not copy them unchanged when
				// duplicating a row.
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
				// The label spans x 13 + 221 = 234, so the switch at x 253 sits 19 px to its
				// right. Widening the label past 240 would make it overlap the switch.
				super.setPositionInitiale(253,30);
				super.setTailleInitiale(66,33);
				// Every switch starts off ("0") until something assigns it a value.
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				// Z-order alternates across the rows: labels get 1, 3 and 5 and switches get 2, 4
				// and 6.
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000,1000,500,1000, 0);
				// Only the switches join the tab order, numbered 1 to 3 from top to bottom. The
				// labels are skipped.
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
				// Called after all styles and sizes are set, so the option is laid out with the
				// final 66 × 33 geometry.
				ajouterOptionEtPositionner();
				// Called last, after the option is in place.
				super.terminerInitialisation();
			}
			
			

			public void activerEcoute() {
			}

			/**
			 * Fires when the user toggles the switch and pushes the new state to both the
			 * parameter store and the global.
			 */
			@Override 
			public void modification() { // Modification
				// Filtrer
				WDObjet pParamFR0 = new WDChaineU("FILTRER");
				WDObjet pParamFR1 = new WDChaineU("AL_SAL_AB");
				WDObjet pParamFR2 = new WDChaineU("");
				// The key passed here ("AL_SAL_AB") must stay paired with the global assigned on
				// the next line. The DC and FC switches use their own key and global, so mixing
				// them up would store one row's choice under another row's setting.
				GWDCPProceduresGlobales.fWD_param_Maj(pParamFR0, pParamFR1, pParamFR2, this); 
				
				// This runs only after fWD_param_Maj has returned, so the global takes the switch
				// value after the parameter update. Any exception from that call skips this
				// assignment.
				GWDPWo_Appels.vWD_gAlerte_SAL_AB.setValeur(this); 
				
			}
			
			public void ajouterOptionEtPositionner() {
				// The option must be added before positionnerOptions runs, otherwise the layout
				// pass has nothing to place.
				super.ajouterOption(mWD_Int_Alerte_SAL_AB_Option_0);
				positionnerOptions();
			}
					
		
		}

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
				j.a(Y0, 0);
				j.b(Y0, 1);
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
				ajouterOptionEtPositionner();
				super.terminerInitialisation();
			}
			
			

			public void activerEcoute() {
			}

			@Override 
			public void modification() { // Modification
				// Filtrer
				WDObjet pParamFR0 = new WDChaineU("FILTRER");
				// Same pattern as the Absences switch, but with its own key.
				WDObjet pParamFR1 = new WDChaineU("AL_SAL_DC");
				WDObjet pParamFR2 = new WDChaineU("");
				GWDCPProceduresGlobales.fWD_param_Maj(pParamFR0, pParamFR1, pParamFR2, this); 
				
				GWDPWo_Appels.vWD_gAlerte_SAL_DC.setValeur(this); 
				
			}
			
			public void ajouterOptionEtPositionner() {
				super.ajouterOption(mWD_Int_Alerte_SAL_DC_Option_0);
				positionnerOptions();
			}
					
		
		}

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
				j.a(Y0, 0);
				j.b(Y0, 1);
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
				ajouterOptionEtPositionner();
				super.terminerInitialisation();
			}
			
			

			public void activerEcoute() {
			}

			@Override 
			public void modification() { // Modification
				// Filtrer
				WDObjet pParamFR0 = new WDChaineU("FILTRER");
				// Same pattern as the Absences switch, but with its own key.
				WDObjet pParamFR1 = new WDChaineU("AL_SAL_FC");
				WDObjet pParamFR2 = new WDChaineU("");
				GWDCPProceduresGlobales.fWD_param_Maj(pParamFR0, pParamFR1, pParamFR2, this); 
				
				GWDPWo_Appels.vWD_gAlerte_SAL_FC.setValeur(this); 
				
			}
			
			public void ajouterOptionEtPositionner() {
				super.ajouterOption(mWD_Int_Alerte_SAL_FC_Option_0);
				positionnerOptions();
			}
					
		
		}

	
	}
}
