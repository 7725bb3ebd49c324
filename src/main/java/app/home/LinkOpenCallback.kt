package app.home

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import callback.ApiCallback
import org.json.JSONObject

class LinkOpenCallback(presenter: TesListPresenter) : ApiCallback() {
    val presenter: TesListPresenter

    init {
        this.presenter = presenter
    }

    override fun onSuccess(response: Any?) {
        // A null response does nothing.
        val jsonObject = response as JSONObject?
        if (jsonObject != null) {
            val url = jsonObject.getString("link")
            val fragment: Fragment = presenter.view
            val fixedUrl = if (url != null && !url.startsWith("https://") && !url.startsWith("http://")) "http://$url" else url
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(fixedUrl)
                )
            )
        }
    }

    override fun onFailure(th: Exception?) {
        th?.printStackTrace()
        presenter.view.displayFailure(th?.message)
    }
}
