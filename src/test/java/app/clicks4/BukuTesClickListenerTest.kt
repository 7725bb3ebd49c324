/*
 * Checks five click results on different screens, each built directly with Robolectric. The first
 * test pages a two-page module forward and back, shares from the book's study-track page, opens
 * counselling from the chatbot end screen and leaves the major comparison. The second opens the
 * book at page 6 for student 20102 and follows the first recommended channel. It then reads the
 * follow back through the same API client the app uses, polling because the follow is sent
 * asynchronously. The @After reset keeps that follow from reaching other tests.
 */
package app.clicks4

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.aldador.AldaDorJurusanFragment
import app.di.ServiceLocator
import app.veldemex.InstagramShareFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** app.clicks4.BukuTesClickListener: a module's previous page (15), the book's study-track share (17), the chatbot end's counselling (20), the major compare's back (26), the book's community channel follow (16). */
@RunWith(RobolectricTestRunner::class)
class BukuTesClickListenerTest {
    @Test
    fun previousPageShareAndBack() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java,
            Intent(app, BacaMateriActivity::class.java).putExtra("modulid", 73001L)).setup().get()
        val halaman = baca.findViewById<TextView>(R.id.tv_halaman)
        // The page label stays empty until the module loads, so the clicks wait for its first
        // text.
        idleUntil { halaman.text.isNotEmpty() }
        baca.findViewById<View>(R.id.ll_next).performClick()
        // Module 73001 has two pages, so a single next click reaches the last one, shown as "2
        // dari 2".
        assertEquals("2 dari 2", halaman.text.toString())
        baca.findViewById<View>(R.id.ll_back).performClick()
        assertEquals("1 dari 2", halaman.text.toString())

        // Page 5 of the book holds the study-track fragment; single fails if that fragment is
        // missing or appears twice.
        val buku = openBukuAt(5)
        buku.supportFragmentManager.fragments.filterIsInstance<AldaDorJurusanFragment>().single().binding!!.bShare.performClick()
        assertEquals("com.instagram.share.ADD_TO_STORY", shadowOf(buku).nextStartedActivity.action)

        // The chatbot's end screen offers counselling: Konseling Pintar opens.
        val end = Robolectric.buildActivity(ChatbotEndActivity::class.java).setup().get()
        end.binding.btnDallabex.performClick()
        // The target is matched by its class name string, since the test names that activity
        // without importing it.
        assertEquals("com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity",
            shadowOf(end).nextStartedActivity.component!!.className)

        // The back action must finish the comparison screen instead of starting another one.
        val banding = Robolectric.buildActivity(BandingkanJurusanActivity::class.java).setup().get()
        (banding.binding.copiedMatrix as View).performClick()
        assertTrue(banding.isFinishing)
    }

    // The channel followed would otherwise stay followed for the other tests.
    @After
    fun forgetFollow() = StandInBackend.reset()

    /** A student active in the community follows the book's first recommended channel (16). */
    @Test
    fun communityChannelFollowed() {
        // Page 6 of this student's book holds the channel recommendations.
        val buku = openBukuAt(6, 20102L)
        val page = buku.supportFragmentManager.fragments.filterIsInstance<InstagramShareFragment>().single()
        assertEquals("Kanal Fisika Asyik", page.binding.tvNama1.text.toString())
        page.binding.bFollow1.performClick()
        // The query asks the backend for every channel student 20102 follows.
        val follows = JSONObject().put("/komunitasp.komunitassubscribe/get-list-subscribes", JSONObject().put("userId", 20102L))
        // Rows without a positive channelGuruId are dropped; optLong gives 0 when the field is
        // absent.
        fun followed() = ServiceLocator.apiClient().invoke(follows).getJSONArray(0).let { a -> (0 until a.length()).mapNotNull { a.getJSONObject(it).optLong("channelGuruId").takeIf { id -> id > 0 } } }
        // The follow is sent after the click returns, so the list is polled until it is no longer
        // empty.
        idleUntil { followed().isNotEmpty() }
        // The single click must produce exactly one follow, for channel 1401.
        assertEquals(listOf(1401L), followed())
    }
}
