/*
 * Taps the dashboard's Top 1000 button and checks that the started intent targets the ranked list.
 * It then builds that list from the same intent, waits for the backend's four rows, and reads the
 * first row's school name and total score after a manual layout.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sekolah Pintar's "Lihat Top 1000" opens the ranked school list, loaded from the backend. */
@RunWith(RobolectricTestRunner::class)
class Top1000Test {
    @Before
    fun setUp() = signIn()

    @Test
    fun dashboardOpensTheRankedList() {
        val dashboard = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.btnLihatTop1000VelteVik).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(Top1000VelteVikActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(Top1000VelteVikActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvTop1000VelteVik)
        assertTrue(idleUntil { list.count() == 4 })
        // Measuring and laying out at 1000×3000 creates view holders for the visible rows. Without
        // this, `findViewHolderForAdapterPosition` returns null and the `!!` throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("SMA Negeri 1 Bandung", first.findViewById<TextView>(R.id.tvNamaSekolahItemTop1000VelteVik).text.toString())
        // The total score is shown with two decimals.
        assertEquals("612.45", first.findViewById<TextView>(R.id.tvNilaiTotalItemTop1000VelteVik).text.toString())
    }
}
