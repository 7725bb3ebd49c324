package com.allevio.mobile.siswa.ui.tespintar

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.dispatch.RaporTesFragment
import app.dispatch.RaporTryoutAdapter
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.leaderboard.LeaderboardTesActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.tespintar.cover.CoverTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.BerhasilDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.DaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.SyaratDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity
import com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Taking a tryout: from the dashboard's Tes Pintar tile to a sent subject, scored in its report and ranking; the detail's subject groups, registration for a tapped exam group (once), and requirements; Tryout Saintek, open for registration, offers its sessions (at the hours their names give) and serves its group's four subjects, reported and ranked in the session she took, then listed in Rapor with its badge; the SMP tryout offers its session and its group, and joins Rapor's tests once finished. */
@RunWith(RobolectricTestRunner::class)
class TryoutFlowTest {
    @After
    fun resetBackend() = StandInBackend.reset()

    @Before
    fun signIn() {
        signInSiswa()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("siswaId", 30101L).putString("jenjang", "SMA").commit()
    }

    /** The groups' report button opens the report, its ranking button the ranking of [rows] rows: the report's session
     *  and first group, and the ranking's last row. */
    private fun reportAndRanking(groups: android.app.Activity, rows: Int): Pair<Any, Any> {
        groups.findViewById<View>(R.id.btnRapor).performClick()
        val rapor = Robolectric.buildActivity(RaporTryoutActivity::class.java, next(groups, RaporTryoutActivity::class.java)).setup().get()
        assertTrue(idleUntil { rapor.tesTryout != null })
        rapor.findViewById<View>(R.id.btnLeaderboard).performClick()
        val board = Robolectric.buildActivity(LeaderboardTesActivity::class.java, next(rapor, LeaderboardTesActivity::class.java)).setup().get()
        assertTrue(idleUntil { board.leaderboardList.size == rows })
        return "${rapor.findViewById<TextView>(R.id.tvKelompokUjian).text}, ${rapor.findViewById<ListView>(R.id.lvKelompokMapel).adapter.getItem(0)}" to
            board.findViewById<ListView>(R.id.lvLeaderboard).adapter.getItem(rows - 1)
    }

    private fun next(from: android.app.Activity, screen: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue(idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null })
        assertEquals(screen.name, intent!!.component!!.className)
        return intent!!
    }

    private fun detail(row: Int = 0, tryouts: Int = 2): DetailTryoutActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        var tiles: RecyclerView? = null
        assertTrue(idleUntil { tiles = dashboard.findViewById(R.id.rvFitur); tiles != null })
        tiles!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        tiles!!.layout(0, 0, 1080, 4000)
        (0 until tiles!!.childCount).map { tiles!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Tes Pintar" }.performClick()
        val list = Robolectric.buildActivity(ListTesPintarActivity::class.java, next(dashboard, ListTesPintarActivity::class.java)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvTes)
        assertTrue(idleUntil { list.tesList.size == tryouts })
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DetailTryoutActivity::class.java, next(list, DetailTryoutActivity::class.java)).setup().get()
        assertTrue(idleUntil { detail.detailTes != null })
        return detail
    }

    @Test
    fun tileToFinishedSubject() {
        val detail = detail()
        detail.findViewById<View>(R.id.btnMulai).performClick()
        val shown = Robolectric.buildActivity(ListTesSBMPTNActivity::class.java, next(detail, ListTesSBMPTNActivity::class.java)).setup()
        val groups = shown.get()
        val lv = groups.findViewById<ListView>(R.id.lvKelompokMapel)
        assertTrue(idleUntil { (lv.adapter?.count ?: 0) == 2 })
        lv.performItemClick(null, 0, 0)
        val cover = Robolectric.buildActivity(CoverTesPintarActivity::class.java, next(groups, CoverTesPintarActivity::class.java)).setup().get()
        assertEquals("Tes Potensi Skolastik", cover.findViewById<TextView>(R.id.tvNamaKelompok).text.toString())
        // The cover's start (app.ui.misc.ClickDispatcher 19) hands its extras on and closes.
        cover.findViewById<View>(R.id.bMulai).performClick()
        val mapelIntent = next(cover, ListTesMapelActivity::class.java)
        assertEquals("SMA", mapelIntent.getStringExtra("jenjangTes"))
        assertTrue(cover.isFinishing)
        val mapel = Robolectric.buildActivity(ListTesMapelActivity::class.java, mapelIntent).setup().get()
        assertTrue(idleUntil { mapel.mapelList.size == 2 })
        // The group counts the subjects it serves.
        assertEquals(mapel.mapelList.size.toLong(), groups.kelompokList[0].jumlahmapel)
        mapel.findViewById<ListView>(R.id.lvMapel).performItemClick(null, 0, 0)
        val kerja = Robolectric.buildActivity(KerjaTesPintarActivity::class.java, next(mapel, KerjaTesPintarActivity::class.java)).setup().get()
        assertTrue(idleUntil { kerja.soalList.size == 2 })
        kerja.findViewById<ListView>(R.id.lvPilihan).performItemClick(null, 1, 1)
        kerja.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(1, kerja.jawabanArray[0])

        // "Selesai" asks first; "Batal" closes the question, "Kirim" sends the answers.
        kerja.findViewById<View>(R.id.btnSelesai).performClick()
        assertTrue(kerja.dialog.isShowing)
        kerja.dialog.findViewById<Button>(R.id.btnNo).performClick()
        assertFalse(kerja.dialog.isShowing)
        kerja.findViewById<View>(R.id.btnSelesai).performClick()
        kerja.dialog.findViewById<Button>(R.id.btnYes).performClick()
        val selesai = Robolectric.buildActivity(TesSelesaiActivity::class.java, next(kerja, TesSelesaiActivity::class.java)).setup().get()
        assertTrue(selesai.findViewById<TextView>(R.id.tvSelesai).text.contains("Tryout UTBK Nasional 1"))
        val jawaban = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.pesertatryout/get-list-peserta",
            JSONObject().put("mapelTryoutId", 87001).put("kelompokMapelId", 83001))).getJSONArray(0)
        assertEquals("[88002,0]", jawaban.getJSONObject(jawaban.length() - 1).getString("jawabanArray"))
        // Scored against the key (one of two right, out of 1000): the groups' report button opens the report, whose
        // ranking now holds the student.
        assertEquals("Sesi Pagi, Tes Potensi Skolastik: 500.0" to "3. Sari Wulandari (SMA Negeri 1 Bandung) 500.0", reportAndRanking(groups, 3))

        // The group's other subject, sent too: back on the groups list, the group reads done (the list loads on resume).
        mapel.findViewById<ListView>(R.id.lvMapel).performItemClick(null, 1, 1)
        val kedua = Robolectric.buildActivity(KerjaTesPintarActivity::class.java, next(mapel, KerjaTesPintarActivity::class.java)).setup().get()
        assertTrue(idleUntil { kedua.soalList.size == 2 })
        kedua.findViewById<ListView>(R.id.lvPilihan).performItemClick(null, 1, 1)
        kedua.findViewById<View>(R.id.btnSelesai).performClick()
        kedua.dialog.findViewById<Button>(R.id.btnYes).performClick()
        next(kedua, TesSelesaiActivity::class.java)
        shown.pause().stop().restart().start().resume()
        idleUntil { lv.adapter.getItem(0) == "Tes Potensi Skolastik (selesai)" }
        assertEquals("Tes Potensi Skolastik (selesai)", lv.adapter.getItem(0))
    }

    @Test
    fun saintekGroupServesItsFourSubjects() {
        // Its registration is open today; "Daftar" offers its sessions, and once she picks one (Sesi Siang) the tryout counts her registered.
        val terbuka = detail(1).apply { findViewById<View>(R.id.btnDaftar).performClick() }
        assertTrue(terbuka.detailTes!!.pendaftaranbuka!! < System.currentTimeMillis() && System.currentTimeMillis() < terbuka.detailTes!!.pendaftarantutup!!)
        val daftar = Robolectric.buildActivity(DaftarTryoutActivity::class.java, next(terbuka, DaftarTryoutActivity::class.java)).setup().get()
        val sesi = daftar.findViewById<ListView>(R.id.lvKelompokUjian)
        assertTrue(idleUntil { (sesi.adapter?.count ?: 0) == 2 })
        // Each starts at the hour its description gives (WIB), on a day still ahead.
        daftar.kelompokUjianList.forEach {
            assertEquals(it.deskripsikelujian, "Mulai pukul ${AppUtils.formatDateJakarta(it.waktumulaikelujian, "HH.mm")} WIB")
            assertTrue(it.waktumulaikelujian!! > System.currentTimeMillis())
        }
        sesi.measure(0, 0); sesi.layout(0, 0, 1000, 2000)
        sesi.getChildAt(1).performClick()
        next(daftar, BerhasilDaftarTryoutActivity::class.java)
        val detail = detail(1)
        assertEquals(true, detail.detailTes!!.isRegis)
        detail.findViewById<View>(R.id.btnMulai).performClick()
        val groups = Robolectric.buildActivity(ListTesSBMPTNActivity::class.java, next(detail, ListTesSBMPTNActivity::class.java)).setup().get()
        val lv = groups.findViewById<ListView>(R.id.lvKelompokMapel)
        assertTrue(idleUntil { (lv.adapter?.count ?: 0) == 1 })
        lv.performItemClick(null, 0, 0)
        val cover = Robolectric.buildActivity(CoverTesPintarActivity::class.java, next(groups, CoverTesPintarActivity::class.java)).setup().get()
        assertEquals("Saintek", cover.findViewById<TextView>(R.id.tvNamaKelompok).text.toString())
        cover.findViewById<View>(R.id.bMulai).performClick()
        val mapel = Robolectric.buildActivity(ListTesMapelActivity::class.java, next(cover, ListTesMapelActivity::class.java)).setup().get()
        // "Kerjakan empat mata pelajaran": the group's four subjects.
        assertTrue(idleUntil { mapel.mapelList.size == 4 })
        assertEquals(listOf("Matematika", "Fisika", "Kimia", "Biologi"), mapel.mapelList.map { it.namamapel })
        // Each serves its question; all four sent (2x right, joule wrong, Na right, Biologi blank), the report of the session
        // she took scores the group, and that session's ranking holds her alone.
        listOf(1, 0, 0, -1).forEachIndexed { row, option ->
            mapel.findViewById<ListView>(R.id.lvMapel).performItemClick(null, row, row.toLong())
            val kerja = Robolectric.buildActivity(KerjaTesPintarActivity::class.java, next(mapel, KerjaTesPintarActivity::class.java)).setup().get()
            assertTrue(idleUntil { kerja.soalList.size == 1 })
            if (option >= 0) kerja.findViewById<ListView>(R.id.lvPilihan).performItemClick(null, option, option.toLong())
            kerja.findViewById<View>(R.id.btnSelesai).performClick()
            kerja.dialog.findViewById<Button>(R.id.btnYes).performClick()
            next(kerja, TesSelesaiActivity::class.java)
        }
        assertEquals("Sesi Siang, Saintek: 500.0" to "1. Sari Wulandari (SMA Negeri 1 Bandung) 500.0", reportAndRanking(groups, 1))

        // Finished, it joins her tests in Rapor, and its row opens its report.
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        rapor.findViewById<TextView>(R.id.tvTes).performClick()
        val tes = rapor.findViewById<RecyclerView>(R.id.rv_tes)
        assertTrue(idleUntil { (tes.adapter?.itemCount ?: 0) == 1 })
        assertEquals("Tryout Saintek", (tes.adapter as RaporTryoutAdapter).items!![0].namaTryout)
        // Its badge reads as the Tes Pintar list's does.
        assertEquals("Bersyarat", tes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvStatus).text.toString())
        tes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(81002L, next(rapor, RaporTryoutActivity::class.java).getLongExtra("TRYOUTID", 0L))
    }

    @Test
    fun smpTryoutCanBeTaken() {
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20102L).putLong("siswaId", 30102L).putString("jenjang", "SMP").commit()
        // Not taken yet, it is not among his tests in Rapor.
        assertEquals(emptyList<String>(), raporTes())
        // Budi's tryout offers its session under "Daftar", and "Mulai" its subject group, whose subject serves its question.
        val terbuka = detail(0, 1).apply { findViewById<View>(R.id.btnDaftar).performClick() }
        val daftar = Robolectric.buildActivity(DaftarTryoutActivity::class.java, next(terbuka, DaftarTryoutActivity::class.java)).setup().get()
        val sesi = daftar.findViewById<ListView>(R.id.lvKelompokUjian)
        assertTrue(idleUntil { (sesi.adapter?.count ?: 0) == 1 })
        sesi.measure(0, 0); sesi.layout(0, 0, 1000, 2000)
        sesi.getChildAt(0).performClick()
        next(daftar, BerhasilDaftarTryoutActivity::class.java)
        val detail = detail(0, 1).apply { findViewById<View>(R.id.btnMulai).performClick() }
        val groups = Robolectric.buildActivity(ListTesSBMPTNActivity::class.java, next(detail, ListTesSBMPTNActivity::class.java)).setup().get()
        val lv = groups.findViewById<ListView>(R.id.lvKelompokMapel)
        assertTrue(idleUntil { (lv.adapter?.count ?: 0) == 1 })
        lv.performItemClick(null, 0, 0)
        val cover = Robolectric.buildActivity(CoverTesPintarActivity::class.java, next(groups, CoverTesPintarActivity::class.java)).setup().get()
        cover.findViewById<View>(R.id.bMulai).performClick()
        val mapel = Robolectric.buildActivity(ListTesMapelActivity::class.java, next(cover, ListTesMapelActivity::class.java)).setup().get()
        assertTrue(idleUntil { mapel.mapelList.size == 1 })
        mapel.findViewById<ListView>(R.id.lvMapel).performItemClick(null, 0, 0)
        val kerja = Robolectric.buildActivity(KerjaTesPintarActivity::class.java, next(mapel, KerjaTesPintarActivity::class.java)).setup().get()
        assertTrue(idleUntil { kerja.soalList.size == 1 })
        // Finished, it joins his tests, dated today.
        kerja.findViewById<View>(R.id.btnSelesai).performClick()
        kerja.dialog.findViewById<Button>(R.id.btnYes).performClick()
        next(kerja, TesSelesaiActivity::class.java)
        assertEquals(listOf("Tryout Ujian Sekolah SMP, ${AppUtils.formatDate(System.currentTimeMillis(), "dd MMMM yyyy")}"), raporTes())
    }

    /** Rapor -> Tes, loaded: each row's name and date. */
    private fun raporTes(): List<String> {
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        rapor.findViewById<TextView>(R.id.tvTes).performClick()
        assertTrue(idleUntil { rapor.supportFragmentManager.fragments.any { it is RaporTesFragment && it.isLastPage } })
        val tes = rapor.findViewById<RecyclerView>(R.id.rv_tes).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        return (0 until tes.adapter!!.itemCount).map { tes.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { "${it.findViewById<TextView>(R.id.tv_nama_tryout).text}, ${it.findViewById<TextView>(R.id.tvTanggal).text}" }
    }

    @Test
    fun detailOpensRegistrationAndRequirements() {
        val detail = detail()
        val groups = detail.findViewById<ListView>(R.id.lvKelompokMapel)
        assertTrue(idleUntil { (groups.adapter?.count ?: 0) == 2 })
        assertEquals("BEBAS", detail.findViewById<TextView>(R.id.tvWaktu).text.toString())
        detail.findViewById<View>(R.id.btnDaftar).performClick()
        val daftarIntent = next(detail, DaftarTryoutActivity::class.java)
        assertEquals(81001L, (daftarIntent.getSerializableExtra("h98sd") as com.allevio.mobile.siswa.data.model.tespintar.DetailTes).tryoutId)
        // The tryout's exam groups load; the tapped row registers through app.callbacks3.ItemClickListener2 (kind 2).
        val daftar = Robolectric.buildActivity(DaftarTryoutActivity::class.java, daftarIntent).setup().get()
        val kelompok = daftar.findViewById<ListView>(R.id.lvKelompokUjian)
        assertTrue(idleUntil { (kelompok.adapter?.count ?: 0) == 2 })
        kelompok.measure(0, 0); kelompok.layout(0, 0, 1000, 2000)
        kelompok.getChildAt(1).performClick()
        next(daftar, BerhasilDaftarTryoutActivity::class.java)
        val peserta = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.pesertatryout/get-list-peserta",
            JSONObject().put("kelompokujianid", 82004))).getJSONArray(0)
        assertEquals(30101, peserta.getJSONObject(0).getInt("siswaid"))
        // Registering again for a group already held answers that registration rather than adding a second.
        kelompok.getChildAt(0).performClick()
        next(daftar, BerhasilDaftarTryoutActivity::class.java)
        assertEquals(1, ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.pesertatryout/get-list-peserta",
            JSONObject().put("kelompokujianid", 82001))).getJSONArray(0).length())

        detail.findViewById<View>(R.id.tvSyarat).performClick()
        val syarat = Robolectric.buildActivity(SyaratDaftarTryoutActivity::class.java, next(detail, SyaratDaftarTryoutActivity::class.java)).setup().get()
        assertEquals("Siswa kelas XII aktif.", syarat.findViewById<TextView>(R.id.tvSyarat).text.toString().trim())
        // The requirements' link opens in the browser, over http when the seed's link has no scheme.
        syarat.findViewById<View>(R.id.tvLinkSyarat).performClick()
        assertEquals("http://tryout.sekolah.example/utbk-1/syarat", shadowOf(syarat).nextStartedActivity.data.toString())
    }
}
