/*
 * Holds the view, the repository-backed balanceApi and checkApi, and the stored user id; the
 * BelreZa callbacks reach the view through this presenter.
 */
package belreza

import android.content.Context

import app.di.ServiceLocator

import koin.KoinService

import app.usecase.PinUseCase

class BelreZaPresenter(context: Context, val view: BelreZaView) {

    val repository = ServiceLocator.provideRepository()
    val balanceApi = PinUseCase(repository)
    val checkApi = KoinService(repository)

    /**
     * Read once at construction from the private "userPreferences" file, and 0 when no "userId" is
     * stored.
     */
    val userId =
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)

    interface BelreZaView {
        fun onBelreZaBalanceLoaded(koinValue: Long)
        fun onBelreZaChecked(isBelreZa: Boolean)
    }
}
