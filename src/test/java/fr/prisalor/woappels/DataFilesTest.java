/*
 * Drives the started app through its generated global procedures and windows and checks what lands
 * in the data files. It reads results back through small helpers: count gives a file's record
 * count, item reads a named item of a file's current record, add writes a new record holding one
 * item, and find positions the file on a key value. Tests that call restart check that a value was
 * stored in the file and not only held in memory. The offline login test reaches its windows
 * behind a server started for it and stops that server whatever the outcome.
 */
package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import app.bridge.HfQuery;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.ResultCursor;
import app.persistence.XmlPersistence;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;
import fr.prisalor.woappels.wdgen.GWDPWo_Appels;

import java.nio.file.Paths;

import org.w3c.dom.Element;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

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
        // Clearing first keeps the items of the current record out of the new one; close then
        // writes the buffer as a new record and returns false when the file refuses it, as the
        // unique-key test shows.
        HfQuery.clear(WDHF_Manager.a(file));
        item(file, item).setValeur(value);
        HfQuery.close(WDHF_Manager.a(file));
    }

    /** HLitRecherchePremier on a key, as the app writes it: whether a record was found. */
    private static boolean find(String file, String key, String value) {
        // The search mode constant is passed as the app's own code passes it; the record found
        // becomes the current one, which later item calls read, as the tablepar check after the
        // restart shows.
        HfQuery.updateRecord(HfQuery.getConnection(file), HfQuery.openSession(key), s(value), 524288L);
        return HfQuery.isFound(WDHF_Manager.a(file)).getBoolean();
    }

    @Test
    public void paramStoresKeyedSettingsThatSurviveARestart() throws Exception {
        StartAppTest.demarrer();
        long defaults = count("parametr");
        assertTrue("the start stores its default settings", defaults > 0);
        // A setting read for the first time is stored with the given default and returned.
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ESSAI"), s("TEXTE"), s("3")).getString());
        // an existing setting keeps its value; the default only fills a new one
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ESSAI"), s("TEXTE"), s("9")).getString());
        assertEquals(1, GWDCPProceduresGlobales.fWD_pARAMN(s("ESSAI"), s("NOMBRE"), s(""), new WDReel(1)).getInt());
        GWDCPProceduresGlobales.fWD_param_Maj(s("ESSAI"), s("NOMBRE"), s(""), new WDReel(0));

        restart();
        // The value stored before the restart wins over the default 1 passed here.
        assertEquals(0, GWDCPProceduresGlobales.fWD_pARAMN(s("ESSAI"), s("NOMBRE"), s(""), new WDReel(1)).getInt());
        assertEquals("3", GWDCPProceduresGlobales.fWD_pARAM(s("ESSAI"), s("TEXTE"), s("")).getString());
        // Exactly two records were added, one per table/name pair, however many times each was
        // read.
        assertEquals(defaults + 2, count("parametr"));
        // The key joins table and name with a slash.
        assertTrue(find("parametr", "clepar", "ESSAI/NOMBRE"));
        assertEquals("ESSAI", item("parametr", "tablepar").getString());
    }

    @Test
    public void chargeParametresLoadsTheFirstRecordAndRemovesTheOthers() throws Exception {
        StartAppTest.demarrer();
        // The start leaves exactly one parametres record.
        assertEquals(1, count("parametres"));
        HfQuery.isOpen(HfQuery.getConnection("parametres"));
        // The name goes on that first record; the two records added next make three.
        item("parametres", "paranom").setValeur("Durand");
        HfQuery.seekTo(WDHF_Manager.a("parametres"), 0L);
        add("parametres", "paranom", "second");
        add("parametres", "paranom", "third");
        assertEquals(3, count("parametres"));
        GWDCPProceduresGlobales.fWD_charge_Parametres();
        // The loaded value is the first record's, not a later one's.
        assertEquals("Durand", GWDPWo_Appels.vWD_paranom.getString());
        restart();
        // After the restart only one record is left and it still holds the first record's name, so
        // the removal of the other two was stored.
        assertEquals(1, count("parametres"));
        assertEquals("Durand", GWDPWo_Appels.vWD_paranom.getString());
    }

    /** The licence button stores reglages licence_societe = 1, so the next start opens the company window. */
    @Test
    public void acceptedLicenceOpensTheCompanyWindowOnTheNextStart() throws Exception {
        WDFenetre licence = StartAppTest.demarrer();
        assertEquals("FEN_Licence", licence.getNomFenetre());
        // Runs the window's own button code; cliquer fails when no click handler ran.
        cliquer(licence, "BTN_Valider");
        assertEquals("FEN_Parametres_Societe", restart().getNomFenetre());
        // One reglages record, found by its code, holds 1.
        assertEquals(1, count("reglages"));
        assertTrue(find("reglages", "reglcode", "licence_societe"));
        assertEquals(1, item("reglages", "reglvaleur").getInt());
    }

    @Test
    public void societeEnregistreWritesTheServerAndAnotherServerWipesTheData() throws Exception {
        StartAppTest.demarrer();
        // The first recording with one server, then a record in oper to see whether a later call
        // wipes it.
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://old"), new WDEntier4(0));
        add("oper", "nom", "Dupont");
        // The settings count before the repeated call, to show that the call leaves the settings
        // alone.
        long settings = count("parametr");

        // the same server again: nothing is wiped
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://old"), new WDEntier4(0));
        assertEquals(1, count("oper"));
        assertEquals(settings, count("parametr"));

        // another server: the company's data go, one parametres record names the new server
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("http://new"), new WDEntier4(0));
        // The restart shows that the wipe and the new server were stored.
        restart();
        assertEquals(0, count("oper"));
        assertEquals(1, count("parametres"));
        HfQuery.isOpen(HfQuery.getConnection("parametres"));
        assertEquals("http://new", item("parametres", "paraurlserveur").getString());
        // the settings read back keep the stored server's own scheme
        GWDCPProceduresGlobales.fWD_societe_Enregistre(s("https://new"), new WDEntier4(0));
        GWDCPProceduresGlobales.fWD_charge_Parametres();
        assertEquals("https://new", GWDPWo_Appels.vWD_paraurlserveur.getString());
        // Both settings are still found after the change of server.
        assertTrue(find("reglages", "reglcode", "licence_societe"));
        assertTrue(find("parametr", "clepar", "MODE_INITIALISATION/ACTIF"));
    }

    /**
     * Begins behind the company lookup and the login, both refused by the licence (BehindLicence): the company is
     * stored as the lookup's found branch stores it, and the accounts are written as the online login upserts them
     * (a salarié in contacts, then an inspector in oper). Without connection the logins from FEN_Identification find
     * them with the window's own SQL on those files; the stand-in's refusal would stop a login that went online.
     */
    @Test
    public void offlineLoginReadsTheStoredAccountBack() throws Exception {
        // The server runs for the whole test and is stopped in finally, even when an assertion
        // fails.
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
        try {
            WDFenetre identification = BehindLicence.identification(server.getBaseUrl() + "/acme");
            // only a salarié has logged in on this device: contacts holds the account, oper nothing
            BehindLicence.compte(1, "jdupont", "secret1", "Jean Dupont", 101, "SYNC-SAL-101", "SAL01");
            assertEquals(0, count("oper"));
            assertEquals(1, count("contacts"));
            // The type 1 login fills the session globals from the contacts record: name, web id,
            // salarié code and type.
            connecterHorsLigne(identification, 1, "jdupont", "secret1");
            assertEquals("Jean Dupont", GWDPWo_Appels.vWD_mon_opernom.getString());
            assertEquals(101, GWDPWo_Appels.vWD_mon_idweb.getInt());
            assertEquals("SAL01", GWDPWo_Appels.vWD_mon_opercodesalarie.getString());
            assertEquals(1, GWDPWo_Appels.vWD_mon_type_utilisateur.getInt());

            // A type 2 account is written to oper, which now has one record, and its login reads
            // the synchro id and inspector code from there.
            BehindLicence.compte(2, "ldurand", "secret3", "Lucie Durand", 201, "SYNC-INS-201", "INS01");
            assertEquals(1, count("oper"));
            connecterHorsLigne(identification, 2, "ldurand", "secret3");
            assertEquals("Lucie Durand", GWDPWo_Appels.vWD_mon_opernom.getString());
            assertEquals(201, GWDPWo_Appels.vWD_mon_idweb.getInt());
            assertEquals("SYNC-INS-201", GWDPWo_Appels.vWD_mon_operidsynchro.getString());
            assertEquals("INS01", GWDPWo_Appels.vWD_mon_opercodeinspecteur.getString());
            assertEquals(2, GWDPWo_Appels.vWD_mon_type_utilisateur.getInt());
        } finally {
            server.stop();
        }
    }

    /** BehindLicence's offline login; a message box nobody answers (a refused login) is closed after 20 s. */
    private static void connecterHorsLigne(WDFenetre identification, int type, String logweb, String motDePasse) throws Exception {
        // Watchdog: a refused login shows a box that nobody taps, so without it the call would
        // never return.
        Handler principal = new Handler(Looper.getMainLooper());
        Thread garde = new Thread(() -> {
            try {
                Thread.sleep(20000);
            } catch (InterruptedException fini) {
                return;
            }
            // The dismissal is posted to the main looper because the dialog belongs to the main
            // thread; a box that waits by running the main thread's messages dispatches it, and
            // its wait ends.
            principal.post(() -> {
                AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
                if (dialogue != null) {
                    dialogue.dismiss();
                }
            });
        });
        // A daemon thread does not keep the JVM alive.
        garde.setDaemon(true);
        garde.start();
        try {
            BehindLicence.connecterHorsLigne(identification, type, logweb, motDePasse);
        } finally {
            // Interrupting ends the sleep early, so a login that returned in time leaves no
            // dismissal pending.
            garde.interrupt();
        }
    }

    private static void cliquer(WDFenetre fenetre, String nom) {
        // Looks the field up by name in the window's t1 and clicks its main component;
        // performClick returns false when no click listener ran, and the assertion message names
        // the field.
        assertTrue(nom, ((WDChamp) fenetre.t1.get(nom)).getCompPrincipal().performClick());
    }

    /** FOR EACH in key order and in record order; HSupprime inside a loop; HSupprimeTout; unique key. */
    @Test
    public void loopsDeletesAndUniqueKeyFollowTheEngineRules() throws Exception {
        StartAppTest.demarrer();
        // parametr starts empty, so the loop sees only the three keys below.
        HfQuery.deleteAll(HfQuery.getConnection("parametr"));
        for (String key : new String[] {"B/2", "A/1", "C/3"}) {
            // Each key is table/name: B/2 gives table B, name 2 and default B/2; the insertion
            // order B, A, C differs from the key order.
            GWDCPProceduresGlobales.fWD_pARAM(s(key.substring(0, 1)), s(key.substring(2)), s(key));
        }
        StringBuilder byKey = new StringBuilder();
        WDParcoursFichier loop = new WDParcoursFichier(WDHF_Manager.a("parametr"), HfQuery.openSession("clepar"), true);
        // The loop over the clepar key returns A/1, B/2, C/3 in sorted order; each record is
        // deleted inside the loop without the next one being skipped.
        while (loop.c()) {
            byKey.append(item("parametr", "clepar").getString()).append(' ');
            HfQuery.seekRange(WDHF_Manager.a("parametr"), 0L);
        }
        loop.a();
        assertEquals("A/1 B/2 C/3 ", byKey.toString());
        // All three records were deleted inside the loop.
        assertEquals(0, count("parametr"));

        add("parametres", "paraurlserveur", "x");
        add("parametres", "paraurlserveur", "y");
        StringBuilder byRecord = new StringBuilder();
        loop = new WDParcoursFichier(WDHF_Manager.a("parametres"), null, true);
        while (loop.c()) {
            byRecord.append(item("parametres", "paraurlserveur").getString()).append(';');
        }
        loop.a();
        // The first value is empty because it belongs to the parametres record the start created;
        // x and y follow in the order they were written.
        assertEquals(";x;y;", byRecord.toString());
        HfQuery.deleteAll(HfQuery.getConnection("parametres"));
        assertEquals(0, count("parametres"));

        add("parametr", "clepar", "K/1");
        // add already wrote K/1; closing again tries to write the same buffer as a second record
        // with the same unique key, which fails, and the count stays 1.
        assertFalse("a second record with the same unique key is refused",
                HfQuery.close(WDHF_Manager.a("parametr")).getBoolean());
        assertEquals(1, count("parametr"));
    }

    @Test
    public void anAliasAndACursorCopyKeepTheirSourceIntact() throws Exception {
        StartAppTest.demarrer();
        ConditionBuilder parametr = WDHF_Manager.a("parametr");
        // The alias has the source's items, and each item of the copy points to the copy, not to
        // parametr.
        ConditionBuilder alias = parametr.copier("parametr_copie");
        assertEquals(parametr.getRubriques().keySet(), alias.getRubriques().keySet());
        assertSame(alias, alias.getRubriques().values().iterator().next().table);

        Column first = new Column("a");
        Column second = new Column("b");
        ResultCursor cursor = new ResultCursor(first, 8);
        // clone takes the columns it is given, while the source cursor keeps its own.
        assertSame(second, cursor.clone(second).columns);
        assertSame(first, cursor.columns);
    }

    @Test
    public void aCursorsLastRecordIsTheLastOneFilled() throws Exception {
        StartAppTest.demarrer();
        ResultCursor cursor = new ResultCursor(new Column("a"), 8);
        cursor.setRow(new Object[] {"x"}, 0);
        cursor.setRow(new Object[] {"y"}, 1);
        // Rows are filled at 0 and 1 of a cursor sized 8: last returns row 1, the last one filled,
        // not the last slot.
        assertEquals("y", cursor.last(WDHF_Manager.a("parametr"))[0]);
    }

    @Test
    public void aStoredChampValueIsWrittenInItsOwnElement() throws Exception {
        StartAppTest.demarrer();
        XmlPersistence xml = new XmlPersistence(s("<r><table><col><value>c</value></col></table></r>"), 1);
        Element table = xml.getChild(null, "table", false);
        // writeValue writes value as the table element's own child; the col element's nested value
        // stays c, so the write does not land on the first value descendant.
        xml.writeValue(table, "value", "t");
        assertEquals("t", xml.readValue(table, "value"));
        assertEquals("c", xml.readValue(xml.getChild(table, "col", false), "value"));
    }
}
