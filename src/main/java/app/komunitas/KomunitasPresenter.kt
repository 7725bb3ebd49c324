/*
 * Holds the view that shows community tags and an ApiRequests built on the ApiClient from
 * ServiceLocator, all set at construction; TagsLoadCallback reaches the view through this
 * presenter.
 */
package app.komunitas

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import filter.FilterItem

class KomunitasPresenter(context: Context, interactionView: KomunitasView) {

    val komunitasRepository: ApiClient = ServiceLocator.provideApiClient()
    val tagUseCase = ApiRequests(komunitasRepository)
    val view: KomunitasView

    init {
        view = interactionView
    }

    interface KomunitasView : MvpView {
        fun showTags(tags: List<FilterItem?>?)
    }
}
