/*
 * Wraps the campus-registration remote calls in cold Flows of Result: a flow sends its request
 * only when collected, turns the JSON reply into model objects with Gson, and reports request or
 * parsing errors as Result.Failure rather than throwing them. Requests pass through
 * ServiceLocator.callApi or executeRequest with the client from provideClient. Commands are built
 * inline or in nested request classes that hold the repository to reach its services and stored
 * user id. Both ApiRequests fields wrap that same client and are reached directly or through the
 * remoteService and kampusService getters. Most flows emit Loading first, and those ending in
 * flowOn(Dispatchers.IO) run the request and parsing on the IO dispatcher.
 */
package app.kampus.submit

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.api.ApiSession
import app.appevents.RemoteServiceBase
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.AccreditationFilter
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DepartmentFilter
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTecSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FilterTypeZenteTec
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec1
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec2
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec3
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec4
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTec
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ProvinsiFilter
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.UniversityTypeFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import filter.FilterItem
import util.idListToJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentMethod
import result.Result
import java.util.Date

/**
 * Form and voucher calls go through remoteService, while the campus-list calls go through
 * kampusService. Every flow emits Loading first, then exactly one Success or Failure, because any
 * exception is caught and emitted rather than thrown to the collector.
 *
 * Repository for campus registration: each method returns a cold Flow that performs its request
 * only when collected, running the request and JSON parsing on Dispatchers.IO. The collector
 * receives values in its own context.
 */
class ZenteTecRepository(context: Context) : ValdaTorRepository {

    /**
     * Holds the client returned by ServiceLocator.provideClient. Every callApi and executeRequest
     * call in this class receives it, either under this name or through the apiClient getter, and
     * both ApiRequests instances below are built on it.
     */
    internal val coroutineScope = ServiceLocator.provideClient()
    /**
     * This instance serves the form, step, submit, voucher and detail calls, used directly or
     * through remoteService.
     */
    internal val sharedFlowCache = ApiRequests(coroutineScope)
    /**
     * A second ApiRequests over the same client. Only the two campus-list flows use it, through
     * kampusService, and they send their commands on its session.
     */
    internal val flowCache = ApiRequests(coroutineScope)
    /**
     * Supplies the user id that submit, search and voucher requests send, and the name property.
     * getRemoteSource hands out this same instance, so callers share its state.
     */
    internal val userPreference =
        UserPreferenceManager(context)

    companion object {
        @Volatile
        var instance: ValdaTorRepository? = null
    }

    // The names the form, voucher and payment members use for the client and its two services.
    private val apiClient get() = coroutineScope
    /**
     * A getter with no backing field, so each read returns the sharedFlowCache instance the
     * constructor stored.
     */
    private val remoteService get() = sharedFlowCache
    private val kampusService get() = flowCache

    /**
     * A named TypeToken subclass keeps SubmitPendaftaran as a runtime type, so its .type can be
     * handed to Gson.fromJson.
     */
    class SubmitPendaftaranTypeToken : TypeToken<SubmitPendaftaran>()

    /**
     * Subclassing keeps the list's element type through erasure; Gson would not get it from a
     * plain List class object.
     */
    class ListZenteTecTypeToken : TypeToken<List<ListZenteTecSaya>>()

    /**
     * As an extension on FlowCollector, it emits straight into the flow that calls it, so Loading
     * and the outcome become part of that flow. The reply must be a JSONObject. A missing key, a
     * failed cast or a request error all land in the catch and are emitted as Failure, so the
     * caller never sees an exception.
     */
    private suspend fun FlowCollector<Result<String>>.belreZaPaymentUrlCoroutine(
        formPendaftaranId: Long, kodeVoucher: String?, paymentMethod: String?, redirectUrl: String?
    ) {
        emit(Result.Loading)
        try {
            val jsonResponse =
                ServiceLocator.callApi(
                    apiClient,
                    PayWithBelreZaRequest(this@ZenteTecRepository, formPendaftaranId, kodeVoucher, paymentMethod, redirectUrl)
                ) as JSONObject
            // A reply with actionStatus true yields Success holding the whole reply as JSON text.
            // A reply with actionStatus false becomes a Failure whose exception message is the
            // server's actionMessage.
            if (jsonResponse.getBoolean("actionStatus")) {
                emit(Result.Success(jsonResponse.toString()))
            } else {
                emit(Result.Failure(Exception(jsonResponse.getString("actionMessage"))))
            }
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * Builds the bayar-form-pendaftaran-kampus command inline inside the callApi block and reads
     * the first row of the JSON-RPC reply. On success the emitted list has two strings in a fixed
     * order, so callers read it by index: 0 is actionMessage and 1 is urlRedirect.
     */
    private suspend fun FlowCollector<Result<List<String>>>.xenditPaymentUrlCoroutine(
        formPendaftaranId: Long, kodeVoucher: String?
    ) {
        emit(Result.Loading)
        try {
            val jsonResponse =
                ServiceLocator.callApi(apiClient) {
                    // ApiConstants.groupId is read when the block runs, not when the flow is
                    // created.
                    val groupId = ApiConstants.groupId
                    val requestJson = JSONObject().apply {
                        try {
                            put("/formp.formpendaftaran/bayar-form-pendaftaran-kampus", JSONObject().apply {
                                put("groupId", groupId)
                                put("formPendaftaranId", formPendaftaranId)
                                // A null voucher code is sent as JSON null so the key stays in the
                                // request. With org.json, putting a Kotlin null would remove the
                                // key instead.
                                put("kodeVoucher", kodeVoucher ?: JSONObject.NULL)
                                put("platform", "android")
                                // Adds a serviceContext entry that names the Liferay
                                // ServiceContext class to the params object being built, before
                                // that object is nested under the service path.
                                RemoteServiceBase.addServiceContext(this,
                                    "serviceContext",
                                    "com.liferay.portal.kernel.service.ServiceContext",
                                    null)
                            })
                        } catch (e: JSONException) {
                            // The checked-style JSONException is rethrown as a plain Exception
                            // that carries it as the cause.
                            throw Exception(e)
                        }
                    }
                    // The first result row is the payment's answer.
                    (remoteService.session as ApiClient).executeJsonRpcRequest(requestJson)?.getJSONObject(0)
                } as JSONObject
            // If actionStatus is true but urlRedirect or actionMessage is missing, getString
            // throws, and the catch turns it into Failure instead of a partial list.
            if (jsonResponse.getBoolean("actionStatus")) {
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

    /**
     * Implements () -> Unit, so it can be passed as a plain callable. Each invoke reads the user
     * id afresh from the repository's preferences and sends one daftar-form-kampus-mobile-v2
     * command on the remoteService session.
     */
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
            // The id is read inside invoke, so a user change between constructing this object and
            // invoking it is picked up.
            val pendaftarUserId = repository.userPreference.getUserId()
            (remoteService.session as ApiClient).executeJsonRpcRequest(JSONObject().apply {
                try {
                    put("/formp.formpendaftaran/daftar-form-kampus-mobile-v2", JSONObject().apply {
                        put("groupId", groupId)
                        put("pendaftarUserId", pendaftarUserId)
                        put("universityId", universityId)
                        // Every nullable String field follows this pattern: null is sent as JSON
                        // null, so the server always receives the full set of keys.
                        put("tahunPenerimaan", tahunPenerimaan ?: JSONObject.NULL)
                        put("namaLengkap", namaLengkap ?: JSONObject.NULL)
                        put("nomorHP", nomorHP ?: JSONObject.NULL)
                        put("email", email ?: JSONObject.NULL)
                        put("tempatLahir", tempatLahir ?: JSONObject.NULL)
                        // The birth date is sent as epoch milliseconds. For example, a Date
                        // exactly one day after the epoch is sent as 86400000.
                        put("tanggalLahir", tanggalLahir.time)
                        put("isMale", isMale)
                        put("provinsiAlamat", provinsiAlamat ?: JSONObject.NULL)
                        put("kotaAlamat", kotaAlamat ?: JSONObject.NULL)
                        put("alamatLengkap", alamatLengkap ?: JSONObject.NULL)
                        put("namaSekolah", namaSekolah ?: JSONObject.NULL)
                        put("jenisSekolah", jenisSekolah ?: JSONObject.NULL)
                        put("jurusanSekolah", jurusanSekolah ?: JSONObject.NULL)
                        // tahunLulus goes out as a JSON number and isMale as a JSON boolean, not
                        // as strings.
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
     * A callable like the submit request. Each invoke sends the user id from preferences and the
     * campus name (JSON null when absent) to the search-by-nama-kampus service on the
     * remoteService session.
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

    /**
     * The command maps the step-1 service path to an empty params object. This flow has no flowOn,
     * so the request runs on the collector's dispatcher, and tahunPenerimaan is left as Gson fills
     * it, without the getStringArray pass that getRegistrationFormStep1 applies.
     */
    fun formStep1(): Flow<Result<FormZenteTec1>> = flow {
        emit(Result.Loading)
        try {
            val raw = ServiceLocator.callApi(apiClient) {
                val command = JSONObject()
                try {
                    command.put("/formp.formpendaftaran/get-daftar-kampus-data-step1", JSONObject())
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                (remoteService.session as ApiSession).invoke(command)?.getJSONObject(0)
            }
            // The anonymous TypeToken subclass captures FormZenteTec1 for Gson. Parsing goes
            // through toString, so the reply object is reserialized before it is read.
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeToken<FormZenteTec1>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * When provinceName is omitted, namaProvinsi is sent as JSON null rather than left out. Like
     * formStep1, this flow runs in the collector's context.
     */
    fun formStep2(provinceName: String? = null): Flow<Result<FormZenteTec2>> = flow {
        emit(Result.Loading)
        try {
            val raw = ServiceLocator.callApi(apiClient) {
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("namaProvinsi", provinceName ?: JSONObject.NULL)
                    command.put("/formp.formpendaftaran/get-daftar-kampus-data-step2", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                (remoteService.session as ApiSession).invoke(command)?.getJSONObject(0)
            }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeToken<FormZenteTec2>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * Calls getDataForStep3 through executeRequest instead of building a command here, and parses
     * the reply whole. It skips the four getStringArray reads that getRegistrationFormStep3
     * performs.
     */
    fun formStep3(): Flow<Result<FormZenteTec3>> = flow {
        emit(Result.Loading)
        try {
            val raw = ServiceLocator.executeRequest(apiClient) { remoteService.getDataForStep3("", "") }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeToken<FormZenteTec3>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * Lists campuses sorted by nama, ascending unless descending is true. The list service's reply
     * is read with getJSONArray(0), so its first row must itself be the array of campuses.
     */
    fun getVelveVexPendaftar(delay: Boolean = false, descending: Boolean = false): Flow<Result<List<ListZenteTec>>> = flow {
        emit(Result.Loading)
        try {
            if (delay) {
                // Calling delay(500L) after emitting Loading lets the collector show Loading
                // before the wait starts. The qualified name keeps the call unambiguous next to
                // the Boolean parameter of the same name.
                kotlinx.coroutines.delay(500L)
            }
            val raw = ServiceLocator.callApi(apiClient) {
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("sort", "nama")
                    params.put("descending", descending)
                    command.put("/formp.kampuspendaftar/get-daftar-kampus-pendaftar", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                (kampusService.session as ApiSession).invoke(command)?.getJSONArray(0)
            }
            emit(Result.Success(Gson().fromJson(raw.toString(), object : TypeToken<List<ListZenteTec>>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * Sends the name text and the four filter lists, each converted with idListToJson, plus the
     * same nama sort as getVelveVexPendaftar. Unlike that method, it takes the first row as an
     * object and parses the list from that object's result array.
     */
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
            // A true delay holds the request for 500 ms after Loading has been emitted.
            if (delay) kotlinx.coroutines.delay(500)
            val raw = ServiceLocator.callApi(apiClient) {
                // The conversions run inside the callApi block, so an exception thrown here is
                // raised from within that call.
                val universityTypeIdJson = idListToJson(universityTypes)
                val accreditationJson = idListToJson(accreditation)
                val departmentIdJson = idListToJson(departments)
                val provinsiIdJson = idListToJson(provinces)
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("universityName", universityName ?: JSONObject.NULL)
                    params.put("universityTypeId", universityTypeIdJson)
                    params.put("accreditation", accreditationJson)
                    params.put("departmentId", departmentIdJson)
                    params.put("provinsiId", provinsiIdJson)
                    params.put("sort", "nama")
                    params.put("descending", descending)
                    command.put("/formp.kampuspendaftar/get-kampus-pendaftar-by-filter", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                (kampusService.session as ApiSession).invoke(command)?.getJSONObject(0)
            }
            // raw!! throws NullPointerException when the call yields null, and a reply without
            // result throws JSONException. The catch below emits either as Failure.
            emit(Result.Success(Gson().fromJson(raw!!.getJSONArray("result").toString(), object : TypeToken<List<ListZenteTec>>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    // Another version of the override below (a nullable code), kept under its own JVM name.
    @JvmName("checkVoucherCode")
    fun checkVoucher(kodeVoucher: String?, formPendaftaranId: Long, metodePembayaran: PaymentMethod): Flow<Result<VoucherCheck>> = flow {
        // This overload builds the cek-kode-voucher command inline, with the user id, form id,
        // mapped payment method and platform, and parses the first reply row whole into
        // VoucherCheck. The override further down instead reads three fields by hand through
        // sharedFlowCache.checkVoucher. This flow has no flowOn.
        emit(Result.Loading)
        try {
            val raw = ServiceLocator.callApi(apiClient) {
                val groupId = ApiConstants.GROUP_ID
                val userId = userPreference.getUserId()
                // Koin Pintar has its own wire name; every other method is paid by Xendit invoice.
                val metode = when(metodePembayaran) {
                    PaymentMethod.KOIN_PINTAR -> "koin_pintar"
                    else -> "xendit_invoices"
                }
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("groupId", groupId)
                    params.put("userId", userId)
                    params.put("kodeVoucher", kodeVoucher ?: JSONObject.NULL)
                    params.put("formPendaftaranId", formPendaftaranId)
                    params.put("metodePembayaran", metode)
                    params.put("platform", "android")
                    // putWrapper adds the serviceContext entry naming the Liferay ServiceContext
                    // class to params before the object is placed under the service path.
                    RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null)
                    command.put("/formp.formpendaftaran/cek-kode-voucher-form-pendaftaran", params)
                } catch (e: JSONException) {
                    throw Exception(e)
                }
                (remoteService.session as ApiSession).invoke(command)?.getJSONObject(0)
            }
            val json = raw
            emit(Result.Success(Gson().fromJson(json.toString(), object : TypeToken<VoucherCheck>(){}.type)))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    /**
     * Builds a map from each of the four filter kinds to its parsed options for the filter screen.
     * A reply missing any of the four arrays throws at getJSONArray and the whole flow ends as
     * Failure, so partial maps are never emitted.
     */
    override fun getFilterOptions(): Flow<Result<HashMap<FilterTypeZenteTec, List<FilterItem>>>> = flow {
        emit(Result.Loading)
        try {
            // The request object is constructed and invoked at once inside the block, so its
            // return value becomes the block's result, which must then be a JSONObject.
            val call = ServiceLocator.executeRequest(coroutineScope) {
                FetchKampusFilterDataRequest(this@ZenteTecRepository)()
            }
            val data = call as JSONObject

            // The key names are the server's: provinsi, universityType, accreditation and
            // department. Each array is parsed on its own below.
            val provinsiRes = data.getJSONArray("provinsi")
            val univTypeRes = data.getJSONArray("universityType")
            val accreditationRes = data.getJSONArray("accreditation")
            val departmentRes = data.getJSONArray("department")

            // Each array is reserialized and parsed into its own model class. The maps's value
            // type List<FilterItem> compiles only because these classes are FilterItem subtypes
            // and List is covariant.
            val provinsi = parseList(provinsiRes.toString(), ProvinsiFilter::class.java)
            val universityType =
                parseList(univTypeRes.toString(), UniversityTypeFilter::class.java)
            val accreditation =
                parseList(accreditationRes.toString(), AccreditationFilter::class.java)
            val department = parseList(departmentRes.toString(), DepartmentFilter::class.java)

            emit(
                Result.Success(
                    hashMapOf<FilterTypeZenteTec, List<FilterItem>>(
                        FilterTypeZenteTec.PROVINSI to provinsi,
                        FilterTypeZenteTec.UNIV_TYPE to universityType,
                        FilterTypeZenteTec.ACCREDITATION to accreditation,
                        FilterTypeZenteTec.DEPARTMENT to department
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Parses the step-1 reply with Gson, then overwrites tahunPenerimaan with plain strings taken
     * from the nested objects, so callers get a list of labels.
     */
    override fun getRegistrationFormStep1(): Flow<Result<FormZenteTec1>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                sharedFlowCache.getDataForStep1()
            }

            val data = call as JSONObject

            val formZenteTec: FormZenteTec1 =
                Gson().fromJson(
                    data.toString(),
                    object : TypeToken<FormZenteTec1>() {}.type
                )

            // Example: a reply with tahunPenerimaan
            // [{"tahunPenerimaan":"A"},{"tahunPenerimaan":"B"}] sets the field to ["A","B"]. A
            // missing array or a missing inner key fails the flow.
            formZenteTec.tahunPenerimaan =
                getStringArray(
                    data,
                    "tahunPenerimaan",
                    "tahunPenerimaan"
                )

            emit(Result.Success(formZenteTec))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The province is passed through unchanged to getDataForStep2. After parsing, the two address
     * lists are rebuilt from nested keys.
     */
    override fun getRegistrationFormStep2(provinsi: String): Flow<Result<FormZenteTec2>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                sharedFlowCache.getDataForStep2(provinsi)
            }

            val data = call as JSONObject

            val formZenteTec: FormZenteTec2 =
                Gson().fromJson(
                    data.toString(),
                    object : TypeToken<FormZenteTec2>() {}.type
                )


            // Province names come from each provinsi element's provinsiAlamat. For example,
            // [{"provinsiAlamat":"P"}] gives ["P"].
            formZenteTec.provinsi =
                getStringArray(data, "provinsi", "provinsiAlamat")

            // City names come from each kota element's kotaAlamat, read the same way as the
            // provinces.
            formZenteTec.kota =
                getStringArray(data, "kota", "kotaAlamat")

            emit(Result.Success(formZenteTec))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Both tipe and provinsi are forwarded unchanged to getDataForStep3. The four lists are then
     * replaced with plain strings from the nested keys shown below.
     */
    override fun getRegistrationFormStep3(tipe: String, provinsi: String): Flow<Result<FormZenteTec3>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                sharedFlowCache.getDataForStep3(tipe, provinsi)
            }
            val data = call as JSONObject
            val formZenteTec: FormZenteTec3 =
                Gson().fromJson(
                    data.toString(),
                    object : TypeToken<FormZenteTec3>() {}.type
                )
            // The four option lists are transient: read from the raw answer, as getDataForStep3 does.
            formZenteTec.provinsi = getStringArray(data, "provinsi", "provinsiSekolah")
            formZenteTec.kota = getStringArray(data, "kota", "kotaSekolah")
            formZenteTec.jurusanSekolah = getStringArray(data, "jurusanSekolah", "jurusanSekolah")
            formZenteTec.tipeSekolah = getStringArray(data, "tipeSekolah", "tipeSekolah")

            emit(Result.Success(formZenteTec))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * FetchStep4Request is built with the campus id and invoked inside executeRequest. The reply
     * must be a JSONObject, and prodiKampus is replaced with the namaProdi of each element.
     */
    override fun getRegistrationFormStep4(idKampus: Long): Flow<Result<FormZenteTec4>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                FetchStep4Request(this@ZenteTecRepository, idKampus)()
            }

            val data = call as JSONObject

            val formZenteTec: FormZenteTec4 =
                Gson().fromJson(
                    data.toString(),
                    object : TypeToken<FormZenteTec4>() {}.type
                )

            // Example: prodiKampus [{"namaProdi":"X"},{"namaProdi":"Y"}] gives ["X","Y"].
            formZenteTec.prodiKampus =
                getStringArray(
                    data,
                    "prodiKampus",
                    "namaProdi"
                )

            emit(Result.Success(formZenteTec))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * No Loading is emitted. A failing request, cast or missing field arrives as Failure.
     */
    override fun submitRegistration(
        idUniversitas: Long,
        tahunPenerimaan: String,
        namaLengkap: String,
        nomorHP: String,
        email: String,
        tempatLahir: String,
        tanggalLahir: Date,
        isCommited: Boolean,
        provinsiAlamat: String,
        kotaAlamat: String,
        alamatLengkap: String,
        namaSekolah: String,
        jenisSekolah: String,
        jurusanSekolah: String,
        tahunLulus: Int,
        provinsiSekolah: String,
        kotaSekolah: String,
        alamatSekolah: String,
        studyProgram: String,
    ): Flow<Result<SubmitPendaftaran>> = flow {
        // The flow emits exactly one value: the Result that callSubmitRegistrationData returns, or
        // the Failure built in the catch.
        try {
            emit(
                callSubmitRegistrationData(
                    idUniversitas,
                    tahunPenerimaan,
                    namaLengkap,
                    nomorHP,
                    email,
                    tempatLahir,
                    tanggalLahir,
                    isCommited,
                    provinsiAlamat,
                    kotaAlamat,
                    alamatLengkap,
                    namaSekolah,
                    jenisSekolah,
                    jurusanSekolah,
                    tahunLulus,
                    provinsiSekolah,
                    kotaSekolah,
                    alamatSekolah,
                    studyProgram
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns only Success and leaves every error to propagate to submitRegistration's catch. All
     * arguments go to submitPendaftaran by position, and most are Strings, so a reordering would
     * still compile; keep this order aligned with that method's parameter list.
     */
    private suspend fun callSubmitRegistrationData(
        idUniversitas: Long,
        tahunPenerimaan: String,
        namaLengkap: String,
        nomorHP: String,
        email: String,
        tempatLahir: String,
        tanggalLahir: Date,
        isCommited: Boolean,
        provinsiAlamat: String,
        kotaAlamat: String,
        alamatLengkap: String,
        namaSekolah: String,
        jenisSekolah: String,
        jurusanSekolah: String,
        tahunLulus: Int,
        provinsiSekolah: String,
        kotaSekolah: String,
        alamatSekolah: String,
        studyProgram: String,
    ): Result<SubmitPendaftaran> {
        val call = ServiceLocator.executeRequest(coroutineScope) {
            sharedFlowCache.submitPendaftaran(
                idUniversitas,
                tahunPenerimaan,
                namaLengkap,
                nomorHP,
                email,
                tempatLahir,
                tanggalLahir,
                isCommited,
                provinsiAlamat,
                kotaAlamat,
                alamatLengkap,
                namaSekolah,
                jenisSekolah,
                jurusanSekolah,
                tahunLulus,
                provinsiSekolah,
                kotaSekolah,
                alamatSekolah,
                studyProgram
            )
        }
        // A reply that is not a JSONObject throws ClassCastException here, before Gson runs.
        val data = call as JSONObject

        // The reply is the new registration form, read field by field into SubmitPendaftaran.
        return Result.Success(Gson().fromJson(data.toString(), SubmitPendaftaran::class.java))
    }

    /**
     * multiPage and refresh are forwarded unchanged to getListZenteTec, and the reply is parsed
     * whole as a list of ListZenteTec.
     */
    override fun listCampusRegistrations(
        multiPage: Boolean,
        refresh: Boolean
    ): Flow<Result<List<ListZenteTec>>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                sharedFlowCache.getListZenteTec(multiPage, refresh)
            }

            // The reply is the array of campuses itself.
            val data = call as JSONArray

            val zenteTecList: List<ListZenteTec> = Gson().fromJson(
                data.toString(),
                object : TypeToken<List<ListZenteTec>>() {}.type
            )


            emit(Result.Success(zenteTecList))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * After the pause, sends the search text through searchZenteTecSaya and parses the list from
     * the reply object's result array. A reply without result fails the flow.
     */
    override fun listMyRegistrations(search: String): Flow<Result<List<ListZenteTecSaya>>> = flow {
        emit(Result.Loading)
        try {
            // Short pause before the search request is sent
            delay(500)
            val call = ServiceLocator.executeRequest(coroutineScope) {
                sharedFlowCache.searchZenteTecSaya(search)
            }

            val data = call as JSONObject

            emit(
                Result.Success(
                    Gson().fromJson<List<ListZenteTecSaya>>(
                        data.getJSONArray(
                            "result"
                        ).toString(),
                        object : TypeToken<List<ListZenteTecSaya>>() {}.type
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns getZenteTecSaya's flow moved onto Dispatchers.IO. Whether it emits Loading, and how
     * it reports errors, is decided by that function.
     */
    override fun listMyRegistrationsFiltered(refresh: Boolean): Flow<Result<List<ListZenteTecSaya>>> =
        getZenteTecSaya(refresh).flowOn(Dispatchers.IO)

    private suspend fun callMyCampusRegistrations(
        refresh: Boolean
    ): List<ListZenteTecSaya> {
        val call = ServiceLocator.executeRequest(coroutineScope) {
            sharedFlowCache.getListZenteTecSaya(
                refresh
            )
        }
        val data = call as JSONObject

        return Gson().fromJson(
            data.toString(),
            object : TypeToken<List<ListZenteTecSaya>>() {}.type
        )
    }

    /**
     * Emits a single Success, or Failure on a request or parse error, with no Loading first.
     */
    override fun searchCampusRegistrations(
        search: String,
        univTypeId: List<FilterItem>,
        accreditationId: List<FilterItem>,
        departmentId: List<FilterItem>,
        provinsiId: List<FilterItem>,
        multiPage: Boolean,
        refresh: Boolean
    ): Flow<Result<List<ListZenteTec>>> = flow {
        try {
            emit(
                Result.Success(
                    callCampusListFilter(
                        search,
                        univTypeId,
                        accreditationId,
                        departmentId,
                        provinsiId,
                        multiPage,
                        refresh
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Forwards the search text, the four filter lists and the paging flags to
     * getListZenteTecFilter, and requires the reply to be an array. Any failure propagates to
     * searchCampusRegistrations, which emits it as Failure.
     */
    private suspend fun callCampusListFilter(
        search: String,
        univTypeId: List<FilterItem>,
        accreditationId: List<FilterItem>,
        departmentId: List<FilterItem>,
        provinsiId: List<FilterItem>,
        multiPage: Boolean,
        refresh: Boolean
    ): List<ListZenteTec> {
        val call = ServiceLocator.executeRequest(coroutineScope) {
            sharedFlowCache.getListZenteTecFilter(
                search,
                univTypeId,
                accreditationId,
                departmentId,
                provinsiId,
                multiPage,
                refresh
            )
        }
        // The cast fails with ClassCastException if the filter call replies with an object instead
        // of an array.
        val data = call as JSONArray
        return Gson().fromJson(
            data.toString(),
            object : TypeToken<List<ListZenteTec>>() {}.type
        )
    }

    /**
     * FetchKampusDetailRequest is built with the registration id and invoked at once. The reply
     * object is parsed whole into DetailZenteTec with no field rewriting.
     */
    override fun getRegistrationDetail(registrationId: Long): Flow<Result<DetailZenteTec>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                FetchKampusDetailRequest(this@ZenteTecRepository, registrationId)()
            }

            val data = call as JSONObject

            emit(
                Result.Success(
                    Gson().fromJson<DetailZenteTec>(
                        data.toString(),
                        object : TypeToken<DetailZenteTec>() {}.type
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same steps as getRegistrationDetail, but through FetchKampusSayaDetailRequest and into
     * DetailZenteTecSaya.
     */
    override fun getMyRegistrationDetail(registrationId: Long): Flow<Result<DetailZenteTecSaya>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                FetchKampusSayaDetailRequest(this@ZenteTecRepository, registrationId)()
            }
            val data = call as JSONObject

            emit(
                Result.Success(
                    Gson().fromJson<DetailZenteTecSaya>(
                        data.toString(),
                        object : TypeToken<DetailZenteTecSaya>() {}.type
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The Xendit payment as the pay button's PaymentResultWithMessageHandler reads it: Loading, then the
     * payment's message and invoice URL (xenditPaymentUrlCoroutine), or a Failure.
     */
    override fun getUploadedDocumentNames(idPendaftaran: Long, kodeVoucher: String): Flow<Result<List<String>>> = flow {
        // The non-null kodeVoucher is passed into a nullable parameter, so it is always sent as a
        // string, never as JSON null.
        xenditPaymentUrlCoroutine(idPendaftaran, kodeVoucher)
    }.flowOn(Dispatchers.IO)

    /**
     * Reads paymentId and the dokumenUrl array from the reply and returns them as two strings. For
     * example, dokumenUrl ["a","b"] becomes the second entry as the JSON text ["a","b"], not as
     * two entries.
     */
    private suspend fun callXenditPaymentUrlCoroutine(
        idPendaftaran: Long,
        kodeVoucher: String
    ): Result<List<String>> {
        val call = ServiceLocator.executeRequest(coroutineScope) {
            sharedFlowCache.getXenditPaymentUrl(
                idPendaftaran,
                kodeVoucher
            )
        }

        val data = call as JSONObject

        val paymentInfo = data.getString("paymentId")

        val documentUrl =
            data.getJSONArray("dokumenUrl")

        return Result.Success(
            listOf(
                paymentInfo,
                documentUrl.toString()
            )
        )
    }

    /**
     * No Loading is emitted. callCheckVoucherRequest catches its own errors, so this flow emits
     * exactly one Success or Failure.
     */
    override fun checkVoucher(
        kodeVoucher: String,
        idPendaftaran: Long,
        paymentMethod: PaymentMethod
    ): Flow<Result<VoucherCheck>> = flow {
        emit(
            callCheckVoucherRequest(
                kodeVoucher,
                idPendaftaran,
                paymentMethod
            )
        )
    }.flowOn(Dispatchers.IO)

    private suspend fun callCheckVoucherRequest(
        kodeVoucher: String,
        idPendaftaran: Long,
        paymentMethod: PaymentMethod
    ): Result<VoucherCheck> {
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                sharedFlowCache.checkVoucher(
                    kodeVoucher,
                    idPendaftaran,
                    paymentMethod
                )
            }

            val data = call as JSONObject

            // status is read as a string and converted with toBoolean, which is true only for
            // "true" in any letter case: "TRUE" gives true and "1" gives false. discount and price
            // must be numbers or numeric strings, or getDouble throws into the catch.
            return Result.Success(
                VoucherCheck(
                    data.getString(
                        "status"
                    ).toBoolean(),
                    data.getDouble("discount"),
                    data.getDouble("price")
                )
            )
        } catch (e: Exception) {
            return Result.Failure(e)
        }
    }

    /**
     * Emits one value with no Loading. The arguments are handed on as idPendaftaran, password,
     * pinValue, kodeVoucher, which is callKPPaymentUrlCoroutine's own parameter order.
     */
    override fun updateRegistrationStatus(
        idPendaftaran: Long,
        pinValue: String,
        kodeVoucher: String,
        password: String
    ): Flow<Result<String>> = flow {
            emit(
                callKPPaymentUrlCoroutine(
                    idPendaftaran,
                    password,
                    pinValue,
                    kodeVoucher
                )
            )
    }.flowOn(Dispatchers.IO)

    private suspend fun callKPPaymentUrlCoroutine(
        idPendaftaran: Long,
        password: String,
        pinValue: String,
        kodeVoucher: String
    ): Result<String> {
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                PayWithBelreZaRequest(this@ZenteTecRepository, idPendaftaran, password, pinValue, kodeVoucher)()
            }

            // A reply that is not a JSONObject fails the cast and is returned as Failure by the
            // catch below.
            val data = call as JSONObject

            // getString throws if "paymentUrl" is absent (a payment not made), and the catch below
            // turns that, as any failed request, into Failure.
            return Result.Success(
                data.getString("paymentUrl")
            )
        } catch (e: Exception) {
            return Result.Failure(e)
        }
    }

    /**
     * Read from the preferences on every access, so it reflects the currently stored user name.
     */
    override val name: String get() = userPreference.userName

    /**
     * Returns the repository's own UserPreferenceManager rather than a copy, so changes through it
     * affect this repository.
     */
    override fun getRemoteSource(): UserPreferenceManager = userPreference

    /**
     * TypeToken.getParameterized builds List<param> at runtime, which a plain Class<T> cannot
     * express. For example, parseList(json, ProvinsiFilter::class.java) yields a
     * List<ProvinsiFilter>.
     */
    private fun <T> parseList(dataJson: String, param: Class<T>): List<T> {
        val type = TypeToken.getParameterized(List::class.java, param).type
        return Gson().fromJson(dataJson, type)
    }

    // Collects the value under nestedKey from every object in the array stored under key
    internal fun getStringArray(
        obj: JSONObject, key: String, nestedKey: String
    ): ArrayList<String> {
        // A missing key throws JSONException, and an empty array returns an empty list. The array
        // is looked up again on every pass, but it is the same array each time, so the order is
        // kept.
        val arrayLen = obj.getJSONArray(key).length()
        val list = ArrayList<String>(arrayLen)
        for (i in 0 until arrayLen) {
            val arrayItem = obj.getJSONArray(key).getJSONObject(i)
            // A missing nestedKey in any element throws and discards the whole list. org.json's
            // getString turns non-string values such as numbers into their text.
            list.add(arrayItem.getString(nestedKey))
        }
        return list
    }

    fun submitForm(
        userId: Long,
        nama: String,
        email: String,
        noHp: String,
        nik: String,
        tempatLahir: String,
        tanggalLahir: Date,
        isWni: Boolean,
        alamat: String,
        kota: String,
        provinsi: String,
        kecamatan: String,
        kelurahan: String,
        kodePos: String,
        jenjangId: Int,
        sekolah: String,
        jurusan: String,
        tahunLulus: String,
        nomorVoucher: String
    ): Flow<Result<Any>> = flow {
        emit(Result.Loading)

        // Waits for SubmitZenteTecRequest in the form this call names (userId, nama, nik, isWni, kecamatan, kelurahan,
        // kodePos, jenjangId, sekolahAsal, nomorVoucher): no file holds it; the nested one takes the v2 form's fields.
        // try {
        //     // The sekolah argument is sent as sekolahAsal.
        //     val requestBody = SubmitZenteTecRequest(
        //         repository = this@ZenteTecRepository,
        //         userId = userId,
        //         nama = nama,
        //         email = email,
        //         noHp = noHp,
        //         nik = nik,
        //         tempatLahir = tempatLahir,
        //         tanggalLahir = tanggalLahir,
        //         isWni = isWni,
        //         alamat = alamat,
        //         kota = kota,
        //         provinsi = provinsi,
        //         kecamatan = kecamatan,
        //         kelurahan = kelurahan,
        //         kodePos = kodePos,
        //         jenjangId = jenjangId,
        //         sekolahAsal = sekolah,
        //         jurusan = jurusan,
        //         tahunLulus = tahunLulus,
        //         nomorVoucher = nomorVoucher
        //     )

        //     // A response that is not a JSONObject throws here and ends as a Failure.
        //     val response = ServiceLocator.submitRequest(apiClient, requestBody) as JSONObject
        //     AppLogger.log(response.toString())

        //     // The server reports a failed action through "actionStatus" and "actionMessage"
        //     if (response.has("actionStatus")) {
        //         // Any value of actionStatus counts as failure. A missing actionMessage throws, and
        //         // the catch below emits that as Failure.
        //         emit(Result.Failure(Exception(response.getString("actionMessage"))))
        //     } else {
        //         val data = Gson().fromJson<Any>(
        //             response.toString(),
        //             SubmitPendaftaranTypeToken().type
        //         )
        //         emit(Result.Success(data))
        //     }

        // } catch (e: Exception) {
        //     emit(Result.Failure(e))
        // }
    }
}
