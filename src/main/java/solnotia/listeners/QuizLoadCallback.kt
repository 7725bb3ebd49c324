/*
 * Receives the quiz questions as a JSON array and stores them on the presenter. It then starts the
 * work session for the quiz through the same API client.
 */
package solnotia.listeners

import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaPresenter
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaResponseHandler
import com.google.gson.Gson
import callback.JsonCallback
import org.json.JSONArray

class QuizLoadCallback(activity: SolnoTiaPresenter, quizId: Long?) : JsonCallback() {
    private val activity: SolnoTiaPresenter
    private val quizId: Long?

    init {
        this.activity = activity
        this.quizId = quizId
    }

    override fun onSuccess(result: Any) {
        // The type token keeps the element type, so Gson builds LatihanMelraBex objects and not
        // plain maps.
        activity.latihanList = Gson().fromJson(
            (result as JSONArray).toString(),
            LatihanListTypeToken().type
        )
        val quizId = quizId

        val userPreferences = activity.userPreferences
        // Set before the request, so its response goes to SolnoTiaResponseHandler.
        activity.apiClient.callback = SolnoTiaResponseHandler(activity)

        try {
            val timestamp: Long = System.currentTimeMillis()
            activity.apiRequests.addKerjaPaketLatihan(
                userPreferences.getUserId(),
                userPreferences.getSiswaId(),
                quizId!!, timestamp
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: java.lang.Exception) {
        exception.printStackTrace()
    }
}
