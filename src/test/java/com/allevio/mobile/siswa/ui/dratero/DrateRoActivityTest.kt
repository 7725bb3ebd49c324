package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kampus Pintar opens and shows the dashboard's campuses from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DrateRoActivityTest {
    @Test
    fun dashboardLoadsCampuses() {
        signInSiswa()

        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvKampus)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Universitas Negeri Bandung", first.findViewById<TextView>(R.id.tvNamaKampus).text.toString())

        // The category sheet (tvCategory) and its Top 10 PTN row (DispatchingClickListener 27).
        activity.findViewById<TextView>(R.id.tvCategory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("DrateRoBottomSheet")!!
        sheet.requireView().findViewById<View>(R.id.rlTop10PTN).performClick()
        assertEquals("Top 10 PTN Terbaik", activity.findViewById<TextView>(R.id.tvCategory).text.toString())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvFollowed).adapter!!.itemCount)

        // A pull to refresh (dratero.ui.RefreshDispatcher 0) loads the dashboard again.
        val refresh = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)
        activity.categories.clear()
        refresh.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !refresh.isRefreshing }
        assertEquals(2, list.adapter!!.itemCount)
    }
}
