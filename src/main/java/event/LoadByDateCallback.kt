/*
 * Handles the response of a date-filtered load. Failures are only logged; on success the result is
 * cast to JSONArray (a null or other type makes the cast throw), parsed with Gson into events, and
 * a non-null list goes to the presenter's view.
 */
package event

import com.google.gson.Gson
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Event
import org.json.JSONArray
import timber.log.Timber

class LoadByDateCallback(presenter: EventPresenter) : JsonCallback() {

    val presenter = presenter

    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray
        Timber.d(jsonArray.toString())
        val eventList = Gson()
            .fromJson<Any>(jsonArray.toString(), EventListRefreshToken().getType()) as List<Event?>?
        if (eventList != null) {
            presenter.view.showEvents(eventList)
        }
    }

}
