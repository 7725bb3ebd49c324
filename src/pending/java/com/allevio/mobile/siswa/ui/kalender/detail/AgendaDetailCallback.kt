package com.allevio.mobile.siswa.ui.kalender.detail

import androidx.datastore.preferences.protobuf.i_2
import br.ApiCallback
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import app.kalender4.AgendaTypeToken
import org.json.JSONObject
import xy.AppLogger

/**
 * Parses the agenda detail reply into an Agenda and passes it to the view. Failures are only
 * logged, and the view is not told.
 */
internal class AgendaDetailCallback(val presenter: AgendaReminderPresenter) : ApiCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logError(e)
    }

    override fun onSuccess(data: Any) {
        val response = data as JSONObject
        val detail = i_2.d(AppLogger, "getDetail: %s", arrayOf<Any>(response)).fromJson<Any>(
            response.toString(),
            AgendaTypeToken().type
        ) as Agenda
        presenter.view.showDetail(detail)
    }
}
