/*
 * Robolectric test that builds MinbatDescPanjangActivity directly from an intent, with no backend,
 * and checks that only the item at indexMinat starts expanded.
 */
package com.allevio.mobile.siswa.ui.mivebex

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.HasilMiveBex
import com.allevio.mobile.siswa.ui.mivebex.detail.MinbatDescPanjangActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A result's long descriptions, as app.home.ResultClickListener opens them: the tapped type shows expanded. */
@RunWith(RobolectricTestRunner::class)
class MinbatDescPanjangTest {
    @Test
    fun tappedTypeShowsItsDescription() {
        // Two items are built, Visual at index 0 and Auditori at index 1. Each desPanjang is
        // Belajar plus the item's name, so the expanded text identifies its row.
        val data = ArrayList(listOf("Visual", "Auditori").map { nama ->
            HasilMiveBex().apply { judul = nama; judulSingkat = nama; desPanjang = "Belajar $nama"; icon = R.drawable.mata_pelajaran_icon }
        })
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(MinbatDescPanjangActivity::class.java, Intent(app, MinbatDescPanjangActivity::class.java)
            .putExtra("tipeMinat", "Detail Gaya Belajar").putExtra("dataMinat", data).putExtra("indexMinat", 1)).setup().visible().get()
        val rows = detail.findViewById<RecyclerView>(R.id.rvMinat)
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, second.findViewById<TextView>(R.id.tvPreview).visibility)
        assertEquals("Belajar Auditori", second.findViewById<TextView>(R.id.tvPreview).text.toString())
        // Row 0 was not tapped, so its preview stays GONE.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvPreview).visibility)
    }
}
