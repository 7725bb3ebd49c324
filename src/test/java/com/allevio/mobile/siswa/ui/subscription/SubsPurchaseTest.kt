/*
 * Two Robolectric tests walk the subscription screens after signInSiswa. The first picks a
 * feature's package and buys it. The second opens a subscribed package's detail, its recent uses
 * and the detail of one use. Each screen is built from the Intent the previous one started. The
 * dallabex waitFor holds each step until the data that step reads has loaded.
 */
package com.allevio.mobile.siswa.ui.subscription

import android.content.Intent
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.MySubsDetailActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.detail.SubsRecentDetailActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.recent.SubsRecentActivity
import com.allevio.mobile.siswa.ui.subscription.paket.SubsPaketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubsPurchaseTest {
    /** Features load; a feature's packages load; buying the chosen one orders it and goes to the Koin Pintar payment. */
    @Test
    fun buyPackageOrdersTransaction() {
        signInSiswa()
        val home = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Waits until both lists have loaded, two features and one subscription; the assert that
        // follows repeats only the feature count.
        waitFor { home.fiturAdapter.itemCount == 2 && home.subscriptionAdapter.itemCount == 1 }
        assertEquals(2, home.fiturAdapter.itemCount)

        // The package screen is opened straight from an Intent carrying the first feature's id
        // widened to Long, instead of through a tap on the feature list.
        val intent = Intent(home, SubsPaketActivity::class.java).putExtra("fiturId", home.fiturAdapter.features[0].fiturId.toLong())
        val paket = Robolectric.buildActivity(SubsPaketActivity::class.java, intent).setup().get()
        waitFor { paket.items.size == 2 }
        // The package's row (app.click3.DispatchClickListener 6) picks it; Beli (app.callbacks2.ClickHandler 14) orders it.
        val rows = paket.binding!!.recyclerView!!
        // Laying out the list creates its row children, so getChildAt(0) returns the first package
        // row.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.getChildAt(0).performClick()
        assertEquals(paket.items[0].paketId, paket.selectedPaket!!.paketId)
        paket.findViewById<android.view.View>(R.id.btnBeli).performClick()
        // peekNextStartedActivity leaves the Intent queued, so nextStartedActivity below still
        // returns it.
        waitFor { shadowOf(paket).peekNextStartedActivity() != null }
        val next = shadowOf(paket).nextStartedActivity
        assertEquals(PembayaranBelreZaActivity::class.java.name, next.component!!.className)
        assertEquals("SUBSCRIBE_VOUCHER", next.getStringExtra("paymentType"))
        // 0 is the default when the extra is missing, so any positive id shows that an order was
        // created.
        assertTrue(next.getLongExtra("transactionId", 0L) > 0L)
    }

    /** A subscribed package's detail loads; its "Riwayat pemakaian" (app.clicks.ClickDispatcher 21) opens its recent uses, which refresh and open a use's detail. */
    @Test
    fun mySubscriptionAndItsUses() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(MySubsDetailActivity::class.java,
            Intent(app, MySubsDetailActivity::class.java).putExtra("subsVoucherId", 61L)).setup().get()
        waitFor { detail.subscription != null }
        assertEquals("TP-BULAN-61", detail.findViewById<TextView>(R.id.tvKode).text.toString())

        detail.findViewById<TextView>(R.id.tvRiwayat).performClick()
        // The started Intent is taken from the application's shadow; its paketId has to match the
        // loaded subscription's.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(detail.subscription!!.paketId, next.getLongExtra("paketId", 0L))
        val recent = Robolectric.buildActivity(SubsRecentActivity::class.java, next).setup().get()
        waitFor { recent.adapter!!.itemCount == 1 }
        assertEquals(1, recent.adapter!!.itemCount)
        // A pull to refresh (app.sollatix.bookmark.RefreshListener's else) loads the uses anew, not twice.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(recent.binding!!.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { recent.adapter!!.itemCount == 1 }
        // Still one item after the refresh means the reload replaced the list instead of adding
        // the same use a second time.
        assertEquals(1, recent.adapter!!.itemCount)
        // A use's row (app.certificate.ClickDispatcher 18) opens that use's detail.
        val list = recent.binding!!.recyclerView!!
        // A view holder of view type 1 is created and bound to position 0 by hand, so its click
        // runs without laying out the list.
        list.adapter!!.createViewHolder(list, 1).also { list.adapter!!.bindViewHolder(it, 0) }.itemView.performClick()
        val use = Robolectric.buildActivity(SubsRecentDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val keterangan = use.findViewById<TextView>(R.id.tvKeterangan)
        // tvKeterangan stays empty until the use's detail has loaded.
        waitFor { keterangan.text.isNotEmpty() }
        assertEquals("Pertanyaan: Arti kata majemuk", keterangan.text.toString())
    }
}
