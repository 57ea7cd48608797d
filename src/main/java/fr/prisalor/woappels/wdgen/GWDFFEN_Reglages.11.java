package fr.prisalor.woappels.wdgen;

import e.a.a.g0.k0.j;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;

public class GWDFFEN_Reglages extends WDFenetre
{
	/**
	 * Tab page of the settings window. It holds five one-letter labels in a row at y 104 and four
	 * switches in a row at y 127.
	 */
	public class GWDOnglet1 extends WDOnglet
	{
		public class GWDLibelle8 extends WDLibelle
		{
			/**
			 * Registers nothing. It is still called during initialisation to keep the same
			 * sequence as the other fields.
			 */
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				// Base initialisation runs before any property is set, and terminerInitialisation
				// runs last. Settings made after it are outside this sequence.
				super.initialiserObjet();
				// Binds the field to this window instance through the enclosing window.
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730465744381273L );
				super.setChecksum( "615642941" );
				i_3 = "Libellé8";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				// A fixed single letter. Labels 7 to 11 carry "M", "J", "V", "S" and "D" in
				// left-to-right order, not in name order.
				super.setLibelle( "J" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 146, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				j.a( Y0, 1 );
				j.b( Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				// Each field on the page has its own altitude value: 5 to 13 with no repeats.
				// Reuse of a value makes two fields share one level.
				super.setAltitude( 7 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public class GWDLibelle9 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730504401782257L );
				super.setChecksum( "618338270" );
				i_3 = "Libellé9";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "V" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 189, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				j.a( Y0, 1 );
				j.b( Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 8 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public class GWDLibelle10 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730538764281324L );
				super.setChecksum( "621098977" );
				i_3 = "Libellé10";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "S" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 232, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				j.a( Y0, 1 );
				j.b( Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 9 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public class GWDLibelle11 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730568831877804L );
				super.setChecksum( "623924392" );
				i_3 = "Libellé11";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "D" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				super.setPositionInitiale( 275, 104 );
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				j.a( Y0, 1 );
				j.b( Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 10 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public class GWDLibelle7 extends WDLibelle
		{
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setQuid( 2323730452857116417L );
				super.setChecksum( "613279970" );
				i_3 = "Libellé7";
				e_3 = 3;
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				WDObjet objet = new WDChaineU( "0" );
				T0.a( objet.getString() );
				super.setLibelle( "M" );
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				p_2 = 1;
				setEtat( 1 );
				// Leftmost label. The labels are 43 px apart (37 px wide plus a 6 px gap): 103,
				// 146, 189, 232, 275. Moving one without the others breaks the row.
				super.setPositionInitiale( 103, 104 );
				// Height 22 from y 104 ends at 126, so the labels stop one pixel above the
				// switches at y 127.
				super.setTailleInitiale( 37, 22 );
				super.setPlan( 0 );
				j.a( Y0, 1 );
				j.b( Y0, 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 12 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setEllipse( 0 );
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 2960685, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3, 0, 8421504, 0 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 3552822, 0, -1, 2.0, 2.0, 0, 1 ), 0, 0, 0, 0 );
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public class GWDINT_J2 extends WDInterrupteur
		{
			/**
			 * The switch's single option. It has an empty caption and takes the same font and
			 * colour as the switch.
			 */
			public class GWDINT_J2_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					// The option font is created through the enclosing switch, so it matches the
					// Roboto -8 style on the switch itself.
					super.setStyleLibelleOption( 2367776, GWDINT_J2.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J2_Option_0 mWD_INT_J2_Option_0 = new GWDINT_J2_Option_0();
			
			@Override
			public void modification()
			{
				// A change to the switch first calls the global update with the key "JOUR2", then
				// stores the switch value in slot 2 of vWD_gbtbl_jour. The digit in the field
				// name, the key and the slot index must stay equal. If a block is copied and only
				// one of them is edited, another switch's slot gets overwritten.
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR2" ),new WDChaineU( "" ),this);
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(2).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			/**
			 * Adds the one option instance created with the field, then lays it out.
			 */
			public void ajouterEtPositionnerOptions()
			{
				super.ajouterOption( mWD_INT_J2_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				// The main component rectangle equals the field size set below (37 x 32).
				// positionnerOptions lays the single option out inside it, so change both
				// together.
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729782823318976L );
				super.setChecksum( "594381461" );
				i_3 = "INT_J2";
				e_3 = 5;
				super.setBulle( "" );
				// The caption text is kept, but setPresenceLibelle(false) below hides it. Only the
				// image shows.
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				// The switches use the same 43 px step as the labels: 62, 105, 148, 191. INT_J3 at
				// 105 sits 2 px right of label "M" at 103. Each later switch keeps that 2 px
				// offset under the next label.
				super.setPositionInitiale( 62, 127 );
				super.setTailleInitiale( 37, 32 );
				// Every switch starts in the "0" state. Only modification() writes the value into
				// vWD_gbtbl_jour.
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				// 134217727 is 2^27 − 1, the maximum size used for the switches. The labels use
				// Integer.MAX_VALUE instead.
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 13 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				// Tab order runs 7, 8, 9, 10 across INT_J2 to INT_J5. Keep it consecutive when
				// adding or reordering switches.
				super.setNumTab( 7 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				// Options are added after the field's own properties and before
				// terminerInitialisation. The option then exists when initialisation is finished.
				ajouterEtPositionnerOptions();
				super.terminerInitialisation();
			}
		}
		public class GWDINT_J3 extends WDInterrupteur
		{
			public class GWDINT_J3_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J3.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J3_Option_0 mWD_INT_J3_Option_0 = new GWDINT_J3_Option_0();
			
			@Override
			public void modification()
			{
				// Same rule as INT_J2: name digit 3, key "JOUR3" and slot 3 must match.
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR3" ),new WDChaineU( "" ),this);
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(3).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void ajouterEtPositionnerOptions()
			{
				super.ajouterOption( mWD_INT_J3_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729808594701835L );
				super.setChecksum( "595960550" );
				i_3 = "INT_J3";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 105, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 11 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 8 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				ajouterEtPositionnerOptions();
				super.terminerInitialisation();
			}
		}
		public class GWDINT_J4 extends WDInterrupteur
		{
			public class GWDINT_J4_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J4.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J4_Option_0 mWD_INT_J4_Option_0 = new GWDINT_J4_Option_0();
			
			@Override
			public void modification()
			{
				// Same rule as INT_J2: name digit 4, key "JOUR4" and slot 4 must match.
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR4" ),new WDChaineU( "" ),this);
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(4).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void ajouterEtPositionnerOptions()
			{
				super.ajouterOption( mWD_INT_J4_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729821481376273L );
				super.setChecksum( "597733103" );
				i_3 = "INT_J4";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 148, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 6 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 9 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				ajouterEtPositionnerOptions();
				super.terminerInitialisation();
			}
		}
		public class GWDINT_J5 extends WDInterrupteur
		{
			public class GWDINT_J5_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle( "" );
					super.setHauteurOption( 0 );
					i_3 = "";
					super.setStyleLibelleOption( 2367776, GWDINT_J5.this.creerPolice_GEN( "Roboto", -8.0, 0 ) );
				}
			}
			public GWDINT_J5_Option_0 mWD_INT_J5_Option_0 = new GWDINT_J5_Option_0();
			
			@Override
			public void modification()
			{
				// Same rule as INT_J2: name digit 5, key "JOUR5" and slot 5 must match.
				fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU( "NOTIFIE" ),new WDChaineU( "JOUR5" ),new WDChaineU( "" ),this);
				fr.prisalor.woappels.wdgen.GWDPWo_Appels.vWD_gbtbl_jour.get(5).setValeur(this);
			}
			public void activerEcoute()
			{
			}
			public void ajouterEtPositionnerOptions()
			{
				super.ajouterOption( mWD_INT_J5_Option_0 );
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 0, 37, 32 );
				super.setQuid( 2323729851548054624L );
				super.setChecksum( "599640389" );
				i_3 = "INT_J5";
				e_3 = 5;
				super.setBulle( "" );
				super.setLibelle( "&Interrupteur" );
				super.setMenuContextuelSysteme();
				g0 = "";
				h0 = "";
				super.setCurseurSouris( 0 );
				z_2 = true;
				p_2 = 0;
				setEtat( 0 );
				super.setPositionInitiale( 191, 127 );
				super.setTailleInitiale( 37, 32 );
				super.setValeurInitiale( "0" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true );
				super.setAltitude( 5 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000, 0 );
				super.setNumTab( 10 );
				super.setLettreAppel(65535);
				r_2 = false;
				super.setParamOptions(false, 1, true, true, false );
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0, 0 );
				super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 1, 1 ) );
				super.setParamAnimationChamp( 19, 20, 300 );
				setImage( "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O" );
				super.setParamSaisieInvalide( false, "", "", false, false, false );
				super.setStyleLibelleErreurSaisieInvalide( 2367776, creerPolice_GEN( "Roboto", -8.0, 0 ) );
				super.setStylePictoErreurSaisieInvalide( 8, 141 );
				setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
				activerEcoute();
				ajouterEtPositionnerOptions();
				super.terminerInitialisation();
			}
		}
	}
}
