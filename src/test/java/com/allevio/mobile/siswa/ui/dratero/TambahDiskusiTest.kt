package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.dallabex.waitFor
import android.content.Intent
import com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity
import com.allevio.mobile.siswa.ui.dratero.tambahdiskusi.TambahDiskusiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new campus discussion is posted and a campus news item's discussions load, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class TambahDiskusiTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The ask form of a campus's discussions, as the campus page opens it, once signed in. */
    private fun openForm(): TambahDiskusiActivity {
        signInSiswa()
        return Robolectric.buildActivity(TambahDiskusiActivity::class.java, Intent(app, TambahDiskusiActivity::class.java)
            .putExtra("university_key", 1003L).putExtra("university_name", "Politeknik Negeri Bandung").putExtra("reference_key", "UNIV")).setup().get()
    }

    @Test
    fun postsACampusDiscussionAndListsNewsDiscussions() {
        val tambah = openForm()
        tambah.binding.etIsiPertanyaan.setText("Ada program magang industri?")
        // The send button (app.clicks2.ClickActionListener 4) posts the campus discussion.
        tambah.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnKirimDiskusi).performClick()
        waitFor { tambah.isFinishing }
        assertTrue(tambah.isFinishing)

        val diskusi = Robolectric.buildActivity(DiskusiBeritaActivity::class.java,
            Intent(app, DiskusiBeritaActivity::class.java).putExtra("berita_key", "801")).setup().get()
        waitFor { diskusi.diskusiList.isNotEmpty() }
        assertEquals(diskusi.diskusiList.size, diskusi.adapter.itemCount)
        assertTrue(diskusi.diskusiList.isNotEmpty())
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val tambah = openForm()
        tambah.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnKirimDiskusi).performClick()
        // The field is marked with the code's own message and the screen stays open.
        assertEquals("Tidak ada pertanyaan", tambah.binding.etIsiPertanyaan.label!!.text.toString())
        assertTrue(!tambah.isFinishing)
    }
}
