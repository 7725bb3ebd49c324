package com.allevio.mobile.siswa.ui.telmevan

import android.content.Context
import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** One course's detail: the course, its classes, its institution's facilities and gallery. */
@RunWith(RobolectricTestRunner::class)
class SeltedorDetailTest {
    @Test
    fun courseDetail() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        // Opened as a course row of the course list opens it.
        val semua = Robolectric.buildActivity(SeltedorSemuaActivity::class.java).setup().get()
        SeltedorDetailActivity.start(semua, 801L, 701L)
        val intent = shadowOf(semua).nextStartedActivity
        val detail = Robolectric.buildActivity(SeltedorDetailActivity::class.java, intent).setup().get()
        val b = detail.binding!!
        val end = System.currentTimeMillis() + 10000
        while ((b.tvSeltedor.text.isEmpty() || detail.classAdapter.kelasList.isEmpty() ||
                b.listFasilitas.childCount == 0 || b.listVellatia.childCount == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Kelas Bahasa Inggris Dasar", b.tvSeltedor.text.toString())
        assertEquals(listOf("Kelas Pagi"), detail.classAdapter.kelasList.map { it.nama })
        assertEquals(2, b.listFasilitas.childCount)
        assertEquals(2, b.listVellatia.childCount)

        // A brochure tap opens it in the zoom screen (app.callbacks3.ItemClickListener, kind 1).
        b.listVellatia.getChildAt(1).findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.ivVellatia).performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(VellatiaZoomActivity::class.java.name, zoom.component!!.className)
        assertEquals(1, zoom.getIntExtra("indexGaleri", -1))

        // A verified student's class row "Daftar" opens the payment confirmation of that class (app.click4.ClickDispatcher 9).
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        val rvKelas = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(com.allevio.mobile.siswa.R.id.rvKelas)
        rvKelas.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
        rvKelas.layout(0, 0, 1000, 2000)
        rvKelas.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.bDaftar).performClick()
        val daftar = shadowOf(detail).nextStartedActivity
        assertEquals("KELASKURSUS", daftar.getStringExtra("dataJenis"))
        assertEquals(1801L, daftar.getLongExtra("dataId", 0L))
    }
}
