/*
 * Builds one JSON command per remote transaction operation and sends it through the inherited
 * session, cast to ApiClient. Each method puts its arguments into a params object and keys that
 * object by a service path in the command. It then invokes the client and returns nothing: a null
 * reply ends the call early, and otherwise the first element of the reply is read as an object.
 * Four of the six methods also attach a service-context entry through putWrapper. The methods
 * share no state beyond the session, so any call order works.
 */
package app.transaction;

import app.api.ApiClient;
import app.appevents.RemoteServiceBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionService extends RemoteServiceBase {

    /**
     * Unlike the other methods this one declares no checked exceptions. Every throwable, including
     * the wrapped JSONException and any failure from invoke, is rethrown unchanged by sneakyThrow,
     * so callers can receive checked exceptions they are not forced to catch.
     */
    public final void payCoinWithPin(long transaksiId, String pinValue) {
        try {
            JSONObject command = new JSONObject();
            try {
                JSONObject params = new JSONObject();
                params.put("transaksiId", transaksiId);
                // A null pin is sent as JSONObject.NULL because org.json's put with a null value
                // removes the key instead of storing it, so here the key stays in the request with
                // a JSON null.
                params.put("pinValue", pinValue == null ? JSONObject.NULL : pinValue);
                RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                // The whole params object is keyed by the service path, so one command carries
                // exactly one call.
                command.put("/ksl.transaksi/bayar-transaksi-koin-pintar-pin", params);
            } catch (JSONException e) {
                // JSONException is wrapped in a plain Exception, which the outer catch passes on
                // through sneakyThrow.
                throw new Exception(e);
            }
            JSONArray result = ((ApiClient) session).invoke(command);
            // A null reply returns silently, the same way a successful reply does.
            if (result == null) {
                return;
            }
            // getJSONObject(0) throws a JSONException when the reply array is empty or its first
            // element is not an object, so such replies surface as a failure.
            result.getJSONObject(0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Works like payCoinWithPin but also sends password and kodeVoucher and a fixed platform value
     * of mobile. Each nullable string goes out as JSON null, and checked exceptions are declared
     * instead of rethrown.
     */
    public final void payWithVoucher(long transaksiId, String password, String pinValue, String kodeVoucher) throws java.lang.Exception {
        JSONObject command = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("transaksiId", transaksiId);
            params.put("password", password == null ? JSONObject.NULL : password);
            params.put("pinValue", pinValue == null ? JSONObject.NULL : pinValue);
            params.put("kodeVoucher", kodeVoucher == null ? JSONObject.NULL : kodeVoucher);
            params.put("platform", "mobile");
            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            command.put("/ksl.transaksi/bayar-transaksi-koin-pintarv2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray result = ((ApiClient) session).invoke(command);
        if (result == null) {
            return;
        }
        result.getJSONObject(0);
    }

    /**
     * Sends only the id and a fixed tipeValmevel of Konselor, with no service context.
     */
    public final void getTransactionDetail(long transaksiId) throws java.lang.Exception {
        JSONObject command = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("transaksiId", transaksiId);
            params.put("tipeValmevel", "Konselor");
            command.put("/ksl.transaksi/get-detail-transaksi-rev1", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray result = ((ApiClient) session).invoke(command);
        if (result == null) {
            return;
        }
        result.getJSONObject(0);
    }

    /**
     * start and end are sent exactly as given; no ordering or bounds check happens here.
     */
    public final void getTransactionList(int start, int end, long pemesanId, String tipeListTransaksi) throws java.lang.Exception {
        JSONObject command = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("pemesanId", pemesanId);
            params.put("tipeListTransaksi", tipeListTransaksi == null ? JSONObject.NULL : tipeListTransaksi);
            params.put("start", start);
            params.put("end", end);
            command.put("/ksl.transaksi/get-list-transaksiv2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray result = ((ApiClient) session).invoke(command);
        if (result == null) {
            return;
        }
        result.getJSONObject(0);
    }

    /**
     * Only the seven arguments vary: isOffline is fixed at 0, alamat at an empty string and both
     * allow flags at false.
     */
    public final void addCounselingTransaction(long siswaId, long valmevelUserId, long jamMulai, long jamSelesai, String daldelio, long spesialisasiId, long jenisDallabexId) throws java.lang.Exception {
        JSONObject command = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            // siswaId is sent under the key siswaid, with a lowercase i.
            params.put("siswaid", siswaId);
            params.put("valmevelUserId", valmevelUserId);
            params.put("jamMulai", jamMulai);
            params.put("jamSelesai", jamSelesai);
            params.put("isOffline", 0);
            params.put("alamat", "");
            params.put("daldelio", daldelio == null ? JSONObject.NULL : daldelio);
            params.put("spesialisasiId", spesialisasiId);
            params.put("jenisDallabexId", jenisDallabexId);
            params.put("allowKepribadian", false);
            params.put("allowSolderen", false);
            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            command.put("/ksl.transaksi/tambah-transaksi-konselingv2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray result = ((ApiClient) session).invoke(command);
        if (result == null) {
            return;
        }
        result.getJSONObject(0);
    }

    /**
     * tipeValmevel is fixed to lowercase konselor here, unlike the capitalised value in
     * getTransactionDetail.
     */
    public final void cancelTransactionWithReason(long transaksiId, String hari, String alasan) throws java.lang.Exception {
        JSONObject command = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("transaksiId", transaksiId);
            params.put("hari", hari == null ? JSONObject.NULL : hari);
            params.put("alasan", alasan == null ? JSONObject.NULL : alasan);
            params.put("tipeValmevel", "konselor");
            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            command.put("/ksl.transaksi/ubah-status-transaksi-dibatalkan-with-alasan-rev1", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray result = ((ApiClient) session).invoke(command);
        if (result == null) {
            return;
        }
        result.getJSONObject(0);
    }

    public TransactionService(Object obj) {
        super(obj);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
