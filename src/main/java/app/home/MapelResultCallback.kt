/*
 * Parses a JSON array of ruang pintar entries, replaces the list held by the presenter's view with
 * them and refreshes its adapter. Failures are only logged.
 */
package app.home

import logging.AppLogger
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import com.google.gson.Gson
import org.json.JSONArray

class MapelResultCallback(private val fragment: TesListPresenter) : JsonCallback() {
    override fun onSuccess(result: Any?) {
        val jsonArray: JSONArray = result as JSONArray
        // An empty array leaves the current list and adapter untouched instead of clearing them.
        if (jsonArray.length() != 0) {
            val typeToken = ListRuangPintarType().type
            val ruangPintarList: ArrayList<ListRuangPintar> = Gson().fromJson(jsonArray.toString(), typeToken)
            fragment.view.ruangPintarList.clear()
            fragment.view.ruangPintarList.addAll(ruangPintarList)
            fragment.view.adapter.notifyDataSetChanged()
            AppLogger.instance.info("adapter size: %d", fragment.view.adapter.items.size)
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }
}
