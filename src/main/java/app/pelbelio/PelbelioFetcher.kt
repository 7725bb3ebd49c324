package app.pelbelio

import app.api.ApiClient
import app.base.MvpView
import app.remote.service.LiferayApiService
import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio

class PelbelioFetcher {
    /**
     * Must be set before PelbelioJsonCallback succeeds, since that callback dereferences it with
     * !!.
     */
    var listener: PelbelioListener? = null

    lateinit var httpClient: ApiClient

    lateinit var cacheStore: LiferayApiService

    interface PelbelioListener : MvpView {
        fun onPelbelioLoaded(listPelbelio : List<Pelbelio>)
    }
}
