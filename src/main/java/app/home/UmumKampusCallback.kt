/*
 * Reads the "umum" array from a JSON object response and replaces the recommendations list on the
 * presenter's view, then refreshes the adapter and logs its size. Unlike the callbacks that check
 * for an empty array first, an empty array here clears the list.
 */
package app.home

import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.Kampus
import org.json.JSONObject
import callback.ApiCallback
import logging.AppLogger

class UmumKampusCallback(val presenter: SchoolPresenter): ApiCallback() {

    override fun onSuccess(response: Any) {
        val result = response as JSONObject
        // A missing "umum" key throws JSONException before the list is touched.
        val array = result.getJSONArray("umum")
        val list: List<Kampus> =
                Gson().fromJson(array.toString(), KampusListType2().type)
        presenter.view.apply {
            recommendations.apply { clear(); addAll(list) }
            adapter.notifyDataSetChanged()
            val size = adapter.items.size
            AppLogger.d("adapter size: %d", size)
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, "onFailure")
    }
}
