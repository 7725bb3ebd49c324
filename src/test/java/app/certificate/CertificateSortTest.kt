/*
 * Opens the certificates screen with its two seeded certificates and taps both sort rows in turn.
 * Each tap must move the divider to its own row and reload the list, which shows as a new adapter
 * instance still holding two items.
 */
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

/** The certificates' sort sheet: "Terlama" (ActionClickListener 0) and "Terbaru" (ClickDispatcher 0) mark their row and reload the list. */
@RunWith(RobolectricTestRunner::class)
class CertificateSortTest {

    @Test
    fun sortRowsReload() {
        signIn()
        val activity = Robolectric.buildActivity(SertifikatActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.adapter?.itemCount == 2 })
        // The adapter reference is kept so that a reload can be recognised by identity, since the
        // item count stays at 2.
        val first = activity.adapter
        activity.binding.rightContainer.performClick()
        assertEquals(View.VISIBLE, activity.binding.bottomDivider.visibility)
        assertEquals(View.GONE, activity.binding.topDivider.visibility)
        // The identity check (!==) requires a newly built adapter. An adapter that was only
        // refreshed would not pass.
        assertTrue(idleUntil { activity.adapter !== first && activity.adapter?.itemCount == 2 })
        val second = activity.adapter
        activity.binding.leftContainer.performClick()
        assertEquals(View.VISIBLE, activity.binding.topDivider.visibility)
        assertEquals(View.GONE, activity.binding.bottomDivider.visibility)
        assertTrue(idleUntil { activity.adapter !== second && activity.adapter?.itemCount == 2 })
    }
}
