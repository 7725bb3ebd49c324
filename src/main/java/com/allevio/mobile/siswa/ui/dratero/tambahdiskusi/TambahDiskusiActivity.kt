/*
 * Gathers what a new discussion is about from the intent and wires the send button. onCreate
 * creates the presenter first, then reads the major and campus extras. It derives kampusId and
 * jenis from those extras and shows the major name or, failing that, the campus name. The values
 * are kept as fields on the activity for the send path.
 */
package com.allevio.mobile.siswa.ui.dratero.tambahdiskusi

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * A new discussion of a campus (extras university_key as Long, university_name) or of one of its
 * majors (univ_key, jurusan_key, faculty_key, jurusan_name as strings); reference_key is the
 * referenced type. Its send button goes through app.clicks2.ClickActionListener 4.
 */
class TambahDiskusiActivity : NetworkAwareActivity() {
    class Binding(activity: TambahDiskusiActivity) {
        val etIsiPertanyaan: com.allevio.mobile.siswa.customviews.FilledFormEditText = activity.findViewById(R.id.etIsiPertanyaan)
        val layoutPertanyaan: RelativeLayout = activity.findViewById(R.id.layoutPertanyaan)
        val tvNamaKampus: TextView = activity.findViewById(R.id.tvNamaKampusDiskusi)
    }

    lateinit var binding: Binding
    /**
     * Set in onCreate before any extras are read.
     */
    var presenter: TambahDiskusiPresenter? = null
    var jenis: String? = null
    var kampusId: Long? = null
    var namaKampus: String? = null
    var universitasId: String? = null
    var jurusanId: String? = null
    var namaFakultas: String? = null
    var namaJurusan: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambah_diskusi)
        binding = Binding(this)
        setToolbarTitle(getString(R.string.tambah_diskusi))
        enableToolbarBackButton()
        presenter = TambahDiskusiPresenter(this)
        jurusanId = intent.getStringExtra("jurusan_key")
        universitasId = intent.getStringExtra("univ_key")
        // A Long university_key is used when present. Otherwise univ_key is parsed: "45" gives 45,
        // and "abc" or a missing key gives null.
        kampusId = if (intent.hasExtra("university_key")) intent.getLongExtra("university_key", 0L) else universitasId?.toLongOrNull()
        namaKampus = intent.getStringExtra("university_name")
        // The faculty_key extra is stored as the faculty name.
        namaFakultas = intent.getStringExtra("faculty_key")
        namaJurusan = intent.getStringExtra("jurusan_name")
        // Without reference_key, a present jurusan_key selects "FACULTYDEPARTMENT" and its absence
        // selects "UNIV".
        jenis = intent.getStringExtra("reference_key") ?: if (jurusanId != null) "FACULTYDEPARTMENT" else "UNIV"
        // The major name comes first, with the campus name as fallback. If both are null, the view
        // is left empty.
        binding.tvNamaKampus.text = namaJurusan ?: namaKampus
        findViewById<android.view.View>(R.id.btnKirimDiskusi).setOnClickListener(app.clicks2.ClickActionListener(this, 4))
    }

    companion object {
        const val REQUEST_CODE = 126
    }
}
