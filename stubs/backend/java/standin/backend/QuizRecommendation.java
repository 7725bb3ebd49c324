package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's quiz recommendation (hint verb "recommend", see {@link Store}): from the user's last sent answers
 * ({@code jawaban}, a list of {@code {soalSeltedorId, jawaban}} or its JSON text), each answer's number (A = 1 ... E = 5)
 * counts for its question's {@code kategoriId}; the records of the category (or the categories) counting most are
 * recommended, at most the {@code count} asked for. No answers: none.
 */
final class QuizRecommendation {
    private QuizRecommendation() {
    }

    static List<JsonObject> of(List<JsonObject> records, List<JsonObject> answers, List<JsonObject> questions, JsonObject params) {
        JsonObject last = null;
        for (JsonObject a : answers) {
            last = a.has("userId") && params.has("userId") && a.get("userId").getAsLong() == params.get("userId").getAsLong() ? a : last;
        }
        Map<Long, Long> categoryOf = new HashMap<>();
        for (JsonObject q : questions) {
            categoryOf.put(q.get("soalSeltedorId").getAsLong(), q.get("kategoriId").getAsLong());
        }
        Map<Long, Long> score = new HashMap<>();
        JsonElement sent = last == null ? null : last.get("jawaban");
        JsonArray list = sent == null ? new JsonArray() : sent.isJsonArray() ? sent.getAsJsonArray() : JsonParser.parseString(sent.getAsString()).getAsJsonArray();
        for (JsonElement e : list) {
            Long category = categoryOf.get(e.getAsJsonObject().get("soalSeltedorId").getAsLong());
            if (category != null) {
                score.merge(category, e.getAsJsonObject().get("jawaban").getAsLong(), Long::sum);
            }
        }
        long best = score.values().stream().mapToLong(Long::longValue).max().orElse(-1);
        int count = params.has("count") ? params.get("count").getAsInt() : Integer.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (out.size() < count && r.has("kategoriId") && score.getOrDefault(r.get("kategoriId").getAsLong(), -2L) == best) {
                out.add(r);
            }
        }
        return out;
    }
}
