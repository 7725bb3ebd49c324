/*
 * Parses the reply body as a JSON array and passes its element 0, itself an array, to onSuccess
 * through ResponseCallback.onMain. Any exception while reading or parsing goes to onFailure the
 * same way instead.
 */
package callback;

import app.callback2.BackgroundCallback;
import app.http.HttpResponse;

import org.json.JSONArray;

/** As {@link ResponseCallback}, for a command whose result is a JSON array. */
public interface ResponseArrayCallback extends BackgroundCallback {
    void onSuccess(JSONArray result);

    void onFailure(Exception e);

    @Override
    default void inBackground(HttpResponse response) {
        try {
            JSONArray result = new JSONArray(response.getBody()).getJSONArray(0);
            ResponseCallback.onMain(() -> onSuccess(result));
        } catch (Exception e) {
            doFailure(e);
        }
    }

    @Override
    default void doFailure(Exception e) {
        ResponseCallback.onMain(() -> onFailure(e));
    }
}
