/*
 * Walks the Belajar Pintar browsing path under Robolectric against StandInBackend: subjects, then
 * materials, then modules, then the reading or practice screen each module starts. The two data
 * tests sign a student in by writing ids, including kelasId, into "userPreferences" and setting
 * ApiSessionImpl credentials before the first screen is built; the kelasId written decides which
 * subjects are returned. Loads are awaited by pumping the main looper, and each navigation is
 * checked through the next started Intent, which is then used to build the following screen. The
 * menu test uses no backend, only a bare activity hosting the menu fragment.
 */
package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.MelraBexMenuFragment
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.melrabex.listmodul.ListModulActivity
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Belajar Pintar: the class's subjects load, a subject opens its materials' modules, a material its modules and practice. */
@RunWith(RobolectricTestRunner::class)
class BelajarPintarTest {
    /**
     * Gives up after about ten seconds without failing, so a load that never arrives shows up as a
     * failure in the next assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun subjectsOpenTheirMaterials() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // The default FirebaseApp is initialized only when none exists yet in this process, so the
        // tests can run one after another.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        // kelasId 10 selects the class whose subjects this test expects; commit stores it
        // synchronously before setup reads it.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putLong("kelasId", 10L).commit()

        val mapel = Robolectric.buildActivity(ListMataPelajaranActivity::class.java).setup().get()
        val list = mapel.findViewById<ListView>(R.id.lvMapel)
        // The adapter may still be null before the load, and that counts as zero rows.
        idleUntil { (list.adapter?.count ?: 0) > 0 }
        assertEquals(2, list.adapter.count)
        // performItemClick calls the item click listener for position 0 with no row view.
        list.performItemClick(null, 0, 0)
        val open = shadowOf(mapel).nextStartedActivity
        assertEquals(ListMateriActivity::class.java.name, open.component!!.className)

        val materi = Robolectric.buildActivity(ListMateriActivity::class.java, open).setup().get()
        val rv = materi.findViewById<RecyclerView>(R.id.rvMateri)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, rv.adapter!!.itemCount)
        // Rows exist only after layout, so the list is laid out before a view holder is read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("Bilangan Bulat", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvMateri).text.toString())

        // A material's modules, then its practice: a module opens its reading, the practice its cover.
        val modul = Robolectric.buildActivity(ListModulActivity::class.java,
            Intent(app, ListModulActivity::class.java).putExtra("materiId", 72001L)).setup().get()
        // The module screen is opened directly with materiId 72001 instead of through a tap on a
        // material.
        val lv = modul.findViewById<ListView>(R.id.lvModul)
        idleUntil { lv.adapter.count > 0 }
        assertEquals(3, lv.adapter.count)
        // Position 0 is a module, so it opens the reading screen with its modulid.
        lv.performItemClick(null, 0, 0)
        val baca = shadowOf(modul).nextStartedActivity
        assertEquals(BacaMateriActivity::class.java.name, baca.component!!.className)
        assertEquals(73001L, baca.getLongExtra("modulid", 0L))
        // Position 2 is the material's practice, which opens the test cover instead of the reading
        // screen.
        lv.performItemClick(null, 2, 2)
        assertEquals(CoverTesActivity::class.java.name, shadowOf(modul).nextStartedActivity.component!!.className)
    }

    /** The SMP student (class 8) gets the subjects of that class, each with its materials. */
    @Test
    fun smpStudentSeesClassSubjects() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The second student, with kelasId 8, must get that class's subjects, not those of class
        // 10.
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20102L).putLong("siswaId", 30102L).putLong("kelasId", 8L).commit()
        val mapel = Robolectric.buildActivity(ListMataPelajaranActivity::class.java).setup().get()
        val list = mapel.findViewById<ListView>(R.id.lvMapel)
        idleUntil { (list.adapter?.count ?: 0) > 0 }
        assertEquals(2, list.adapter.count)
        // Matematika ("2 materi") opens its two materials' modules.
        list.performItemClick(null, 0, 0)
        val materi = Robolectric.buildActivity(ListMateriActivity::class.java, shadowOf(mapel).nextStartedActivity).setup().get()
        val rv = materi.findViewById<RecyclerView>(R.id.rvMateri)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // Rows are read by adapter position in order, so both the titles and their order are
        // checked.
        assertEquals(listOf("Barisan Bilangan", "Mengenal Fungsi"), (0 until rv.adapter!!.itemCount)
            .map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvMateri).text.toString() })
        // A tapped material opens its reading with its page's text.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java, shadowOf(materi).nextStartedActivity).setup().get()
        val judul = baca.findViewById<TextView>(R.id.tv_judul_konten)
        idleUntil { judul.text.isNotEmpty() }
        assertEquals("Mengenal Barisan Bilangan", judul.text.toString())
        // The reading screen loads the page content itself, so the page's text appears in the last
        // loaded URL.
        assertTrue(shadowOf(baca.binding!!.wvMateri).lastLoadedUrl.contains("Barisan bilangan adalah"))
        // The other's page keeps its "+" (the screen URL-decodes the page's address).
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val fungsi = Robolectric.buildActivity(BacaMateriActivity::class.java, shadowOf(materi).nextStartedActivity).setup().get()
        idleUntil { fungsi.findViewById<TextView>(R.id.tv_judul_konten).text.isNotEmpty() }
        // A "+" that a URL decode would turn into a space survives here.
        assertTrue(shadowOf(fungsi.binding!!.wvMateri).lastLoadedUrl.contains("f(x) = 2x + 1"))
    }

    @Test
    fun menuEntryOpensSubjects() {
        // A plain FragmentActivity is enough to host the menu fragment.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val menu = MelraBexMenuFragment()
        // commitNow attaches the fragment synchronously, so its view exists when requireView is
        // called.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        menu.requireView().findViewById<View>(R.id.llBelajarPintar).performClick()
        assertEquals(ListMataPelajaranActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
