/*
 * Opens a detail screen for a tapped question with the same harga test as PertanyaanAdapter. If
 * harga is set, it opens DetailBantuTemanActivity by jawabanPertanyaanId with true; otherwise it
 * opens DetailBantuSayaActivity by pertanyaanId.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity

class PertanyaanClickHandler(private val activity: LorlaLinActivity) : PertanyaanAdapter.OnPertanyaanClickListener {
    override fun onPertanyaanClick(pertanyaan: Pertanyaan) {
        if(pertanyaan.harga != null) {
            DetailBantuTemanActivity.start(activity, pertanyaan.jawabanPertanyaanId.toLong(), true)
        } else {
            DetailBantuSayaActivity.start(activity, pertanyaan.pertanyaanId.toLong())
        }
    }
}
