/*
 * Parses the JSON array reply into Sollatix objects with Gson and puts them into the presenter's
 * view list, then redraws the adapter. A failure is only logged, so the rows already shown stay on
 * screen.
 */
package app.home

import app.searchall.SollatixListType
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray

/** Refills the home scholarship section with the published scholarships. */
class SollatixListCallback(val presenter: ScholarshipPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val list: ArrayList<Sollatix> = Gson().fromJson(result.toString(), SollatixListType().type)
        // Clearing before adding makes each reply replace the rows rather than append duplicates
        // of them.
        presenter.view.scholarships.clear()
        presenter.view.scholarships.addAll(list)
        presenter.view.adapter.notifyDataSetChanged()
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception, "onFailure")
    }
}
