/*
 * Builds a semester book from the backend's own answer, adds counselling data to it and opens
 * BukuActivity with that book. It then checks the counselling page's session count, first
 * favourite category and share icon. The request goes straight through ServiceLocator.apiClient(),
 * and Gson maps the edited JSON to BukuSmt so the activity gets it as an extra.
 */
package com.allevio.mobile.siswa.dallabex

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.dallabex.buku.BukuDallabexFragment
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BukuDallabexTest {
    /** A semester book with counselling data gets its counselling page: sessions and favourite categories. */
    @Test
    fun counsellingPageOfTheBook() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val answer = ServiceLocator.apiClient().invoke(JSONObject().put("/bksem.bukusemesteruser/get-data-buku-semester",
            JSONObject().put("groupId", 20121).put("userIdTarget", 20101))).getJSONObject(0)
        // isnullDataDallabex is set false and dataDallabex is filled with 4 sessions and one
        // category, so the book carries counselling data whatever the seed returned.
        answer.getJSONObject("dataTeldaVik").put("isnullDataDallabex", false).put("dataDallabex", JSONObject().put("jumlahSesi", 4)
            .put("kategoriFavorit", JSONArray().put(JSONObject().put("nama", "Akademik").put("iconthumbnailSrc", ""))))
        val book = Gson().fromJson(answer.toString(), BukuSmt::class.java)
        val buku = Robolectric.buildActivity(BukuActivity::class.java, Intent(app, BukuActivity::class.java).putExtra("bukuSmt", book)).setup().get()
        val page = buku.pages.indexOfFirst { it is BukuDallabexFragment }
        assertTrue(page > 0)
        // Advances the main looper by 8 seconds for each page before the counselling one, plus one
        // second. With the page at index 2 that is 17 seconds, after which its views must hold the
        // injected data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8L * page + 1))
        assertEquals("4", buku.findViewById<TextView>(R.id.tvSesi).text.toString())
        assertEquals("Akademik", buku.findViewById<TextView>(R.id.tvKategori1).text.toString())
        // Its share icon shows, as the other pages' do.
        assertNotNull(buku.findViewById<ImageView>(R.id.bShare).drawable)
    }
}
