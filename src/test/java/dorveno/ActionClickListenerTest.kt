package dorveno

import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pembayaran.voucher.VoucherActivity
import com.allevio.mobile.siswa.ui.pembayaran.voucher.VoucherDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tapping a voucher row of the voucher screen (kind 15) opens that voucher's detail. */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun voucherRowOpensDetail() {
        signInSiswa()
        val screen = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        waitFor { screen.adapter.itemCount == 1 }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val row = screen.adapter.createViewHolder(list, screen.adapter.getItemViewType(0))
        screen.adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VoucherDetailActivity::class.java.name, started.component!!.className)
        assertEquals(screen.adapter.vouchers!![0].voucherId, started.extras!!.get("id"))
    }
}
