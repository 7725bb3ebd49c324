/*
 * Tests the certificate flow through Robolectric. After signIn, the list activity loads two rows.
 * A tap on the first row starts the detail activity, which is built from that Intent. The detail
 * is expected to show the same certificate's name once its urlPdf has loaded.
 */
package com.allevio.mobile.siswa.ui.account

import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.sertifikat.DetailSertifikatActivity
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Certificates: the list of the student's certificates opens a certificate's detail. */
@RunWith(RobolectricTestRunner::class)
class SertifikatTest {

    @Test
    fun certificatesListAndDetail() {
        signIn()
        val list = Robolectric.buildActivity(SertifikatActivity::class.java).setup().get()
        // idleUntil's result is asserted, so a list that never reaches two rows fails here rather
        // than at the click.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        // A row's tap (app.certificate.ClickDispatcher2 kind 0) opens its detail.
        val adapter = list.adapter!!
        // Laid out by hand so that row 0 has a view holder to click.
        list.rvSertifikat.layout(0, 0, 1080, 1920)
        list.rvSertifikat.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailSertifikatActivity::class.java, next).setup().get()
        assertTrue(idleUntil { detail.urlPdf.isNotEmpty() })
        // The expected name comes from the list adapter's first entry, so it must be the same
        // certificate that was tapped.
        assertEquals(adapter.list[0].nama, detail.findViewById<TextView>(R.id.tvNamaAcara).text.toString())
    }
}
