package app.pelbelio

import androidx.datastore.preferences.protobuf.i_2
import br.c_2
import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio
import org.json.JSONArray
import xy.a_2

class PelbelioJsonCallback(val callback: PelbelioFetcher) :
    c_2() {
    override fun onSuccess(data: Any) {
        // Throws ClassCastException if data is not a JSONArray.
        val jsonData = data as JSONArray
        val gson = i_2.d(a_2.a, jsonData.toString(), arrayOfNulls<Any>(0))
        val listPelbelio: List<Pelbelio>? = gson.f(jsonData.toString(), PelbelioListType().type)
        // A null parse result is dropped silently, and the listener is not called.
        if (listPelbelio != null) {
            callback.listener!!.onPelbelioLoaded(listPelbelio)
        }
    }

    override fun onFailure(t: Exception) {
        a_2.a.e(t)
    }
}
