package galeri

import androidx.datastore.preferences.protobuf.i_2
import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import org.json.JSONArray

class GaleriCallback(
    private val presenter: GaleriPresenter
) : JsonCallback() {

    override fun onFailure(e: Exception) {
        xy.a_2.a.e(e)
    }

    override fun onSuccess(data: Any?) {
        // data must be a JSONArray; any other payload throws here.
        val jsonArray = data as JSONArray
        val galeriList: List<Galeri>? = i_2
            .d(xy.a_2.a, jsonArray.toString(), arrayOf<Any>())
            .f(jsonArray.toString(), GaleriListTypeToken().getType())
        // A null parse result leaves the view untouched, as does onFailure.
        if (galeriList != null) {
            this.presenter.view.showGaleri(galeriList)
        }
    }
}
