/*
 * Opens the favourite majors screen, waits for its two majors, and taps the first row's delete
 * icon, then checks that only Psikologi remains. Before the tap, the main looper's clock is moved
 * forward so the shared debounce accepts it. After the tap, the clock moves again so the removal
 * has been applied before the list is read.
 */
package com.allevio.mobile.siswa.ui.dratero

import android.os.Looper
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A favourite major's unlike tap takes it off the student's favourites list. */
@RunWith(RobolectricTestRunner::class)
class JurusanFavoriteTest {
    @Test
    fun unlikeRemovesTheMajor() {
        signInSiswa()
        val favorit = Robolectric.buildActivity(JurusanFavoriteActivity::class.java).setup().get()
        // jurusanList is null until the load sets it, so the !! is only safe inside this wait.
        waitFor { favorit.jurusanList!!.size == 2 }
        val list = favorit.binding!!.rvJurusan
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Teknik Informatika", row.findViewById<TextView>(R.id.tvNamaJurusan).text.toString())
        // The tap is ignored within a second of the clock's start (the rows' shared debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.findViewById<android.view.View>(R.id.ivDelete).performClick()
        // Idling another second lets the work queued by the tap run before jurusanList is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Psikologi"), favorit.jurusanList!!.map { it!!.departmentname })
    }
}
