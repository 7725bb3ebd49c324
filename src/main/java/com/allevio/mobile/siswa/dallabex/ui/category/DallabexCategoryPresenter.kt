/*
 * Loads two kinds of data for the category screen and hands each to the View interface declared at
 * the bottom: the counselors for one specialization, split into popular and recommended lists, and
 * the full list of specializations. Each public method builds a ResponseCallback, stores it on the
 * shared session from SessionManager, and only then starts the request through ValmevelService or
 * SpesialisasiService. The parsed results reach the view only from the callback's onSuccess. Parse
 * and request errors are logged or printed, and the view is not told about them.
 */
package com.allevio.mobile.siswa.dallabex.ui.category

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.Gson
import config.ApiConstants
import app.base.MvpView as BaseView
import logging.AppLogger
import app.valmevel.ValmevelService
import om.SessionManager
import org.json.JSONException
import org.json.JSONObject
import ur.SpesialisasiService
import callback.ResponseCallback
import app.api.ApiClient as Session

class DallabexCategoryPresenter(context: Context, private val view: View) {

    private val session: Session = SessionManager.getInstance()
    private val valmevelService = ValmevelService(session)
    private val spesialisasiService = SpesialisasiService(session)
    /**
     * Read once when the presenter is built; if no "userId" was ever saved, 0 is used and sent
     * with every request.
     */
    private val userId = context.getSharedPreferences(
        "userPreferences",
        Context.MODE_PRIVATE
    ).getLong(
        "userId",
        0
    )

    /**
     * Asks for the counselors of specialization id, using the group constant and the stored user
     * id.
     */
    public fun getKonselorBySpesialisasi(id: Long) {
        val callback = object: ResponseCallback{
            override fun onFailure(exception: Exception) {
                AppLogger.logError(exception, "onFailure: ")
            }

            override fun onSuccess(response: JSONObject) {
                val parser = Gson()

                try {
                    // The response must hold "populer" and "rekomendasi" objects, each with a
                    // "result" array; if any key is missing, org.json throws JSONException and the
                    // view gets nothing.
                    val populerArray = response.getJSONObject("populer")
                    val populer = parser.fromJson(
                        populerArray.getJSONArray("result").toString(), object:
                            TypeToken<ArrayList<Konselor>>() {}.type
                    ) as ArrayList<Konselor>

                    val recomendationArray = response.getJSONObject("rekomendasi")
                    val recomendation = parser.fromJson(
                        recomendationArray.getJSONArray("result").toString(), object :
                            TypeToken<ArrayList<Konselor>>() {}.type
                    ) as ArrayList<Konselor>
                    // Called only after both lists have parsed, so the view never receives one
                    // list without the other.
                    view.onDataFetched(populer, recomendation)

                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }
            }

        }
        // The callback goes on the shared session before the request starts.
        session.callback = callback
        try {
            valmevelService.fetchKonselorBySpesialisasi(ApiConstants.GROUP_ID,
                userId, id)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    public fun getKonselorSpesialisasiAll() {
        val callback = object: ResponseCallback {
            override fun onFailure(exception: java.lang.Exception) {
                AppLogger.logError(exception, "onFailure")
            }

            override fun onSuccess(response: JSONObject) {
                AppLogger.logInfo("onSuccess %s", response)
                val gson = Gson()
                try {
                    // Expects the specializations as a top-level "spesialisasiArray" array.
                    val spesialisasiArray = response.getJSONArray("spesialisasiArray")
                    val spesialisasi = gson.fromJson<ArrayList<Spesialisasi>>(spesialisasiArray.toString(),
                        object : TypeToken<ArrayList<Spesialisasi>>() {}.type)
                    view.onSpesialisasiListFetched(spesialisasi)
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }
            }

        }
        session.callback = callback
        try {
            // The value read here is not kept; this method gives data to the view only from
            // onSuccess above.
            spesialisasiService.allSpesialisasi
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Implemented by the screen; besides the two data callbacks, it must supply startActivity.
     */
    interface View : BaseView {

        fun onDataFetched(populer: ArrayList<Konselor>?, recomendation: ArrayList<Konselor>)

        fun onSpesialisasiListFetched(spesialisasi: ArrayList<Spesialisasi>)

        fun startActivity(context: Context, cls: Class<*>)

    }
}
