/*
 * Sends transaction calls through a JSON remote-call client that the base class holds as session.
 * Each method builds a parameter object, wraps it in an outer object whose only key is the remote
 * path, and passes that to ApiClient.invoke. It then reads the first element of the reply but does
 * not return it. A null reply ends the call quietly, while an empty array or a non-object first
 * element raises JSONException. The first two methods declare no checked exceptions and send every
 * failure through sneakyThrow; the others declare throws Exception.
 */
package rpc;

import app.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

public final class TransactionService extends RemoteServiceBase{
    /**
     * The constructor only hands the client to the base class, and each method casts session to
     * ApiClient when it runs, so a client of another type fails with ClassCastException at that
     * point, not here.
     */
    public TransactionService (Object client){super(client);}

    public final void checkUnreviewedConsultation(long groupId, long userId) {
        try {
            JSONObject object = new JSONObject();
            try {
                JSONObject object1 = new JSONObject();
                object1.put("groupId", groupId);
                object1.put("userId", userId);
                // tipePemesan is fixed to siswa here and in getConsultationDashboard, so callers
                // cannot change it.
                object1.put("tipePemesan", "siswa");
                object.put("/ksl.transaksiapiv2/check-transaksi-dallabex-belum-review", object1);
            } catch (JSONException e) {
                // The JSONException is wrapped in a checked Exception, and the outer catch
                // rethrows it unchanged through sneakyThrow, so callers get the wrapper without it
                // being declared.
                throw new Exception(e);
            }
            // Only the outer object is sent: its path key selects the remote method, and its value
            // supplies the named parameters.
            JSONArray array = ((ApiClient) session).invoke(object);
            if (array == null) {
                return;
            }
            // This call matters only for how it fails: it throws JSONException on an empty array
            // or a non-object first element, and the parsed object is discarded.
            array.getJSONObject(0);
        } catch (Throwable thrown) {
            // The RuntimeException return type lets this throw statement end the path for the
            // compiler, while the original Throwable, checked or not, reaches the caller as it is.
            throw sneakyThrow(thrown);
        }
    }

    public final void getConsultationDashboard(long groupId, long userId) {
        try {
            JSONObject object = new JSONObject();
            try {
                JSONObject object1 = new JSONObject();
                object1.put("groupId", groupId);
                object1.put("userId", userId);
                object1.put("tipePemesan", "siswa");
                object.put("/ksl.transaksiapiv2/get-dashboard-konselingv2", object1);
            } catch (JSONException e) {
                throw new Exception(e);
            }
            JSONArray array = ((ApiClient) session).invoke(object);
            if (array == null) {
                return;
            }
            array.getJSONObject(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the first two methods, failures here surface as declared checked exceptions, with any
     * JSONException wrapped in Exception.
     */
    public final void getPaymentUrl(long transaksiId, String kodeVoucher) throws Exception {
        JSONObject object = new JSONObject();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("transaksiId", transaksiId);
            // org.json's put removes a key when given null, so JSONObject.NULL keeps kodeVoucher
            // in the request with an explicit JSON null.
            object1.put("kodeVoucher", kodeVoucher == null ? JSONObject.NULL : kodeVoucher);
            // The payment method and the platform are fixed strings, not parameters.
            object1.put("metodePembayaran", "xendit");
            object1.put("platform", "mobile");
            // The base-class helper receives the key serviceContext, a class name and null. Every
            // method from here down adds it; the first two do not.
            putServiceContext(object1, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            object.put("/ksl.transaksiapiv2/get-url-pembayaran-by-transaksi-id", object1);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray array = ((ApiClient) session).invoke(object);
        if (array == null) {
            return;
        }
        array.getJSONObject(0);
    }

    public final void rescheduleTransaction(long transaksiId, long siswaId, long valmevelUserId, long   jamMulai, long jamSelesai, String alasan) throws Exception {
        JSONObject object = new JSONObject();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("transaksiId", transaksiId);
            // The key sent is siswaid in lower case, the same as in updateTestAccess, not the
            // parameter's spelling.
            object1.put("siswaid", siswaId);
            object1.put("valmevelUserId", valmevelUserId);
            // jamMulai and jamSelesai are sent as raw longs; nothing here checks their unit or
            // their order.
            object1.put("jamMulai",jamMulai);
            object1.put("jamSelesai",jamSelesai);
            object1.put("alasan", alasan == null ? JSONObject.NULL : alasan);
            putServiceContext(object1, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            object.put("/ksl.transaksiapiv2/reschedule-transaksi", object1);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray array = ((ApiClient) session).invoke(object);
        if (array == null) {
            return;
        }
        array.getJSONObject(0);
    }

    public final void reviewTransaction(long transaksiId, String rating, String ulasan) throws Exception {
        JSONObject object = new JSONObject();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("transaksiId", transaksiId);
            // The rating string goes under the key ratingArray unchanged, so any array formatting
            // is up to the caller.
            object1.put("ratingArray", rating == null ? JSONObject.NULL : rating);
            object1.put("ulasan", ulasan == null ? JSONObject.NULL : ulasan);
            putServiceContext(object1, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            object.put("/ksl.transaksiapiv2/review-transaksiv2", object1);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray array = ((ApiClient) session).invoke(object);
        if (array == null) {
            return;
        }
        array.getJSONObject(0);
    }

    public final void approveReschedule(long transaksiId) throws Exception{
        JSONObject object = new JSONObject();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("transaksiId", transaksiId);
            putServiceContext(object1, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            object.put("/ksl.transaksiapiv2/setujui-reschedule", object1);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray array = ((ApiClient) session).invoke(object);
        if (array == null) {
            return;
        }
        array.getJSONObject(0);
    }

    public final void rejectReschedule(long transaksiId, String alasan) throws Exception{
        JSONObject object = new JSONObject();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("transaksiId", transaksiId);
            object1.put("alasan", alasan == null ? JSONObject.NULL : alasan);
            putServiceContext(object1, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            object.put("/ksl.transaksiapiv2/tolak-reschedule", object1);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray array = ((ApiClient) session).invoke(object);
        if (array == null) {
            return;
        }
        array.getJSONObject(0);
    }

    public final void updateTestAccess(long transaksiId, long siswaId, long valmevelUserId, boolean allowKepribadian, boolean allowSolderen, boolean allowKemampuan, boolean allowQuanoLor) throws Exception {
        JSONObject object = new JSONObject();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("transaksiId", transaksiId);
            object1.put("siswaid", siswaId);
            object1.put("valmevelUserId", valmevelUserId);
            // Each flag is sent as a JSON true or false, one key per flag.
            object1.put("allowKepribadian", allowKepribadian);
            object1.put("allowSolderen", allowSolderen);
            object1.put("allowKemampuan", allowKemampuan);
            object1.put("allowQuanoLor", allowQuanoLor);
            putServiceContext(object1, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            object.put("/ksl.transaksiapiv2/update-transaksi-akses-tes-pintar", object1);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray array = ((ApiClient) session).invoke(object);
        if (array == null) {
            return;
        }
        array.getJSONObject(0);
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws, and any Throwable passes
        // through undeclared.
        throw (T) thrown;
    }
}
