package com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan

import app.seltedor.ScreenActionListener
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText

/**
 * Asking a question, step two: title, description and the attached photos for the level and
 * subject chosen in step one (extras "jenjang", "mapel"). Next goes to KonfirmasiPertanyaanActivity.
 */
class TambahPertanyaan2Activity : NetworkAwareActivity() {

    class Binding(activity: TambahPertanyaan2Activity) {
        val tvMapel: TextView = activity.findViewById(R.id.tvMapel)
        val etJudul: FilledFormEditText = activity.findViewById(R.id.etJudul)
        val etDeskripsi: FilledFormEditText = activity.findViewById(R.id.etDeskripsi)
        val btnLanjut: Button = activity.findViewById(R.id.btnLanjut)
    }

    lateinit var binding: Binding
    var jenjang = ""
    var mapel = ""
    val localImages = ArrayList<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambah_pertanyaan2)
        binding = Binding(this)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.lorlalin_tanya))
        jenjang = intent.getStringExtra("jenjang") ?: ""
        mapel = intent.getStringExtra("mapel") ?: ""
        binding.tvMapel.text = "$mapel - $jenjang"
        binding.btnLanjut.setOnClickListener(ScreenActionListener(this, 28))
    }
}
