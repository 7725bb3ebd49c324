package app.click3

import android.widget.Button
import android.widget.LinearLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.KemampuanPetunjukActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** app.click3.DispatchClickListener 3: the ability test's retake, confirmed, starts the test again. */
@RunWith(RobolectricTestRunner::class)
class DispatchClickListenerTest {
    // The retake deletes the seeded result that other tests read.
    @After
    fun restoreSeed() = StandInBackend.reset()

    @Test
    fun abilityRetake() {
        signIn()
        val progress = org.robolectric.RuntimeEnvironment.getApplication()
            .getSharedPreferences("progressivePreferences", android.content.Context.MODE_PRIVATE)
        progress.edit().putBoolean("isTesKemampuanDoneKey", true).commit()
        val hasil = Robolectric.buildActivity(KemampuanHasilActivity::class.java).setup().get()
        idleUntil { hasil.findViewById<LinearLayout>(R.id.llHasil).childCount > 0 }
        hasil.findViewById<Button>(R.id.bUlangi).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_yes).performClick()
        idleUntil { shadowOf(hasil).peekNextStartedActivity() != null }
        assertEquals(KemampuanPetunjukActivity::class.java.name, shadowOf(hasil).nextStartedActivity.component!!.className)
        assertEquals(true, hasil.isFinishing)
        // The test counts as not done again, so the Minat Pintar menu opens it rather than the result.
        assertEquals(false, progress.getBoolean("isTesKemampuanDoneKey", true))
    }
}
