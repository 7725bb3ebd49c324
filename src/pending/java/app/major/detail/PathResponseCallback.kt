package app.major.detail

import androidx.datastore.preferences.protobuf.i_2
import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.JalurPendaftaran
import org.json.JSONArray
import xy.a_2

/**
 * Parses the path response and hands the list to the presenter's view.
 */
class PathResponseCallback(val presenter: DetailPresenter) : JsonCallback() {

    override fun onSuccess(response: Any?) {
        // Any response other than a JSONArray, including null, makes this cast throw.
        val jsonArray = response as JSONArray
        val listToken = PathListToken()
        // Log the raw response and parse it into the list
        val gson = i_2.d(a_2.a, "onSuccessJalurPendaftaran: %s", arrayOf<Any>(jsonArray))
        // The array is turned back into a JSON string and parsed with the token's type.
        val path = gson.f<Any>(jsonArray.toString(), listToken.getType())
        presenter.view.setPathData(path as ArrayList<JalurPendaftaran>)
    }

    override fun onFailure(error: Exception) {
        // Failures are only logged, so the path section keeps its previous state.
        a_2.a.f(error, "onFailureRelated: ")
    }
}
