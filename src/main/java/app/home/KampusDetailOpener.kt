/*
 * Function object that, given a Kampus, opens DetailKampusActivity through its deep-link entry
 * with the university id and the "Recommendation" label.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity

class KampusDetailOpener(val fragment: RekomendasiKampusFragment) : (Kampus) -> Unit {
    /**
     * Throws if universityid is null or if the fragment is no longer attached when invoked.
     */
    override fun invoke(data: Kampus) {
        DetailKampusActivity.startDetailFromDeepLink(
            fragment.requireContext(),
            data.universityid!!,
            "Recommendation"
        )
    }
}
