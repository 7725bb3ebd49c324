package app.certificate

import android.view.View
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The certificates' sort sheet: "Terlama" (ActionClickListener 0) marks its row and reloads the list. */
@RunWith(RobolectricTestRunner::class)
class CertificateSortTest {

    @Test
    fun oldestFirstReloads() {
        signIn()
        val activity = Robolectric.buildActivity(SertifikatActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.adapter?.itemCount == 2 })
        val first = activity.adapter
        activity.binding.rightContainer.performClick()
        assertEquals(View.VISIBLE, activity.binding.bottomDivider.visibility)
        assertEquals(View.GONE, activity.binding.topDivider.visibility)
        assertTrue(idleUntil { activity.adapter !== first && activity.adapter?.itemCount == 2 })
    }
}
