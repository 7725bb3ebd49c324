/*
 * Drives the school detail screen and the screens its menu opens (kompetensi, PTK, national exam,
 * DUDI and Kerjasama, facilities, achievements, students), checking what each shows once loaded
 * and which Intent each tap starts. Each test builds an activity with setup(), waits with
 * idleUntil for the backend answer to reach a view or field, then measures and lays out
 * RecyclerViews by hand so rows have view holders before they are read or clicked. Started screens
 * are read through shadowOf(...).nextStartedActivity and, where the flow goes on, built from that
 * same Intent. Sign-in runs before each test and StandInBackend.reset() after it, so backend
 * changes stay within one test.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi.SekolahDudiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.fasilitas.SekolahSaranaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.SekolahPrestasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kerjasama.BelreZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.ptk.SekolahPTKActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma.SekolahUNSMAActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.grafik.SekolahUNGrafikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.lainnya.SekolahUNLainnyaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma.UnSmaFragment
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.siswa.SekolahSiswaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.NorteZoDetailActivity
import org.junit.Assert.assertEquals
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

/** School detail: the school's info, its menu and related schools load from the backend. */
@RunWith(RobolectricTestRunner::class)
class SekolahDetailTest {
    @Before
    fun setUp() = signIn()

    /**
     * Needed because two tests change backend data: markPaid blanks school 501's website, and the
     * kompetensi test likes an item.
     */
    @After
    fun tearDown() = StandInBackend.reset()

    @Test
    fun detailShowsSchoolMenuAndRelated() {
        // Set before the activity is built so the related rows carry a distance after the city;
        // without a known place only the city shows.
        knownLocation()
        // The school id goes as a Long under "SEKOLAH_ID"; 501 is the school whose title,
        // accreditation, related schools and website these tests expect.
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahDetailActivity::class.java)
            .putExtra("SEKOLAH_ID", 501L).putExtra("SOURCE", "test")
        // setup() runs the activity through create, start and resume; what it loads arrives later
        // on the main looper, which is why the view checks below wait with idleUntil.
        val activity = Robolectric.buildActivity(SekolahDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        assertTrue(idleUntil { title.text == "SMA Negeri 1 Bandung" })
        // Not wrapped in idleUntil: once the title has loaded, the menu grid must already hold
        // items.
        assertTrue(activity.findViewById<GridView>(R.id.gvMenu).adapter.count > 0)
        val related = activity.findViewById<RecyclerView>(R.id.rvRelatedList)
        assertTrue(idleUntil { related.count() == 3 })
        // Each related school's distance from the student's place.
        related.measure(0, 0); related.layout(0, 0, 1000, 2000)
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // measure and layout just before are what let the !! pass; the text is the city, then the
        // distance in km to two decimals.
        assertEquals("Kota Bandung 2.00 km", related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLokasi).text.toString())
        assertEquals("A", activity.findViewById<TextView>(R.id.tvAkreditasi).text.toString())
        // The laid-out "Prestasi" tile (app.certificate.ClickDispatcher2 17) opens the school's achievements.
        val tile = activity.findViewById<GridView>(R.id.gvMenu).getChildAt(0).findViewById<View>(R.id.llGridviewGeneral)
        assertTrue(tile.height > 0)
        tile.performClick()
        // nextStartedActivity removes and returns the oldest pending started Intent, or null if
        // there is none, so each call consumes one start.
        val prestasi = shadowOf(activity).nextStartedActivity
        assertEquals(SekolahPrestasiActivity::class.java.name, prestasi.component!!.className)
        // Read with the same SekolahPrestasiActivity.SEKOLAH_ID constant the prestasi test uses to
        // start that screen; 0 is only the default for a missing extra.
        assertEquals(501L, prestasi.getLongExtra(SekolahPrestasiActivity.SEKOLAH_ID, 0))
    }

    @Test
    fun zonasiButtonAndWebsiteOpenFromDetail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahDetailActivity::class.java)
            .putExtra("SEKOLAH_ID", 501L).putExtra("SOURCE", "test")
        val activity = Robolectric.buildActivity(SekolahDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvTitle).text == "SMA Negeri 1 Bandung" })
        // The zonasi card's button (app.kampus.SwitchClickListener 24) opens the by-school zonasi result.
        activity.findViewById<android.view.View>(R.id.btnCekJalbevexVelteVikDetail).performClick()
        val zonasi = shadowOf(activity).nextStartedActivity
        assertEquals(SekolahJalbevexHasilActivity::class.java.name, zonasi.component!!.className)
        // The school's name in this Intent comes from the loaded detail, which is why the title
        // wait comes before the click.
        assertEquals(2, zonasi.getIntExtra("REQUEST_TYPE", 0))
        assertEquals("SMA Negeri 1 Bandung", zonasi.getStringExtra("SCHOOL_NAME"))
        // The website icon (app.callbacks2.ClickHandler 13) opens the school's site.
        activity.findViewById<android.view.View>(R.id.ivGotoWebsiteVelteVik).performClick()
        // dataString is the started Intent's data URI as text and must equal school 501's website
        // exactly.
        assertEquals("https://sman1bdg.sch.example", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun websiteIconOfASchoolWithoutWebsiteOpensNothing() {
        // The school comes with no website value: its icon (app.callbacks2.ClickHandler 13) keeps the detail open.
        StandInBackend.markPaid("sekolah.veltevik", "sekolahpintarid", 501L, "website", null)
        // markPaid is called before the activity is built, so the detail's first load already has
        // no website.
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahDetailActivity::class.java)
            .putExtra("SEKOLAH_ID", 501L).putExtra("SOURCE", "test")
        val activity = Robolectric.buildActivity(SekolahDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvTitle).text == "SMA Negeri 1 Bandung" })
        activity.findViewById<View>(R.id.ivGotoWebsiteVelteVik).performClick()
        // Null means nothing was started at all since the activity was built, not merely that no
        // browser Intent was started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun kompetensiListOpensItsDetail() {
        // The detail menu's "Kompetensi Keahlian (Jurusan)" starts this screen with the school id.
        val intent = Intent(RuntimeEnvironment.getApplication(), NorteZoActivity::class.java).putExtra("SEKOLAH_ID", 503L)
        val activity = Robolectric.buildActivity(NorteZoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(idleUntil { list.count() == 3 })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The first of the three rows carries kompetensi id 701; the detail below is built from
        // that very Intent, so it sees exactly the extras the list sent.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(701L, next.getLongExtra("KOMPETENSI_ID", 0))

        val detail = Robolectric.buildActivity(NorteZoDetailActivity::class.java, next).setup().get()
        val title = detail.findViewById<TextView>(R.id.tvTitleKompetensi)
        assertTrue(idleUntil { title.text == "Rekayasa Perangkat Lunak" })
        // "Jadikan favorit" likes it: the detail reloads as a favourite.
        val favText = detail.findViewById<TextView>(R.id.tvFavoriteTextKompetensiKeahlian)
        assertEquals("Jadikan favorit", favText.text.toString())
        detail.findViewById<View>(R.id.llFavorite).performClick()
        assertTrue(idleUntil { favText.text == "Hapus dari favorit" })

        // The favourites icon opens the screen again in its favourites mode: the student's liked kompetensi only.
        activity.findViewById<android.view.View>(R.id.ivGoToFav).performClick()
        val favIntent = shadowOf(activity).nextStartedActivity
        // The favourites Intent is started by the list activity, not by the detail, and a new
        // NorteZoActivity is built from it; showFavoritesOnly confirms that it took the favourites
        // mode from that Intent.
        val favorites = Robolectric.buildActivity(NorteZoActivity::class.java, favIntent).setup().get()
        val favList = favorites.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(idleUntil { favList.count() == 2 })
        assertTrue(favorites.showFavoritesOnly)
    }

    @Test
    fun teacherAndStaffCounts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahPTKActivity::class.java).putExtra("SEKOLAH_ID", 501L)
        val activity = Robolectric.buildActivity(SekolahPTKActivity::class.java, intent).setup().get()
        // ptk is non-null once the staff data has loaded, so after this wait the text fields have
        // been filled.
        assertTrue(idleUntil { activity.ptk != null })
        // Total first, then the L and P counts in brackets: 30 + 42 = 72.
        assertEquals("72 (L 30, P 42)", activity.findViewById<TextView>(R.id.tvGuru).text.toString())

    }

    @Test
    fun unMenusListScoresAndOpenTheChart() {
        // The national exam menu of an SMA lists its IPA averages on the first tab; its chart link (app.seltedor.ScreenActionListener 22) opens the chart.
        val un = Robolectric.buildActivity(SekolahUNSMAActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SekolahUNSMAActivity::class.java).putExtra("SEKOLAH_ID", 501L)).setup().get()
        // The scores are held by the UnSmaFragment, not the activity; firstOrNull and nilaiUn may
        // be null while loading, which keeps the condition false until two entries exist.
        assertTrue(idleUntil { un.supportFragmentManager.fragments.filterIsInstance<UnSmaFragment>().firstOrNull()?.nilaiUn?.size == 2 })
        un.findViewById<View>(R.id.tvLihatGrafikUn).performClick()
        val chart = shadowOf(un).nextStartedActivity
        assertEquals(SekolahUNGrafikActivity::class.java.name, chart.component!!.className)
        assertEquals("SMA", chart.getStringExtra("SEKOLAH_JENJANG"))

        // Another school's menu (an SMK) lists its scores too; its chart link is app.kampus.SwitchClickListener 25.
        val other = Robolectric.buildActivity(SekolahUNLainnyaActivity::class.java, Intent(un, SekolahUNLainnyaActivity::class.java).putExtra("SEKOLAH_ID", 503L)).setup().get()
        assertTrue(idleUntil { other.nilaiUn.size == 3 })
        other.findViewById<View>(R.id.tvLihatGrafikUn).performClick()
        // Only the id is checked on the SMK chart Intent: it is 503, the id this screen was opened
        // with.
        assertEquals(503L, shadowOf(other).nextStartedActivity.getLongExtra("SEKOLAH_ID", 0))
    }

    @Test
    fun dudiListsTheSchoolsPartners() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahDudiActivity::class.java).putExtra("SEKOLAH_ID", 503L)
        val activity = Robolectric.buildActivity(SekolahDudiActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { list.count() == 2 })
        assertTrue(activity.isLastPage)
        // The settings icon (app.ui.click.ClickDispatcher 22) turns the nearby setting over and loads the list again with it.
        activity.binding.ivSetting.performClick()
        // Checked straight after the click, before any idling: the setting flips and the list is
        // emptied at once, then the reload brings the same two partners back.
        assertTrue(activity.nearbyOnly)
        assertEquals(0, list.count())
        assertTrue(idleUntil { list.count() == 2 })

        // The Kerjasama menu lists the same partners as cards.
        val kerjasama = Robolectric.buildActivity(BelreZoActivity::class.java, Intent(activity, BelreZoActivity::class.java).putExtra("SEKOLAH_ID", 503L)).setup().get()
        assertTrue(idleUntil { kerjasama.findViewById<RecyclerView>(R.id.recyclerView).count() == 2 })
        // Its back arrow (app.ui.misc.ClickDispatcher 12) closes it.
        kerjasama.findViewById<android.view.View>(R.id.ivBack).performClick()
        // isFinishing turns true once finish() has been called, which is what the back arrow is
        // expected to do.
        assertTrue(kerjasama.isFinishing)
    }

    @Test
    fun facilitiesListWithTheirCounts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahSaranaActivity::class.java).putExtra("SEKOLAH_ID", 501L)
        val activity = Robolectric.buildActivity(SekolahSaranaActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { list.count() == 3 })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The first facility's value is its count followed by the unit word.
        assertEquals("36 Ruang", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvValue).text.toString())
    }

    @Test
    fun prestasiListsTheSchoolsAchievements() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahPrestasiActivity::class.java)
            .putExtra(SekolahPrestasiActivity.SEKOLAH_ID, 501L)
        val activity = Robolectric.buildActivity(SekolahPrestasiActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPrestasi)
        assertTrue(idleUntil { list.count() == 2 })
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        assertEquals("Juara 1 Fisika", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTingkatPrestasi).text.toString())
        // jsonString holds the loaded list as JSON text; here one achievement's name is looked for
        // in it.
        assertTrue(activity.jsonString.contains("Olimpiade"))

        // A row (app.ui.misc.ClickDispatcher 13) opens the detail with the list as JSON.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SekolahPrestasiDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(SekolahPrestasiDetailActivity::class.java, detailIntent).setup().get()
        // totalItems is 2 although the clicked row was at position 1, so the detail rebuilds the
        // whole list from the JSON, not only the tapped row.
        assertEquals(2, detail.totalItems)
        assertEquals(2, detail.bind.rvPrestasi.count())
    }

    @Test
    fun studentDataShowsItsFourTabs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahSiswaActivity::class.java).putExtra("SEKOLAH_ID", 501L)
        val activity = Robolectric.buildActivity(SekolahSiswaActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.lulusan != null })
        assertEquals(4, activity.binding.tabLayout.tabCount)
        // The ?. keeps the condition false, rather than throwing, while no rvList is in the view
        // tree yet.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvList)?.count() == 2 })
    }
}
