/*
 * Checks two DanaPintar screens against StandInBackend. The provider page shows the provider name
 * and keeps the campus id passed to it. Then clicking the first row on the loan list leads to a
 * detail screen that loads that loan. Each backend load is awaited with an inline loop that sleeps
 * 5 ms and idles the main looper, for at most about 10 seconds.
 */
package com.allevio.mobile.siswa.ui.danapintar

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.danapintar.detailpinjaman.DetailPinjamanActivity
import com.allevio.mobile.siswa.ui.danapintar.infopenyedia.InfoPenyediaPinjamanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** DanaPintar: the provider's page keeps the provider and campus for the simulation, and a loan's detail loads. */
@RunWith(RobolectricTestRunner::class)
class DetailPinjamanTest {
    @Test
    fun providerAndLoanDetailShow() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        // The provider page is opened with provider KoinWorks and campus id 7.
        val info = Robolectric.buildActivity(InfoPenyediaPinjamanActivity::class.java,
            Intent(app, InfoPenyediaPinjamanActivity::class.java).putExtra("PENYEDIA_NAME", "KoinWorks").putExtra("UNIV_ID", 7L))
            .setup().get()
        assertEquals("KoinWorks", info.findViewById<TextView>(R.id.tvPenyedia).text.toString())
        // univId holds the UNIV_ID extra unchanged.
        assertEquals(7L, info.univId)

        // A loan's row on Dana Pintar (app.click4.ClickDispatcher 14) opens its detail.
        val dana = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity::class.java).setup().get()
        val loans = dana.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPinjaman)
        val wait = System.currentTimeMillis() + 10000
        // The adapter may still be missing at first, so a null count is treated as 0.
        while ((loans.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < wait) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Rows get no real layout pass here, so the list is measured and laid out by hand before
        // its first child is clicked.
        loans.measure(0, 0); loans.layout(0, 0, 1080, 2000)
        loans.getChildAt(0).performClick()
        // Started intents are popped until one targets DetailPinjamanActivity. generateSequence
        // stops at the first null, so first() throws if the click started no such activity.
        val open = generateSequence { shadowOf(dana).nextStartedActivity }.first { it.component?.className == DetailPinjamanActivity::class.java.name }
        // The first seeded loan has id 80101, and it travels as the pinjamanId extra.
        assertEquals(80101L, open.getLongExtra("pinjamanId", 0L))
        val detail = Robolectric.buildActivity(DetailPinjamanActivity::class.java, open).setup().get()
        val kampus = detail.findViewById<TextView>(R.id.tvNamaKampus)
        val end = System.currentTimeMillis() + 10000
        // The detail loads after start, so the test waits until the campus name is no longer
        // empty.
        while (kampus.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Universitas Padjadjaran", kampus.text.toString())
        assertEquals("Sedang Direview", detail.findViewById<TextView>(R.id.tvStatus).text.toString())
    }
}
