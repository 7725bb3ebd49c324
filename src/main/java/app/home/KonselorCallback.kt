/*
 * Reads the "konselor" array from a JSON object response, parses it into Konselor objects and
 * splits it between two lists on the presenter's view. Each list is refreshed through its own
 * adapter. A missing key throws JSONException, while an empty array leaves both lists unchanged.
 */
package app.home

import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.Gson
import org.json.JSONObject
import callback.ApiCallback
import logging.AppLogger

class KonselorCallback(val presenter: FeaturePresenter): ApiCallback() {

    override fun onSuccess(response: Any) {
        val result = response as JSONObject
        val array = result.getJSONArray("konselor")
        if (array.length() != 0) {
            val list: List<Konselor> =
                Gson().fromJson(array.toString(), KonselorListType().type)
            presenter.view.apply {
                // Entries 0 and 1 go to the first list, 2 and 3 to the featured list, where present.
                konselorList.apply { clear(); addAll(list.take(2)) }
                adapter.notifyDataSetChanged()

                // With three entries, the featured list gets only entry 2. With two, it is
                // cleared.
                featuredKonselorList.apply { clear(); addAll(list.drop(2).take(2)) }
                adapter2.notifyDataSetChanged()
            }
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }
}
