package callback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

/**
 * The callback of one command whose result is a JSON object: onSuccess gets element 0 of the
 * reply (the result of the command) on the main thread.
 */
public abstract class ApiCallback extends app.callback2.JsonCallback<Object> {
    @Override
    public Object inBackground(JSONArray respArr) throws JSONException {
        return respArr.get(0);
    }

    /** Hands the result to {@link #onSuccess(JSONObject)}, for callbacks that take it typed. */
    @Override
    public void onSuccess(Object result) {
        onSuccess((JSONObject) result);
    }

    public void onSuccess(JSONObject result) {
    }
}
