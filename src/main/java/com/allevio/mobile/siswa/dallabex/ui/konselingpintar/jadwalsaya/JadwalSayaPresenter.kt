/*
 * Loads the signed-in student's session list through the transaction service and passes it to the
 * view. getSessionList shows a progress dialog, installs a response callback on the session
 * object, and then issues the request. The callback dismisses the dialog and then either parses
 * the "hasil" array into Sesi objects or reports the error message.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.jadwalsaya

import android.content.Context
import com.google.gson.reflect.TypeToken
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

class JadwalSayaPresenter(val context: Context, val view: View) {
    private val session: Session = SessionManager.getSession()
    private val transaksiService: TransaksiService = TransaksiService(session)
    private val userPreferenceManager = UserPreferenceManager(context)
    /**
     * Read once when the presenter is built, so a later change to the stored user id is not seen
     * here.
     */
    private val siswaId = userPreferenceManager.userId

    fun getSessionList(tipeTransaksi: String, offset: Int, limit: Int) {
        view.showProgressDialog()
        // This assignment replaces any callback set earlier on the same session object.
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                AppLogger.debug("fetchDallabex: %s", result)
                try {
                    // The array is turned back into a string so Gson can map it to a typed list
                    // through the TypeToken.
                    val list: ArrayList<Sesi> = Gson().fromJson(result.getJSONArray("hasil").toString(), object : TypeToken<ArrayList<Sesi>>() {}.getType())
                    view.onSessionFetched(list)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                }
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.error(exception, "fetchDallabex")
                view.displayFailure(exception.message)
            }
        }

        // If the call throws before any response arrives, the failure is reported and the dialog
        // is dismissed here rather than in the callback.
        try {
            transaksiService.getTransactionList(offset, limit, siswaId, tipeTransaksi)
        } catch (e: Exception) {
            e.printStackTrace()
            view.displayFailure(e.message)
            view.dismissProgressDialog()
        }
    }

    interface View : BaseView {
        fun onSessionFetched(sessions: ArrayList<Sesi>)

        fun startActivity(context: Context, cls: Class<*>)
    }
}
