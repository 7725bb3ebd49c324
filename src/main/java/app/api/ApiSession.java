package app.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A session with the portal's JSON web services: one command object in, the array of results out
 * (element i is the result of command i). With a callback set the call runs in the background and
 * returns null. The four names are the ones the service classes call.
 */
public interface ApiSession {
    JSONArray invoke(JSONObject command) throws Exception;

    default JSONArray call(JSONObject command) throws Exception {
        return invoke(command);
    }

    default JSONArray execute(JSONObject command) throws Exception {
        return invoke(command);
    }

    default JSONArray send(JSONObject command) throws Exception {
        return invoke(command);
    }

    /** The name dratero.ui.RefreshDispatcher calls. */
    default JSONArray post(JSONObject command) throws Exception {
        return invoke(command);
    }
}
