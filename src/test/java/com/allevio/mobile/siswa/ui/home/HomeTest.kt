package com.allevio.mobile.siswa.ui.home

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.home.KonselorCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus.LihatSemuaKampusActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan.DaftarJurusanActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.mivebex.psikotes.PsikotesDetailActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.google.firebase.FirebaseApp
import kampus.KampusSortMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.allevio.mobile.siswa.ui.veltevik.opened
import com.allevio.mobile.siswa.ui.veltevik.takeInterestTest
import com.allevio.mobile.siswa.ui.veltevik.texts
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** After login the dashboard shows HomeFragment: school sections for the SMP user, campus sections for the SMA one. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun homeSectionsFollowSchoolLevel() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        for ((user, password, smp) in listOf(Triple("budi@sekolah.example", "rahasia456", true), Triple("siswa@sekolah.example", "rahasia123", false))) {
            ApiSessionImpl.setCredentials(null, null)
            app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().clear().commit()
            // A known location (a Bandung school's) places the school section for the SMP user.
            app.getSharedPreferences("LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE).edit().putString("LATITUDE_KEY", "-6.8915")
                .putString("LONGITUDE_KEY", "107.6107").putBoolean("FIRST_TIME_LOCATION", false).commit()
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.presenter.login(user, password)
            var next: Intent? = null
            assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
            val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
            var dashboard: Intent? = null
            assertTrue(idleUntil { dashboard = shadowOf(update).nextStartedActivity; dashboard != null })
            val controller = Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup()
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.flDashboard) is HomeFragment)
            assertEquals(if (smp) "SMP" else "SMA", app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("jenjang", null))
            assertEquals(smp, activity.findViewById<View>(R.id.flMiveBex).visibility == View.VISIBLE)
            assertEquals(!smp, activity.findViewById<View>(R.id.flRekomendasiKampus).visibility == View.VISIBLE)
            // Sections: the header greets the user; the campus news come from ap.beritauniv (the home asks for rows 1 to 4: of two, the second).
            assertTrue(activity.findViewById<TextView>(R.id.tvName).text.startsWith("Halo"))
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvPelnoLia).adapter?.itemCount == 1 })
            // The popular tryouts of the user's level (siswa.tryout: two SMA, one SMP).
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvTesPintar).adapter?.itemCount == (if (smp) 1 else 2) })
            // A tapped tryout opens its detail.
            val tryouts = activity.findViewById<RecyclerView>(R.id.rvTesPintar)
            tryouts.measure(0, 0); tryouts.layout(0, 0, 1080, 1920)
            tryouts.getChildAt(0).performClick()
            assertEquals(DetailTryoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The students' promo banners (slider.slider, target "siswa").
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvInfo).adapter?.itemCount == 2 })
            // The published scholarships (sollatix.beasiswav2).
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvSollatixPintar).adapter?.itemCount == 3 })
            // The popular courses in two rows of two (seltedor.seltedor).
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvSeltedor2).adapter?.itemCount == 2 })
            // The active Ruang Pintar classes (ruang.ruangpintar).
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvRuang).adapter?.itemCount == 2 })
            // The counsellor section: two and two of the four counsellors (ksl.konselorhome).
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvKonselor2).adapter?.itemCount == 2 })
            // Only the journey student (the SMP seed) gets the chatbot entry.
            assertEquals(smp, activity.findViewById<View>(R.id.layout_chatbot).visibility == View.VISIBLE)
            // The SMP user's interest tests, none done yet (siswamb.statusmivebex), after the four result requests.
            // The suggested majors (mb.persentasepenjurusansma): SMK groups for the SMP user (none before his interest test,
            // below), campus groups for the other.
            assertTrue(idleUntil { activity.findViewById<RecyclerView>(if (smp) R.id.rvRekomendasiJurusanSMK else R.id.rvRekomendasiJurusan).adapter?.itemCount == (if (smp) 0 else 3) })
            if (!smp) {
                // A campus group's row (app.binding.RekomendasiJurusanBinding) names it.
                val groups = activity.findViewById<RecyclerView>(R.id.rvRekomendasiJurusan)
                groups.measure(0, 0); groups.layout(0, 0, 1080, 1920)
                assertEquals("Teknik", groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvJurusan).text.toString())
                // Each group's row opens its majors: Cari Jurusan's (ap.jurusanumum) of the group's departmentgroupId.
                for ((row, majors) in listOf(0 to listOf("Teknik Informatika", "Sistem Informasi"), 1 to listOf("Pendidikan Dokter"))) {
                    groups.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
                    val list = Robolectric.buildActivity(DaftarJurusanActivity::class.java, generateSequence { shadowOf(activity).nextStartedActivity }
                        .first { it.component?.className == DaftarJurusanActivity::class.java.name }).setup().get()
                    assertTrue(idleUntil { list.adapter.itemCount == majors.size })
                    val rows = list.findViewById<RecyclerView>(R.id.rvDrateRoList).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
                    assertTrue(texts(rows).containsAll(majors))
                }
            }
            if (smp) {
                assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvMiveBex).adapter?.itemCount == 4 })
                // A test not done yet opens its fun-fact screen first.
                val testRows = activity.findViewById<RecyclerView>(R.id.rvMiveBex)
                testRows.measure(0, 0); testRows.layout(0, 0, 1080, 1920)
                testRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className ==
                    com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity::class.java.name })
                // The recommended schools load when the location request ends without a fix (sekolah.veltevik; it asks for five).
                val home = activity.supportFragmentManager.findFragmentById(R.id.flDashboard) as HomeFragment
                val schoolSection = home.childFragmentManager.findFragmentById(R.id.flRekomendasiSekolah) as app.home.HomeSchoolFragment
                schoolSection.resetLocationPreferences()
                assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvSekolah).adapter?.itemCount == 5 })
                // A school row (app.home.SekolahClickListener) opens the school's detail.
                val schools = activity.findViewById<RecyclerView>(R.id.rvSekolah)
                schools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); schools.layout(0, 0, 1080, 4000)
                schools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                val school = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == SekolahDetailActivity::class.java.name }
                assertEquals(schoolSection.schools[0].sekolahpintarid, school.getLongExtra("SEKOLAH_ID", 0L))
                // A psychology test with a result (psikotes.psikotes) shows its entry, which opens the result's detail.
                StandInBackend.markPaid("psikotes.psikotes", "psikotesId", 2L, "isHasil", true)
                controller.pause().resume()
                assertTrue(idleUntil { activity.findViewById<View>(R.id.bTesPsikolog).visibility == View.VISIBLE })
                activity.findViewById<View>(R.id.bTesPsikolog).performClick()
                val result = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == PsikotesDetailActivity::class.java.name }
                val psikotes = Robolectric.buildActivity(PsikotesDetailActivity::class.java, result).setup().get()
                assertEquals("Aula SMP Negeri 5 Bandung", psikotes.findViewById<TextView>(R.id.tvLokasi).text.toString())
                // He takes the interest test (the fourth row, Tes Minat), Ya to Realistic and Social only; then the home
                // lists the SMK groups of those types, Realistic's first.
                val smk = activity.findViewById<RecyclerView>(R.id.rvRekomendasiJurusanSMK)
                testRows.measure(0, 0); testRows.layout(0, 0, 1080, 1920)
                testRows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
                val funfact = opened(activity, SolderenFunfactActivity::class.java)
                funfact.binding.tesButton.performClick()
                takeInterestTest(opened(funfact, BahasaSolderenActivity::class.java), listOf(listOf(2, 1), listOf(1, 2, 1, 1)))
                controller.pause().resume()
                assertTrue(idleUntil { smk.adapter!!.itemCount == 2 })
                smk.measure(0, 0); smk.layout(0, 0, 1080, 1920)
                assertEquals(listOf("Teknologi dan Rekayasa", "Kesehatan dan Pekerjaan Sosial"),
                    (0..1).map { smk.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvJudulSaran).text.toString() })
            }
            if (!smp) {
                // A student outside the journey gets the Journey Pintar section.
                val home = activity.supportFragmentManager.findFragmentById(R.id.flDashboard) as HomeFragment
                assertTrue(home.childFragmentManager.findFragmentById(R.id.flJourneyPintar) is app.home.JourneyPintarFragment)
                assertTrue(home.childFragmentManager.findFragmentById(R.id.flFeaturedKampus) is app.home.CampusFragment)
                assertTrue(home.childFragmentManager.findFragmentById(R.id.flZenteTec) is app.home.KampusFragment)
                // Its rows: the campuses taking registrations (formp.kampuspendaftar).
                assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvZenteTec).adapter?.itemCount == 2 })
                // A counsellor card (the second and the fourth) opens the profile of the counsellor it names.
                for ((row, name) in listOf(R.id.rvKonselor to "Andi Pratama, M.Psi.", R.id.rvKonselor2 to "Agus Wijaya, M.Psi.")) {
                    val cards = activity.findViewById<RecyclerView>(row)
                    cards.measure(0, 0); cards.layout(0, 0, 1080, 1920)
                    val card = cards.findViewHolderForAdapterPosition(1) as app.home.KonselorAdapter.KonselorViewHolder
                    card.itemView.performClick()
                    val profileScreen = com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity::class.java
                    val profile = Robolectric.buildActivity(profileScreen, generateSequence { shadowOf(activity).nextStartedActivity }
                        .first { it.component?.className == profileScreen.name }).setup().get()
                    assertTrue(idleUntil { name in texts(profile.window.decorView) })
                    assertEquals(name, card.binding.name.text.toString())
                }
                // The section's logo names the feature.
                val dallabex = home.childFragmentManager.fragments.filterIsInstance<app.home.DallabexFragment>().single()
                dallabex.requireView().findViewById<View>(R.id.ivLogo).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue("Konseling Pintar" in texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView))
                // The recommended campuses: the dashboard's general list (ap.dashboardkampuspintar).
                assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvRekomendasiKampus).adapter?.itemCount == 4 })
                // Its show-all opens the campus dashboard.
                activity.findViewById<View>(R.id.flRekomendasiKampus).findViewById<View>(R.id.tvShowAll).performClick()
                assertEquals(com.allevio.mobile.siswa.ui.dratero.DrateRoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                // The semester book entry (TeldaVikFragment) loads the user's book and opens it (bksem.bukusemesteruser).
                (activity.findViewById<ViewGroup>(R.id.flTeldaVik)).getChildAt(0).performClick()
                var book: Intent? = null
                assertTrue(idleUntil { book = shadowOf(activity).nextStartedActivity; book != null })
                assertEquals(com.allevio.mobile.siswa.ui.teldavik.BukuActivity::class.java.name, book!!.component!!.className)
                assertEquals("SELESAI", (book!!.getSerializableExtra("bukuSmt") as com.allevio.mobile.siswa.data.model.BukuSmt).status)
                // A followed campus's card opens its detail with the campus id the detail reads.
                val campuses = activity.findViewById<RecyclerView>(R.id.rvRekomendasiKampus)
                campuses.scrollToPosition(1); campuses.measure(0, 0); campuses.layout(0, 0, 1000, 2000)
                campuses.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                val detail = shadowOf(activity).nextStartedActivity
                assertEquals(com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity::class.java.name, detail.component!!.className)
                assertNotNull(detail.getStringExtra(com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity.UNIVERSITY_ID))
                // Its follow button (SchoolPresenter.subscribeKampus) adds the campus to the followed campuses
                // (ap.subscriptionuniversity, as the see-all list reads them); the unfollow button takes it away.
                val followed = {
                    val list = Robolectric.buildActivity(LihatSemuaKampusActivity::class.java, Intent(app, LihatSemuaKampusActivity::class.java)
                        .putExtra("lihat_semua_key", KampusSortMode.FOLLOW as Parcelable)).setup().get()
                    idleUntil { list.adapter.itemCount > 0 }
                    list.kampus.map { it.name }
                }
                campuses.scrollToPosition(0); campuses.measure(0, 0); campuses.layout(0, 0, 1000, 2000)
                campuses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llFollow).performClick()
                assertTrue(idleUntil { followed() == listOf("Universitas Swasta Parahyangan", "Universitas Negeri Bandung") })
                campuses.measure(0, 0); campuses.layout(0, 0, 1000, 2000)
                campuses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llUnFollow).performClick()
                assertTrue(idleUntil { followed() == listOf("Universitas Swasta Parahyangan") })
                // A journey user gets the psychology test certificate section (srtf.acarasertifikat).
                app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putBoolean("isSobatJourney", true).putString("statusSekolah", "Gap Year").commit()
                (activity.supportFragmentManager.findFragmentById(R.id.flDashboard) as HomeFragment).loadData(false)
                assertTrue(idleUntil { activity.findViewById<View>(R.id.shimmerLoading)?.visibility == View.GONE })
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyTes).visibility)
                // The subject section lists the bundled subjects of a gap-year student (raw/datamapel).
                assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvMapel).adapter?.itemCount)
                // A reply of three counsellors fills the first list with two and the featured one with the third.
                val three = dallabex.konselorList + dallabex.featuredKonselorList.take(1)
                KonselorCallback(dallabex.presenter).onSuccess(org.json.JSONObject().put("konselor", org.json.JSONArray(com.google.gson.Gson().toJson(three))) as Any)
                assertEquals(three, dallabex.konselorList + dallabex.featuredKonselorList)
            }
        }
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }
}
