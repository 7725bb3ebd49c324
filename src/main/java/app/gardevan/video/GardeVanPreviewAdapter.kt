/*
 * Shows GardeVanPreview items in a RecyclerView by binding each row from the list the adapter was
 * given. onCreateViewHolder picks a holder by view type, and onBindViewHolder passes the position
 * to the holder's bindPosition, which reads the item straight from that list. The owner therefore
 * changes the list in place and then notifies the adapter. Preview rows must be hosted in a
 * WatchVideoActivity.
 */
package app.gardevan.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.certificate.ActionClickListener
import app.binding.ItemGardeVanBinding
import app.binding.ItemLoadingBinding
import app.core.InsetsUtils
import app.util.AppUtils
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.bumptech.glide.Glide
import app.certificate.ClickDispatcher

private const val VIEW_TYPE_PREVIEW = 0

/**
 * The adapter keeps a reference to the caller's list, so rows reflect its current contents and
 * getItemCount reads its size on each call.
 */
class GardeVanPreviewAdapter(private val gardeVanPreviews: ArrayList<GardeVanPreview>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val loadingViewType = 1
    override fun getItemViewType(position: Int): Int {
        return if (gardeVanPreviews[position] != null) {
            VIEW_TYPE_PREVIEW
        } else {
            loadingViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == VIEW_TYPE_PREVIEW) {
            val binding =
                ItemGardeVanBinding.inflate(LayoutInflater.from(parent.context), parent)
            PreviewViewHolder(binding)
        } else {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent)
            EmptyViewHolder(binding.root)
        }
    }

    override fun getItemCount(): Int {
        return gardeVanPreviews.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    inner class PreviewViewHolder(val binding: ItemGardeVanBinding) :
        BaseViewHolder(binding.rootCard) {
        override fun bindPosition(position: Int) {
            itemView.isClickable = true
            // This cast throws ClassCastException if the list is shown outside WatchVideoActivity,
            // and the activity it yields is handed to the more-button handler.
            val activity: WatchVideoActivity =
                binding.rootCard.context as WatchVideoActivity
            val model: GardeVanPreview = gardeVanPreviews[position]
            // The image address is a fixed portal base joined with the item's bannerSmallURL
            // through InsetsUtils.concatenate, and Glide then loads it into ivPreview
            // asynchronously.
            val imageURL = InsetsUtils.concatenate(
                "https://learning-portal.example", model.bannerSmallURL
            )
            Glide.with(binding.rootCard.context)
                .load(imageURL)
                .into(binding.ivPreview)
            binding.tvTitle.text = model.judul
            binding.tvPreviewText.text = model.overview
            binding.tvStatus.text = AppUtils.formatDate(
                model.waktumulai, "dd MMMM yyyy"
            )

            // Both handlers receive this position's model, so a row's clicks act on its own item,
            // but rlMore gets the activity while the card gets this holder.
            binding.rlMore.setOnClickListener(ClickDispatcher(1, activity, model))
            binding.rootCardAlias.setOnClickListener(ActionClickListener(1, this, model))
        }
    }

    class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView)
}
