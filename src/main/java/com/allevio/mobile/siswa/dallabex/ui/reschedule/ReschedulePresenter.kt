/*
 * Runs the reschedule screen's two server calls: it fetches the available session times (JamSesi)
 * and then submits a reschedule request, reporting each result to a CallbackPresenter view. Both
 * calls go through one shared session whose single responseCallback each method replaces right
 * before its request, so a later call replaces the handler of any earlier call still pending.
 * Exceptions thrown while sending are caught and shown through displayFailure, the same as failed
 * responses.
 */
package com.allevio.mobile.siswa.dallabex.ui.reschedule

import android.content.Context

import com.google.gson.reflect.TypeToken

import com.allevio.mobile.siswa.data.model.JamSesi
import com.google.gson.Gson

import config.ApiConstants

import app.base.MvpView as BaseView

import java.util.TimeZone

import logging.AppLogger as Logger

import app.valmevel.ValmevelService

import om.SessionManager

import org.json.JSONException
import org.json.JSONObject

import org.apache.commons.text.StringEscapeUtils

import callback.ResponseCallback

import rpc.TransactionService as TransaksiService

import app.api.ApiClient as Session

class ReschedulePresenter(private val callback: CallbackPresenter) {

    /**
     * Both services below are built on this one session, so they share its responseCallback.
     */
    private val session: Session = SessionManager.getSession()

    private val bimbinganuserService = ValmevelService(session)
    private val transaksiService = TransaksiService(session)

    interface CallbackPresenter: BaseView {
        fun onJadwalFetched(jadwals: List<JamSesi>)
        fun doneRescheduling()
        override fun closeActivity()
        override fun dismissProgressDialog()
        override fun displayFailure(message: String?)
        override fun displayInfo(message: String?)
        override fun displaySuccess(message: String?)
        override fun showProgressDialog()
        override fun showProgressDialog(message: String?)
        fun startActivity(context: Context, cls: Class<*>)
    }

    /**
     * No progress dialog is shown here, unlike sendReschedule; a parse error reports
     * displayFailure instead of calling onJadwalFetched.
     */
    fun fetchJadwal(valmevelId: Long, tanggalId: Long, konselorId: Long) {
        // The handler must be set before getJadwal issues the request below, or the response would
        // reach the previous handler.
        session.responseCallback = object: ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                Logger.debug("fetchJadwalReschedule: %s", result)
                try {
                    // The parameterized type tells Gson to build List<JamSesi>, so the elements
                    // come back as JamSesi objects rather than generic maps.
                    val jadwal = Gson().fromJson<List<JamSesi>>(result.getJSONArray("jadwal").toString(), TypeToken.getParameterized(MutableList::class.java, JamSesi::class.java).type)
                    callback.onJadwalFetched(jadwal)
                } catch (exc: JSONException) {
                    callback.displayFailure(exc.message)
                    Logger.error(exc, "fetchJadwalReschedule: ")
                }
            }

            override fun onFailure(exception: Exception) {
                callback.displayFailure(exception.message)
                Logger.error(exception, "fetchJadwalReschedule: ")
            }

        }

        try {
            // Sends the device's default time zone ID, for example "Asia/Jakarta", along with the
            // three ids.
            bimbinganuserService.getJadwal(ApiConstants.GROUP_ID, valmevelId, tanggalId, konselorId,
                TimeZone.getDefault().id)
        } catch (exc: Exception) {
            callback.displayFailure(exc.message)
            exc.printStackTrace()
        }
    }

    /**
     * The progress dialog shown first is dismissed on every path: success, failure response or a
     * thrown exception.
     */
    fun sendReschedule(context: Context, valmevelId: Long, jamId: Long, tgglId: Long, konselorId: Long, alasan: String) {
        callback.showProgressDialog()
        session.responseCallback = object: ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                Logger.debug("sendReschedule: %s", result)

                callback.dismissProgressDialog()
                try {
                    // If actionStatus is true, doneRescheduling is called; if false, the server's
                    // actionMessage is shown. A missing key throws JSONException, which the catch
                    // below reports.
                    if (result.getBoolean("actionStatus")) {
                        callback.doneRescheduling()
                    } else {
                        callback.displayFailure(result.getString("actionMessage"))
                    }
                } catch (exc: JSONException) {
                    exc.printStackTrace()
                    callback.displayFailure(exc.message)
                }

            }

            override fun onFailure(exception: Exception) {
                Logger.error(exception, "sendReschedule")
                callback.dismissProgressDialog()
                callback.displayFailure(exception.message)
            }

        }

        try {
            val sharedPreferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            // Falls back to 0 when no userId is stored, and that value is sent as is.
            val userId = sharedPreferences.getLong("userId", 0L)
            // The reason is Java-escaped first, so a newline becomes \n and a quote becomes \".
            transaksiService.rescheduleTransaction(valmevelId, userId, jamId, tgglId, konselorId, StringEscapeUtils.escapeJava(alasan))
        } catch (exc: Exception) {
            callback.dismissProgressDialog()
            callback.displayFailure(exc.message)
            exc.printStackTrace()
        }

    }

}
