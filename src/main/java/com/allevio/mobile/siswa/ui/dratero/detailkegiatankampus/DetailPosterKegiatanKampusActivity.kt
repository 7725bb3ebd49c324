/*
 * Loads a campus activity's full-size poster into an image view. The poster comes from the
 * serialized KegiatanKampus in the KEGIATAN_KAMPUS_DATA extra, with the portal host joined to its
 * normalPoster path. onCreate also fetches the system DownloadManager and keeps it in
 * downloadManager for later use.
 */
package com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dratero.KegiatanKampus
import com.bumptech.glide.Glide

/** A campus activity's poster full size (extra KEGIATAN_KAMPUS_DATA); the dispatchers download it. */
class DetailPosterKegiatanKampusActivity : NetworkAwareActivity() {
    var kegiatanKampus: KegiatanKampus? = null
    var downloadManager: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_poster_kegiatan_kampus)
        setToolbarTitle("Poster")
        enableToolbarBackButton()
        kegiatanKampus = intent.getSerializableExtra(KEGIATAN_KAMPUS_DATA) as KegiatanKampus?
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        Glide.with(this).load("https://portal.example" + kegiatanKampus?.normalPoster).into(findViewById<ImageView>(R.id.ivPoster))
    }

    companion object {
        const val REQUEST_CODE = 125
        /**
         * DetailKegiatanKampusActivity reads this key too, so both screens use the same extra
         * name.
         */
        const val KEGIATAN_KAMPUS_DATA = "KEGIATAN_KAMPUS_DATA"
    }
}
