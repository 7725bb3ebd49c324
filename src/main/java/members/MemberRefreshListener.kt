/*
 * Handles swipe-to-refresh for two screens chosen by execId. A value of 0 means a
 * KelompokAnggotaActivity, which reloads its members; any other value means a
 * MySubsDetailActivity. For that screen the listener first requests the subscribed voucher detail
 * through the presenter's apiClient with a MySubsDetailCallback, then calls refreshDetail. The
 * activity is cast to the expected type, so a mismatched execId throws ClassCastException.
 */
package members

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.kelompok.anggota.KelompokAnggotaActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.MySubsDetailActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.MySubsDetailCallback
import com.allevio.mobile.siswa.ui.subscription.mydetail.MySubsDetailPresenter
import org.json.JSONException
import org.json.JSONObject

class MemberRefreshListener(val activity: NetworkAwareActivity, val execId: Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (execId) {
            0 -> {
                val membersActivity = activity as KelompokAnggotaActivity
                membersActivity.reloadMembers()

            }
            else -> {
                val subsDetailActivity = activity as MySubsDetailActivity

                //refetch subscribed voucher item
                if (subsDetailActivity.voucherId > 0L) {
                    val presenter: MySubsDetailPresenter = subsDetailActivity.presenter!!
                    val voucherId: Long = subsDetailActivity.voucherId
                    // The callback is assigned before the request is sent.
                    presenter.apiClient.callback = MySubsDetailCallback(presenter)
                    try {
                        val data = JSONObject()
                        try {
                            val voucher = JSONObject()
                            voucher.put("subsVoucherId", voucherId)
                            // The payload is keyed by the path string with subsVoucherId inside.
                            // For example, 42 puts {"subsVoucherId":42} under that key.
                            data.put("/vcrbaru.subscribedvoucher/get-detail-paket-kamu", voucher)
                        } catch (e: JSONException) {
                            // Wrapped so that the outer catch handles it; there it is printed, not
                            // rethrown.
                            throw Exception(e)
                        }
                        val result = presenter.apiClient.request(data)
                        if (result != null) {
                            result.getJSONObject(0)
                        }
                    } catch (e: Exception) {
                        // Any failure is only printed, so refreshDetail still runs afterward.
                        e.printStackTrace()
                    }
                }

                //refresh page
                subsDetailActivity.refreshDetail()
            }
        }
    }
}
