package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The stand-in backend's records and its generic command rules (see {@link StandInBackend} for
 * the seed files). The first word of a command name is its verb:
 * <ul>
 * <li>add, create, insert, register, tambah, submit, ajukan, request, daftar: appends a record made of the parameters (a missing or
 * zero own id gets the next number; hint "params" names the field a parameter is written to, hint "fields" the
 * fields a new record starts with ("=field": the "from" copy's field), hint "from" the table whose record matching the parameters it starts as a copy of (the "fields" over it; hint "move": that record leaves its table, and with none the add fails),
 * hint "user" the field it keeps the signed-in user's id in (hint "name": her name), hint "also" the records of other tables made beside it, whose
 * "=field" values are the new record's, hint "now" {field: format} the fields stamped with the time it was made; hint
 * "once" the fields of a record made only once: one holding the parameters' values is answered instead; hint "front": the
 * new or held record goes to the front of its table, so reads answer the latest first; hint
 * "unique" {field: message}: an add whose value of that field a record holds answers {@code actionStatus: false} with the
 * message; hint "spend" {price, table, field, short}: the new record's price is paid from that field of the signed-in user's
 * record in that table, and a short balance refuses the add with the "short" message; hint "code": that field gets a
 * fresh 6-digit (hint "digits": that many) verification code, printed on the console (System.out) and left out of the answer, and the user's
 * earlier records go; hint "tally" {table, id, total}, or a list of them: the record of that table whose own id the new record's field "id"
 * holds counts it in its field "total").
 * update, edit, ubah, set: writes the parameters (under their "params" alias) into the
 * records whose key parameter (the first parameter ending in "id" that the records hold) matches (hint "flip": and
 * turns over that boolean field of theirs; hint "name": and writes the signed-in user's name into that field; hint "fields": and writes those fields its name fixes, such as a cancel's or an
 * answered question's status, with hint "from" a "=field" value taking that field of that table's record matching the parameters hint "params" names, else the record's own field; hint "where": only on the records holding those values,
 * whose "fields" then move them on, a payment table's status too; hint "user": and the signed-in user's id into that field; hint "fresh": and one above the
 * table's largest number into those fields);
 * save: the same, or adds when none matches. An add's or update's "password" or "oldPassword" parameter must be the signed-in
 * user's password (else it is refused) and is not written. delete, remove, hapus: removes the matching records.
 * toggle (only as a command's "verb" hint): removes the matching records, or adds one when none matches (hint "from": a
 * copy of that table's matching record, hint "fields" over it, with the parameters written in; hint "state": the answer's field telling whether
 * the record is now held).
 * vote (only as a hint): the signed-in user's mark (hint "vote", worth hint "weight") on the record whose "key" matches
 * (its "params" alias naming the record's field): the same mark again takes the vote back, another replaces the user's
 * earlier one, a mark of weight 0 only takes it back (an unlike); the record's total (hint "total") moves by the difference
 * and its field hint "state", when given, holds the user's mark ("" when none); hint "else": the rule when no record matches.
 * recommend (only as a hint): the records the user's last quiz answers (hint "answers" table) point to through the
 * questions' categories (hint "questions" table) ({@link QuizRecommendation}).
 * These answer the changed record, with {@code actionStatus: true} as the portal's actions report.
 * An added record of the signed-in user gets the poster's fullname, userName and portraitURL where the table's records carry them.
 * reply (only as a hint): a chatbot's answer to a student's message, kept with its conversation ({@link ChatbotReply}).</li>
 * <li>Any other verb reads the records that match every parameter: names compare
 * case-insensitively and are also found in nested objects, numbers compare as numbers (two texts as text), strings
 * case-insensitively ("contains" for search/find and for parameters named like nama, name (a campus's
 * universityName; not a screenName, a login), keyword, query, search, cari, kunci), an array parameter (or its JSON text)
 * matches any of its values.
 * Not filters: paging and sort keys (start, end, ...), Liferay wrapper keys (+x, -x, serviceContext),
 * null or "" values, an id parameter of 0 or less (meaning all), a false "switch" (hint) parameter, and parameters no record has;
 * a record lacking a filtered user field (...UserId) that others of its table hold names no user, so it does not match.</li>
 * <li>Hint "params" may name "list.field": that field of each object in the record's array "list" (any one matches).
 * Hint "where": fields and values a read's records must hold beside its parameters (a status its name fixes).
 * Hint "day": {parameter: field}: a date parameter (millis) keeps the records whose field falls on its calendar day.
 * Hint "narrow": {parameter: "field|field"}: each list an object answer holds keeps the objects whose fields contain the
 * parameter's text (a search answering several lists).
 * Hint "distance" {field, from: [latitude, longitude parameters], to: [latitude, longitude fields]}: each record's
 * distance (km, {@link Distance}) from the location sent, or else from the "near" record, in its field; with "sort",
 * nearest first (farthest first when that parameter is true).
 * Hint "echo": parameters a read's answer repeats instead of matching them (an add's, instead of writing them). Hint "not" {parameter: field}: a read keeps the
 * records whose field does not hold that parameter's value. Hint "as" {field: name}: a list (a wrapped one too) answers that field under the name.
 * Hint "held" {field: {table, user}}: an answered record's field tells whether that table holds a record of the
 * signed-in user (its field "user") with the answered record's own id (a followed school, a liked kompetensi); "id" names
 * that field instead, and an object answer without it has the objects of the lists it holds answer (a dashboard's campuses).
 * Hint "needs": parameters without which (absent, null or "") a read matches no record.
 * Hint "marks": {table: {field: value}}: a command that finds or makes a record writes those fields into the signed-in user's
 * records of that table, with "where" {field: value} those holding its values (an accepted verification code marks the student's
 * phone or e-mail verified, a finished Minat Pintar test her row of it done).
 * Hint "left" {field: deadline}: the field answers the time left until the record's deadline (a seeded record's deadline is
 * its seeded time left after its table was loaded).
 * Hint "join": {field: command}: the answer's field is that command's answer to the same parameters (Kampus Pintar's
 * dashboard answers the followed campuses' read, Konseling Pintar's its bookings). Hint "loan": the parameter a read's loan plans are computed for
 * ({@link LoanSimulation}). Hints "counts" and "daily": counts of another table's records in the answer, and day windows
 * answered instead of records ({@link Tally}).</li>
 * <li>Answer shape: name ending or starting in "count": the number of matches; check, cek, is, has,
 * send: whether any matches; a "list", "getlist" or "all" word, search, find, or get-...s (a plural
 * before "-by-"): the array of matches, only the window its start (inclusive) and end (exclusive), or its
 * limit, ask for (-1: all); else the first match (none: an exception; hint "in:KEY": as {KEY: match}). A count counts all
 * matches (hint "count:KEY": as {KEY: n}).</li>
 * <li>get-current-user answers the signed-in user. Without a login only register, send,
 * generate, validate and commands hinted "guest" run.</li>
 * <li>Results a command's records earn (test and practice scores, a ranking) are worked out by {@link Scoring}.</li>
 * <li>Payments stay unpaid: fields named like paid, lunas, pembayaran or payment, and "status"
 * fields of payment, transaksi, voucher or bayar tables, are never written by a command (nor is a PIN, pin or pinValue:
 * no record keeps one); only a
 * test's call to {@link StandInBackend#markPaid} sets them. A status that cancels ("Dibatalkan") is written: a
 * cancel can cancel, as an update's hint "fields" (the fields its name fixes) sets it; and an update's "fields" move the
 * records its "where" names, past payment (a booking whose new time is answered, a finished session reviewed).</li>
 * <li>discount (only as a hint): a voucher check; {@link VoucherDiscount} works the voucher's discount out on the price
 * (hint "price") of hint "from"'s record whose hint "key" the parameters name (hint "apply": and writes it into that record).
 * Hint "answer" values are added to an object answer; a text's "{parameter}" is that parameter's value.</li>
 * </ul>
 */
final class Store {
    static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    private static final Set<String> ADD = Set.of("add", "create", "insert", "register", "tambah", "submit", "ajukan", "request", "daftar");
    private static final Set<String> UPDATE = Set.of("update", "edit", "ubah", "set", "save");
    private static final Set<String> DELETE = Set.of("delete", "remove", "hapus");
    private static final Set<String> EXISTS = Set.of("check", "cek", "is", "has", "send");
    private static final Set<String> GUEST = Set.of("register", "send", "generate", "validate");
    private static final Set<String> IGNORED = Set.of("start", "end", "limit", "offset", "page", "size",
            "sort", "orderby", "ordertype", "orderbycomparator", "obc", "descending", "servicecontext");
    private static final Pattern PAID = Pattern.compile("(?i).*(paid|lunas|pembayaran|payment).*");
    private static final Pattern PAY_TABLE = Pattern.compile("(?i).*(payment|transaksi|voucher|bayar).*");
    private static final Pattern CANCELLED = Pattern.compile("(?i)dibatalkan|cancell?ed");
    private static final Pattern PIN = Pattern.compile("(?i)pin|pinvalue");
    private static final Pattern TEXT_SEARCH = Pattern.compile("(?i)(?!screen).*(nama|name|keyword|query|search|cari|kunci).*");
    private static final Pattern USER = Pattern.compile("(?i).*userid");
    private static final Pattern VERSION = Pattern.compile("v\\d+|rev\\d+");

    private static final Random CODES = new SecureRandom();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** When each table was loaded from its seed (hint "left": a seeded time left counts from then). */
    private final Map<String, Long> loaded = new HashMap<>();
    private JsonObject hints;

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("exception", message);
        return o;
    }

    synchronized void reset() {
        tables.clear();
    }

    synchronized JsonObject signIn(String login, String password) {
        for (JsonObject u : table("user")) {
            if ((text(u, "emailAddress").equalsIgnoreCase(login) || text(u, "screenName").equalsIgnoreCase(login))
                    && !password.isEmpty() && text(u, "password").equals(password)) {
                return u;
            }
        }
        return null;
    }

    synchronized void markPaid(String table, String key, long id, String field, JsonElement value) {
        for (JsonObject r : table(table)) {
            JsonElement v = find(r, key);
            if (v != null && same(v, new JsonPrimitive(id), false)) {
                JsonObject owner = owner(r, field);
                (owner == null ? r : owner).add(owner == null ? field : keyIn(owner, field), value);
            }
        }
    }

    synchronized JsonElement run(String path, JsonObject params, JsonObject user) {
        return run(path, params, user, hint(path));
    }

    private JsonElement run(String path, JsonObject params, JsonObject user, JsonObject hint) {
        String[] parts = path.split("/");
        if (parts.length != 3 || parts[1].isEmpty()) {
            throw new Failure("No JSON web service action with path " + path);
        }
        String name = parts[2];
        String by = null;
        if (hint.has("with")) {
            // A command two callers send with different parameters: the hint of the one this call carries applies over it.
            for (String p : hint.getAsJsonObject("with").keySet()) {
                // "name=value": the variant for the calls whose parameter holds that value (the kind of item registered for).
                String[] nv = p.split("=", 2);
                JsonElement v = params.get(nv[0]);
                by = by == null && v != null && (nv.length == 1 || (v.isJsonPrimitive() && v.getAsString().equals(nv[1]))) ? p : by;
            }
            if (by != null) {
                JsonObject merged = hint.deepCopy();
                hint.getAsJsonObject("with").getAsJsonObject(by).entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
                hint = merged;
            }
        }
        String verb = hint.has("verb") ? hint.get("verb").getAsString() : name.split("-")[0];
        if (user == null && !GUEST.contains(verb) && !(hint.has("guest") && hint.get("guest").getAsBoolean())) {
            throw new Failure("Authenticated access required");
        }
        String table = hint.has("table") ? hint.get("table").getAsString() : parts[1];
        if (verb.equals("reply")) {
            // Hint verb "reply": the chatbot's answer to a student's message (ChatbotReply).
            return ChatbotReply.answer(this::table, table, params, user);
        }
        if (name.equals("get-current-user")) {
            table = "user";
            params = new JsonObject();
            params.add("userId", user.get("userId"));
        }
        JsonObject aliases = hint.has("params") ? hint.getAsJsonObject("params") : new JsonObject();
        for (JsonElement s : hint.has("switch") ? hint.getAsJsonArray("switch") : new JsonArray()) {
            // A switch such as "favourites only" narrows only when true: false asks for all the records.
            if (params.has(s.getAsString()) && !params.get(s.getAsString()).getAsBoolean()) {
                params = params.deepCopy();
                params.remove(s.getAsString());
            }
        }
        if (hint.has("where") && !ADD.contains(verb) && !UPDATE.contains(verb)) {
            // A read whose name fixes a field (such as a status): only the records holding that value.
            params = params.deepCopy();
            for (Map.Entry<String, JsonElement> e : hint.getAsJsonObject("where").entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
        JsonObject echo = new JsonObject();
        for (JsonElement e : hint.has("echo") ? hint.getAsJsonArray("echo") : new JsonArray()) {
            // Hint "echo": parameters the answer repeats rather than matches (a compared school's distance, as its row showed it).
            params = params.deepCopy();
            JsonElement v = params.remove(e.getAsString());
            if (v != null && !v.isJsonNull()) {
                echo.add(e.getAsString(), v);
            }
        }
        JsonObject not = new JsonObject();
        for (String p : hint.has("not") ? hint.getAsJsonObject("not").keySet() : Set.<String>of()) {
            // Hint "not" {parameter: field}: a read keeps the records whose field does not hold the parameter's value (the newest
            // questions a student may take: other students'); the parameter filters nothing else.
            params = params.deepCopy();
            JsonElement v = params.remove(p);
            if (v != null) {
                not.add(hint.getAsJsonObject("not").get(p).getAsString(), v);
            }
        }
        List<JsonObject> rows = table(table);
        List<JsonObject> hits;
        JsonObject centre = null;
        for (String p : ADD.contains(verb) || UPDATE.contains(verb) ? List.of("password", "oldPassword") : List.<String>of()) {
            // A password sent with a change or a request (an account's deletion) confirms it is the signed-in user's own:
            // checked, never written.
            if (params.has(p) && user != null) {
                if (!params.get(p).getAsString().equals(text(user, "password"))) {
                    throw new Failure("Password salah");
                }
                params = params.deepCopy();
                params.remove(p);
            }
        }
        if (ADD.contains(verb)) {
            for (Map.Entry<String, JsonElement> u : hint.has("unique") ? hint.getAsJsonObject("unique").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
                // Hint "unique": {field: message}: a value no two records share (an account's e-mail); an add repeating it is refused.
                JsonElement v = params.get(u.getKey());
                if (v != null && rows.stream().anyMatch(r -> find(r, u.getKey()) != null && same(find(r, u.getKey()), v, false))) {
                    JsonObject refused = new JsonObject();
                    refused.addProperty("actionStatus", false);
                    refused.add("actionMessage", u.getValue());
                    return refused;
                }
            }
            // Each parameter goes under the field its alias (hint "params") names; hint "fields": a new record's first state
            // (hint "from": a copy of that table's record matching the parameters, as a toggle's).
            JsonObject named = new JsonObject();
            params.entrySet().forEach(e -> named.add(written(aliases, e.getKey()), e.getValue()));
            if (hint.has("user") && user != null) {
                // Hint "user": the field a new record keeps the signed-in user's id in (an order's orderer).
                named.add(hint.get("user").getAsString(), user.get("userId"));
            }
            if (hint.has("name") && user != null) {
                // Hint "name": the field a new record keeps the signed-in user's name in, as "user" her id (a question's asker).
                named.addProperty(hint.get("name").getAsString(), fullName(user));
            }
            for (Map.Entry<String, JsonElement> n : hint.has("split") ? hint.getAsJsonObject("split").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
                // Hint "split" {parameter: [first, last]}: a full name kept as first and last name too, the last word the last
                // name, as the registration form splits it (a registered student's name, which his posts' poster is read from).
                String full = text(params, n.getKey()).trim();
                int space = full.lastIndexOf(' ');
                named.addProperty(n.getValue().getAsJsonArray().get(0).getAsString(), space < 0 ? full : full.substring(0, space));
                named.addProperty(n.getValue().getAsJsonArray().get(1).getAsString(), space < 0 ? "" : full.substring(space + 1));
            }
            if (hint.has("code")) {
                // Hint "code": the field of a fresh verification code, which replaces the user's earlier ones (in hint "user"'s
                // field). Sending it is the mail or SMS server's part: here the console shows it, and the answer leaves it out.
                // Hint "digits": its length, else 6 (a missed call's code is the calling number's last four digits).
                int digits = hint.has("digits") ? hint.get("digits").getAsInt() : 6;
                String code = String.format("%0" + digits + "d", CODES.nextInt((int) Math.pow(10, digits)));
                String owner = hint.get("user").getAsString();
                rows.removeIf(r -> text(r, owner).equals(text(user, "userId")));
                named.addProperty(hint.get("code").getAsString(), code);
                System.out.println("Stand-in backend: verification code " + code + " for user " + text(user, "userId") + " (" + path + ")");
            }
            JsonObject copy = copyFrom(hint, params, aliases);
            // Hint "once": the record already holding these fields' values is answered, not added again.
            JsonObject held = held(hint, rows, params);
            if (held == null && hint.has("move") && copy.size() == 0) {
                // Hint "move" needs its record: with none matching (an invitation the user does not hold) the add fails.
                throw new Failure("No " + hint.get("from").getAsString() + " exists with the given parameters");
            }
            // Hint "fields" goes over the "from" copy (a registration's first status).
            JsonObject start = withFields(hint, copy);
            if (held == null && hint.has("spend") && user != null) {
                // Hint "spend" {price, table, field, short}: the new record's price is paid from that field of the signed-in
                // user's record in that table (a reward's points); a balance short of it refuses the add with the "short" message.
                JsonObject spend = hint.getAsJsonObject("spend");
                String field = spend.get("field").getAsString();
                JsonObject mine = null;
                for (JsonObject r : table(spend.get("table").getAsString())) {
                    mine = mine == null && text(r, "userId").equals(text(user, "userId")) ? r : mine;
                }
                BigDecimal price = number(find(start, spend.get("price").getAsString()));
                BigDecimal balance = mine == null ? null : number(find(mine, field));
                if (price != null && (balance == null || balance.compareTo(price) < 0)) {
                    JsonObject refused = new JsonObject();
                    refused.addProperty("actionStatus", false);
                    refused.add("actionMessage", spend.get("short"));
                    return refused;
                }
                JsonObject purse = price == null ? null : owner(mine, field);
                if (purse != null) {
                    purse.addProperty(keyIn(purse, field), balance.subtract(price));
                }
            }
            String idField = ownId(table, rows);
            hits = List.of(held != null ? held : add(table, rows, named, start));
            if (hint.has("front") && rows.remove(hits.get(0))) {
                // Hint "front": the new record, or the one "once" holds, goes to the front of its table (the latest viewed school
                // first), its own id as its first field, where ownId looks (a school's copy starts with the school's id).
                JsonObject first = new JsonObject();
                first.add(idField, hits.get(0).get(idField));
                hits.get(0).entrySet().forEach(e -> first.add(e.getKey(), e.getValue()));
                rows.add(0, first);
                hits = List.of(first);
            }
            poster(rows, hits.get(0), user);
            for (Map.Entry<String, JsonElement> n : hint.has("now") ? hint.getAsJsonObject("now").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
                // Hint "now": the fields a new record keeps the time it was made in, as the table's records hold it.
                hits.get(0).add(n.getKey(), now(n.getValue().getAsString()));
            }
            for (Map.Entry<String, JsonElement> c : hint.has("also") && held == null ? hint.getAsJsonObject("also").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
                // Hint "also": the records the portal makes beside the new one (a new student's ban state, profile and LorlaLin).
                add(c.getKey(), table(c.getKey()), new JsonObject(), filled(c.getValue().getAsJsonObject().deepCopy(), hits.get(0)));
            }
            for (JsonElement each : hint.has("tally") && held == null ? (hint.get("tally").isJsonArray() ? hint.getAsJsonArray("tally").asList() : List.of(hint.get("tally"))) : List.<JsonElement>of()) {
                // Hint "tally" {table, id, total} (or a list of them): the record of that table whose own id the new record's field "id" holds counts
                // it in its field "total" (a post's comment count).
                JsonObject t = each.getAsJsonObject();
                List<JsonObject> counted = table(t.get("table").getAsString());
                String own = ownId(t.get("table").getAsString(), counted);
                JsonElement ref = find(hits.get(0), t.get("id").getAsString());
                String total = t.get("total").getAsString();
                for (JsonObject r : counted) {
                    if (ref != null && find(r, own) != null && same(find(r, own), ref, false) && r.has(total)) {
                        r.addProperty(total, r.get(total).getAsInt() + 1);
                    }
                }
            }
            if (hint.has("code")) {
                hits = List.of(hits.get(0).deepCopy());
                hits.get(0).remove(hint.get("code").getAsString());
            }
        } else if (UPDATE.contains(verb)) {
            if (hint.has("fields") && hint.has("from")) {
                // Hint "fields" with hint "from": a value "=field" is that field of that table's record matching the parameters
                // hint "params" names (a chosen school's city, whatever the student's level), none when none matches. Without
                // "from", update writes the "fields" itself.
                JsonObject fixed = params.deepCopy();
                JsonObject named = new JsonObject();
                aliases.keySet().stream().filter(fixed::has).forEach(k -> named.add(k, fixed.get(k)));
                JsonObject from = copyFrom(hint, named, aliases);
                (from.size() == 0 ? new JsonObject() : filled(hint.getAsJsonObject("fields").deepCopy(), from)).entrySet().forEach(e -> fixed.add(e.getKey(), e.getValue().deepCopy()));
                params = fixed;
            }
            if (hint.has("user") && user != null) {
                // Hint "user": the field the change keeps the signed-in user's id in (a question's taker).
                params = params.deepCopy();
                params.add(hint.get("user").getAsString(), user.get("userId"));
            }
            for (JsonElement f : hint.has("fresh") ? hint.getAsJsonArray("fresh") : new JsonArray()) {
                // Hint "fresh": the fields the change gives a new number (a taken question's answer id).
                params = params.deepCopy();
                params.addProperty(f.getAsString(), next(rows, f.getAsString()));
            }
            // Hint "fields": what the update's name fixes beside its parameters (a cancel's status); hint "where": the field values
            // of the records an update may change (a booking the counsellor offered a new time on).
            hits = update(table, rows, params, hint.has("key") ? hint.get("key").getAsString() : null, aliases,
                    hint.has("fields") && !hint.has("from") ? hint.getAsJsonObject("fields") : new JsonObject(), hint.has("where") ? hint.getAsJsonObject("where") : new JsonObject());
            if (hits.isEmpty() && verb.equals("save")) {
                hits = List.of(add(table, rows, params));
            }
            for (JsonObject r : hint.has("name") && user != null ? hits : List.<JsonObject>of()) {
                // Hint "name": the field the change keeps the signed-in user's name in, as an add's (an answer's answerer).
                r.addProperty(hint.get("name").getAsString(), fullName(user));
            }
            for (JsonObject r : hint.has("flip") ? hits : List.<JsonObject>of()) {
                // A like or bookmark that sends no state: the matched records' boolean field turns over.
                JsonObject owner = owner(r, hint.get("flip").getAsString());
                if (owner != null) {
                    String field = keyIn(owner, hint.get("flip").getAsString());
                    owner.addProperty(field, !owner.get(field).getAsBoolean());
                }
            }
        } else if (verb.equals("discount")) {
            // A voucher check (only as a hint): the discount of the matching voucher on hint "from"'s priced record.
            hits = List.of(VoucherDiscount.check(rows, table(hint.get("from").getAsString()), params, hint));
        } else if (verb.equals("toggle")) {
            // A follow/unfollow: removes the records that match, or adds one when none does.
            hits = new ArrayList<>();
            for (JsonObject r : rows) {
                if (matches(r, rows, filters(params), aliases, false) && holdsAny(r, filters(params), aliases)) {
                    hits.add(r);
                }
            }
            if (hits.isEmpty()) {
                // Hint "fields" goes over the copy, as an add's (a followed campus's own follow state).
                hits = List.of(add(table, rows, params, withFields(hint, copyFrom(hint, params, aliases))));
            } else {
                rows.removeAll(hits);
            }
            if (hint.has("state")) {
                // Whether the toggle now holds the record (true after an add, false after a remove).
                JsonObject changed = hits.get(0).deepCopy();
                changed.addProperty(hint.get("state").getAsString(), rows.contains(hits.get(0)));
                hits = List.of(changed);
            }
        } else if (verb.equals("vote")) {
            String key = hint.get("key").getAsString();
            // The record's field the key parameter names (its "params" alias: a liked post's "id" for "blogId").
            String field = written(aliases, key);
            String mark = hint.get("vote").getAsString();
            JsonObject record = null;
            for (JsonObject r : rows) {
                record = record == null && same(find(r, field), params.get(key), false) ? r : record;
            }
            if (record == null && hint.has("else")) {
                // Hint "else": the rule for a record this table lacks (a campus page's news like, kept apart in ap.likey).
                return run(path, params, user, hint.getAsJsonObject("else"));
            }
            if (record == null) {
                throw new Failure("No " + table + " exists with the given parameters");
            }
            // The users' marks are kept beside the table: one per user and record.
            List<JsonObject> votes = table(table + ".vote");
            JsonObject mine = null;
            for (JsonObject v : votes) {
                mine = mine == null && text(v, "userId").equals(text(user, "userId")) && text(v, field).equals(text(record, field)) ? v : mine;
            }
            int before = mine == null ? 0 : mine.get("weight").getAsInt();
            boolean takenBack = mine != null && text(mine, "vote").equals(mark);
            votes.remove(mine);
            if (!takenBack && hint.get("weight").getAsInt() != 0) {
                // A mark of weight 0 (an unlike) only takes the user's earlier one back.
                mine = new JsonObject();
                mine.add("userId", user.get("userId"));
                mine.add(field, record.get(field));
                mine.addProperty("vote", mark);
                mine.add("weight", hint.get("weight"));
                votes.add(mine);
            }
            int after = takenBack ? 0 : hint.get("weight").getAsInt();
            String total = hint.get("total").getAsString();
            record.addProperty(total, record.get(total).getAsInt() + after - before);
            if (hint.has("state")) {
                record.addProperty(hint.get("state").getAsString(), takenBack ? "" : mark);
            }
            hits = List.of(record);
        } else if (verb.equals("recommend")) {
            // A quiz's recommendation: the records the user's last answers point to.
            hits = QuizRecommendation.of(rows, table(hint.get("answers").getAsString()), table(hint.get("questions").getAsString()), params);
        } else {
            boolean contains = verb.equals("search") || verb.equals("find");
            boolean delete = DELETE.contains(verb);
            if (by != null && hint.has("near")) {
                // The "with" parameter names one record; the others filter the records sharing its "near" field.
                String near = hint.get("near").getAsString();
                JsonObject named = new JsonObject();
                named.add(by, params.get(by));
                for (JsonObject r : rows) {
                    centre = centre == null && matches(r, rows, filters(named), aliases, contains) && holdsAny(r, filters(named), aliases) ? r : centre;
                }
                if (centre == null) {
                    throw new Failure("No " + table + " exists with the given parameters");
                }
                params = params.deepCopy();
                params.remove(by);
                params.add(near, find(centre, near));
            }
            hits = new ArrayList<>();
            boolean given = true;
            for (JsonElement n : hint.has("needs") ? hint.getAsJsonArray("needs") : new JsonArray()) {
                // Hint "needs": parameters without which a read names no record (an empty sign-in name finds no account).
                given &= filters(params).containsKey(n.getAsString());
            }
            for (JsonObject r : rows) {
                // A delete needs at least one parameter the record holds, so it never empties a table.
                if (given && matches(r, rows, filters(params), aliases, contains) && (!delete || holdsAny(r, filters(params), aliases))) {
                    hits.add(r);
                }
            }
            for (Map.Entry<String, JsonElement> d : (hint.has("day") ? hint.getAsJsonObject("day") : new JsonObject()).entrySet()) {
                // Hint "day": a date parameter (millis) keeps the records whose field (its value) falls on that calendar day.
                LocalDate day = params.has(d.getKey()) && number(params.get(d.getKey())) != null ? day(params.get(d.getKey())) : null;
                hits.removeIf(r -> day != null && !day.equals(day(find(r, d.getValue().getAsString()))));
            }
            for (Map.Entry<String, JsonElement> n : not.entrySet()) {
                hits.removeIf(r -> find(r, n.getKey()) != null && same(find(r, n.getKey()), n.getValue(), false));
            }
            if (delete) {
                rows.removeAll(hits);
            }
            if (hint.has("loan")) {
                // Hint "loan": the records are loan plans, priced for the amount that parameter sends.
                hits = LoanSimulation.plans(hits, params.get(hint.get("loan").getAsString()));
            }
            // Hint "distance": each record's distance from the location the call sends, nearest first.
            hits = hint.has("distance") ? Distance.nearestFirst(hint.getAsJsonObject("distance"), params, centre, hits) : hits;
            // Hint "daily": the day windows the parameters ask for, not the table's records (Tally).
            hits = hint.has("daily") ? Tally.daily(hint.getAsJsonObject("daily"), params) : hits;
        }
        for (Map.Entry<String, JsonElement> m : hint.has("marks") && !hits.isEmpty() && user != null ? hint.getAsJsonObject("marks").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            // Hint "marks": {table: {field: value}}: a command that finds or makes its record (an accepted code, a finished test)
            // writes those fields into the signed-in user's records of that table ("where": those holding its values).
            JsonObject set = m.getValue().getAsJsonObject().deepCopy();
            JsonElement where = set.remove("where");
            set.add("userId", user.get("userId"));
            update(m.getKey(), table(m.getKey()), set, "userId", new JsonObject(), new JsonObject(), where == null ? new JsonObject() : where.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> l : hint.has("left") ? hint.getAsJsonObject("left").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            // Hint "left": {field: deadline}: the field answers the time left (millis, not below 0) until the record's deadline;
            // a seeded record's deadline is its seeded time left after its table was loaded.
            String deadline = l.getValue().getAsString();
            for (JsonObject r : hits) {
                if (!r.has(deadline) && number(r.get(l.getKey())) != null) {
                    r.addProperty(deadline, loaded.get(table) + number(r.get(l.getKey())).longValue());
                }
                if (number(r.get(deadline)) != null) {
                    r.addProperty(l.getKey(), Math.max(0, number(r.get(deadline)).longValue() - System.currentTimeMillis()));
                }
            }
        }
        Scoring.score(path, hits, this::table);
        String shape = hint.has("shape") ? hint.get("shape").getAsString() : shapeOf(name);
        JsonElement out = answer(shape, hits, table, params);
        for (Map.Entry<String, JsonElement> n : (hint.has("narrow") && out.isJsonObject() ? hint.getAsJsonObject("narrow") : new JsonObject()).entrySet()) {
            // Hint "narrow": {parameter: "field|field"}: each list the answer holds keeps the objects whose fields contain its text.
            JsonObject in = new JsonObject();
            in.add(n.getKey(), n.getValue());
            Map<String, JsonElement> f = filters(params);
            f.keySet().retainAll(Set.of(n.getKey()));
            for (JsonElement list : f.isEmpty() ? List.<JsonElement>of() : out.getAsJsonObject().asMap().values()) {
                if (list.isJsonArray()) {
                    list.getAsJsonArray().asList().removeIf(o -> !o.isJsonObject() || !matches(o.getAsJsonObject(), List.of(), f, in, true) || !holdsAny(o.getAsJsonObject(), f, in));
                }
            }
        }
        if (centre != null && out.isJsonObject()) {
            // Beside the records, the named record's own fields (such as its location).
            for (Map.Entry<String, JsonElement> e : centre.entrySet()) {
                if (!out.getAsJsonObject().has(e.getKey()) && !e.getKey().equals("password")) {
                    out.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        for (Map.Entry<String, JsonElement> h : hint.has("held") ? hint.getAsJsonObject("held").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            // Hint "held": whether that table holds the signed-in user's record (its "user" field) of each answered one.
            JsonObject holder = h.getValue().getAsJsonObject();
            String id = holder.has("id") ? holder.get("id").getAsString() : ownId(table, rows);
            List<JsonElement> each = out.isJsonArray() ? out.getAsJsonArray().asList() : out.isJsonObject() ? List.of(out) : List.<JsonElement>of();
            if (out.isJsonObject() && find(out.getAsJsonObject(), id) == null) {
                // An object answer without that id (a dashboard): the objects of the lists it holds (its campus lists).
                each = out.getAsJsonObject().asMap().values().stream().filter(JsonElement::isJsonArray).flatMap(l -> l.getAsJsonArray().asList().stream()).filter(JsonElement::isJsonObject).toList();
            }
            for (JsonElement o : each) {
                o.getAsJsonObject().addProperty(h.getKey(), user != null && table(holder.get("table").getAsString()).stream().anyMatch(r ->
                        text(r, holder.get("user").getAsString()).equals(text(user, "userId")) && text(r, id).equals(text(o.getAsJsonObject(), id))));
            }
        }
        // A wrapped list (shape "wrap:KEY") holds its records under KEY.
        JsonArray listed = out.isJsonArray() ? out.getAsJsonArray() : shape.startsWith("wrap:") ? out.getAsJsonObject().getAsJsonArray(shape.substring(5)) : null;
        for (Map.Entry<String, JsonElement> a : hint.has("as") && listed != null ? hint.getAsJsonObject("as").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            // Hint "as" {field: name}: a read answers the records' field under that name (an asker's own questions: their price as
            // the price she pays, `hargaDibayar`, as her seeded ones hold it).
            for (JsonElement o : listed) {
                JsonElement v = o.getAsJsonObject().remove(a.getKey());
                if (v != null) {
                    o.getAsJsonObject().add(a.getValue().getAsString(), v);
                }
            }
        }
        if (hint.has("counts")) {
            // Hint "counts": the counts of another table's records each answered record carries (Tally).
            Tally.count(hint.getAsJsonObject("counts"), params, out, this::table, user);
        }
        boolean action = ADD.contains(verb) || UPDATE.contains(verb) || DELETE.contains(verb) || verb.equals("toggle");
        if (action && out.isJsonObject() && !out.getAsJsonObject().has("actionStatus")) {
            out.getAsJsonObject().addProperty("actionStatus", true);
        }
        if (out.isJsonObject() && hint.has("answer")) {
            // The status fields some answers carry beside the record or list (hint "answer").
            // A text's "{parameter}" is that parameter's value in this call (a booking's checkout address).
            for (Map.Entry<String, JsonElement> e : hint.getAsJsonObject("answer").entrySet()) {
                out.getAsJsonObject().add(e.getKey(), filledIn(e.getValue(), params));
            }
        }
        if (out.isJsonObject()) {
            echo.entrySet().forEach(e -> out.getAsJsonObject().add(e.getKey(), e.getValue()));
        }
        for (Map.Entry<String, JsonElement> j : out.isJsonObject() && hint.has("join") ? hint.getAsJsonObject("join").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            // Hint "join": {field: command}: that field answers the command run with the same parameters (a dashboard's followed campuses).
            out.getAsJsonObject().add(j.getKey(), run(j.getValue().getAsString(), params, user));
        }
        return out;
    }

    /** Hint "answer": a text value with each "{parameter}" replaced by that parameter's value in the call. */
    private static JsonElement filledIn(JsonElement value, JsonObject params) {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return value;
        }
        String text = value.getAsString();
        for (String p : params.keySet()) {
            text = params.get(p).isJsonPrimitive() ? text.replace("{" + p + "}", params.get(p).getAsString()) : text;
        }
        return new JsonPrimitive(text);
    }

    private static String shapeOf(String name) {
        List<String> w = Arrays.asList(name.split("-"));
        String verb = w.get(0);
        if (verb.equals("count") || w.get(w.size() - 1).equals("count")) {
            return "count";
        }
        if (EXISTS.contains(verb)) {
            return "exists";
        }
        if (ADD.contains(verb) || UPDATE.contains(verb) || DELETE.contains(verb)) {
            return "one";
        }
        if (verb.equals("search") || verb.equals("find") || w.contains("list") || w.contains("getlist") || w.contains("all")) {
            return "list";
        }
        List<String> noun = new ArrayList<>(w.subList(1, w.contains("by") ? w.indexOf("by") : w.size()));
        while (!noun.isEmpty() && VERSION.matcher(noun.get(noun.size() - 1)).matches()) {
            noun.remove(noun.size() - 1);
        }
        String last = noun.isEmpty() ? "" : noun.get(noun.size() - 1);
        return verb.equals("get") && last.length() > 3 && last.endsWith("s") ? "list" : "one";
    }

    private static JsonElement answer(String shape, List<JsonObject> hits, String table, JsonObject params) {
        JsonArray list = new JsonArray();
        for (JsonObject h : shape.equals("list") || shape.startsWith("wrap:") ? page(hits, params) : hits) {
            JsonObject copy = h.deepCopy();
            copy.remove("password");
            list.add(copy);
        }
        if (shape.equals("list")) {
            return list;
        } else if (shape.equals("count")) {
            return new JsonPrimitive(hits.size());
        } else if (shape.startsWith("count:")) {
            JsonObject o = new JsonObject();
            o.addProperty(shape.substring(6), hits.size());
            return o;
        } else if (shape.equals("exists")) {
            return new JsonPrimitive(!hits.isEmpty());
        } else if (shape.startsWith("wrap:")) {
            JsonObject o = new JsonObject();
            o.add(shape.substring(5), list);
            o.addProperty("total", hits.size());
            return o;
        }
        if (hits.isEmpty()) {
            throw new Failure("No " + table + " exists with the given parameters");
        }
        if (shape.startsWith("in:")) {
            // The first match under one key, as {KEY: record}.
            JsonObject o = new JsonObject();
            o.add(shape.substring(3), list.get(0));
            return o;
        }
        if (shape.startsWith("field:")) {
            JsonElement v = find(list.get(0).getAsJsonObject(), shape.substring(6));
            if (v == null) {
                throw new Failure("No " + shape.substring(6) + " in " + table);
            }
            return v;
        }
        return list.get(0);
    }

    /** The window a list asks for, as the portal takes it: start (inclusive) to end (exclusive), or the first "limit"; -1: all. */
    private static List<JsonObject> page(List<JsonObject> hits, JsonObject params) {
        int end = Math.min(hits.size(), Math.min(bound(params, "end", hits.size()), bound(params, "limit", hits.size())));
        return hits.subList(Math.min(bound(params, "start", 0), end), end);
    }

    private static int bound(JsonObject params, String key, int all) {
        BigDecimal n = params.has(key) ? number(params.get(key)) : null;
        return n == null || n.signum() < 0 ? all : n.intValue();
    }

    private JsonObject add(String table, List<JsonObject> rows, JsonObject params) {
        return add(table, rows, params, new JsonObject());
    }

    private JsonObject add(String table, List<JsonObject> rows, JsonObject params, JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (writable(table, e.getKey(), e.getValue(), false)) {
                rec.add(keyIn(rec, e.getKey()), e.getValue().deepCopy());
            }
        }
        String id = ownId(table, rows);
        JsonElement given = find(rec, id);
        if (given == null || number(given) == null || number(given).signum() <= 0) {
            rec.addProperty(given == null ? id : keyIn(rec, id), next(rows, id));
        }
        rows.add(rec);
        return rec;
    }

    /** One above the largest number the rows hold in that field (1 when none). */
    private static long next(List<JsonObject> rows, String field) {
        long next = 1;
        for (JsonObject r : rows) {
            BigDecimal n = find(r, field) == null ? null : number(find(r, field));
            next = n == null ? next : Math.max(next, n.longValue() + 1);
        }
        return next;
    }

    /** As the portal does for a post: the signed-in poster's name and portrait, where the table's records carry them. */
    private static void poster(List<JsonObject> rows, JsonObject rec, JsonObject user) {
        boolean portrait = rows.stream().anyMatch(r -> r != rec && r.has("portraitURL"));
        if (user == null || !rec.has("userId") || rec.get("userId").getAsLong() != user.get("userId").getAsLong()) {
            return;
        }
        for (String field : List.of("fullname", "userName")) {
            // The poster by the name the table's readers show (a post's fullname, a comment's or a conversation's userName).
            if (rows.stream().anyMatch(r -> r != rec && r.has(field)) && !rec.has(field)) {
                rec.addProperty(field, fullName(user));
            }
        }
        if (portrait && !rec.has("portraitURL")) {
            rec.addProperty("portraitURL", "/image/user_portrait?img_id=" + user.get("portraitId").getAsLong());
        }
    }

    /** Hint "fields" laid over a new record ("=field", as in "also", that record's field: a registration's price). */
    private static JsonObject withFields(JsonObject hint, JsonObject rec) {
        filled(hint.has("fields") ? hint.getAsJsonObject("fields").deepCopy() : new JsonObject(), rec).entrySet().forEach(e -> rec.add(e.getKey(), e.getValue().deepCopy()));
        return rec;
    }

    /** Hint "from": a toggle or an add adds a copy of that table's record matching the parameters (none: an empty one). */
    private JsonObject copyFrom(JsonObject hint, JsonObject params, JsonObject aliases) {
        // Hint "from" as a list: the first of those tables holding a match (a school, else a campus).
        for (JsonElement t : !hint.has("from") ? List.<JsonElement>of() : hint.get("from").isJsonArray() ? hint.getAsJsonArray("from").asList() : List.of(hint.get("from"))) {
            List<JsonObject> from = table(t.getAsString());
            for (JsonObject r : from) {
                if (matches(r, from, filters(params), aliases, false) && holdsAny(r, filters(params), aliases)) {
                    // Hint "move": the copied record leaves its table (an accepted invitation, the invitations).
                    return hint.has("move") && from.remove(r) ? r : r.deepCopy();
                }
            }
        }
        return new JsonObject();
    }

    /** Hint "once": the record holding the parameters' values of every field it names, or null. */
    private static JsonObject held(JsonObject hint, List<JsonObject> rows, JsonObject params) {
        for (JsonObject r : hint.has("once") ? rows : List.<JsonObject>of()) {
            boolean all = true;
            for (JsonElement f : hint.getAsJsonArray("once")) {
                JsonElement v = find(r, f.getAsString());
                all &= v != null && params.has(f.getAsString()) && same(v, params.get(f.getAsString()), false);
            }
            if (all) {
                return r;
            }
        }
        return null;
    }

    /** Hint "also": a companion record's fields, where a value "=field" takes that field of the new record ("" when it has none). */
    private static JsonObject filled(JsonObject fields, JsonObject rec) {
        for (String k : new ArrayList<>(fields.keySet())) {
            JsonElement v = fields.get(k);
            if (v.isJsonObject()) {
                filled(v.getAsJsonObject(), rec);
            } else if (v.isJsonPrimitive() && v.getAsString().startsWith("=")) {
                JsonElement from = find(rec, v.getAsString().substring(1));
                fields.add(k, from == null ? new JsonPrimitive("") : from.deepCopy());
            }
        }
        return fields;
    }

    private List<JsonObject> update(String table, List<JsonObject> rows, JsonObject params, String key, JsonObject aliases, JsonObject fields, JsonObject where) {
        for (String k : params.keySet()) {
            if (key == null && k.toLowerCase(Locale.ROOT).endsWith("id") && writable(table, k, params.get(k), false)
                    && rows.stream().anyMatch(r -> find(r, k) != null)) {
                key = k;
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonElement v = key == null ? null : find(r, written(aliases, key));
            if (v != null && params.has(key) && same(v, params.get(key), false)
                    && where.entrySet().stream().allMatch(w -> find(r, w.getKey()) != null && same(find(r, w.getKey()), w.getValue(), false))) {
                hits.add(r);
                // Hint "fields" over the parameters, "=field" taking that field of the record as it was (the time offered).
                JsonObject set = params.deepCopy();
                filled(fields.deepCopy(), r).entrySet().forEach(f -> set.add(f.getKey(), f.getValue()));
                for (Map.Entry<String, JsonElement> e : set.entrySet()) {
                    // A parameter is written under its alias (hint "params"), as an add writes it; one the rule names is
                    // written where the record lacks it too.
                    String field = written(aliases, e.getKey());
                    JsonObject owner = owner(r, field) == null && aliases.has(e.getKey()) ? r : owner(r, field);
                    // With a "where", its "fields" are the move its name fixes from that state, a payment table's status too.
                    if (owner != null && !e.getKey().equals(key) && writable(table, field, e.getValue(), !where.isEmpty() && fields.has(e.getKey()))) {
                        owner.add(keyIn(owner, field), e.getValue().deepCopy());
                    }
                }
            }
        }
        return hits;
    }

    private static boolean writable(String table, String key, JsonElement value, boolean moved) {
        boolean guarded = PAID.matcher(key).matches() || PIN.matcher(key).matches()
                || (!moved && PAY_TABLE.matcher(table).matches() && key.toLowerCase(Locale.ROOT).contains("status")
                && !(value.isJsonPrimitive() && CANCELLED.matcher(value.getAsString()).matches()));
        return !guarded && !ignored(key) && !value.isJsonNull();
    }

    private static boolean ignored(String key) {
        return key.startsWith("+") || key.startsWith("-") || IGNORED.contains(key.toLowerCase(Locale.ROOT));
    }

    /** The parameters a read filters on. */
    private static Map<String, JsonElement> filters(JsonObject params) {
        Map<String, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("[")) {
                // A list sent as its JSON text (listMapelObjString) filters as that list.
                try {
                    v = JsonParser.parseString(v.getAsString());
                } catch (RuntimeException notJson) {
                    // Plain text that starts with a bracket.
                }
            }
            BigDecimal n = number(v);
            boolean all = v.isJsonNull()
                    || (v.isJsonPrimitive() && v.getAsString().isEmpty())
                    || (v.isJsonArray() && v.getAsJsonArray().isEmpty())
                    || (e.getKey().toLowerCase(Locale.ROOT).endsWith("id") && n != null && n.signum() <= 0);
            if (!all && !ignored(e.getKey())) {
                out.put(e.getKey(), v);
            }
        }
        return out;
    }

    /** Whether rec matches every filter whose field it holds, and every user filter (...UserId) whose field a row of its table holds. */
    private static boolean matches(JsonObject rec, List<JsonObject> rows, Map<String, JsonElement> filters, JsonObject aliases, boolean contains) {
        for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
            String fields = aliases.has(f.getKey()) ? aliases.get(f.getKey()).getAsString() : f.getKey();
            boolean known = false;
            boolean ok = false;
            for (String field : fields.split("\\|")) {
                JsonElement v = pick(rec, field);
                known |= v != null || (USER.matcher(f.getKey()).matches() && rows.stream().anyMatch(r -> pick(r, field) != null));
                ok |= v != null && same(v, f.getValue(), contains || TEXT_SEARCH.matcher(f.getKey()).matches());
            }
            if (known && !ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean holdsAny(JsonObject rec, Map<String, JsonElement> filters, JsonObject aliases) {
        for (String p : filters.keySet()) {
            String fields = aliases.has(p) ? aliases.get(p).getAsString() : p;
            for (String field : fields.split("\\|")) {
                if (pick(rec, field) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The record field a parameter stands for (and is written to): its first "params" alias, else its own name. */
    private static String written(JsonObject aliases, String key) {
        return aliases.has(key) ? aliases.get(key).getAsString().split("\\|")[0] : key;
    }

    /** A field, or for "list.field" (hint "params") that field of each object in the record's array "list". */
    private static JsonElement pick(JsonObject rec, String field) {
        int dot = field.indexOf('.');
        JsonElement list = dot < 0 ? null : find(rec, field.substring(0, dot));
        if (list == null || !list.isJsonArray()) {
            return find(rec, field);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonElement v = e.isJsonObject() ? find(e.getAsJsonObject(), field.substring(dot + 1)) : null;
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    private static boolean same(JsonElement value, JsonElement param, boolean contains) {
        if (param.isJsonArray() || value.isJsonArray()) {
            JsonArray many = param.isJsonArray() ? param.getAsJsonArray() : value.getAsJsonArray();
            for (JsonElement one : many) {
                if (param.isJsonArray() ? same(value, one, contains) : same(one, param, contains)) {
                    return true;
                }
            }
            return false;
        }
        if (!value.isJsonPrimitive() || !param.isJsonPrimitive()) {
            return value.equals(param);
        }
        BigDecimal a = number(value);
        BigDecimal b = number(param);
        // Two texts compare as text, even of digits (a code "065371" is not "65371").
        if (a != null && b != null && !(value.getAsJsonPrimitive().isString() && param.getAsJsonPrimitive().isString())) {
            return a.compareTo(b) == 0;
        }
        String x = value.getAsString().toLowerCase(Locale.ROOT);
        String y = param.getAsString().toLowerCase(Locale.ROOT);
        return contains ? x.contains(y) : x.equals(y);
    }

    /**
     * The time now as hint "now" gives it: "millis" a number ("millis+N": N millis later, a deadline), "millis-text" its digits
     * as text, else a date pattern (Indonesian).
     */
    private static JsonPrimitive now(String format) {
        long millis = System.currentTimeMillis() + (format.startsWith("millis+") ? Long.parseLong(format.substring(7)) : 0);
        return format.equals("millis") || format.startsWith("millis+") ? new JsonPrimitive(millis) : new JsonPrimitive(format.equals("millis-text") ? String.valueOf(millis)
                : DateTimeFormatter.ofPattern(format, Locale.forLanguageTag("id")).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())));
    }

    /** The calendar day (the local time zone, as the app's) of a millis value; null when none. */
    private static LocalDate day(JsonElement e) {
        BigDecimal n = e == null ? null : number(e);
        return n == null ? null : Instant.ofEpochMilli(n.longValue()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static BigDecimal number(JsonElement e) {
        if (e == null || !e.isJsonPrimitive() || e.getAsJsonPrimitive().isBoolean()) {
            return null;
        }
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return null;
        }
    }

    /** The object (the record or one nested in it, depth first) holding {@code key}, or null. */
    static JsonObject owner(JsonObject o, String key) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(key)) {
                return o;
            }
        }
        for (JsonElement v : o.asMap().values()) {
            JsonObject found = v.isJsonObject() ? owner(v.getAsJsonObject(), key) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String keyIn(JsonObject o, String key) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(key)) {
                return k;
            }
        }
        return key;
    }

    static JsonElement find(JsonObject o, String key) {
        JsonObject owner = owner(o, key);
        return owner == null ? null : owner.get(keyIn(owner, key));
    }

    /** The signed-in user's name as the portal's records show it (a poster's, an asker's, an answerer's). */
    private static String fullName(JsonObject user) {
        return user.get("firstName").getAsString() + " " + user.get("lastName").getAsString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = find(o, key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A table's own id: its first record's first field ending in "id", else {table}Id. */
    private static String ownId(String table, List<JsonObject> rows) {
        if (!rows.isEmpty()) {
            JsonObject first = rows.get(0);
            for (int i = 0; i < 8 && first != null; i++) {
                JsonObject next = null;
                for (Map.Entry<String, JsonElement> e : first.entrySet()) {
                    if (e.getKey().toLowerCase(Locale.ROOT).endsWith("id")) {
                        return e.getKey();
                    }
                    next = next == null && e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : next;
                }
                first = next;
            }
        }
        return table.substring(table.lastIndexOf('.') + 1) + "Id";
    }

    private JsonObject hint(String path) {
        if (hints == null) {
            JsonElement all = read("commands");
            hints = all != null && all.isJsonObject() ? all.getAsJsonObject() : new JsonObject();
        }
        JsonElement h = hints.get(path);
        if (h != null && h.isJsonPrimitive()) {
            JsonObject o = new JsonObject();
            o.add("shape", h);
            return o;
        }
        return h != null && h.isJsonObject() ? h.getAsJsonObject() : new JsonObject();
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            loaded.put(n, System.currentTimeMillis());
            List<JsonObject> rows = new ArrayList<>();
            JsonElement seed = read(n);
            if (seed != null && seed.isJsonArray()) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    for (String k : new ArrayList<>(e.getAsJsonObject().keySet())) {
                        // A seeded "millis+N" ("millis-N"): N millis after (before) the table was loaded, a date that holds on the day it runs.
                        JsonElement v = e.getAsJsonObject().get(k);
                        if (v.isJsonPrimitive() && v.getAsString().matches("millis[+-]\\d+")) {
                            e.getAsJsonObject().addProperty(k, loaded.get(n) + Long.parseLong(v.getAsString().substring(6)));
                        } else if (v.isJsonPrimitive() && v.getAsString().matches("day\\+\\d+@\\d+")) {
                            // A seeded "day+N@H": H o'clock WIB (UTC+7), N days after the day the table was loaded (a session at the hour its name gives).
                            String[] d = v.getAsString().substring(4).split("@");
                            ZoneId wib = ZoneId.of("Asia/Jakarta");
                            e.getAsJsonObject().addProperty(k, LocalDate.now(wib).plusDays(Long.parseLong(d[0])).atStartOfDay(wib).plusHours(Long.parseLong(d[1])).toInstant().toEpochMilli());
                        }
                    }
                    rows.add(e.getAsJsonObject());
                }
            }
            return rows;
        });
    }

    private static JsonElement read(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
