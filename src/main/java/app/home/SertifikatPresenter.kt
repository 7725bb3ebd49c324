package app.home

import android.content.Context
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject
import com.allevio.mobile.siswa.data.model.Sertifikat

/**
 * Constructing this presenter only prepares the session and request helper. It sends no request.
 */
class SertifikatPresenter (context: Context, view: CertificateView) {

    val view: CertificateView = view
    val session = UserPreferenceManager(context)
    val taskCallbacks = ServiceLocator.defaultApiClient()
    val helper = ApiRequests(taskCallbacks)
    
    /**
     * Implementers receive the loaded certificate, which may be null.
     */
    interface CertificateView : MvpView {
        fun onCertificateLoaded(certificate: Sertifikat?)
    }

    /** Asks for the student's psychology test certificate; an empty answer or a failure loads null. */
    fun loadCertificate() {
        taskCallbacks.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) = view.onCertificateLoaded(
                if (result.length() == 0) null else Gson().fromJson(result.toString(), Sertifikat::class.java))

            override fun onFailure(e: Exception) = view.onCertificateLoaded(null)
        }
        helper.getPsychologyTestResult(ApiConstants.GROUP_ID, session.userId)
    }
}
