package app.seltedor

import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pendaftaran Kampus: "my registrations" (kind 13) opens the student's own registrations. */
@RunWith(RobolectricTestRunner::class)
class ScreenActionListenerTest {
    @Test
    fun myRegistrationsOpensList() {
        signInSiswa()
        val activity = Robolectric.buildActivity(DashboardZenteTecActivity::class.java).setup().get()
        activity.bind.tvPendaftaranSaya.performClick()
        assertEquals(ZenteTecSayaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
