/*
 * Checks the DanaPintar loan flow against StandInBackend. The loan list loads, and the application
 * form first rejects an empty submission and then accepts a filled one. The test reads the stored
 * records back through the API client to check what was sent, then rebuilds the loan list and
 * matches its last row to the newest record. An @After reset drops the new record so that other
 * tests still see the seeded data.
 */
package com.allevio.mobile.siswa.ui.danapintar

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** DanaPintar: the loans under review load, and a loan application is checked and sent. */
@RunWith(RobolectricTestRunner::class)
class DanaPintarTest {
    /**
     * Same wait as in the other tests: at most about 10 seconds of 5 ms sleeps with the main
     * looper idled each round; a timeout is left for the following assertion to catch.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The sent application stays out of the other tests' records. */
    @After
    fun forgetApplication() = StandInBackend.reset()

    @Test
    fun loansLoadAndApplicationIsSent() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val dana = Robolectric.buildActivity(DanaPintarActivity::class.java).setup().get()
        val list = dana.findViewById<RecyclerView>(R.id.rvPinjaman)
        // The list fills once the load for user 20101 has been delivered.
        idleUntil { list.adapter!!.itemCount > 0 }
        // The list gets no real layout pass here, so it is measured and laid out by hand to create
        // its row views.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Universitas Padjadjaran", list.getChildAt(0).findViewById<TextView>(R.id.tvNamaKampus).text.toString())

        // The form is opened with provider KoinWorks, UNIV_ID -1 and a total cost of 15,000,000.
        val form = Robolectric.buildActivity(FormPengajuanActivity::class.java,
            Intent(app, FormPengajuanActivity::class.java).putExtra("PROVIDER_PINJAMAN", "KoinWorks")
                .putExtra("UNIV_ID", -1L).putExtra("TOTAL_BIAYA", 15000000L)).setup().get()
        val b = form.binding!!
        // The total is shown grouped with dots as 15.000.000; trim() removes any padding around
        // it.
        assertEquals("15.000.000", b.etNominal.text.toString().trim())
        // With the fields empty, submitting marks etNama as required and the form stays open.
        b.bAjukan.performClick()
        assertEquals("Wajib diisi", b.etNama.error.toString())
        assertFalse(form.isFinishing)

        b.etNama.setText("Sari Wulandari"); b.etEmail.setText("siswa@sekolah.example"); b.etNoHp.setText("081200000101")
        b.etProvinsi.setText("Jawa Barat"); b.etKota.setText("Sumedang"); b.etKampus.setText("Universitas Padjadjaran")
        // The alternative amount is typed while its field has focus, and focus then moves to
        // etTenor; the next check shows the value grouped as 1.000.000.
        b.etNominalAlt.requestFocus(); b.etNominalAlt.setText("1000000"); b.etTenor.requestFocus()
        assertEquals("1.000.000", b.etNominalAlt.text.toString().trim())
        b.etTenor.setText("12")
        b.bAjukan.performClick()
        // A successful submission finishes the form.
        idleUntil { form.isFinishing }
        // The records are read back by calling the API client directly, with a request keyed by
        // the endpoint path and a body holding userId 20101; element 0 of the reply is the array
        // of loans.
        val loans = ServiceLocator.apiClient().invoke(JSONObject().put("/pinpen.pinjamanpendidikan/get-pinjaman-pendidikans",
            JSONObject().put("userId", 20101))).getJSONArray(0)
        // The newest record is expected at the end of the array.
        val sent = loans.getJSONObject(loans.length() - 1)
        assertEquals("Sari Wulandari", sent.getString("namaSiswaKtp"))
        // totalbiaya holds 15000000, the total passed in the intent, not the alternative amount
        // typed into the form.
        assertEquals("15000000", sent.getString("totalbiaya"))
        assertEquals(12, sent.getInt("tenordalambulan"))

        // Back on DanaPintar, the loans under review show the new application.
        val again = Robolectric.buildActivity(DanaPintarActivity::class.java).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.rvPinjaman)
        // Waits until the rebuilt list shows exactly as many rows as there are records, new one
        // included.
        idleUntil { rows.adapter!!.itemCount == loans.length() }
        // The layout is 1920 pixels tall per record, so every row is created and index length - 1
        // is the new application's row.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920 * loans.length())
        val row = rows.getChildAt(loans.length() - 1)
        assertEquals("ID Pinjaman: " + sent.getLong("pinpenid"), row.findViewById<TextView>(R.id.tvIdPinjaman).text.toString())
        assertEquals("Sedang Direview", row.findViewById<TextView>(R.id.tvStatus).text.toString())
        // Its date is the time the application was made (the stand-in's "now"), not "NULL".
        assertEquals(java.text.SimpleDateFormat("dd MMMM yyyy - HH:mm", java.util.Locale("in", "ID")).format(sent.getLong("statusdatepinpenepoch")),
            row.findViewById<TextView>(R.id.tvWaktu).text.toString())
    }
}
