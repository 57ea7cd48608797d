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
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Reglages extends WDFenetre
{

	public class GWDOnglet2 extends WDOnglet
	{

		public class GWDOnglet2_Volet1 extends WDVoletOnglet
		{

			public void ajouterChampsVolet()
			{

				// For each field, initialiserObjet runs before it is registered and its container
				// is added to B. The addView calls set the order of the children in B.
				mWD_ZR_Services.initialiserObjet();

				e.a.a.g0.j.o0 _view = mWD_ZR_Services;
				// Each key passed to v.ajouter equals the i_3 name set in that field's own
				// initialiserObjet, such as "Libellé3" or "ZR_Classements". If a field is renamed,
				// update both places.
				v.ajouter("ZR_Services", _view);
				B.addView(_view.getCompConteneur());

				mWD_Libelle2.initialiserObjet();

				e.a.a.g0.j.o0 _view1 = mWD_Libelle2;
				v.ajouter("Libellé2", _view1);
				B.addView(_view1.getCompConteneur());

				mWD_Int_Filtrer_Par_Service.initialiserObjet();

				e.a.a.g0.j.o0 _view2 = mWD_Int_Filtrer_Par_Service;
				v.ajouter("Int_Filtrer_Par_Service", _view2);
				B.addView(_view2.getCompConteneur());

				mWD_Libelle3.initialiserObjet();

				e.a.a.g0.j.o0 _view3 = mWD_Libelle3;
				v.ajouter("Libellé3", _view3);
				B.addView(_view3.getCompConteneur());

				mWD_Int_Filtrer_Par_Classement.initialiserObjet();

				e.a.a.g0.j.o0 _view4 = mWD_Int_Filtrer_Par_Classement;
				v.ajouter("Int_Filtrer_Par_Classement", _view4);
				B.addView(_view4.getCompConteneur());

				mWD_ZR_Classements.initialiserObjet();

				e.a.a.g0.j.o0 _view5 = mWD_ZR_Classements;
				v.ajouter("ZR_Classements", _view5);
				B.addView(_view5.getCompConteneur());
			}

			public void initialiserObjet()
			{

				// v must be assigned before ajouterChampsVolet runs, because every field is
				// registered through v.ajouter.
				v = GWDOnglet2.this.getWDOngletThis();
				setLibelle("Filtres");
				p_2 = 0;
				setEtat(0);
				setVisibleInitial(true);
				setImage("");

				//Ajout des champs

				ajouterChampsVolet();

			}
		}

		public class GWDInt_Filtrer_Par_Classement extends WDInterrupteur
		{

			public class GWDInt_Filtrer_Par_Classement_Option_0 extends WDCaseACocherNatif
			{

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();

					setLibelle("");
					setHauteurOption(0);
					i_3 = "";
					// The font is created through the enclosing switch, using the same family,
					// size and style as the switch's own label.
					setStyleLibelleOption(2367776, GWDInt_Filtrer_Par_Classement.this.creerPolice_GEN("Roboto", -8.0, 0));
				}
			}

			public GWDInt_Filtrer_Par_Classement_Option_0 mWD_Int_Filtrer_Par_Classement_Option_0 = new GWDInt_Filtrer_Par_Classement_Option_0();

			@Override
			public void initialiserObjet()
			{

				super.initialiserObjet();

				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				// This rectangle has the same 66 × 33 size as the initial size set below. Keep the
				// two in step.
				setRectCompPrincipal(0, 0, 66, 33);
				setQuid(2316320388729394611L);
				setChecksum("609949626");
				i_3 = "Int_Filtrer_Par_Classement";
				e_3 = 5;
				setBulle("");
				setLibelle("&Interrupteur");
				setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				setCurseurSouris(0);
				z_2 = true;
				p_2 = 0;
				setEtat(0);
				setPositionInitiale(250, 224);
				setTailleInitiale(66, 33);
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0, 0);
				// 134217727 is 2^27 − 1. This is a lower maximum size than the Integer.MAX_VALUE
				// used by the labels and the zone.
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				r_2 = false;
				// This sets the option count to 1, which matches the single option added in
				// ajouterOptionsFiltrerParClassement.
				super.setParamOptions(false, 1, true, true, false);
				H0 = 0x0;
				J0 = 0;
				setPresenceLibelle(false);

				setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1,
						2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0,
						2.0, 1, 1));

				setParamAnimationChamp(19, 20, 300);
				setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
				setParamSaisieInvalide(false, "", "", false, false, false);

				setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));

				setStylePictoErreurSaisieInvalide(8, 141);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);

				activerEcoute();

				//Ajout des Options

				ajouterOptionsFiltrerParClassement();

				// terminerInitialisation runs last, after the properties, the listeners and the
				// options are all set.
				terminerInitialisation();

			}

			public void ajouterOptionsFiltrerParClassement()
			{

				// The option must be added before positionnerOptions, so that positioning includes
				// it.
				ajouterOption(mWD_Int_Filtrer_Par_Classement_Option_0);

				positionnerOptions();
			}

			public void activerEcoute()
			{
			}

			@Override
			public void modification()
			{

				// Every change of the switch calls the global parameter update with the keys
				// FILTRER and CLASSEMENT and an empty third string. The switch itself is passed as
				// the last argument.
				GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("CLASSEMENT"), new WDChaineU(""), this);
			}
		}

		public class GWDLibelle3 extends WDLibelle
		{

			@Override
			public void initialiserObjet()
			{

				super.initialiserObjet();


				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				setQuid(2316322656481830627L);
				setChecksum("619652970");
				i_3 = "Libellé3";
				e_3 = 3;
				setBulle("");


				setTypeSaisie(0);

				WDObjet objet = new WDChaineU("0");
				T0.a(objet.getString());
				setLibelle("Activer le filtre par classement");
				g0 = "";
				h0 = "";
				setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				// The label spans x 10 to 212 (10 + 202), which leaves a gap before the switch at
				// x = 250.
				setPositionInitiale(10, 224);
				setTailleInitiale(202, 33);
				setPlan(0);
				j.a(Y0, 0);
				j.b(Y0, 1);

				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				setEllipse(0);
				H0 = 0x0;
				J0 = 0;
				f0 = true;

				setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

				setMiseABlancSiZero(true);

				activerEcoute();

				terminerInitialisation();

			}

			public void activerEcoute()
			{
			}
		}

		public class GWDZR_Classements extends WDZoneRepetee
		{

			public class GWDInt_Classement_actif extends WDInterrupteur
			{

				public class GWDInt_Classement_actif_Option_0 extends WDCaseACocherNatif
				{

					@Override
					public void initialiserObjet()
					{

						super.initialiserObjet();

						setLibelle("");
						setHauteurOption(0);
						i_3 = "";
						setStyleLibelleOption(2367776, GWDInt_Classement_actif.this.creerPolice_GEN("Roboto", -8.0, 0));
					}
				}

				public GWDInt_Classement_actif_Option_0 mWD_Int_Classement_actif_Option_0 = new GWDInt_Classement_actif_Option_0();

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();

					setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
					setRectCompPrincipal(0, 0, 66, 33);
					setQuid(2315873690720655184L);
					setChecksum("674726674");
					i_3 = "Int_Classement_actif";
					e_3 = 5;
					setBulle("");
					setLibelle("&Interrupteur");
					setMenuContextuelSysteme();
					g0 = "";
					h0 = "";
					setCurseurSouris(0);
					z_2 = true;
					p_2 = 0;
					setEtat(0);
					// The row label covers x 0 to 236, so the switch at 240 with width 66 ends at
					// 306, inside the 309-pixel row.
					setPositionInitiale(240, 0);
					setTailleInitiale(66, 33);
					setValeurInitiale("0");
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setNumTab(1);
					setLettreAppel(65535);
					r_2 = false;
					super.setParamOptions(false, 1, true, true, false);
					H0 = 0x0;
					J0 = 0;

					setPresenceLibelle(false);

					setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1,
							2.0, 2.0, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0,
							2.0, 1, 1));

					setParamAnimationChamp(19, 20, 300);
					setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
					setParamSaisieInvalide(false, "", "", false, false, false);

					setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0, 0));

					setStylePictoErreurSaisieInvalide(8, 141);
					setStyleChampErreurSaisieInvalide(null, null, 255, 255);

					activerEcoute();

					//Ajout des Options

					ajouterOptionsClassementActif();

					terminerInitialisation();

				}

				public void ajouterOptionsClassementActif()
				{

					ajouterOption(mWD_Int_Classement_actif_Option_0);

					positionnerOptions();
				}

				public void activerEcoute()
				{
				}

				@Override
				public void modification()
				{

					// Any row's switch calls the same window-level procedure, and no row index or
					// value is passed here.
					GWDFFEN_Reglages.this.fWD_classements_Histo_Maj();
				}
			}

			public class GWDLib_Classement extends WDLibelle
			{

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();


					setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
					setQuid(2315873690720786256L);
					setChecksum("674856834");
					i_3 = "Lib_Classement";
					e_3 = 3;
					setBulle("");


					setTypeSaisie(0);

					WDObjet objet = new WDChaineU("0");
					T0.a(objet.getString());
					setLibelle("classement");
					g0 = "";
					h0 = "";
					setCurseurSouris(0);
					p_2 = 0;
					setEtat(0);
					setPositionInitiale(0, -3);
					setTailleInitiale(236, 33);
					setPlan(0);
					j.a(Y0, 0);
					j.b(Y0, 1);

					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					H0 = 0x0;
					J0 = 0;
					f0 = true;

					setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);

					activerEcoute();

					terminerInitialisation();

				}

				public void activerEcoute()
				{
				}
			}

			public class GWDCode_Classement extends WDLibelle
			{

				@Override
				public void initialiserObjet()
				{

					super.initialiserObjet();


					setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
					setQuid(2315873690720851792L);
					setChecksum("674922370");
					i_3 = "Code_Classement";
					e_3 = 3;
					setBulle("");


					setTypeSaisie(0);

					WDObjet objet = new WDChaineU("0");
					T0.a(objet.getString());
					setLibelle("Code");
					g0 = "";
					h0 = "";
					setCurseurSouris(0);
					// p_2 and setEtat receive the same value in every control shown here. Keep
					// them equal; here both are 1.
					p_2 = 1;
					setEtat(1);
					// x = 371 lies beyond the 309-pixel row width, and the column is also set
					// invisible below.
					setPositionInitiale(371, 0);
					setTailleInitiale(77, 29);
					setPlan(0);
					j.a(Y0, 0);
					j.b(Y0, 1);

					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(false);
					setAltitude(3);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					H0 = 0x0;
					J0 = 0;
					f0 = true;

					setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);

					activerEcoute();

					terminerInitialisation();

				}

				public void activerEcoute()
				{
				}
			}

			public class GWDATT_CODECLASSEMENT extends WDAttributZR
			{

				public void initialiserObjet()
				{

					n = "ATT_CODECLASSEMENT";
					// This ties the attribute to the value property of the hidden Code_Classement
					// column. That column must stay in the zone even though it is never shown.
					setChampAssocie(mWD_Code_Classement);
					i = EWDPropriete.PROP_VALEUR;
					// This calls the zone's activerEcoute, whose body in this class is empty.
					GWDZR_Classements.this.activerEcoute();
				}
			}

			public GWDATT_CODECLASSEMENT mWD_ATT_CODECLASSEMENT = new GWDATT_CODECLASSEMENT();
			public GWDInt_Classement_actif mWD_Int_Classement_actif = new GWDInt_Classement_actif();
			public GWDLib_Classement mWD_Lib_Classement = new GWDLib_Classement();
			public GWDCode_Classement mWD_Code_Classement = new GWDCode_Classement();

			@Override
			public void initialiserObjet()
			{

				super.initialiserObjet();

				setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				// The inner rectangle is inset by one pixel on each side of the zone: 1 + 309 + 1
				// = 311, which matches the initial width.
				setRectCompPrincipal(1, 1, 309, 31);
				setQuid(2315873690720524112L);
				setChecksum("674608203");
				i_3 = "ZR_Classements";
				e_3 = 30;
				setBulle("");
				setLibelle("Filtrer par classement");
				setMenuContextuel(null);
				g0 = "";
				h0 = "";
				setCurseurSouris(0);
				z_2 = false;
				p_2 = 0;
				setEtat(0);
				// The zone starts just below the filter row: the switch and its label begin at y =
				// 224 with height 33 and end at 257, and the zone starts at 258.
				setPositionInitiale(9, 258);
				setTailleInitiale(311, 149);


				setValeurInitiale("");

				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(-1);

				b1_2.c(5);

				m1 = false;
				setLettreAppel(0);

				// The last two arguments repeat the 309 × 31 inner size from setRectCompPrincipal.
				// Change them together.
				setParamAffichage(0, 0, 1, 309, 31);

				v1 = true;
				setScrollRapide(false, null);
				setDeplacementParDnd(0);
				setSwipe(0, "", false, false, "", false, false);

				 try
				 {
					x1 = d0.e;
				 }
				 catch (WDException e1)
				 {
					throw e1;
				 }

				H0 = 0x0;
				J0 = 0;
				setPresenceLibelle(false);
				setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -8.0, 0), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 8421504, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setStyleSeparateurVerticaux(true, 0);
				setStyleSeparateurHorizontaux(0, 0);
				l1 = false;
				setCouleurCellule(16777215, 16777215, -176160768, -1, -1);
				W1 = "";
				activerEcoute();

				//Déclaration des champs et des attributs

				ajouterAttributsEtChamps();

				// The attribute and the three row fields are declared before
				// terminerInitialisation.
				terminerInitialisation();

			}

			public void ajouterAttributsEtChamps()
			{

				// The attribute is initialised before the fields, and its initialiserObjet already
				// binds to mWD_Code_Classement. This works only because every field object is
				// created by its initialiser when the zone is constructed, so the reference is set
				// even though that field is initialised two steps later. Moving this binding into
				// a field initialiser would depend on declaration order.
				mWD_ATT_CODECLASSEMENT.initialiserObjet();
				this.ajouterAttributZR(mWD_ATT_CODECLASSEMENT);
				mWD_Int_Classement_actif.initialiserObjet();
				this.ajouterChamp("Int_Classement_actif", mWD_Int_Classement_actif);
				mWD_Lib_Classement.initialiserObjet();
				this.ajouterChamp("Lib_Classement", mWD_Lib_Classement);
				mWD_Code_Classement.initialiserObjet();
				this.ajouterChamp("Code_Classement", mWD_Code_Classement);

				// creerAttributAuto is called after the explicit attribute and all fields have
				// been added.
				creerAttributAuto();
			}

			public void activerEcoute()
			{
			}
		}

		public GWDZR_Services mWD_ZR_Services = new GWDZR_Services();
		public GWDLibelle2 mWD_Libelle2 = new GWDLibelle2();
		public GWDInt_Filtrer_Par_Service mWD_Int_Filtrer_Par_Service = new GWDInt_Filtrer_Par_Service();
		public GWDLibelle3 mWD_Libelle3 = new GWDLibelle3();
		public GWDInt_Filtrer_Par_Classement mWD_Int_Filtrer_Par_Classement = new GWDInt_Filtrer_Par_Classement();
		public GWDZR_Classements mWD_ZR_Classements = new GWDZR_Classements();
		public GWDOnglet2_Volet1 mWD_Onglet2_Volet1 = new GWDOnglet2_Volet1();

		@Override
		public void initialiserObjet()
		{

			super.initialiserObjet();


			setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
			setQuid(2342564447066143675L);
			setChecksum("593022511");
			i_3 = "Onglet2";
			e_3 = 16;
			setBulle("");
			R0 = "Onglet";
			setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			setCouleurFond(-1);
			z_2 = true;
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(16, 705);
			setTailleInitiale(328, 416);
			// T0 and the tab value are both set to 1, and ajouterVolets adds only one pane.
			T0 = 1;
			setValeur(1);
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4, 1000, 1000, 500, 0, 0);
			setNumTab(14);
			setLettreAppel(65535);
			r_2 = false;
			setScrollAuDoigt(false);
			setParamTabs(24, 0, 0);
			H0 = 0x0;
			J0 = 0;
			setCouleurTexteAutomatique(-16777215);
			setStyleVoletActif(-201326592, -192937984, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1, 0);
			setStyleVoletInactif(-201326592, -234881024, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 1);
			Q0.i = "";
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2.0, 2.0, 1, 1));
			activerEcoute();

			//Ajout des volets

			ajouterVolets();

			// Panes and their fields are added before terminerInitialisation is called.
			terminerInitialisation();

		}

		public void ajouterVolets()
		{

			//Ajout volet Volet1
			mWD_Onglet2_Volet1.initialiserObjet();
			// The pane is initialised before it is attached. Its initialiserObjet reads the tab
			// through getWDOngletThis and adds all six fields.
			ajouterVolet(mWD_Onglet2_Volet1);
		}

		public void activerEcoute()
		{
		}
	}
}
