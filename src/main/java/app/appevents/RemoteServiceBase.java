package app.appevents;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the JSON-WS service classes: holds the session (an app.api.ApiClient) they send their
 * commands through, under the three names the subclasses use, and the parameter helpers.
 */
public abstract class RemoteServiceBase {
    public final Object session;
    public final Object client;
    public final Object service;

    protected RemoteServiceBase(Object session) {
        this.session = session;
        this.client = session;
        this.service = session;
    }

    /**
     * Puts an object parameter: with a value, "+name" names its class and name holds it; without
     * one, name is sent as JSON null.
     */
    public static void putWrapper(JSONObject params, String name, String className, Object wrapper)
            throws JSONException {
        if (wrapper == null) {
            params.put(name, JSONObject.NULL);
        } else {
            params.put("+" + name, className);
            params.put(name, wrapper);
        }
    }

    public static void addServiceContext(JSONObject params, String name, String className, Object wrapper)
            throws JSONException {
        putWrapper(params, name, className, wrapper);
    }

    public static void putWrappedParam(JSONObject params, String name, String className, Object wrapper)
            throws JSONException {
        putWrapper(params, name, className, wrapper);
    }

    public static void putServiceContext(JSONObject params, String name, String className, Object wrapper)
            throws JSONException {
        putWrapper(params, name, className, wrapper);
    }

    /** Bytes as a JSON array of numbers, the form the portal accepts for byte[] parameters. */
    public static String bytesToString(byte[] bytes) {
        JSONArray array = new JSONArray();
        for (byte b : bytes) {
            array.put(b);
        }
        return array.toString();
    }
}
