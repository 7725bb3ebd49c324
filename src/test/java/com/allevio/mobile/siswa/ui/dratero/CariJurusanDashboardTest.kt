package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Major search: the majors are listed, and a keyword narrows them (as the field's Done action does). */
@RunWith(RobolectricTestRunner::class)
class CariJurusanDashboardTest {
    @Test
    fun listsAndSearchesMajors() {
        signInSiswa()
        val activity = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { activity.items.size == 3 }
        assertEquals("Teknik Informatika", activity.items[0]!!.departmentname)

        activity.binding.searchInput.setText("informa")
        activity.isKeywordEmpty = false
        activity.performSearch()
        waitFor { !activity.isLoading }
        assertEquals(listOf("Teknik Informatika", "Sistem Informasi"), activity.items.map { it!!.departmentname })
        val list = activity.binding.rvJurusan
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("85 Universitas", row.findViewById<TextView>(R.id.tvJumlahUniversitas).text.toString())
    }
}
