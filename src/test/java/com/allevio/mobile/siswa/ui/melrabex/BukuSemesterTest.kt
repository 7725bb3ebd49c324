package com.allevio.mobile.siswa.ui.melrabex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.aldador.AldaDorHasilFragment
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.opened
import com.allevio.mobile.siswa.ui.veltevik.takeInterestTest
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

/** Buku Semester: the student's book opens on its cover, turns to the learning time, the favourite subject, Ruang Pintar, Minat Pintar and its study tracks, the community and the last page, and shares it; opened from the home, its interest line follows a retaken test and its study tracks list the campus result. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen with real text sizes, so that a page's buttons lie where a finger finds them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class BukuSemesterTest {
    /** The pages whose shared picture came out mostly dark. */
    private val darkShares = ArrayList<String>()

    @Test
    fun bookPagesAndSharing() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putString("nama", "Budi Santoso").putString("namaKelas", "X IPA 1").commit()
        // The book as the home section's presenter loads it (get-data-buku-semester), first name from "nama".
        val answer = ServiceLocator.apiClient().invoke(JSONObject().put("/bksem.bukusemesteruser/get-data-buku-semester",
            JSONObject().put("groupId", 20121).put("userIdTarget", 20101)))
        val book = Gson().fromJson(answer.getJSONObject(0).toString(), BukuSmt::class.java)
        book.firstName = "Budi"

        val buku = Robolectric.buildActivity(BukuActivity::class.java,
            Intent(app, BukuActivity::class.java).putExtra("bukuSmt", book)).setup().get()
        assertEquals("Halo, Budi!", buku.findViewById<TextView>(R.id.tvFullName).text.toString())
        assertEquals("Semester Ganjil", buku.findViewById<TextView>(R.id.tvSemester).text.toString())
        // The cover's share (app.clicks4.TaggedClickListener 14), a finger's tap on the right half: Robolectric's image
        // store takes no picture, so it is shared from the app's file provider; the book goes on turning.
        assertEquals("content://com.allevio.mobile.siswa.provider/cache/share.jpg", share(buku, buku.findViewById(R.id.bShare), "cover").dataString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(1, buku.counter)
        // The learning time (app.buku.ui.LegacyStudyBookFragment).
        assertEquals("5 Jam", buku.findViewById<TextView>(R.id.tvJam).text.toString())
        assertEquals("12 modul", buku.findViewById<TextView>(R.id.tvModul).text.toString())
        share(buku, buku.findViewById(R.id.bShare), "learning time")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(2, buku.counter)
        assertEquals("Matematika", buku.findViewById<TextView>(R.id.tvMapel).text.toString())
        assertEquals("Biologi", buku.findViewById<TextView>(R.id.tvMapel1).text.toString())
        // Its share (app.clicks4.ClickDispatcher2 16), top left, takes a finger's tap: the subject card goes to an
        // Instagram story and the page stays.
        assertEquals("com.instagram.share.ADD_TO_STORY", share(buku, buku.findViewById(R.id.bShare), "favourite subject").action)
        assertEquals(2, buku.counter)
        // A tap on a blank spot of the left half goes back, one of the right half goes on; a press holds the page.
        val root = buku.window.decorView
        tap(buku, root.width / 4f, root.height * 0.9f)
        assertEquals(1, buku.counter)
        tap(buku, root.width * 0.75f, root.height * 0.9f)
        assertEquals(2, buku.counter)
        tap(buku, root.width * 0.75f, root.height * 0.9f, holdSeconds = 20)
        assertEquals(2, buku.counter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(3, buku.counter)
        // No Ruang Pintar data yet: the page invites the student to try it.
        buku.findViewById<View>(R.id.bTes).performClick()
        assertEquals(ObriFenActivity::class.java.name, shadowOf(buku).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(4, buku.counter)
        // Minat Pintar (app.aldador.AldaDorHasilFragment): one icon per letter of the personality style.
        assertEquals("Kamu adalah seorang Dominance Influence ", buku.findViewById<TextView>(R.id.tvKep).text.toString())
        assertEquals(2, buku.findViewById<android.widget.LinearLayout>(R.id.lyKep).childCount)
        share(buku, buku.findViewById(R.id.bShare), "Minat Pintar")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(5, buku.counter)
        // The recommended school tracks in a pie (app.aldador.AldaDorJurusanFragment).
        assertEquals("IPA 60%", buku.findViewById<TextView>(R.id.tvIpa).text.toString())
        assertEquals(3, buku.findViewById<com.github.mikephil.charting.charts.PieChart>(R.id.chart).data.dataSet.values.size)
        // One share icon shows, the school result's, and it shares the page.
        val shares = listOf(R.id.bShare, R.id.bShare2, R.id.bShare3).map { buku.findViewById<ImageView>(it) }.filter { it.isShown }
        assertEquals(1, shares.size)
        assertEquals("com.instagram.share.ADD_TO_STORY", share(buku, shares[0], "study track").action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(6, buku.counter)
        // Not active in the community yet (app.veldemex.InstagramShareFragment).
        assertEquals("Sepertinya Budi belum aktif di Komunitas Pintar semester ini.", buku.findViewById<TextView>(R.id.tvKosong).text.toString())
        share(buku, buku.findViewById(R.id.bShare), "community")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(7, buku.counter)
        assertEquals("Si Penjelajah", buku.findViewById<TextView>(R.id.tvTipe).text.toString())
        buku.findViewById<View>(R.id.bBagikan).performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shared(buku, "last page").action)
        // Each shared picture is the page's card as it shows, mostly light, not a black one.
        assertEquals(emptyList<String>(), darkShares)
    }

    // The retaken interest test would otherwise stay for the other tests.
    @After
    fun forgetRetake() = StandInBackend.reset()

    @Test
    fun interestLineFollowsTheTest() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Sari signs in (the sign-in screen, UpdatePreferences) to her home.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etUsername.setText("siswa@sekolah.example")
        login.binding.etPassword.setText("rahasia123")
        login.binding.btnLogin.performClick()
        val home = opened(opened(login, UpdatePreferencesActivity::class.java), DashboardActivity::class.java)
        // Her book from the home's entry (app.ui.home.TeldaVikFragment), at its Minat Pintar page.
        fun book(): BukuActivity {
            idleUntil { home.findViewById<ViewGroup>(R.id.flTeldaVik)?.childCount == 1 }
            home.findViewById<ViewGroup>(R.id.flTeldaVik).getChildAt(0).performClick()
            val buku = opened(home, BukuActivity::class.java)
            while (buku.pages[buku.counter] !is AldaDorHasilFragment) buku.onNext()
            return buku
        }
        val buku = book()
        assertEquals("dan kamu memiliki bakat Investigate Artistic ", buku.findViewById<TextView>(R.id.tvPenj).text.toString())
        // The next page, her study tracks (app.aldador.AldaDorJurusanFragment): her campus result, not the empty state.
        buku.onNext()
        assertEquals("Ini dia rekomendasi jurusan untuk Sari", buku.findViewById<TextView>(R.id.tvNama2).text.toString())
        assertEquals(listOf("Teknik", "Kesehatan"), listOf(R.id.tvKuliah1, R.id.tvKuliah2).map { buku.findViewById<TextView>(it).text.toString() })
        // The empty state's "Ikuti tes minat jurusan" does not stand under her groups.
        assertEquals(false, buku.findViewById<View>(R.id.bTes).isShown)
        // She retakes the interest test: the home's Minat Pintar menu, whose Tes Minat opens her result; its "Ulangi Tes",
        // Ya; Ya to Realistic and Artistic only.
        val fitur = home.findViewById<RecyclerView>(R.id.rvFitur)
        (0 until fitur.childCount).map { fitur.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == "Minat Pintar" }.performClick()
        val menu = opened(home, MinatMenuActivity::class.java)
        menu.findViewById<View>(R.id.tvSolderen).performClick()
        val hasil = opened(menu, SolderenHasilActivity::class.java)
        hasil.binding.bUlangi.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        opened(hasil, BahasaSolderenActivity::class.java)
        // With no result now, her book's study tracks show the empty state, whose "Ikuti tes minat jurusan" starts the test.
        val kosong = book().apply { onNext() }
        assertEquals("Sayang sekali, Sari belum punya rekomendasi jurusan.", kosong.findViewById<TextView>(R.id.tvKosong1).text.toString())
        kosong.findViewById<View>(R.id.bTes).performClick()
        takeInterestTest(opened(kosong, BahasaSolderenActivity::class.java), listOf(listOf(2, 1), listOf(2, 1, 1, 1)))
        assertEquals("dan kamu memiliki bakat Realistic Artistic ", book().findViewById<TextView>(R.id.tvPenj).text.toString())
        // Her study tracks follow: the groups of her new types, Realistic's then Artistic's, and no other.
        val tracks = book().apply { onNext() }
        assertEquals(listOf("Pertanian", "Seni dan Desain", ""), listOf(R.id.tvKuliah1, R.id.tvKuliah2, R.id.tvKuliah3).map { tracks.findViewById<TextView>(it).text.toString() })
    }

    /** The share [activity] started last; notes [page] in [darkShares] when its picture (the cache file behind the file provider) is mostly dark. */
    private fun shared(activity: Activity, page: String): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        val bytes = File(activity.cacheDir, intent.data!!.lastPathSegment!!).readBytes()
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        if (pixels.count { Color.luminance(it) > 0.5f } < pixels.size / 2) darkShares += page
        return intent
    }

    /** A finger's tap on the share icon [icon], which shows its image; the share it started, its picture checked. */
    private fun share(activity: Activity, icon: ImageView, page: String): Intent {
        assertNotNull(icon.drawable)
        tap(activity, icon)
        return shared(activity, page)
    }

    /** A finger's tap on the part of [view] that shows. */
    private fun tap(activity: Activity, view: View) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        tap(activity, shown.exactCenterX(), shown.exactCenterY())
    }

    /** A finger's tap at the window point (x, y), through the window, held [holdSeconds] (the book's clock is the wall clock). */
    private fun tap(activity: Activity, x: Float, y: Float, holdSeconds: Long = 0) {
        val t = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(holdSeconds))
        if (holdSeconds > 0) Thread.sleep(600)
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
