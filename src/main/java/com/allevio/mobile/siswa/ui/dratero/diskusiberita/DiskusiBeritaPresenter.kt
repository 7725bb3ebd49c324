/*
 * Fetches the discussions of one news item for DiskusiBeritaActivity and parses each reply row
 * into a DiscussionKampus with Gson. Each load sets a fresh callback on the shared apiClient
 * before it sends. DiskusiBeritaCallback calls loadDiskusi again after a post.
 */
package com.allevio.mobile.siswa.ui.dratero.diskusiberita

import app.api.ApiRequests
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.allevio.mobile.siswa.ui.dratero.replyRows
import com.google.gson.Gson

/** Loads and posts the discussions of one campus news item for [view]. */
class DiskusiBeritaPresenter(val view: DiskusiBeritaActivity) {
    val apiClient = ServiceLocator.createApiClient()
    val apiService = ApiRequests(apiClient)
    val userPreference = UserPreferenceManager(view)

    /** Loads the discussions of the news item [beritaId] into the screen's list. */
    fun loadDiskusi(beritaId: String?) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val rows = replyRows(result)
                view.showDiskusi((0 until rows.length()).map { Gson().fromJson(rows.get(it).toString(), DiscussionKampus::class.java) })
            }

            override fun onFailure(e: Exception) {
                view.displayFailure(e.message)
            }
        }
        try {
            // A missing or non-numeric id is sent as 0.
            apiService.getBeritaUnivDiscussions(beritaId?.toLongOrNull() ?: 0L, userPreference.getUserId())
        } catch (e: Exception) {
            // A request that throws is shown to the user the same way as an error answer.
            view.displayFailure(e.message)
        }
    }
}
