package app.home

import app.valmevel.ValmevelService
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import rpc.TransactionService

class FeaturePresenter(
    private val view: KonselorFragment,
    private val repository: UserPreferenceManager
) {

    private val service = ServiceLocator.getApiClient()
    /**
     * Both helpers wrap the same client instance taken once from the locator.
     */
    private val store = TransactionService(service)
    private val actions = ValmevelService(service)
}
