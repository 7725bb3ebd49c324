/*
 * Builds its API client and a SiswaService. While it is being constructed, it loads the class list
 * for the stored school status and hands that list to MelraBexFragment.updateMapelList.
 */
package app.home

import app.api.ApiClient
import app.di.ServiceLocator
import app.kelas.KelasRepository
import app.siswa.SiswaService
import app.ui.UserPreferenceManager

class KelasPresenter(val view: MelraBexFragment, val preferences: UserPreferenceManager?) {

    val apiClient: ApiClient

    val apiService: SiswaService

    // The names the class dialog's listener uses for the client, the service and the preferences.
    val responseHandler get() = apiClient
    val dataManager get() = apiService
    val userPreferenceManager get() = preferences!!

    init {
        this.apiClient = ServiceLocator.getApiClient()
        this.apiService = SiswaService(apiClient)

        try {
            var status = preferences!!.getIdStatusSekolah().toString()


            // A Gap Year or Kuliah status replaces the stored status id with the fixed code,
            // whatever id was saved.
            if ((preferences.getStatusSekolah() == "Gap Year") || (preferences.getStatusSekolah() == "Kuliah")) {
                status = "50413"
            }

            view.updateMapelList(KelasRepository.getKelas(view.getContext(), status))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
