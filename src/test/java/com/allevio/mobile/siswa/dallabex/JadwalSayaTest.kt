package com.allevio.mobile.siswa.dallabex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.DetailSesiActivity
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.formprekonseling.FormPreDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.jadwalsaya.JadwalSayaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** My sessions opens on its first filter ("Berlangsung") with the student's sessions. */
@RunWith(RobolectricTestRunner::class)
class JadwalSayaTest {
    @After
    fun forgetPayment() = StandInBackend.reset()

    @Test
    fun mySessionsLoad() {
        signInSiswa()
        // The session is paid and started: only a test's own call marks a booking so.
        StandInBackend.markPaid("ksl.transaksi", "transaksiId", 50102L, "statusTransaksi", "Proses Dallabex")
        StandInBackend.markPaid("ksl.transaksi", "transaksiId", 50102L, "isSesiStart", true)
        // Konseling Pintar's home: "see all" of the student's bookings.
        val home = Robolectric.buildActivity(com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.tvLihatSemuaPesanan).performClick()
        val screen = Robolectric.buildActivity(JadwalSayaActivity::class.java, org.robolectric.Shadows.shadowOf(home).nextStartedActivity).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rvJadwalSaya)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, rv.adapter!!.itemCount)

        // A paid session's row opens its detail, which shows it (its consents were given at the confirmation).
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DetailSesiActivity::class.java, org.robolectric.Shadows.shadowOf(screen).nextStartedActivity).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tvNamaKonselor)
        waitFor { nama.text.isNotEmpty() || detail.isFinishing }
        assertEquals("Andi Pratama, M.Psi.", nama.text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btFormPreDallabex).visibility)
        // Laid out with room for each field, and its buttons show their words.
        listOf(R.id.tvIdPesanan, R.id.tvWaktuDibuat, R.id.tvStatus, R.id.tvNamaKonselor, R.id.tvTotalBayar, R.id.btFormPreDallabex, R.id.btMulai)
            .forEach { assertTrue(detail.findViewById<View>(it).height > 0) }
        assertEquals(listOf("Isi Form Pra Konseling", "Gabung"), listOf(R.id.btFormPreDallabex, R.id.btMulai).map { detail.findViewById<TextView>(it).text.toString() })

        // Its pre-counselling form is filled: it opens with what was sent.
        detail.findViewById<View>(R.id.btFormPreDallabex).performClick()
        val form = Robolectric.buildActivity(FormPreDallabexActivity::class.java, org.robolectric.Shadows.shadowOf(detail).nextStartedActivity).setup().get()
        val ayah = form.findViewById<android.widget.EditText>(R.id.etNamaAyah)
        waitFor { ayah.text.isNotEmpty() }
        assertEquals("Ahmad Hidayat", ayah.text.toString())
        assertEquals("2", form.findViewById<android.widget.EditText>(R.id.etAnakKeAyah).text.toString())
    }
}
