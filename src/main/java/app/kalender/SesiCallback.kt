/*
 * Turns a session response into calls on the presenter's view. A JSONArray response is parsed by
 * Gson into KalenderSesi objects and shown. A failure, or a parse that yields null, shows the
 * empty state and dismisses the progress dialog.
 */
package app.kalender

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import org.json.JSONArray

class SesiCallback(val presenter: KalenderPresenter) :JsonCallback() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.showEmpty()
        presenter.view.dismissProgressDialog()
    }

    override fun onSuccess(response: Any) {
        // The cast expects a JSONArray; any other response type throws ClassCastException here.
        val json = response as JSONArray
        val gson = com.google.gson.Gson()
        val listType = SesiListType().type
        val list = gson.fromJson<List<KalenderSesi>>(json.toString(), listType)
        if (list != null) presenter.view.showSesi(list)
        else {
            presenter.view.showEmpty()
            presenter.view.dismissProgressDialog()
        }
    }

}
