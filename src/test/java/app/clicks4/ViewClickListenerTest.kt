/*
 * Builds a semester book from a JSON fixture holding only test data, with no sign-in, and jumps
 * straight to the test score page. It checks the shown score and the strongest subject. It then
 * prepares Robolectric's content resolver so the share can insert its picture, and expects the
 * story-share intent.
 */
package app.clicks4

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.result.TestScoreFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Buku Semester: the test score page shows the best score, and its share button (kind 16) shares it as a story. */
@RunWith(RobolectricTestRunner::class)
class ViewClickListenerTest {
    @Test
    fun testScorePageSharesToStory() {
        // Only the fields the score page reads are filled; Gson leaves the other fields of BukuSmt
        // unset.
        val book = Gson().fromJson("""{"firstName": "Budi", "dataTeldaVik": {"isnullDataTes": false, "dataTes":
            {"totalTes": 3, "nilaiTertinggi": 87.5, "mapelJago": {"logo": "", "namaMapel": "Fisika"}}}}""", BukuSmt::class.java)
        val app = RuntimeEnvironment.getApplication()
        val buku = Robolectric.buildActivity(BukuActivity::class.java, Intent(app, BukuActivity::class.java).putExtra("bukuSmt", book)).setup().get()
        // indexOfFirst gives -1 if no page is a TestScoreFragment, so the fixture must be one that
        // yields that page.
        buku.showPage(buku.pages.indexOfFirst { it is TestScoreFragment })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The best score 87.5 is shown as "88", so the page rounds it to a whole number.
        assertEquals("88", buku.findViewById<TextView>(R.id.tvNilai).text.toString())
        assertEquals("Fisika", buku.findViewById<TextView>(R.id.tvTes1).text.toString())
        // The shared picture goes through the device's image store, which Robolectric does not have.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(1)
        // The next insert gets id 1, which matches the uri whose output stream is registered here,
        // so the picture has somewhere to be written.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/1"), ByteArrayOutputStream())
        buku.findViewById<android.view.View>(R.id.bShare).performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(buku).nextStartedActivity.action)
    }
}
