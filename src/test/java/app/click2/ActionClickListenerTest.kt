/*
 * Opens scholarship 501's detail and taps its description, procedure and document sections. Each
 * tap must open an AlertDialog whose title and message are that section's text. A second test
 * clears the seeded description so the description dialog shows the tidak_ada_data string. It
 * restores the backend afterwards.
 */
package app.click2

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/**
 * The scholarship detail's sections each show their text in a dialog: "selengkapnya" (ActionClickListener 0),
 * Prosedur (ClickHandler 0) and Dokumen (ReportClickListener 0).
 */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun sectionsShowTheirText() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SollatixDetailActivity::class.java).putExtra(SollatixDetailActivity.EXTRA_ID, 501L)
        val detail = Robolectric.buildActivity(SollatixDetailActivity::class.java, intent).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tv_nama)
        // tv_nama being filled shows that the detail has loaded, so the sections have text to
        // show.
        waitFor { nama.text.isNotEmpty() }
        // Each tap reads the newest dialog, so the three calls below do not depend on the earlier
        // dialogs being closed.
        fun tap(id: Int): List<String> {
            detail.findViewById<View>(id).performClick()
            val dialog = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
            return listOf(dialog.title.toString(), dialog.message.toString())
        }
        assertEquals(listOf("Deskripsi", "Biaya kuliah penuh dan uang saku bulanan untuk siswa berprestasi."), tap(R.id.tv_selengkapnya))
        assertEquals(listOf("Prosedur", "Daftar daring dan unggah berkas."), tap(R.id.ly_prosedur))
        // The documents text is asserted as one comma-joined string.
        assertEquals(listOf("Dokumen", "Rapor, KTP, surat rekomendasi"), tap(R.id.ly_dokumen))
    }

    @Test
    fun descriptionWithoutTextShowsNoData() {
        signInSiswa()
        // A scholarship with no description: "selengkapnya" shows the no-data text, as the screen's description does.
        StandInBackend.markPaid("sollatix.beasiswav2", "beasiswav2id", 501L, "deskripsi", null)
        // The finally block restores the seed even when an assertion fails, so later tests still
        // see the description.
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SollatixDetailActivity::class.java).putExtra(SollatixDetailActivity.EXTRA_ID, 501L)
            val detail = Robolectric.buildActivity(SollatixDetailActivity::class.java, intent).setup().get()
            val nama = detail.findViewById<TextView>(R.id.tv_nama)
            waitFor { nama.text.isNotEmpty() }
            detail.findViewById<View>(R.id.tv_selengkapnya).performClick()
            val dialog = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
            // The title stays "Deskripsi". Only the message falls back to the no-data string.
            assertEquals(listOf("Deskripsi", detail.getString(R.string.tidak_ada_data)), listOf(dialog.title.toString(), dialog.message.toString()))
        } finally {
            StandInBackend.reset()
        }
    }
}
