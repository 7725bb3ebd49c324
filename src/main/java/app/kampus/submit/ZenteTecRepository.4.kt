package app.kampus.submit

import android.content.Context
import app.api.ApiRequests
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
import app.di.ServiceLocator
import filter.FilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject
import payment.PaymentMethod
import result.Result
import java.util.Date

/**
 * Repository for campus registration: each method returns a cold Flow that performs its request
 * only when collected, running the request and JSON parsing on Dispatchers.IO. The collector
 * receives values in its own context.
 */
class ZenteTecRepository(context: Context) : ValdaTorRepository {

    internal val coroutineScope = ServiceLocator.provideClient()
    internal val sharedFlowCache = ApiRequests(coroutineScope)
    internal val flowCache = ApiRequests(coroutineScope)
    internal val userPreference =
        UserPreferenceManager(context)

    companion object {
        @Volatile
        var instance: ValdaTorRepository? = null
    }

    /**
     * Emits Loading, then one Success holding all four filter lists keyed by type. If any of the
     * four arrays is missing or malformed, the whole result becomes a single Failure and no
     * partial map is emitted.
     */
    override fun getFilterOptions(): Flow<Result<HashMap<FilterTypeZenteTec, List<FilterItem>>>> = flow {
        emit(Result.Loading)
        try {
            val call = ServiceLocator.executeRequest(coroutineScope) {
                FetchKampusFilterDataRequest(this@ZenteTecRepository)()
            }
            // Any other result type fails this cast with ClassCastException, which the catch below
            // turns into Failure.
            val data = call as JSONObject

            val provinsiRes = data.getJSONArray("provinsi")
            val univTypeRes = data.getJSONArray("universityType")
            val accreditationRes = data.getJSONArray("accreditation")
            val departmentRes = data.getJSONArray("department")

            // parseList keeps each element's concrete class so every list holds the FilterItem
            // subtype for its key.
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

            // After Gson fills the form, this field is replaced by one string per object, taken
            // from its "tahunPenerimaan" member. A missing array or member throws, and the catch
            // emits Failure.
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


            // Each list has its own inner key: "provinsi" entries are read by "provinsiAlamat",
            // and "kota" entries by "kotaAlamat".
            formZenteTec.provinsi =
                getStringArray(data, "provinsi", "provinsiAlamat")

            formZenteTec.kota =
                getStringArray(data, "kota", "kotaAlamat")

            emit(Result.Success(formZenteTec))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override fun getRegistrationFormStep3(tipe: String, provinsi: String): Flow<Result<FormZenteTec3>> = flow {
        emit(Result.Loading)
        // This request runs before the try, so only the cast and parsing below become Failure. A
        // failure inside executeRequest propagates to the collector after Loading has been
        // emitted.
        val call = ServiceLocator.executeRequest(coroutineScope) {
            sharedFlowCache.getDataForStep3(tipe, provinsi)
        }
        try {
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

            // Course names come from each "prodiKampus" object's "namaProdi" member and replace
            // whatever Gson put in this field.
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
     * No Loading is emitted and nothing is caught here. A failing request, cast or missing field
     * propagates to the collector instead of arriving as Failure.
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
    }.flowOn(Dispatchers.IO)

    /**
     * Parameters are passed through by position, so the order here must match submitPendaftaran
     * exactly. Several adjacent Strings would swap silently if reordered.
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
        val data = call as JSONObject

        // The reply is the new registration form, read field by field into SubmitPendaftaran.
        return Result.Success(Gson().fromJson(data.toString(), SubmitPendaftaran::class.java))
    }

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
     * If collection is cancelled during the pause, for example because a newer search replaces it,
     * no request is sent for this term.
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
     * Unlike the other list calls, this emits no Loading and has no catch, so any error reaches
     * the collector as an exception.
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
     * Emits a single Success with no Loading first. Request and parse errors are not wrapped in
     * Failure.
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
    }.flowOn(Dispatchers.IO)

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
        val data = call as JSONArray
        return Gson().fromJson(
            data.toString(),
            object : TypeToken<List<ListZenteTec>>() {}.type
        )
    }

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
     * The result list always has two entries: index 0 is paymentId, and index 1 is the JSON text
     * of the whole "dokumenUrl" array. For example, a response with dokumenUrl ["a","b"] gives the
     * second entry ["a","b"] as one string. Callers must parse it again to get individual entries.
     */
    override fun getUploadedDocumentNames(idPendaftaran: Long, kodeVoucher: String): Flow<Result<List<String>>> = flow {
        emit(callXenditPaymentUrlCoroutine(idPendaftaran, kodeVoucher))
    }.flowOn(Dispatchers.IO)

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
     * Failures from the voucher request arrive as Result.Failure because the helper catches them,
     * but no Loading is emitted first.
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

            // "status" is read as a string and converted with toBoolean, so only "true" in any
            // letter case gives true. Any other text gives false.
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
     * The helper takes password before pinValue, which is the reverse of this method's order.
     * Arguments are passed by name-matching position below, so keep both orders in sync when
     * editing.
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
        val call = ServiceLocator.executeRequest(coroutineScope) {
            PayWithBelreZaRequest(this@ZenteTecRepository, idPendaftaran, password, pinValue, kodeVoucher)()
        }

        val data = call as JSONObject

        // getString throws if "paymentUrl" is absent, and that exception is not caught on this
        // path.
        return Result.Success(
            data.getString("paymentUrl")
        )
    }

    override val name: String get() = userPreference.userName

    override fun getRemoteSource(): UserPreferenceManager = userPreference

    /**
     * TypeToken.getParameterized is needed because T is erased at runtime. A literal
     * TypeToken<List<T>> would make Gson build generic maps instead of instances of param.
     */
    private fun <T> parseList(dataJson: String, param: Class<T>): List<T> {
        val type = TypeToken.getParameterized(List::class.java, param).type
        return Gson().fromJson(dataJson, type)
    }

    // Collects the value under nestedKey from every object in the array stored under key
    internal fun getStringArray(
        obj: JSONObject, key: String, nestedKey: String
    ): ArrayList<String> {
        // A missing key or a non-object element throws JSONException, and the calling flow's catch
        // turns that into Failure. An empty array yields an empty list. For example,
        // {"kota":[{"kotaAlamat":"A"},{"kotaAlamat":"B"}]} with "kota" and "kotaAlamat" gives
        // ["A","B"].
        val arrayLen = obj.getJSONArray(key).length()
        val list = ArrayList<String>(arrayLen)
        for (i in 0 until arrayLen) {
            val arrayItem = obj.getJSONArray(key).getJSONObject(i)
            // getString throws if an element lacks nestedKey, so a single incomplete entry fails
            // the whole list rather than being skipped.
            list.add(arrayItem.getString(nestedKey))
        }
        return list
    }
}
