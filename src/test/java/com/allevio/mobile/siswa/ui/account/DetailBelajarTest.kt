/*
 * Opens the learning report as a signed-in student whose siswaId, kelasId and jenjang are written
 * to userPreferences first, then waits for DorveNoFragment to fill its subject rows. The first
 * row's click starts DetailBelajarActivity, and its intent is passed on to build that activity.
 * There the test checks the overall progress text and the materials list that ProgressAdapter
 * binds. Last, it rebinds one view holder to a new row to check that a reused progress bar follows
 * the new row's counts.
 */
package com.allevio.mobile.siswa.ui.account

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail.DetailBelajarActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import dorveno.DorveNoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The learning report's subject row (dorveno.MapelClickListener) opens the subject's progress and its materials' modules. */
@RunWith(RobolectricTestRunner::class)
class DetailBelajarTest {
    @Test
    fun subjectRowOpensItsProgress() {
        signIn()
        // Committed before RaporActivity is built, so the report reads these values on creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("siswaId", 30101L).putLong("kelasId", 10L).putString("jenjang", "SMA").commit()
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        assertTrue(idleUntil { rapor.supportFragmentManager.findFragmentById(R.id.flRapor) is DorveNoFragment })
        val rows = (rapor.supportFragmentManager.findFragmentById(R.id.flRapor) as DorveNoFragment).binding!!.layoutSecond
        // The rows arrive after the fragment does, so their count is awaited separately.
        assertTrue(idleUntil { rows.childCount > 0 })
        rows.getChildAt(0).performClick()
        // Read at once with no wait: the row's click starts the activity synchronously.
        val next = shadowOf(rapor).nextStartedActivity
        // A default of 0 makes a missing extra fail.
        assertEquals(7101L, next.getLongExtra("aidnfoasbdof", 0))
        val detail = Robolectric.buildActivity(DetailBelajarActivity::class.java, next).setup().get()
        val progress = detail.findViewById<TextView>(R.id.tv_progress)
        assertTrue(idleUntil { progress.text.isNotEmpty() })
        assertEquals("50%", progress.text.toString())
        // Each material's modules (app.progress.ProgressAdapter): all done shows the done icon, else the bar.
        val materi = detail.findViewById<RecyclerView>(R.id.rvMateri)
        // With no window, a manual measure and a layout of 1080 by 1000 give the list a size, so
        // it creates holders for rows 0 and 1.
        materi.measure(0, 0); materi.layout(0, 0, 1080, 1000)
        assertEquals(View.VISIBLE, materi.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_done).visibility)
        val aljabar = materi.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Aljabar", aljabar.findViewById<TextView>(R.id.tvNamaMapel).text.toString())
        assertEquals(View.GONE, aljabar.findViewById<View>(R.id.iv_done).visibility)
        assertEquals(0, aljabar.findViewById<ProgressBar>(R.id.pb_materi).progress)
        // Aljabar's bar (1 module) reused for a material with 3 of 4 modules done shows all 3.
        val adapter = materi.adapter as ProgressAdapter
        adapter.belajarList.add(JSONObject().put("namamateri", "Persamaan").put("jumlahModulSemua", 4).put("jumlahModulSelesai", 3))
        // Binding position 2 onto position 1's holder reuses Aljabar's views, as recycling would.
        // If the bar kept Aljabar's maximum of 1, its progress of 3 would clamp to 1.
        adapter.bindViewHolder(materi.findViewHolderForAdapterPosition(1)!!, 2)
        assertEquals(3, aljabar.findViewById<ProgressBar>(R.id.pb_materi).progress)
    }
}
