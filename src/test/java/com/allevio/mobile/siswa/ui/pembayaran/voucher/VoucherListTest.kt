package com.allevio.mobile.siswa.ui.pembayaran.voucher

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.apart
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoucherListTest {
    /** The user's vouchers load into VoucherAdapter's rows; a row's tap (dorveno.ActionClickListener 15) opens that voucher's detail, read by its voucherId and subsVoucherId. */
    @Test
    fun myVouchersLoadAndOpen() {
        signInSiswa()
        val screen = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        waitFor { screen.adapter.itemCount == 1 }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val row = screen.adapter.createViewHolder(list, screen.adapter.getItemViewType(0))
        screen.adapter.bindViewHolder(row, 0)
        assertEquals("Teman Pintar", row.itemView.findViewById<TextView>(R.id.tv_keterangan).text.toString())
        // The listed row shows its picture, name, feature and count apart.
        waitFor { list.childCount == 1 }
        val shown = list.getChildAt(0)
        assertTrue(apart(*listOf(R.id.iv_voucher, R.id.tv_judul, R.id.tv_keterangan, R.id.tv_jumlah).map { shown.findViewById<android.view.View>(it) }.toTypedArray()))
        row.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VoucherDetailActivity::class.java.name, started.component!!.className)
        assertEquals(screen.adapter.vouchers!![0].voucherId, started.extras!!.get("id"))
        // The detail reads the voucher from the backend by the ids the row puts.
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, started).setup().get()
        waitFor { detail.voucher != null }
        assertEquals("TP-BULAN-61", detail.voucher!!.kodeVoucher)
    }
}
