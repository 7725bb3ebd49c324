/*
 * Holds the registration view plus API and preference dependencies as nullable properties, all
 * null until assigned. The response callbacks reach the view through this presenter.
 */
package registration

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.telmevan.Pendaftaran
import app.ui.UserPreferenceManager

class RegistrationPresenter {

    var view: RegistrationView? = null
    var repository: ApiClient? = null
    var dataSource: ApiRequests? = null
    var preferences: UserPreferenceManager? = null

    interface RegistrationView : MvpView {
        fun onStatusMessage(message: String?)
        fun onRedirect(urlRedirect: String?, status: String?)
        fun onRegistered(pendaftaran: Pendaftaran?)
    }
}
