/*
 * Declares one call that returns a profile as JSON and may throw JSONException.
 */
package app.api3;

import org.json.JSONException;
import org.json.JSONObject;

public interface ProfileApi {
    JSONObject getProfile() throws JSONException;
}
