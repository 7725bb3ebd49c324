package com.allevio.mobile.siswa.ui.pembayaran.voucher

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoucherDetailTest {
    /** A voucher's detail is read from the backend by voucherId and subsVoucherId. */
    @Test
    fun detailById() {
        signInSiswa()
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherDetailActivity::class.java)
            .putExtra("id", 7L).putExtra("subs", 3L)
        val activity = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()
        waitFor { activity.voucher != null }
        assertEquals("HEMAT10", activity.voucher!!.kodeVoucher)
    }
}
