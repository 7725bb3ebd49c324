package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's Liferay-style JSON web-service portal, for tests and README's start
 * command; it is not the real service.
 *
 * <p>Protocol: {@code POST {base}/api/jsonws/invoke}, body a JSON array of commands
 * {@code [{"/svc.entity/command-name": {params}}]} (a single command object is accepted too), HTTP
 * Basic auth with a user's login (emailAddress or screenName) and password. Reply: HTTP 200 with
 * a JSON array whose element i answers command i, or {@code {"exception":"<message>"}} on any
 * error; a wrong or missing password gives {@code {"exception":"Authenticated access required"}}.
 * Without an Authorization header only guest commands run (see {@link Store}).
 *
 * <p>Seed data lives in {@code stubs/backend/data} (class path folder {@code backend/}):
 * <ul>
 * <li>{@code <table>.json}: a JSON array of records (objects, nested objects allowed). A command
 * uses the table named by its service path: {@code /siswa.siswa/...} reads {@code siswa.siswa.json}.
 * Put the record's own id (a field whose name ends in "id") first: it numbers added records.
 * Field names are those the app's callbacks and models read; a command's parameters filter on
 * the fields of the same name.</li>
 * <li>{@code user.json}: the users (userId, emailAddress, screenName, password, names...); the
 * password is never sent back.</li>
 * <li>{@code commands.json}: hints for commands the name rules in {@link Store} get wrong, keyed
 * by command path. A plain string is the answer shape; an object may hold "shape" (list, one,
 * count, count:KEY, exists, field:NAME, wrap:KEY), "table" (another seed file), "params"
 * ({"param": "field|otherField"} to match a parameter on differently named fields), "key" (the
 * parameter an update matches on; a "params" alias of it names the record's field), "verb" (the verb to run, for a name whose first word is none), "from"
 * and "state" (a toggle's added record copies the matching record of the "from" table, such as a liked counsellor's card in
 * the favourites; "state" names the answer's field saying whether the toggle now holds the record), "flip" (an
 * update turns over that boolean field of the matched records: a like or bookmark that sends no state), "guest": true (runs without a login), "also" ({"table": {fields}}: an add makes
 * these records beside the new one, a value "=field" taking that field of the new record: a registered student's
 * profile), "answer" (fields an action's answer carries beside the record, such as a status message),
 * "with" ({"param": {hint}}: for a command two callers send with different parameters, the keys of the hint
 * of the parameter a call carries apply over the command's own) and, in such a hint, "near" (a field: that
 * parameter names one record, and the answer is the records sharing its field "near" that match the other
 * parameters; an object shape carries the named record's own fields beside them).</li>
 * </ul>
 * Feature parts add their own table files and hints; nothing else changes per command.
 */
public final class StandInBackend {
    private static final Store store = new Store();
    private static String baseUrl;

    private StandInBackend() {
    }

    /** Starts the server once per JVM, sets {@code siswa.base.url} and returns the base URL. */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(
                        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.getInteger("siswa.backend.port", 0)), 0);
                server.createContext("/", StandInBackend::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-backend");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("siswa.base.url", baseUrl);
        return baseUrl;
    }

    /** Starts the server and keeps it running ({@code -Dsiswa.backend.port=N} fixes the port). */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("Stand-in backend at " + start() + " (POST /api/jsonws/invoke)");
        new CountDownLatch(1).await();
    }

    /** Test-only: marks the records of {@code table} whose {@code key} equals {@code id} paid. */
    public static void markPaid(String table, String key, long id, String field, Object value) {
        store.markPaid(table, key, id, field, new Gson().toJsonTree(value));
    }

    /** Test-only: forgets every change, so the seed files are read again. */
    public static void reset() {
        store.reset();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonElement reply;
        int status = 200;
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith("/api/jsonws/invoke")) {
            status = 404;
            reply = Store.error("No JSON web service action with path " + path);
        } else {
            try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                reply = invoke(exchange.getRequestHeaders().getFirst("Authorization"), JsonParser.parseReader(in));
            } catch (RuntimeException e) {
                reply = Store.error(String.valueOf(e.getMessage()));
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonElement invoke(String authorization, JsonElement body) {
        JsonObject user = null;
        if (authorization != null) {
            String[] login = authorization.startsWith("Basic ")
                    ? new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2)
                    : new String[0];
            user = login.length == 2 ? store.signIn(login[0], login[1]) : null;
            if (user == null) {
                return Store.error("Authenticated access required");
            }
        }
        JsonArray commands = new JsonArray();
        if (body.isJsonArray()) {
            commands = body.getAsJsonArray();
        } else {
            commands.add(body);
        }
        JsonArray results = new JsonArray();
        try {
            for (JsonElement command : commands) {
                for (Map.Entry<String, JsonElement> e : command.getAsJsonObject().entrySet()) {
                    JsonObject params = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : new JsonObject();
                    results.add(store.run(e.getKey(), params, user));
                }
            }
        } catch (Store.Failure f) {
            return Store.error(f.getMessage());
        }
        return results;
    }
}
