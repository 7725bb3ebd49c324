/*
 * Opens the scholarship detail screen for a tapped Sollatix by passing its beasiswav2id to the
 * detail launcher. If the fragment is detached, its context is null and the tap is dropped after
 * logging.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import logging.AppLogger

class SollatixClickHandler(val fragment: HomeScholarshipFragment)
    : SollatixAdapter.OnSollatixClickListener {

    override fun onScholarshipClick(sollatix: Sollatix) {
        AppLogger.log.debug("click:")
        fragment.context?.let {
            SollatixDetailActivity.SollatixDetailLauncher
                .start(it, sollatix.beasiswav2id)
        }
    }
}
