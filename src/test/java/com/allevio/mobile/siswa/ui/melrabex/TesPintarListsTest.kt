/*
 * Exercises four Tes Pintar screens under Robolectric, each built from an Intent whose extras
 * carry what the screen needs. signIn runs before every test: it starts StandInBackend, sets the
 * session and stores the user, student and level. The shared tes object supplies tryout 81001 and
 * exam group 82001. Screens that load remotely are waited on with idleUntil, while the report
 * screen is given a DetailRaporIRT parsed by Gson and is checked right after setup.
 */
package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.data.model.tespintar.TesKelompokUjian
import com.allevio.mobile.siswa.data.model.rapor.DetailRaporIRT
import android.widget.TextView
import com.allevio.mobile.siswa.ui.account.rapor.tes.mataujian.RaporMataUjianActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.leaderboard.LeaderboardTesActivity
import com.allevio.mobile.siswa.ui.tespintar.cover.CoverTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Tes Pintar's lists: a subject group's subjects, a registered tryout's subject groups, an exam group's leaderboard, a report's subject group. */
@RunWith(RobolectricTestRunner::class)
class TesPintarListsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * groupsOfARegisteredTryout later expects this tryout id back, both from the screen's tryout
     * and in the report intent.
     */
    private val tes = Tes().apply { tryoutId = 81001L; kelompokujianid = 82001L; namaTryout = "Tryout UTBK Nasional 1" }

    /**
     * Polls done() every 5 ms for at most 10 s, idling the paused main looper between checks so
     * posted callbacks run. On timeout it returns quietly and leaves the failure to the caller's
     * assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * JUnit runs this before each test, so every test starts from the same session and stored
     * preferences.
     */
    @Before
    fun signIn() {
        StandInBackend.start()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putString("jenjang", "SMA").commit()
    }

    @Test
    fun subjectsOfAGroup() {
        // Gson fills the group's kelompokmapelid and namakelompokmapel straight from JSON field
        // names, with no constructor involved.
        val group = Gson().fromJson("""{"kelompokmapelid": 83001, "namakelompokmapel": "Tes Potensi Skolastik"}""", TesKelompokUjian::class.java)
        val list = Robolectric.buildActivity(ListTesMapelActivity::class.java, Intent(app, ListTesMapelActivity::class.java)
            .putExtra("tes", tes).putExtra("teskelompokujian", group).putExtra("jenjangTes", "SMA")).setup().get()
        idleUntil { list.mapelList.isNotEmpty() }
        // Both subjects of the group must reach the ListView's adapter.
        assertEquals(2, list.findViewById<ListView>(R.id.lvMapel).adapter.count)

        // The filter dialog narrows the subjects by name; its clear shows them all again.
        list.findViewById<TextView>(R.id.tvFilter).performClick()
        // A lower-case "kuantitatif" is expected to match "Pengetahuan Kuantitatif", so the name
        // filter ignores case.
        list.dialog.findViewById<android.widget.EditText>(R.id.etFilterMapel).setText("kuantitatif")
        list.dialog.findViewById<android.view.View>(R.id.btnTerapkan).performClick()
        idleUntil { list.mapelList.size == 1 }
        assertEquals("Pengetahuan Kuantitatif", list.mapelList[0].namamapel)
        // Applying the filter also dismisses the dialog.
        assertEquals(false, list.dialog.isShowing)
        list.findViewById<TextView>(R.id.tvFilter).performClick()
        // The clear button resets filterName to null, and the full list of two returns.
        list.dialog.findViewById<android.view.View>(R.id.btnHapusFilter).performClick()
        idleUntil { list.mapelList.size == 2 }
        assertEquals(null, list.filterName)
    }

    @Test
    fun groupsOfARegisteredTryout() {
        val list = Robolectric.buildActivity(ListTesSBMPTNActivity::class.java, Intent(app, ListTesSBMPTNActivity::class.java)
            .putExtra("tes", tes).putExtra("search", true).putExtra("jenjangTes", "SMA")).setup().get()
        val groups = list.findViewById<ListView>(R.id.lvKelompokMapel)
        // The adapter may still be null before the load finishes, so the count falls back to 0
        // until then.
        idleUntil { (groups.adapter?.count ?: 0) > 0 }
        assertEquals(2, groups.adapter.count)
        assertEquals(81001L, list.tryout.tryoutId)
        // A group opens its cover, which shows the group's instructions.
        groups.performItemClick(null, 0, 0)
        // The intent captured from the item click builds the cover screen, which checks that the
        // click passed along what the cover needs to show the group's instructions.
        val cover = Robolectric.buildActivity(CoverTesPintarActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Kerjakan dua mata pelajaran dalam 90 menit. Jawaban kosong tidak dinilai.",
            cover.findViewById<TextView>(R.id.tvPetunjuk).text.toString())
        // The report button opens the tryout's report.
        list.findViewById<android.view.View>(R.id.btnRapor).performClick()
        val report = shadowOf(list).nextStartedActivity
        // A 0L default is what would come back if the TRYOUTID extra were missing, so the
        // assertion proves the id was passed.
        assertEquals(81001L, report.getLongExtra("TRYOUTID", 0L))
    }

    @Test
    fun leaderboardOfAnExamGroup() {
        // The extras carry exam group 82001, the same as tes.kelompokujianid, together with "IRT"
        // and 600.0, under the keys as they stand.
        val board = Robolectric.buildActivity(LeaderboardTesActivity::class.java, Intent(app, LeaderboardTesActivity::class.java)
            .putExtra("sj0d", 82001L).putExtra("wqdewd", "IRT").putExtra("gftdyjt", 600.0)).setup().get()
        idleUntil { board.leaderboardList.isNotEmpty() }
        assertEquals(2, board.findViewById<ListView>(R.id.lvLeaderboard).adapter.count)
        assertEquals("Rina Wulandari", board.leaderboardList[0]!!.nama)
    }

    @Test
    fun reportOfASubjectGroup() {
        // Only the first subject group goes under asoih, while the whole report goes under
        // 89sdfh9, so the screen gets both the group and the tryout it belongs to.
        val rapor = Gson().fromJson("""{"tryoutid": "81001", "tryoutname": "Tryout UTBK Nasional 1", "kelompokujian": {"kelompokmapel": [
            {"kelompokmapelname": "Tes Potensi Skolastik", "jumlahbenar": 12, "jumlahsalah": 5, "jumlahkosong": 3,
             "mapelTryout": [{"namamapel": "Penalaran Umum", "nilaisiswa": 640.5}]}]}}""", DetailRaporIRT::class.java)
        val screen = Robolectric.buildActivity(RaporMataUjianActivity::class.java, Intent(app, RaporMataUjianActivity::class.java)
            .putExtra("asoih", rapor.kelompokujian.kelompokmapel[0]).putExtra("89sdfh9", rapor).putExtra("kjhas", true)).setup().get()
        // The group's counts of 12 right, 5 wrong and 3 blank are formatted into one line.
        assertEquals("Benar 12, salah 5, kosong 3", screen.findViewById<TextView>(R.id.tvJawaban).text.toString())
        // Each adapter item is a string joining a subject's name and its nilaisiswa, 640.5 here.
        assertEquals("Penalaran Umum: 640.5", screen.findViewById<ListView>(R.id.lvMapel).adapter.getItem(0))
    }
}
