/*
 * Handles the nearby-events response. A JSONArray result is re-parsed with Gson into events and
 * passed to the presenter's view, failures are only logged, and a null or non-JSONArray result
 * makes the cast throw.
 */
package event

import com.google.gson.Gson
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Event
import org.json.JSONArray
import timber.log.Timber

class LoadNearbyCallback(presenter: EventPresenter) : JsonCallback() {

    val presenter = presenter

    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray
        Timber.d(jsonArray.toString())
        val events = Gson()
            .fromJson<Any>(jsonArray.toString(), EventListToken().getType()) as List<Event?>?
        if (events != null){
            presenter.view.showEvents(events)
        }
    }
}
