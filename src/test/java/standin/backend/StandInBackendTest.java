package standin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;

public class StandInBackendTest {
    private static JsonElement post(String login, String password, String body) throws Exception {
        String base = StandInBackend.start();
        String auth = Base64.getEncoder().encodeToString((login + ":" + password).getBytes(StandardCharsets.UTF_8));
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + "/api/jsonws/invoke"))
                .header("Content-Type", "application/json")
                .header("Authorization", "Basic " + auth)
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return JsonParser.parseString(response.body());
    }

    @After
    public void tearDown() {
        StandInBackend.reset();
    }

    @Test
    public void listsSeededRecordsAndAddsOne() throws Exception {
        String list = "[{\"/area.kota/get-list-kota-by-provinsi\": {\"groupId\": 0, \"provinsiid\": 12}}]";
        JsonArray kota = post("siswa@sekolah.example", "rahasia123", list).getAsJsonArray().get(0).getAsJsonArray();
        assertEquals(2, kota.size());
        assertEquals("Kota Bandung", kota.get(0).getAsJsonObject().get("namagabungan").getAsString());

        post("siswa", "rahasia123",
                "[{\"/area.kota/add-kota\": {\"provinsiid\": 12, \"namagabungan\": \"Kota Bogor\"}}]");
        kota = post("siswa@sekolah.example", "rahasia123", list).getAsJsonArray().get(0).getAsJsonArray();
        assertEquals(3, kota.size());
        assertTrue(kota.get(2).getAsJsonObject().get("kotaid").getAsLong() > 3471);
    }

    @Test
    public void refusesWrongPassword() throws Exception {
        JsonElement reply = post("siswa@sekolah.example", "salah", "[{\"/user/get-current-user\": {}}]");
        assertEquals("Authenticated access required", reply.getAsJsonObject().get("exception").getAsString());
        JsonElement user = post("siswa@sekolah.example", "rahasia123", "{\"/user/get-current-user\": {}}");
        assertEquals(20101, user.getAsJsonArray().get(0).getAsJsonObject().get("userId").getAsLong());
    }
}
