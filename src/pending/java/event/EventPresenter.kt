package event

import android.content.Context
import androidx.datastore.preferences.protobuf.i_2
import app.base.MvpView
import app.callback.JsonCallback
import app.config.ApiConstants
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import com.allevio.mobile.siswa.data.model.telmevan.Event
import org.json.JSONArray

/**
 * Sends event requests through the shared API client and hands parsed lists to EventView.
 */
class EventPresenter(context: Context, view: EventView) {

    val view = view
    val requestHandler = ServiceLocator.apiClient()

    val eventService = LiferayApiService(requestHandler)

    fun loadNearbyEvents(page: Int, size: Int, location: Long){
        // The callback is assigned before the request so the response has a handler. Every load
        // call replaces the previous callback.
        requestHandler.callback = LoadNearbyCallback(this)

        try {
            eventService.loadEventsByInstitusi(
                page,
                size,
                ApiConstants.token,
                location
            )
        } catch (e: Exception) {
            // Request failures are only logged, and the view gets no call.
            xy.a_2.a.e(e)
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
            xy.a_2.a.e(e)
        }
    }

    fun loadPopularEvents(page: Int, size: Int){
        requestHandler.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                xy.a_2.a.e(exception)
            }

            override fun onSuccess(result: JSONArray) {
                val jsonArray = result
                // Parsed with EventArrayListToken's type. A null result skips showEvents.
                val eventList = i_2.d(xy.a_2.a, jsonArray.toString(), *arrayOfNulls<Any>(0))
                    .f(jsonArray.toString(), EventArrayListToken().getType()) as List<Event?>?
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
            xy.a_2.a.e(e)
        }
    }

     interface EventView : MvpView {
        /**
         * Lists may contain null entries.
         */
        fun showEvents(eventList: List<Event?>?)
    }

}
