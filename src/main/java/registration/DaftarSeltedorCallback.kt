/*
 * API callback that only logs failures. On success, it passes the parsed Pendaftaran to the
 * presenter's view through onRegistered, and skips the call when Gson yields null. The view must
 * be set, because it is dereferenced with !!.
 */
package registration

import com.allevio.mobile.siswa.data.model.telmevan.Pendaftaran
import callback.ApiCallback
import com.google.gson.Gson
import org.json.JSONObject
import timber.log.Timber

class DaftarSeltedorCallback(val presenter: RegistrationPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    override fun onSuccess(o: Any?) {
        val `object` = o as JSONObject
        // logs the response and parses it into a Pendaftaran
        Timber.d("daftarSeltedor: " + `object`)
        val pendaftaran: Pendaftaran? = Gson().fromJson(`object`.toString(), PendaftaranTypeToken().type)
        if (pendaftaran != null) {
            presenter.view!!.onRegistered(pendaftaran)
        }
    }
}
