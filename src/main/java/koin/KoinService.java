/*
 * Sends remote calls to the koin endpoints through the session, which is cast to ApiClient. Each
 * method builds a params object and stores it under one command path key, then executes that
 * request and reads the first element of the response array. A JSONException while building is
 * wrapped in a checked Exception. getKoinByUserTargetId rethrows any failure through sneakyThrow
 * without a throws clause, while the other two methods declare throws Exception.
 */
package koin;

import app.api.ApiClient;

import app.appevents.RemoteServiceBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KoinService extends RemoteServiceBase {

    /**
     * The session is passed to the base class and later cast to ApiClient, so any other type fails
     * with ClassCastException on the first call.
     */
    public KoinService(Object session) {
        super(session);
    }

    public void getKoinByUserTargetId(long userTargetId) {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject params = new JSONObject();
                params.put("userTargetId", userTargetId);

                putServiceContext(params, "serviceContext",
                        "com.liferay.portal.kernel.service.ServiceContext", null);

                // The command path is the key and params is its value, so each request object
                // carries exactly one call.
                jsonObject.put("/koin.koin/get-koin-by-user-target-id", params);
            }
            catch (JSONException e) {
                // The outer catch takes this exception and rethrows it unchanged through
                // sneakyThrow.
                throw new Exception(e);
            }

            JSONArray response = ((ApiClient) session).execute(jsonObject);
            // A null response ends the call quietly, with no error.
            if (response == null) {
                return;
            }
            // If the array is empty, getJSONObject(0) throws JSONException, and the outer catch
            // rethrows it as is.
            JSONObject json = response.getJSONObject(0);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the compiler treat this path
            // as finished.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The start and end values go into the request exactly as given, with no range check.
     */
    public void getListHistory(int start, int end, long groupId, long userTargetId) throws Exception {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userTargetId", userTargetId);
            params.put("start", start);
            params.put("end", end);
            jsonObject.put("/koin.koin/get-list-history-koin", params);
        }
        catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) session).execute(jsonObject);
        if (response == null) {
            return;
        }
        // The first element must be an array here, where the other two methods read it as an
        // object.
        JSONArray history = response.getJSONArray(0);
    }

    public void getDetailHistory(long groupId, long userTargetId, long id, String jenisTransaksi) throws Exception {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userTargetId", userTargetId);
            params.put("id", id);
            // An explicit JSON null keeps the key in the request.
            params.put("jenisTransaksi", jenisTransaksi == null ? JSONObject.NULL : jenisTransaksi);
            jsonObject.put("/koin.koin/get-detail-history-koin", params);
        }
        catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) session).execute(jsonObject);
        if (response == null) {
            return;
        }
        JSONObject json = response.getJSONObject(0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged even when
        // it is a checked exception.
        throw (T) thrown;
    }

}
