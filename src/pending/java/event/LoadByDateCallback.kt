package event

import androidx.datastore.preferences.protobuf.i_2
import app.callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Event
import org.json.JSONArray

/**
 * Handles loadEventsByDate responses using EventListRefreshToken's type. Failures are only logged,
 * and null lists are not shown.
 */
class LoadByDateCallback(presenter: EventPresenter) : JsonCallback() {

    val presenter = presenter

    override fun onFailure(exception: Exception) {
        xy.a_2.a.e(exception)
    }

    override fun onSuccess(result: JSONArray) {
        val jsonArray = result
        val eventList = i_2.d(xy.a_2.a, jsonArray.toString(), *arrayOfNulls<Any>(0))
            .f(jsonArray.toString(), EventListRefreshToken().getType()) as List<Event?>?
        if (eventList != null) {
            presenter.view.showEvents(eventList)
        }
    }

}
