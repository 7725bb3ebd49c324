package com.allevio.mobile.siswa.ui.veltevik

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Cari Sekolah: recent searches load on opening; a search lists the matching schools, or says none. */
@RunWith(RobolectricTestRunner::class)
class SekolahSearchTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun searchListsMatchingSchools() {
        val activity = Robolectric.buildActivity(VelteVikSearchActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.histories.size == 2 })
        val list = activity.findViewById<RecyclerView>(R.id.rvSekolah)

        activity.search("bandung")
        assertTrue(idleUntil { list.count() == 4 })

        activity.searchFor("tidak ada")
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvEmpty).visibility == View.VISIBLE })
        assertEquals(0, list.count())
    }
}
