package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.bridge.HfQuery;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * The app's data files (analysis wo_appels) through the app's own procedures and windows, started from the
 * launcher. "restart" ends the program and starts it again (StartAppTest.redemarrer), so the values come back
 * from the database file. The start itself fills parametr with its default settings and
 * creates the one parametres record.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataFilesTest {

    private static WDFenetre restart() throws Exception {
        return StartAppTest.redemarrer();
    }

    private static WDChaineU s(String text) {
        return new WDChaineU(text);
    }

    private static long count(String file) {
        return HfQuery.getCount(HfQuery.getConnection(file)).getLong();
    }

    private static WDObjet item(String file, String item) {
        return WDHF_Manager.a(file).getRubriqueSansCasseNiAccent(item);
    }

    private static void add(String file, String item, String value) {
        HfQuery.clear(WDHF_Manager.a(file));
        item(file, item).setValeur(value);
        HfQuery.close(WDHF_Manager.a(file));
    }

    /** HLitRecherchePremier on a key, as the app writes it: whether a record was found. */
    private static boolean find(String file, String key, String value) {
        HfQuery.updateRecord(HfQuery.getConnection(file), HfQuery.openSession(key), s(value), 524288L);
        return HfQuery.isFound(WDHF_Manager.a(file)).getBoolean();
    }

    @Test
    public void paramStoresKeyedSettingsThatSurviveARestart() throws Exception {
        StartAppTest.demarrer();
        long defaults = count("parametr");
        assertTrue("the start stores its default settings", defaults > 0);
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ESSAI"), s("TEXTE"), s("3")).getString());
        // an existing setting keeps its value; the default only fills a new one
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ESSAI"), s("TEXTE"), s("9")).getString());
        assertEquals(1, GWDCPProceduresGlobales.fWD_pARAMN(s("ESSAI"), s("NOMBRE"), s(""), new WDReel(1)).getInt());
        GWDCPProceduresGlobales.fWD_param_Maj(s("ESSAI"), s("NOMBRE"), s(""), new WDReel(0));

        restart();
        assertEquals(0, GWDCPProceduresGlobales.fWD_pARAMN(s("ESSAI"), s("NOMBRE"), s(""), new WDReel(1)).getInt());
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ESSAI"), s("TEXTE"), s("")).getString());
        assertEquals(defaults + 2, count("parametr"));
        assertTrue(find("parametr", "clepar", "ESSAI/NOMBRE"));
        assertEquals("ESSAI", item("parametr", "tablepar").getString());
    }

    @Test
    public void chargeParametresLoadsTheFirstRecordAndRemovesTheOthers() throws Exception {
        StartAppTest.demarrer();
        assertEquals(1, count("parametres"));
        HfQuery.isOpen(HfQuery.getConnection("parametres"));
        item("parametres", "paranom").setValeur("Durand");
        HfQuery.seekTo(WDHF_Manager.a("parametres"), 0L);
        add("parametres", "paranom", "second");
        add("parametres", "paranom", "third");
        assertEquals(3, count("parametres"));
        GWDCPProceduresGlobales.fWD_charge_Parametres();
        assertEquals("Durand", GWDPWo_Appels.vWD_paranom.getString());
        restart();
        assertEquals(1, count("parametres"));
        assertEquals("Durand", GWDPWo_Appels.vWD_paranom.getString());
    }

    /** The licence button stores reglages licence_societe = 1, so the next start opens the company window. */
    @Test
    public void acceptedLicenceOpensTheCompanyWindowOnTheNextStart() throws Exception {
        WDFenetre licence = StartAppTest.demarrer();
        assertEquals("FEN_Licence", licence.getNomFenetre());
        cliquer(licence, "BTN_Valider");
        assertEquals("FEN_Parametres_Societe", restart().getNomFenetre());
        assertEquals(1, count("reglages"));
        assertTrue(find("reglages", "reglcode", "licence_societe"));
        assertEquals(1, item("reglages", "reglvaleur").getInt());
    }

    @Test
    public void societeEnregistreWritesTheServerAndAnotherServerWipesTheData() throws Exception {
        StartAppTest.demarrer();
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://old"), new WDEntier4(0));
        add("oper", "nom", "Dupont");
        long settings = count("parametr");

        // the same server again: nothing is wiped
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://old"), new WDEntier4(0));
        assertEquals(1, count("oper"));
        assertEquals(settings, count("parametr"));

        // another server: the company's data go, one parametres record names the new server
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://new"), new WDEntier4(0));
        restart();
        assertEquals(0, count("oper"));
        assertEquals(1, count("parametres"));
        HfQuery.isOpen(HfQuery.getConnection("parametres"));
        assertEquals("http://new", item("parametres", "paraurlserveur").getString());
        assertTrue(find("reglages", "reglcode", "licence_societe"));
        assertTrue(find("parametr", "clepar", "MODE_INITIALISATION/ACTIF"));
    }

    /**
     * The logins from FEN_Identification against the stand-in server store the account once per idsynchro (a second
     * login updates it): an inspector in oper, a salarié in contacts; without connection the same logins find it
     * with the app's own SQL on those files.
     */
    @Test
    public void loginUpsertsTheAccountAndTheOfflineLoginReadsItBack() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            WDFenetre licence = StartAppTest.demarrer();
            cliquer(licence, "BTN_Valider");
            WDFenetre societe = devant(licence);
            saisir(societe, "Sai_paranomsociete", "ACME");
            cliquer(societe, "BTN_Valider");
            WDFenetre identification = devant(societe);
            assertEquals("FEN_Identification", identification.getNomFenetre());

            for (int pass = 0; pass < 2; pass++) {
                identifier(identification, 2, "ldurand", "secret3");
                identifier(identification, 1, "jdupont", "secret1");
            }
            assertEquals(1, count("oper"));
            assertTrue(find("oper", "idsynchro", "SYNC-INS-201"));
            assertEquals("Lucie Durand", item("oper", "nom").getString());
            assertEquals(201, item("oper", "idweb").getInt());
            assertEquals(1, count("contacts"));
            assertTrue(find("contacts", "idsynchro", "SYNC-SAL-101"));
            assertEquals("Jean Dupont", item("contacts", "nom").getString());

            // the device has lost its connection: the state the connectivity receiver keeps for the login
            GWDPWo_Appels.vWD_is_internet_connecte.setValeur(false);
            server.stop();
            identifier(identification, 2, "ldurand", "secret3");
            assertEquals("Lucie Durand", GWDPWo_Appels.vWD_mon_opernom.getString());
            assertEquals(201, GWDPWo_Appels.vWD_mon_idweb.getInt());
            assertEquals("SYNC-INS-201", GWDPWo_Appels.vWD_mon_operidsynchro.getString());
            identifier(identification, 1, "jdupont", "secret1");
            assertEquals("Jean Dupont", GWDPWo_Appels.vWD_mon_opernom.getString());
            assertEquals(101, GWDPWo_Appels.vWD_mon_idweb.getInt());
        } finally {
            server.stop();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** Logs in from FEN_Identification with the account type (1 salarié: contacts, 2 inspector: oper). */
    private static void identifier(WDFenetre identification, int type, String identifiant, String motDePasse) {
        WDSelecteur selecteur = (WDSelecteur) identification.t1.get("SEL_Type_Utilisateur");
        selecteur.options.get(type - 1).bouton.performClick();
        saisir(identification, "Sai_Identifiant", identifiant);
        saisir(identification, "Sai_Password", motDePasse);
        cliquer(identification, "BTN_Valider");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not logged in", GWDPWo_Appels.vWD_gutilisateur_loggue.getBoolean());
    }

    private static void cliquer(WDFenetre fenetre, String nom) {
        assertTrue(nom, ((WDChamp) fenetre.t1.get(nom)).getCompPrincipal().performClick());
    }

    private static void saisir(WDFenetre fenetre, String nom, String texte) {
        ((EditText) ((WDChamp) fenetre.t1.get(nom)).getCompPrincipal()).setText(texte);
    }

    /** Starts the activities the app asked for; the window in front. */
    private static WDFenetre devant(WDFenetre courante) throws Exception {
        WDFenetre fenetre = courante;
        for (Intent intent; ; ) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null || intent.getComponent() == null) {
                return fenetre;
            }
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activite = Robolectric.buildActivity(classe, intent).setup().get();
            if (activite instanceof WDActivite) {
                fenetre = ((WDActivite) activite).getFenetre();
            }
        }
    }

    /** FOR EACH in key order and in record order; HSupprime inside a loop; HSupprimeTout; unique key. */
    @Test
    public void loopsDeletesAndUniqueKeyFollowTheEngineRules() throws Exception {
        StartAppTest.demarrer();
        HfQuery.deleteAll(HfQuery.getConnection("parametr"));
        for (String key : new String[] {"B/2", "A/1", "C/3"}) {
            GWDCPProceduresGlobales.fWD_pARAM(s(key.substring(0, 1)), s(key.substring(2)), s(key));
        }
        StringBuilder byKey = new StringBuilder();
        WDParcoursFichier loop = new WDParcoursFichier(WDHF_Manager.a("parametr"), HfQuery.openSession("clepar"), true);
        while (loop.c()) {
            byKey.append(item("parametr", "clepar").getString()).append(' ');
            HfQuery.seekRange(WDHF_Manager.a("parametr"), 0L);
        }
        loop.a();
        assertEquals("A/1 B/2 C/3 ", byKey.toString());
        assertEquals(0, count("parametr"));

        add("parametres", "paraurlserveur", "x");
        add("parametres", "paraurlserveur", "y");
        StringBuilder byRecord = new StringBuilder();
        loop = new WDParcoursFichier(WDHF_Manager.a("parametres"), null, true);
        while (loop.c()) {
            byRecord.append(item("parametres", "paraurlserveur").getString()).append(';');
        }
        loop.a();
        assertEquals(";x;y;", byRecord.toString());
        HfQuery.deleteAll(HfQuery.getConnection("parametres"));
        assertEquals(0, count("parametres"));

        add("parametr", "clepar", "K/1");
        assertFalse("a second record with the same unique key is refused",
                HfQuery.close(WDHF_Manager.a("parametr")).getBoolean());
        assertEquals(1, count("parametr"));
    }
}
