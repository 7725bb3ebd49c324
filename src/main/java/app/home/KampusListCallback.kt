/*
 * Parses a JSON array response into Kampus objects and replaces the contents of kampusList on the
 * presenter's view, then refreshes its adapter. An empty array leaves the current list unchanged,
 * and failures are only logged.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import org.json.JSONArray
import callback.JsonCallback
import logging.AppLogger

class KampusListCallback(val presenter: ScreenPresenter) : JsonCallback() {

    override fun onSuccess(response: Any) {
        // A response that is not a JSONArray throws ClassCastException here.
        val result = response as JSONArray
        if (result.length() != 0) {
            val list: List<Kampus> =
                Gson().fromJson(result.toString(), KampusListType3().type)

            presenter.view.apply {
                kampusList.apply { clear(); addAll(list) }
                adapter.notifyDataSetChanged()

                AppLogger.d("adapter size: %d", adapter.items.size)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, "onFailure")
    }
}
