/*
 * Passes an HTTP call's two completion hooks on to a BackgroundCallback: a wraps the response in
 * HttpResponse for inBackground, and b passes the IOException to doFailure. RequestExecutor uses
 * it for calls that do not block.
 */
package http;

import com.squareup.okhttp.g_2;

import cr.HttpResponse;

import java.io.IOException;

import app.callback2.BackgroundCallback;

import zv.d_2;

public final class CallbackAdapter implements d_2 {
    public final BackgroundCallback callback;

    public CallbackAdapter(BackgroundCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(g_2 response) {
        HttpResponse httpResponse = new HttpResponse(response);
        BackgroundCallback target = this.callback;
        target.inBackground(httpResponse);
    }

    @Override
    public final void b(IOException exception) {
        BackgroundCallback target = this.callback;
        target.doFailure(exception);
    }
}
