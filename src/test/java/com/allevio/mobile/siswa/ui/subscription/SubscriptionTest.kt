/*
 * One Robolectric test follows a subscription transaction from the history list to both detail
 * screens. It feeds the history presenter a hand-built JSON list through TransactionListCallback,
 * then binds and taps the single row. It waits for the detail to load from StandInBackend, changes
 * the backend record with markPaid, and calls the refresh listener to see the new status. Finally
 * it opens the second detail screen.
 */
package com.allevio.mobile.siswa.ui.subscription

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.subscription.history.HistorySubsActivity
import com.allevio.mobile.siswa.ui.subscription.history.TransactionListCallback
import com.allevio.mobile.siswa.ui.subscription.history.detail.HistorySubsDetailActivity
import com.allevio.mobile.siswa.ui.subscription.history.detail2.HistorySubsDetail2Activity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /** A history row opens its transaction's detail from the backend; once the test marks it paid, a pull to refresh shows it paid, and "Lihat Detail" opens it on the second detail screen. */
    @Test
    fun historyRowOpensPaidTransaction() {
        signInSiswa()
        val history = Robolectric.buildActivity(HistorySubsActivity::class.java).setup().get()
        // The row's content comes from this JSON passed to the presenter's callback: a single
        // transaction with id 41.
        TransactionListCallback(history.presenter!!).onSuccess(JSONArray().put(JSONObject().put("transactionId", 41)
            .put("namaFitur", "teman_pintar").put("namaPaket", "Paket Bulanan").put("jumlahVoucher", 3)
            .put("hargaAkhir", 50000).put("statusTransaksi", "success").put("coverURL", "").put("tanggal", 0L)) as Any)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // The view holder is created with the adapter's own view type for position 0 and bound by
        // hand, so no layout pass is needed.
        val row = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0))
        list.adapter!!.bindViewHolder(row, 0)
        row.itemView.performClick()

        val next = shadowOf(history).nextStartedActivity
        val detail = Robolectric.buildActivity(HistorySubsDetailActivity::class.java, next).setup().get()
        val status = detail.findViewById<TextView>(R.id.tvStatus)
        waitFor { status.text.isNotEmpty() }
        // The detail shows pending although the row JSON said success, so its status comes from
        // the backend record and not from the row.
        assertEquals("pending", status.text.toString())
        // Sets statusTransaksi to success on transaction 41's backend record, so the next load of
        // the detail reads it as paid.
        StandInBackend.markPaid("vcrbaru.transaksisubscribevoucher", "transactionId", 41, "statusTransaksi", "success")
        // The pull to refresh (dratero.ui.RefreshDispatcher's else) loads it again and stops its spinner.
        val refresh = detail.binding.swipeRefresh
        // The spinner is switched on first so the assert below can show that the refresh turns it
        // off.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { status.text.toString() == "Berhasil" }
        assertEquals("Berhasil", status.text.toString())
        assertFalse(refresh.isRefreshing)
        // "Lihat Detail" (app.dispatch.ClickDispatcher 21) hands the transaction to the second detail screen.
        detail.binding.bAction.performClick()
        val detail2 = Robolectric.buildActivity(HistorySubsDetail2Activity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The second screen shows the raw id and status values, where the first detail showed the
        // label Berhasil.
        assertEquals("41", detail2.binding.tvTransactionId.text.toString())
        assertEquals("success", detail2.binding.tvStatus.text.toString())
    }
}
