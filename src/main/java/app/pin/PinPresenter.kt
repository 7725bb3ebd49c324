package app.pin

import android.content.Context

import app.di.ServiceLocator
import app.api.ApiClient
import app.base.MvpView
import app.usecase.PinUseCase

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


    /**
     * Adds the reset-success dialog to the base MvpView callbacks.
     */
    interface PinView : MvpView {
        fun showSuccessDialog()
    }
}
