package com.allevio.mobile.siswa.ui.dratero

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.rankingkampus.RankingKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

        val foto = Robolectric.buildActivity(DetailFotoKampusActivity::class.java,
            Intent(app, DetailFotoKampusActivity::class.java).putExtra("KAMPUS_KEY", 1001L).putExtra("position", 1)).setup().get()
        waitFor { foto.fotos.isNotEmpty() }
        assertEquals(2, foto.requireBinding().viewPager.adapter!!.count)
        assertEquals("2 / 2", foto.requireBinding().tvPageIndicator.text.toString())
    }
}
