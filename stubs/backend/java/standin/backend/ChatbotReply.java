package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for the chatbot server behind {@code send-message-to-astrid-v2} (hint verb "reply"): it answers a
 * student's message with the seeded answer ({@code chatbot.jawaban}) that shares the most keywords with it, else
 * the seeded answer that has none (the not-understood reply). The message goes to the conversation the app names
 * ({@code percakapanId}), or to a new one when it names none the student holds, which the history then lists;
 * the question and the answer are kept in {@code chatbot.message}, where the conversation's reading and its likes
 * find them. Answers {@code {"siswa": question, "chatbot": answer}}.
 */
final class ChatbotReply {
    private ChatbotReply() {
    }

    static JsonObject answer(Function<String, List<JsonObject>> tables, String table, JsonObject params, JsonObject user) {
        String text = params.has("message") && !params.get("message").isJsonNull() ? params.get("message").getAsString() : "";
        JsonObject reply = null;
        int best = 0;
        for (JsonObject a : tables.apply("chatbot.jawaban")) {
            int hits = 0;
            for (JsonElement k : a.getAsJsonArray("kataKunci")) {
                hits += text.toLowerCase(Locale.ROOT).contains(k.getAsString().toLowerCase(Locale.ROOT)) ? 1 : 0;
            }
            if ((reply == null && a.getAsJsonArray("kataKunci").isEmpty()) || hits > best) {
                reply = a;
                best = Math.max(best, hits);
            }
        }
        if (reply == null) {
            throw new Store.Failure("No chatbot.jawaban to answer with");
        }
        long userId = user.get("userId").getAsLong();
        long now = System.currentTimeMillis();
        long asked = params.has("percakapanId") ? params.get("percakapanId").getAsLong() : 0;
        List<JsonObject> talks = tables.apply(table);
        JsonObject talk = null;
        for (JsonObject t : talks) {
            talk = talk == null && t.get("percakapanId").getAsLong() == asked && t.get("userId").getAsLong() == userId ? t : talk;
        }
        if (talk == null) {
            // A new conversation, opened by this question, as the history lists it.
            String name = user.get("firstName").getAsString() + " " + user.get("lastName").getAsString();
            talk = new JsonObject();
            talk.addProperty("percakapanId", next(talks, "percakapanId"));
            talk.add("userId", user.get("userId"));
            talk.add("companyId", user.get("companyId"));
            talk.add("topik", reply.get("topik"));
            talk.add("kategoriId", reply.get("kategoriId"));
            talk.add("topikId", reply.get("topikId"));
            talk.addProperty("statusPercakapan", "Sedang Berlangsung");
            talk.addProperty("percakapanAwal", text);
            talk.addProperty("sessionId", String.valueOf(talk.get("percakapanId").getAsLong()));
            talk.addProperty("sessionCreatedDate", now);
            talk.addProperty("status", 0);
            talk.addProperty("statusByUserId", String.valueOf(userId));
            talk.addProperty("statusByUserName", name);
            talk.addProperty("userName", name);
            talk.addProperty("uuid", UUID.randomUUID().toString());
            talk.addProperty("createDate", now);
            talk.addProperty("rating", 0);
            talk.addProperty("komentar", "");
            talks.add(talk);
        }
        talk.addProperty("modifiedDate", now);
        // Each message's timestamp is its own (a like names the answer by it).
        List<JsonObject> messages = tables.apply("chatbot.message");
        long at = Math.max(now, next(messages, "timestamp"));
        JsonObject out = new JsonObject();
        out.add("siswa", message(messages, talk, reply, "Siswa", text, userId, at));
        out.add("chatbot", message(messages, talk, reply, "Chatbot", reply.get("jawaban").getAsString(), userId, at + 1));
        return out;
    }

    private static JsonObject message(List<JsonObject> messages, JsonObject talk, JsonObject reply, String role, String text, long userId, long at) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", next(messages, "messageId"));
        m.add("topik", reply.get("topik"));
        m.addProperty("roleMessage", role);
        m.add("kategori", reply.get("kategori"));
        m.add("sessionId", talk.get("percakapanId"));
        m.addProperty("message", text);
        m.addProperty("userId", userId);
        m.add("percakapanId", talk.get("percakapanId"));
        m.addProperty("timestamp", at);
        m.addProperty("statusLike", 0);
        messages.add(m);
        return m.deepCopy();
    }

    /** One more than the largest value of a numeric field in the records (1 when none). */
    private static long next(List<JsonObject> rows, String field) {
        long max = 0;
        for (JsonObject r : rows) {
            max = r.has(field) ? Math.max(max, r.get(field).getAsLong()) : max;
        }
        return max + 1;
    }
}
