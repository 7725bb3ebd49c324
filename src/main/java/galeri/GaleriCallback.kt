/*
 * Turns a successful JSON array reply into a Galeri list with Gson and hands it to the presenter's
 * view. Failures are only logged, and a null parse result is dropped, so the view hears of
 * neither.
 */
package galeri

import callback.JsonCallback
import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import org.json.JSONArray
import timber.log.Timber

class GaleriCallback(
    private val presenter: GaleriPresenter
) : JsonCallback() {

    override fun onFailure(e: Exception) {
        Timber.e(e)
    }

    override fun onSuccess(data: Any?) {
        val jsonArray = data as JSONArray
        val galeriList: List<Galeri>? = Gson().fromJson(jsonArray.toString(), GaleriListTypeToken().getType())
        if (galeriList != null) {
            this.presenter.view.showGaleri(galeriList)
        }
    }
}
