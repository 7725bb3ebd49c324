/*
 * Shows Reward items as cards in a RecyclerView. The caller must set context and rewards before
 * use, and reading the lateinit rewards earlier throws. getItemCount reads that list directly, so
 * items added to it appear once the owner calls a notify method. onCreateViewHolder builds a
 * FeatureHomeBinding from the card's views, and each RewardViewHolder fills its card from the
 * reward at its position.
 */
package reward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.FeatureHomeBinding
import views.ViewFinder
import app.core2.ImageUrl
import com.bumptech.glide.Glide
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reward
import app.core2.RupiahFormatter
import app.seltedor.institusi.ItemClickListener

class RewardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    lateinit var rewards: List<Reward>

    override fun getItemCount(): Int {
        return rewards.size
    }

    /**
     * Binding is delegated to BaseViewHolder.bindPosition, so every holder created here must
     * extend it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflates with the adapter's context rather than the parent's, so context must be
        // set before the first view is created.
        val v = LayoutInflater.from(context).inflate(R.layout.item_reward, parent, false)
        // missingId tracks the view being looked up, so a missing tv_judul, for example, is the
        // one named in the exception.
        var missingId = R.id.iv_reward
        val ivReward = ViewFinder.find(R.id.iv_reward, v) as ImageView?
        if (ivReward != null) {
            missingId = R.id.tv_harga
            val tvHarga = ViewFinder.find(R.id.tv_harga, v) as TextView?
            if (tvHarga != null) {
                missingId = R.id.tv_judul
                val tvJudul = ViewFinder.find(R.id.tv_judul, v) as TextView?
                if (tvJudul != null) {
                    val binding = FeatureHomeBinding(v as CardView, ivReward, tvHarga, tvJudul, 7)
                    return RewardViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    inner class RewardViewHolder(val binding: FeatureHomeBinding): BaseViewHolder(binding.root as CardView) {
        override fun bindPosition(position: Int) {
            val reward = rewards[position]
            // context must be non-null when binding, or !! throws.
            val ctx = context!!
            val request = ImageUrl.load("https://portal.example", reward.thumbnailSrc, Glide.with(ctx))
            request.into(binding.content as ImageView)
            (binding.body as TextView).text = reward.nama
            (binding.label as TextView).text = "${RupiahFormatter.formatWithDots(reward.price.toInt())} Points"
            // The click listener is given this adapter and the reward bound at this position.
            itemView.setOnClickListener(ItemClickListener(3, this@RewardAdapter, reward))
        }
    }
}
