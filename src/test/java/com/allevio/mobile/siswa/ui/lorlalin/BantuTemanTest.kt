package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.lorlalin.pertanyaan.PertanyaanListFragment
import cyvelin.PertanyaanFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Bantu Teman and Bantu Saya in the transactions: the questions the user answers (with the time left) or asked, in PertanyaanAdapter rows. */
@RunWith(RobolectricTestRunner::class)
class BantuTemanTest {
    @Test
    fun answeredQuestionsList() {
        StandInBackend.start()
        StandInBackend.reset()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val activity = Robolectric.buildActivity(TransaksiActivity::class.java,
            Intent(app, TransaksiActivity::class.java).putExtra("tipeTransaksi", "Bantu Teman")).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as PertanyaanListFragment
        val end = System.currentTimeMillis() + 10000
        while (page.pertanyaanList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The stand-in answers every page alike, so the pages the scroll listener asks for repeat it.
        assertEquals(listOf("Rumus gaya gravitasi"), page.pertanyaanList.map { it.judulPertanyaan }.distinct())
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvPertanyaan)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("Sedang Dikerjakan", rows.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text.toString())
        // Its time left (2 h 30 min) is told in hours.
        assertEquals("2 jam lagi", rows.getChildAt(0).findViewById<TextView>(R.id.tvSisaWaktu).text.toString())
    }

    @Test
    fun ownQuestionsByStatus() {
        StandInBackend.start()
        StandInBackend.reset()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val activity = Robolectric.buildActivity(TransaksiActivity::class.java,
            Intent(app, TransaksiActivity::class.java).putExtra("tipeTransaksi", "Bantu Saya")).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as PertanyaanFragment
        // The first status (Menunggu Pendaftaran) has the user's question waiting for payment; Selesai has one.
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvItem)
        val waitRows = {
            val end = System.currentTimeMillis() + 10000
            while ((rows.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitRows()
        val filters = page.requireView().findViewById<RecyclerView>(R.id.rvFilter)
        assertEquals(6, filters.adapter!!.itemCount)
        filters.measure(0, 0); filters.layout(0, 0, 10000, 200)
        filters.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals("Selesai", page.selectedFilter.nama)
        waitRows()
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("Arti kata majemuk", rows.getChildAt(0).findViewById<TextView>(R.id.tvJudulSoal).text.toString())
        // It names its answerer, not the user herself.
        assertEquals("Budi Santoso", rows.getChildAt(0).findViewById<TextView>(R.id.tvNama).text.toString())
    }

    /** The user backs out of Bantu Saya before its questions arrive: the late answer does not crash the app. */
    @Test
    fun leavingBantuSayaWhileItLoads() {
        signInSiswa()
        StandInBackend.reset()
        val app = RuntimeEnvironment.getApplication()

        // A slow network: the stand-in answers only after the user has left (its store is held meanwhile).
        val store = StandInBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        synchronized(store) {
            Robolectric.buildActivity(TransaksiActivity::class.java,
                Intent(app, TransaksiActivity::class.java).putExtra("tipeTransaksi", "Bantu Saya")).setup().pause().stop().destroy()
        }
        // The answer reaches the main thread once OkHttp has no call left.
        val http = ApiSessionImpl::class.java.getDeclaredField("HTTP").apply { isAccessible = true }.get(null) as okhttp3.OkHttpClient
        val end = System.currentTimeMillis() + 10000
        while (http.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, http.dispatcher.runningCallsCount())
    }
}
