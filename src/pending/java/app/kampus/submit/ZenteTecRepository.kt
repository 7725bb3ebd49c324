package app.kampus.submit

import api.send
import api.sendForArray
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec1
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec2
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import com.google.gson.Gson
import app.util2.CommonUtils
import constants.ApiConstants
import filter.FilterItem
import json.idListToJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentMethod
import preference.UserPreference
import reflect.TypeRef
import result.Result
import service.RemoteService
import app.api.ApiClient

/**
 * Form and voucher calls go through remoteService, while the campus-list calls go through
 * kampusService. Every flow emits Loading first, then exactly one Success or Failure, because any
 * exception is caught and emitted rather than thrown to the collector.
 */
class ZenteTecRepository(
    private val userPreference: UserPreference,
    private val apiClient: ApiClient,
    private val remoteService: RemoteService,
    private val kampusService: RemoteService
) {

    fun formStep1(): Flow<Result<FormZenteTec1>> = flow {
        emit(Result.Loading)
        try {
            val raw = apiClient.send {
                val command = JSONObject()
                try {
                    command.put("/formp.formpendaftaran/get-daftar-kampus-data-step1", JSONObject())
                } catch (e: JSONException) {
                    // The JSONException is wrapped so the outer catch turns it into a Failure,
                    // like any request error.
                    throw Exception(e)
                }
                // The service answers with an array, and only its first object is parsed into the
                // form.
                remoteService.session.invoke(command)?.getJSONObject(0)
            }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeRef<FormZenteTec1>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun formStep2(provinceName: String? = null): Flow<Result<FormZenteTec2>> = flow {
        emit(Result.Loading)
        try {
            val raw = apiClient.send {
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    // A null name is sent as an explicit JSON null. org.json's put with a plain
                    // null would drop the key entirely.
                    params.put("namaProvinsi", provinceName ?: JSONObject.NULL)
                    command.put("/formp.formpendaftaran/get-daftar-kampus-data-step2", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                remoteService.session.invoke(command)?.getJSONObject(0)
            }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeRef<FormZenteTec2>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun formStep3(): Flow<Result<FormZenteTec3>> = flow {
        emit(Result.Loading)
        try {
            val raw = apiClient.send { remoteService.getVelveVexDataStep3() }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeRef<FormZenteTec3>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun getVelveVexPendaftar(delay: Boolean = false, descending: Boolean = false): Flow<Result<List<ListZenteTec>>> = flow {
        emit(Result.Loading)
        try {
            // With delay set, the request waits 500 ms before it is sent.
            if (delay) {
                CommonUtils.delayCoroutine(500L)
            }
            val raw = apiClient.sendForArray {
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("sort", "nama")
                    params.put("descending", descending)
                    command.put("/formp.kampuspendaftar/get-daftar-kampus-pendaftar", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                // The first element is itself the array of campuses, and it is parsed directly as
                // the list.
                kampusService.session.invoke(command)?.getJSONArray(0)
            }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeRef<List<ListZenteTec>>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun getVelveVexPendaftarBySearchAndFilter(
        delay: Boolean = false,
        universityName: String? = null,
        universityTypes: List<FilterItem> = emptyList(),
        accreditation: List<FilterItem> = emptyList(),
        departments: List<FilterItem> = emptyList(),
        provinces: List<FilterItem> = emptyList(),
        descending: Boolean = false
    ): Flow<Result<List<ListZenteTec>>> = flow {
        emit(Result.Loading)
        try {
            // This is the same 500 ms wait as the unfiltered list, applied before the request is
            // built.
            if (delay) CommonUtils.delayCoroutine(500)
            val raw = apiClient.send {
                // Each filter list is sent as a JSON list of its ids. An empty list is still sent
                // rather than omitted.
                val universityTypeIdJson = idListToJson(universityTypes)
                val accreditationJson = idListToJson(accreditation)
                val departmentIdJson = idListToJson(departments)
                val provinsiIdJson = idListToJson(provinces)
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    // An empty search sends universityName as JSON null, so the key is still
                    // present in the request.
                    params.put("universityName", universityName ?: JSONObject.NULL)
                    params.put("universityTypeId", universityTypeIdJson)
                    params.put("accreditation", accreditationJson)
                    params.put("departmentId", departmentIdJson)
                    params.put("provinsiId", provinsiIdJson)
                    // Results are always sorted by "nama", and descending only flips the
                    // direction.
                    params.put("sort", "nama")
                    params.put("descending", descending)
                    command.put("/formp.kampuspendaftar/get-kampus-pendaftar-by-filter", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                kampusService.session.invoke(command)?.getJSONObject(0)
            }
            // Unlike the unfiltered list, this endpoint returns an object, and the campus list
            // sits in its "result" array. A response without that key ends as Failure.
            emit(Result.Success(Gson().fromJson(raw.getJSONArray("result").toString(), object : TypeRef<List<ListZenteTec>>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun checkVoucher(kodeVoucher: String?, formPendaftaranId: Long, metodePembayaran: PaymentMethod): Flow<Result<VoucherCheck>> = flow {
        emit(Result.Loading)
        try {
            val raw = apiClient.send {
                val groupId = ApiConstants.GROUP_ID
                val userId = userPreference.getUserId()
                // This is an exhaustive when, so adding a PaymentMethod constant will not compile
                // until it is mapped to its wire name here.
                val metode = when(metodePembayaran) {
                    PaymentMethod.koin_pintar -> "koin_pintar"
                    PaymentMethod.xendit_invoices -> "xendit_invoices"
                }
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("groupId", groupId)
                    params.put("userId", userId)
                    // A missing voucher code still sends the key, with a JSON null value.
                    params.put("kodeVoucher", kodeVoucher ?: JSONObject.NULL)
                    params.put("formPendaftaranId", formPendaftaranId)
                    params.put("metodePembayaran", metode)
                    // The platform is fixed to "android" for every voucher check from this client.
                    params.put("platform", "android")
                    RemoteService.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null)
                    command.put("/formp.formpendaftaran/cek-kode-voucher-form-pendaftaran", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                remoteService.session.invoke(command)?.getJSONObject(0)
            }
            val json = raw
            emit(Result.Success(Gson().fromJson(json.toString(), object : TypeRef<VoucherCheck>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }
}
