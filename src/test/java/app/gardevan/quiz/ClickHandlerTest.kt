/*
 * Robolectric test of answering an AP Live question. It builds GardeVanCoverActivity until it has
 * a preview and hands that preview to WatchVideoActivity. It then broadcasts a "PERTANYAAN"
 * message, after which a QuizFragment sits in flKonten, and it taps answer options. answers()
 * reads the saved answers through ServiceLocator.apiClient() for user 20101 and content 1102, the
 * same content id the broadcast carries. StandInBackend.reset() runs after each test.
 */
package app.gardevan.quiz

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The dispatcher's AP Live answer (0). Its discussion row (1) is in DiscussionFragment, which no screen hosts. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    // The sent answer would otherwise stay in the AP Live table the other tests read.
    @After
    fun forgetAnswers() = StandInBackend.reset()

    /**
     * The request object maps an endpoint path to its parameters; getJSONArray(0) takes the first
     * element of the reply.
     */
    private fun answers() = ServiceLocator.apiClient().invoke(JSONObject().put("/live.aplivekonten/get-list-jawaban",
        JSONObject().put("userTargetId", 20101L).put("aplivekontenId", 1102L).put("tipeKonten", "SOAL"))).getJSONArray(0)

    @Test
    fun liveQuestionAnswerIsSentOnce() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java,
            Intent(app, GardeVanCoverActivity::class.java).putExtra("ap_preview", 1001L)).setup().get()
        // The preview must be present before it is passed as the WatchVideoActivity extra.
        assertTrue(idleUntil { cover.gardeVanPreview != null })
        val watch = Robolectric.buildActivity(WatchVideoActivity::class.java,
            Intent(app, WatchVideoActivity::class.java).putExtra("ap_live_video", cover.gardeVanPreview)).setup().get()
        // setPackage makes the broadcast explicit to this app's package.
        app.sendBroadcast(Intent(WatchVideoActivity.ACTION_KONTEN).setPackage(app.packageName).putExtra("data",
            """{"status": "PERTANYAAN", "data": {"aplivekontenId": 1102, "tipeKonten": "SOAL", "url": "https://learning-portal.example/soal/1102",
            "pilihanArray": [{"pilihanId": 11}, {"pilihanId": 12}, {"pilihanId": 13}]}}"""))
        // Idling the main looper lets the broadcast and the fragment transaction it causes run;
        // otherwise the lookup below finds nothing and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        val quiz = watch.supportFragmentManager.findFragmentById(R.id.flKonten) as QuizFragment
        val options = quiz.requireView().findViewById<LinearLayout>(R.id.llPilihanJawaban)

        // Child index 1 is the second option, whose pilihanId in the broadcast is 12.
        options.getChildAt(1).performClick()
        assertTrue(idleUntil { answers().length() == 1 })
        assertEquals(12L, answers().getJSONObject(0).getLong("pilihanId"))
        // Only the first tap counts.
        options.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // answered is checked after idling, so a later reply cannot clear it unseen.
        assertTrue(quiz.answered)
        assertEquals(1, answers().length())
    }
}
