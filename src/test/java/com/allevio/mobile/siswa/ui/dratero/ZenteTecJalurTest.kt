/*
 * Drives a campus detail screen through to its registration-path list, then checks a campus that
 * has paths and one that has none. Sign-in comes first, and the detail screen is built with key
 * 1002. Its menu fills only after loading, so the test waits before it clicks "Pendaftaran".
 * ZenteTecActivity is then built from the intent that click queued, so the list screen gets
 * whatever extras the detail screen actually passed. The empty case builds the list screen
 * directly, with a hand-made intent.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import com.allevio.mobile.siswa.ui.dratero.zentetec.ZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A campus's registration paths, opened from its detail's "Pendaftaran" menu, load from the stand-in backend
 * (Parahyangan's); a campus with none says so.
 */
@RunWith(RobolectricTestRunner::class)
class ZenteTecJalurTest {
    @Test
    fun registrationPathsOfACampus() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity::class.java,
            Intent(app, com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity::class.java).putExtra("university_key", "1002")).setup().get()
        val menu = detail.findViewById<android.widget.LinearLayout>(com.allevio.mobile.siswa.R.id.llMenuKampus)
        // The menu rows appear only after the campus detail has loaded. Searching earlier would
        // find no "Pendaftaran" row, and first would throw.
        waitFor { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) as android.widget.TextView }.first { it.text == "Pendaftaran" }.performClick()
        // Robolectric does not launch started activities by itself. nextStartedActivity pops the
        // intent that the click queued, so the hand-off between the two screens is exercised.
        val zenteTec = Robolectric.buildActivity(ZenteTecActivity::class.java, org.robolectric.Shadows.shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { zenteTec.adapter.itemCount > 0 }
        // The path names are compared in order, so the screen must keep the order in which the
        // backend returned them.
        assertEquals(listOf("Jalur Reguler", "Jalur Beasiswa"), zenteTec.zenteTecList.map { it!!.namajalurpendaftaran })
        val list = zenteTec.findViewById<androidx.recyclerview.widget.RecyclerView>(com.allevio.mobile.siswa.R.id.rvDrateRoList)
        // A RecyclerView creates no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition(0) returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Jalur Reguler", card.findViewById<android.widget.TextView>(com.allevio.mobile.siswa.R.id.tvJudulPendaftaran).text.toString())
        // The period runs from the path's opening to its closing date.
        assertEquals("01 Januari 2026 - 01 Februari 2026", card.findViewById<android.widget.TextView>(com.allevio.mobile.siswa.R.id.tvDurasiPendaftaran).text.toString())
        // Its more button (app.certificate.ActionClickListener 8) opens the path's share menu.
        card.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.rlMore).performClick()
        assertEquals(com.allevio.mobile.siswa.R.id.itemShare, org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).itemId)

        val none = Robolectric.buildActivity(ZenteTecActivity::class.java, Intent(app, ZenteTecActivity::class.java)
            .putExtra("university_key", "1003").putExtra("university_name", "Politeknik Negeri Bandung")).setup().get()
        val kosong = none.findViewById<android.widget.TextView>(com.allevio.mobile.siswa.R.id.tvDrateRoListKosong)
        // The empty-state label becomes visible only after the backend answers with no paths, so
        // visibility is polled before it is asserted.
        waitFor { kosong.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, kosong.visibility)
        assertEquals("Belum ada jalur pendaftaran", kosong.text.toString())
    }
}
