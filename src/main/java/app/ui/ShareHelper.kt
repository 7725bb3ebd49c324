package app.ui

import android.app.Activity
import android.content.Intent
import com.allevio.mobile.siswa.data.model.FDL

/** Shares a link to one item (its tag and id, or its parameters, as the query) through the system share sheet. */
object ShareHelper {
    @JvmStatic
    fun share(activity: Activity, baseUrl: String?, tag: String, id: Any?) =
        send(activity, "$baseUrl?$tag=$id")

    @JvmStatic
    fun openLink(activity: Activity, baseUrl: String?, tag: String, id: Any?) = share(activity, baseUrl, tag, id)

    @JvmStatic
    fun openLandingPage(activity: Activity, baseUrl: String?, tag: String, id: Any?) = share(activity, baseUrl, tag, id)

    @JvmStatic
    fun shareEvent(activity: Activity, baseUrl: String?, tag: String, parameters: List<FDL.Parameter>) =
        send(activity, "$baseUrl?tag=$tag" + parameters.joinToString("") { "&${it.key}=${it.value}" })

    private fun send(activity: Activity, link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
