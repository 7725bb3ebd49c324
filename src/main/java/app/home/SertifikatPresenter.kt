/*
 * Holds what a certificate screen needs: its view, a user session built from the given context,
 * the default API client, and ApiRequests built on that client. It sends no request itself.
 */
package app.home

import android.content.Context
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Sertifikat

class SertifikatPresenter (context: Context, view: CertificateView) {

    val view: CertificateView = view
    val session = UserPreferenceManager(context)
    val taskCallbacks = ServiceLocator.defaultApiClient()
    val helper = ApiRequests(taskCallbacks)
    
    interface CertificateView : MvpView {
        // certificate may be null when no certificate is available.
        fun onCertificateLoaded(certificate: Sertifikat?)
    }
}
