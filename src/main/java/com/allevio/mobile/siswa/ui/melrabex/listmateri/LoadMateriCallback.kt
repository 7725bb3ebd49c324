package com.allevio.mobile.siswa.ui.melrabex.listmateri

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** The materials (with their modules) of a subject, handed to the presenter's view. */
class LoadMateriCallback(private val presenter: ListMateriPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        presenter.view.showMateri(Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Materi>>() {}.type))
    }

    override fun onFailure(exception: Exception) {
        presenter.view.displayFailure(exception.message)
    }
}
