/*
 * Requests KalenderSesi counts and pages for a kalenderId and tipe, and reports them to
 * KalenderSesiView. Each load stores a handler carrying the same tipe in repository.callback
 * before calling sesiApi. That handler sends the reply to the SESI or TUGAS method of the view
 * that matches the request.
 */
package app.calendar

import android.content.Context
import callback.ApiCallback as ResponseHandler
import app.api.service.ApiService
import app.base.MvpView
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi

class KalenderSesiPresenter(context: Context, val view: KalenderSesiView) {

    interface KalenderSesiView : MvpView {
        fun showSesiList(sesiList: List<KalenderSesi>)
        fun showTugasList(tugasList: List<KalenderSesi>)
        fun showSesiCount(sesiCount: Int)
        fun showTugasCount(tugasCount: Int)
    }

    init {
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
    }

    val repository = ServiceLocator.provideRepository()
    val sesiApi = ApiService(repository)

    fun loadSesiCount(kalenderId: Long, tipe: String) {
        repository.callback = KalenderSesiCountCallback(tipe, this)
        try {
            sesiApi.countByKelompok(kalenderId, tipe)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadSesiPage(page: Int, size: Int, kalenderId: Long, tipe: String) {
        repository.callback = KalenderSesiListCallback(tipe, this)
        try {
            sesiApi.listByKelompok(page, size, kalenderId, tipe)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a count reply to showSesiCount for "SESI" or to showTugasCount for "TUGAS"; any other
     * tipe value is dropped.
     */
    class KalenderSesiCountCallback(val sesiType: String, val presenter: KalenderSesiPresenter) : ResponseHandler() {
        override fun onSuccess(o: Any?) {
            // A reply of 12L, for example, becomes 12; a reply that is not a number fails this
            // cast.
            val count = (o as Number).toInt()
            if (sesiType == "SESI") {
                presenter.view.showSesiCount(count)
            }
            if (sesiType == "TUGAS") {
                presenter.view.showTugasCount(count)
            }
        }

        override fun onFailure(exception: Exception) {
            exception.printStackTrace()
        }
    }
}
