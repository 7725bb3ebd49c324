/*
 * Opens the detail page of campus 1001 and follows its links one by one: the menu's Ranking row,
 * the second photo thumbnail, the notable alumni link and the lecturer/student chart link. Each
 * click only records an intent on the detail activity, which the test reads with
 * nextStartedActivity. Except for the chart, each intent is built into a real activity so its
 * content can be checked. The detail activity stays open throughout, so each click's intent is the
 * next one recorded.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.grafikdosenmahasiswa.GrafikDosenMahasiswaActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.LihatSemuaAlumniPentingActivity
import com.allevio.mobile.siswa.ui.dratero.rankingkampus.RankingKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A campus's ranking page (from the campus detail's menu), photo pages, alumni and chart open from the campus detail. */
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
        // The menu rows are added after the campus loads, so the Ranking row can be found only
        // once childCount is above zero.
        waitFor { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Ranking" }.performClick()
        val ranking = Robolectric.buildActivity(RankingKampusActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { ranking.adapter.itemCount > 0 }
        // This campus has two ranking entries, and the first is titled "Peringkat Nasional".
        assertEquals(2, ranking.adapter.itemCount)
        val list = ranking.findViewById<RecyclerView>(R.id.rvDrateRoList)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("Peringkat Nasional", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvJudulRanking).text.toString())

        // The campus's two photos show as thumbnails; the second (app.clicks2.ClickActionListener 1) opens the photo
        // pages at its position.
        waitFor { detail.fotos.isNotEmpty() }
        // With two photos, thumbnail 2 is shown and thumbnail 3 is INVISIBLE, which keeps its
        // space, rather than GONE.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ivFotoKampus2).visibility)
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.ivFotoKampus3).visibility)
        detail.findViewById<View>(R.id.ivFotoKampus2).performClick()
        val foto = Robolectric.buildActivity(DetailFotoKampusActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { foto.fotos.isNotEmpty() }
        assertEquals(2, foto.requireBinding().viewPager.adapter!!.count)
        // The indicator reads position over total: tapping the second thumbnail opens the pager at
        // its second page of two, shown as "2 / 2".
        assertEquals("2 / 2", foto.requireBinding().tvPageIndicator.text.toString())
        // Its notable alumni (app.kampus.ads.ClickDispatcher 4) and lecturer/student chart (app.clicks4.ClickRouter 20).
        detail.findViewById<View>(R.id.tvLihatSemuaAlumni).performClick()
        val alumni = Robolectric.buildActivity(LihatSemuaAlumniPentingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // itemCount is polled because the alumni load only after the activity is set up.
        waitFor { alumni.itemCount > 0 }
        // As cards (app.alumni.AlumniAdapter).
        val cards = alumni.binding.recyclerView
        cards.measure(0, 0); cards.layout(0, 0, 1080, 2000)
        // Position 0 has a holder only after the measure and layout above.
        val card = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rina Kartika", card.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Direktur Rumah Sakit", card.findViewById<TextView>(R.id.tvDescription).text.toString())
        detail.findViewById<View>(R.id.tvGrafikDosenMahasiswa).performClick()
        // The chart activity is never built; only the class of the started intent is checked.
        assertEquals(GrafikDosenMahasiswaActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
