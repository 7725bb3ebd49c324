/*
 * Sends a counselling review to the transaction service and tells the view when it succeeds. The
 * criteria ratings are serialized by Gson into a JSON array in listReview order, and the review
 * text goes through InputSanitizer. On failure the error is only logged and the view is not
 * notified.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.ulaskonseling

import android.content.Context
import app.api.ApiClient as Session
import app.base.MvpView as BaseView
import callback.ResponseCallback
import com.allevio.mobile.siswa.dallabex.data.UlasKonselor
import com.google.gson.Gson
import om.SessionManager
import logging.AppLogger
import org.json.JSONObject
import rpc.TransactionService as TransaksiService
import ux.InputSanitizer

class UlasDallabexPresenter {
  private val view: View
  private val session: Session = SessionManager.getSession()
  private val transaksiService = TransaksiService(session)

  internal constructor(view: View) {
    this.view = view
  }

  fun beriUlasanDanUbahStatusSelesai(
    transaksiId: Long,
    ulasKonselors: Array<UlasKonselor?>,
    ulasan: String?
  ) {
    val callback: ResponseCallback =
      object : ResponseCallback {
        override fun onSuccess(result: JSONObject) {
          AppLogger.log("reviewTransaksi: %s", result)
          view.onBeriUlasanDanUbahStatusSelesaiSuccess()
        }

        override fun onFailure(exception: Exception) {
          AppLogger.logError(exception, "reviewTransaksi: ")
        }
      }

    // The callback is stored on the session before the request, replacing any callback already
    // there, so the response to this call reaches it.
    session.responseCallback = callback
    try {
      val jsonFeedback = Gson().toJson(ulasKonselors)
      transaksiService.reviewTransaction(
        transaksiId,
        jsonFeedback,
        InputSanitizer.sanitize(ulasan)
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  interface View : BaseView {
    fun onBeriUlasanDanUbahStatusSelesaiSuccess()
    fun startActivity(context: Context, target: Class<*>)
  }
}
