package callback;

import app.callback2.BackgroundCallback;
import app.callback2.MainHandler;
import app.http.HttpResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The counselling presenters' callback of one command whose result is a JSON object: set on the
 * portal client, it gets element 0 of the reply (or the failure) on the main thread.
 */
public interface ResponseCallback extends BackgroundCallback {
    void onSuccess(JSONObject result);

    void onFailure(Exception e);

    @Override
    default void inBackground(HttpResponse response) {
        try {
            JSONObject result = new JSONArray(response.getBody()).getJSONObject(0);
            onMain(() -> onSuccess(result));
        } catch (Exception e) {
            doFailure(e);
        }
    }

    @Override
    default void doFailure(Exception e) {
        onMain(() -> onFailure(e));
    }

    /** Runs on the main thread when its handler is known, else right here. */
    static void onMain(Runnable run) {
        if (MainHandler.mainHandler == null) {
            run.run();
        } else {
            MainHandler.mainHandler.post(run);
        }
    }
}
