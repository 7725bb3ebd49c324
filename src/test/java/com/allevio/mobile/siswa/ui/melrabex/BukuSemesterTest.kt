package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import java.time.Duration

/** Buku Semester: the student's book opens on its cover, turns to the learning time, the favourite subject, Ruang Pintar, Minat Pintar and its study tracks, the community and the last page, and shares it. */
@RunWith(RobolectricTestRunner::class)
class BukuSemesterTest {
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
        // The cover's share (app.clicks4.TaggedClickListener 14): Robolectric's image store takes no picture, so it is
        // shared from the app's file provider.
        buku.findViewById<View>(R.id.bShare).performClick()
        assertEquals("content://com.allevio.mobile.siswa.provider/cache/share.jpg", shadowOf(buku).nextStartedActivity.dataString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(1, buku.counter)
        // The learning time (app.buku.ui.LegacyStudyBookFragment).
        assertEquals("5 Jam", buku.findViewById<TextView>(R.id.tvJam).text.toString())
        assertEquals("12 modul", buku.findViewById<TextView>(R.id.tvModul).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(2, buku.counter)
        assertEquals("Matematika", buku.findViewById<TextView>(R.id.tvMapel).text.toString())
        assertEquals("Biologi", buku.findViewById<TextView>(R.id.tvMapel1).text.toString())
        // Its share (app.clicks4.ClickDispatcher2 16) sends the subject card to an Instagram story.
        buku.findViewById<View>(R.id.bShare).performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(buku).nextStartedActivity.action)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(5, buku.counter)
        // The recommended school tracks in a pie (app.aldador.AldaDorJurusanFragment).
        assertEquals("IPA 60%", buku.findViewById<TextView>(R.id.tvIpa).text.toString())
        assertEquals(3, buku.findViewById<com.github.mikephil.charting.charts.PieChart>(R.id.chart).data.dataSet.values.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(6, buku.counter)
        // Not active in the community yet (app.veldemex.InstagramShareFragment).
        assertEquals("Sepertinya Budi belum aktif di Komunitas Pintar semester ini.", buku.findViewById<TextView>(R.id.tvKosong).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(7, buku.counter)
        assertEquals("Si Penjelajah", buku.findViewById<TextView>(R.id.tvTipe).text.toString())
        buku.findViewById<View>(R.id.bBagikan).performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(buku).nextStartedActivity.action)
    }
}
