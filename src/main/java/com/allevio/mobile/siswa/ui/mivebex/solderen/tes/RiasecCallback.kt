/*
 * Parses the question list returned for a test part and hands it to the presenter's view. A
 * failure shows a fixed error message instead.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.tes

import app.solderen.SolderenQuestionListType
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SoalSolderen
import com.google.gson.Gson
import org.json.JSONArray

/** Turns a part's RIASEC questions into the list the test shows. */
class RiasecCallback(val presenter: SolderenTesPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
        presenter.view.displayFailure("Gagal menampilkan soal")
    }

    override fun onSuccess(result: Any?) {
        // Any result that is not a JSONArray makes this cast throw a ClassCastException.
        val questions: ArrayList<SoalSolderen>? =
            Gson().fromJson((result as JSONArray).toString(), SolderenQuestionListType().type)
        // If Gson yields null, nothing is shown and no error is raised.
        questions?.let { presenter.view.showQuestions(it) }
    }
}
