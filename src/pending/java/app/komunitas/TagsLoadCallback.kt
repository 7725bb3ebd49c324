package app.komunitas

import androidx.appcompat.widget.t0_2
import androidx.datastore.preferences.protobuf.i_2
import app.logging.AppLogger
import app.model.FilterItem
import app.network.JsonCallback
import org.json.JSONArray

class TagsLoadCallback(presenter: KomunitasPresenter) : JsonCallback() {
    val presenter: KomunitasPresenter

    init {
        this.presenter = presenter
    }

    override fun onSuccess(result: Any) {
        // A result that is not a JSONArray throws ClassCastException here.
        val response = result as JSONArray
        val tags = i_2.d(AppLogger.logger, t0_2.g("onSuccess: ", response), arrayOf<Any>())
            .f(response.toString(), TagListTypeToken().getType()) as List<FilterItem>
        presenter.view.showTags(tags)
    }

    override fun onFailure(e: Exception) {
        AppLogger.logger.logError(e, "onFailure")
    }
}
