package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.AppSessionManager;

import server.StandInServer;

/**
 * The app's HTTP call (HTTPRequête / HTTPDonneRésultat = NetworkHelper, HttpTransfer's native path) against the
 * stand-in server started in-process: the vendor host through the proxy setting, a customer server on loopback,
 * and a server that is down.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkHelperStandInTest {
    private static final String SITE = "http://www.product.example/app/";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // the project object exists once the app runs (its settings are read by the HTTP layer)
        AppSessionManager.instance.createProject(false);
        server = StandInServer.start(0, Paths.get("stubs/server/standin-data.txt"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private String send(String url, String body) {
        if (!NetworkHelper.sendHttpRequest(url, "", new WDChaineU(""), new WDChaineA(body)).getBoolean()) {
            return null;
        }
        return new String(NetworkHelper.getHttpInfo(2).getDonneeBinaire(), StandardCharsets.UTF_8);
    }

    @Test
    public void companyLookupOnTheVendorHostAnswersTheCustomerServer() {
        String reply = send(SITE + "get_domaine.php", "&ste=" + StandInServer.hex("ACME"));
        String[] fields = reply.split(StandInServer.FIELD);
        assertEquals("1", fields[0]);
        assertEquals("1", fields[1]);
        String base = StandInServer.unhex(fields[2]);
        assertEquals(server.getBaseUrl() + "/acme", base);

        // the customer server answers a POST on loopback: a wrong password is told apart
        String auth = send(base + "/woa_salarie_authentification.php",
                "log=" + crypt("jdupont") + "&pass=" + crypt("wrong") + "&ret=1");
        assertTrue(auth.startsWith("1###EOC###1###EOC###2###EOC###"));
    }

    @Test
    public void anEmptyBodyIsSentAsGetAndAServerDownGivesFalse() {
        assertEquals("", send(SITE + "wo_telepointage.php", ""));
        server.stop();
        server = null;
        assertFalse(NetworkHelper.sendHttpRequest(SITE + "get_domaine.php", "", new WDChaineU(""),
                new WDChaineA("&ste=41")).getBoolean());
    }

    // The app's keyed encoding (Synchro_Data_Encode_Crypte with tpassweb).
    private static String crypt(String s) {
        String key = "YOUR_WEB_PASSWORD";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            out.append(String.format("%02X", (s.charAt(i) + key.charAt(i % key.length())) & 0xFF));
        }
        return out.toString();
    }
}
