/*
 * Toggles an agenda's reminder: toggleReminder installs a reply callback on callbackHolder, then
 * asks the server to change the reminder status for the agenda and user. The reply is parsed as an
 * Agenda, and only its isIngatkan reaches the view.
 */
package com.allevio.mobile.siswa.ui.kalender.detail

import callback.ApiCallback
import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import app.api.ApiClient
import config.ApiConstants
import remote.api.ApiCaller
import app.base.MvpView
import org.json.JSONObject
import app.ui.UserPreferenceManager
import logging.AppLogger

class AgendaReminderPresenter {
    fun toggleReminder(id: Long) {
        callbackHolder.callback = object : ApiCallback() {
            override fun onFailure(e: Exception) {
                AppLogger.logError(e)
            }
            override fun onSuccess(data: Any) {
                val response = data as JSONObject
                AppLogger.d("ubahIngatkan: %s", response)
                val agenda = Gson()
                    .fromJson<Any>(response.toString(), AgendaTypeToken().type) as Agenda
                view.setReminder(agenda.isIngatkan)
            }
        }
        val apiCaller: ApiCaller = ApiCaller(callbackHolder)
        try {
            // If the request fails to start, the error is logged and the view keeps its current
            // reminder state.
            apiCaller.ubahStatusIngatkanSaya(ApiConstants.GROUP_ID, id, session.getUserId())
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }


    /**
     * All three must be assigned before toggleReminder runs, or it throws
     * UninitializedPropertyAccessException; session supplies the user id.
     */
    lateinit var view: AgendaReminderView
    lateinit var session: UserPreferenceManager
    lateinit var callbackHolder: ApiClient


    interface AgendaReminderView : MvpView {
        fun showDetail(detail: Agenda?)

        fun setReminder(ingatkan: Boolean?)
    }
}
