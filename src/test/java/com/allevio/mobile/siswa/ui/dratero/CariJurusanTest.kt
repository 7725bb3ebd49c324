/*
 * Opens campus 1001's detail, finds its Jurusan menu row by its text and follows the intent that
 * row starts into the major search. The majors load into the adapter, and the favourites link then
 * opens the favourites page.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The campus detail's "Jurusan" row opens that campus's majors, loaded as JurusanAdapter rows from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CariJurusanTest {
    @Test
    fun majorsOfACampusOpenFromItsDetail() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The campus detail's "Jurusan" menu row (app.click3.ClickListener 6) opens its majors.
        val detail = Robolectric.buildActivity(DetailKampusActivity::class.java,
            Intent(app, DetailKampusActivity::class.java).putExtra(DetailKampusActivity.UNIVERSITY_ID, "1001")).setup().get()
        val menu = detail.findViewById<android.widget.LinearLayout>(com.allevio.mobile.siswa.R.id.llMenuKampus)
        // The menu rows are read only once the menu has children; each child is cast to TextView,
        // so a non-text child would fail the cast.
        waitFor { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) as android.widget.TextView }.first { it.text == "Jurusan" }.performClick()
        val open = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        // The started intent carries the campus name along with its key.
        assertEquals("Universitas Negeri Bandung", open.getStringExtra("university_name"))
        val cari = Robolectric.buildActivity(CariJurusanActivity::class.java, open).setup().get()
        waitFor { cari.adapter.itemCount > 0 }
        // Campus 1001 has three majors.
        assertEquals(3, cari.adapter.itemCount)
        // Its favourites link (app.clicks4.DispatchingClickListener's else branch).
        cari.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.tvJurusanFavorit).performClick()
        assertEquals(JurusanFavoriteActivity::class.java.name, org.robolectric.Shadows.shadowOf(cari).nextStartedActivity.component!!.className)
    }
}
