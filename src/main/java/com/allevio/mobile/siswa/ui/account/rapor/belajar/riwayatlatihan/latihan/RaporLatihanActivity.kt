/*
 * Shows the report of one practice the student has done. onCreate reads the practice id, wires the
 * answers button, and requests the range 0 to 1000 of the student's practices. The reply is
 * scanned for the entry whose kerjapaketlatihanid equals paketId. showRapor fills the name, score,
 * question count, finish date and duration from that entry, and builds modulArray for the answers
 * button. A failed request shows its message through displayFailure.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.latihan

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import app.util.AppUtils
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray

/**
 * The report of one practice done (extra "paketId": its kerjapaketlatihanid), found among the
 * student's practices: name, score, questions, date and time taken. [modulArray] is the package its
 * answers button, app.clicks4.ClickHandler(4), opens on DaldelioLatihanActivity.
 */
class RaporLatihanActivity : NetworkAwareActivity() {
    /**
     * Defaults to 0 when the extra is missing.
     */
    var paketId = 0L
    /**
     * Stays null until a matching practice has been shown.
     */
    var modulArray: Materi.ModulArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapor_latihan)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.rapor_latihan))
        paketId = intent.getLongExtra("paketId", 0)
        findViewById<android.view.View>(R.id.btnPembahasan).setOnClickListener(app.clicks4.ClickHandler(this, 4))
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                val list = result as JSONArray
                // Every entry with a matching id goes through showRapor, so if several match, the
                // last one is what stays on screen.
                for (i in 0 until list.length()) {
                    val item = Gson().fromJson(list.getJSONObject(i).toString(), TheRiwayatLatihan::class.java)
                    if (item.kerjapaketlatihanid == paketId) showRapor(item)
                }
            }

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            // Only the range 0 to 1000 is asked for, and a practice outside it is never found,
            // leaving the screen unfilled.
            SiswaService(client).getRiwayatLatihanDikerjakan(0, 1000, ApiConstants.GROUP_ID, UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showRapor(item: TheRiwayatLatihan) {
        val materi = Materi()
        val kerja = materi.KerjaPaketLatihan()
        // The ids are stored as text on KerjaPaketLatihan.
        kerja.kerjapaketlatihanid = item.kerjapaketlatihanid.toString()
        kerja.paketlatihanid = item.latihanid.toString()
        // The score is cut to a whole number before becoming text: 87.9 becomes "87".
        kerja.nilai = item.nilaikerjapaketlatihan.toInt().toString()
        modulArray = materi.ModulArray().apply {
            namapaketlatihan = item.namalatihan
            jumlahsoal = item.jumlahsoal
            kerjaPaketLatihan = kerja
        }
        findViewById<TextView>(R.id.tv_judul).text = item.namalatihan
        findViewById<TextView>(R.id.tv_nilai).text = kerja.nilai
        findViewById<TextView>(R.id.tv_soal).text = getString(R.string.jml_soal, item.jumlahsoal)
        // The date and the duration are each set only when present; otherwise the layout's own
        // text stays.
        if (item.waktuselesai != null) {
            // The pattern gives the day, full month name and four-digit year.
            findViewById<TextView>(R.id.tv_tanggal).text = AppUtils.formatDate(item.waktuselesai, "dd MMMM yyyy")
        }
        if (item.lamapengerjaan != null) {
            findViewById<TextView>(R.id.tv_waktu).text = AppUtils.formatDurationDetailed(item.lamapengerjaan)
        }
    }
}
