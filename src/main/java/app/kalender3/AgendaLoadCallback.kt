package app.kalender3

import callback.JsonCallback
import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import org.json.JSONArray
import timber.log.Timber

class AgendaLoadCallback(private val presenter: KalenderPresenter) : JsonCallback() {

    override fun onFailure(e: Exception) {
        // A failure shows the day as empty, so the agendas of the day before don't stay.
        Timber.e(e)
        presenter.view.showAgendas(emptyList())
    }

    override fun onSuccess(data: Any?) {
        // Any payload other than a JSONArray throws ClassCastException here.
        val json = (data as JSONArray)
        Timber.d("getAgenda: %s", json)
        val list: List<Agenda>? = Gson()
            .fromJson(json.toString(), AgendaListType().getType())
        // The list may be null. showAgendas dereferences it with !!.
        presenter.view.showAgendas(list)
    }
}
