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

/** The scholarship detail's Dokumen tap (kind 0) shows the documents to prepare in a dialog. */
@RunWith(RobolectricTestRunner::class)
class ReportClickListenerTest {
    @Test
    fun dokumenShowsDocuments() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SollatixDetailActivity::class.java).putExtra(SollatixDetailActivity.EXTRA_ID, 501L)
        val detail = Robolectric.buildActivity(SollatixDetailActivity::class.java, intent).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tv_nama)
        waitFor { nama.text.isNotEmpty() }
        detail.findViewById<View>(R.id.ly_dokumen).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Dokumen", shadowOf(dialog).title.toString())
        assertEquals("Rapor, KTP, surat rekomendasi", shadowOf(dialog).message.toString())
    }
}
