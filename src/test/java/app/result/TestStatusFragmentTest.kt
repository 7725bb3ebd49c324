package app.result

import android.widget.TextView
import android.content.Intent
import androidx.core.os.bundleOf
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

/** Buku Semester: the test page shows the semester's test totals. */
@RunWith(RobolectricTestRunner::class)
class TestStatusFragmentTest {
    @Test
    fun totalsAreShown() {
        val book = Gson().fromJson("""{"firstName": "Budi", "dataTeldaVik": {"isnullDataTes": false,
            "dataTes": {"totalTes": 3, "totalSoal": 45, "totalSoalBenar": 30}}}""", BukuSmt::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The semester book hosts its pages.
        val host = Robolectric.buildActivity(BukuActivity::class.java, Intent(app, BukuActivity::class.java).putExtra("bukuSmt", book)).setup().get()
        val page = TestStatusFragment().apply { arguments = bundleOf("bukuSmt" to book) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("3", page.requireView().findViewById<TextView>(R.id.tvTes).text.toString())
        assertEquals("30", page.requireView().findViewById<TextView>(R.id.tvBenar).text.toString())
    }
}
