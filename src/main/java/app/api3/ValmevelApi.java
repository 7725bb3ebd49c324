/*
 * Declares five calls, each taking a userId, returning a JSONObject and allowing any Exception:
 * uploadPhoto from a byte array, getDetail, updateProfile, and lookups by name and by key.
 * updateProfile takes the whole profile in one call, with its scalar fields followed by four
 * JSONArray lists, so a caller supplies every value each time.
 */
package app.api3;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ValmevelApi {
    JSONObject uploadPhoto(byte[] ppjson, long userId) throws Exception;

    JSONObject getDetail(long userId) throws Exception;

    JSONObject updateProfile(long userId,
                             boolean isMale,
                             String firstName,
                             String lastName,
                             boolean isOffline,
                             String phone,
                             String address,
                             String city,
                             String province,
                             String country,
                             String education,
                             String experience,
                             JSONArray listProvinsi,
                             JSONArray listSpecialization,
                             JSONArray listDuration,
                             JSONArray listJenisDallabex
    ) throws Exception;

    JSONObject getByName(long userId,
                         String name) throws Exception;

    JSONObject getByKey(long userId,
                        String key) throws Exception;
}
