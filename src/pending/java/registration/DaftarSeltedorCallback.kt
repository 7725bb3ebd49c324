package registration

import androidx.appcompat.widget.b1_2
import androidx.datastore.preferences.protobuf.i_2
import com.allevio.mobile.siswa.data.model.telmevan.Pendaftaran
import network.ApiCallback
import org.json.JSONObject
import xy.a_2

class DaftarSeltedorCallback(val presenter: RegistrationPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        a_2.a.e(exception)
    }

    override fun onSuccess(o: Any?) {
        // The response is cast unchecked, so anything but a JSONObject throws ClassCastException
        // here.
        val `object` = o as JSONObject
        // logs the response and parses it into a Pendaftaran
        val pendaftaran: Pendaftaran? = i_2.d(a_2.a, b1_2.c("daftarSeltedor: ", `object`), arrayOf<Any>())
            .f(`object`.toString(), PendaftaranTypeToken().type)
        // A null parse result is dropped, so the view hears only about a parsed registration.
        if (pendaftaran != null) {
            presenter.view!!.onRegistered(pendaftaran)
        }
    }
}
