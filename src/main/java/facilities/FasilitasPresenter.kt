/*
 * Requests one page of facilities for an institution and has FasilitasCallback deliver them to the
 * view.
 */
package facilities

import android.content.Context

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView

import com.allevio.mobile.siswa.data.model.telmevan.Fasilitas

import config.ApiConstants

import app.di.ServiceLocator

import logging.AppLogger

class FasilitasPresenter(context: Context, val view: FasilitasView) {
    val repository: ApiClient = ServiceLocator.provideApiClient()
    val fasilitasRepository: ApiRequests =
        ApiRequests(this.repository)

    fun loadFasilitas(page: Int, pageSize: Int, institusiId: Long) {
        // The shared client's callback is set first so the reply goes to this presenter's view. If
        // the call throws, the exception is logged and the view gets nothing.
        this.repository.callback = FasilitasCallback(this@FasilitasPresenter)
        try {
            fasilitasRepository.getFasilitasByInstitusi(page, pageSize, ApiConstants.appCode, institusiId)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    interface FasilitasView : MvpView {
        fun showFasilitas(fasilitasList: List<Fasilitas>)
    }
}
