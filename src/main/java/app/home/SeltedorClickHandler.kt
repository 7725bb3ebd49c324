/*
 * Passes a tapped seltedor card's seltedorId and institusiId, with the fragment's context, to the
 * detail screen launcher. The fragment must be attached or requireContext throws.
 */
package app.home

import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity

/**
 * Opens the detail screen of a tapped seltedor card.
 */
class SeltedorClickHandler(val fragment: SeltedorFragment) : SeltedorAdapter.SeltedorClickListener {

    override fun onSeltedorClick(seltedor: Seltedor) {
        SeltedorDetailActivity.Launcher.start(
            fragment.requireContext(),
            seltedor.seltedorId,
            seltedor.institusiId
        )
    }
}
