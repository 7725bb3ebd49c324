/*
 * Pages the Top 1000 UTBK list for its activity. loadMore asks for the next PAGE_SIZE rows,
 * starting at the count already held, appends the answer to items and has the activity redraw. The
 * activity's isLoading flag is set before each request. It is cleared by showItems, on failure, or
 * when the call throws.
 */
package com.allevio.mobile.siswa.ui.veltevik.top1000

import app.api.ApiRequests
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Top1000UTBK
import com.google.gson.Gson
import filter.VelteVikFilterManager
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

/** The Top 1000 list's pages: [items] holds every row loaded; [loadMore] asks for the next page. */
class Top1000ViewModel(private val activity: Top1000VelteVikActivity) {
    val items = ArrayList<Top1000UTBK>()
    var lastPage = false

    /** The filter the search screen gets (kampus.ads.ClickDispatcher 27). */
    var filter: VelteVikFilterManager? = null

    fun loadMore() {
        if (lastPage) return
        activity.isLoading = true
        val client = ServiceLocator.getApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                val page: List<Top1000UTBK> =
                    Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Top1000UTBK>>() {}.type) ?: emptyList()
                // A short page ends the paging. For example, 13 rows set lastPage, and every later
                // loadMore returns at once.
                lastPage = page.size < PAGE_SIZE
                items.addAll(page)
                activity.showItems()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure getTopUtbk: ")
                activity.isLoading = false
                activity.displayFailure(exception.message)
            }
        }
        try {
            // The window runs from items.size to items.size + 20. With 40 rows held, it asks for
            // 40 to 60.
            ApiRequests(client).getTopUtbk(items.size, items.size + PAGE_SIZE)
        } catch (e: Exception) {
            activity.isLoading = false
            e.printStackTrace()
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
