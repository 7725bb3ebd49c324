/*
 * Opens the detail screen for a tapped bookmark row. It passes only the item's beasiswav2id to
 * SollatixDetailActivity.launch, with the bookmark activity as the first argument.
 */
package app.sollatix.bookmark

import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity

class SollatixItemClickListener(private val activity: SollatixBookmarkActivity) :
    SollatixAdapter.SollatixClickListener {
    override fun onItemClick(sollatix: Sollatix) {
        SollatixDetailActivity.launch(activity, sollatix.beasiswav2id)
    }
}
