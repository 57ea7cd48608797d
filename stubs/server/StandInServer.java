// Stand-in (stubs/): the app's servers, which cannot be had here. See the class comment below.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the servers the app talks to (they cannot be had): the vendor site (company lookup, version) and
 * the customer servers (authentication, lost password, alert poll), plain JDK HTTP, answering from its own data
 * file in the app's reply format (fields joined by ###EOC###, lines by ###EOL###).
 *
 * <p>Start: {@code java stubs/server/StandInServer.java [port] [data file]} (defaults 8095 and
 * stubs/server/standin-data.txt). The vendor host named in the app is reached by starting the app's JVM with
 * {@code -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>}: requests for it arrive here in proxy form and are
 * answered by path.
 *
 * <p>The licence answers stay in force: like any stand-in for a licence server, this one always refuses. The
 * company lookup answers "module not active for your licence" for every company it knows, and the authentication
 * answers "licence refused"; tests begin behind those checks. The lost-password and alert-poll answers are no
 * licence checks and are served from the data file.
 */
public final class StandInServer {
    public static final String FIELD = "###EOC###";
    public static final String LINE = "###EOL###";
    public static final String LIST_ITEM = "###EOD###";

    /** Alert reply fields 5 to 38, in order (field 39 is the alert's id). */
    public static final String[] ALERT_FIELDS = {
            "apCODETIERS", "apTYPETIERS", "apDTE", "apHRE", "apDUREE", "apTYPE_APPEL", "apSERVICE", "apDESI",
            "apOPER", "apCONTACTTIERS", "apCLASSEMENT", "apIDH_DOSSIER", "apCLOTURE", "apCLIV", "apART",
            "apDESI_ART", "apCODESAL", "apALERTE", "apALERTE_SAL", "apCOULEUR", "apMOTIF", "apREFPCE",
            "apPRIORITE", "apNOMDOCPJ", "apbSYNC", "apbPublic", "apEntSor", "apEtatAppel", "apDHModif",
            "apbSupprime", "apPortailClient", "apPortailSalarie", "apADRMAIL", "apINSPECTEUR"};

    /** Account states, as the app reads them (ValideWeb). */
    public static final int ACTIVE = 1;
    public static final int WRONG_PASSWORD = 2;
    public static final int DISABLED = 3;

    static final class Company {
        String name;
        String path;
    }

    static final class Account {
        String company;
        int type;
        String login;
        String password;
        int state;
        String code;
        String email;
    }

    static final class Item {
        String company;
        String code;
        String designation;
    }

    static final class Alert {
        String company;
        String login;
        String id;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    String key = "";
    String site = "/app";
    String version = "";
    final List<Company> companies = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Item> services = new ArrayList<>();
    final List<Item> classements = new ArrayList<>();
    final List<Alert> alerts = new ArrayList<>();

    private HttpServer http;

    /** Starts a stand-in on the loopback address; port 0 takes a free port. */
    public static StandInServer start(int port, Path dataFile) throws IOException {
        StandInServer server = new StandInServer();
        server.load(dataFile);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL of this server, as the company lookup hands it out. */
    public String getBaseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/standin-data.txt");
        StandInServer server = start(port, data);
        System.out.println("stand-in server on " + server.getBaseUrl() + " with " + data
                + "; start the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.getPort());
    }

    // ---- data file -------------------------------------------------------------------------------------------

    void load(Path dataFile) throws IOException {
        for (String raw : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "key":
                    key = f[1];
                    break;
                case "site":
                    site = f[1];
                    break;
                case "version":
                    version = f[1];
                    break;
                case "company": {
                    Company c = new Company();
                    c.name = f[1];
                    c.path = f[2];
                    companies.add(c);
                    break;
                }
                case "account": {
                    Account a = new Account();
                    a.company = f[1];
                    a.type = Integer.parseInt(f[2]);
                    a.login = f[3];
                    a.password = f[4];
                    a.state = Integer.parseInt(f[5]);
                    a.code = f[8];
                    a.email = f[10];
                    accounts.add(a);
                    break;
                }
                case "service":
                case "classement": {
                    Item i = new Item();
                    i.company = f[1];
                    i.code = f[2];
                    i.designation = f[3];
                    (f[0].equals("service") ? services : classements).add(i);
                    break;
                }
                case "alert": {
                    // alert|company|login|id|date|time|alert type|service code|classement code|motif|desi|extra
                    Alert a = new Alert();
                    a.company = f[1];
                    a.login = f[2];
                    a.id = f[3];
                    a.fields.put("apDTE", f[4]);
                    a.fields.put("apHRE", f[5]);
                    a.fields.put("apALERTE", f[6]);
                    a.fields.put("apSERVICE", f[7]);
                    a.fields.put("apCLASSEMENT", f[8]);
                    a.fields.put("apMOTIF", f[9]);
                    a.fields.put("apDESI", f[10]);
                    if (f.length > 11 && !f[11].isEmpty()) {
                        for (String pair : f[11].split(";")) {
                            int eq = pair.indexOf('=');
                            a.fields.put(pair.substring(0, eq), pair.substring(eq + 1));
                        }
                    }
                    alerts.add(a);
                    break;
                }
                default:
                    throw new IOException("unknown record in " + dataFile + ": " + line);
            }
        }
    }

    // ---- encodings -------------------------------------------------------------------------------------------

    /** The app's hex encoding: two upper-case hex digits per character code. */
    public static String hex(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            out.append(String.format("%02X", (int) c));
        }
        return out.toString();
    }

    /** Inverse of {@link #hex}: one character per two hex digits. */
    public static String unhex(String h) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i + 1 < h.length(); i += 2) {
            out.append((char) Integer.parseInt(h.substring(i, i + 2), 16));
        }
        return out.toString();
    }

    /** Inverse of the app's keyed encoding: each code was raised by the key's cycling character, modulo 256. */
    public static String decrypt(String h, String key) {
        StringBuilder out = new StringBuilder();
        int k = 0;
        for (int i = 0; i + 1 < h.length(); i += 2) {
            int b = Integer.parseInt(h.substring(i, i + 2), 16);
            if (!key.isEmpty()) {
                b = (b - key.charAt(k)) & 0xFF;
                k = (k + 1) % key.length();
            }
            out.append((char) b);
        }
        return out.toString();
    }

    /** Form fields of a request body (k=v&k=v, taken as is; a repeated field keeps its last value). */
    public static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return fields;
    }

    static String line(String... fields) {
        return String.join(FIELD, fields);
    }

    // ---- requests --------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().replaceAll("/{2,}", "/");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
            if (uri.getRawQuery() != null) {
                body = body.isEmpty() ? uri.getRawQuery() : uri.getRawQuery() + "&" + body;
            }
            reply = answer(path, form(body));
            if (reply == null) {
                status = 404;
                reply = "";
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = String.valueOf(e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply text for a request path and its form fields; null when nothing lives there. */
    String answer(String path, Map<String, String> form) {
        int slash = path.lastIndexOf('/');
        String dir = path.substring(0, slash);
        String endpoint = path.substring(slash + 1);
        if (dir.equals(site) || dir.equals(site.replaceAll("/+$", ""))) {
            switch (endpoint) {
                case "get_domaine.php":
                    return companyLookup(form);
                case "wo_telepointage.php":
                    return version.isEmpty() ? "" : line("1", version);
                default:
                    return null;
            }
        }
        Company company = companyByPath(dir);
        if (company == null) {
            return null;
        }
        switch (endpoint) {
            case "woa_salarie_authentification.php":
                return authenticate(company, 1, form);
            case "woa_inspecteur_authentification.php":
                return authenticate(company, 2, form);
            case "woa_lost_password.php":
                return lostPassword(company, form);
            case "woa_appels_lecture_salarie.php":
                return alerts(company, 1, form);
            case "woa_appels_lecture_inspecteur.php":
                return alerts(company, 2, form);
            default:
                return null;
        }
    }

    private Company companyByPath(String dir) {
        for (Company c : companies) {
            if (c.path.equals(dir)) {
                return c;
            }
        }
        return null;
    }

    /** get_domaine.php: ste = hex(company name). A known company: 2, its module is off (the licence is refused); 0 unknown. */
    private String companyLookup(Map<String, String> form) {
        String name = unhex(form.getOrDefault("ste", "")).trim();
        for (Company c : companies) {
            if (c.name.equalsIgnoreCase(name)) {
                return line("1", "2");
            }
        }
        return line("1", "0");
    }

    private Account account(Company company, int type, String login, String password) {
        for (Account a : accounts) {
            if (a.company.equals(company.path) && a.type == type && a.login.equals(login)
                    && a.password.equals(password)) {
                return a;
            }
        }
        return null;
    }

    /** Authentication: the licence is always refused (a type-0 line). */
    private String authenticate(Company company, int type, Map<String, String> form) {
        return line("1", "0", "0") + LINE;
    }

    private String lostPassword(Company company, Map<String, String> form) {
        String email = unhex(form.getOrDefault("utilemail", "")).trim();
        if (email.isEmpty()) {
            return line("1", "2");
        }
        for (Account a : accounts) {
            if (a.company.equals(company.path) && a.email.equalsIgnoreCase(email)) {
                return line("1", "1");
            }
        }
        return line("1", "3");
    }

    /**
     * Alert poll: the account named by log/pass (keyed encoding) and its code (hex) must be active; answers its
     * alerts of the day du (hex AAAAMMJJ) whose alert type is switched on (al_XX=1) and whose service and
     * classement pass the filters (hex of "item###EOD###..." lists of designations, or codes; empty = all).
     */
    private String alerts(Company company, int type, Map<String, String> form) {
        String login = decrypt(form.getOrDefault("log", ""), key);
        String password = decrypt(form.getOrDefault("pass", ""), key);
        Account a = account(company, type, login, password);
        String code = unhex(form.getOrDefault(type == 1 ? "codesalarie" : "codeinspecteur", ""));
        if (a == null || a.state != ACTIVE || !a.code.equals(code)) {
            return "";
        }
        String day = unhex(form.getOrDefault("du", ""));
        Set<String> serviceFilter = filter(form.getOrDefault("services", ""));
        Set<String> classementFilter = filter(form.getOrDefault("classements", ""));
        List<String> lines = new ArrayList<>();
        for (Alert alert : alerts) {
            if (!alert.company.equals(company.path) || !alert.login.equals(a.login)
                    || !day.equals(alert.fields.get("apDTE"))
                    || !"1".equals(form.get("al_" + alert.fields.get("apALERTE")))
                    || !passes(serviceFilter, services, company, alert.fields.get("apSERVICE"))
                    || !passes(classementFilter, classements, company, alert.fields.get("apCLASSEMENT"))) {
                continue;
            }
            List<String> fields = new ArrayList<>(List.of("1", "1", "", ""));
            for (String name : ALERT_FIELDS) {
                fields.add(alert.fields.getOrDefault(name, ""));
            }
            fields.add(alert.id);
            lines.add(line(fields.toArray(new String[0])));
        }
        return lines.isEmpty() ? "" : String.join(LINE, lines) + LINE;
    }

    static Set<String> filter(String hexList) {
        Set<String> items = new HashSet<>();
        for (String item : unhex(hexList).split(LIST_ITEM)) {
            if (!item.isEmpty()) {
                items.add(item.toLowerCase(Locale.ROOT));
            }
        }
        return items;
    }

    private static boolean passes(Set<String> filter, List<Item> table, Company company, String code) {
        if (filter.isEmpty()) {
            return true;
        }
        if (code == null) {
            return false;
        }
        if (filter.contains(code.toLowerCase(Locale.ROOT))) {
            return true;
        }
        for (Item i : table) {
            if (i.company.equals(company.path) && i.code.equals(code)
                    && filter.contains(i.designation.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
