package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's Konseling tile opens the built-in dallabex module through its deep link. */
@RunWith(RobolectricTestRunner::class)
class KonselingEntryTest {

    @Test
    fun konselingTileOpensCounselling() {
        signInSiswa()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var list: RecyclerView? = null
        assertTrue(idleUntil { list = dashboard.findViewById(R.id.rvFitur); list != null })
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list!!.layout(0, 0, 1080, 4000)
        (0 until list!!.childCount).map { list!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Dallabex Pintar" }
            .performClick()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(dashboard).nextStartedActivity; next != null })
        val target = dashboard.packageManager.resolveActivity(next!!, 0)!!.activityInfo.name
        assertEquals(DallabexPintarActivity::class.java.name, target)
    }
}
