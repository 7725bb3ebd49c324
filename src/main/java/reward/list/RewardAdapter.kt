/*
 * Lists rewards in a RecyclerView. The owning fragment supplies the context and a shared rewards
 * list, and may keep one placeholder Reward at the end of that list as a loading footer. When
 * hasFooter is set, getItemViewType treats that last position as type 0, which gets the load-more
 * layout; every other position gets a reward card. Binding goes through
 * BaseViewHolder.bindPosition, and reward cards fill in the image, name and price and attach a
 * click handler.
 */
package reward.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.RewardItemBinding
import app.core2.ImageUrl
import app.core.DelegateHolder
import app.core2.RupiahFormatter
import com.allevio.mobile.siswa.data.model.Reward
import com.bumptech.glide.Glide

class RewardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for inflating and for Glide, so it must be set before the first view holder is created
     * or bound.
     */
    var context: Context? = null
    /**
     * The owner's list object itself, so changes made there appear after a notify call; null
     * counts as zero items.
     */
    var rewards: MutableList<Reward>? = null
    var hasFooter = false

    override fun getItemCount(): Int {
        return if (rewards == null) 0 else rewards!!.size
    }

    // 0: footer pemuat, 1: item hadiah
    override fun getItemViewType(position: Int): Int {
        // With hasFooter set and 6 entries, position 5 is the footer (0) and positions 0 to 4 are
        // items (1); without hasFooter every position is an item.
        return if (hasFooter && position == rewards!!.size - 1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = RewardItemBinding.inflateRewardItem(LayoutInflater.from(context), parent)
                RewardViewHolder(binding)
            }

            0 -> {
                val decorator = DelegateHolder.inflateLoadMore(LayoutInflater.from(context), parent)
                FooterViewHolder(decorator.root as ConstraintLayout)
            }

            else -> {
                // Unknown view types fall back to a reward card.
                val binding = RewardItemBinding.inflateRewardItem(LayoutInflater.from(context), parent)
                RewardViewHolder(binding)
            }
        }
    }

    inner class RewardViewHolder(val binding: RewardItemBinding) : BaseViewHolder(binding.root as CardView) {

        override fun bindPosition(position: Int) {
            val current = rewards!!.get(position)
            val ctx = context!!
            // The thumbnail is loaded through ImageUrl.load from thumbnailSrc, with a Glide
            // request bound to the adapter's context.
            ImageUrl.load("https://learning.example", current.thumbnailSrc, Glide.with(ctx)).into(binding.imageView as ImageView)

            (binding.titleText as TextView).text = current.nama
            (binding.priceText as TextView).text = RupiahFormatter.formatWithDots(current.price.toInt()) + " Points"
            // The handler gets the adapter and the Reward just bound, so a reused holder acts on
            // the reward from its latest bind.
            itemView.setOnClickListener(app.callbacks2.ClickHandler(11, this@RewardAdapter, current))
        }
    }

    /**
     * Footer rows have no views to fill; their bindPosition is whatever BaseViewHolder provides.
     */
    inner class FooterViewHolder(view: View?) : BaseViewHolder(view)
}
