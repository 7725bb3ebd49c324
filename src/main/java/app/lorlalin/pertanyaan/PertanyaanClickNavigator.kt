/*
 * Opens a detail screen for a tapped question. Whether harga is set decides the screen, which is
 * the same test the adapter uses to choose a row's fields.
 */
package app.lorlalin.pertanyaan

import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity

class PertanyaanClickNavigator(private val fragment: PertanyaanListFragment) : PertanyaanAdapter.OnPertanyaanClickListener {
    override fun onPertanyaanClick(pertanyaan: Pertanyaan) {
        if (pertanyaan.harga != null) {
            // With harga, the screen is opened by jawabanPertanyaanId plus a true flag. Without
            // it, the screen is opened by pertanyaanId.
            DetailBantuTemanActivity.start(fragment.requireContext(), pertanyaan.jawabanPertanyaanId.toLong(), true)
        } else {
            DetailBantuSayaActivity.start(fragment.requireContext(), pertanyaan.pertanyaanId.toLong())
        }
    }
}
