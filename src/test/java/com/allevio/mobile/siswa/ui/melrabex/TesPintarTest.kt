package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.ui.tespintar.daftar.BerhasilDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.DaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.SyaratDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.backend.StandInBackend

/** Tes Pintar: the tryouts of the student's level load, another level filters them, a detail shows its subject groups, registering for a tapped exam group, taking a subject. */
@RunWith(RobolectricTestRunner::class)
class TesPintarTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun tryoutsListAndDetail() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putString("jenjang", "SMA").commit()

        val list = Robolectric.buildActivity(ListTesPintarActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvTes)
        idleUntil { list.tesList.isNotEmpty() }
        assertEquals(2, rv.adapter!!.itemCount)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("Tryout UTBK Nasional 1",
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_nama_tryout).text.toString())
        list.findViewById<Spinner>(R.id.spJenjang).setSelection(0)
        idleUntil { list.tesList.size == 1 }
        assertEquals("Tryout Ujian Sekolah SMP", list.tesList[0].namaTryout)

        list.findViewById<Spinner>(R.id.spJenjang).setSelection(1)
        idleUntil { list.tesList.size == 2 }
        DetailTryoutActivity.start(list, list.tesList[0])
        val open = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailTryoutActivity::class.java, open).setup().get()
        val groups = detail.findViewById<ListView>(R.id.lvKelompokMapel)
        idleUntil { (groups.adapter?.count ?: 0) > 0 }
        assertEquals(2, groups.adapter.count)
        assertEquals("BEBAS", detail.findViewById<TextView>(R.id.tvWaktu).text.toString())

        // Registering: the requirements, then the tryout's exam groups load and the chosen one is registered.
        val detailTes = DetailTes().apply { tryoutId = 81001L; namaTryout = "Tryout UTBK Nasional 1"; detailsyarat = "Siswa kelas 12" }
        val syarat = Robolectric.buildActivity(SyaratDaftarTryoutActivity::class.java,
            Intent(app, SyaratDaftarTryoutActivity::class.java).putExtra("9as8hj", detailTes)).setup().get()
        assertEquals("Siswa kelas 12", syarat.findViewById<TextView>(R.id.tvSyarat).text.toString())
        val daftar = Robolectric.buildActivity(DaftarTryoutActivity::class.java,
            Intent(app, DaftarTryoutActivity::class.java).putExtra("h98sd", detailTes)).setup().get()
        val kelompok = daftar.findViewById<ListView>(R.id.lvKelompokUjian)
        idleUntil { (kelompok.adapter?.count ?: 0) > 0 }
        assertEquals(2, kelompok.adapter.count)
        // The tapped row registers through app.callbacks3.ItemClickListener2 (kind 2).
        kelompok.measure(0, 0); kelompok.layout(0, 0, 1000, 2000)
        kelompok.getChildAt(1).performClick()
        idleUntil { shadowOf(daftar).peekNextStartedActivity() != null }
        assertEquals(BerhasilDaftarTryoutActivity::class.java.name, shadowOf(daftar).nextStartedActivity.component!!.className)
        val peserta = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.pesertatryout/get-list-peserta",
            JSONObject().put("kelompokujianid", 82004))).getJSONArray(0)
        assertEquals(30101, peserta.getJSONObject(0).getInt("siswaid"))

        // Taking a subject: its questions load, an answer is kept, the answers are sent.
        val kerja = Robolectric.buildActivity(KerjaTesPintarActivity::class.java,
            Intent(app, KerjaTesPintarActivity::class.java).putExtra("tes", list.tesList[0])
                .putExtra("kelompokMapelId", 83001L).putExtra("mapelTryoutId", 87001L)).setup().get()
        idleUntil { kerja.soalList.isNotEmpty() }
        assertEquals("1 dari 2", kerja.findViewById<TextView>(R.id.tvNomor).text.toString())
        val pilihan = kerja.findViewById<ListView>(R.id.lvPilihan)
        pilihan.performItemClick(null, 1, 1)
        kerja.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(1, kerja.jawabanArray[0])
        // btnSelesai asks first; the dialog's Kirim sends.
        kerja.findViewById<View>(R.id.btnSelesai).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnYes).performClick()
        idleUntil { shadowOf(kerja).peekNextStartedActivity() != null }
        assertEquals(TesSelesaiActivity::class.java.name, shadowOf(kerja).nextStartedActivity.component!!.className)
        val jawaban = ServiceLocator.apiClient().invoke(JSONObject().put("/siswa.pesertatryout/get-list-peserta",
            JSONObject().put("mapelTryoutId", 87001))).getJSONArray(0)
        assertEquals("[88002,0]", jawaban.getJSONObject(jawaban.length() - 1).getString("jawabanArray"))
    }
}
