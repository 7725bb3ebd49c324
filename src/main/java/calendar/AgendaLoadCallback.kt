/*
 * On success, casts the body to a JSONArray, logs it, turns it back into a string and has Gson
 * parse it into AgendaBulanan items via AgendaListType. The result is handed to the presenter's
 * view. On failure, the exception is only logged, so the view is never called.
 */
package calendar

import com.google.gson.Gson
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import logging.AppLogger
import org.json.JSONArray

class AgendaLoadCallback(private val presenter: AgendaPresenter) : JsonCallback() {

    override fun onSuccess(body: Any) {
        val res = body as JSONArray
        AppLogger.d("getAgenda: %s", res)
        val gson = Gson()
        val json = res.toString()
        val agendas = gson.fromJson<List<AgendaBulanan>>(json, AgendaListType().type)
        presenter.view.showAgenda(agendas)
    }

    override fun onFailure(e: Exception) {
        AppLogger.e(e)
    }
}
