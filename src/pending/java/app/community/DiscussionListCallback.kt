/*
 * Handles a discussion list reply. A failure is logged and shown to the view as a message. A
 * JSONArray reply is turned into an ArrayList of Diskusi by the chained call with
 * DiscussionListType, filtered, and passed to showDiscussions, even when it is empty.
 */
package app.community

import androidx.activity.result.d_2
import androidx.appcompat.widget.t0_2
import androidx.datastore.preferences.protobuf.i_2
import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.Diskusi
import org.json.JSONArray

class DiscussionListCallback(private val presenter: DiscussionPresenter) : JsonCallback() {
    override fun onFailure(exception: Exception) {
        xy.a_2.a.d(d_2.g("onFailure: ", exception))
        presenter.view.displayFailure("Gagal mendapatkan data")
    }

    override fun onSuccess(result: Any) {
        result as JSONArray
        val theData = i_2.d(xy.a_2.a, t0_2.g("onSuccess: ", result), arrayOfNulls<Any>(0)).f(
            result.toString(), DiscussionListType().type
        ) as ArrayList<Diskusi>
        if (result.length() != 0) {
            // drop discussions whose referenced type is APGURU
            for (i in theData.size - 1 downTo 0) {
                if (theData[i].referencedtype == "APGURU") {
                    theData.removeAt(i)
                }
            }
        }
        presenter.view.showDiscussions(theData)
    }
}
