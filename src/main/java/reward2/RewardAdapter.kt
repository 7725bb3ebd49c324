/*
 * Shows reward rows and an optional loading footer. When `showLoading` is true the last element of
 * `rewards` is a placeholder rendered as the footer. Each reward row loads its thumbnail with
 * Glide, shows the name, hides the price, and turns `status` into a coloured label. `context` must
 * be set before rows are created or bound, since binding uses `context!!`.
 */
package reward2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core2.ImageUrl
import app.base.BaseViewHolder
import app.binding.RewardItemBinding
import app.core.DelegateHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reward
import com.bumptech.glide.Glide

class RewardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    /**
     * MyRewardFragment assigns its own list here and changes it through this reference.
     */
    var rewards: MutableList<Reward>? = null
    var showLoading = false

    override fun getItemCount(): Int {
        val list = rewards
        // A null list reports zero rows, so no view types or bindings are requested.
        return if (list == null) 0 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only called for positions within a non-zero count, so `rewards` is non-null here.
        // Example: 11 entries with `showLoading` true make position 10 the footer.
        return if (showLoading && position == rewards!!.size - 1) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BaseViewHolder
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view, which defines the UI of the list item
        return when (viewType) {
            // Type 0 builds the footer. The inflated root must be a ConstraintLayout.
            0 -> {
                FooterViewHolder(
                     DelegateHolder
                    .inflateLoadMore(
                            LayoutInflater.from(context),
                            parent
                    ).rootView as ConstraintLayout

                )
            }
            1 -> {
                RewardViewHolder(
                     RewardItemBinding
                    .inflateRewardItem(
                            LayoutInflater.from(context),
                            parent
                    )
                )
            }
            else -> {
                RewardViewHolder(
                        RewardItemBinding
                        .inflateRewardItem(
                                LayoutInflater.from(context),
                                parent
                        )
                )
            }
        }

    }


    /**
     * The footer has no per-position data to bind.
     */
    inner class FooterViewHolder(view: View) : BaseViewHolder(view)

    inner class RewardViewHolder(val binding: RewardItemBinding) : BaseViewHolder(binding.root as CardView) {

        val ITEM_TYPE = 0

        override fun bindPosition(position: Int) {
            val reward = rewards!![position]
            val requestManager = Glide.with(context!!)
            // A fixed host string, the reward's `thumbnailSrc` and the Glide RequestManager are
            // passed to ImageUrl.load, and the resulting request is loaded into `imageView`.
            val request = ImageUrl.load("https://media.example", reward.thumbnailSrc, requestManager)
            val binding = binding
            request.into(binding.imageView as ImageView)
            (binding.titleText as TextView).text = reward.nama
            (binding.priceText as TextView).visibility = View.GONE
            (binding.statusText as TextView).visibility = View.VISIBLE
            // Status values are mapped as follows: "PROSES" gets "Sedang Diproses" in dark_blue,
            // "DONE" gets "Berhasil" in dark_mint, and any other value, including null, gets
            // "Gagal" in red_velvet.
            when (reward.status) {
                "PROSES" -> {
                    (binding.statusText as TextView).text = "Sedang Diproses"
                    (binding.statusText as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.dark_blue))
                }
                "DONE" -> {
                    (binding.statusText as TextView).text = "Berhasil"
                    (binding.statusText as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.dark_mint))
                }
                else -> {
                    (binding.statusText as TextView).text = "Gagal"
                    (binding.statusText as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.red_velvet))
                }
            }
            // The listener is rebuilt on each bind with the reward currently at this position.
            itemView.setOnClickListener(app.gardevan.chat.ActionClickListener(0xf,this@RewardAdapter,reward))
        }


    }

}
