package com.allevio.mobile.siswa.ui.gardevan

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.filter2.LiveFilterState
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.ui.gardevan.filteraplive.FilterGardeVanActivity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.polling.PollingFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo.LihatSemuaVideoActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** AP Live: the sessions load; a live polling shows its options and takes one answer; BraviTec videos load; the sessions' filter answers the picked options. */
@RunWith(RobolectricTestRunner::class)
class GardeVanActivityTest {
    @Test
    fun sessionsLoadAndPollingTakesAnAnswer() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // A finished tryout's AP Live button opens the live sessions.
        val selesai = Robolectric.buildActivity(com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity::class.java,
            Intent(app, com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity::class.java)
                .putExtra("tes", com.allevio.mobile.siswa.data.model.tespintar.Tes())).setup().get()
        selesai.findViewById<android.view.View>(R.id.btnApLive).performClick()
        val live = Robolectric.buildActivity(GardeVanActivity::class.java, shadowOf(selesai).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 10000
        while (live.previews.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, live.previews.size)
        val first = live.findViewById<LinearLayout>(R.id.lyGardeVan).getChildAt(0) as TextView
        assertEquals("Pembahasan Soal Fisika: Hukum Newton", first.text.toString())

        // A polling as the live session pushes it (tipeKonten POLLING).
        val polling = JSONObject("""{"aplivekontenId": 1101, "tipeKonten": "POLLING", "konten": "Materi mana yang paling sulit?",
            "pilihanArray": [{"pilihanId": 1, "jawaban": "Hukum I"}, {"pilihanId": 2, "jawaban": "Hukum II"}]}""")
        val fragment = PollingFragment(polling)
        live.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val group = fragment.requireView().findViewById<RadioGroup>(R.id.rg_polling_live)
        assertEquals("Materi mana yang paling sulit?", fragment.requireView().findViewById<TextView>(R.id.tv_polling_live).text.toString())
        assertEquals(2, group.childCount)
        (group.getChildAt(1) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(group.getChildAt(0).isEnabled)

        val videos = Robolectric.buildActivity(LihatSemuaVideoActivity::class.java,
            Intent(app, LihatSemuaVideoActivity::class.java).putExtra("tipe_video", "Terbaru")).setup().get()
        val until = System.currentTimeMillis() + 10000
        while (videos.videos.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Hukum Newton dalam 10 Menit", videos.videos[0].namaKonten)
        assertEquals(20, videos.offset)

        // The sessions' filter answers the picked levels and subjects.
        val state = LiveFilterState(mutableListOf(CustomFilter("Fisika", "1")), mutableListOf(CustomFilter("SMA", "3")))
        val filter = Robolectric.buildActivity(FilterGardeVanActivity::class.java,
            Intent(app, FilterGardeVanActivity::class.java).putExtra("filter_key", state)).setup()
        val rows = filter.get().findViewById<RecyclerView>(R.id.rvMapel)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        (rows.getChildAt(0) as CheckBox).performClick()
        filter.get().findViewById<Button>(R.id.bTerapkan).performClick()
        val picked = shadowOf(filter.get()).resultIntent.getParcelableExtra<LiveFilterState>("filter_key")!!
        assertEquals(listOf(true), picked.mapelList.map { it.isSelected })
        // Reset (app.clicks4.ClickDispatcher2 6) unpicks and clears both lists.
        val mapel = filter.get().selectedFilterManager.mapelList[0]
        filter.get().findViewById<Button>(R.id.bReset).performClick()
        assertEquals(false, mapel.isSelected)
        assertEquals(0, filter.get().selectedFilterManager.mapelList.size)
    }
}
