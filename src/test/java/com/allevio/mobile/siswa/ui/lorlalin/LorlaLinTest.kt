/*
 * Runs the LorlaLin main screen end to end under Robolectric against StandInBackend, as one long
 * test whose later steps depend on the backend changes made by earlier ones. A student is signed
 * in by writing ids into the "userPreferences" shared preferences and calling
 * ApiSessionImpl.setCredentials before any screen is built. Each asynchronous load is awaited with
 * a polling helper that pumps the main looper. Each navigation is checked through the next Intent
 * started by the shadow activity, and that same Intent is used to build the target screen when the
 * test goes on into it.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.HelpReasonDialog
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.lorlalin.filterpertanyaan.FilterPertanyaanActivity
import com.allevio.mobile.siswa.data.model.PertanyaanFilterManager
import com.allevio.mobile.siswa.ui.lorlalin.ulasteman.UlasTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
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

/** LorlaLin main screen: own questions and newest questions load, and load again when pulled down; ask and all-questions open their screens; each question opens its detail screen (a friend's newest one taken and answered: it leaves the newest list, and its asker sees the answer and its answerer's name); times left count down; a subject lists its questions; an answer waiting for confirmation is reviewed or told not to fit; a question waiting for payment is paid. */
@RunWith(RobolectricTestRunner::class)
class LorlaLinTest {
    /**
     * Polls for about ten seconds of wall-clock time, sleeping 5 ms and then running every task
     * queued on the main looper on each turn, so results posted back from background threads get
     * delivered; on timeout it returns quietly and leaves the following assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * JUnit runs this after each test even when the test fails, so backend changes made here, such
     * as the taken question, do not carry into a later test.
     */
    @After
    fun tearDown() = StandInBackend.reset()

    @Test
    fun questionsLoadAndOpen() {
        // The backend is started before any screen exists, because every screen built below begins
        // loading as soon as it is set up.
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // commit writes synchronously, so both ids are already stored when the activity reads them
        // during setup.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("lorlaLinId", 301L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // setup() runs create, start, postCreate, resume and visible, which starts the screen's
        // loads.
        val activity = Robolectric.buildActivity(LorlaLinActivity::class.java).setup().get()
        // Both lists are waited for together because they arrive by separate requests in no fixed
        // order.
        waitFor { activity.soalTerbaruAdapter.soalTerbaruList.isNotEmpty() && activity.pertanyaanAdapter.pertanyaanList.isNotEmpty() }
        assertEquals(listOf(397L, 398L, 399L), activity.pertanyaanAdapter.pertanyaanList.map { it.pertanyaanId.toLong() })
        // Pulling the screen down (app.listeners.refresh.RefreshHandler 2) loads its three lists again, the times left
        // counted down meanwhile.
        val left = activity.pertanyaanAdapter.pertanyaanList[0].sisaWaktu!!
        // Waiting 20 ms lets the check after the reload require a time left at least 20 lower; for
        // example, a saved value of 7200000 must come back as 7199980 or less.
        Thread.sleep(20)
        // The lists are emptied so that the wait after refreshing can only end on freshly loaded
        // data, not on the old lists.
        activity.pertanyaanAdapter.pertanyaanList = ArrayList()
        activity.soalTerbaruAdapter.soalTerbaruList = ArrayList()
        // A swipe gesture is not simulated; instead the private mListener is read by reflection
        // and invoked directly, after the spinner is set on as a real pull would leave it, so the
        // later false proves the reload turned it off.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { activity.soalTerbaruAdapter.soalTerbaruList.isNotEmpty() && activity.pertanyaanAdapter.pertanyaanList.isNotEmpty() }
        assertEquals(listOf(397L, 398L, 399L), activity.pertanyaanAdapter.pertanyaanList.map { it.pertanyaanId.toLong() })
        assertTrue(activity.pertanyaanAdapter.pertanyaanList[0].sisaWaktu!! <= left - 20)
        assertEquals(false, refresh.isRefreshing)
        // nextStartedActivity removes the Intent it returns from the queue, so each check sees
        // only the screen that its own click started.
        activity.findViewById<android.view.View>(R.id.btnTanya).performClick()
        assertEquals(TambahPertanyaan1Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<android.view.View>(R.id.tvLihatSemua).performClick()
        assertEquals(DaftarPertanyaanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val mine = activity.findViewById<RecyclerView>(R.id.rvPertanyaan)
        // RecyclerView creates its rows only during layout, so without this measure and layout
        // getChildAt would return null.
        mine.measure(0, 0); mine.layout(0, 0, 1000, 1000)
        // Row 0 is question 397; its Intent is kept as saya and reused later for the answer and
        // review steps.
        mine.getChildAt(0).performClick()
        val saya = shadowOf(activity).nextStartedActivity
        assertEquals(DetailBantuSayaActivity::class.java.name, saya.component!!.className)
        // Row 1 is question 398; its Intent is kept as bayar for the payment step.
        mine.getChildAt(1).performClick()
        val bayar = shadowOf(activity).nextStartedActivity
        // The row counting down 398's last hour, reused for 397 (2 hours left), keeps 397's time.
        val counting = mine.findViewHolderForAdapterPosition(1)!! as PertanyaanAdapter.PertanyaanViewHolder
        // Binding position 0 into the holder of row 1 imitates recycling, and idleFor then
        // advances the looper clock two seconds and runs whatever falls due; the text must still
        // read as it did after the rebind.
        activity.pertanyaanAdapter.bindViewHolder(counting, 0)
        val twoHours = counting.binding.tvSisaWaktu.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(twoHours, counting.binding.tvSisaWaktu.text.toString())

        val baru = activity.findViewById<RecyclerView>(R.id.rvSoalTerbaru)
        baru.measure(0, 0); baru.layout(0, 0, 1000, 1000)
        // Row 1 of the newest list is a friend's question, which this student can take.
        baru.getChildAt(1).performClick()
        val teman = Robolectric.buildActivity(DetailBantuTemanActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // "Ambil" takes the friend's question: the student now answers it, so the answer box opens.
        waitFor { teman.binding.btnAmbil.visibility == View.VISIBLE }
        // Ambil is clicked only once it is visible, which happens after the question's detail has
        // loaded.
        teman.binding.btnAmbil.performClick()
        waitFor { teman.binding.answerLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, teman.binding.answerLayout.visibility)
        assertEquals("Sedang Dikerjakan", teman.binding.tvStatus.text.toString())
        teman.binding.etAnswer.setText("Dinding sel, kloroplas dan vakuola besar")
        teman.binding.btnKirim.performClick()
        // The answer box hides only once the send has gone through, so this wait marks the answer
        // as stored before the main screen is loaded again.
        waitFor { teman.binding.answerLayout.visibility == View.GONE }
        // The taken question leaves the newest list; the other newest question opens with its text.
        val after = Robolectric.buildActivity(LorlaLinActivity::class.java).setup().get()
        waitFor { after.soalTerbaruAdapter.soalTerbaruList.isNotEmpty() }
        // Only 401 is left in the newest list; pertanyaanId here already compares as Long.
        assertEquals(listOf(401L), after.soalTerbaruAdapter.soalTerbaruList.map { it.pertanyaanId })
        baru.measure(0, 0); baru.layout(0, 0, 1000, 1000)
        // The tap is made on the first screen's newest list, so its Intent is read from that
        // activity's shadow.
        baru.getChildAt(0).performClick()
        val sel = Robolectric.buildActivity(DetailBantuTemanActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { sel.binding.tvJudulSoal.text.isNotEmpty() }
        assertEquals("Cara menghitung luas lingkaran", sel.binding.tvJudulSoal.text.toString())

        // The subject list loads on its own request, so it is waited for separately.
        waitFor { activity.mapelAdapter.mapelList.isNotEmpty() }
        val mapel = activity.findViewById<RecyclerView>(R.id.rvMapel)
        mapel.measure(0, 0); mapel.layout(0, 0, 1000, 1000)
        mapel.getChildAt(0).performClick()
        val daftar = Robolectric.buildActivity(DaftarPertanyaanActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The list screen is opened through the first subject, so it is expected to list
        // Matematika questions only, here just 401.
        waitFor { daftar.items.isNotEmpty() }
        assertEquals("Matematika", daftar.listType)
        assertEquals(listOf(401L), daftar.items.map { it.pertanyaanId.toLong() })

        // Its filter (app.listeners3.ClickHandler 28) opens FilterPertanyaanActivity; a subject picked there comes back.
        daftar.findViewById<TextView>(R.id.tvFilter).performClick()
        val filter = Robolectric.buildActivity(FilterPertanyaanActivity::class.java, shadowOf(daftar).nextStartedActivity).setup().get()
        // Subjects and levels load separately; the levels come back in the order SD, SMP, SMA.
        waitFor { filter.allFilterManager.mapels.isNotEmpty() && filter.allFilterManager.jenjangs.isNotEmpty() }
        assertEquals(listOf("SD", "SMP", "SMA"), filter.allFilterManager.jenjangs.map { it.nama })
        // The subject is added directly to selectedFilter instead of being tapped, then Terapkan
        // returns it parceled under "FilterPertanyaan".
        filter.selectedFilter.mapels.add(filter.allFilterManager.mapels[0])
        filter.findViewById<android.view.View>(R.id.btnTerapkan).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(1, shadowOf(filter).resultIntent.getParcelableExtra<PertanyaanFilterManager>("FilterPertanyaan")!!.mapels.size)

        // The detail of 397 is rebuilt from the saved Intent, so it opens on the backend's current
        // state of that question.
        val detail = Robolectric.buildActivity(DetailBantuSayaActivity::class.java, saya).setup().get()
        waitFor { detail.detailPertanyaan != null }
        assertEquals("Gaya apung air sama dengan berat air yang dipindahkan kapal.", detail.findViewById<TextView>(R.id.tvJawaban).text.toString())

        // The answer waits for confirmation: "Ulas Teman" (app.actions.ActionClickListener 0) opens the review.
        detail.findViewById<View>(R.id.btnUlas).performClick()
        val ulas = Robolectric.buildActivity(UlasTemanActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        ulas.binding.ratingBar.rating = 5f
        ulas.binding.inputField.setText("Jelas sekali")
        // Sent through click.ActionClickListener 0 (ubah-status-pertanyaan-selesai-rev2).
        ulas.binding.btnKirim.performClick()
        // The review screen finishes only after its send completes, so this wait marks the
        // question as reviewed.
        waitFor { ulas.isFinishing }
        assertEquals(true, ulas.isFinishing)
        // The reviewed question is done.
        val reviewed = Robolectric.buildActivity(DetailBantuSayaActivity::class.java, saya).setup().get()
        // A fresh detail screen for the same question shows the status left by the review.
        waitFor { reviewed.detailPertanyaan != null }
        assertEquals("Selesai", reviewed.findViewById<TextView>(R.id.tvStatus).text.toString())

        // "Jawaban Tidak Sesuai" (filter.ActionClickListener 4) asks the reason; its send (app.ui.misc.ClickDispatcher 18) marks it.
        val tidakSesuai = detail.findViewById<View>(R.id.btnTidakSesuai)
        // This is the detail screen built before the review, still showing its earlier state with
        // the button visible.
        assertEquals(View.VISIBLE, tidakSesuai.visibility)
        tidakSesuai.performClick()
        // Idling lets the dialog fragment's transaction commit and its view be created; single()
        // fails if no dialog, or more than one, is present.
        shadowOf(Looper.getMainLooper()).idle()
        val alasan = detail.supportFragmentManager.fragments.filterIsInstance<HelpReasonDialog>().single().requireView()
        alasan.findViewById<EditText>(R.id.etAlasan).setText("Belum menjawab pertanyaannya")
        alasan.findViewById<View>(R.id.btKirim).performClick()
        // The button hides only after the reason has been sent and the status changed.
        waitFor { tidakSesuai.visibility == View.GONE }
        assertEquals("Jawaban Tidak Sesuai", detail.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(View.GONE, tidakSesuai.visibility)

        // A question waiting for payment: "Bayar" (app.kelompok.action.ClickDispatcher 24) opens Pembayaran for it.
        val menunggu = Robolectric.buildActivity(DetailBantuSayaActivity::class.java, bayar).setup().get()
        waitFor { menunggu.detailPertanyaan != null }
        menunggu.findViewById<View>(R.id.btnBayar).performClick()
        val pembayaran = shadowOf(menunggu).nextStartedActivity
        assertEquals(PembayaranActivity::class.java.name, pembayaran.component!!.className)
        // The defaults 0L and 0 would show up here if the payment screen were started without
        // those extras.
        assertEquals(listOf(398L, "TEMAN_PINTAR", 3000), listOf(pembayaran.getLongExtra("transaksiId", 0L),
            pembayaran.getStringExtra("transaksiTipe"), pembayaran.getIntExtra("harga", 0)))
        // Starting the payment screen leaves the Bayar button shown on the detail screen.
        assertEquals(View.VISIBLE, menunggu.findViewById<View>(R.id.btnBayar).visibility)

        // The asker of 405 signs in: his question opens as his, with the answer.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20102L).putLong("lorlaLinId", 302L).commit()
        // The credentials are switched right after the ids are rewritten, so both name the second
        // student before his screen is built.
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        val asker = Robolectric.buildActivity(LorlaLinActivity::class.java).setup().get()
        waitFor { asker.pertanyaanAdapter.pertanyaanList.isNotEmpty() }
        val his = asker.findViewById<RecyclerView>(R.id.rvPertanyaan)
        // As above, laying the list out creates the rows that answerer reads by index.
        his.measure(0, 0); his.layout(0, 0, 4000, 1000)
        // His list names the answerers: of 405 from her answer, of 402, which she is answering.
        fun answerer(id: Long) = his.getChildAt(asker.pertanyaanAdapter.pertanyaanList.indexOfFirst { it.pertanyaanId == id }).findViewById<TextView>(R.id.tvNama).text.toString()
        // answerer takes the row at a question's index in pertanyaanList, which matches the child
        // index only while every row is laid out and none is scrolled away; both rows show the
        // same answerer's name.
        assertEquals(listOf("Sari Wulandari", "Sari Wulandari"), listOf(answerer(405L), answerer(402L)))
        his.getChildAt(asker.pertanyaanAdapter.pertanyaanList.indexOfFirst { it.pertanyaanId == 405L }).performClick()
        val answered = Robolectric.buildActivity(DetailBantuSayaActivity::class.java, shadowOf(asker).nextStartedActivity).setup().get()
        waitFor { answered.detailPertanyaan != null }
        // The answer seen by the asker is the text typed by the first student earlier in this
        // test.
        assertEquals("Dinding sel, kloroplas dan vakuola besar", answered.findViewById<TextView>(R.id.tvJawaban).text.toString())
    }
}
