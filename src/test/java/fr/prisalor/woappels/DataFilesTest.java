package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bridge.HfQuery;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's data files (analysis wo_appels) through the app's own procedures, started from the launcher; "restart"
 * closes the data context as the program's end does and starts the launcher again, so values come back from the
 * database file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataFilesTest {

    private static WDFenetre restart() throws Exception {
        WDHF_Contexte.v().a();
        return StartAppTest.demarrer();
    }

    private static WDChaineU s(String text) {
        return new WDChaineU(text);
    }

    private static long count(String file) {
        return HfQuery.getCount(HfQuery.getConnection(file)).getLong();
    }

    private static void addParametres(String url) {
        HfQuery.clear(WDHF_Manager.a("parametres"));
        WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paraurlserveur").setValeur(url);
        HfQuery.close(WDHF_Manager.a("parametres"));
    }

    @Test
    public void paramStoresKeyedSettingsThatSurviveARestart() throws Exception {
        StartAppTest.demarrer();
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ACTUALISATION"), s("FREQUENCE"), s("3")).getString());
        // an existing setting keeps its value; the default only fills a new one
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ACTUALISATION"), s("FREQUENCE"), s("9")).getString());
        assertEquals(1, GWDCPProceduresGlobales.fWD_pARAMN(s("NOTIFIE"), s("JOUR1"), s(""), new WDReel(1)).getInt());
        GWDCPProceduresGlobales.fWD_param_Maj(s("NOTIFIE"), s("JOUR1"), s(""), new WDReel(0));

        restart();
        assertEquals(0, GWDCPProceduresGlobales.fWD_pARAMN(s("NOTIFIE"), s("JOUR1"), s(""), new WDReel(1)).getInt());
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ACTUALISATION"), s("FREQUENCE"), s("")).getString());
        assertEquals(2, count("parametr"));
    }

    @Test
    public void chargeParametresLoadsTheFirstRecordAndRemovesTheOthers() throws Exception {
        StartAppTest.demarrer();
        addParametres("http://first");
        addParametres("http://second");
        GWDCPProceduresGlobales.fWD_charge_Parametres();
        assertEquals("http://first", GWDPWo_Appels.vWD_paraurlserveur.getString());
        restart();
        assertEquals(1, count("parametres"));
    }

    @Test
    public void acceptedLicenceOpensTheCompanyWindowOnTheNextStart() throws Exception {
        WDFenetre licence = StartAppTest.demarrer();
        assertEquals("FEN_Licence", licence.getNomFenetre());
        ((WDChamp) licence.t1.get("BTN_Valider")).clicSurBoutonGauche();
        assertEquals("FEN_Parametres_Societe", restart().getNomFenetre());
    }

    @Test
    public void societeEnregistreWritesAndResetWipes() throws Exception {
        StartAppTest.demarrer();
        addParametres("http://old");
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://new"), new WDEntier4(0));
        restart();
        assertEquals(1, count("parametres"));
        HfQuery.updateRecord(HfQuery.getConnection("reglages"), HfQuery.openSession("reglcode"), s("licence_societe"),
                524288L);
        assertTrue(HfQuery.isFound(WDHF_Manager.a("reglages")).getBoolean());
        HfQuery.isOpen(HfQuery.getConnection("parametres"));
        assertEquals("http://new", WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paraurlserveur").getString());
    }

    @Test
    public void offlineLoginRunsTheAppsSqlOnTheOperFile() throws Exception {
        StartAppTest.demarrer();
        WDObjet oper = HfQuery.getConnection("oper");
        HfQuery.clear(oper);
        WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("logweb").setValeur("jean");
        WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("mpassweb").setValeur("pw");
        WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("nom").setValeur("Dupont");
        WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("idweb").setValeur(7);
        WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("bvalidweb").setValeur(1);
        HfQuery.close(oper);
        restart();

        WDSourceDonnees source = new WDSourceDonnees();
        HfQuery.runQuery(source, new WDEntier4(2),
                s("SELECT * FROM OPER WHERE bSupprimé=0 AND LOGWEB='jean' AND MPASSWEB='pw' AND bVALIDWEB=1"));
        HfQuery.isOpen(source);
        assertFalse(HfQuery.isOut(source).getBoolean());
        assertEquals("Dupont", source.get("NOM").getString());
        assertEquals(7, source.get("IDWEB").getInt());
        HfQuery.free(source);

        HfQuery.runQuery(source, new WDEntier4(2),
                s("SELECT * FROM OPER WHERE bSupprimé=0 AND LOGWEB='jean' AND MPASSWEB='bad' AND bVALIDWEB=1"));
        HfQuery.isOpen(source);
        assertTrue(HfQuery.isOut(source).getBoolean());
    }

    @Test
    public void loginUpsertsOperByIdsynchro() throws Exception {
        StartAppTest.demarrer();
        for (String name : new String[] {"Martin", "Durand"}) {
            HfQuery.updateRecord(HfQuery.getConnection("oper"), HfQuery.openSession("idsynchro"), s("S1"), 524288L);
            if (!HfQuery.isFound(WDHF_Manager.a("oper")).getBoolean()) {
                HfQuery.clear(WDHF_Manager.a("oper"));
                WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("idsynchro").setValeur("S1");
                WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("nom").setValeur(name);
                HfQuery.close(WDHF_Manager.a("oper"));
            } else {
                WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("nom").setValeur(name);
                HfQuery.seekTo(WDHF_Manager.a("oper"), 0L);
            }
        }
        restart();
        assertEquals(1, count("oper"));
        HfQuery.updateRecord(HfQuery.getConnection("oper"), HfQuery.openSession("idsynchro"), s("S1"), 524288L);
        assertEquals("Durand", WDHF_Manager.a("oper").getRubriqueSansCasseNiAccent("nom").getString());
    }

    /** FOR EACH in key order and in record order; HSupprime inside a loop; HSupprimeTout; unique key. */
    @Test
    public void loopsDeletesAndUniqueKeyFollowTheEngineRules() throws Exception {
        StartAppTest.demarrer();
        for (String key : new String[] {"B/2", "A/1", "C/3"}) {
            GWDCPProceduresGlobales.fWD_pARAM(s(key.substring(0, 1)), s(key.substring(2)), s(key));
        }
        StringBuilder byKey = new StringBuilder();
        WDParcoursFichier loop = new WDParcoursFichier(WDHF_Manager.a("parametr"), HfQuery.openSession("clepar"), true);
        while (loop.c()) {
            byKey.append(WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent("clepar").getString()).append(' ');
            HfQuery.seekRange(WDHF_Manager.a("parametr"), 0L);
        }
        loop.a();
        assertEquals("A/1 B/2 C/3 ", byKey.toString());
        assertEquals(0, count("parametr"));

        addParametres("x");
        addParametres("y");
        StringBuilder byRecord = new StringBuilder();
        loop = new WDParcoursFichier(WDHF_Manager.a("parametres"), null, true);
        while (loop.c()) {
            byRecord.append(WDHF_Manager.a("parametres").getRubriqueSansCasseNiAccent("paraurlserveur").getString());
        }
        assertEquals("xy", byRecord.toString());
        HfQuery.deleteAll(HfQuery.getConnection("parametres"));
        assertEquals(0, count("parametres"));

        HfQuery.clear(WDHF_Manager.a("parametr"));
        WDHF_Manager.a("parametr").getRubriqueSansCasseNiAccent("clepar").setValeur("K/1");
        assertTrue(HfQuery.close(WDHF_Manager.a("parametr")).getBoolean());
        assertFalse("a second record with the same unique key is refused",
                HfQuery.close(WDHF_Manager.a("parametr")).getBoolean());
    }
}
