package app.feed.list

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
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

/** Info Pintar's Populer page: an unverified student's comment tap asks for verification, whose button starts it; a verified one's opens the comments. */
@RunWith(RobolectricTestRunner::class)
class FeedListFragmentTest {

    @Test
    fun verifyButtonStartsSmsVerification() {
        signIn()
        val (dashboard, list) = openPopuler(1)
        list.getChildAt(0).findViewById<View>(R.id.ll_komentar).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_messages).performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(VerifikasiActivity::class.java.name, next.component!!.className)
        assertEquals("smsAp", next.getStringExtra("metode"))
    }

    @Test
    fun verifiedCommentTapOpensTheNewsComments() {
        signIn()
        RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("isPhoneVerified", true).commit()
        val (dashboard, list) = openPopuler(2)
        // The campus news row (berita-univ) opens KomentarActivity through KomentarActivity.KomentarLauncher.
        val started = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<View>(R.id.ll_komentar)?.performClick()
            shadowOf(dashboard).nextStartedActivity
        }
        val komentar = started.filter { it.component!!.className == com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity::class.java.name }
        assertEquals(setOf(30502L), komentar.map { it.getLongExtra("referenceId", 0L) }.toSet())
    }

    /** The dashboard opened on Info Pintar, once its Populer list shows [rows] rows, laid out. */
    private fun openPopuler(rows: Int): Pair<DashboardActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val tab = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard)!!
        var list: RecyclerView? = null
        assertTrue(idleUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<FeedListFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (list?.count() ?: 0) >= rows
        })
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        return dashboard to list!!
    }
}
