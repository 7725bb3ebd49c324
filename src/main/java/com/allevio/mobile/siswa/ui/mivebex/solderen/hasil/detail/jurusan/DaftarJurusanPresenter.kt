/*
 * Sends one page request for a department group's majors and feeds the parsed rows back to
 * DaftarJurusanActivity. The user and student ids are read from the "userPreferences" shared
 * preferences on every call, defaulting to 0. The sort direction is read from the screen's
 * isAscending when the call is made.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan

import android.content.Context
import app.api.ApiRequests
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.JurusanUmum
import com.allevio.mobile.siswa.ui.dratero.replyRows
import com.google.gson.Gson
import config.ApiConstants

/** Pages through the majors of one department group for [view]. */
class DaftarJurusanPresenter(val view: DaftarJurusanActivity) {
    val apiClient = ServiceLocator.createApiClient()

    /** Loads the majors of the group [category] from [start] to [end], A-Z or Z-A as the screen asks. */
    fun load(keyword: String?, category: Long, start: Int, end: Int) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val rows = replyRows(result)
                // The page size handed back is end - start, which is 20 for every window the
                // activity asks for. showJurusan uses it to recognise a short last page.
                view.showJurusan((0 until rows.length()).map { Gson().fromJson(rows.get(it).toString(), JurusanUmum::class.java) }, end - start)
            }

            override fun onFailure(e: Exception) {
                // Clears the loading flag so a later request can be made. The list is left as it
                // was.
                view.isLoading = false
                view.displayFailure(e.message)
            }
        }
        val prefs = view.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        try {
            // Passes !isAscending, so isAscending true sends false to the request.
            ApiRequests(apiClient).getJurusanBySiswaAndGroup(ApiConstants.GROUP_ID, prefs.getLong("userId", 0L),
                prefs.getLong("siswaId", 0L), category, !view.isAscending, start, end)
        } catch (e: Exception) {
            view.displayFailure(e.message)
        }
    }
}
