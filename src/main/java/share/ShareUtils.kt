package share

import android.app.Activity
import android.content.Intent

/** Shares a link to one item (tag and id as query) through the system share sheet. */
object ShareUtils {
    @JvmStatic
    fun shareLink(activity: Activity, baseUrl: String, tag: String, id: Any?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$baseUrl?$tag=$id")
        activity.startActivity(Intent.createChooser(send, null))
    }
}
