package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.LihatSemuaAlumniPentingActivity
import com.allevio.mobile.siswa.ui.dratero.rankingkampus.RankingKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A campus's ranking page (from the campus detail's menu), alumni and photo pages load from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class KampusSubScreensTest {
    @Test
    fun rankingsAndPhotosOfACampus() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java,
            Intent(app, DetailKampusActivity::class.java).putExtra(DetailKampusActivity.UNIVERSITY_ID, "1001")).setup().get()
        // The campus menu's "Ranking" row opens the rankings.
        val menu = detail.findViewById<android.widget.LinearLayout>(R.id.llMenuKampus)
        waitFor { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Ranking" }.performClick()
        val ranking = Robolectric.buildActivity(RankingKampusActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { ranking.adapter.itemCount > 0 }
        assertEquals(2, ranking.adapter.itemCount)
        val list = ranking.findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("Peringkat Nasional", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvJudulRanking).text.toString())

        // The campus's alumni (the extra app.kampus.ads.ClickDispatcher 4 puts; no view passes that kind) as cards
        // (app.alumni.AlumniAdapter).
        val alumni = Robolectric.buildActivity(LihatSemuaAlumniPentingActivity::class.java,
            Intent(app, LihatSemuaAlumniPentingActivity::class.java).putExtra("KAMPUS_KEY", 1001L)).setup().get()
        waitFor { alumni.itemCount > 0 }
        val cards = alumni.binding.recyclerView
        cards.measure(0, 0); cards.layout(0, 0, 1080, 2000)
        val card = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rina Kartika", card.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Direktur Rumah Sakit", card.findViewById<TextView>(R.id.tvDescription).text.toString())

        // A photo thumbnail of the campus page opens the photo pages at its position.
        waitFor { detail.fotos.isNotEmpty() }
        detail.openFotoKampus(1)
        val foto = Robolectric.buildActivity(DetailFotoKampusActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { foto.fotos.isNotEmpty() }
        assertEquals(2, foto.requireBinding().viewPager.adapter!!.count)
        assertEquals("2 / 2", foto.requireBinding().tvPageIndicator.text.toString())
    }
}
