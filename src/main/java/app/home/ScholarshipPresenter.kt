package app.home

import app.api.ApiClient
import app.api2.ServiceApi
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

/** The home scholarship section's data: HomeScholarshipFragment asks [repository] for the published scholarships on every resume. */
class ScholarshipPresenter(val view: HomeScholarshipFragment, val userPreferenceManager: UserPreferenceManager) {
    val interactor: ApiClient = ServiceLocator.apiClient()
    val repository = ServiceApi(interactor)
}
