package app.home

import app.logging.Logger
import app.network.JsonCallback
import com.google.gson.Gson
import org.json.JSONArray

class DualListCallback(
    private val presenter: DataLoader
) : JsonCallback() {
    override fun onFailure(e: Exception) {
        Logger.error(e, "onFailure")
    }

    override fun onSuccess(response: Any) {
        val jsonArray = response as JSONArray
        // An empty array leaves both lists untouched. Otherwise indexes 0 to 3 are read: the first
        // two go to seltedorList and the next two to featuredSeltedorList.
        if (jsonArray.length() == 0) return

        val gson = Gson()
        val listType = SeltedorListType().type
        val list: ArrayList<SeltedorList> = gson.fromJson(jsonArray.toString(), listType)

        val v = presenter.view

        v.seltedorList.clear()
        v.seltedorList.add(list[0])
        v.seltedorList.add(list[1])
        v.adapter.notifyDataSetChanged()

        v.featuredSeltedorList.clear()
        v.featuredSeltedorList.add(list[2])
        v.featuredSeltedorList.add(list[3])
        v.adapter2.notifyDataSetChanged()
    }
}
