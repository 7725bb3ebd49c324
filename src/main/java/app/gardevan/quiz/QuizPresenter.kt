/*
 * Gathers what a quiz screen needs: user preferences built from the given context, an ApiClient
 * from ServiceLocator, and ApiRequests wrapping that same client.
 */
package app.gardevan.quiz

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import app.ui.UserPreferenceManager

class QuizPresenter(
    context: Context,
    val view: QuizView
) {
    val client: UserPreferenceManager
    val dataRepo: ApiClient
    val dataStore: ApiRequests

    init {
        this.client = UserPreferenceManager(context)
        this.dataRepo = ServiceLocator.getApiClient()
        this.dataStore = ApiRequests(this.dataRepo)
    }

    interface QuizView
}
