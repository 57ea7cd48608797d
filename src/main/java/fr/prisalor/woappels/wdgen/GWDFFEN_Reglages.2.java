package fr.prisalor.woappels.wdgen;

import e.a.a.g0.k0.j;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;

/**
 * Settings window. It opens maximised, has no title bar, and scrolls automatically when its
 * content is too tall.
 */
public class GWDFFEN_Reglages extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// The activity takes its window from the project instance, so that field must be set
			// before the activity asks for it.
			return GWDPWo_Appels.instance.mWD_FEN_Reglages;
		}
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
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
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "$GABID:4BBB5F886658B142$";
	}
	/**
	 * Tab holding two panes of alert switches. Each INSP_ and SAL_ switch is paired with the label
	 * declared just before it.
	 */
	public  class GWDOnglet3 extends WDOnglet
	{
		public GWDLibelle4 mWD_Libelle4 = new GWDLibelle4();
		public GWDInt_Alerte_INSP_NP mWD_Int_Alerte_INSP_NP = new GWDInt_Alerte_INSP_NP();
		public GWDLibelle12 mWD_Libelle12 = new GWDLibelle12();
		public GWDInt_Alerte_INSP_PL mWD_Int_Alerte_INSP_PL = new GWDInt_Alerte_INSP_PL();
		public GWDLibelle13 mWD_Libelle13 = new GWDLibelle13();
		public GWDInt_Alerte_INSP_CL mWD_Int_Alerte_INSP_CL = new GWDInt_Alerte_INSP_CL();
		public GWDLibelle14 mWD_Libelle14 = new GWDLibelle14();
		public GWDInt_Alerte_INSP_AB mWD_Int_Alerte_INSP_AB = new GWDInt_Alerte_INSP_AB();
		public GWDLibelle15 mWD_Libelle15 = new GWDLibelle15();
		public GWDInt_Alerte_INSP_DC mWD_Int_Alerte_INSP_DC = new GWDInt_Alerte_INSP_DC();
		public GWDLibelle16 mWD_Libelle16 = new GWDLibelle16();
		public GWDInt_Alerte_INSP_FC mWD_Int_Alerte_INSP_FC = new GWDInt_Alerte_INSP_FC();
		public GWDLibelle17 mWD_Libelle17 = new GWDLibelle17();
		public GWDInt_Alerte_INSP_RC mWD_Int_Alerte_INSP_RC = new GWDInt_Alerte_INSP_RC();
		public GWDLibelle18 mWD_Libelle18 = new GWDLibelle18();
		public GWDInt_Alerte_INSP_AC mWD_Int_Alerte_INSP_AC = new GWDInt_Alerte_INSP_AC();
		public GWDLibelle19 mWD_Libelle19 = new GWDLibelle19();
		public GWDInt_Alerte_INSP_SO mWD_Int_Alerte_INSP_SO = new GWDInt_Alerte_INSP_SO();
		public GWDLibelle20 mWD_Libelle20 = new GWDLibelle20();
		public GWDInt_Alerte_INSP_SA mWD_Int_Alerte_INSP_SA = new GWDInt_Alerte_INSP_SA();
		public GWDOnglet3_Volet1 mWD_Onglet3_Volet1 = new GWDOnglet3_Volet1();
		public GWDLibelle21 mWD_Libelle21 = new GWDLibelle21();
		public GWDInt_Alerte_SAL_AB mWD_Int_Alerte_SAL_AB = new GWDInt_Alerte_SAL_AB();
		public GWDLibelle22 mWD_Libelle22 = new GWDLibelle22();
		public GWDInt_Alerte_SAL_DC mWD_Int_Alerte_SAL_DC = new GWDInt_Alerte_SAL_DC();
		public GWDLibelle23 mWD_Libelle23 = new GWDLibelle23();
		public GWDInt_Alerte_SAL_FC mWD_Int_Alerte_SAL_FC = new GWDInt_Alerte_SAL_FC();
		public GWDLibelle24 mWD_Libelle24 = new GWDLibelle24();
		public GWDInt_Alerte_SAL_PL mWD_Int_Alerte_SAL_PL = new GWDInt_Alerte_SAL_PL();
		public GWDLibelle25 mWD_Libelle25 = new GWDLibelle25();
		public GWDInt_Alerte_SAL_NP mWD_Int_Alerte_SAL_NP = new GWDInt_Alerte_SAL_NP();
		public GWDLibelle27 mWD_Libelle27 = new GWDLibelle27();
		public GWDInt_Alerte_SAL_AC mWD_Int_Alerte_SAL_AC = new GWDInt_Alerte_SAL_AC();
		public GWDLibelle29 mWD_Libelle29 = new GWDLibelle29();
		public GWDInt_Alerte_SAL_SA mWD_Int_Alerte_SAL_SA = new GWDInt_Alerte_SAL_SA();
		/**
		 * Pane labelled "Recevoir les alertes". It holds the SAL_ switches and their labels,
		 * including Libelle30 and the SAL_CL switch declared after this class. It starts hidden.
		 */
		public  class GWDOnglet3_Volet2 extends WDVoletOnglet
		{
			// Initialise chaque champ du volet, l'enregistre dans l'onglet et l'ajoute à la vue du volet
			public void ajouterChamps()
			{
				// Each field is initialised before it is registered with v and before its
				// container joins B, so neither ever holds a half-built field. Every field is read
				// through GWDOnglet3.this; all of them are created as field initialisers of the
				// tab, so none is null here.
				GWDOnglet3.this.mWD_Libelle21.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle21 = GWDOnglet3.this.mWD_Libelle21;
				v.ajouter("Libell\u00e921", mWD_Libelle21);
				B.addView(mWD_Libelle21.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_AB.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_AB = GWDOnglet3.this.mWD_Int_Alerte_SAL_AB;
				v.ajouter("Int_Alerte_SAL_AB", mWD_Int_Alerte_SAL_AB);
				B.addView(mWD_Int_Alerte_SAL_AB.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle22.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle22 = GWDOnglet3.this.mWD_Libelle22;
				v.ajouter("Libell\u00e922", mWD_Libelle22);
				B.addView(mWD_Libelle22.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_DC.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_DC = GWDOnglet3.this.mWD_Int_Alerte_SAL_DC;
				v.ajouter("Int_Alerte_SAL_DC", mWD_Int_Alerte_SAL_DC);
				B.addView(mWD_Int_Alerte_SAL_DC.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle23.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle23 = GWDOnglet3.this.mWD_Libelle23;
				v.ajouter("Libell\u00e923", mWD_Libelle23);
				B.addView(mWD_Libelle23.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_FC.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_FC = GWDOnglet3.this.mWD_Int_Alerte_SAL_FC;
				v.ajouter("Int_Alerte_SAL_FC", mWD_Int_Alerte_SAL_FC);
				B.addView(mWD_Int_Alerte_SAL_FC.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle24.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle24 = GWDOnglet3.this.mWD_Libelle24;
				v.ajouter("Libell\u00e924", mWD_Libelle24);
				B.addView(mWD_Libelle24.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_PL.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_PL = GWDOnglet3.this.mWD_Int_Alerte_SAL_PL;
				v.ajouter("Int_Alerte_SAL_PL", mWD_Int_Alerte_SAL_PL);
				B.addView(mWD_Int_Alerte_SAL_PL.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle25.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle25 = GWDOnglet3.this.mWD_Libelle25;
				v.ajouter("Libell\u00e925", mWD_Libelle25);
				B.addView(mWD_Libelle25.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_NP.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_NP = GWDOnglet3.this.mWD_Int_Alerte_SAL_NP;
				v.ajouter("Int_Alerte_SAL_NP", mWD_Int_Alerte_SAL_NP);
				B.addView(mWD_Int_Alerte_SAL_NP.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle27.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle27 = GWDOnglet3.this.mWD_Libelle27;
				v.ajouter("Libell\u00e927", mWD_Libelle27);
				B.addView(mWD_Libelle27.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_AC.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_AC = GWDOnglet3.this.mWD_Int_Alerte_SAL_AC;
				v.ajouter("Int_Alerte_SAL_AC", mWD_Int_Alerte_SAL_AC);
				B.addView(mWD_Int_Alerte_SAL_AC.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle29.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle29 = GWDOnglet3.this.mWD_Libelle29;
				v.ajouter("Libell\u00e929", mWD_Libelle29);
				B.addView(mWD_Libelle29.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_SA.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_SA = GWDOnglet3.this.mWD_Int_Alerte_SAL_SA;
				v.ajouter("Int_Alerte_SAL_SA", mWD_Int_Alerte_SAL_SA);
				B.addView(mWD_Int_Alerte_SAL_SA.getCompConteneur());
				GWDOnglet3.this.mWD_Libelle30.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Libelle30 = GWDOnglet3.this.mWD_Libelle30;
				v.ajouter("Libell\u00e930", mWD_Libelle30);
				B.addView(mWD_Libelle30.getCompConteneur());
				GWDOnglet3.this.mWD_Int_Alerte_SAL_CL.initialiserObjet();
				e.a.a.g0.j.o0 mWD_Int_Alerte_SAL_CL = GWDOnglet3.this.mWD_Int_Alerte_SAL_CL;
				v.ajouter("Int_Alerte_SAL_CL", mWD_Int_Alerte_SAL_CL);
				B.addView(mWD_Int_Alerte_SAL_CL.getCompConteneur());
			}

			public void initialiserObjet()
			{
				// v must be assigned before ajouterChamps() runs, because every v.ajouter call
				// below uses it.
				v = GWDOnglet3.this.getWDOngletThis();
				super.setLibelle("Recevoir les alertes");
				p_2 = 0;
				setEtat(0);
				super.setVisibleInitial(false);
				super.setImage("");
				// This stays the last step, so the pane's own label, state and visibility are set
				// before its fields are attached.
				ajouterChamps();
			}
		}
		public GWDLibelle30 mWD_Libelle30 = new GWDLibelle30();
		/**
		 * Label for the SAL_CL switch. It is placed at (13, 273) with a width of 221, so it ends
		 * at x = 234, before the switch starts at x = 253 on the same row.
		 */
		public  class GWDLibelle30 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid(2342595268002625846L);
				super.setChecksum("844189834");
				i_3 = "Libell\u00e930";
				e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				T0.a(new WDChaineU("0").getString());
				super.setLibelle("Autres alertes");
				g0 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13, 273);
				super.setTailleInitiale(221, 33);
				super.setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(15);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
	
			public void activerEcoute() {
				// Aucun écouteur à activer
			}
		}
		public GWDInt_Alerte_SAL_CL mWD_Int_Alerte_SAL_CL = new GWDInt_Alerte_SAL_CL();
		/**
		 * A switch with a single native checkbox option. Its value starts at "0", and each change
		 * goes through modification().
		 */
		public  class GWDInt_Alerte_SAL_CL extends WDInterrupteur
		{
			public GWDInt_Alerte_SAL_CL_Option_0 mWD_Int_Alerte_SAL_CL_Option_0 = new GWDInt_Alerte_SAL_CL_Option_0();
			public  class GWDInt_Alerte_SAL_CL_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDInt_Alerte_SAL_CL.this.creerPolice_GEN( "Roboto", -8.0, 0));
				}
			}

			@Override
			public void modification()
			{
				// The stored setting is written first and the global is updated after. The section
				// "FILTRER" and key "AL_SAL_CL" name the stored entry, so changing either stores
				// the value under a different entry.
				GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("FILTRER"), new WDChaineU("AL_SAL_CL"), new WDChaineU(""), this);
				// Keeps the global in step with the switch after each change.
				GWDPWo_Appels.vWD_gAlerte_SAL_CL.setValeur(this);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 66, 33);
				super.setQuid(2342595268002822469L);
				super.setChecksum("844387369");
				i_3 = "Int_Alerte_SAL_CL";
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
				// The row matches Libelle30 (y = 273). The switch is 66 wide, so it ends at x =
				// 319, inside the tab's width of 328.
				super.setPositionInitiale(253, 273);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(16);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(8);
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				// The option's own label is empty, so no label text is shown next to the switch.
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2367776, creerPolice_GEN( "Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN( "Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute();
				// Options are added after the listeners and before terminerInitialisation(), so
				// the option exists when initialisation completes.
				addOptions();
				super.terminerInitialisation();
			}
	
			public void addOptions()
			{
				super.ajouterOption(mWD_Int_Alerte_SAL_CL_Option_0);
				// Options are positioned only after all of them have been added.
				positionnerOptions();
			}
	
			public void activerEcoute() {
				// Aucun écouteur à activer
			}
		}
		public GWDOnglet3_Volet2 mWD_Onglet3_Volet2 = new GWDOnglet3_Volet2();
		/**
		 * Each pane is fully initialised before it is attached. The calling order here sets the
		 * order of the panes: Volet1 first, then Volet2.
		 */
		public void ajouterVolets()
		{
			mWD_Onglet3_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_Onglet3_Volet1);
			mWD_Onglet3_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_Onglet3_Volet2);
		}
		public void activerEcoute() {
			// Aucun écouteur à activer
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
			super.setQuid(2342565967507791866L);
			super.setChecksum("616248272");
			i_3 = "Onglet3";
			e_3 = 16;
			super.setBulle("");
			R0 = "Onglet";
			super.setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(16, 307);
			super.setTailleInitiale(328, 387);
			T0 = 1;
			setValeur(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			r_2 = false;
			super.setScrollAuDoigt(false);
			super.setParamTabs(24, 0, 0);
			H0 = 0;
			J0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(-201326592, -192937984, creerPolice_GEN( "MS Shell Dlg", -7.0, 0), 1, 0);
			super.setStyleVoletInactif(-201326592, -234881024, creerPolice_GEN( "MS Shell Dlg", -7.0, 0), 1);
			Q0.i = "";
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
			activerEcoute();
			// Panes are added after the tab's own style and size are set, and before
			// terminerInitialisation().
			ajouterVolets();
			super.terminerInitialisation();
		}
	
	}
	
}
