package com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dratero.KegiatanKampus
import com.bumptech.glide.Glide

/** One campus activity (extra KEGIATAN_KAMPUS_DATA): poster, title and text. Its poster tap (app.clicks4.ClickRouter 21, the full-size poster) is left unwired: nothing lists campus activities, so nothing opens this screen. */
class DetailKegiatanKampusActivity : NetworkAwareActivity() {
    var kegiatan: KegiatanKampus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_kegiatan_kampus)
        setToolbarTitle("Kegiatan Kampus")
        enableToolbarBackButton()
        kegiatan = intent.getSerializableExtra(DetailPosterKegiatanKampusActivity.KEGIATAN_KAMPUS_DATA) as KegiatanKampus?
        findViewById<TextView>(R.id.tvJudulKegiatan).text = kegiatan?.judul
        findViewById<TextView>(R.id.tvDeskripsiKegiatan).text = kegiatan?.deskripsi
        Glide.with(this).load("https://portal.example" + kegiatan?.thumbnailPoster).into(findViewById<ImageView>(R.id.ivPosterKegiatan))
    }
}
