package event

import androidx.datastore.preferences.protobuf.i_2
import app.callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Event
import org.json.JSONArray

/**
 * Handles loadNearbyEvents responses. Failures are only logged, and a null parse result never
 * reaches the view.
 */
class LoadNearbyCallback(presenter: EventPresenter) : JsonCallback() {

    val presenter = presenter

    override fun onFailure(exception: Exception) {
        xy.a_2.a.e(exception)
    }

    override fun onSuccess(result: JSONArray) {
        val jsonArray = result
        val events =  i_2.d(xy.a_2.a, jsonArray.toString(), *arrayOfNulls<Any>(0))
            .f(jsonArray.toString(), EventListToken().getType()) as List<Event?>?
        if (events != null){
            presenter.view.showEvents(events)
        }
    }
}
