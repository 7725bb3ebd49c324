package app.kampus.submit

import app.api.ApiClient
import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import config.ApiConstants
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject
import result.Result
import util.ServiceLocator
import java.util.Date

class ZenteTecRepository {

    class SubmitPendaftaranTypeToken : gp.a_2<SubmitPendaftaran>()

    class ListZenteTecTypeToken : gp.a_2<List<ListZenteTecSaya>>()

    private suspend fun FlowCollector<Result<String>>.belreZaPaymentUrlCoroutine(
        formPendaftaranId: Long, kodeVoucher: String?, paymentMethod: String?, redirectUrl: String?
    ) {
        /**
         * Loading is always emitted first. Every path then emits exactly one Success or Failure.
         */
        emit(Result.Loading)
        try {
            val jsonResponse =
                ServiceLocator.callApi(
                    apiClient,
                    PayWithBelreZaRequest(this@ZenteTecRepository, formPendaftaranId, kodeVoucher, paymentMethod, redirectUrl)
                ) as JSONObject
            // A missing actionStatus or actionMessage key throws JSONException. The catch below
            // turns it into Failure, not an exception escaping the flow.
            if (jsonResponse.getBoolean("actionStatus")) {
                emit(Result.Success(jsonResponse.toString()))
            } else {
                emit(Result.Failure(Exception(jsonResponse.getString("actionMessage"))))
            }
        } catch (e: Exception) {
            // Failed casts of the response and JSON errors end here too, so collectors only ever
            // see a Result.
            emit(Result.Failure(e))
        }
    }

    private suspend fun FlowCollector<Result<List<String>>>.xenditPaymentUrlCoroutine(
        formPendaftaranId: Long, kodeVoucher: String?
    ) {
        emit(Result.Loading)
        try {
            val jsonResponse =
                ServiceLocator.callApi(apiClient) {
                    val groupId = ApiConstants.groupId
                    val requestJson = JSONObject().apply {
                        try {
                            put("/formp.formpendaftaran/bayar-form-pendaftaran-kampus", JSONObject().apply {
                                put("groupId", groupId)
                                put("formPendaftaranId", formPendaftaranId)
                                // JSONObject.put with a null value removes the key, so a missing
                                // voucher is sent explicitly as JSON null and the parameter stays
                                // present.
                                put("kodeVoucher", kodeVoucher ?: JSONObject.NULL)
                                put("platform", "android")
                                RemoteServiceBase.addServiceContext(this,
                                    "serviceContext",
                                    "com.liferay.portal.kernel.service.ServiceContext",
                                    null)
                            })
                        } catch (e: JSONException) {
                            throw Exception(e)
                        }
                    }
                    // The first result row is read but the call itself yields Unit
                    (remoteService.session as ApiClient).executeJsonRpcRequest(requestJson)?.getJSONObject(0)
                    Unit
                } as JSONObject
            if (jsonResponse.getBoolean("actionStatus")) {
                // Success carries exactly two entries in fixed order: index 0 is actionMessage and
                // index 1 is urlRedirect. Callers depend on this position.
                emit(
                    Result.Success(
                        listOf(
                            jsonResponse.getString("actionMessage"),
                            jsonResponse.getString("urlRedirect")
                        )
                    )
                )
            } else {
                emit(Result.Failure(Exception(jsonResponse.getString("actionMessage"))))
            }
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    class SubmitZenteTecRequest(
        private val repository: ZenteTecRepository,
        private val universityId: Long,
        private val tahunPenerimaan: String?,
        private val namaLengkap: String?,
        private val nomorHP: String?,
        private val email: String?,
        private val tempatLahir: String?,
        private val tanggalLahir: Date,
        private val isMale: Boolean,
        private val provinsiAlamat: String?,
        private val kotaAlamat: String?,
        private val alamatLengkap: String?,
        private val namaSekolah: String?,
        private val jenisSekolah: String?,
        private val jurusanSekolah: String?,
        private val tahunLulus: Int,
        private val provinsiSekolah: String?,
        private val kotaSekolah: String?,
        private val alamatSekolah: String?,
        private val studyProgram: String?) : () -> Unit {
        override fun invoke() {
            val remoteService = repository.remoteService
            val groupId = ApiConstants.groupId
            // The user id is read when the request runs, not when it is built, so it follows the
            // user signed in at call time.
            val pendaftarUserId = repository.userPreference.getUserId()
            (remoteService.session as ApiClient).executeJsonRpcRequest(JSONObject().apply {
                try {
                    // The single top-level key is the remote method path, and its value holds that
                    // method's named parameters.
                    put("/formp.formpendaftaran/daftar-form-kampus-mobile-v2", JSONObject().apply {
                        put("groupId", groupId)
                        put("pendaftarUserId", pendaftarUserId)
                        put("universityId", universityId)
                        // Every nullable text field is sent as JSON null instead of being left
                        // out, so the server always receives the full parameter set.
                        put("tahunPenerimaan", tahunPenerimaan ?: JSONObject.NULL)
                        put("namaLengkap", namaLengkap ?: JSONObject.NULL)
                        put("nomorHP", nomorHP ?: JSONObject.NULL)
                        put("email", email ?: JSONObject.NULL)
                        put("tempatLahir", tempatLahir ?: JSONObject.NULL)
                        // Sent as epoch milliseconds. For example, Date(86400000) is sent as
                        // 86400000.
                        put("tanggalLahir", tanggalLahir.time)
                        put("isMale", isMale)
                        put("provinsiAlamat", provinsiAlamat ?: JSONObject.NULL)
                        put("kotaAlamat", kotaAlamat ?: JSONObject.NULL)
                        put("alamatLengkap", alamatLengkap ?: JSONObject.NULL)
                        put("namaSekolah", namaSekolah ?: JSONObject.NULL)
                        put("jenisSekolah", jenisSekolah ?: JSONObject.NULL)
                        put("jurusanSekolah", jurusanSekolah ?: JSONObject.NULL)
                        // Sent as a plain number with no null fallback, because the parameter is a
                        // non-null Int.
                        put("tahunLulus", tahunLulus)
                        put("provinsiSekolah", provinsiSekolah ?: JSONObject.NULL)
                        put("kotaSekolah", kotaSekolah ?: JSONObject.NULL)
                        put("alamatSekolah", alamatSekolah ?: JSONObject.NULL)
                        put("studyProgram", studyProgram ?: JSONObject.NULL)
                        RemoteServiceBase.addServiceContext(this,
                            "serviceContext",
                            "com.liferay.portal.kernel.service.ServiceContext",
                            null)
                    })
                } catch (e: JSONException) {
                    throw Exception(e)
                }
            })?.getJSONObject(0)
        }
    }

    /**
     * Looks up the current user's own registrations by campus name. A null name is sent as JSON
     * null.
     */
    class SearchZenteTecByNamaRequest(
        private val repository: ZenteTecRepository,
        private val namaKampus: String?
    ) : () -> Unit {
        override fun invoke() {
            val remoteService = repository.remoteService
            val userId = repository.userPreference.getUserId()
            (remoteService.session as ApiClient).executeJsonRpcRequest(JSONObject().apply {
                try {
                    // This call passes userId and namaKampus without a groupId or service context.
                    put("/formp.formpendaftaran/search-form-pendaftaran-kampus-saya-by-nama-kampus", JSONObject().apply {
                        put("userId", userId)
                        put("namaKampus", namaKampus ?: JSONObject.NULL)
                    })
                } catch (e: JSONException) {
                    throw Exception(e)
                }
            })?.getJSONObject(0)
        }
    }
}
