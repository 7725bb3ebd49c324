package callback;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The callback of one command whose result is a boolean: onSuccess gets element 0 of the reply as
 * a Boolean on the main thread.
 */
public abstract class BooleanCallback extends app.callback2.JsonCallback<Object> {
    @Override
    public Object inBackground(JSONArray respArr) throws JSONException {
        return respArr.getBoolean(0);
    }
}
