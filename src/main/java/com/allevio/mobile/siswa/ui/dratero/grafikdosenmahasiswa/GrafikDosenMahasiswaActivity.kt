package com.allevio.mobile.siswa.ui.dratero.grafikdosenmahasiswa

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GrafikDataKampus

/**
 * A campus's lecturers and students (extra "KAMPUS_KEY", the campus id; app.clicks4.ClickRouter 20 from
 * DetailKampusActivity). The ratio panel shows a selected point of [graphList]; no command of the
 * first commit gives a campus-wide lecturer/student list, so the list stays empty.
 */
class GrafikDosenMahasiswaActivity : NetworkAwareActivity() {
    class Binding(activity: GrafikDosenMahasiswaActivity) {
        val lyRasio: LinearLayout = activity.findViewById(R.id.lyRasio)
        val tvRasio: TextView = activity.findViewById(R.id.tvRasio)
    }

    var binding: Binding? = null
    val graphList = ArrayList<GrafikDataKampus>()
    var kampusId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grafik_dosen_mahasiswa)
        binding = Binding(this)
        enableToolbarBackButton()
        setToolbarTitle("Dosen dan Mahasiswa")
        kampusId = intent.getLongExtra("KAMPUS_KEY", 0L)
    }
}
