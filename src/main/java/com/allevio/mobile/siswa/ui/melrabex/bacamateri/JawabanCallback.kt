package com.allevio.mobile.siswa.ui.melrabex.bacamateri

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A practice content's answer options (A to E), handed to the reading screen. */
class JawabanCallback(private val presenter: MateriPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        presenter.view.showAnswerOptions(Gson().fromJson(result.toString(), object : TypeToken<ArrayList<JawabanMelraBex>>() {}.type))
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
