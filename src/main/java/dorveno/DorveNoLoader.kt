/*
 * Requests an activity summary covering a given number of days and passes the JSON result,
 * together with that day count, to the listener. Failures are only logged and printed, whether
 * they are reported through onFailure or thrown by the call itself. In either case the listener is
 * not called.
 */
package dorveno

import app.api.ApiClient
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.ApiCallback
import config.ApiConstants
import org.json.JSONObject
import logging.AppLogger

class DorveNoLoader {
    lateinit var listener: ResultListener
    lateinit var dataSource: UserPreferenceManager
    lateinit var apiService: ApiClient
    lateinit var activityRepository: SiswaService

    interface ResultListener : MvpView {
        fun showActivitySummary(result: JSONObject, days: Int)
    }

    fun loadActivities(days: Int) {
        val callback: ApiCallback = object : ApiCallback() {
            override fun onSuccess(data: JSONObject?) {
                AppLogger.instance.logInfo("onSuccess: loadActivitasBelajar: %s", data)
                // A success with null data throws NullPointerException here, so the listener never
                // receives a null result.
                listener!!.showActivitySummary(data!!, days)
            }

            override fun onFailure(e: Exception) {
                AppLogger.instance.logError(e, "onFailure: loadActivitasBelajar: ")
                e.printStackTrace()
            }
        }
        // The callback is attached to the client before the request starts. It carries this call's
        // day count.
        apiService.callback = callback
        try {
            activityRepository!!.getAktivitasMelraBex(
                days,
                ApiConstants.DEFAULT_ID, dataSource!!.getUserId()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
