package com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi

import app.api.ApiRequests
import app.di.ServiceLocator
import callback.JsonCallback
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/**
 * The payment confirmation's client and requests. The Xendit payment (app.click.ClickDispatcher 7)
 * sends paymentRepository's bayar-seltedor-pintar on responseHandler; a Koin Pintar payment sends
 * the PIN here; it counts as paid only when the answered registration is settled.
 */
class PembayaranKonfirmasiPresenter(val view: PembayaranKonfirmasiActivity) {

    val responseHandler = ServiceLocator.apiClient()
    val paymentRepository = ApiRequests(responseHandler)

    fun payWithKoin(pin: String) {
        view.showProcessing()
        responseHandler.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The answer is the registration; only its settled status counts as paid.
                if ((result as? JSONObject)?.optString("status") == "PEMBAYARAN SELESAI") view.onPaymentSuccess()
                else view.onPaymentFailed()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
                view.onPaymentFailed()
            }
        }
        try {
            paymentRepository.payTelmeVanWithKoin(ApiConstants.GROUP_ID, view.orderId, pin, view.paymentRef)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }
}
