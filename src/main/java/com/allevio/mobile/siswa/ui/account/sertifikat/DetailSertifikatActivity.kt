package com.allevio.mobile.siswa.ui.account.sertifikat

import android.view.View
import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.widget.TextView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.ToolbarBinding2
import app.certificate.SertifikatCallback
import app.certificate.SertifikatViewState
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sertifikat
import config.ApiConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One certificate (missing screen, plainest form): the row's certificate comes in the
 * "sertifikat" extra, its detail is loaded by its acaraSertifikatId and the button opens urlPdf.
 */
class DetailSertifikatActivity : NetworkAwareActivity() {
    var urlPdf: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_sertifikat)
        val toolbar = ToolbarBinding2.bind(findViewById(R.id.toolbar))
        (toolbar.titleText as TextView).text = "Detail Sertifikat"
        // Waits for the dispatchers: back app.clicks4.DispatchingClickListener 7.
        findViewById<View>(R.id.btnLihat).setOnClickListener(TaggedClickListener(this, 6))
        @Suppress("DEPRECATION")
        val sertifikat = intent.getParcelableExtra<Sertifikat>("sertifikat") ?: return
        showSertifikat(sertifikat)
        val state = SertifikatViewState().apply {
            activity = this@DetailSertifikatActivity
            pendaftaranService = UserPreferenceManager(this@DetailSertifikatActivity)
            repository = ServiceLocator.getApiClient()
            dataStore = ApiRequests(repository)
        }
        state.repository!!.callback = SertifikatCallback(state)
        state.dataStore!!.getAcaraSertifikatDetail(ApiConstants.GROUP_ID, state.pendaftaranService!!.userId, sertifikat.acaraSertifikatId ?: 0L)
    }

    fun showSertifikat(sertifikat: Sertifikat) {
        findViewById<TextView>(R.id.tvNamaAcara).text = sertifikat.nama
        findViewById<TextView>(R.id.tvNamaPeserta).text = sertifikat.namaPeserta
        findViewById<TextView>(R.id.tvTanggal).text = SimpleDateFormat("dd MMMM yyyy", Locale("id")).format(Date(sertifikat.tanggalMulai ?: 0L))
        urlPdf = sertifikat.linkSertifikat ?: ""
    }
}
