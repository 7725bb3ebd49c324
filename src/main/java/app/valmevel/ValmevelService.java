/*
 * Builds JSON requests for server paths and sends them through the base class's service object
 * cast to ApiClient. Each request is a JSONObject with one key, the path, whose value is the
 * parameter object, and the reply is a JSONArray. Most methods return its first element, or null
 * when the reply is null. fetchKonselorBySpesialisasi, getJadwal and checkVoucher instead return
 * the array itself. A JSONException while building parameters is wrapped in a plain Exception,
 * except in those three chained-put methods, where it propagates unchanged.
 */
package app.valmevel;

import app.api.ApiClient;

import app.appevents.RemoteServiceBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValmevelService extends RemoteServiceBase {
    /**
     * Every method casts the inherited service field to ApiClient, so if it holds another type,
     * each call throws ClassCastException.
     */
    public ValmevelService(Object obj) {
        super(obj);
    }

    /**
     * This method and likeUnlikeValmevel declare no exceptions; failures leave undeclared through
     * sneakyThrow.
     */
    public final JSONObject fetchValmevelByFilterWithLike(
            long userId, JSONArray lokasiFilter, JSONArray requestOffline, JSONArray idSpecJson,
            JSONArray genderFilter, JSONArray durasiSesi, JSONArray rate, boolean descending, int start, int end) {
        // The outer try also catches the Exception thrown from the inner catch, so a parameter
        // error reaches the caller as an Exception whose cause is the JSONException.
        try {
            final JSONObject request = new JSONObject();
            try {
                final JSONObject params = new JSONObject();
                params.put("userId", userId);
                params.put("provinsiid", lokasiFilter);
                params.put("isOffline", requestOffline);
                // org.json deletes a key whose value is null, so JSONObject.NULL keeps
                // spesialisasiId in the request as an explicit null. A null lokasiFilter,
                // requestOffline, genderFilter, durasiSesi or rate is left out instead.
                params.put("spesialisasiId", idSpecJson == null ? JSONObject.NULL : idSpecJson);
                params.put("isMale", genderFilter);
                params.put("hari", "");
                params.put("durasiSesi", durasiSesi);
                params.put("rating", rate);
                // biayaMin and biayaMax are fixed at -1 here, whereas
                // searchValmevelByNamaAndFilter takes them from the caller.
                params.put("biayaMin", -1);
                params.put("biayaMax", -1);
                // The sort key and tipe are fixed; only the direction and the start and end window
                // come from the caller.
                params.put("sort", "jumlahtransaksi");
                params.put("tipe", "konselor");
                params.put("descending", descending);
                params.put("start", start);
                params.put("end", end);
                request.put("/ksl.bimbinganuser/get-valmevel-by-filter-with-likev2", params);
            } catch (JSONException e) {
                throw new Exception(e);
            }
            JSONArray response = ((ApiClient) this.service).execute(request);
            // A null reply (the session answers through its callback) returns null, without an error.
            if (response == null) {
                return null;
            }
            // Only the first element is used; an empty reply, or a first element that is not an
            // object, throws JSONException.
            return response.getJSONObject(0);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler accept that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    public final JSONObject fetchValmevelFilter(long groupId) throws Exception {
        final JSONObject request = new JSONObject();
        try {
            final JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("tipe", "konselor");
            request.put("/ksl.bimbinganuser/get-valmevel-filter", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) this.service).execute(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }

    public final JSONObject fetchValmevelReview(long valmevelUserId, boolean descending, int start, int end) throws Exception {
        final JSONObject request = new JSONObject();
        try {
            final JSONObject params = new JSONObject();
            params.put("valmevelUserId", valmevelUserId);
            params.put("tipeValmevel", "Konselor");
            // Reviews are always sorted by date, and descending only picks the direction.
            params.put("sort", "date");
            params.put("descending", descending);
            params.put("start", start);
            params.put("end", end);
            request.put("/ksl.bimbinganuser/get-valmevel-reviewv2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) this.service).execute(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }

    public final JSONObject searchValmevelByNama(long userId, String nama, boolean descending, int start, int end) throws Exception {
        final JSONObject request = new JSONObject();
        try {
            final JSONObject params = new JSONObject();
            params.put("userId", userId);
            // A null name is sent as an explicit JSON null rather than left out.
            params.put("nama", nama == null ? JSONObject.NULL : nama);
            params.put("tipeValmevel", "Konselor");
            params.put("sort", "NAMA");
            params.put("descending", descending);
            params.put("start", start);
            params.put("end", end);
            // The base-class helper is given params with the key name serviceContext and a null
            // last argument. It runs before params is placed under the path key.
            addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            request.put("/ksl.bimbinganuser/get-list-valmevel-by-nama-with-like", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) this.service).execute(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }

    /**
     * Unlike the other methods, start and end come first in this signature, before groupId and
     * userId.
     */
    public final JSONObject fetchFavoriteBimbingans(int start, int end, long groupId, long userId) throws Exception {
        final JSONObject request = new JSONObject();
        try {
            final JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("tipeValmevel", "Konselor");
            params.put("start", start);
            params.put("end", end);
            request.put("/ksl.bimbinganuser/get-list-bimbingans-favorite", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) this.service).execute(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }

    /** The popular and recommended counsellors of one specialisation. */
    public final JSONArray fetchKonselorBySpesialisasi(long groupId, long userId, long spesialisasiId) throws Exception {
        // Nothing is wrapped here: a JSONException from put propagates as it is, and the reply
        // array is returned whole, including null.
        JSONObject params = new JSONObject().put("groupId", groupId).put("userId", userId).put("spesialisasiId", spesialisasiId);
        return ((ApiClient) this.service).execute(new JSONObject().put("/ksl.bimbinganuser/get-valmevel-by-spesialisasi", params));
    }

    /** A counsellor's free hours between two times. */
    public final JSONArray getJadwal(long groupId, long valmevelUserId, long mulai, long selesai, String timeZone) throws Exception {
        // A null timeZone removes its key, because org.json put with a null value deletes the key.
        JSONObject params = new JSONObject().put("groupId", groupId).put("valmevelUserId", valmevelUserId)
                .put("mulai", mulai).put("selesai", selesai).put("timeZone", timeZone);
        return ((ApiClient) this.service).execute(new JSONObject().put("/ksl.jadwal/get-jadwal-valmevel", params));
    }

    /** Whether a programme voucher code holds, and what it opens. */
    public final JSONArray checkVoucher(int start, int end, long userId, String kodeVoucher) throws Exception {
        // A null kodeVoucher likewise leaves its key out of the request.
        JSONObject params = new JSONObject().put("start", start).put("end", end).put("userId", userId).put("kodeVoucher", kodeVoucher);
        return ((ApiClient) this.service).execute(new JSONObject().put("/ksl.voucherprogramkonseling/cek-voucher-program-konselor", params));
    }

    /**
     * senderId is sent as pengirimLikeId and receiverId as penerimaLikeId, with the sender and
     * receiver types fixed to siswa and konselor.
     */
    public final JSONObject likeUnlikeValmevel(long userId, long senderId, long receiverId) {
        try {
            final JSONObject request = new JSONObject();
            try {
                final JSONObject params = new JSONObject();
                params.put("userId", userId);
                params.put("pengirimLikeId", senderId);
                params.put("penerimaLikeId", receiverId);
                params.put("tipePengirim", "siswa");
                params.put("tipePenerima", "konselor");
                addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                request.put("/ksl.bimbinganuser/like-unlike-valmevel", params);
            } catch (JSONException e) {
                throw new Exception(e);
            }
            JSONArray response = ((ApiClient) this.service).execute(request);
            if (response == null) {
                return null;
            }
            return response.getJSONObject(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JSONObject searchValmevelByNamaAndFilter(long userId, String nama, JSONArray lokasiFilter, JSONArray requestOffline, JSONArray idSpecJson,
                                                     JSONArray jenisDallabexFilter, JSONArray genderFilter, JSONArray durasiSesi, JSONArray rate, int biayaMin, int biayaMax, boolean descending, int start, int end) throws Exception {

        final JSONObject request = new JSONObject();
        try {
            final JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("nama", nama == null ? JSONObject.NULL : nama);
            params.put("provinsiid", lokasiFilter);
            params.put("isOffline", requestOffline);
            // Here idSpecJson is put directly, so a null leaves spesialisasiId out, while a null
            // rate is sent as JSON null. A null jenisDallabexFilter is also left out.
            params.put("spesialisasiId", idSpecJson);
            params.put("jenisDallabexId",jenisDallabexFilter);
            params.put("isMale", genderFilter);
            params.put("hari", "");
            params.put("durasiSesi", durasiSesi);
            params.put("rating", rate == null ? JSONObject.NULL : rate);
            params.put("biayaMin", biayaMin);
            params.put("biayaMax", biayaMax);
            // Sorted by nama using the caller's biayaMin and biayaMax, with tipe konselor as in
            // the filter-with-like call.
            params.put("sort", "nama");
            params.put("descending", descending);
            params.put("tipe", "konselor");
            params.put("start", start);
            params.put("end", end);
            addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            request.put("/ksl.bimbinganuser/search-valmevel-by-nama-and-filter-with-likev2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) this.service).execute(request);
        if (response == null) {
            return null;
        }
        return response.getJSONObject(0);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked at runtime. Call sites infer T as
        // RuntimeException, so the compiler asks for no throws clause.
        throw (T) thrown;
    }
}
