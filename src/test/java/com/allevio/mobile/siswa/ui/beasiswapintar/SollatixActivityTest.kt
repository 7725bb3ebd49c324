package com.allevio.mobile.siswa.ui.beasiswapintar

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Beasiswa Pintar: the list loads from the backend and a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class SollatixActivityTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listLoadsAndRowOpensDetail() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val list = Robolectric.buildActivity(SollatixActivity::class.java).setup().get()
        waitFor { list.items.size == 3 }
        assertEquals("Beasiswa Prestasi Nusantara", list.items[0].nama)

        list.adapter.onItemClickCallback.onItemClick(list.items[1])
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(SollatixDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(SollatixDetailActivity::class.java, intent).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tv_nama)
        waitFor { nama.text.isNotEmpty() }
        assertEquals("Beasiswa Studi Luar Negeri", nama.text.toString())
        assertEquals("Jepang", detail.findViewById<TextView>(R.id.tv_negara).text.toString())
    }
}
