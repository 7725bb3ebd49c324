/*
 * Builds a fixed list of personality types from the serialized list in the "klasifikasi" extra,
 * inflating one row per item with its long type name and its description.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.KlasifikasiSolderen

/**
 * The personality types of the interest result ("klasifikasi", the list SolderenHasilActivity
 * loaded; kampus.ads.ClickDispatcher kind 15): each type's name and what it means.
 */
class KlasifikasiSolderenActivity : NetworkAwareActivity() {
    /**
     * Stays empty when the extra is absent, and then the screen shows no rows.
     */
    var klasifikasiList = ArrayList<KlasifikasiSolderen>()

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_klasifikasi_solderen)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_minat))
        (intent.getSerializableExtra("klasifikasi") as ArrayList<KlasifikasiSolderen>?)?.let { klasifikasiList = it }
        val llKlasifikasi = findViewById<LinearLayout>(R.id.llKlasifikasi)
        for (item in klasifikasiList) {
            // Inflated with attachToRoot false and added by hand below. Each row gets
            // llKlasifikasi's layout params without being attached twice.
            val row = layoutInflater.inflate(R.layout.item_hasil_kemampuan, llKlasifikasi, false)
            row.findViewById<TextView>(R.id.tvMiName).text = item.namapanjangtipe
            row.findViewById<TextView>(R.id.tvDefinisi).text = item.klasifikasikepribadian
            llKlasifikasi.addView(row)
        }
    }
}
