/*
 * Sends three remote calls for a form record: add, lookup by transaksiId and update. Each is sent
 * through the session inherited from RemoteServiceBase. Each method writes its arguments into a
 * parameter object and stores that object in an outer request under a single /ksl.formprekonseling
 * path. It then casts session to ApiClient, invokes it, and returns the first object of the reply
 * array, or null when the array itself is null. A JSONException raised while the request is built
 * is rethrown wrapped in a plain Exception. A session that is not an ApiClient fails at the cast
 * with ClassCastException.
 */
package app.dallabex.form;

import app.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

public final class FormPreDallabexApi extends RemoteServiceBase {

    /**
     * The session goes to RemoteServiceBase unchanged; every call later casts it to ApiClient.
     */
    public FormPreDallabexApi(Object session) {
        super(session);
    }

    /**
     * Primitive arguments are stored as given, so tanggalLahir travels as a long and the counts
     * such as anakKe as ints. Only the String arguments are null-checked; a null one becomes
     * JSONObject.NULL, so the key is still sent with a JSON null instead of being removed, as put
     * with a Java null would do.
     */
    public final JSONObject addFormPreDallabex(long userId, long transaksiId, String namaLengkap, String tempatLahir,
            long tanggalLahir, int anakKe, int anakDari, String alamatTinggal, String hobby, String warnaDisukai,
            String prestasi, String namaAyah, String pendidikanAkhirAyah, String pekerjaanAyah, int ayahAnakKe,
            int ayahAnakDari, String namaIbu, String pendidikanAkhirIbu, String pekerjaanIbu, int ibuAnakKe, int ibuAnakDari) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("transaksiId", transaksiId);
            json.put("namaLengkap", namaLengkap == null ? JSONObject.NULL : namaLengkap);
            json.put("tempatLahir", tempatLahir == null ? JSONObject.NULL : tempatLahir);
            json.put("tanggalLahir", tanggalLahir);
            json.put("anakKe", anakKe);
            json.put("anakDari", anakDari);
            json.put("alamatTinggal", alamatTinggal == null ? JSONObject.NULL : alamatTinggal);
            json.put("hobby", hobby == null ? JSONObject.NULL : hobby);
            json.put("warnaDisukai", warnaDisukai == null ? JSONObject.NULL : warnaDisukai);
            json.put("prestasi", prestasi == null ? JSONObject.NULL : prestasi);
            json.put("namaAyah", namaAyah == null ? JSONObject.NULL : namaAyah);
            json.put("pendidikanAkhirAyah", pendidikanAkhirAyah == null ? JSONObject.NULL : pendidikanAkhirAyah);
            json.put("pekerjaanAyah", pekerjaanAyah == null ? JSONObject.NULL : pekerjaanAyah);
            json.put("ayahAnakKe", ayahAnakKe);
            json.put("ayahAnakDari", ayahAnakDari);
            json.put("namaIbu", namaIbu == null ? JSONObject.NULL : namaIbu);
            json.put("pendidikanAkhirIbu", pendidikanAkhirIbu == null ? JSONObject.NULL : pendidikanAkhirIbu);
            json.put("pekerjaanIbu", pekerjaanIbu == null ? JSONObject.NULL : pekerjaanIbu);
            json.put("ibuAnakKe", ibuAnakKe);
            json.put("ibuAnakDari", ibuAnakDari);
            // The inherited putWrapper receives the serviceContext key, the Liferay ServiceContext
            // class name and null, before the parameter object is attached to the request.
            putWrapper(json, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            // The outer request holds exactly one entry, whose key is the remote method path and
            // whose value is the parameter object.
            request.put("/ksl.formprekonseling/add-form-pre-dallabex", json);
        } catch (JSONException je) {
            // Wrapping keeps the JSONException as the cause, so callers only handle the declared
            // Exception.
            throw new Exception(je);
        }
        // The invoke sits outside the try, so its own exceptions propagate unwrapped.
        JSONArray response = ((ApiClient) session).invoke(request);
        // A null response (the session answers through its callback) returns null, without error.
        if (response == null) {
            return null;
        }
        // Only element 0 is read; an empty array makes getJSONObject(0) throw JSONException.
        return response.getJSONObject(0);
    }

    /**
     * Sends only transaksiId and, unlike add and update, passes no serviceContext.
     */
    public final JSONObject getFormPreDallabexByTransaksiId(long transaksiId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("transaksiId", transaksiId);
            request.put("/ksl.formprekonseling/get-form-pre-dallabex-by-transaksi-id", json);
        } catch (JSONException je) {
            throw new Exception(je);
        }
        JSONArray response = ((ApiClient) session).invoke(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }

    /**
     * Sends every field of the add call plus formPreDallabexId, with key names matching those in
     * add.
     */
    public final JSONObject updateFormPreDallabex(long userId, long transaksiId, String namaLengkap, String tempatLahir,
            long tanggalLahir, int anakKe, int anakDari, String alamatTinggal, String hobby, String warnaDisukai,
            String prestasi, String namaAyah, String pendidikanAkhirAyah, String pekerjaanAyah, int ayahAnakKe,
            int ayahAnakDari, String namaIbu, String pendidikanAkhirIbu, String pekerjaanIbu, int ibuAnakKe, int ibuAnakDari,
            long formPreDallabexId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("transaksiId", transaksiId);
            json.put("namaLengkap", namaLengkap == null ? JSONObject.NULL : namaLengkap);
            json.put("tempatLahir", tempatLahir == null ? JSONObject.NULL : tempatLahir);
            json.put("tanggalLahir", tanggalLahir);
            json.put("anakKe", anakKe);
            json.put("anakDari", anakDari);
            json.put("alamatTinggal", alamatTinggal == null ? JSONObject.NULL : alamatTinggal);
            json.put("hobby", hobby == null ? JSONObject.NULL : hobby);
            json.put("warnaDisukai", warnaDisukai == null ? JSONObject.NULL : warnaDisukai);
            json.put("prestasi", prestasi == null ? JSONObject.NULL : prestasi);
            json.put("namaAyah", namaAyah == null ? JSONObject.NULL : namaAyah);
            json.put("pendidikanAkhirAyah", pendidikanAkhirAyah == null ? JSONObject.NULL : pendidikanAkhirAyah);
            json.put("pekerjaanAyah", pekerjaanAyah == null ? JSONObject.NULL : pekerjaanAyah);
            json.put("ayahAnakKe", ayahAnakKe);
            json.put("ayahAnakDari", ayahAnakDari);
            json.put("namaIbu", namaIbu == null ? JSONObject.NULL : namaIbu);
            json.put("pendidikanAkhirIbu", pendidikanAkhirIbu == null ? JSONObject.NULL : pendidikanAkhirIbu);
            json.put("pekerjaanIbu", pekerjaanIbu == null ? JSONObject.NULL : pekerjaanIbu);
            json.put("ibuAnakKe", ibuAnakKe);
            json.put("ibuAnakDari", ibuAnakDari);
            json.put("formPreDallabexId", formPreDallabexId);
            // Same serviceContext handling as add, written after formPreDallabexId.
            putWrapper(json, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            request.put("/ksl.formprekonseling/update-form-pre-dallabex", json);
        } catch (JSONException je) {
            throw new Exception(je);
        }
        // The reply is handled as in add: a null array gives null, otherwise element 0 is
        // returned.
        JSONArray response = ((ApiClient) session).invoke(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }
}
