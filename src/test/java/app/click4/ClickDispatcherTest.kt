package app.click4

import android.content.Context
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.about.SeltedorAboutActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A course's "Yang Akan Dipelajari" tap (kind 8) opens the about screen with that text. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @Test
    fun whatIsLearntOpensAbout() {
        // These steps are the session setup done by hand, so the detail screen's backend calls can
        // run.
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // Initializing the default FirebaseApp a second time throws, so it is done only when no
        // app exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        val semua = Robolectric.buildActivity(SeltedorSemuaActivity::class.java).setup().get()
        // start() launches through the list activity, so the intent shows up in its shadow and is
        // used to build the detail.
        SeltedorDetailActivity.start(semua, 801L, 701L)
        val detail = Robolectric.buildActivity(SeltedorDetailActivity::class.java, shadowOf(semua).nextStartedActivity).setup().get()
        val b = detail.binding!!
        val end = System.currentTimeMillis() + 10000
        // The loop polls for up to 10 seconds until the button has a click listener. Tapping
        // before that would start nothing.
        while (!b.bDipelajari.hasOnClickListeners() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        b.bDipelajari.performClick()
        val about = shadowOf(detail).nextStartedActivity
        assertEquals(SeltedorAboutActivity::class.java.name, about.component!!.className)
        assertEquals("Yang Akan Dipelajari", about.getStringExtra("title"))
        // The text is checked as well as the title, so the extra must carry the course's own
        // content.
        assertEquals("Percakapan sehari-hari", about.getStringExtra("text"))
    }
}
