/*
 * Handles favorite taps in the Sollatix search list. isFavorite is the state before the tap, so
 * the list entry's isfavorit is set to its opposite, the bookmark presenter is asked to toggle
 * that id, and the row is redrawn.
 */
package app.sollatix.listeners

import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity

class SollatixFavoriteListener(val activity: SollatixSearchActivity) :
    SollatixAdapter.SollatixFavoriteCallback {
    /**
     * position must be a valid index into activity.sollatixList; an out-of-range position throws
     * before any request is sent.
     */
    override fun onFavoriteToggled(sollatix: Sollatix, isFavorite: Boolean, position: Int) {
        if (isFavorite) {
            // The entry at position is updated rather than the passed sollatix, so both must refer
            // to the same item; both branches send the same toggle call.
            activity.sollatixList[position].isfavorit = false
            activity.bookmarkPresenter.toggleBookmark(sollatix.beasiswav2id)
        } else {
            activity.sollatixList[position].isfavorit = true
            activity.bookmarkPresenter.toggleBookmark(sollatix.beasiswav2id)
        }
        // Only this row is rebound, so it shows the new flag without redrawing the list.
        activity.adapter.notifyItemChanged(position)
    }
}
