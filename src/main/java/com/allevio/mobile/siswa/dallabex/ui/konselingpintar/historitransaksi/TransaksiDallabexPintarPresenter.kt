/*
 * Fetches one page of the student's session transactions and hands it to the view. fetchSesi shows
 * a progress dialog and puts a response callback on the shared SessionManager session. It then
 * asks TransactionService for the start/end range of the given status, using the student id from
 * UserPreferenceManager. On success the "hasil" array is parsed into Sesi objects. On failure,
 * both in the callback and when starting the request, it closes the dialog and shows the message.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi

import android.content.Context

import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.gson.Gson

import app.base.MvpView as BaseView

import logging.AppLogger

import om.SessionManager

import org.json.JSONException
import org.json.JSONObject

import app.ui.UserPreferenceManager

import callback.ResponseCallback

import app.transaction.TransactionService as TransaksiService

import app.api.ApiClient as Session

class TransaksiDallabexPintarPresenter constructor(context: Context?, private val view: View) {
    private val session: Session = SessionManager.getInstance()
    private val userPreferenceManager = UserPreferenceManager(context)
    private val transaksiService = TransaksiService(session)

    fun fetchSesi(
        filterName: String?,
        start: Int,
        end: Int,
    ) {
        view.showProgressDialog()
        // The callback is set before the request so the response reaches it. It is a field on a
        // shared session object, so a later request that sets its own callback replaces this one.
        session.callback = object : ResponseCallback {
            override fun onFailure(exception: Exception) {
                AppLogger.logError(exception, "fetchSesi")
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
            }

            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                AppLogger.log("fetchSesi: %s", result)
                try {
                    // If "hasil" is missing or is not an array, a JSONException is thrown and
                    // shown as a failure instead of a list.
                    val data = result.getJSONArray("hasil")
                    val sesis = Gson().fromJson<ArrayList<Sesi>>(data.toString(), SesiListType().type)
                    view.onSesiFetched(sesis)
                } catch (e: JSONException) {
                    view.displayFailure(e.message)
                    e.printStackTrace()
                }
            }
        }
        try {
            // siswaId is converted with toLong. If that or starting the request throws, the dialog
            // is closed and the message shown, and onSesiFetched is not called.
            val siswaId = userPreferenceManager.siswaId
            transaksiService.getTransactionList(
                start,end,
                siswaId.toLong(),
                filterName
            )
        } catch (e: Exception) {
            view.dismissProgressDialog()
            view.displayFailure(e.message)
            e.printStackTrace()
        }
    }

    /**
     * The contract the activity implements. BaseView supplies the dialog and failure methods used
     * above.
     */
    interface View : BaseView {
        fun onSesiFetched(sesis: ArrayList<Sesi>)
        fun startActivity(context: Context, cls: Class<*>)
    }
}
