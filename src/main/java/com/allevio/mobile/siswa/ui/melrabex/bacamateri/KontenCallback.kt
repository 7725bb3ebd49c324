/*
 * Turns a JSON array of contents into MateriMelraBex objects for the reading screen, or shows the
 * error message on failure.
 */
package com.allevio.mobile.siswa.ui.melrabex.bacamateri

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.melrabex.MateriMelraBex
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** The module's contents, in order, handed to the reading screen. */
class KontenCallback(private val presenter: MateriPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        // Gson parses the array's text form. The TypeToken subclass keeps the element type, so
        // each entry becomes a MateriMelraBex.
        presenter.view.showMateri(Gson().fromJson(result.toString(), object : TypeToken<ArrayList<MateriMelraBex>>() {}.type))
    }

    override fun onFailure(exception: Exception) {
        presenter.view.displayFailure(exception.message)
    }
}
