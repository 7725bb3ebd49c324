/*
 * Requests one page of gallery entries for a seltedor id through ApiCaller, and GaleriCallback
 * later delivers the reply to GaleriView.
 */
package galeri

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import config.ApiConstants
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import remote.api.ApiCaller
import timber.log.Timber

class GaleriPresenter(
    context: Context,
    val view: GaleriView
) {

    private val service: ApiClient = ServiceLocator.provideApiClient()
    private val api: ApiCaller = ApiCaller(this.service)

    fun loadGaleri(page: Int, limit: Int, seltedorId: Long) {
        // The callback is stored on the client before the request is issued, because the reply is
        // delivered through it.
        this.service.callback = GaleriCallback(this)
        try {
            this.api.getVellatiaSeltedorBySeltedorId(
                page, limit, ApiConstants.token, seltedorId
            )
        } catch (e: Exception) {
            // Errors thrown while issuing the request are only logged, and the view receives
            // nothing.
            Timber.e(e)
        }
    }

    interface GaleriView : MvpView {
        fun showGaleri(galeriList: List<Galeri>)
    }
}
