/*
 * Bundles the API client, the payment service built on it, and the stored user id for the payment
 * screen. PembayaranService.bayar sends all of its arguments as one command to the transaction pay
 * endpoint.
 */
package com.allevio.mobile.siswa.ui.pembayaran.pembayaran

import app.appevents.RemoteServiceBase
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.dallabex.data.command

/** The payment of PembayaranActivity's transaction; app.kampus.ads.ClickDispatcher 18 sends it. */
class PembayaranPresenter(val view: PembayaranActivity) {
    val apiClient = ServiceLocator.apiClient()
    val apiService = PembayaranService(apiClient)
    /**
     * Read once, when the presenter is created.
     */
    val userId = UserPreferenceManager(view).userId
}

/** Pays a transaction with the chosen method and optional voucher. */
class PembayaranService(session: Any) : RemoteServiceBase(session) {
    /**
     * A null voucher code or method name is sent as an empty string, so every key is present in
     * each command.
     */
    fun bayar(groupId: Long, userId: Long, amount: String, transaksiId: Long, kodeVoucher: String?,
              metodePembayaranId: Long, metodePembayaran: String?) =
        command("/ksl.transaksi/bayar-transaksi", "groupId" to groupId, "userId" to userId, "amount" to amount,
            "transaksiId" to transaksiId, "kodeVoucher" to (kodeVoucher ?: ""),
            "metodePembayaranId" to metodePembayaranId, "metodePembayaran" to (metodePembayaran ?: ""))
}
