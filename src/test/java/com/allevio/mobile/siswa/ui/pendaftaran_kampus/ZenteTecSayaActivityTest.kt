package com.allevio.mobile.siswa.ui.pendaftaran_kampus

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My campus registrations, opened from the registrations dashboard: the student's two registrations are listed; one
 * opens its detail, still unpaid; a search that matches none shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
class ZenteTecSayaActivityTest {
    @Test
    fun listsRegistrationsAndOpensDetail() {
        signInSiswa()
        // The dashboard's "my registrations" (app.seltedor.ScreenActionListener 13) opens the list.
        val dashboard = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        dashboard.bind.tvPendaftaranSaya.performClick()
        val open = shadowOf(dashboard).nextStartedActivity
        assertEquals(ZenteTecSayaActivity::class.java.name, open.component!!.className)
        val activity = Robolectric.buildActivity(ZenteTecSayaActivity::class.java, open).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvZenteTecSaya)
        fun title(i: Int): String? {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tvJudulItemZenteTec)?.text?.toString()
        }
        waitFor { list.adapter!!.itemCount == 2 && !title(0).isNullOrEmpty() }
        assertEquals("Universitas Swasta Parahyangan", title(0))
        // The list shows once its rows are in; the empty view stays hidden.
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutEmptyStateZenteTecSaya).visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailZenteTecSayaActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DetailZenteTecSayaActivity::class.java, intent).setup().get()
        val status = detail.findViewById<TextView>(R.id.tvStatusPembayaranDetailKampusSaya)
        waitFor { status.text.isNotEmpty() }
        assertEquals("Menunggu Pembayaran", status.text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.layoutBtnBayarSekarangZenteTecSaya).visibility)
        // Each price row shows its label left of its amount, and pay now its word.
        assertEquals(listOf("Biaya Pendaftaran", "Biaya admin", "Biaya layanan", "Total Bayar"),
            listOf(R.id.textView21, R.id.textView22, R.id.textView23, R.id.textView24).map { detail.findViewById<TextView>(it).text.toString() })
        val label = detail.findViewById<View>(R.id.textView21)
        val harga = detail.findViewById<View>(R.id.tvHargaDetailPendaftarKampusSaya)
        waitFor { harga.width > 0 }
        fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }
        assertTrue(at(label)[0] + label.width <= at(harga)[0] && at(label)[1] == at(harga)[1])
        assertEquals("Bayar Sekarang", detail.findViewById<TextView>(R.id.btnBayarSekarangZenteTecSaya).text.toString())
        // Pay now (app.dispatch.ClickDispatcher 19) hands the registration on, its city and province taken from its address.
        detail.findViewById<View>(R.id.btnBayarSekarangZenteTecSaya).performClick()
        val pay = shadowOf(detail).nextStartedActivity
        val submit = pay.getParcelableExtra<com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran>(
            "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran")!!
        assertEquals("Kota Bandung", submit.universityKota)
        assertEquals("Jawa Barat", submit.universityProvinsi)

        // A search that finds none of them says so.
        activity.findViewById<android.widget.EditText>(R.id.editTextCariKampusPendaftaranSaya).setText("Trisakti")
        val empty = activity.findViewById<TextView>(R.id.layoutEmptyStateZenteTecSaya)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals("Pendaftaran tidak ditemukan", empty.text.toString())
        assertEquals(View.GONE, list.visibility)
    }
}
