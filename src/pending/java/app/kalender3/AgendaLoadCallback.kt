package app.kalender3

import androidx.datastore.preferences.protobuf.i_2
import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import org.json.JSONArray
import xy.a_2

class AgendaLoadCallback(private val presenter: KalenderPresenter) : JsonCallback() {

    override fun onFailure(e: Exception) {
        // A failure is only logged. The view gets no call, so it keeps what it last showed.
        a_2.a.e(e)
    }

    override fun onSuccess(data: Any?) {
        // Any payload other than a JSONArray throws ClassCastException here.
        val json = (data as JSONArray)
        val list: List<Agenda>? = i_2.d(a_2.a, "getAgenda: %s", arrayOf<Any>(json))
            .f(json.toString(), AgendaListType().getType())
        // The list may be null. showAgendas dereferences it with !!.
        presenter.view.showAgendas(list)
    }
}
