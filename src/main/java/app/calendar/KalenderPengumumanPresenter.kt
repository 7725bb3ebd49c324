/*
 * Loads either a page of KalenderPengumuman or the unread count for one kalenderId, and hands the
 * result to KalenderPengumumanView. Each load first stores its handler in repository.callback and
 * only then calls calendarApi, which is given no handler of its own.
 */
package app.calendar

import android.content.Context
import app.api.RemoteApiService
import callback.ApiCallback as ResponseHandler
import app.base.MvpView
import config.ApiConstants
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman

class KalenderPengumumanPresenter(context: Context, val view: KalenderPengumumanView) {

    interface KalenderPengumumanView : MvpView {
        fun showPengumuman(pengumuman: List<KalenderPengumuman>)
        fun showUnreadCount(count: Int)
    }

    val repository = ServiceLocator.provideRepository()
    val calendarApi = RemoteApiService(repository, 7)

    fun loadUnreadCount(kalenderId: Long) {
        repository.callback = object : ResponseHandler() {
            override fun onSuccess(result: Any?) {
                // The count arrives as any Number and is narrowed with toInt; a reply that is not
                // a number fails this cast.
                val count = (result as Number).toInt()
                view.showUnreadCount(count)
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Errors while starting the request are only printed; the view is not told.
        try {
            calendarApi.countPengumumanKelasByKelompok(ApiConstants.token, kalenderId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadPengumumanPage(page: Int, size: Int, kalenderId: Long) {
        repository.callback = KalenderPengumumanCallback(this)
        try {
            calendarApi.listPengumumanKelasByKelompok(page, size, ApiConstants.token, kalenderId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
