/*
 * Flips the favorite flag of a bookmark row locally and asks the bookmark presenter to toggle it
 * for that item's beasiswav2id.
 */
package app.sollatix.bookmark

import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity

class SollatixFavoriteListener(private val activity: SollatixBookmarkActivity) : SollatixAdapter.SollatixFavoriteCallback {
    override fun onFavoriteToggled(sollatix: Sollatix, isFavorite: Boolean, position: Int) {
        // isFavorite is the state before the tap: false sets isfavorit to true and true sets it to
        // false. Both branches send the same toggle call.
        if (!isFavorite) {
            activity.sollatixList[position].isfavorit = true
            activity.bookmarkPresenter.toggleFavorite(sollatix.beasiswav2id)
        } else {
            activity.sollatixList[position].isfavorit = false
            activity.bookmarkPresenter.toggleFavorite(sollatix.beasiswav2id)
        }
        activity.adapter.notifyItemChanged(position)
    }
}
