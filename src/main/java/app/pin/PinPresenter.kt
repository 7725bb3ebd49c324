package app.pin

import android.content.Context

import app.di.ServiceLocator
import app.api.ApiClient
import app.base.MvpView
import app.usecase.PinUseCase
import pin.PinService

// ===========================
// Presenter Layer
// ===========================
class PinPresenter(context: Context, val view: PinView) {

    private val repository: ApiClient
            = ServiceLocator.provideApiClient()

    /**
     * Must come after repository, since Kotlin runs property initializers in order.
     */
    private val useCase = PinUseCase(repository)

    // Ambil userId dari SharedPreferences
    private val userId: Long =
      context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong(
      "userId",
      0L
      )


    /** Asks the portal to reset the Koin Pintar PIN; the answer goes to PinResponseCallback. */
    fun submit() {
        repository.callback = PinResponseCallback(this)
        try {
            PinService(repository).resetPin(userId)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            view.displayFailure(e.message)
        }
    }

    /**
     * Adds the reset-success dialog to the base MvpView callbacks.
     */
    interface PinView : MvpView {
        fun showSuccessDialog()
    }
}
