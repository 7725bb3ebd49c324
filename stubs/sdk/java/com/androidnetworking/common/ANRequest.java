/*
 * Sends the POST through OkHttp. Any HTTP response, including an error status, reaches onResponse,
 * while the library reports such responses to onError.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Stand-in for Fast Android Networking's request: a JSON POST sent with OkHttp, answered on the main thread. */
public class ANRequest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsString(final StringRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                response.close();
                main.post(() -> listener.onResponse(body));
            }
        });
    }

    public static class PostRequestBuilder {
        private final String url;
        private String json = "{}";

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            json = body.toString();
            return this;
        }

        /**
         * The priority is ignored here; the library uses it to order queued requests.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url)
                    .post(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"))).build());
        }
    }
}
