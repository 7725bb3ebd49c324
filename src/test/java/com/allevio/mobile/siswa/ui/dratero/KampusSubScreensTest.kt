package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.rankingkampus.RankingKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A campus's ranking and photo pages, with the extras the campus detail's menu puts, load from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class KampusSubScreensTest {
    @Test
    fun rankingsAndPhotosOfACampus() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val ranking = Robolectric.buildActivity(RankingKampusActivity::class.java,
            Intent(app, RankingKampusActivity::class.java).putExtra("university_key", "1001")).setup().get()
        waitFor { ranking.adapter.itemCount > 0 }
        assertEquals(2, ranking.adapter.itemCount)
        val list = ranking.findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("Peringkat Nasional", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvJudulRanking).text.toString())

        // A photo thumbnail of the campus page opens the photo pages at its position.
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java,
            Intent(app, DetailKampusActivity::class.java).putExtra(DetailKampusActivity.UNIVERSITY_ID, "1001")).setup().get()
        waitFor { detail.fotos.isNotEmpty() }
        detail.openFotoKampus(1)
        val foto = Robolectric.buildActivity(DetailFotoKampusActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { foto.fotos.isNotEmpty() }
        assertEquals(2, foto.requireBinding().viewPager.adapter!!.count)
        assertEquals("2 / 2", foto.requireBinding().tvPageIndicator.text.toString())
    }
}
