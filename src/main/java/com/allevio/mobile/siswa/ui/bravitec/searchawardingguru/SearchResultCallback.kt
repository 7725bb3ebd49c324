/*
 * Turns the search reply, a JSON array, into VideoGuru items and hands them to the search screen;
 * a failure shows its message there.
 */
package com.allevio.mobile.siswa.ui.bravitec.searchawardingguru

import app.listeners2.VideoGuruListToken
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.VideoGuru
import com.google.gson.Gson
import org.json.JSONArray

/** The answer of the BraviTec search (SearchBraviTecEditorListener): its results go to the screen's list. */
class SearchResultCallback(private val presenter: SearchBraviTecActivity.Presenter) : JsonCallback() {
    override fun onSuccess(result: Any?) {
        val results: ArrayList<VideoGuru>? = Gson().fromJson((result as JSONArray).toString(), VideoGuruListToken().type)
        // A null parse result becomes an empty list, which clears the results already shown.
        presenter.view.showResults(results.orEmpty())
    }

    override fun onFailure(exception: Exception) {
        presenter.view.displayFailure(exception.message)
    }
}
