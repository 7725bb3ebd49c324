/*
 * Fetches the practices a student has done in a class in two steps. loadRiwayatLatihan asks for
 * the count, and loadRiwayatLatihanPage asks for one range of them. Both are limited to a subject
 * list or cover all subjects. Both share one api client and set its callback just before sending,
 * so each call replaces the handler set by the call before. A count reply goes to setLatihanCount
 * and a page reply to showRiwayatLatihan, and the student id comes from preferences.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan

import android.content.Context
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.ApiCallback
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.RiwayatLatihanListType
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray

/**
 * The practices a student did in a class: how many ([loadRiwayatLatihan]) and a page of them
 * ([loadRiwayatLatihanPage]), for all subjects or those in listMapel.
 */
class RiwayatLatihanPresenter(context: Context, val callback: RiwayatLatihanCallback) {
    val preferences = UserPreferenceManager(context)
    val apiClient = ServiceLocator.provideApiClient()

    interface RiwayatLatihanCallback {
        fun showRiwayatLatihan(theRiwayatLatihans: List<TheRiwayatLatihan>)
        fun setLatihanCount(number: Int)
    }

    /**
     * listMapel is the picked subjects as text, and isAllMapel asks for every subject; the
     * activity passes true when nothing is picked.
     */
    fun loadRiwayatLatihan(kelasId: Long, listMapel: String, isAllMapel: Boolean) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                // The count may arrive as any numeric type and is narrowed to Int.
                callback.setLatihanCount((result as Number).toInt())
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }
        }
        try {
            SiswaService(apiClient).countRiwayatLatihanDikerjakan(ApiConstants.GROUP_ID, preferences.getSiswaId(), kelasId, listMapel, isAllMapel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The next page, as app.callbacks.DispatchListener asks for it at the bottom of RiwayatLatihanActivity. */
    fun load(start: Int, end: Int, kelasId: Long, listMapel: String, isAllMapel: Boolean) =
        loadRiwayatLatihanPage(start, end, kelasId, listMapel, isAllMapel)

    /**
     * start and end are passed through as given; the activity's first page asks for 0 to
     * min(limit, count), e.g. 0 to 4 when only 4 practices exist.
     */
    fun loadRiwayatLatihanPage(start: Int, end: Int, kelasId: Long, listMapel: String, isAllMapel: Boolean) {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                // RiwayatLatihanListType supplies the list's element type, so Gson builds
                // TheRiwayatLatihan items.
                callback.showRiwayatLatihan(Gson().fromJson<ArrayList<TheRiwayatLatihan>>((result as JSONArray).toString(), RiwayatLatihanListType().type))
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }
        }
        try {
            SiswaService(apiClient).getRiwayatLatihanDikerjakanRev1(ApiConstants.GROUP_ID, preferences.getSiswaId(), kelasId, listMapel, isAllMapel, start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
