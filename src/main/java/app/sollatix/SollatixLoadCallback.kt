/*
 * A JSON callback for a Sollatix search, and both outcomes first dismiss the view's progress
 * dialog. A failure shows an error message. A success parses the JSON array with Gson into
 * Sollatix objects and shows them.
 */
package app.sollatix

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.Gson
import org.json.JSONArray

class SollatixLoadCallback(val presenter: SollatixFilterPresenter) : JsonCallback() {
    override fun onFailure(exception: Exception) {
        this.presenter.view.dismissProgressDialog()
        this.presenter.view.displayFailure("Gagal Load Sollatix")
    }

    override fun onSuccess(response: Any?) {
        val jsonArray = response as JSONArray
        this.presenter.view.dismissProgressDialog()
        // SollatixListType keeps the generic element type, so Gson builds Sollatix objects, not
        // maps.
        val sollatixList: ArrayList<Sollatix> = Gson().fromJson(jsonArray.toString(), SollatixListType().type)

        this.presenter.view.showSollatix(sollatixList)
    }
}
