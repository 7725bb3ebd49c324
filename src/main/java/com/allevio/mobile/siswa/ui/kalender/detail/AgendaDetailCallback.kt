/*
 * Parses an agenda detail JSONObject with Gson through AgendaTypeToken and shows it through the
 * presenter's view; failures are only logged. The presenter's view is lateinit, so it must be set
 * before a reply arrives.
 */
package com.allevio.mobile.siswa.ui.kalender.detail

import callback.ApiCallback
import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import org.json.JSONObject
import logging.AppLogger

internal class AgendaDetailCallback(val presenter: AgendaReminderPresenter) : ApiCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logError(e)
    }

    override fun onSuccess(data: Any) {
        val response = data as JSONObject
        AppLogger.d("getDetail: %s", response)
        val detail = Gson().fromJson<Any>(
            response.toString(),
            AgendaTypeToken().type
        ) as Agenda
        presenter.view.showDetail(detail)
    }
}
