/*
 * Fetches one page of counselors filtered by specialization, with like state for the stored user,
 * and passes the parsed "result" array to the view. The callback is set on the shared session
 * before each request.
 */
package com.allevio.mobile.siswa.dallabex.ui.category.more

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.Gson
import logging.AppLogger
import app.valmevel.ValmevelService as ValmevelUserService
import om.SessionManager
import org.json.JSONArray
import org.json.JSONObject
import app.ui.UserPreferenceManager
import callback.ResponseCallback
import app.api.ApiClient as Session

class DallabexCategoryRecommendationPresenter(val context: Context, val view: View) {

    private val session: Session = SessionManager.getInstance()
    private val bimbinganuserService = ValmevelUserService(session)
    private val userPreferenceManager = UserPreferenceManager(context)
    /**
     * Kept across calls: only the id from the first call is added, and every later request reuses
     * that same array.
     */
    private val spesJsonArray = JSONArray()


    public fun getRecommendationList(spesialisasiId:Long, start: Int, size: Int) {

        val callback = object : ResponseCallback {

            override fun onFailure(e: Exception?) {
                AppLogger.logError(e,"onFailure getRecommendationList: ")
            }

            override fun onSuccess(res: JSONObject?) {
                AppLogger.logInfo("onSuccess getRecommendationList: %s", res)
                val result = Gson().fromJson(res?.getJSONArray("result").toString(), object: TypeToken<ArrayList<Konselor>>() {}.type)
                        as ArrayList<Konselor>
                view.onRecommendationListFetched(result)
            }

        }
        session.callback = callback

        // All filters other than specialization are sent as the same empty array.
        val emptyArray = JSONArray()

        if (spesJsonArray.length() == 0) {
            spesJsonArray.put(spesialisasiId)
        }
        // start and size are passed through unchanged, along with the user id read from
        // UserPreferenceManager.
        bimbinganuserService.fetchValmevelByFilterWithLike(userPreferenceManager.userId,
            emptyArray, emptyArray, spesJsonArray, emptyArray, emptyArray, emptyArray, false, start, size)
    }

    interface View {

        fun onRecommendationListFetched(data: ArrayList<Konselor>)

    }

}
