package app.home

import app.seltedor.list.SeltedorListTypeToken
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray

class DualListCallback(
    private val presenter: DataLoader
) : JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.error(e, "onFailure")
    }

    override fun onSuccess(response: Any) {
        val jsonArray = response as JSONArray
        // An empty array leaves both lists untouched. Otherwise indexes 0 to 3, where present, are read: the first
        // two go to seltedorList and the next two to featuredSeltedorList.
        if (jsonArray.length() == 0) return

        val gson = Gson()
        val listType = SeltedorListTypeToken().type
        val list: ArrayList<Seltedor> = gson.fromJson(jsonArray.toString(), listType)

        val v = presenter.view

        v.seltedorList.clear()
        v.seltedorList.addAll(list.take(2))
        v.adapter.notifyDataSetChanged()

        v.featuredSeltedorList.clear()
        v.featuredSeltedorList.addAll(list.drop(2).take(2))
        v.adapter2.notifyDataSetChanged()
    }
}
