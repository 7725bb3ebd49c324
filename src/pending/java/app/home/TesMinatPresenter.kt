/*
 * Holds the view and an optional session. At construction it takes one Services from
 * ServiceLocator and wraps that same instance in both a ServiceApi and a RemoteServiceClient.
 */
package app.home

import app.api2.ServiceApi
import app.data.Services
import app.di.ServiceLocator
import app.remote.api2.RemoteServiceClient
import app.ui.UserPreferenceManager

class TesMinatPresenter(
    val view: SollatixFragment,
    val session: UserPreferenceManager?
) {

    val repository: Services = ServiceLocator.services()

    val minatInteractor = ServiceApi(repository)
    val psikotesInteractor = RemoteServiceClient(repository)
}
