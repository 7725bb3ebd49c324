/*
 * Holds what the calendar screen works with: a UserPreferenceManager built from the context, an
 * API client from ServiceLocator with an ApiCaller wrapped around it, and the view contract that
 * SesiCallback reports to.
 */
package app.kalender

import android.content.Context
import app.base.MvpView
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import app.di.ServiceLocator
import remote.api.ApiCaller

class KalenderPresenter(context: Context, val view: KalenderView) {
    val repository = UserPreferenceManager(context)
    val scheduler = ServiceLocator.getApiClient()
    val useCase = ApiCaller(scheduler)

    interface KalenderView: MvpView {
        fun showEmpty()
        fun showSesi(sesi: List<KalenderSesi>)
    }
}
