/*
 * Sends one HTTP request, described by a JsonRpcSession, through OkHttp. execute sets the method
 * and body. authenticateAndSend sets the URL, refreshes the session's auth through an invoker
 * picked by auth type, then calls buildAndSend. buildAndSend sets up a per-call client with
 * authenticator, protocols, headers and timeouts, then either waits for the response or hands it
 * to the session's callback. A null return means the callback receives the result.
 */
package http;

import a0.ServiceLocator;

import aw.IoUtil;

import b1.ViewFinder;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.f_2;

import cr.HttpMethod;
import cr.HttpResponse;
import cr.JsonRpcSession;

import app.api.ApiClient;
import app.api.ApiSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import vq.Auth;
import vq.ResponseListener;

import auth.SessionAuth;

import xq.TokenAuth;

import yq.RemoteInvoker;
import yq.RpcInvoker;
import yq.SessionInvoker;

import app.callback2.BackgroundCallback;

import zv.HttpAuthenticator;
import zv.n_2;
import zv.p_2;
import zv.s_2;

public final class RequestExecutor {
    public final ViewFinder cookieHandler = new ViewFinder();
    public final OkHttpClient httpClient = new OkHttpClient();

    public final HttpResponse buildAndSend(f_2.a_2 requestBuilder, JsonRpcSession connectionSpec) {
        Auth commonAuthenticator;
        com.squareup.okhttp.b_2 okHttpCall;

        // Prepare client
        OkHttpClient okClient = new OkHttpClient(httpClient);

        // Prepare authenticator
        if (connectionSpec.auth != null) {
            commonAuthenticator = connectionSpec.auth;
            if (commonAuthenticator instanceof HttpAuthenticator) {
                // o here and c below are set on a per-call copy of httpClient, so they apply to
                // this call only.
                okClient.o = (HttpAuthenticator) commonAuthenticator;
            } else {
                // An authenticator that is not an HttpAuthenticator works on the session itself,
                // before headers and the request are built.
                commonAuthenticator.authenticate(connectionSpec);
            }
        }

        // Prepare protocol
        List protocols = connectionSpec.protocols;
        // A null or empty list leaves the protocols as they are. The checks then run in order
        // (HTTP/1.1 missing, HTTP/1.0 present, a null entry), and each one throws
        // IllegalArgumentException.
        if (protocols != null && !protocols.isEmpty()) {
            List okProtocols = IoUtil.copyOf(protocols);
            if (!okProtocols.contains(p_2.HTTP_1_1)) {
                throw new IllegalArgumentException("protocols doesn't contain http/1.1: " + okProtocols);
            }
            if (okProtocols.contains(p_2.HTTP_1_0)) {
                throw new IllegalArgumentException("protocols must not contain http/1.0: " + okProtocols);
            }
            if (okProtocols.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            okClient.c = IoUtil.copyOf(okProtocols);
        }

        // Prepare headers
        HashMap headersMap = connectionSpec.headers;
        if (headersMap != null) {
            String key, value;
            // Every key and value must be a String, or a ClassCastException is thrown before
            // anything is sent.
            for (Map.Entry entry : (Set<Map.Entry>) headersMap.entrySet()) {
                key = (String) entry.getKey();
                value = (String) entry.getValue();
                requestBuilder.c.a(key, value);
            }
        }

        // Prepare connection
        okClient = new OkHttpClient(okClient);

        // The one session timeout, in milliseconds, is checked and stored in three client fields,
        // so 30000 puts 30000 in each. A negative value or one above Integer.MAX_VALUE throws.
        long timeout = connectionSpec.timeout;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long millis;

        // Timeouts
        if (timeout<0L) throw new IllegalArgumentException("timeout < 0");
        if (timeUnit==null) throw new IllegalArgumentException("unit == null");
        millis = timeUnit.toMillis(timeout);
        if (millis>Integer.MAX_VALUE) throw new IllegalArgumentException("Timeout too large.");
        if (millis==0L && timeout>0L) throw new IllegalArgumentException("Timeout too small.");
        okClient.G = (int)millis;

        if (timeout<0L) throw new IllegalArgumentException("timeout < 0");
        millis = timeUnit.toMillis(timeout);
        if (millis>Integer.MAX_VALUE) throw new IllegalArgumentException("Timeout too large.");
        if (millis==0L && timeout>0L) throw new IllegalArgumentException("Timeout too small.");
        okClient.H = (int)millis;

        if (timeout<0L) throw new IllegalArgumentException("timeout < 0");
        millis = timeUnit.toMillis(timeout);
        if (millis>Integer.MAX_VALUE) throw new IllegalArgumentException("Timeout too large.");
        if (millis==0L && timeout>0L) throw new IllegalArgumentException("Timeout too small.");
        okClient.I = (int)millis;

        okClient.A = false;

        // Prepare request
        f_2 okRequest = requestBuilder.a();

        // Prepare call
        okHttpCall = new com.squareup.okhttp.b_2(okClient, okRequest);
        // The callback picks the mode: without one the call blocks, and with one the response
        // arrives through CallbackAdapter.
        BackgroundCallback callback = connectionSpec.callback;

        // Make call
        if (callback == null) {
            return new HttpResponse(okHttpCall.b());
        } else {
            okHttpCall.a(new CallbackAdapter(callback));
            // The caller gets null and must wait for the callback to receive the response or
            // failure.
            return null;
        }
    }

    public final HttpResponse authenticateAndSend(f_2.a_2 requestBuilder, JsonRpcSession connectionSpec) throws Exception {
        requestBuilder.e(connectionSpec.url);
        requestBuilder.e = connectionSpec.tag;
        Auth auth = connectionSpec.auth;
        HashMap headersMap = connectionSpec.headers;
        String url = connectionSpec.url;

        // Remove the JSON-WS invoke path from the URL
        String endpoint;
        // Cuts the URL at the JSON-WS invoke path so ApiClient gets the base endpoint; for
        // example, base/api/jsonws/invoke becomes base, and anything after the path is dropped
        // too.
        if (url.contains("/api/jsonws/invoke")) {
            int index = url.indexOf("/api/jsonws/invoke");
            endpoint = url.substring(0, index);
        } else {
            endpoint = url;
        }

        ApiClient apiClient = new ApiClient(endpoint, auth);
        apiClient.headers = headersMap;

        // Prepare invoker
        Auth invokerAuth = connectionSpec.auth;

        // Authenticate and call
        BackgroundCallback callback;
        RpcInvoker invoker;
        // SessionAuth and TokenAuth each get their own invoker, and any other auth, including
        // null, falls back to ServiceLocator.
        if (invokerAuth instanceof SessionAuth) {
            invoker = new SessionInvoker();
        } else if (invokerAuth instanceof TokenAuth) {
            invoker = new RemoteInvoker();
        } else {
            invoker = new ServiceLocator();
        }

        callback = connectionSpec.callback;

        if (callback == null) {

            // Prepare auth
            connectionSpec.auth = ((ApiClient) invoker.invoke(apiClient, null)).auth;

            return buildAndSend(requestBuilder, connectionSpec);
        } else {

            // If async
            invoker.invoke(apiClient, new ResponseListener() {
                @Override
                public final void onSuccess(ApiSession response) {
                    try {
                        connectionSpec.auth = ((ApiClient) response).auth;
                        buildAndSend(requestBuilder, connectionSpec);
                    } catch (Exception e) {
                        // Any failure while sending, such as an invalid protocol list or timeout,
                        // goes to the session callback's doFailure instead of being thrown.
                        onError(e);
                    }
                }

                @Override
                public final void onError(Exception e) {
                    callback.doFailure(e);
                }
            });
            return null;
        }
    }

    public final HttpResponse execute(JsonRpcSession connectionSpec) throws Exception {
        f_2.a_2 requestBuilder = new f_2.a_2();

        // Prepare method and body
        HttpMethod method = connectionSpec.method;
        // A POST with a null body, and any method other than POST or HEAD, leaves the builder as
        // it was created.
        if (method == HttpMethod.POST) {
            String body = (String) connectionSpec.body;
            if (body != null) {
                requestBuilder.c("POST", s_2.c(n_2.a("application/json; charset=utf-8"), body));
            }
        } else if (method == HttpMethod.HEAD) {
            requestBuilder.c("HEAD", null);
        }

        // Call
        return authenticateAndSend(requestBuilder, connectionSpec);
    }
}
