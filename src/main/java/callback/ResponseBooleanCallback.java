/*
 * Reads element 0 of the reply body's JSON array as a boolean and hands it to onSuccess through
 * ResponseCallback.onMain. A body that fails to parse, or an element JSONArray.getBoolean cannot
 * read as a boolean, reaches onFailure instead.
 */
package callback;

import app.callback2.BackgroundCallback;
import app.http.HttpResponse;

import org.json.JSONArray;

/** As {@link ResponseCallback}, for a command whose result is true or false. */
public interface ResponseBooleanCallback extends BackgroundCallback {
    void onSuccess(Boolean result);

    void onFailure(Exception e);

    @Override
    default void inBackground(HttpResponse response) {
        try {
            boolean result = new JSONArray(response.getBody()).getBoolean(0);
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
