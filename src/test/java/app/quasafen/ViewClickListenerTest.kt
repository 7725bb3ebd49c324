/*
 * Follows two click paths from list items to new screens. On the dashboard opened at Info Pintar,
 * an unverified student taps the first feed post's comment area. The dialog's confirm button must
 * then start VerifikasiActivity with metode smsAp. On the AP Live screen, tapping the first
 * history card must start the cover activity carrying that preview's gardevanId. laidOut forces a
 * 1080 by 1920 layout so the lists create child views that can be clicked.
 */
package app.quasafen

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cyvoza.GardeVanHistoryFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.gardevan.GardeVanActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.count
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** app.quasafen.ViewClickListener: the feed's verification dialog (6) and an AP Live card (1). */
@RunWith(RobolectricTestRunner::class)
class ViewClickListenerTest {

    /**
     * Measures exactly 1080 by 1920 and lays out at that size, returning the receiver so calls
     * chain. Without it, getChildAt(0) on an unlaid RecyclerView or pager finds no children.
     */
    private fun <T : View> T.laidOut(): T {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun verifyButtonAndLiveCardOpenTheirScreens() {
        signIn()
        // An unverified student taps a post's comments on Info Pintar: the dialog's "Verifikasi" starts the SMS verification.
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val tab = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard)!!
        var list: RecyclerView? = null
        // The feed fragment sits in the tab's child fragment manager and may appear only after
        // idling, so the lookup is repeated inside idleUntil and the last list found is kept in a
        // var.
        assertTrue(idleUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<app.feed2.FeedFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (list?.count() ?: 0) > 0
        })
        list!!.laidOut().getChildAt(0).findViewById<View>(R.id.ll_komentar).performClick()
        // getLatestDialog returns the most recently shown dialog, here the one the comment tap
        // opened; tv_ya is its confirm button.
        val verify = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ya)
        assertEquals(dashboard.getText(R.string.verifikasi).toString(), verify.text.toString())
        verify.performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(VerifikasiActivity::class.java.name, next.component!!.className)
        assertEquals("smsAp", next.getStringExtra("metode"))

        // An AP Live card opens its cover screen.
        val live = Robolectric.buildActivity(GardeVanActivity::class.java).setup().get()
        // Laying out the pager makes it create its fragments, and single() then fails unless
        // exactly one history fragment exists.
        live.findViewById<ViewPager>(R.id.vpGardeVan).laidOut()
        val history = live.supportFragmentManager.fragments.filterIsInstance<GardeVanHistoryFragment>().single()
        assertTrue(idleUntil { history.previews.isNotEmpty() })
        // Only the first card is tapped, so the expected extra below is previews[0]'s id.
        history.requireView().findViewById<RecyclerView>(R.id.rvHistoriGardeVan).laidOut().getChildAt(0).performClick()
        val cover = shadowOf(live).nextStartedActivity
        assertEquals(GardeVanCoverActivity::class.java.name, cover.component!!.className)
        // getLongExtra falls back to -1, so a missing ap_preview extra fails this comparison.
        assertEquals(history.previews[0].gardevanId, cover.getLongExtra("ap_preview", -1))
    }
}
