package com.allevio.mobile.siswa.ui.dratero

import android.content.Intent
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A campus discussion opens with its text and its replies from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DetailDiskusiKampusTest {
    @Test
    fun discussionAndRepliesLoad() {
        signInSiswa()
        // The extras a campus discussion row's open tap puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailDiskusiKampusActivity::class.java)
            .putExtra("discussion_key", 7001L).putExtra("discussion_reference_id", 1001L)
            .putExtra("discussion_reference_type", "UNIVERSITY").putExtra("university_key", "1001")
        val activity = Robolectric.buildActivity(DetailDiskusiKampusActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tvIsiDiskusi.text.isNotEmpty() && activity.discussionList.isNotEmpty() }
        assertEquals("Apakah jalur mandiri di kampus ini dibuka dua gelombang?", activity.binding.tvIsiDiskusi.text.toString())
        assertEquals("Budi Santoso", activity.binding.tvNamaPenanya.text.toString())
        assertEquals("Ya, ada dua gelombang.", activity.discussionList.single()!!.content)
    }
}
