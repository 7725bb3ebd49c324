/*
 * Fetches event lists from the remote service and forwards each parsed list to the EventView.
 * Every load method first installs a JsonCallback on the shared requestHandler and only then
 * issues its request through eventService, so the callback slot belongs to the most recently
 * started load. Nearby and date-filtered loads use LoadNearbyCallback and LoadByDateCallback,
 * while popular events use an inline callback. All of them log failures and call showEvents only
 * with a non-null list.
 */
package event

import android.content.Context
import com.google.gson.Gson
import app.base.MvpView
import callback.JsonCallback
import config.ApiConstants
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import com.allevio.mobile.siswa.data.model.telmevan.Event
import org.json.JSONArray
import timber.log.Timber

class EventPresenter(context: Context, view: EventView) {

    val view = view
    val requestHandler = ServiceLocator.apiClient()

    val eventService = LiferayApiService(requestHandler)

    /**
     * An exception thrown while issuing the request is only logged, so the view receives nothing
     * for that load.
     */
    fun loadNearbyEvents(page: Int, size: Int, location: Long){
        requestHandler.callback = LoadNearbyCallback(this)

        try {
            eventService.loadEventsByInstitusi(
                page,
                size,
                ApiConstants.token,
                location
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun loadEventsByDate(startDate: Long, endDate: Long, formatted: String) {
        requestHandler.callback = LoadByDateCallback(this)
        try {
            eventService.loadPopularEventsByFilter(
                ApiConstants.token,
                startDate,
                endDate,
                formatted
            )
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    fun loadPopularEvents(page: Int, size: Int){
        requestHandler.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                Timber.e(exception)
            }

            override fun onSuccess(result: JSONArray) {
                val jsonArray = result
                Timber.d(jsonArray.toString())
                // The array is round-tripped through its JSON text: an empty array "[]" yields an
                // empty list, which is still passed to showEvents.
                val eventList = Gson()
                    .fromJson<Any>(jsonArray.toString(), EventArrayListToken().getType()) as List<Event?>?
                if (eventList != null) {
                    view.showEvents(eventList)
                }
            }
        }
        try {
            eventService.loadPopularEvents(
                ApiConstants.token,
                page,
                size
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

     /**
      * Contract the host screen implements; the list it receives may hold null entries.
      */
     interface EventView : MvpView {
        fun showEvents(eventList: List<Event?>?)
    }

}
