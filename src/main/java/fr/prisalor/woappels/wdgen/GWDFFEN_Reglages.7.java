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
 * Settings window. Its switches save alert filter settings and copy them into project globals on
 * every change.
 */
public class GWDFFEN_Reglages extends WDFenetre {

	/**
	 * Tab with four rows. Each row has a caption label at x=13 (221 wide, so it ends at x=234) and
	 * a switch at x=253 (66 wide). Both are 33 high and share the same y, which leaves a 19-pixel
	 * gap between them. The rows sit at y=30 (absences), 136 (planning changes), 170 (non prise de
	 * poste) and 342 (other alerts). Moving one control without its partner breaks the row.
	 */
	public class GWDOnglet3 extends WDOnglet {

		public class GWDInt_Alerte_INSP_AB extends WDInterrupteur {
			public GWDInt_Alerte_INSP_AB_Option_0 mWD_Int_Alerte_INSP_AB_Option_0 = new GWDInt_Alerte_INSP_AB_Option_0();

			@Override
			public void initialiserObjet() {
				// The base initialisation runs first and terminerInitialisation runs last. Every
				// setter in between configures the control before it is finalised.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				// The main component rectangle equals the initial size set below (66 x 33), so it
				// covers the whole control. Change both together.
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342588026504413373L);
				super.setChecksum("660837643");
				i_3 = "Int_Alerte_INSP_AB";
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
				super.setPositionInitiale(253, 30);
				super.setTailleInitiale(66, 33);
				// The switch starts unchecked ("0").
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				// 134217727 is 2^27 − 1, while the labels use Integer.MAX_VALUE instead.
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				// Each switch sits one altitude above its label: AB 8/7, CL 6/5, PL 4/3, NP 2/1.
				// No two controls on this tab share an altitude.
				super.setAltitude(8);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				// Tab numbers run NP=1, PL=2, CL=3, AB=4. This does not follow the vertical order
				// of the rows, so adding a switch means renumbering by hand.
				super.setNumTab(4);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				// The "&Interrupteur" caption is set but not shown. The visible text comes from
				// the label on the same row.
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				// Options are added after activerEcoute and just before terminerInitialisation, so
				// the checkbox exists by the time initialisation completes.
				ajouterOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				// Saves the switch under the key "AL_INSP_AB" in the "FILTRER" group before the
				// global below is refreshed, so the stored setting and vWD_gAlerte_INSP_AB follow
				// the same change. Rename the key and the global together. Each of the four
				// switches pairs its own key with the matching global.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_AB"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				// The global reads its value from the switch itself, so it holds the state that
				// was just saved above.
				GWDPWo_Appels.vWD_gAlerte_INSP_AB.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void ajouterOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_AB_Option_0);
				// This must follow ajouterOption so that the newly added checkbox is included in
				// the layout.
				positionnerOptions();
			}

			/**
			 * Empty, so no listeners are registered. initialiserObjet still calls it at a fixed
			 * point in the sequence.
			 */
			public void activerEcoute() {
			}

			/**
			 * The switch's only option. It is an inner class of the switch so it can build its
			 * font through the enclosing instance.
			 */
			public class GWDInt_Alerte_INSP_AB_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					// The option has no caption of its own. The row's label supplies the text.
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					// Uses the enclosing switch's font factory with the same colour and Roboto -8
					// font as the switch's label style, so both render alike.
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_AB.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption for the absences row, paired with GWDInt_Alerte_INSP_AB at y=30.
		 */
		public class GWDLibelle14 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342588026504216749L);
				super.setChecksum("660640107");
				i_3 = "Libell\u00e914";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Absences");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 30);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		public class GWDInt_Alerte_INSP_CL extends WDInterrupteur {
			public GWDInt_Alerte_INSP_CL_Option_0 mWD_Int_Alerte_INSP_CL_Option_0 = new GWDInt_Alerte_INSP_CL_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342567595337018412L);
				super.setChecksum("652864997");
				i_3 = "Int_Alerte_INSP_CL";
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
				super.setPositionInitiale(253, 342);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				ajouterOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				// Same order as the absences switch, with the key "AL_INSP_CL" copied into
				// vWD_gAlerte_INSP_CL.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_CL"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_CL.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void ajouterOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_CL_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_CL_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_CL.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption for the other-alerts row, paired with GWDInt_Alerte_INSP_CL at y=342.
		 */
		public class GWDLibelle13 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342567595336821788L);
				super.setChecksum("652667461");
				i_3 = "Libell\u00e913";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Autres alertes");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 342);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		public class GWDInt_Alerte_INSP_PL extends WDInterrupteur {
			public GWDInt_Alerte_INSP_PL_Option_0 mWD_Int_Alerte_INSP_PL_Option_0 = new GWDInt_Alerte_INSP_PL_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342566779273708302L);
				super.setChecksum("633340937");
				i_3 = "Int_Alerte_INSP_PL";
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
				super.setPositionInitiale(253, 136);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				ajouterOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				// Same order as the absences switch, with the key "AL_INSP_PL" copied into
				// vWD_gAlerte_INSP_PL.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_PL"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_PL.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void ajouterOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_PL_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_PL_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_PL.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption for the planning-changes row, paired with GWDInt_Alerte_INSP_PL at y=136.
		 */
		public class GWDLibelle12 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342566779273511678L);
				super.setChecksum("633143401");
				i_3 = "Libell\u00e912";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Modifications de planning");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 136);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		public class GWDInt_Alerte_INSP_NP extends WDInterrupteur {
			public GWDInt_Alerte_INSP_NP_Option_0 mWD_Int_Alerte_INSP_NP_Option_0 = new GWDInt_Alerte_INSP_NP_Option_0();

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342566414194522018L);
				super.setChecksum("626374728");
				i_3 = "Int_Alerte_INSP_NP";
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
				super.setPositionInitiale(253, 170);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,
						0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				ajouterOptions();
				super.terminerInitialisation();
			}

			@Override
			public void modification() {
				// Same order as the absences switch, with the key "AL_INSP_NP" copied into
				// vWD_gAlerte_INSP_NP.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_NP"),
						new WDChaineU(""), this);
				GWDPWo_Appels projet = GWDPWo_Appels.instance;
				GWDPWo_Appels.vWD_gAlerte_INSP_NP.setValeur(this);
			}

			// Adds the single checkbox option and lays it out
			public void ajouterOptions() {
				super.ajouterOption(mWD_Int_Alerte_INSP_NP_Option_0);
				positionnerOptions();
			}

			public void activerEcoute() {
			}

			public class GWDInt_Alerte_INSP_NP_Option_0 extends WDCaseACocherNatif {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_NP.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
		}

		/**
		 * Caption for the "Non prise de poste" row, paired with GWDInt_Alerte_INSP_NP at y=170.
		 */
		public class GWDLibelle4 extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342566414194325394L);
				super.setChecksum("626177192");
				i_3 = "Libell\u00e94";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("Non prise de poste");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 170);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}
	}

	/**
	 * Second tab. Each member control is created once, in declaration order, when the tab object
	 * is constructed.
	 */
	public class GWDOnglet2 extends WDOnglet {
		public GWDZR_Services mWD_ZR_Services = new GWDZR_Services();
		public GWDLibelle2 mWD_Libelle2 = new GWDLibelle2();
		public GWDInt_Filtrer_Par_Service mWD_Int_Filtrer_Par_Service = new GWDInt_Filtrer_Par_Service();
		public GWDLibelle3 mWD_Libelle3 = new GWDLibelle3();
		public GWDInt_Filtrer_Par_Classement mWD_Int_Filtrer_Par_Classement = new GWDInt_Filtrer_Par_Classement();
		public GWDZR_Classements mWD_ZR_Classements = new GWDZR_Classements();
		public GWDOnglet2_Volet1 mWD_Onglet2_Volet1 = new GWDOnglet2_Volet1();
	}
}
