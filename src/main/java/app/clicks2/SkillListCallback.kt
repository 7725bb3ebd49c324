/*
 * Collects the namaPengetahuanKeahlian string of each element of a JSON array reply and gives the
 * list to the view, after dismissing the progress dialog as the failure path also does.
 */
package app.clicks2

import callback.JsonCallback
import org.json.JSONArray
import org.json.JSONException

class SkillListCallback(private val presenter: InfoUmumPresenter) : JsonCallback() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Terjadi kesalahan\nSilahkan coba kembali")
    }

    override fun onSuccess(result: Any?) {
        result as JSONArray
        presenter.view.dismissProgressDialog()
        val list = ArrayList<String>()
        for (i in 0 until result.length()) {
            // An element that raises JSONException is skipped, so the list can be shorter than the
            // array; an empty array shows an empty list.
            try {
                val item = result.getJSONObject(i)
                list.add(item["namaPengetahuanKeahlian"] as String)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        presenter.view.showRelatedItems(list)
    }
}
