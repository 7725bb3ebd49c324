/*
 * Holds the activity and optional service objects that SertifikatCallback uses.
 */
package app.certificate

import app.api.ApiClient
import app.api.ApiRequests
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.ui.account.sertifikat.DetailSertifikatActivity

class SertifikatViewState {
    /**
     * Must be assigned before SertifikatCallback succeeds.
     */
    lateinit var activity: DetailSertifikatActivity
    var pendaftaranService: UserPreferenceManager? = null
    var repository: ApiClient? = null
    var dataStore: ApiRequests? = null
}
