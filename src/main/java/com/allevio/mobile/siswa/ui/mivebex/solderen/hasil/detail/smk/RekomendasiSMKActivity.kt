/*
 * Lists recommended vocational departments from the serialized "listdepartement" extra. Each
 * department group gets one row, with the group name as its heading and its departments' names
 * below, one per line.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.smk

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk

/**
 * The vocational-school (SMK) departments the interest result recommends ("listdepartement", from
 * the home's recommendation list, SmkClickHandler): each department group with its departments.
 */
class RekomendasiSMKActivity : NetworkAwareActivity() {
    /**
     * Empty when the extra is missing, so no rows are drawn.
     */
    var smkList = ArrayList<SaranJurusanSmk>()

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the classification screen's layout, which provides the llKlasifikasi container.
        setContentView(R.layout.activity_klasifikasi_solderen)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.rekomendasi_smk))
        (intent.getSerializableExtra("listdepartement") as ArrayList<SaranJurusanSmk>?)?.let { smkList = it }
        val ll = findViewById<LinearLayout>(R.id.llKlasifikasi)
        for (group in smkList) {
            val row = layoutInflater.inflate(R.layout.item_hasil_kemampuan, ll, false)
            row.findViewById<TextView>(R.id.tvMiName).text = group.departmentgroupname
            // A group with a null array gets null text, and a department with a null name becomes
            // an empty line. For example, names A, null and C give "A\n\nC".
            row.findViewById<TextView>(R.id.tvDefinisi).text = group.array?.joinToString("\n") { it.departmentname ?: "" }
            ll.addView(row)
        }
    }
}
