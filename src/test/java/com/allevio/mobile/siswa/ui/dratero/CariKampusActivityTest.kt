package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Campus search, opened from Kampus Pintar: too short a name searches nothing; a name finds its campuses. */
@RunWith(RobolectricTestRunner::class)
class CariKampusActivityTest {
    @Test
    fun searchFindsCampusesByName() {
        signInSiswa()
        val drateRo = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        drateRo.findViewById<TextView>(R.id.tvCariKampus).performClick()
        val intent = shadowOf(drateRo).nextStartedActivity
        assertEquals(CariKampusActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CariKampusActivity::class.java, intent).setup().get()
        val binding = activity.binding!!

        binding.searchInput.setText("ba")
        activity.searchFromBegin()
        assertEquals(View.GONE, binding.searchResultLayout.visibility)

        binding.searchInput.setText("bandung")
        activity.searchFromBegin()
        waitFor { binding.searchResultLayout.visibility == View.VISIBLE }
        assertEquals(2, binding.resultsList.adapter!!.itemCount)
        binding.resultsList.measure(0, 0); binding.resultsList.layout(0, 0, 1080, 2000)
        val names = (0..1).map {
            binding.resultsList.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.tvNamaKampus).text.toString()
        }
        assertEquals(listOf("Universitas Negeri Bandung", "Politeknik Negeri Bandung"), names)
    }
}
