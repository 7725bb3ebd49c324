/*
 * Turns an API reply into presenter calls: failure prints the error and calls onError; a non-null
 * JSON object sends its "link" string to onLink.
 */
package obrifen

import callback.ApiCallback
import org.json.JSONObject

class LinkCallback(val presenter: ObriFenPresenter): ApiCallback() {
    override fun onFailure(e: Exception?) {
        e?.printStackTrace()
        presenter.onError()
    }

    override fun onSuccess(obj: Any?) {
        val link: String
        val jsonObject = obj as JSONObject?
        if (jsonObject!=null)
        {
           link = jsonObject.getString("link")
            presenter.onLink(link)
        }
    }
}
