/*
 * Holds the view, API client and session shared by KalenderDayFragment and AgendaLoadCallback;
 * each lateinit must be set before use.
 */
package app.kalender3

import app.api.ApiClient
import app.base.MvpView
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.kalender.Agenda

class KalenderPresenter {
    interface KalenderView : MvpView {
        fun showAgendas(list: List<Agenda>?)
    }

    lateinit var view: KalenderView
    lateinit var requestBuilder: ApiClient
    lateinit var session: UserPreferenceManager
}
