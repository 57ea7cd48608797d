package fr.prisalor.woappels.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif;
import runtime.base.core.ui.champ.CellContent;
import runtime.base.core.ui.style.CellColors;

/**
 * Settings window. Its controls sit in nested classes whose initialiserObjet() sets up the layout
 * and style.
 */
public class GWDFFEN_Reglages extends WDFenetre {
	/**
	 * Tab control. Every field is created when the tab object is built, but each one is set up
	 * only when GWDOnglet1_Volet1.ajouterChamps() calls initialiserObjet() on it.
	 */
	public class GWDOnglet1 extends WDOnglet
	{
		public GWDSai_Notif_Heure_Fin mWD_Sai_Notif_Heure_Fin = new GWDSai_Notif_Heure_Fin();
		public GWDINT_J7 mWD_INT_J7 = new GWDINT_J7();
		public GWDINT_J6 mWD_INT_J6 = new GWDINT_J6();
		public GWDSai_Notif_Heure_Debut mWD_Sai_Notif_Heure_Debut = new GWDSai_Notif_Heure_Debut();
		public GWDINT_J5 mWD_INT_J5 = new GWDINT_J5();
		public GWDINT_J4 mWD_INT_J4 = new GWDINT_J4();
		public GWDLibelle8 mWD_Libelle8 = new GWDLibelle8();
		public GWDLibelle9 mWD_Libelle9 = new GWDLibelle9();
		public GWDLibelle10 mWD_Libelle10 = new GWDLibelle10();
		public GWDLibelle11 mWD_Libelle11 = new GWDLibelle11();
		public GWDINT_J3 mWD_INT_J3 = new GWDINT_J3();
		public GWDLibelle7 mWD_Libelle7 = new GWDLibelle7();
		public GWDINT_J2 mWD_INT_J2 = new GWDINT_J2();
		public GWDLibelle6 mWD_Libelle6 = new GWDLibelle6();
		public GWDINT_J1 mWD_INT_J1 = new GWDINT_J1();
		public GWDLibelle5 mWD_Libelle5 = new GWDLibelle5();
		public GWDPot_Frequence_Actualisation mWD_Pot_Frequence_Actualisation = new GWDPot_Frequence_Actualisation();
		public GWDLib_Actualisation mWD_Lib_Actualisation = new GWDLib_Actualisation();
		
		/**
		 * Slider for the refresh interval. Its range is limited to 3..240 both when it is created
		 * and on every change.
		 */
		public class GWDPot_Frequence_Actualisation extends WDPotentiometreNatif
		{
			@Override
			public void  init()
			{
				// The control starts from the global delay, not from a saved default. The display
				// helper runs after the value is loaded.
				setValeur(GWDPWo_Appels.INSTANCE.vWD_gactualise_delai);
				fWD_pot_Affiche_Duree();
			}
			
			@Override
			public void  modification()
			{
				// The value is clamped to 3..240 before it is saved or copied anywhere, so the
				// stored parameter, the global delay and the display all get the clamped value.
				// For example, 250 becomes 240 and 1 becomes 3.
				if (opInf(3))
					setValeur(3);
				
				if (opSup(240))
					setValeur(240);
				
				// This saves the clamped value under ACTUALISATION / FREQUENCE. It must stay after
				// both clamps, or an out-of-range value would be stored.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("ACTUALISATION"), new WDChaineU("FREQUENCE"), new WDChaineU(""), this);
				
				// The global delay is updated only after the parameter is saved, so both end up
				// with the same value.
				GWDPWo_Appels.INSTANCE.vWD_gactualise_delai.setValeur(this);
				// This runs last so it sees the value that was just clamped and stored.
				fWD_pot_Affiche_Duree();
			}
			
			@Override
			public void  initialiserObjet()
			{
				// Base initialisation comes first and terminerInitialisation() comes last. Every
				// setter in between depends on that order.
				super.initialiserObjet();
				
				// Attaches the control to the enclosing settings window, not to the tab.
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2316604496472588157L);
				super.setChecksum("561549409");
				i_3 = "Pot_Frequence_Actualisation";
				e_3 = 12;
				super.setBulle("");
				
				super.setLibelle("Potentiom\u00E8tre");
				super.setCurseurSouris(0);
				
				g0 = "";
				h0 = "";
				
				z_2 = true;
				
				p_2 = 0;
				setEtat(0);
				
				super.setPositionInitiale(13, 58);
				super.setTailleInitiale(308, 32);
				super.setPlan(0);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(17);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(3);
				H0 = 0;
				J0 = 0;
				
				super.setPresenceLibelle(false);
				// These are the same 3 and 240 that modification() clamps to. Change them
				// together.
				Y0 = 3;
				X0 = 240;
				
				e();
				
				// The starting value 3 matches the lower clamp bound and the "3 minutes" wording
				// in Lib_Actualisation.
				setValeurInitiale(3);
				
				f1.setFocusable(false);
				f1.setFocusableInTouchMode(false);

				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
				
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				
				activerEcoute();
				super.terminerInitialisation();
			}
			
			/**
			 * Called during initialisation, just before terminerInitialisation(). It has no body
			 * here.
			 */
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * Single-option switch. A change writes its state both to the stored parameters and to the
		 * global day table.
		 */
		public class GWDINT_J1 extends WDInterrupteur
		{
			public class GWDINT_J1_Option_0 extends WDCaseACocher
			{
				@Override
				public void  initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					i_3 = "";
					super.setStyleLibelleOption(2367776, GWDINT_J1.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}
			
			@Override
			public void  modification()
			{
				// The key JOUR1 and index 1 below both refer to this switch's day. Keep them
				// matched if the switch is copied for another day.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("NOTIFIE"), new WDChaineU("JOUR1"), new WDChaineU(""), this);
				// Copies the switch state into slot 1 of the global day table, right after the
				// parameter is saved.
				GWDPWo_Appels.INSTANCE.vWD_gbtbl_jour.get(1).setValeur(this);
			}
			
			/**
			 * Created when the switch is built, but added to the switch only in
			 * initialiserOptions().
			 */
			public GWDINT_J1_Option_0 mWD_INT_J1_Option_0 = new GWDINT_J1_Option_0();
			
			public void  initialiserOptions()
			{
				super.ajouterOption(mWD_INT_J1_Option_0);
				positionnerOptions();
			}
			
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				// The main component rectangle is the same 37x32 as the control's initial size.
				super.setRectCompPrincipal(0, 0, 37, 32);
				super.setQuid(2323729039790133752L);
				super.setChecksum("590538272");
				i_3 = "INT_J1";
				e_3 = 5;
				super.setBulle("");
				
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				z_2 = true;
				
				p_2 = 1;
				setEtat(1);
				
				super.setPositionInitiale(19, 127);
				super.setTailleInitiale(37, 32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(15);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(6);
				super.setLettreAppel(65535);
				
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
				// Options are added after activerEcoute() and before terminerInitialisation(), so
				// the option is in place when initialisation finishes.
				initialiserOptions();
				super.terminerInitialisation();
			}
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * Fixed one-letter text label with no change handler.
		 */
		public class GWDLibelle5 extends WDLibelle
		{
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2323730190859070344L);
				super.setChecksum("608238892");
				i_3 = "Libell\u00E95";
				e_3 = 3;
				super.setBulle("");
				
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("L");
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				p_2 = 1;
				setEtat(1);
				
				super.setPositionInitiale(17, 104);
				super.setTailleInitiale(37, 22);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 1);
				CellColors.setVerticalAlignment(Y0, 1);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(16);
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
			
			public void  activerEcoute()
			{
			}
		}
		
		public class GWDLibelle6 extends WDLibelle
		{
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2323730392725005010L);
				super.setChecksum("610710693");
				i_3 = "Libell\u00E96";
				e_3 = 3;
				super.setBulle("");
				
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				super.setLibelle("M");
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				p_2 = 1;
				setEtat(1);
				
				super.setPositionInitiale(60, 104);
				super.setTailleInitiale(37, 22);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 1);
				CellColors.setVerticalAlignment(Y0, 1);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(14);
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
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * Text label shown above the refresh slider.
		 */
		public class GWDLib_Actualisation extends WDLibelle
		{
			@Override
			public void  initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				
				super.setQuid(2316605419893589861L);
				super.setChecksum("564578584");
				i_3 = "Lib_Actualisation";
				e_3 = 3;
				super.setBulle("");
				
				super.setTypeSaisie(0);
				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				
				// This static text matches the slider's initial value of 3. The slider's init()
				// calls fWD_pot_Affiche_Duree once the real value is loaded.
				super.setLibelle("Actualisation toutes les 3 minutes");
				
				g0 = "";
				h0 = "";
				
				super.setCurseurSouris(0);
				
				p_2 = 0;
				setEtat(0);
				
				super.setPositionInitiale(16, 34);
				super.setTailleInitiale(304, 33);
				super.setPlan(0);
				CellColors.setHorizontalAlignment(Y0, 0);
				CellColors.setVerticalAlignment(Y0, 1);
				
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				super.setVisibleInitial(true);
				
				super.setAltitude(18);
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
			
			public void  activerEcoute()
			{
			}
		}
		
		/**
		 * The first pane of the tab. Building it sets up and attaches every control of GWDOnglet1.
		 */
		public class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			// Initialises each control of the pane, registers it by name and adds its view
			public void  ajouterChamps()
			{
				// Each control is set up before it is registered and before its container view is
				// taken, because getCompConteneur() is read only after initialiserObjet().
				GWDOnglet1.this.mWD_Sai_Notif_Heure_Fin.initialiserObjet();
				CellContent Sai_Notif_Heure_Fin = GWDOnglet1.this.mWD_Sai_Notif_Heure_Fin;
				// The registered name has to match the name the control gives itself in
				// initialiserObjet, including the accented "Libellé" forms used below.
				v.ajouter("Sai_Notif_Heure_Fin", Sai_Notif_Heure_Fin);
				B.addView(Sai_Notif_Heure_Fin.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J7.initialiserObjet();
				CellContent INT_J7 = GWDOnglet1.this.mWD_INT_J7;
				v.ajouter("INT_J7", INT_J7);
				B.addView(INT_J7.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J6.initialiserObjet();
				CellContent INT_J6 = GWDOnglet1.this.mWD_INT_J6;
				v.ajouter("INT_J6", INT_J6);
				B.addView(INT_J6.getCompConteneur());
				
				GWDOnglet1.this.mWD_Sai_Notif_Heure_Debut.initialiserObjet();
				CellContent Sai_Notif_Heure_Debut = GWDOnglet1.this.mWD_Sai_Notif_Heure_Debut;
				v.ajouter("Sai_Notif_Heure_Debut", Sai_Notif_Heure_Debut);
				B.addView(Sai_Notif_Heure_Debut.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J5.initialiserObjet();
				CellContent INT_J5 = GWDOnglet1.this.mWD_INT_J5;
				v.ajouter("INT_J5", INT_J5);
				B.addView(INT_J5.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J4.initialiserObjet();
				CellContent INT_J4 = GWDOnglet1.this.mWD_INT_J4;
				v.ajouter("INT_J4", INT_J4);
				B.addView(INT_J4.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle8.initialiserObjet();
				CellContent Libelle8 = GWDOnglet1.this.mWD_Libelle8;
				v.ajouter("Libell\u00E98", Libelle8);
				B.addView(Libelle8.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle9.initialiserObjet();
				CellContent Libelle9 = GWDOnglet1.this.mWD_Libelle9;
				v.ajouter("Libell\u00E99", Libelle9);
				B.addView(Libelle9.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle10.initialiserObjet();
				CellContent Libelle10 = GWDOnglet1.this.mWD_Libelle10;
				v.ajouter("Libell\u00E910", Libelle10);
				B.addView(Libelle10.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle11.initialiserObjet();
				CellContent Libelle11 = GWDOnglet1.this.mWD_Libelle11;
				v.ajouter("Libell\u00E911", Libelle11);
				B.addView(Libelle11.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J3.initialiserObjet();
				CellContent INT_J3 = GWDOnglet1.this.mWD_INT_J3;
				v.ajouter("INT_J3", INT_J3);
				B.addView(INT_J3.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle7.initialiserObjet();
				CellContent Libelle7 = GWDOnglet1.this.mWD_Libelle7;
				v.ajouter("Libell\u00E97", Libelle7);
				B.addView(Libelle7.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J2.initialiserObjet();
				CellContent INT_J2 = GWDOnglet1.this.mWD_INT_J2;
				v.ajouter("INT_J2", INT_J2);
				B.addView(INT_J2.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle6.initialiserObjet();
				CellContent Libelle6 = GWDOnglet1.this.mWD_Libelle6;
				v.ajouter("Libell\u00E96", Libelle6);
				B.addView(Libelle6.getCompConteneur());
				
				GWDOnglet1.this.mWD_INT_J1.initialiserObjet();
				CellContent INT_J1 = GWDOnglet1.this.mWD_INT_J1;
				v.ajouter("INT_J1", INT_J1);
				B.addView(INT_J1.getCompConteneur());
				
				GWDOnglet1.this.mWD_Libelle5.initialiserObjet();
				CellContent Libelle5 = GWDOnglet1.this.mWD_Libelle5;
				v.ajouter("Libell\u00E95", Libelle5);
				B.addView(Libelle5.getCompConteneur());
				
				GWDOnglet1.this.mWD_Pot_Frequence_Actualisation.initialiserObjet();
				CellContent Pot_Frequence_Actualisation = GWDOnglet1.this.mWD_Pot_Frequence_Actualisation;
				v.ajouter("Pot_Frequence_Actualisation", Pot_Frequence_Actualisation);
				B.addView(Pot_Frequence_Actualisation.getCompConteneur());
				
				GWDOnglet1.this.mWD_Lib_Actualisation.initialiserObjet();
				CellContent Lib_Actualisation = GWDOnglet1.this.mWD_Lib_Actualisation;
				v.ajouter("Lib_Actualisation", Lib_Actualisation);
				B.addView(Lib_Actualisation.getCompConteneur());
			}
			
			public void  initialiserObjet()
			{
				// v must be set before ajouterChamps(), because every control is registered into
				// it there.
				v = GWDOnglet1.this.getWDOngletThis();
				super.setLibelle("Actualisation et d\u00E9clenchement des alertes");
				p_2 = 0;
				setEtat(0);
				super.setVisibleInitial(true);
				super.setImage("");
				
				// Controls are added last, after the pane's own label, state and visibility are
				// set.
				ajouterChamps();
			}
		}
	}
}
