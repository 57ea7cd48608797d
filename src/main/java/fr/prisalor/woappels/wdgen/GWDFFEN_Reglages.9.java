package fr.prisalor.woappels.wdgen;

import e.a.a.g0.j.d0;
import e.a.a.g0.k0.j;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Reglages extends WDFenetre
{
	/**
	 * This is the settings tab that holds the notification start and end hours, the day switches
	 * INT_J1 to INT_J7 and the refresh-frequency control. Only its single pane is initialised and
	 * attached here.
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
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The inner class is non-static, so a tab can only exist inside a GWDFFEN_Reglages
			// instance. This call ties the tab to that enclosing window.
			super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
			super.setQuid(2342560362523441301L);
			super.setChecksum("564217682");
			this.i_3 = "Onglet1";
			this.e_3 = 16;
			super.setBulle("");
			this.R0 = "Onglet";
			super.setMenuContextuelSysteme();
			this.g0 = "";
			this.h0 = "";
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			this.z_2 = true;
			this.p_2 = 0;
			this.setEtat(0);
			super.setPositionInitiale(16, 91);
			super.setTailleInitiale(328, 205);
			this.T0 = 1;
			this.setValeur(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			// 0x7FFFFFFF is Integer.MAX_VALUE, so the maximum size puts no practical bound on
			// growth.
			super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 0, 0);
			super.setNumTab(13);
			super.setLettreAppel(0x0000FFFF);
			this.r_2 = false;
			super.setScrollAuDoigt(false);
			super.setParamTabs(24, 0, 0);
			H0 = 0;
			J0 = 0;
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(-201326592, -192937984, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1, 0);
			super.setStyleVoletInactif(-201326592, -234881024, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1);
			this.Q0.i = "";
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
			activerEcoute( );
			initVolets( );
			// Panes are initialised and attached before terminerInitialisation. Each
			// initialiserObjet on this window starts with super.initialiserObjet() and ends with
			// terminerInitialisation().
			super.terminerInitialisation(); 
		}

		public void initVolets()
		{
			// The pane is initialised before ajouterVolet receives it.
			mWD_Onglet1_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_Onglet1_Volet1);
		}

		public void activerEcoute() {} 
	}

	public class GWDOnglet2 extends WDOnglet
	{
		/**
		 * This is the repeater listing services, one per row. Each row has an on/off switch, a
		 * text label and a hidden code that feeds the ATT_CODESERVICE attribute.
		 */
		public class GWDZR_Services extends WDZoneRepetee
		{
			/**
			 * Classe de l'attribut 'ATT_CODESERVICE'
			 */
			public GWDATT_CODESERVICE mWD_ATT_CODESERVICE = new GWDATT_CODESERVICE();

			public class GWDATT_CODESERVICE extends WDAttributZR 
			{
				public void initialiserObjet()
				{
					this.n = "ATT_CODESERVICE";
					// The attribute is bound to the Code_Service control of the same row. That
					// field is created by its initializer, but initFields runs this method before
					// mWD_Code_Service.initialiserObjet(), so only the object reference may be
					// relied on here.
					super.setChampAssocie(GWDZR_Services.this.mWD_Code_Service);
					// The attribute takes the bound control's value property, so ATT_CODESERVICE
					// follows whatever value Code_Service holds in each row.
					this.i = EWDPropriete.PROP_VALEUR;
					GWDZR_Services.this.activerEcoute();
				}
			}

			public GWDInt_Service_actif mWD_Int_Service_actif = new GWDInt_Service_actif();
			public class GWDInt_Service_actif extends WDInterrupteur
			{
				public class GWDInt_Service_actif_Option_0 extends WDCaseACocherNatif
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet(); 
						super.setLibelle("");
						super.setHauteurOption(0);
						this.i_3 = "";
						// The option is a nested class, so the font comes from the enclosing
						// switch instance through GWDInt_Service_actif.this.
						super.setStyleLibelleOption(0x242120, GWDInt_Service_actif.this.creerPolice_GEN("Roboto", -8.0, 0));
					}

				}

				public GWDInt_Service_actif_Option_0 mWD_Int_Service_actif_Option_0 = new GWDInt_Service_actif_Option_0();

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
					super.setRectCompPrincipal(0, 0, 66, 33); 
					super.setQuid(2315869683494526562L); 
					super.setChecksum("653084287"); 
					this.i_3 = "Int_Service_actif";
					this.e_3 = 5;
					super.setBulle("");
					super.setLibelle("&Interrupteur");
					super.setMenuContextuelSysteme();
					this.g0 = "";
					this.h0 = "";
					super.setCurseurSouris(0);
					this.z_2 = true;
					this.p_2 = 0;
					this.setEtat(0);
					super.setPositionInitiale(240, 0);
					super.setTailleInitiale(66, 33);
					super.setValeurInitiale("0");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(1);
					super.setLettreAppel(0x0000FFFF);
					this.r_2 = false;
					super.setParamOptions(false, 1, true, true, false);
					H0 = 0;
					J0 = 0;
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0x242120, creerPolice_GEN("Roboto", -8.0, 0), 0xFFFFFFFF, 0, 0x808080);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 1, 1));
					super.setParamAnimationChamp(19, 20, 300);
					setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
					super.setParamSaisieInvalide(false, "", "", false, false, false);
					super.setStyleLibelleErreurSaisieInvalide(0x242120, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStylePictoErreurSaisieInvalide(8, 141);
					setStyleChampErreurSaisieInvalide(null, null, 255, 255);
					activerEcoute( );
					initOptions( );
					super.terminerInitialisation(); 
				}

				public void initOptions()
				{super.ajouterOption(mWD_Int_Service_actif_Option_0); 
					positionnerOptions();

				}

				public void activerEcoute() 
				{ 
				} 
				@Override
				public void modification()
				{
					 // Any row's switch calls this window-level procedure with no argument.
					 // Whatever row or value it needs, it must read for itself.
					 GWDFFEN_Reglages.this.fWD_services_Histo_Maj(  ) ;
				}
			}

			public GWDLib_Service mWD_Lib_Service = new GWDLib_Service();
			public class GWDLib_Service extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
					super.setQuid(2315869803754031176L); 
					super.setChecksum("653503729"); 
					this.i_3 = "Lib_Service";
					this.e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					WDObjet wdInit = new WDChaineU("0");
					T0.a( wdInit.getString() ); 
					super.setLibelle("service");
					this.g0 = "";
					this.h0 = "";
					super.setCurseurSouris(0);
					this.p_2 = 0;
					this.setEtat(0);
					super.setPositionInitiale(0, -3);
					super.setTailleInitiale(236, 33);
					super.setPlan(0);
					j.a( this.Y0, 0);
					j.b( this.Y0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					this.H0 = 0;
					this.J0 = 0;
					this.f0 = true;
					super.setStyleLibelle(0xF4000000, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 0x808080, 0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE0E0E0, 0x808080, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute( );
					super.terminerInitialisation(); 
				}
				public void activerEcoute() {} 
			}

			public GWDCode_Service mWD_Code_Service = new GWDCode_Service();
			public class GWDCode_Service extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
					super.setQuid(2315870306268009362L); 
					super.setChecksum("656308400"); 
					this.i_3 = "Code_Service";
					this.e_3 = 3;
					super.setBulle("");
					super.setTypeSaisie(0);
					WDObjet wdInit = new WDChaineU("0");
					// Code_Service starts hidden (setVisibleInitial(false) below). It must stay in
					// the row because ATT_CODESERVICE reads its value.
					T0.a( wdInit.getString() ); 
					super.setLibelle("Code");
					this.g0 = "";
					this.h0 = "";
					super.setCurseurSouris(0);
					this.p_2 = 1;
					this.setEtat(1);
					super.setPositionInitiale(396, 0);
					super.setTailleInitiale(77, 29);
					super.setPlan(0);
					j.a( this.Y0, 0);
					j.b( this.Y0, 1);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
					super.setVisibleInitial(false);
					super.setAltitude(3);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					this.H0 = 0;
					this.J0 = 0;
					this.f0 = true;
					super.setStyleLibelle(0xF4000000, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 0x808080, 0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE0E0E0, 0x808080, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute( );
					super.terminerInitialisation(); 
				}
				public void activerEcoute() {} 
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet(); 
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
				// The row area is 309 by 31 inside the 311 by 149 repeater. Lib_Service spans x
				// 0–236 and the switch x 240–306, both within the row. Code_Service at x 396 lies
				// outside it and is hidden.
				super.setRectCompPrincipal(1, 1, 309, 31); 
				super.setQuid(2315869180960494657L); 
				super.setChecksum("630238498"); 
				this.i_3 = "ZR_Services";
				this.e_3 = 30;
				super.setBulle("");
				super.setLibelle("Filtrer par service");
				super.setMenuContextuel(null);
				this.g0 = "";
				this.h0 = "";
				super.setCurseurSouris(0);
				this.z_2 = false;
				this.p_2 = 0;
				this.setEtat(0);
				super.setPositionInitiale(9, 63);
				super.setTailleInitiale(311, 149);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(0xFFFFFFFF);
				this.b1_2.c(5);
				this.m1 = false;
				super.setLettreAppel(0);
				super.setParamAffichage(0, 0, 1, 309, 31);
				this.v1 = true;
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				try
				{this.x1 = d0.e;
				}
				catch (WDException e)
				{
				  	throw e;
				}
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 0xFFFFFFFF, 0, 0x808080);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x808080, 0, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(true, 0);
				super.setStyleSeparateurHorizontaux(0, 0);
				this.l1 = false;
				super.setCouleurCellule(0xFFFFFF, 0xFFFFFF, 0xF5800000, 0xFFFFFFFF, 0xFFFFFFFF);
				this.W1 = "";
				activerEcoute( );
				initFields( );
				super.terminerInitialisation(); 
			}

			/**
			 * The order is the attribute first, then the three row controls, then
			 * creerAttributAuto last. Each name passed to ajouterChamp is the same string as that
			 * control's i_3, and the two must be kept identical when renaming.
			 */
			public void initFields()
			{
				mWD_ATT_CODESERVICE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_CODESERVICE);
				mWD_Int_Service_actif.initialiserObjet();
				// The switch is registered under the same name as its i_3 value,
				// "Int_Service_actif".
				super.ajouterChamp("Int_Service_actif", mWD_Int_Service_actif);
				mWD_Lib_Service.initialiserObjet();
				super.ajouterChamp("Lib_Service", mWD_Lib_Service);
				mWD_Code_Service.initialiserObjet();
				super.ajouterChamp("Code_Service", mWD_Code_Service);
				creerAttributAuto();
			}

			public void activerEcoute() {} 
		}

		/**
		 * This switch turns filtering by service on or off. Every change is saved at once through
		 * fWD_param_Maj.
		 */
		public class GWDInt_Filtrer_Par_Service extends WDInterrupteur
		{
			public class GWDInt_Filtrer_Par_Service_Option_0 extends WDCaseACocherNatif
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet(); 
					super.setLibelle("");
					super.setHauteurOption(0);
					this.i_3 = "";
					super.setStyleLibelleOption(0x242120, GWDInt_Filtrer_Par_Service.this.creerPolice_GEN("Roboto", -8.0, 0));
				}

			}

			public GWDInt_Filtrer_Par_Service_Option_0 mWD_Int_Filtrer_Par_Service_Option_0 = new GWDInt_Filtrer_Par_Service_Option_0();

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet(); 
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
				super.setRectCompPrincipal(0, 0, 66, 33); 
				super.setQuid(2316321973575907255L); 
				super.setChecksum("613530415"); 
				this.i_3 = "Int_Filtrer_Par_Service";
				this.e_3 = 5;
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				this.g0 = "";
				this.h0 = "";
				super.setCurseurSouris(0);
				this.z_2 = true;
				this.p_2 = 0;
				this.setEtat(0);
				super.setPositionInitiale(250, 30);
				super.setTailleInitiale(66, 33);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFF, 0x7FFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(0x0000FFFF);
				this.r_2 = false;
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0;
				J0 = 0;
				// The switch shows no caption of its own. Its text comes from Libelle2, placed on
				// the same line (both at y 30, height 33, label x 10–212, switch from x 250).
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0x242120, creerPolice_GEN("Roboto", -8.0, 0), 0xFFFFFFFF, 0, 0x808080);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 1, 1));
				super.setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				super.setParamSaisieInvalide(false, "", "", false, false, false);
				super.setStyleLibelleErreurSaisieInvalide(0x242120, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				activerEcoute( );
				initOptions( );
				super.terminerInitialisation(); 
			}

			public void initOptions()
			{super.ajouterOption(mWD_Int_Filtrer_Par_Service_Option_0); 
				positionnerOptions();

			}

			public void activerEcoute() 
			{ 
			} 
			@Override
			public void modification()
			{
				 // Changing the switch stores a setting keyed "FILTRER" / "SERVICE", with an empty
				 // third argument. The switch itself is passed as the source of the value.
				 GWDCPProceduresGlobales.fWD_param_Maj( new WDChaineU("FILTRER"),new WDChaineU("SERVICE"),new WDChaineU(""),this) ;
			}
		}

		/**
		 * This is the caption for Int_Filtrer_Par_Service. Its position and anchoring mirror the
		 * switch, so the two stay aligned.
		 */
		public class GWDLibelle2 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet(); 
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis()); 
				super.setQuid(2316322291406576300L); 
				super.setChecksum("616618718"); 
				this.i_3 = "Libell\u00e92";
				this.e_3 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				WDObjet wdInit = new WDChaineU("0");
				T0.a( wdInit.getString() ); 
				super.setLibelle("Activer le filtre par service");
				this.g0 = "";
				this.h0 = "";
				super.setCurseurSouris(0);
				this.p_2 = 0;
				this.setEtat(0);
				super.setPositionInitiale(10, 30);
				super.setTailleInitiale(202, 33);
				super.setPlan(0);
				j.a( this.Y0, 0);
				j.b( this.Y0, 1);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				this.H0 = 0;
				this.J0 = 0;
				this.f0 = true;
				super.setStyleLibelle(0x2D2D2D, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 0x808080, 0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x363636, 0, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute( );
				super.terminerInitialisation(); 
			}
			public void activerEcoute() {} 
		}

	}

}
