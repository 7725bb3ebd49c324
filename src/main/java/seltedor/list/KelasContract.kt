/*
 * Holds the repositories and the view for the class list. view and adapter are two names for one
 * lateinit field, so reading either before it is assigned throws.
 */
package seltedor.list

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.telmevan.Kelas

class KelasContract {
    lateinit var kelasRepository: ApiClient
    lateinit var seltedorRepository: ApiRequests

    lateinit var adapter: KelasView

    /** The same view, under the name the screens set. */
    var view: KelasView
        get() = adapter
        set(value) { adapter = value }

    interface KelasView : MvpView {
        fun showKelas(kelasList: List<Kelas>)
    }
}
