/*
 * Turns a pull-to-refresh gesture into a reload on the owning screen. The first two kinds ask the
 * host's presenter to load again and do not touch the spinner. The last kind builds a detail
 * request for the current transaction, attaches a TransactionDetailCallback to the presenter's
 * task, posts it and then stops the spinner itself.
 */
package dratero.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.kelompok.sesi.KalenderSesiActivity
import com.allevio.mobile.siswa.ui.subscription.history.detail.HistorySubsDetailActivity
import com.allevio.mobile.siswa.ui.subscription.history.detail.TransactionDetailCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * Swipe-to-refresh handler for three screens: kind 0 is DrateRoActivity, 1 is
 * KalenderSesiActivity, any other value HistorySubsDetailActivity. owner must match kind or the
 * cast throws ClassCastException.
 */
class RefreshDispatcher(val owner: NetworkAwareActivity, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val activity = owner as DrateRoActivity
                // presenter is nullable here, so nothing loads when it is absent.
                activity.presenter?.loadDashboard()
            }
            1 -> {
                    val host = owner as KalenderSesiActivity
                    val presenter = host.presenter
                    val selectedDate = host.selectedDate
                    presenter.loadSessions(selectedDate)
            }
            else -> {
                    val current = owner as HistorySubsDetailActivity
                    // A transactionId of 0 or below skips the request, but the spinner is still
                    // cleared at the end.
                    if (current.transactionId > 0L) {
                        val presenter = current.presenter
                        val transactionId = current.transactionId
                        val api = presenter.task
                        // The callback is attached before posting so that the response reaches
                        // this presenter.
                        api.callback = TransactionDetailCallback(presenter)
                        try {
                            val request = JSONObject()
                            try {
                                val params = JSONObject()
                                params.put("transactionId", transactionId)
                                // The request object is keyed by the endpoint path, with the
                                // parameters as its value.
                                request.put("/vcrbaru.transaksisubscribevoucher/get-detail-transaksi-subscribe-voucher", params)
                            } catch (e: JSONException) {
                                // Wrapping sends a JSON build failure to the outer catch, which
                                // only prints it.
                                throw Exception(e)
                            }
                            val array = api.post(request)
                            array?.getJSONObject(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Runs whether the request was skipped, sent or failed.
                    current.binding!!.swipeRefresh.isRefreshing = false
            }
        }
    }
}
