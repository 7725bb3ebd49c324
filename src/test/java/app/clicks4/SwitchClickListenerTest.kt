/*
 * Runs three clicks in order within one test: a tile on the rapor screen, the back icon of a
 * module reader, then the community share on page 6 of the semester book. The rapor screen needs a
 * student id, a class id and a level in the preferences before it is built. After the looper is
 * drained, its fragment in the rapor container is clicked, and the started intent must be the
 * materials screen with a span of 7 days. The other two clicks must finish the reader and start
 * the story-share action.
 */
package app.clicks4

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.veldemex.InstagramShareFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari.MateriDipelajariActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import dorveno.DorveNoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** app.clicks4.SwitchClickListener: the rapor's materials-this-week tile (4), a module's back icon (14), the book's community share (19). */
@RunWith(RobolectricTestRunner::class)
class SwitchClickListenerTest {
    @Test
    fun weekTileBackIconAndCommunityShare() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("siswaId", 30101L).putLong("kelasId", 10L).putString("jenjang", "SMA").commit()
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        // Draining the main looper lets the fragment transaction commit, so findFragmentById can
        // find the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = rapor.supportFragmentManager.findFragmentById(R.id.flRapor) as DorveNoFragment
        fragment.binding!!.containerBottom.performClick()
        val materi = shadowOf(rapor).nextStartedActivity
        assertEquals(MateriDipelajariActivity::class.java.name, materi.component!!.className)
        // The default 0 makes a missing extra fail the check instead of passing it.
        assertEquals(7, materi.getIntExtra("days", 0))

        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java,
            Intent(app, BacaMateriActivity::class.java).putExtra("modulid", 73001L)).setup().get()
        baca.findViewById<View>(R.id.ivBack).performClick()
        // isFinishing is true once finish has been called, so the back icon must close the reader
        // rather than open another screen.
        assertTrue(baca.isFinishing)

        val buku = openBukuAt(6)
        buku.supportFragmentManager.fragments.filterIsInstance<InstagramShareFragment>().single().binding.bShare.performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(buku).nextStartedActivity.action)
    }
}
