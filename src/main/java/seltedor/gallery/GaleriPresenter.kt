/*
 * Holds the gallery view contract and three references that are set later; each must be assigned
 * before use, or reading it throws.
 */
package seltedor.gallery

import app.api.ApiClient
import app.base.MvpView
import app.remote.service.LiferayApiService
import com.allevio.mobile.siswa.data.model.telmevan.Galeri

class GaleriPresenter {

    interface GaleriView : MvpView {
        fun showGaleriList(galeriList: List<Galeri>)
    }

    lateinit var loader: LiferayApiService
    lateinit var repository: ApiClient
    lateinit var view: GaleriView
}
