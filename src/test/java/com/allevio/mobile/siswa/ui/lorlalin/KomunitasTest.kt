package com.allevio.mobile.siswa.ui.lorlalin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import app.lorlalin.pertanyaan.PertanyaanListFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.discussion.detail.DiskusiDetailActivity
import com.allevio.mobile.siswa.ui.discussion.saya.MyDiscussionActivity
import com.allevio.mobile.siswa.ui.discussion.search.DiskusiSearchActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan.KonfirmasiPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan2Activity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.ByteArrayInputStream

/** Komunitas: a question is written (level, subject, text, photos) and sent with its photo, and joins the asker's questions (its time left counting from then, opening as hers), not those she answers, and another student's newest questions, and his Bantu Teman names its askers and opens each answered one without the answer box; a question taken but not yet answered names its taker; a taken question is answered (then awaiting confirmation) and deleted; own discussions load (a vote is in ActionClickListener2Test); a discussion's replies load and take a reply; discussions are searched by keyword. */
@RunWith(RobolectricTestRunner::class)
class KomunitasTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun toastText(view: View): String? {
        if (view is TextView && view.id == R.id.tvToast) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) toastText(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun signIn(userId: Long = 20101L, lorlaLinId: Long = 301L, login: String = "siswa@sekolah.example", password: String = "rahasia123"): android.app.Application {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", userId).putLong("lorlaLinId", lorlaLinId).commit()
        ApiSessionImpl.setCredentials(login, password)
        return app
    }

    @Test
    fun discussionsLoadRepliesAndSearch() {
        signIn()
        val mine = Robolectric.buildActivity(MyDiscussionActivity::class.java).setup().get()
        waitFor { mine.discussions.isNotEmpty() }
        // The user's APGURU entry is dropped by the callback.
        assertTrue(mine.discussions.none { it.referencedtype == "APGURU" })
        val i = mine.discussions.indexOfFirst { it.discussionentryid == 1201L }
        val row = mine.findViewById<ViewGroup>(R.id.lyDiskusi).getChildAt(i) as TextView
        assertTrue(row.text.contains("3 vote · 1 balasan"))

        val detail = Robolectric.buildActivity(DiskusiDetailActivity::class.java,
            Intent(mine, DiskusiDetailActivity::class.java).putExtra("diskusiData", mine.discussions[i])).setup().get()
        waitFor { detail.replies.isNotEmpty() }
        assertEquals("Bisa, kelas 11 boleh daftar.", detail.replies[0].content)
        // Send with the reply empty: nothing is sent.
        detail.findViewById<View>(R.id.ivKirim).performClick()
        detail.binding.etKomentar.setText("Terima kasih")
        detail.findViewById<View>(R.id.ivKirim).performClick()
        waitFor { detail.replies.size == 2 }
        assertEquals("Terima kasih", detail.replies[1].content)
        assertEquals("2 balasan", detail.binding.tvJumlah.text.toString())

        val search = Robolectric.buildActivity(DiskusiSearchActivity::class.java, Intent(mine, DiskusiSearchActivity::class.java)
            .putExtra("diskusiJenis", "Pencarian").putExtra("diskusiKeyword", "rangkuman")).setup().get()
        waitFor { search.discussions.isNotEmpty() }
        assertEquals(listOf(1203L), search.discussions.map { it.discussionentryid })
        search.findViewById<ViewGroup>(R.id.lyDiskusi).getChildAt(0).performClick()
        assertEquals(DiskusiDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @After
    fun tearDown() = StandInBackend.reset()

    /** A photo tapped on the confirmation opens in the viewer, whose close button closes it. */
    @Test
    fun confirmationPhotoOpensInTheViewer() {
        val app = signIn()
        val step2 = Robolectric.buildActivity(TambahPertanyaan2Activity::class.java,
            Intent(app, TambahPertanyaan2Activity::class.java).putExtra("jenjang", "SMA").putExtra("mapel", "Kimia")).setup().get()
        step2.binding.etJudul.setText("Apa itu mol?")
        step2.binding.etDeskripsi.setText("Jelaskan satuan mol")
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        shadowOf(step2.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        step2.binding.btnTambahFoto.performClick()
        shadowOf(step2).receiveResult(shadowOf(step2).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        step2.binding.btnLanjut.performClick()
        val konfirmasi = Robolectric.buildActivity(KonfirmasiPertanyaanActivity::class.java, shadowOf(step2).nextStartedActivity).setup().get()
        val photos = konfirmasi.findViewById<RecyclerView>(R.id.rvFoto)
        photos.measure(0, 0); photos.layout(0, 0, 1000, 1000)
        photos.getChildAt(0).performClick()
        val viewer = ShadowDialog.getLatestDialog()
        val image = viewer.findViewById<ImageView>(R.id.iv_dialog_lihat_gambar)
        waitFor { image.drawable != null }
        assertTrue(viewer.isShowing && image.drawable != null)
        viewer.findViewById<View>(R.id.iv_close_dialog_lihat_gambar).performClick()
        assertFalse(viewer.isShowing)
    }

    @Test
    fun askAndAnswer() {
        val app = signIn()

        val step1 = Robolectric.buildActivity(TambahPertanyaan1Activity::class.java).setup().get()
        waitFor { step1.binding.subtitle.adapter != null }
        assertEquals("SMA", step1.binding.title.selectedItem)
        assertEquals("Kimia", step1.binding.subtitle.adapter.getItem(2))
        val step2 = Robolectric.buildActivity(TambahPertanyaan2Activity::class.java,
            Intent(app, TambahPertanyaan2Activity::class.java).putExtra("jenjang", "SMA").putExtra("mapel", "Kimia")).setup().get()
        assertEquals("Kimia - SMA", step2.binding.tvMapel.text.toString())
        // Next with the title and description empty: the form says so (app.seltedor.ScreenActionListener 28).
        step2.binding.btnLanjut.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Data belum lengkap", toastText(step2.window.decorView))
        // Two photos from the picker "Tambah Foto" opens; tapping the first row removes it, Next carries the other on.
        step2.binding.etJudul.setText("Apa itu mol?")
        step2.binding.etDeskripsi.setText("Jelaskan satuan mol")
        val photos = listOf(7, 8).map { Uri.parse("content://com.android.providers.media.documents/document/image%3A$it") }
        for (photo in photos) {
            shadowOf(step2.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(ByteArray(0)) }
            step2.binding.btnTambahFoto.performClick()
            shadowOf(step2).receiveResult(shadowOf(step2).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, step2.binding.rvFoto.childCount)
        step2.binding.rvFoto.getChildAt(0).performClick()
        step2.binding.btnLanjut.performClick()
        val ask = shadowOf(step2).nextStartedActivity
        assertEquals(listOf(photos[1]), ask.getParcelableArrayListExtra<Uri>("localImages"))
        // The confirmation shows the photo and, once the question is sent, uploads it to the question.
        val konfirmasi = Robolectric.buildActivity(KonfirmasiPertanyaanActivity::class.java, ask).setup().get()
        assertEquals(1, konfirmasi.findViewById<RecyclerView>(R.id.rvFoto).adapter!!.itemCount)
        konfirmasi.findViewById<View>(R.id.btnKirim).performClick()
        waitFor { konfirmasi.pertanyaanId > 0 }
        assertEquals(406L, konfirmasi.pertanyaanId)
        val berkas = JSONObject().put("/temanp.berkastemanpintar/get-berkas-pertanyaans", JSONObject().put("pertanyaanId", 406L))
        waitFor { ServiceLocator.apiClient().invoke(berkas).getJSONArray(0).length() == 1 }
        assertEquals("foto1.jpg", ServiceLocator.apiClient().invoke(berkas).getJSONArray(0).getJSONObject(0).getString("fileName"))
        // It is among the student's questions, looking for a friend to answer it.
        val lorlaLin = Robolectric.buildActivity(LorlaLinActivity::class.java).setup().get()
        waitFor { lorlaLin.pertanyaanAdapter.pertanyaanList.size == 4 }
        val mine = lorlaLin.findViewById<RecyclerView>(R.id.rvPertanyaan)
        mine.measure(0, 0); mine.layout(0, 0, 1000, 1000)
        assertEquals("Mencari Teman Pintar", mine.getChildAt(3).findViewById<TextView>(R.id.tvStatus).text.toString())
        // It names its asker as the others name theirs: budi answered the first as himself.
        assertEquals("Sari Wulandari", lorlaLin.pertanyaanAdapter.pertanyaanList[3].namaPenanya)
        assertEquals("Budi Santoso", mine.getChildAt(0).findViewById<TextView>(R.id.tvNama).text.toString())
        // Its time left counts from when it was asked (27 hours).
        assertTrue(lorlaLin.pertanyaanAdapter.pertanyaanList[3].sisaWaktu!! in 97_140_000L until 97_200_000L)
        // Tapped, it opens as her own question.
        mine.getChildAt(3).performClick()
        val opened = shadowOf(lorlaLin).nextStartedActivity
        assertEquals(DetailBantuSayaActivity::class.java.name, opened.component!!.className)
        val own = Robolectric.buildActivity(DetailBantuSayaActivity::class.java, opened).setup().get()
        waitFor { own.detailPertanyaan != null }
        assertEquals("Apa itu mol?", own.findViewById<TextView>(R.id.tvJudulSoal).text.toString())
        // It has no answerer, so it is not among the questions she answers (Bantu Teman, app.kampus.ads.ClickDispatcher 28).
        lorlaLin.findViewById<View>(R.id.tvBantuTeman).performClick()
        val bantu = Robolectric.buildActivity(TransaksiActivity::class.java, shadowOf(lorlaLin).nextStartedActivity).setup().get()
        val answering = bantu.supportFragmentManager.findFragmentById(R.id.container) as PertanyaanListFragment
        waitFor { answering.pertanyaanList.isNotEmpty() }
        assertEquals(listOf(402L), answering.pertanyaanList.map { it.pertanyaanId.toLong() }.distinct())

        val open = Intent(app, DetailBantuTemanActivity::class.java)
            .putExtra(DetailBantuTemanActivity.EXTRA_ID, 601L).putExtra(DetailBantuTemanActivity.EXTRA_IS_JAWABAN, true)
        val detail = Robolectric.buildActivity(DetailBantuTemanActivity::class.java, open).setup().get()
        waitFor { detail.binding.tvJudulSoal.text.isNotEmpty() }
        assertEquals("Rumus gaya gravitasi", detail.binding.tvJudulSoal.text.toString())

        detail.binding.btnKirim.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Jawaban belum diisi", toastText(detail.window.decorView))

        detail.findViewById<EditText>(R.id.etAnswer).setText("F = G m1 m2 / r^2")
        detail.binding.btnKirim.performClick()
        waitFor { detail.binding.answerLayout.visibility == View.GONE }
        assertTrue(detail.binding.answerLayout.visibility == View.GONE)
        // The answered question waits for the asker's confirmation.
        assertEquals("Menunggu Konfirmasi", detail.binding.tvStatus.text.toString())

        // Its delete icon (ui.clicks.ItemClickListener 0) deletes the question and closes the screen; it opens no more.
        detail.findViewById<View>(R.id.ivDelete).performClick()
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        val again = Robolectric.buildActivity(DetailBantuTemanActivity::class.java, Intent(app, DetailBantuTemanActivity::class.java)
            .putExtra(DetailBantuTemanActivity.EXTRA_ID, 402L)).setup().get()
        waitFor { toastText(again.window.decorView) != null }
        assertEquals("No temanp.pertanyaan exists with the given parameters", toastText(again.window.decorView))
        // A question that did not load offers no "Ambil Pertanyaan" (its tap would find no question).
        assertEquals(View.GONE, again.binding.btnAmbil.visibility)

        // Another student's newest questions offer hers, not his own.
        signIn(20102L, 302L, "budi@sekolah.example", "rahasia456")
        val budi = Robolectric.buildActivity(LorlaLinActivity::class.java).setup().get()
        waitFor { budi.soalTerbaruAdapter.soalTerbaruList.isNotEmpty() }
        assertEquals(listOf(406L), budi.soalTerbaruAdapter.soalTerbaruList.map { it.pertanyaanId })
        // His Bantu Teman names Sari as the asker of the questions he answers.
        budi.findViewById<View>(R.id.tvBantuTeman).performClick()
        val helping = Robolectric.buildActivity(TransaksiActivity::class.java, shadowOf(budi).nextStartedActivity).setup().get()
        val helped = helping.supportFragmentManager.findFragmentById(R.id.container) as PertanyaanListFragment
        waitFor { helped.pertanyaanList.isNotEmpty() }
        val rows = helped.requireView().findViewById<RecyclerView>(R.id.rvPertanyaan).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        assertEquals(listOf(397L, 399L), helped.pertanyaanList.map { it.pertanyaanId.toLong() }.distinct())
        assertEquals(listOf("Sari Wulandari", "Sari Wulandari"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvNama).text.toString() })
        // Each row opens its own question; answered (399 done, 397 waiting), neither offers the answer box again.
        for ((i, judul) in listOf(1 to "Arti kata majemuk", 0 to "Kapal besi terapung")) {
            rows.getChildAt(i).performClick()
            val his = Robolectric.buildActivity(DetailBantuTemanActivity::class.java, shadowOf(helping).nextStartedActivity).setup().get()
            waitFor { his.binding.tvJudulSoal.text.isNotEmpty() }
            assertEquals(listOf(judul, View.GONE), listOf(his.binding.tvJudulSoal.text.toString(), his.binding.answerLayout.visibility))
        }
        // He takes her 406 ("Ambil") and has not answered yet: her list already names him as its answerer.
        budi.findViewById<RecyclerView>(R.id.rvSoalTerbaru).apply { measure(0, 0); layout(0, 0, 1000, 1000) }.getChildAt(0).performClick()
        val take = Robolectric.buildActivity(DetailBantuTemanActivity::class.java, shadowOf(budi).nextStartedActivity).setup().get()
        waitFor { take.binding.btnAmbil.visibility == View.VISIBLE }
        take.binding.btnAmbil.performClick()
        waitFor { take.binding.answerLayout.visibility == View.VISIBLE }
        signIn()
        val hers = Robolectric.buildActivity(LorlaLinActivity::class.java).setup().get()
        waitFor { hers.pertanyaanAdapter.pertanyaanList.size == 4 }
        val herRows = hers.findViewById<RecyclerView>(R.id.rvPertanyaan).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        assertEquals("Budi Santoso", herRows.getChildAt(3).findViewById<TextView>(R.id.tvNama).text.toString())
    }
}
