/*
 * Holds the view callback and a TransactionService built on the shared API client; the response
 * handler reports results through this callback.
 */
package app.reschedule

import app.base.MvpView
import app.di.ServiceLocator
import rpc.TransactionService

class RescheduleAcceptPresenter(val callback: RescheduleAcceptCallback) {

    interface RescheduleAcceptCallback: MvpView {
        fun terimaDoneCallback()
    }

    val apiClient = ServiceLocator.apiClient()
    val requestHelper = TransactionService(apiClient)

}
