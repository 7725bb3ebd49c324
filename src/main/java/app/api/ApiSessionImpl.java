package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback2.BackgroundCallback;
import app.di.ServiceLocator;
import app.http.HttpResponse;
import config.ApiConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends JSON-WS commands to {server}/api/jsonws/invoke as a JSON array, with HTTP Basic auth of
 * the signed-in user. Without a callback the call blocks and returns the parsed result array;
 * with one it runs on OkHttp's threads, returns null and the callback gets the response.
 */
public class ApiSessionImpl implements ApiSession {
    static final String PREFS = "userPreferences";
    static final String KEY_LOGIN = "login";
    static final String KEY_PASSWORD = "password";
    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    private static String storedLogin;
    private static String storedPassword;

    public String server;
    public String login;
    public String password;
    public Map<String, String> headers = new HashMap<>();
    private BackgroundCallback callback;
    /** Read timeout in ms for this session's calls; 0 keeps the default. */
    public int timeout;

    public ApiSessionImpl() {
        this(ApiConstants.getBASE_URL(), currentLogin(), currentPassword());
    }

    public ApiSessionImpl(String server, String login, String password) {
        this.server = server;
        this.login = login;
        this.password = password;
    }

    public BackgroundCallback getCallback() {
        return callback;
    }

    public void setCallback(BackgroundCallback callback) {
        this.callback = callback;
    }

    /** The callback under the name some presenters' response handlers use. */
    public BackgroundCallback getListener() {
        return callback;
    }

    public void setListener(BackgroundCallback listener) {
        this.callback = listener;
    }

    /** The callback under the names the Dallabex schedule, review and reschedule presenters set. */
    public BackgroundCallback getResponseCallback() { return callback; }
    public void setResponseCallback(BackgroundCallback callback) { this.callback = callback; }

    /** The callback under the name announcement.RefreshDispatcher sets (the subscription history count). */
    public BackgroundCallback getCountCallback() { return callback; }
    public void setCountCallback(BackgroundCallback callback) { this.callback = callback; }

    /** The callback under the name ConfirmRescheduleClickListener sets (the reschedule acceptance). */
    public BackgroundCallback getResponseHandler() { return callback; }
    public void setResponseHandler(BackgroundCallback callback) { this.callback = callback; }

    /** The callback under the name SolnoTiaActivity sets (the practice quiz load). */
    public BackgroundCallback getQuizLoadCallback() { return callback; }
    public void setQuizLoadCallback(BackgroundCallback callback) { this.callback = callback; }

    /** Called by sign-in with what the user typed; kept in "userPreferences" when a context is known. */
    public static void setCredentials(String login, String password) {
        storedLogin = login;
        storedPassword = password;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_LOGIN, login).putString(KEY_PASSWORD, password).apply();
        }
    }

    /** From "userPreferences" when a context is known (so logout's clear drops them), else memory. */
    public static String currentLogin() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(KEY_LOGIN, null) : storedLogin;
    }

    static String currentPassword() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(KEY_PASSWORD, null) : storedPassword;
    }

    private static SharedPreferences prefs() {
        Context context = ServiceLocator.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public JSONArray invoke(JSONObject command) throws Exception {
        Request.Builder builder = new Request.Builder()
                .url(server + "/api/jsonws/invoke")
                .post(RequestBody.create(new JSONArray().put(command).toString(), JSON));
        if (login != null && password != null) {
            builder.header("Authorization", Credentials.basic(login, password));
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkHttpClient http = timeout > 0 ? HTTP.newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS).build() : HTTP;
        Call call = http.newCall(builder.build());
        final BackgroundCallback target = callback;
        if (target == null) {
            try (Response response = call.execute()) {
                return parse(response.code(), response.body().string());
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                target.doFailure(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    String body = r.body().string();
                    parse(r.code(), body);
                    target.inBackground(new HttpResponse(r.code(), body));
                } catch (Exception e) {
                    target.doFailure(e);
                }
            }
        });
        return null;
    }

    /** The reply array; {"exception": msg}, as the reply or as one of its results, throws msg. */
    static JSONArray parse(int status, String body) throws Exception {
        String text = body == null ? "" : body.trim();
        if (text.startsWith("{")) {
            throw new Exception(new JSONObject(text).optString("exception", "HTTP " + status));
        }
        if (status >= 300) {
            throw new Exception("HTTP " + status);
        }
        JSONArray results = new JSONArray(text);
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.optJSONObject(i);
            if (result != null && result.length() == 1 && result.has("exception")) {
                throw new Exception(result.optString("exception"));
            }
        }
        return results;
    }
}
