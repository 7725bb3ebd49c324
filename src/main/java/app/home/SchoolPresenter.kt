package app.home

import app.api.ApiRequests
import app.api2.ServiceApi
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Kampus

class SchoolPresenter(
    val view: RekomendasiKampusFragment,
    private val repository: UserPreferenceManager
) {

    private val service = ServiceLocator.getApiClient()
    /**
     * Both request wrappers share the one client taken from the locator.
     */
    private val store = ApiRequests(service)
    private val actions = ServiceApi(service)

    // The names the recommended-campus section uses: the shared client, the campus requests and
    // the user's preferences.
    val apiClient get() = service
    val kampusApi get() = store
    val preferenceManager get() = repository

    /** Follows or unfollows the campus [universityId] for the user; the answer is only logged. */
    fun subscribeKampus(universityId: String, kampus: Kampus) {
        service.callback = LikeKonselorCallback2(this)
        try {
            actions.toggleSubscription(repository.getUserId(), universityId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
