/*
 * When a Sollatix search result is tapped, this opens SollatixDetailActivity with the search
 * activity as the launching context, passing only the item's beasiswav2id.
 */
package app.sollatix.listeners

import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity

class SollatixDetailClickListener(val activity: SollatixSearchActivity) :
    SollatixAdapter.SollatixClickListener {
    override fun onItemClick(sollatix: Sollatix) {
        SollatixDetailActivity.Companion.start(activity, sollatix.beasiswav2id)
    }
}
