/*
 * Opens the tryout work screen with an empty `Tes` and its subject ids, then waits for its
 * questions. It marks the first question answered and opens the question list the way the app
 * does. A tap on the second number closes the list, and its result is handed back to move the work
 * screen to that question.
 */
package com.allevio.mobile.siswa.ui.melrabex

import android.app.Activity
import android.content.Intent
import android.widget.GridLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.listsoal.ListSoalTesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tryout subject's question list: the answered ones marked, a tapped number opens that question. */
@RunWith(RobolectricTestRunner::class)
class ListSoalTesTest {
    @Test
    fun questionListJumpsToAQuestion() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val kerja = Robolectric.buildActivity(KerjaTesPintarActivity::class.java,
            Intent(app, KerjaTesPintarActivity::class.java).putExtra("tes", Tes())
                .putExtra("kelompokMapelId", 83001L).putExtra("mapelTryoutId", 87001L)).setup().get()
        waitFor { kerja.soalList.isNotEmpty() }
        // Gives the first question an answer entry, so the list's first cell is drawn selected.
        kerja.jawabanArray[0] = 1
        // As filter.ActionClickListener(6) opens it.
        kerja.startActivityForResult(Intent(kerja, ListSoalTesActivity::class.java).putIntegerArrayListExtra("jawabanArray", kerja.jawabanArray), 1)
        // The same intent goes back through `receiveResult` below, so the request code 1 matches.
        val started = shadowOf(kerja).nextStartedActivity
        val list = Robolectric.buildActivity(ListSoalTesActivity::class.java, started).setup().get()
        val grid = list.findViewById<GridLayout>(R.id.glSoal)
        assertEquals(true, grid.getChildAt(0).isSelected)
        grid.getChildAt(1).performClick()
        // A tap on a number finishes the list at once.
        assertEquals(true, list.isFinishing)
        shadowOf(kerja).receiveResult(started, Activity.RESULT_OK, shadowOf(list).resultIntent)
        // `nomorSekarang` counts from zero, so index 1 shows as "2 dari 2".
        assertEquals(1, kerja.nomorSekarang)
        assertEquals("2 dari 2", kerja.findViewById<TextView>(R.id.tvNomor).text.toString())
    }
}
