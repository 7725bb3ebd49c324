package com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza

import app.appevents.RemoteServiceBase
import app.api.service.ApiService
import app.di.ServiceLocator
import app.transaction.TransactionService
import app.ui.UserPreferenceManager
import config.ApiConstants
import org.json.JSONObject
import remote.api.ApiCaller

/**
 * The Koin Pintar payment's client and services. The dispatchers set the answer's callback on
 * responseHandler (listener or callback, one and the same) before they send.
 */
class PembayaranBelreZaPresenter(val view: PembayaranBelreZaActivity, paketId: Long) {
    val responseHandler = ServiceLocator.apiClient()
    val dallabexRepository = DallabexPaymentRepository(responseHandler)
    val temanRepository = TemanPaymentRepository(responseHandler)
    val api = TransactionOrderApi(responseHandler)

    /** The package's transaction order: group, user and package. */
    val request: JSONObject = JSONObject().put("groupId", ApiConstants.GROUP_ID)
        .put("userTargetId", UserPreferenceManager(view).userId).put("paketId", paketId)

    /** A payment answer counts as paid only when the portal reports its action done. */
    fun onPaymentAnswer(data: Any?) {
        val answer = data as? JSONObject
        if (answer != null && answer.optBoolean("actionStatus")) view.onPaymentSuccess()
        else view.onPaymentFailed(answer?.optString("actionMessage")?.ifEmpty { null } ?: "Pembayaran belum berhasil")
    }
}

/** Pays a counselling session's transaction with Koin Pintar and the PIN. */
class DallabexPaymentRepository(session: Any) : RemoteServiceBase(session) {
    fun payDallabex(transaksiId: Long, pin: String) = TransactionService(session).payCoinWithPin(transaksiId, pin)
}

/** Pays a Teman Pintar question with Koin Pintar and the PIN. */
class TemanPaymentRepository(session: Any) : RemoteServiceBase(session) {
    fun payLorlaLin(pertanyaanId: Long, pin: String) = ApiCaller(session).bayarPertanyaanBelreZaPin(pertanyaanId, pin)
}

/** Orders a subscription package's transaction. */
class TransactionOrderApi(session: Any) : RemoteServiceBase(session) {
    fun requestTransactionOrder(request: JSONObject) = ApiService(session).generateSubscribeVoucherTransaction(
        request.getLong("groupId"), request.getLong("userTargetId"), request.getLong("paketId"))
}
