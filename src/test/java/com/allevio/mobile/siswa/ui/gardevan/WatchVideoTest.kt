/*
 * Walks one AP Live session from the cover to the watch screen against StandInBackend. Host
 * content arrives as broadcasts of WatchVideoActivity.ACTION_KONTEN with a JSON data extra. After
 * each broadcast the main looper is idled so the receiver runs and the flKonten slot changes:
 * PollingFragment for POLLING, text in tvKonten for TEXT, QuizFragment for SOAL, and
 * GardeVanAnswersFragment for a HASIL status. The activity is driven through its controller, so
 * pausing, stopping and recreate() check how content holds when the student leaves the screen or
 * turns it. StandInBackend is reset after each test.
 */
package com.allevio.mobile.siswa.ui.gardevan

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.gardevan.GardeVanAnswersFragment
import app.polling.PollingFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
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

/** AP Live session: the cover loads the session; watching plays its video and shows what the host pushes (polling, whose answer is sent, text, a question's result). */
@RunWith(RobolectricTestRunner::class)
class WatchVideoTest {
    @After
    fun forgetAnswers() = StandInBackend.reset()

    /**
     * Polls for up to 10 seconds, sleeping 5 ms and idling the main looper on each pass. It
     * returns silently on timeout, so the assertion after each call is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun coverThenLiveSession() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // The cover is started with only the session id and loads the session itself, hence the
        // wait on gardeVanPreview.
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java,
            Intent(app, GardeVanCoverActivity::class.java).putExtra("ap_preview", 1001L)).setup().get()
        waitFor { cover.gardeVanPreview != null }
        assertEquals("Pembahasan Soal Fisika: Hukum Newton", cover.findViewById<TextView>(R.id.tvJudul).text.toString())

        // The controller is kept, not just the activity, so its lifecycle can later be paused,
        // stopped, resumed and recreated.
        val controller = Robolectric.buildActivity(WatchVideoActivity::class.java,
            Intent(app, WatchVideoActivity::class.java).putExtra("ap_live_video", cover.gardeVanPreview)
                .putExtra("device_id", "perangkat-siswa-1")).setup()
        var watch = controller.get()
        assertEquals("hukumNewton1", watch.binding.youtubePlayer.videoId)
        // The loader must already be hidden straight after setup, before any waiting.
        assertEquals(View.GONE, watch.binding.loader.visibility)
        waitFor { watch.userInfo != null }
        assertTrue(watch.chatAvailable)
        // userInfo carries the id passed in the device_id extra under the key androidDeviceId.
        assertEquals("perangkat-siswa-1", watch.userInfo!!.getString("androidDeviceId"))
        // The other sessions below the video (VideoLainnyaFragment).
        val lainnya = watch.supportFragmentManager.findFragmentById(R.id.flVideoLainnya)!!
        val others = lainnya.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvVideoLainnya)
        // The adapter can be null before the fragment's list is set up, so null counts as zero
        // rows.
        waitFor { (others.adapter?.itemCount ?: 0) > 0 }
        assertTrue(others.adapter!!.itemCount > 0)

        app.sendBroadcast(Intent(WatchVideoActivity.ACTION_KONTEN).setPackage(app.packageName).putExtra("data",
            """{"status": "PERTANYAAN", "data": {"aplivekontenId": 1101, "tipeKonten": "POLLING", "konten": "Materi mana yang paling sulit?",
            "pilihanArray": [{"pilihanId": 1, "jawaban": "Hukum I"}, {"pilihanId": 2, "jawaban": "Hukum II"}]}}"""))
        // sendBroadcast only queues the delivery; idling the main looper runs the receiver before
        // flKonten is read.
        shadowOf(Looper.getMainLooper()).idle()
        val polling = watch.supportFragmentManager.findFragmentById(R.id.flKonten) as PollingFragment
        val group = polling.requireView().findViewById<RadioGroup>(R.id.rg_polling_live)
        // There is one radio button per entry of pilihanArray, so two here.
        assertEquals(2, group.childCount)
        // Its second option (PollingOptionCheckedListener) sends the answer.
        group.getChildAt(1).performClick()
        // The request body maps an endpoint path to its parameters; the reply is read as a JSON
        // array whose first element holds the matching records.
        val answers = JSONObject().put("/live.aplivekonten/get-list-jawaban",
            JSONObject().put("userTargetId", 20101L).put("aplivekontenId", 1101L).put("tipeKonten", "POLLING"))
        // The seeded polling itself matches too; the sent answer is the record with a pilihanId.
        fun sent() = ServiceLocator.apiClient().invoke(answers).getJSONArray(0)
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) }.filter { it.has("pilihanId") }.map { it.getLong("pilihanId") } }
        // Sending is asynchronous, so it is polled. Clicking the second option gives pilihanId 2,
        // and the list must be exactly [2], so a second copy of the record would fail.
        waitFor { sent().isNotEmpty() }
        assertEquals(listOf(2L), sent())

        app.sendBroadcast(Intent(WatchVideoActivity.ACTION_KONTEN).setPackage(app.packageName)
            .putExtra("data", """{"status": "PERTANYAAN", "data": {"tipeKonten": "TEXT", "konten": "Istirahat lima menit"}}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Istirahat lima menit", watch.binding.tvKonten.text.toString())

        // A question, pushed while the student has left the screen (stopped, state saved): once
        // back, QuizFragment shows one lettered button per option.
        controller.pause().stop()
        app.sendBroadcast(Intent(WatchVideoActivity.ACTION_KONTEN).setPackage(app.packageName).putExtra("data",
            """{"status": "PERTANYAAN", "data": {"tipeKonten": "SOAL", "url": "https://learning-portal.example/soal/1102",
            "pilihanArray": [{"pilihanId": 11}, {"pilihanId": 12}, {"pilihanId": 13}]}}"""))
        shadowOf(Looper.getMainLooper()).idle()
        controller.start().resume()
        val quiz = watch.supportFragmentManager.findFragmentById(R.id.flKonten) as app.gardevan.quiz.QuizFragment
        val options = quiz.requireView().findViewById<android.widget.LinearLayout>(R.id.llPilihanJawaban)
        // The buttons are lettered A, B, C by position, because the pilihanArray entries carry ids
        // only and no text.
        assertEquals(listOf("A", "B", "C"), (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
        // The screen turns while the question shows: the quiz comes back with its options.
        watch = controller.recreate().get()
        val turned = watch.supportFragmentManager.findFragmentById(R.id.flKonten) as app.gardevan.quiz.QuizFragment
        // Three options again, restored without another broadcast.
        assertEquals(3, turned.requireView().findViewById<android.widget.LinearLayout>(R.id.llPilihanJawaban).childCount)

        app.sendBroadcast(Intent(WatchVideoActivity.ACTION_KONTEN).setPackage(app.packageName).putExtra("data",
            """{"status": "HASIL", "data": {"tipeKonten": "SOAL", "url": "https://learning-portal.example/pembahasan/1102"}}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(watch.supportFragmentManager.findFragmentById(R.id.flKonten) is GardeVanAnswersFragment)
        // The answer page, too, comes back after a turn.
        assertTrue(controller.recreate().get().supportFragmentManager.findFragmentById(R.id.flKonten) is GardeVanAnswersFragment)
    }
}
