package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Counts a read's answer carries from another table's records, worked out when it is read.
 * <ul>
 * <li>Hint "counts" ({field: {"table": t, "match": {t's field: parameter, or "=field" of the answered record}, "time": t's
 * time field (millis), "days": parameter, or "from" and "to": "=field"}}): each answered record's field holds the number
 * of t's records holding the matched values and, with "time", whose time falls in the last "days" days up to now, or
 * after "from" up to "to" (a report's practices of the week, a subject's practices, a chart day's); with "distinct": field,
 * the number of different values of that field among them (a subject's materials done, however often read); "where" {t's field: value}:
 * only t's records holding those values; "last": instead of the number, that field of the last such record (0 when none:
 * a student's finished sessions not reviewed yet, and the latest of them); "user": t's field holding the signed-in user's id,
 * only her records; a field "list.field": that field of each object in the record's array "list", its "=field" that object's.</li>
 * <li>Hint "daily" ({"count": parameter, "step": parameter, "index", "from", "to": fields}): the read answers "count"
 * windows of "step" days (1 when not sent) ending now, newest first, numbered from 1, instead of the table's
 * records.</li>
 * </ul>
 */
final class Tally {
    private static final long DAY = 86_400_000L;

    private Tally() {
    }

    static List<JsonObject> daily(JsonObject hint, JsonObject params) {
        BigDecimal count = Store.number(params.get(hint.get("count").getAsString()));
        BigDecimal step = Store.number(params.get(hint.get("step").getAsString()));
        long span = DAY * (step == null ? 1 : step.longValue());
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; count != null && i < count.intValue(); i++) {
            JsonObject window = new JsonObject();
            window.addProperty(hint.get("index").getAsString(), i + 1);
            window.addProperty(hint.get("from").getAsString(), now - (i + 1) * span);
            window.addProperty(hint.get("to").getAsString(), now - i * span);
            out.add(window);
        }
        return out;
    }

    static void count(JsonObject hint, JsonObject params, JsonElement answer, Function<String, List<JsonObject>> tables, JsonObject user) {
        for (JsonElement a : answer.isJsonArray() ? answer.getAsJsonArray().asList() : answer.isJsonObject() ? List.of(answer) : List.<JsonElement>of()) {
            for (Map.Entry<String, JsonElement> t : hint.entrySet()) {
                JsonObject how = t.getValue().getAsJsonObject();
                // "list.field": counted on each object of the record's array "list" (a subject's materials).
                String[] in = t.getKey().split("\\.", 2);
                JsonElement list = in.length < 2 ? null : Store.find(a.getAsJsonObject(), in[0]);
                for (JsonElement o : in.length < 2 ? List.of(a) : list != null && list.isJsonArray() ? list.getAsJsonArray().asList() : List.<JsonElement>of()) {
                    List<JsonObject> hits = tables.apply(how.get("table").getAsString()).stream().filter(r -> holds(r, how, o.getAsJsonObject(), params, user)).toList();
                    JsonElement last = how.has("last") && !hits.isEmpty() ? Store.find(hits.get(hits.size() - 1), how.get("last").getAsString()) : null;
                    long n = how.has("distinct") ? hits.stream().map(r -> Store.find(r, how.get("distinct").getAsString())).distinct().count() : hits.size();
                    o.getAsJsonObject().add(in[in.length - 1], how.has("last") ? (last == null ? new JsonPrimitive(0) : last.deepCopy()) : new JsonPrimitive(n));
                }
            }
        }
    }

    private static boolean holds(JsonObject r, JsonObject how, JsonObject rec, JsonObject params, JsonObject user) {
        if (how.has("user") && (user == null || !same(Store.find(r, how.get("user").getAsString()), user.get("userId")))) {
            return false;
        }
        for (Map.Entry<String, JsonElement> m : how.getAsJsonObject("match").entrySet()) {
            if (!same(Store.find(r, m.getKey()), value(m.getValue().getAsString(), rec, params))) {
                return false;
            }
        }
        for (Map.Entry<String, JsonElement> w : how.has("where") ? how.getAsJsonObject("where").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            if (!same(Store.find(r, w.getKey()), w.getValue())) {
                return false;
            }
        }
        if (!how.has("time")) {
            return true;
        }
        BigDecimal time = Store.number(Store.find(r, how.get("time").getAsString()));
        BigDecimal from;
        BigDecimal to;
        if (how.has("days")) {
            BigDecimal days = Store.number(value(how.get("days").getAsString(), rec, params));
            long now = System.currentTimeMillis();
            from = days == null ? null : BigDecimal.valueOf(now - DAY * days.longValue());
            to = BigDecimal.valueOf(now);
        } else {
            from = Store.number(value(how.get("from").getAsString(), rec, params));
            to = Store.number(value(how.get("to").getAsString(), rec, params));
        }
        return time != null && from != null && to != null && time.compareTo(from) > 0 && time.compareTo(to) <= 0;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || !a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return false;
        }
        BigDecimal x = Store.number(a);
        BigDecimal y = Store.number(b);
        return x != null && y != null ? x.compareTo(y) == 0 : a.getAsString().equalsIgnoreCase(b.getAsString());
    }

    /** "=field": that field of the answered record; else the parameter. */
    private static JsonElement value(String source, JsonObject rec, JsonObject params) {
        return source.startsWith("=") ? Store.find(rec, source.substring(1)) : params.get(source);
    }
}
