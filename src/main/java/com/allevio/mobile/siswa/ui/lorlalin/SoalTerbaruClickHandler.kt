/*
 * Opens DetailBantuTemanActivity for a tapped newest question by its pertanyaanId with false as
 * the third argument, where PertanyaanClickHandler passes true.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity

class SoalTerbaruClickHandler(private val activity: LorlaLinActivity) : SoalTerbaruAdapter.OnSoalTerbaruClickListener {
    override fun onSoalTerbaruClick(soalTerbaru: SoalTerbaru) {
        DetailBantuTemanActivity.start(activity, soalTerbaru.pertanyaanId.toLong(), false)
    }
}
