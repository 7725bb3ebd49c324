/*
 * Shows a subject group's cover before it starts. The group's name and instructions come from the
 * "teskelompokujian" parcelable, the toolbar title from "kelompokujian", and the start button is
 * wired last.
 */
package com.allevio.mobile.siswa.ui.tespintar.cover

import android.view.View
import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.allevio.mobile.siswa.data.model.tespintar.TesKelompokUjian
import app.ui.misc.ClickDispatcher

/**
 * The cover of a tryout's subject group before it starts ("teskelompokujian", "kelompokujian",
 * "tes", "jenjangTes", "isLastTes", "isInProgress"): its name and instructions.
 */
class CoverTesPintarActivity : NetworkAwareActivity() {
    /**
     * This is null when the caller puts no "teskelompokujian". A TextView treats null text as
     * empty, so both text fields then show blank.
     */
    var kelompokUjianTes: TesKelompokUjian? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_tes_pintar)
        enableToolbarBackButton()
        kelompokUjianTes = intent.getParcelableExtra("teskelompokujian")
        val kelompokUjian = intent.getParcelableExtra<KelompokUjian>("kelompokujian")
        // This is null when there is no "kelompokujian" extra. ListTesSBMPTNActivity, for one,
        // puts only "tes", "jenjangTes" and "teskelompokujian".
        setToolbarTitle(kelompokUjian?.namakelujian)
        findViewById<TextView>(R.id.tvNamaKelompok).text = kelompokUjianTes?.namakelompokmapel
        findViewById<TextView>(R.id.tvPetunjuk).text = kelompokUjianTes?.petunjuk
        findViewById<View>(R.id.bMulai).setOnClickListener(ClickDispatcher(this, 19))
    }
}
