/*
 * Shows a list of ads in a RecyclerView. Each row is built from the item layout, gets its poster
 * loaded by Glide from a fixed host plus the ad's image path, and forwards taps to an optional
 * listener. The adapter keeps the list it was given and reads its size and items on each call, so
 * changes to that list need the usual adapter notifications.
 */
package ads

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemAdsDetailBeritaBinding

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Ads
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import views.ViewFinder

class AdsAdapter(val ads: ArrayList<Ads>) : RecyclerView.Adapter<AdsAdapter.AdsViewHolder>() {
    var listener: OnAdsClickListener? = null


    interface OnAdsClickListener {
        fun onAdsClick(ads: Ads)
    }


    inner class AdsViewHolder(val binding: ItemAdsDetailBeritaBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun getItemCount(): Int {
        return ads.size
    }

    /**
     * Looks up the three child views one at a time and moves missingId forward before each lookup,
     * so the thrown message names the first view the layout lacks. The root must be a
     * ConstraintLayout or the cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ads_detail_berita, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.ivLogoAds
        val ivLogoAds = ViewFinder.findChildViewById(R.id.ivLogoAds, view) as ImageView?
        if (ivLogoAds != null) {
            missingId = R.id.ivPoster
            val ivPoster = ViewFinder.findChildViewById(R.id.ivPoster, view) as RoundedImageView?
            if (ivPoster != null) {
                missingId = R.id.tvInfoAds
                val tvInfoAds = ViewFinder.findChildViewById(R.id.tvInfoAds, view) as TextView?
                if (tvInfoAds != null) {
                    val layout = view as ConstraintLayout
                    val binding = ItemAdsDetailBeritaBinding(layout, ivLogoAds, ivPoster, tvInfoAds)
                    return AdsViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: AdsViewHolder, position: Int) {
        val ads: Ads = ads.get(position)
        Glide.with(holder.itemView.context).load("https://edu-portal.example" + ads.image)
            .error(R.drawable.bg_gradient_blue)
            .into(holder.binding.posterView)

        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // after binding still gets the tap. With none set, the tap is ignored.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onAdsClick(ads)
            }
        }
    }
}
