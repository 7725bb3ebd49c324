/*
 * Keeps the AgendaView and builds three helpers: an ApiClient from ServiceLocator, an ApiCaller
 * wrapped around that client, and a UserPreferenceManager from the context. These are exposed
 * through getters, and the presenter sends no requests itself. AgendaLoadCallback reaches the view
 * through the public view property.
 */
package calendar

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import remote.api.ApiCaller

class AgendaPresenter(context: Context, view: AgendaView) {

    val view: AgendaView = view
    private val repository: ApiClient = ServiceLocator.provideApiClient()
    private val agendaInteractor: ApiCaller = ApiCaller(repository)
    private val preferenceStore: UserPreferenceManager = UserPreferenceManager(context)
    /** The names KalenderBulananFragment uses. */
    val interactor get() = repository
    val apiService: ApiCaller? get() = agendaInteractor
    val session get() = preferenceStore

    interface AgendaView : MvpView {
        fun showAgenda(agenda: List<AgendaBulanan>?)
    }

}
