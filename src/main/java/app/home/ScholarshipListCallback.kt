/*
 * Parses a JSON array of Kampus objects with Gson and swaps them into the list on the presenter's
 * view, then refreshes its adapter. Failures are only logged and leave the list unchanged.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import logging.AppLogger
import callback.JsonCallback
import org.json.JSONArray

/**
 * Replaces the host view's list with a non-empty JSON array response.
 */
class ScholarshipListCallback(
    val host: HomeEventPresenter
) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.log.error(exception, "onFailure")
    }

    override fun onSuccess(result: Any) {
        // The result must be a JSONArray or this cast throws. An empty array leaves the current
        // list as it is instead of clearing it.
        if ((result as JSONArray).length() != 0) {
            val gson   = Gson()
            val parsed = gson.fromJson<ArrayList<Kampus>>(
                result.toString(),
                KampusListType().type
            )
            val fragment = host.view
            // The list is updated in place rather than replaced, and the adapter is then told that
            // the whole data set changed.
            fragment.kampusList.clear()
            fragment.kampusList.addAll(parsed)
            fragment.adapter.notifyDataSetChanged()
            AppLogger.log.debug(
                "adapter size: %d",
                fragment.adapter.list.size
            )
        }
    }
}
