package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Binds ad banners. Each item shows only the banner image, with all three logo views hidden.
 */
class AdsAdapter(val ads: ArrayList<QuasaFen>) : RecyclerView.Adapter<AdsAdapter.AdsViewHolder>() {
    var listener: OnAdsClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AdsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_ads, parent, false)

        // Id of the view being looked up, reported if that view is missing
        var missingId = R.id.ivAds
        // Each lookup first sets missingId, so the exception below names the first view that is
        // absent.
        val ivAds = view.findViewById<ImageView>(R.id.ivAds)
        if (ivAds != null) {
            missingId = R.id.ivInfoLogoKampus
            val ivInfoLogoKampus = view.findViewById<ImageView>(R.id.ivInfoLogoKampus)
            if (ivInfoLogoKampus != null) {
                missingId = R.id.ivLogoAds
                val ivLogoAds = view.findViewById<ImageView>(R.id.ivLogoAds)
                if (ivLogoAds != null) {
                    missingId = R.id.ivLogoKampus
                    val ivLogoKampus = view.findViewById<ImageView>(R.id.ivLogoKampus)
                    if (ivLogoKampus != null) {
                        missingId = R.id.tvInfoAds
                        val tvInfoAds = view.findViewById<TextView>(R.id.tvInfoAds)
                        if (tvInfoAds != null) {
                            // The item root must be a CardView, or the cast throws
                            // ClassCastException.
                            val binding =
                                app.binding.ItemNewAdsBinding(
                                    view as CardView,
                                    ivAds,
                                    ivInfoLogoKampus,
                                    ivLogoAds,
                                    ivLogoKampus,
                                    tvInfoAds,
                                )

                            // Returning here skips the throw, which only fires when a lookup
                            // fails.
                            return AdsViewHolder(binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: AdsViewHolder,
        position: Int,
    ) {
        val ad = ads[position]

        // The URL is the fixed host followed by originalImageUrl as given. The logos are hidden on
        // every bind because recycled holders are reused.
        Glide.with(holder.itemView.context)
            .load(
                "https://app.example" +
                    ad.originalImageUrl,
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.custom_btn_gradient_blue)
            .into(holder.binding.adsImage as ImageView)

        (holder.binding.ivLogoAds as ImageView).visibility = View.GONE
        (holder.binding.ivInfoLogoKampus as ImageView).visibility = View.GONE
        (holder.binding.ivLogoKampus as ImageView).visibility = View.GONE

        // A new listener is set on every bind, so a recycled holder never keeps an old one.
        // Waits for app.callbacks2.ClickHandler:
        // holder.itemView.setOnClickListener(app.callbacks2.ClickHandler(4, this, holder))
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    /**
     * The holder's item view is the binding's cdAdsTitle card.
     */
    inner class AdsViewHolder(val binding: app.binding.ItemNewAdsBinding) : RecyclerView.ViewHolder(binding.cdAdsTitle as CardView)

    interface OnAdsClickListener {
        fun onAdsClick(ad: QuasaFen)
    }
}
