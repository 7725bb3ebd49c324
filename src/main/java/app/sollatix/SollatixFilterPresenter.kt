/*
 * A presenter that feeds a SollatixView. loadFilterOptions hands over fixed location and category
 * choices at once. loadSollatix starts a search through ServiceApi, and the result comes back
 * through a SollatixLoadCallback set on the shared ApiClient. That ApiClient comes from
 * ServiceLocator and also backs the repository, and each search reads the user id from
 * UserPreferenceManager.
 */
package app.sollatix

import android.content.Context
import app.api.ApiClient
import app.api2.ServiceApi
import app.base.MvpView
import config.ApiConstants
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.data.model.CustomFilter

class SollatixFilterPresenter(
    context: Context,
     val view: SollatixView
) {
    val dataStore = UserPreferenceManager(context)

    val requestManager: ApiClient = ServiceLocator.createApiClient()

    val repository: ServiceApi = ServiceApi(this.requestManager)


    interface SollatixView : MvpView {
        fun showLocationFilters(filters: ArrayList<CustomFilter>?)

        fun showSollatix(sollatix: ArrayList<Sollatix>?)

        fun showCategoryFilters(filters: ArrayList<CustomFilter>?)
    }

    fun loadFilterOptions() {
        // Codes are numbered from "1" within each list, so "2" means Luar Negeri here but Diploma
        // among the categories.
        val locationFilters = ArrayList<CustomFilter>().apply {
            add(CustomFilter("Dalam Negeri", "1"))
            add(CustomFilter("Luar Negeri", "2"))
        }
        view.showLocationFilters(locationFilters)

        val categoryFilters = ArrayList<CustomFilter>().apply {
            add(CustomFilter("Umum", "1"))
            add(CustomFilter("Diploma", "2"))
            add(CustomFilter("Sarjana", "3"))
            add(CustomFilter("Magister", "4"))
            add(CustomFilter("Doktor", "5"))
            add(CustomFilter("SMA", "6"))
            add(CustomFilter("SMP", "7"))
            add(CustomFilter("SD", "8"))
        }
        view.showCategoryFilters(categoryFilters)
    }

    fun loadSollatix(page: Int, limit: Int, keyword: String, kategori: String, lokasi: String, onlyActive: Boolean) {
        // The callback lives on the shared requestManager. Each call replaces the previous one, so
        // the response is routed to SollatixLoadCallback.
        this.requestManager.callback = SollatixLoadCallback(this)
        // An exception thrown synchronously by searchSollatix is printed and swallowed.
        // SollatixLoadCallback sees only failures reported through the callback.
        try {
            repository.searchSollatix(
                ApiConstants.baseUrl,
                keyword,
                kategori,
                lokasi,
                false,
                this.dataStore.getUserId(),
                onlyActive,
                page,
                limit
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
