/*
 * Backs the school-selection screen. It loads schools by city or by level, copies the student's
 * profile into the saved session, and reads class options from a raw file. Each network method
 * assigns its own callback to the shared apiClient just before sending, so a later call replaces
 * the callback an earlier one set. Results reach SekolahView as parallel lists of JSON objects and
 * names at the same index.
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsTracker
import app.api.ApiClient
import app.api.ApiRequests
import app.api.service.ApiService
import app.base.MvpView
import callback.ApiCallback
import callback.JsonCallback
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.AsalSekolah
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class SekolahPresenter(application: Application?, context: Context, view: SekolahView) {
    val application: Application?
    val context: Context
    val view: SekolahView
    val apiClient: ApiClient
    val sekolahRepository: ApiRequests
    val provinsiRepository: ApiService
    val kotaRepository: ApiService
    val profileRepository: SiswaService

    val session: UserPreferenceManager

    /**
     * These hold the SMA results between the two passes of a "Gap Year" fetch. They are emptied
     * once the combined list has been shown, or when a fetch fails.
     */
    val sekolahBuffer = ArrayList<JSONObject>()
    val sekolahNames = ArrayList<String>()

    init {
        this.application = application
        this.context = context
        this.view = view

        session = UserPreferenceManager(this.context)

        apiClient = ServiceLocator.apiClient()
        sekolahRepository = ApiRequests(apiClient)
        provinsiRepository = ApiService(apiClient)
        kotaRepository = ApiService(apiClient)
        profileRepository = SiswaService(apiClient)
    }

    /**
     * Fetches schools for a city and shows them through showSekolahResults. kotaId must not be
     * null, because !! throws inside the try, which only prints the trace. In that case no request
     * is sent and the dialog stays open.
     */
    fun fetchSekolahByKota(kotaId: Long?) {
        val callback: ApiCallback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                AppLogger.logWarning(exception, "onFailureSekolah: ")
                view.dismissProgressDialog()
            }

            override fun onSuccess(result: Any?) {
                result as JSONObject
                AppLogger.logInfo(result.toString())
                val sekolahObject: ArrayList<JSONObject> = ArrayList()
                val sekolahString: ArrayList<String> = ArrayList()
                // getJSONArray("result") is read outside the try, so a response without that key
                // throws out of onSuccess. Errors inside the loop are only printed.
                for (a in 0 until result.getJSONArray("result").length()) {
                    try {
                        sekolahObject.add(result.getJSONArray("result")
                                .getJSONObject(a))
                        sekolahString.add(
                            result.getJSONArray("result")
                                .getJSONObject(a)
                                .getString("name").uppercase(Locale.getDefault())
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                view.showSekolahResults(
                    sekolahObject, sekolahString
                )
                view.dismissProgressDialog()
            }
        }
        apiClient.callback = callback
        val client = ApiRequests(apiClient)
        try {
            client.getUniversitiesByKota(ApiConstants.appId, kotaId!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows schools for a city and level through showSekolahList. jenjang must not be null, since
     * this !! is outside any try. A level containing "Gap Year" (case-sensitive) is sent as "SMA"
     * first. For example, if 10 SMA rows arrive, that pass starts an "SMK" fetch and buffers the
     * 10 rows. If 8 SMK rows then arrive, that pass prepends the 10, shows 18 and clears the
     * buffers.
     */
    fun fetchSekolahByJenjang(kotaId: Long?, jenjang: String?) {
        // "Gap Year" loads SMA schools first, then SMK schools, and shows both together
        var tempJenjang = jenjang
        if (jenjang!!.contains("Gap Year", false)) {
            tempJenjang = "SMA"
        }
        val finalTempJenjang = tempJenjang
        val callback: JsonCallback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                AppLogger.logWarning(exception, "onFailureSekolah: ")
                // Clearing the buffers here means a failed pass leaves no SMA rows behind to join
                // the next fetch.
                sekolahBuffer.clear()
                sekolahNames.clear()
                view.dismissProgressDialog()
            }

            override fun onSuccess(response: Any?) {
                response as JSONArray
                AppLogger.logInfo(response.toString())
                val sekolahObject: ArrayList<JSONObject> = ArrayList()
                val sekolahString: ArrayList<String> = ArrayList()
                // Buffered rows go first in the list. The buffers are empty unless an SMA pass of
                // a Gap Year fetch has filled them.
                sekolahObject.addAll(sekolahBuffer)
                sekolahString.addAll(sekolahNames)
                for (a in 0 until response.length()) {
                    try {
                        sekolahObject.add(response.getJSONObject(a))
                        sekolahString.add(
                            response.getJSONObject(a).getString("namasekolah")
                                .uppercase(Locale.getDefault())
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // This is true only in the SMA pass of a Gap Year fetch. The chained call passes
                // "SMK" as jenjang, so its own callback takes the else branch.
                if (jenjang!!.contains("Gap Year", false) && finalTempJenjang!!.contains("SMA", false)) {
                    fetchSekolahByJenjang(kotaId, "SMK")
                    // The rows are buffered right after the SMK request is sent. The SMK callback
                    // reads them when its response arrives.
                    sekolahBuffer.addAll(sekolahObject)
                    sekolahNames.addAll(sekolahString)
                } else {
                    sekolahBuffer.clear()
                    sekolahNames.clear()
                    view.showSekolahList(
                        sekolahObject, sekolahString
                    )
                    view.dismissProgressDialog()
                }
            }
        }
        apiClient.callback = callback
        try {
            kotaRepository.fetchSchoolsByCityAndLevel(ApiConstants.appId, kotaId!!, tempJenjang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the profile for the session user id and parses "siswaData" into AsalSekolah with Gson.
     * It records an analytics event if the level differs from the saved one, then writes the
     * school fields into the session and shows them.
     */
    fun loadProfileSiswa() {
        val callback: ApiCallback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                AppLogger.logError(exception, " - getProfileSiswa")
                view.dismissProgressDialog()
            }

            override fun onSuccess(response: Any?) {
                response as JSONObject
                AppLogger.logInfo("getProfileSiswa %s : %s", session.getUserId(), response)
                // The dialog is dismissed before parsing, so it closes even if parsing fails. Only
                // JSONException is caught below, such as when "siswaData" is missing.
                view.dismissProgressDialog()
                try {
                    val gson = Gson()
                    val asalSekolah = gson.fromJson<AsalSekolah>(
                        (response.getJSONObject("siswaData")
                            .toString()),
                        AsalSekolahTypeToken().type
                    )

                    AppLogger.logInfo("User edit educational level: " + session.getJenjang() + " to " + asalSekolah.jenjang)

                    // The session value is compared before it is overwritten below, so the event
                    // fires only on a real change.
                    if (session.getJenjang() != asalSekolah.jenjang) {
                        AppLogger.logInfo("User changed educational level")
                        AnalyticsTracker.getProvider(application).trackSimpleEvent("educational level edit")
                    }

                    session.edit()
                    session.editor.putString("sekolah", asalSekolah.sekolah)
                    // A null sekolahId removes the key, so no earlier id stays saved.
                    asalSekolah.sekolahId?.let { session.editor.putLong("sekolahId", it) }
                        ?: session.editor.remove("sekolahId")
                    session.saveKelas(asalSekolah.kelas)
                    session.editor.putLong("kelasId", asalSekolah.kelasId)
                    session.editor.putString("jurusan", asalSekolah.jurusan)
                    session.editor.putString("jenjang", asalSekolah.jenjang)
                    session.apply()

                    view.showSekolahProfile(asalSekolah)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        apiClient.callback = callback
        try {
            profileRepository.getProfileSiswaByUserId(
                ApiConstants.appId, session.getUserId()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronously splits each line of the raw datakelas file on ";" into four named fields. It
     * keeps the rows whose first field equals jenjang exactly, so a null jenjang matches none. For
     * example, the line a;b;c;d is kept only when jenjang is "a". A line with fewer than four
     * fields throws, which ends the read and returns the rows gathered so far.
     */
    fun loadKelasByJenjang(jenjang: String?): ArrayList<JSONObject> {
        val kelasData = ArrayList<JSONObject>()
        try {
            val inputStream = context.resources.openRawResource(R.raw.datakelas)
            val bf = BufferedReader(InputStreamReader(inputStream))
            while (bf.ready()) {
                val line = bf.readLine()
                val values = line.split(";".toRegex()).toTypedArray()
                val obj = JSONObject()
                obj.put("jenjangpendidikan", values[0])
                obj.put("kelasid", values[1])
                obj.put("namakelas", values[2])
                obj.put("placeholder", values[3])
                if (values[0] == jenjang) {
                    kelasData.add(obj)
                }
            }
            bf.close()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return kelasData
    }

    /**
     * Each list method receives objects and names at matching indices. The dismissProgressDialog
     * and displayFailure methods that the callbacks use come from MvpView.
     */
    interface SekolahView : MvpView {
        fun showSekolahProfile(asal: AsalSekolah?)
        fun showSekolahResults(`object`: ArrayList<JSONObject>, string: ArrayList<String>)
        fun showSekolahList(`object`: ArrayList<JSONObject>, string: ArrayList<String>)
        fun showProvinsi(`object`: ArrayList<JSONObject>, string: ArrayList<String>)
        fun showKelas(`object`: ArrayList<JSONObject>, string: ArrayList<String>)
        fun showKota(`object`: ArrayList<JSONObject>, string: ArrayList<String>)
    }
}
