package app.home

import com.allevio.mobile.siswa.data.model.Sollatix

/**
 * The home scholarship card's bookmark, as the list and search screens' SollatixFavoriteListener:
 * the row flips at once and the backend flips the bookmark.
 */
class SollatixFavoriteListener(val fragment: HomeScholarshipFragment) : SollatixAdapter.OnItemClickListener {
    override fun onItemClick(pos: Int, sollatix: Sollatix?) {
        val item = sollatix ?: return
        fragment.scholarships[pos].isfavorit = !item.isfavorit
        fragment.presenter.toggleFavorite(item.beasiswav2id)
        fragment.adapter.notifyItemChanged(pos)
    }
}
