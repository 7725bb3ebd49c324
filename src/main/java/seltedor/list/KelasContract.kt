package seltedor.list

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.telmevan.Kelas

class KelasContract {
    lateinit var kelasRepository: ApiClient
    lateinit var seltedorRepository: ApiRequests

    /**
     * Receives the parsed class list through showKelas.
     */
    lateinit var adapter: View

    interface View : MvpView {
        fun showKelas(kelasList: List<Kelas>)
    }
}
