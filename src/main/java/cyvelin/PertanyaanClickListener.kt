/*
 * Opens one of two detail screens when a question in the list is tapped, choosing the screen by
 * whether the question has a price.
 */
package cyvelin

import app.lorlalin.pertanyaan.PertanyaanAdapter
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity

class PertanyaanClickListener(private val fragment: PertanyaanFragment) : PertanyaanAdapter.OnPertanyaanClickListener {

    override fun onPertanyaanClick(questions: Pertanyaan) {
        // A non-null harga opens DetailBantuTemanActivity keyed by jawabanPertanyaanId with the
        // flag true; otherwise DetailBantuSayaActivity opens keyed by pertanyaanId.
        if (questions.harga != null) {
            DetailBantuTemanActivity.start(fragment.requireContext(), questions.jawabanPertanyaanId.toLong(), true)
        } else {
            DetailBantuSayaActivity.start(fragment.requireContext(), questions.pertanyaanId.toLong())
        }
    }

}
