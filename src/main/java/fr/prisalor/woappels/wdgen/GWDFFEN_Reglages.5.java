package fr.prisalor.woappels.wdgen;

import e.a.a.g0.k0.j;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;

/**
 * Settings window. Each nested field attaches itself to it by passing
 * GWDFFEN_Reglages.this.getWDFenetreThis() to setFenetre during its own initialisation.
 */
public class GWDFFEN_Reglages extends WDFenetre {

    /**
     * Tab holding ten rows, each pairing a label with a switch for one INSP code: NP, PL, CL, AB,
     * DC, FC, RC, AC, SO, SA. The fields are built with the tab, but each is only configured when
     * the pane's Z() calls its initialiserObjet.
     */
    public class GWDOnglet3 extends WDOnglet {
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

        /**
         * The single pane of this tab. It owns the registration and view insertion of all twenty
         * fields declared on GWDOnglet3.
         */
        public class GWDOnglet3_Volet1 extends WDVoletOnglet {
            // Initialise chaque champ du volet, l'enregistre sous son nom et l'ajoute à la vue du volet
            public void Z() {
                // Each label is handled just before its switch, so views are added row by row. For
                // every field the name passed to v.ajouter must equal the i_3 it sets itself, for
                // example "Int_Alerte_INSP_SA", or lookups by name will not line up.
                GWDOnglet3.this.mWD_Libelle4.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle4 = GWDOnglet3.this.mWD_Libelle4;
                v.ajouter("Libell\u00e94", mWD_Libelle4);
                B.addView(mWD_Libelle4.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_NP.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_NP = GWDOnglet3.this.mWD_Int_Alerte_INSP_NP;
                v.ajouter("Int_Alerte_INSP_NP", mWD_Int_Alerte_INSP_NP);
                B.addView(mWD_Int_Alerte_INSP_NP.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle12.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle12 = GWDOnglet3.this.mWD_Libelle12;
                v.ajouter("Libell\u00e912", mWD_Libelle12);
                B.addView(mWD_Libelle12.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_PL.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_PL = GWDOnglet3.this.mWD_Int_Alerte_INSP_PL;
                v.ajouter("Int_Alerte_INSP_PL", mWD_Int_Alerte_INSP_PL);
                B.addView(mWD_Int_Alerte_INSP_PL.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle13.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle13 = GWDOnglet3.this.mWD_Libelle13;
                v.ajouter("Libell\u00e913", mWD_Libelle13);
                B.addView(mWD_Libelle13.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_CL.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_CL = GWDOnglet3.this.mWD_Int_Alerte_INSP_CL;
                v.ajouter("Int_Alerte_INSP_CL", mWD_Int_Alerte_INSP_CL);
                B.addView(mWD_Int_Alerte_INSP_CL.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle14.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle14 = GWDOnglet3.this.mWD_Libelle14;
                v.ajouter("Libell\u00e914", mWD_Libelle14);
                B.addView(mWD_Libelle14.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_AB.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_AB = GWDOnglet3.this.mWD_Int_Alerte_INSP_AB;
                v.ajouter("Int_Alerte_INSP_AB", mWD_Int_Alerte_INSP_AB);
                B.addView(mWD_Int_Alerte_INSP_AB.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle15.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle15 = GWDOnglet3.this.mWD_Libelle15;
                v.ajouter("Libell\u00e915", mWD_Libelle15);
                B.addView(mWD_Libelle15.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_DC.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_DC = GWDOnglet3.this.mWD_Int_Alerte_INSP_DC;
                v.ajouter("Int_Alerte_INSP_DC", mWD_Int_Alerte_INSP_DC);
                B.addView(mWD_Int_Alerte_INSP_DC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle16.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle16 = GWDOnglet3.this.mWD_Libelle16;
                v.ajouter("Libell\u00e916", mWD_Libelle16);
                B.addView(mWD_Libelle16.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_FC.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_FC = GWDOnglet3.this.mWD_Int_Alerte_INSP_FC;
                v.ajouter("Int_Alerte_INSP_FC", mWD_Int_Alerte_INSP_FC);
                B.addView(mWD_Int_Alerte_INSP_FC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle17.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle17 = GWDOnglet3.this.mWD_Libelle17;
                v.ajouter("Libell\u00e917", mWD_Libelle17);
                B.addView(mWD_Libelle17.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_RC.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_RC = GWDOnglet3.this.mWD_Int_Alerte_INSP_RC;
                v.ajouter("Int_Alerte_INSP_RC", mWD_Int_Alerte_INSP_RC);
                B.addView(mWD_Int_Alerte_INSP_RC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle18.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle18 = GWDOnglet3.this.mWD_Libelle18;
                v.ajouter("Libell\u00e918", mWD_Libelle18);
                B.addView(mWD_Libelle18.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_AC.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_AC = GWDOnglet3.this.mWD_Int_Alerte_INSP_AC;
                v.ajouter("Int_Alerte_INSP_AC", mWD_Int_Alerte_INSP_AC);
                B.addView(mWD_Int_Alerte_INSP_AC.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle19.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle19 = GWDOnglet3.this.mWD_Libelle19;
                v.ajouter("Libell\u00e919", mWD_Libelle19);
                B.addView(mWD_Libelle19.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_SO.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_SO = GWDOnglet3.this.mWD_Int_Alerte_INSP_SO;
                v.ajouter("Int_Alerte_INSP_SO", mWD_Int_Alerte_INSP_SO);
                B.addView(mWD_Int_Alerte_INSP_SO.getCompConteneur());
                GWDOnglet3.this.mWD_Libelle20.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Libelle20 = GWDOnglet3.this.mWD_Libelle20;
                v.ajouter("Libell\u00e920", mWD_Libelle20);
                B.addView(mWD_Libelle20.getCompConteneur());
                GWDOnglet3.this.mWD_Int_Alerte_INSP_SA.initialiserObjet();
                e.a.a.g0.j.o0 mWD_Int_Alerte_INSP_SA = GWDOnglet3.this.mWD_Int_Alerte_INSP_SA;
                v.ajouter("Int_Alerte_INSP_SA", mWD_Int_Alerte_INSP_SA);
                B.addView(mWD_Int_Alerte_INSP_SA.getCompConteneur());
            }

            /**
             * Configures the pane, then fills it. v must be assigned before Z(), because Z()
             * registers every field through v.
             */
            public void initialiserObjet() {
                v = GWDOnglet3.this.getWDOngletThis();
                super.setLibelle("Recevoir les alertes");
                p_2 = 0;
                setEtat(0);
                // The pane starts hidden, but Z() still runs, so all twenty fields exist and are
                // registered even while it is not shown.
                super.setVisibleInitial(false);
                super.setImage("");
                Z();
            }
        }

        /**
         * Switch for the SA code. The SO switch below follows the same pattern and differs only in
         * its code, position, altitude and tab number.
         */
        public class GWDInt_Alerte_INSP_SA extends WDInterrupteur {
            public GWDInt_Alerte_INSP_SA_Option_0 mWD_Int_Alerte_INSP_SA_Option_0 = new GWDInt_Alerte_INSP_SA_Option_0();

            @Override
            public void initialiserObjet() {
                // The base initialisation runs first and terminerInitialisation runs last. Every
                // setter in between relies on that framing.
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                // The main rectangle is the same 66 x 33 as setTailleInitiale. Change both
                // together.
                super.setRectCompPrincipal(0, 0, 66, 33);
                super.setQuid(2342589555556773709L);
                super.setChecksum("704840959");
                i_3 = "Int_Alerte_INSP_SA";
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
                // Rows are 34 px apart: SO sits at y=273 and SA at y=307. The switch is at x=253,
                // and its label at x=13 is 221 wide, so it ends at 234, leaving a 19 px gap.
                super.setPositionInitiale(253, 307);
                super.setTailleInitiale(66, 33);
                super.setValeurInitiale("0");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                // Altitude and tab number increase down the rows: SO label 17, SO switch 18 with
                // tab 9; SA label 19, SA switch 20 with tab 10. A new row must continue both
                // sequences.
                super.setAltitude(20);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setNumTab(10);
                super.setLettreAppel(65535);
                r_2 = false;
                super.setParamOptions(false, 1, true, true, false);
                H0 = 0;
                J0 = 0;
                super.setPresenceLibelle(false);
                super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 1, 1));
                super.setParamAnimationChamp(19, 20, 300);
                setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
                super.setParamSaisieInvalide(false, "", "", false, false, false);
                super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.000000, 0));
                super.setStylePictoErreurSaisieInvalide(8, 141);
                setStyleChampErreurSaisieInvalide(null, null, 255, 255);
                activerEcoute();
                // The option is added only after the switch is fully styled and before
                // terminerInitialisation closes the setup.
                Z();
                super.terminerInitialisation();
            }

            @Override
            public void modification() {
                // Runs when the user changes the switch. It stores the state under key
                // "AL_INSP_SA" through fWD_param_Maj with "FILTRER", then mirrors it into the
                // global below. The key and the global must both name this row's own code; a
                // copied block that keeps "SA" would overwrite another row's setting.
                GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_SA"), new WDChaineU(""), this);
                // The global is written only here, after fWD_param_Maj returns. It therefore
                // follows user changes only, not setValeurInitiale("0").
                GWDPWo_Appels.vWD_gAlerte_INSP_SA.setValeur(this);
            }

            /**
             * Adds the one check-box option and then positions the options. positionnerOptions
             * must follow ajouterOption so the added option is included.
             */
            public void Z() {
                super.ajouterOption(mWD_Int_Alerte_INSP_SA_Option_0);
                positionnerOptions();
            }

            public void activerEcoute() {
            }

            /**
             * The only option of this switch. Its caption and name are empty and its height is 0,
             * so the switch itself gives the row its size.
             */
            public class GWDInt_Alerte_INSP_SA_Option_0 extends WDCaseACocherNatif {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle("");
                    super.setHauteurOption(0);
                    i_3 = "";
                    // The option font is built from the enclosing switch and matches the switch's
                    // own Roboto style and colour 2367776.
                    super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_SA.this.creerPolice_GEN("Roboto", -8.000000, 0));
                }
            }
        }

        /**
         * Caption for the SA row ("Alertes Salariés"). It shares y=307 and height 33 with its
         * switch so the two stay aligned.
         */
        public class GWDLibelle20 extends WDLibelle {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setQuid(2342589555556577085L);
                super.setChecksum("704643423");
                i_3 = "Libell\u00e920";
                e_3 = 3;
                super.setBulle("");
                super.setTypeSaisie(0);
                T0.a(new WDChaineU("0").getString());
                super.setLibelle("Alertes Salari\u00e9s");
                g0 = "";
                h0 = "";
                super.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                // Left column of the SA row. Moving it vertically without moving
                // GWDInt_Alerte_INSP_SA breaks the pairing.
                super.setPositionInitiale(13, 307);
                super.setTailleInitiale(221, 33);
                super.setPlan(0);
                j.a(Y0, 0);
                j.b(Y0, 1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(19);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setEllipse(0);
                H0 = 0;
                J0 = 0;
                f0 = true;
                super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.000000, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }

        /**
         * Switch for the SO code, in the row above SA at y=273.
         */
        public class GWDInt_Alerte_INSP_SO extends WDInterrupteur {
            public GWDInt_Alerte_INSP_SO_Option_0 mWD_Int_Alerte_INSP_SO_Option_0 = new GWDInt_Alerte_INSP_SO_Option_0();

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setRectCompPrincipal(0, 0, 66, 33);
                super.setQuid(2342589443882158181L);
                super.setChecksum("699375101");
                i_3 = "Int_Alerte_INSP_SO";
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
                super.setPositionInitiale(253, 273);
                super.setTailleInitiale(66, 33);
                super.setValeurInitiale("0");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(18);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setNumTab(9);
                super.setLettreAppel(65535);
                r_2 = false;
                super.setParamOptions(false, 1, true, true, false);
                H0 = 0;
                J0 = 0;
                super.setPresenceLibelle(false);
                super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
                super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 1, 1));
                super.setParamAnimationChamp(19, 20, 300);
                setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Material Design Blue 2_CBox@dpi1x.png?E12_8O");
                super.setParamSaisieInvalide(false, "", "", false, false, false);
                super.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.000000, 0));
                super.setStylePictoErreurSaisieInvalide(8, 141);
                setStyleChampErreurSaisieInvalide(null, null, 255, 255);
                activerEcoute();
                Z();
                super.terminerInitialisation();
            }

            @Override
            public void modification() {
                // Same sequence as the SA switch, but with key "AL_INSP_SO" and global
                // vWD_gAlerte_INSP_SO.
                GWDCPProceduresGlobales.fWD_param_Maj(new WDChaineU("FILTRER"), new WDChaineU("AL_INSP_SO"), new WDChaineU(""), this);
                GWDPWo_Appels.vWD_gAlerte_INSP_SO.setValeur(this);
            }

            public void Z() {
                super.ajouterOption(mWD_Int_Alerte_INSP_SO_Option_0);
                positionnerOptions();
            }

            public void activerEcoute() {
            }

            public class GWDInt_Alerte_INSP_SO_Option_0 extends WDCaseACocherNatif {
                @Override
                public void initialiserObjet() {
                    super.initialiserObjet();
                    super.setLibelle("");
                    super.setHauteurOption(0);
                    i_3 = "";
                    super.setStyleLibelleOption(2367776, GWDInt_Alerte_INSP_SO.this.creerPolice_GEN("Roboto", -8.000000, 0));
                }
            }
        }

        /**
         * Caption for the SO row ("SOS"), at y=273 beside its switch.
         */
        public class GWDLibelle19 extends WDLibelle {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Reglages.this.getWDFenetreThis());
                super.setQuid(2342589443881961573L);
                super.setChecksum("699177581");
                i_3 = "Libell\u00e919";
                e_3 = 3;
                super.setBulle("");
                super.setTypeSaisie(0);
                T0.a(new WDChaineU("0").getString());
                super.setLibelle("SOS");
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
                super.setAltitude(17);
                super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
                super.setEllipse(0);
                H0 = 0;
                J0 = 0;
                f0 = true;
                super.setStyleLibelle(2960685, creerPolice_GEN("MS Shell Dlg", -7.000000, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation();
            }

            public void activerEcoute() {
            }
        }
    }
}
