package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.semua.InstitusiSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail.VoucherDetailSeltedorActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.detail.SeltedorSayaDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The home's Kursus tile opens the Kursus dashboard; its search leads on to all institutions, whose row opens one and whose name search narrows them; a course row there opens the course with its classes, its institution's facilities and gallery; a brochure zooms, a class's "Daftar" registers and goes to pay, where a voucher lowers the price the registration keeps; the confirmation leads on to Kursus Saya, which lists the registration by status and by part of its name; a paid row opens its detail, a waiting one its payment. */
@RunWith(RobolectricTestRunner::class)
class KursusWayInTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
    }

    @Test
    fun dashboardToCourseClasses() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        assertTrue(idleUntil { tiles = dashboard.findViewById(R.id.rvFitur); tiles != null })
        lay(tiles!!)
        (0 until tiles!!.childCount).map { tiles!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Seltedor Pintar" }.performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == SeltedorDashboardActivity::class.java.name })

        val kursus = Robolectric.buildActivity(SeltedorDashboardActivity::class.java, next).setup().get()
        assertTrue(idleUntil { kursus.seltedorAdapter.itemCount > 0 })
        fun opens(id: Int) = kursus.findViewById<View>(id).performClick().let { shadowOf(kursus).nextStartedActivity.component!!.className }
        assertEquals(SeltedorSearchActivity::class.java.name, opens(R.id.tvSearch))
        // The search's "Institusi" (app.kelompok.action.ClickDispatcher 3) lists all institutions in InstitusiAdapter's full
        // rows; a row opens the institution's page (app.certificate.ClickDispatcher 9); a typed name narrows the list.
        kursus.findViewById<View>(R.id.tvSearch).performClick()
        val search = Robolectric.buildActivity(SeltedorSearchActivity::class.java, shadowOf(kursus).nextStartedActivity).setup().get()
        search.findViewById<View>(R.id.tvInstitusi).performClick()
        val semua = Robolectric.buildActivity(InstitusiSemuaActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val rows = semua.findViewById<RecyclerView>(R.id.rvInstitusi)
        fun names() = lay(rows).let { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvNama).text.toString() } }
        assertTrue(idleUntil { names() == listOf("Lembaga Kursus Cerdas", "Pusat Belajar Prima") })
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).findViewById<View>(R.id.lySkeleton) != null })
        rows.getChildAt(1).performClick()
        val institusi = shadowOf(semua).nextStartedActivity
        assertEquals(InstitusiDetailActivity::class.java.name, institusi.component!!.className)
        assertEquals(702L, institusi.getLongExtra("INSTITUSI_ID", 0L))
        semua.findViewById<EditText>(R.id.etSearch).setText("prima")
        assertTrue(idleUntil { names() == listOf("Pusat Belajar Prima") })
        assertEquals(SeltedorSemuaActivity::class.java.name, opens(R.id.bSeltedorSemua))
        assertEquals(EventSemuaActivity::class.java.name, opens(R.id.bEventSemua))

        val courses = kursus.findViewById<RecyclerView>(R.id.rvSeltedor)
        lay(courses)
        courses.getChildAt(0).performClick()
        val course = shadowOf(kursus).nextStartedActivity
        assertEquals(SeltedorDetailActivity::class.java.name, course.component!!.className)
        val detail = Robolectric.buildActivity(SeltedorDetailActivity::class.java, course).setup().get()
        val b = detail.binding!!
        assertTrue(idleUntil { b.tvSeltedor.text.isNotEmpty() && detail.classAdapter.kelasList.isNotEmpty() &&
            b.listFasilitas.childCount > 0 && b.listVellatia.childCount > 0 })
        assertEquals("Kelas Bahasa Inggris Dasar", b.tvSeltedor.text.toString())
        assertEquals(listOf("Kelas Pagi"), detail.classAdapter.kelasList.map { it.nama })
        assertEquals(2, b.listFasilitas.childCount)
        assertEquals(2, b.listVellatia.childCount)

        // A brochure tap opens it in the zoom screen (app.callbacks3.ItemClickListener, kind 1).
        b.listVellatia.getChildAt(1).findViewById<View>(R.id.ivVellatia).performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(VellatiaZoomActivity::class.java.name, zoom.component!!.className)
        assertEquals(1, zoom.getIntExtra("indexGaleri", -1))

        // A verified student's class row "Daftar" opens the payment confirmation of that class (app.click4.ClickDispatcher 9).
        detail.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        val rvKelas = detail.findViewById<RecyclerView>(R.id.rvKelas)
        rvKelas.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rvKelas.layout(0, 0, 1000, 2000)
        rvKelas.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bDaftar).performClick()
        val daftar = shadowOf(detail).nextStartedActivity
        assertEquals("KELASKURSUS", daftar.getStringExtra("dataJenis"))
        assertEquals(1801L, daftar.getLongExtra("dataId", 0L))
        // The confirmation registers for the class: its course and institution, and the class's own price to pay.
        val bayar = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java, daftar).setup().get()
        assertTrue(idleUntil { bayar.pendaftaran != null })
        assertEquals("Kelas Bahasa Inggris Dasar", bayar.findViewById<TextView>(R.id.tvNama).text.toString())
        assertEquals("Lembaga Kursus Cerdas", bayar.findViewById<TextView>(R.id.tvInstitusi).text.toString())
        assertEquals("Rp350.000", bayar.findViewById<TextView>(R.id.tvTotal).text.toString())
        // Its voucher row (app.feed.MultiCallback 3 and 2) takes KURSUS20 off; paying by Xendit (clicks.ClickHandler 11, then
        // app.click.ClickDispatcher 7) sends that voucher, whose price the registration keeps, still unpaid.
        bayar.findViewById<View>(R.id.tvVoucher).performClick()
        val toVoucher = shadowOf(bayar).nextStartedActivity
        val voucher = Robolectric.buildActivity(VoucherActivity::class.java, toVoucher).setup().visible().get()
        assertTrue(idleUntil { voucher.binding.voucherList.childCount > 1 })
        // A voucher's detail reads its value by its unit, as the list does: BELAJAR50's in rupiah, KURSUS20's as a percent.
        voucher.binding.voucherList.getChildAt(1).performClick()
        val fix = Robolectric.buildActivity(VoucherDetailSeltedorActivity::class.java, shadowOf(voucher).nextStartedActivity).setup().get()
        assertEquals("Rp50.000,00", fix.binding.tvVoucherDiscount.text.toString())
        voucher.binding.voucherList.getChildAt(0).performClick()
        val toPromo = shadowOf(voucher).nextStartedActivity
        val promo = Robolectric.buildActivity(VoucherDetailSeltedorActivity::class.java, toPromo).setup().get()
        assertEquals("20%", promo.binding.tvVoucherDiscount.text.toString())
        promo.binding.btnUsePromo.performClick()
        assertTrue(idleUntil { promo.isFinishing })
        shadowOf(voucher).receiveResult(toPromo, 2, shadowOf(promo).resultIntent)
        shadowOf(bayar).receiveResult(toVoucher, 11, shadowOf(voucher).resultIntent)
        assertEquals("Rp280.000", bayar.findViewById<TextView>(R.id.tvTotal).text.toString())
        bayar.findViewById<View>(R.id.bBayar).performClick()
        bayar.dialog!!.findViewById<View>(R.id.btYa).performClick()
        assertTrue(idleUntil { bayar.paymentFailed })
        // Its "Kursus Saya" (app.vellatia.ClickDispatcher 2) closes it and lists the new registration by its course's name,
        // waiting for payment (not among the paid).
        bayar.findViewById<View>(R.id.tvSeltedorSaya).performClick()
        assertTrue(bayar.isFinishing)
        val saya = Robolectric.buildActivity(SeltedorSayaActivity::class.java, shadowOf(bayar).nextStartedActivity).setup().get()
        assertTrue(idleUntil { saya.riwayat.size == 3 })
        // Its rows (seltedor.SeltedorSayaAdapter) show the institution, the place and the day registered, and mark the waiting one.
        lay(saya.binding!!.rvSeltedor)
        fun row(i: Int) = saya.binding!!.rvSeltedor.getChildAt(i)
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Lembaga Kursus Cerdas", "Bandung", SimpleDateFormat("dd MMMM yyyy", Locale("in", "ID")).format(Date())),
            listOf(text(2, R.id.tvNama), text(2, R.id.tvInstitusi), text(2, R.id.tvTanggal)))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(2, 1).map { row(it).findViewById<View>(R.id.tvStatus).visibility })
        // A paid row opens its detail (app.seltedor.institusi.ItemClickListener 1); the waiting one its payment (app.click4.ClickDispatcher 10).
        row(1).performClick()
        val paid = shadowOf(saya).nextStartedActivity
        assertEquals(SeltedorSayaDetailActivity::class.java.name, paid.component!!.className)
        assertEquals(1502L, paid.getLongExtra("pendaftarId", 0L))
        row(2).performClick()
        val waiting = shadowOf(saya).nextStartedActivity
        assertEquals(PembayaranKonfirmasiActivity::class.java.name, waiting.component!!.className)
        assertEquals("PAYMENT", waiting.getStringExtra("dataJenis"))
        assertEquals(saya.riwayat[2].pendaftarTelmeVanId, waiting.getLongExtra("dataId", 0L))
        saya.binding!!.tvSelesai.performClick()
        assertTrue(idleUntil { !saya.mIsLoading })
        assertEquals(listOf("Try Out UTBK Bersama"), saya.riwayat.map { it.namaSeltedor })
        // "Semua" lists them all again; part of a name finds the registrations of that course.
        saya.binding!!.tvSemua.performClick()
        assertTrue(idleUntil { !saya.mIsLoading && saya.riwayat.size == 3 })
        saya.binding!!.etSearch.setText("inggris")
        saya.binding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { !saya.mIsLoading })
        assertEquals(listOf(1501L, 1503L), saya.riwayat.map { it.pendaftarTelmeVanId })
        // Once paid, the new registration's row opens its detail, which reads the price the voucher left, as the app's other prices.
        StandInBackend.markPaid("seltedor.pendaftarkursuspintar", "pendaftarTelmeVanId", saya.riwayat[1].pendaftarTelmeVanId, "status", "PEMBAYARAN SELESAI")
        saya.binding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { !saya.mIsLoading })
        lay(saya.binding!!.rvSeltedor)
        row(1).performClick()
        val mine = Robolectric.buildActivity(SeltedorSayaDetailActivity::class.java, shadowOf(saya).nextStartedActivity).setup().get()
        assertTrue(idleUntil { mine.seltedorSaya != null })
        assertEquals("Rp280.000", mine.findViewById<TextView>(R.id.tvHarga).text.toString())
    }
}
