/*
 * Forwards a bookmark tap on a list row to the adapter's onBookmarkCallback with the item at the
 * row's live position.
 */
package app.callbacks3

import android.view.View

import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixAdapter.SollatixViewHolder

class BookmarkClickListener(
    val adapter: SollatixAdapter,
    val holder: SollatixViewHolder,
    val sollatix: Sollatix,
    val position: Int
) : View.OnClickListener {

    /**
     * The item, its flag and the position all come from the holder's current position.
     */
    override fun onClick(view: View) {
        val current = holder.bindingAdapterPosition
        // NO_POSITION (-1) means the row has no adapter position at the moment, such as during
        // removal, so the tap is dropped instead of indexing the list with -1.
        if (current < 0) return
        val item = adapter.list[current]
        adapter.onBookmarkCallback.onBookmarkClicked(
            item,
            item.isfavorit,
            current
        )
    }
}
