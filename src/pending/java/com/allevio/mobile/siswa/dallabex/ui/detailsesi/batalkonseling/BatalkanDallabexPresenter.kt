package com.allevio.mobile.siswa.dallabex.ui.detailsesi.batalkonseling

import app.base.MvpView as BaseView
import logging.AppLogger
import om.SessionManager
import org.json.JSONObject
import callback.ResponseCallback
import app.transaction.TransactionService as TransaksiV1Service
import app.api.ApiClient as ApiRequest
import ux.InputSanitizer

/**
 * batalDone gets (isFailure, message). It is called only from onSuccess.
 */
class BatalkanDallabexPresenter(
    private val view: BaseView,
    private val batalDone: (Boolean, String) -> Unit
) {
    companion object {
        private const val TAG = "BatalkanDallabexPresen"
    }

    fun batalkanDallabex(transactionId: Long, dallabexDay: String, reason: String) {
        val session = SessionManager.getSession() as ApiRequest
        val transaksiService = TransaksiV1Service(session)

        view.showProgressDialog()

        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                AppLogger.d("onResult: $result")
                view.dismissProgressDialog()

                // Only a "GAGAL" status, in any case, counts as failure, with its text from
                // "pesan". Any other status is reported as success. A missing "status" makes
                // getString throw.
                batalDone(
                    result.getString("status").equals("GAGAL", true),
                    if (result.getString("status").equals("GAGAL", true)) result.getString("pesan") else "Berhasil membatalkan\nHarap refresh halaman"
                )
            }

            // batalDone is not called here, so the screen stays open with no message.
            override fun onFailure(exception: Exception) {
                AppLogger.tag(TAG)
                AppLogger.e(exception,"onFailure: ")
                view.dismissProgressDialog()
            }
        }

        try {
            transaksiService.cancelTransactionWithReason(
                transactionId,
                dallabexDay,
                InputSanitizer.sanitize(reason)
            )
        } catch (e: Exception) {
            AppLogger.tag(TAG)
            AppLogger.e(e, "Error")
            view.dismissProgressDialog()
        }
    }
}
