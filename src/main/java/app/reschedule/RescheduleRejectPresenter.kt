/*
 * Holds the view callback and a TransactionService built on the shared API client; the response
 * handler reports results through this callback.
 */
package app.reschedule

import app.base.MvpView
import app.di.ServiceLocator
import rpc.TransactionService

class RescheduleRejectPresenter(val callback: RescheduleRejectCallback) {

    interface RescheduleRejectCallback: MvpView {
        fun tolakDoneCallback()
    }

    val apiClient = ServiceLocator.apiClient()
    val requestHelper = TransactionService(apiClient)

}
