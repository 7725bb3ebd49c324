/*
 * Each request is one JSONObject whose only key is the service path and whose value is the
 * parameter object. It is passed to the ApiRequests' session, which must be an ApiSession or the
 * cast throws. None of these functions returns a reply. Commands that need a user id read it from
 * stored preferences at call time.
 */
package app.kampus.submit

import app.api.ApiRequests
import app.api.ApiSession
import app.appevents.RemoteServiceBase
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import config.ApiConstants
import filter.FilterItem
import org.json.JSONArray
import org.json.JSONObject
import payment.PaymentMethod
import java.util.Date

/*
 * The campus registration commands ZenteTecRepository's flows send through its ApiRequests, with the
 * parameters its own requests send. Each sends one command on the client's session; the client's
 * callback gets the reply.
 */

private fun ApiRequests.send(path: String, params: JSONObject) {
    (session as ApiSession).invoke(JSONObject().put(path, params))
}

/**
 * Reads the stored user id on each call. ServiceLocator.context must already be set, because the
 * !! throws on null.
 */
private fun userId(): Long = UserPreferenceManager(ServiceLocator.context!!).getUserId()

/**
 * Sends only the ids of the chosen filter items, in order. For example, items with ids 3 and 7
 * give [3,7], and an empty list gives an empty array.
 */
private fun ids(items: List<FilterItem>): JSONArray = JSONArray(items.map { it.id })

/**
 * Step 1 takes no parameters, so an empty object goes under the path.
 */
fun ApiRequests.getDataForStep1() =
    send("/formp.formpendaftaran/get-daftar-kampus-data-step1", JSONObject())

fun ApiRequests.getDataForStep2(provinsi: String) =
    send("/formp.formpendaftaran/get-daftar-kampus-data-step2", JSONObject().put("namaProvinsi", provinsi))

/**
 * Step 3 sends both the school type and the province chosen in the earlier steps.
 */
fun ApiRequests.getDataForStep3(tipe: String, provinsi: String) =
    send("/formp.formpendaftaran/get-daftar-kampus-data-step3",
        JSONObject().put("tipeSekolah", tipe).put("namaProvinsi", provinsi))

/**
 * The list is always sorted by name; descending picks the direction.
 */
fun ApiRequests.getListZenteTec(descending: Boolean, refresh: Boolean) =
    send("/formp.kampuspendaftar/get-daftar-kampus-pendaftar",
        JSONObject().put("sort", "nama").put("descending", descending))

/**
 * Each filter list goes out as an id array under its own key, next to the search text. It uses the
 * same name sort as the plain list.
 */
fun ApiRequests.getListZenteTecFilter(
    search: String, univTypeId: List<FilterItem>, accreditationId: List<FilterItem>,
    departmentId: List<FilterItem>, provinsiId: List<FilterItem>, descending: Boolean, refresh: Boolean
) = send("/formp.kampuspendaftar/get-kampus-pendaftar-by-filter", JSONObject()
    .put("universityName", search).put("universityTypeId", ids(univTypeId))
    .put("accreditation", ids(accreditationId)).put("departmentId", ids(departmentId))
    .put("provinsiId", ids(provinsiId)).put("sort", "nama").put("descending", descending))

/**
 * Lists the user's own registration forms, scoped by the stored user id.
 */
fun ApiRequests.getListZenteTecSaya(refresh: Boolean) =
    send("/formp.formpendaftaran/get-form-pendaftaran-kampus-saya", JSONObject().put("userId", userId()))

/**
 * Uses the same owner scope as the list above, narrowed by campus name.
 */
fun ApiRequests.searchZenteTecSaya(search: String) =
    send("/formp.formpendaftaran/search-form-pendaftaran-kampus-saya-by-nama-kampus",
        JSONObject().put("userId", userId()).put("namaKampus", search))

fun ApiRequests.checkVoucher(kodeVoucher: String, idPendaftaran: Long, paymentMethod: PaymentMethod) {
    // Any method other than KOIN_PINTAR is sent as xendit_invoices. A new PaymentMethod value
    // would therefore go out as xendit_invoices too.
    val params = JSONObject().put("groupId", ApiConstants.GROUP_ID).put("userId", userId())
        .put("kodeVoucher", kodeVoucher).put("formPendaftaranId", idPendaftaran)
        .put("metodePembayaran", if (paymentMethod == PaymentMethod.KOIN_PINTAR) "koin_pintar" else "xendit_invoices")
        .put("platform", "android")
    // This runs before send, because params is handed off as it stands at that point.
    RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null)
    send("/formp.formpendaftaran/cek-kode-voucher-form-pendaftaran", params)
}

/**
 * Unlike checkVoucher, this sends no user id and no payment method, only the form id, the voucher
 * and the platform.
 */
fun ApiRequests.getXenditPaymentUrl(idPendaftaran: Long, kodeVoucher: String) {
    val params = JSONObject().put("groupId", ApiConstants.GROUP_ID).put("formPendaftaranId", idPendaftaran)
        .put("kodeVoucher", kodeVoucher).put("platform", "android")
    send("/formp.formpendaftaran/bayar-form-pendaftaran-kampus", params)
}

fun ApiRequests.submitPendaftaran(
    idUniversitas: Long, tahunPenerimaan: String, namaLengkap: String, nomorHP: String, email: String,
    tempatLahir: String, tanggalLahir: Date, isMale: Boolean, provinsiAlamat: String, kotaAlamat: String,
    alamatLengkap: String, namaSekolah: String, jenisSekolah: String, jurusanSekolah: String, tahunLulus: Int,
    provinsiSekolah: String, kotaSekolah: String, alamatSekolah: String, studyProgram: String
) {
    // tanggalLahir goes out as epoch milliseconds (Date.time), not as a formatted date. The
    // registrant id comes from preferences, not from the form fields.
    val params = JSONObject().put("groupId", ApiConstants.GROUP_ID).put("pendaftarUserId", userId())
        .put("universityId", idUniversitas).put("tahunPenerimaan", tahunPenerimaan)
        .put("namaLengkap", namaLengkap).put("nomorHP", nomorHP).put("email", email)
        .put("tempatLahir", tempatLahir).put("tanggalLahir", tanggalLahir.time).put("isMale", isMale)
        .put("provinsiAlamat", provinsiAlamat).put("kotaAlamat", kotaAlamat).put("alamatLengkap", alamatLengkap)
        .put("namaSekolah", namaSekolah).put("jenisSekolah", jenisSekolah).put("jurusanSekolah", jurusanSekolah)
        .put("tahunLulus", tahunLulus).put("provinsiSekolah", provinsiSekolah).put("kotaSekolah", kotaSekolah)
        .put("alamatSekolah", alamatSekolah).put("studyProgram", studyProgram)
    // Here the service context is added with addServiceContext, while checkVoucher uses putWrapper
    // with the same arguments.
    RemoteServiceBase.addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null)
    send("/formp.formpendaftaran/daftar-form-kampus-mobile-v2", params)
}
