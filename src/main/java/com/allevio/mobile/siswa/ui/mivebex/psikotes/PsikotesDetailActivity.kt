/*
 * onCreate takes the parceled test detail from the intent and fills the toolbar and three text
 * views, which stay empty when the extra is absent. The detail is kept in a field so that
 * openDownload, run later from the button, can read the file link. openDownload shows an info
 * message when there is no link and a failure message when no app can open it.
 */
package com.allevio.mobile.siswa.ui.mivebex.psikotes

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.psikologi.DetailPsikotes

/**
 * A psychological test's result ("detailPsikotes"; clicks4.DispatchingClickListener kind 23): the
 * event, place and date. Its download button (bDownload, kampus.ads.ClickRouter kind 16) opens the
 * student's result file ([openDownload]).
 */
class PsikotesDetailActivity : NetworkAwareActivity() {
    var detailPsikotes: DetailPsikotes? = null

    /**
     * Silences the deprecation warning of the single-argument getParcelableExtra used below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_psikotes_detail)
        findViewById<View>(R.id.bDownload).setOnClickListener(app.kampus.ads.ClickRouter(this, 16))
        enableToolbarBackButton()
        detailPsikotes = intent.getParcelableExtra("detailPsikotes")
        setToolbarTitle(detailPsikotes?.namaKegiatan)
        findViewById<TextView>(R.id.tvJudul).text = detailPsikotes?.namaKegiatan
        findViewById<TextView>(R.id.tvLokasi).text = detailPsikotes?.tempatTes
        findViewById<TextView>(R.id.tvTanggal).text = detailPsikotes?.tanggalTes
    }

    /** Opens the student's result file in a viewer or browser. */
    fun openDownload() {
        val link = detailPsikotes?.linkFileSiswa
        // isNullOrEmpty covers both a missing detail and an empty link, so Uri.parse never
        // receives null.
        if (link.isNullOrEmpty()) {
            displayInfo(getString(R.string.file_belum_tersedia))
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            displayFailure("Aplikasi tidak ditemukan")
        }
    }
}
