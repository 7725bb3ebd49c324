/*
 * Loads a voucher's program and its counselors, then hands both to the View. getKonselorByVoucher
 * first installs a response callback on the session and then fires the service request. The
 * callback reads detailVoucher as a Program and result as a counselor list, both with Gson.
 * Failures are only logged, so the View receives no call.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.program

import android.content.Context
import om.SessionManager
import callback.ResponseCallback
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.dallabex.Program
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject
import app.ui.UserPreferenceManager
import com.google.gson.reflect.TypeToken
import service.BimbinganService
import java.lang.reflect.Type

class ProgramPresenter(
    val context: Context,
    val view: View,
) {
    private val session = SessionManager.getSession()
    private val valmevelService = BimbinganService(session)
    private val userPreferenceManager = UserPreferenceManager(context)
    /**
     * The user id is read once, at construction, and reused for every request.
     */
    private val userId = userPreferenceManager.getUserId()

    fun getKonselorByVoucher(voucher: String) {
        // The callback has to be in place before the request at the end of this method, since the
        // response is delivered through it.
        session.callback =
            object : ResponseCallback {
                override fun onSuccess(json: JSONObject?) {
                    val gson = Gson()
                    AppLogger.log("${json?.getJSONObject("detailVoucher")} MANTAP!")
                    val program: Program =
                        gson.fromJson(json?.getJSONObject("detailVoucher").toString(), Program::class.java)
                    // A TypeToken keeps the ArrayList element type that generic erasure would
                    // otherwise lose for Gson.
                    val listType: Type = object : TypeToken<ArrayList<Konselor?>?>() {}.type
                    val konselorList: ArrayList<Konselor> = gson.fromJson(json?.getJSONArray("result").toString(), listType)
                    AppLogger.log("Ukurannya %s", konselorList.size)
                    view.onKonselorFetched(program, konselorList)
                }

                override fun onFailure(ex: Exception) {
                    AppLogger.error(ex, "onFailure")
                }
            }
        valmevelService.getKonselorByVoucher(-1, -1, userId, voucher)
    }

    interface View {
        fun onKonselorFetched(
            program: Program,
            konselorList: ArrayList<Konselor>,
        )
    }
}
