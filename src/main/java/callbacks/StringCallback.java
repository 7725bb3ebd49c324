package callbacks;

import org.json.JSONArray;
import org.json.JSONException;

/** The callback of one command whose result is a string: onSuccess gets element 0 as a String. */
public abstract class StringCallback extends app.callback2.JsonCallback<Object> {
    @Override
    public Object inBackground(JSONArray respArr) throws JSONException {
        return respArr.getString(0);
    }
}
