/*
 * Loads a range of an institution's mentors and passes them to the view. load first sets the
 * shared client's callback and then asks the service for rows start to end. The callback parses
 * the returned JSON array with Gson.
 */
package mentor

import android.content.Context
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Mentor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/** Loads an institution's mentors, a range at a time, for the view. */
class MentorPresenter(context: Context, val view: MentorView) {

    val client = ServiceLocator.apiClient()
    val service = LiferayApiService(client)

    interface MentorView : MvpView {
        fun showMentors(mentors: List<Mentor>)
    }

    /**
     * The callback must be set before the request, because the result is delivered through the
     * shared client. A later call replaces this callback.
     */
    fun load(start: Int, end: Int, institusiId: Long) {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The result is cast to JSONArray, so a result of any other type throws inside
                // onSuccess. A null from Gson shows as an empty list.
                val mentors: List<Mentor>? = Gson().fromJson((result as JSONArray).toString(), object : TypeToken<List<Mentor>>() {}.type)
                view.showMentors(mentors ?: emptyList())
            }

            // Failures are only logged; the view is not told of them.
            override fun onFailure(exception: Exception) {
                AppLogger.logger.error(exception)
            }
        }
        try {
            service.loadMentorsByInstitusi(start, end, ApiConstants.token, institusiId)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    fun loadMentors(start: Int, end: Int, institusiId: Long) = load(start, end, institusiId)
}
