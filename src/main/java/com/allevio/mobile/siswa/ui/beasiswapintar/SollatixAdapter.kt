/*
 * Binds scholarship rows: title, provider, up to three education levels with separator dots, and a
 * bookmark icon when the row carries a favourite flag. Row taps and bookmark taps go through
 * separate listener classes to the two callback interfaces. The default methods of those
 * interfaces forward their alternate names to onItemClick and onFavoriteToggled, so an implementer
 * needs only those two. The adapter holds the caller's list rather than a copy, so callers change
 * that list and then notify.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar

import app.callbacks3.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSollatixBinding
import app.callbacks3.BookmarkClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sollatix

/** The scholarship rows of the list, search and bookmark screens. */
class SollatixAdapter(
    val list: ArrayList<Sollatix>,
    val onItemClickCallback: SollatixClickListener,
    val onBookmarkCallback: SollatixFavoriteCallback
) : RecyclerView.Adapter<SollatixAdapter.SollatixViewHolder>() {

    /**
     * Implementers supply onItemClick only; onItemClicked already forwards to it.
     */
    interface SollatixClickListener {
        fun onItemClick(sollatix: Sollatix)

        /** The name app.callbacks3.ItemClickListener 0 (a row's tap) calls. */
        fun onItemClicked(sollatix: Sollatix) = onItemClick(sollatix)
    }

    /**
     * Implementers supply onFavoriteToggled only; onBookmarkClicked already forwards to it.
     */
    interface SollatixFavoriteCallback {
        fun onFavoriteToggled(sollatix: Sollatix, isFavorite: Boolean, position: Int)

        /** The name app.callbacks3.BookmarkClickListener calls. */
        fun onBookmarkClicked(sollatix: Sollatix, isFavorite: Boolean, position: Int) = onFavoriteToggled(sollatix, isFavorite, position)
    }

    class SollatixViewHolder(val binding: ItemSollatixBinding) : RecyclerView.ViewHolder(binding.rootGroup)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SollatixViewHolder =
        SollatixViewHolder(ItemSollatixBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: SollatixViewHolder, position: Int) {
        val sollatix = list[position]
        val binding = holder.binding
        binding.tvTitle.text = sollatix.nama
        binding.tvDescription.text = sollatix.penyediabeasiswa
        // A null level list is treated as empty, so all three level texts are cleared and both
        // extra dots are hidden.
        val jenjang = sollatix.listJenjang ?: emptyList()
        // Only the first three levels are shown. For example, with two levels tvS3 is set to null,
        // dotSecond is shown and dotThird is hidden.
        binding.tvS1.text = jenjang.getOrNull(0)?.jenjang
        binding.tvS2.text = jenjang.getOrNull(1)?.jenjang
        binding.tvS3.text = jenjang.getOrNull(2)?.jenjang
        binding.dotSecond.visibility = if (jenjang.size >= 2) View.VISIBLE else View.GONE
        binding.dotThird.visibility = if (jenjang.size >= 3) View.VISIBLE else View.GONE
        // A null flag hides the whole bookmark group. True shows the filled icon and false shows
        // the empty one.
        if (sollatix.isfavorit != null) {
            binding.bookmarkGroup.visibility = View.VISIBLE
            binding.ivBookmark.setImageResource(if (sollatix.isfavorit) R.drawable.ic_bookmark else R.drawable.ic_bookmark_none)
            // The listener captures the position at bind time, and onFavoriteToggled uses that
            // position to index the list.
            binding.bookmarkGroup.setOnClickListener(BookmarkClickListener(this, holder, sollatix, position))
        } else {
            binding.bookmarkGroup.visibility = View.GONE
        }
        // Kind 0 marks this as a plain row tap.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder, position, 0))
    }
}
