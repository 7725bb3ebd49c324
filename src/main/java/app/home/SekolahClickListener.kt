package app.home

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity

/**
 * The home's recommended school row: opens the school's detail, as the school lists' rows do (the
 * section is a recommendation list, so that is the source it reports).
 */
class SekolahClickListener(val fragment: HomeSchoolFragment) : SekolahAdapter.SekolahClickListener {
    override fun onSekolahClick(sekolah: Sekolah) {
        SekolahDetailActivity.Starter.start(fragment.requireContext(), sekolah.sekolahpintarid, "Recommendation")
    }
}
