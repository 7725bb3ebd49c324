package app.home

import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.Gson
import org.json.JSONObject
import callback.ApiCallback
import logging.AppLogger

/**
 * Splits counsellors into two lists of two for two adapters.
 */
class KonselorCallback(val presenter: FeaturePresenter): ApiCallback() {

    override fun onSuccess(response: Any) {
        val result = response as JSONObject
        val array = result.getJSONArray("konselor")
        // An empty array leaves both lists as they were.
        if (array.length() != 0) {
            val list: List<Konselor> =
                Gson().fromJson(array.toString(), KonselorListType().type)
            presenter.view.apply {
                // Entries 0 and 1 go to the first list, 2 and 3 to the featured list.
                konselorList.apply { clear(); add(list[0]); add(list[1]) }
                adapter.notifyDataSetChanged()

                featuredKonselorList.apply { clear(); add(list[2]); add(list[3]) }
                adapter2.notifyDataSetChanged()
            }
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }
}
