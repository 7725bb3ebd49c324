/*
 * Turns a JSON array response into a tag list with Gson and hands it to the presenter's view;
 * failures are only logged.
 */
package app.komunitas

import com.google.gson.Gson
import logging.AppLogger
import filter.FilterItem
import callback.JsonCallback
import org.json.JSONArray

class TagsLoadCallback(presenter: KomunitasPresenter) : JsonCallback() {
    val presenter: KomunitasPresenter

    init {
        this.presenter = presenter
    }

    override fun onSuccess(result: Any?) {
        val response = result as JSONArray
        AppLogger.d("onSuccess: $response")
        // Parses the array's text with the list type from TagListTypeToken, so an empty array
        // gives an empty list.
        val tags = Gson().fromJson<List<FilterItem>>(response.toString(), TagListTypeToken().getType())
        presenter.view.showTags(tags)
    }

    override fun onFailure(e: Exception) {
        AppLogger.logger.logError(e, "onFailure")
    }
}
