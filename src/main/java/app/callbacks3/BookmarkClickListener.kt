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
     * The item comes from the holder's current position, while position is the value captured at
     * bind time.
     */
    override fun onClick(view: View) {
        adapter.onBookmarkCallback.onBookmarkClicked(
            adapter.list[holder.bindingAdapterPosition],
            sollatix.isfavorit,
            position
        )
    }
}
