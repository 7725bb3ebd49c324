/*
 * Parses a JSON array of Sollatix records and swaps the loader's view's scholarships list for it,
 * then refreshes the adapter. An empty array leaves the current list unchanged, and failures are
 * only logged.
 */
package app.home

import app.logging.Logger
import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.Gson
import org.json.JSONArray

class ListUpdateCallback(
    private val loader: TesMinatPresenter
) : JsonCallback() {
    override fun onFailure(e: Exception) {
        Logger.error(e, "onFailure")
    }

    override fun onSuccess(response: Any) {
        val jsonArray = response as JSONArray
        if (jsonArray.length() == 0) return

        val gson = Gson()
        val listType = SollatixListType().type
        val list: ArrayList<Sollatix> = gson.fromJson(jsonArray.toString(), listType)

        val v = loader.view

        // Clearing before addAll replaces the old list rather than appending to it.
        v.scholarships.clear()
        v.scholarships.addAll(list)
        v.adapter.notifyDataSetChanged()
        Logger.debug("adapter size: %d", v.adapter.items.size)
    }
}
