/*
 * Shows a single class announcement that the previous screen passed in the Intent. It makes no
 * network call: every text comes from the deserialized KalenderPengumuman.
 */
package com.allevio.mobile.siswa.ui.kelompok.pengumuman.detail

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import dates.DateFormatter
import dates.MessageList

/** One class announcement (extra "pengumumanData"): title, teacher, date and its text. */
class PengumumanDetailActivity : NetworkAwareActivity() {

    var pengumuman: KalenderPengumuman? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengumuman_detail)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_pengumuman))
        // If the extra is missing, the cast yields null. The title and name fields then get null
        // text, the date is formatted from 0L, and the body is an empty string.
        pengumuman = intent.getSerializableExtra("pengumumanData") as KalenderPengumuman?
        findViewById<TextView>(R.id.tvJudul).text = pengumuman?.judul
        findViewById<TextView>(R.id.tvNama).text = pengumuman?.userName
        // DateFormatter gets the creation time and a MessageList built from the komentar_waktu
        // string array, which supplies its wording.
        findViewById<TextView>(R.id.tvWaktu).text =
            DateFormatter.format(pengumuman?.createDate ?: 0L, MessageList(resources.getStringArray(R.array.komentar_waktu)))
        // The announcement body is stored as HTML, so Html.fromHtml renders its markup as styled
        // text instead of showing the raw tags.
        findViewById<TextView>(R.id.tvIsi).text = Html.fromHtml(pengumuman?.pengumuman ?: "")
    }
}
