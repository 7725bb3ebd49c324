/*
 * Shows a list of Kampus records as cards in a RecyclerView. Each card has a logo, accreditation,
 * status, name, address, an ads label and follow/unfollow buttons. onCreateViewHolder inflates the
 * card layout, checks that every child view exists and stores them in a SubscriptionItemBinding on
 * the holder. onBindViewHolder then fills that binding from the Kampus at the given position and
 * wires the click listeners. The adapter itself is handed as the view to a
 * KampusSubscribePresenter created at construction and to each click listener it builds.
 */
package com.allevio.mobile.siswa.ui.dratero

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ads.AdsTrackingPresenter
import app.quasafen.ViewClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus
import com.bumptech.glide.Glide
import app.binding.SubscriptionItemBinding
import views.ViewFinder

/**
 * kampuses is the only data source here: getItemCount returns its size and onBindViewHolder reads
 * it by position, so the two must agree whenever the list changes.
 */
class KampusAdapter(
    val application: Application?,
    private val kampuses: ArrayList<Kampus>,
    private val context: Context,
    val view: KampusItemListener,
    private val userId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KampusSubscribePresenter.KampusSubscribeView {
    /**
     * Built in init with this adapter passed as its KampusSubscribeView.
     */
    val followPresenter: KampusSubscribePresenter
    private val sessionManager: AdsTrackingPresenter

    init {
        followPresenter = KampusSubscribePresenter(context, this)
        sessionManager = AdsTrackingPresenter(context)
    }

    override fun setSubscribed(isSubscribed: Boolean) {
    }

    /**
     * binding is lateinit and is assigned in onCreateViewHolder right after the holder is
     * constructed; reading it on a holder built any other way throws
     * UninitializedPropertyAccessException.
     */
    class KampusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: SubscriptionItemBinding
    }

    override fun getItemCount(): Int {
        return kampuses.size
    }

    /**
     * Every visibility is set on each bind, including the hidden cases, because holders are
     * recycled and would otherwise keep the state left by an earlier item.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val kampus = kampuses[position]
        val holder = viewHolder as KampusViewHolder
        // The thumbnail path is appended directly to a fixed host string, with no separator added
        // between them.
        Glide.with(context).load("https://campus-portal.example" + kampus.urlLogoThumbnail)
            .into(holder.binding.ivLogoUniversitas)

        holder.binding.tvAkreditasiUniversitas.text = "Akreditasi: ${kampus.accreditation}"
        holder.binding.tvStatusUniversitas.text = kampus.statusname
        holder.binding.tvNamaUniversitas.text = kampus.name
        holder.binding.tvLokasiUniversitas.text = kampus.address
        // When isAds is null, the label is hidden.
        val isAds = kampus.isAds
        if (isAds != null) {
            if (isAds) {
                holder.binding.tvAdsLabel.visibility = View.VISIBLE
            } else {
                holder.binding.tvAdsLabel.visibility = View.GONE
            }
        } else {
            holder.binding.tvAdsLabel.visibility = View.GONE
        }
        // A null subscribe hides both the follow and the unfollow button.
        if (kampus.subscribe != null) {
            // subscribe == true means the campus is already followed, so only the unfollow button
            // shows; false shows only the follow button.
            if (kampus.subscribe == true) {
                holder.binding.llFollow.visibility = View.GONE
                holder.binding.llUnFollow.visibility = View.VISIBLE
            } else {
                holder.binding.llFollow.visibility = View.VISIBLE
                holder.binding.llUnFollow.visibility = View.GONE
            }
        } else {
            holder.binding.llFollow.visibility = View.GONE
            holder.binding.llUnFollow.visibility = View.GONE
        }
        // One listener instance, built from this kampus, the adapter and the holder, serves both
        // buttons; since the bind above leaves at most one of them visible, only one can be tapped
        // at a time.
        val clickListener = app.click3.DispatchClickListener(kampus, this, holder, 1)
        holder.binding.llFollow.setOnClickListener(clickListener)
        holder.binding.llUnFollow.setOnClickListener(clickListener)
        // A tap anywhere on the card goes to a separate ViewClickListener that carries the kampus.
        holder.binding.cardView.setOnClickListener(
            ViewClickListener(
                8,
                this,
                kampus
            )
        )
    }

    /**
     * The layout is inflated without attaching it to the parent, because the RecyclerView attaches
     * item views itself; the child views are then looked up in a fixed order.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater
            .inflate(R.layout.item_kampus_pintar, viewGroup, false)

        // Look up every required child view; the ID of the first one missing is reported
        var missingId = R.id.ivLogoUniversitas
        // missingId is moved to the next ID just before each lookup, so when a lookup returns null
        // the nested ifs fall through with missingId naming that view; for example, if tvAdsLabel
        // is absent the error names tvAdsLabel.
        val ivLogoUniversitas = ViewFinder.findView(R.id.ivLogoUniversitas, view) as ImageView?
        if (ivLogoUniversitas != null) {
            missingId = R.id.llFollow
            val llFollow = ViewFinder.findView(R.id.llFollow, view) as LinearLayout?
            if (llFollow != null) {
                // The root view itself is cast to CardView, so a layout whose root is not a
                // CardView throws ClassCastException here; the same root is passed to the binding
                // in two argument positions.
                val cardView = view as CardView
                missingId = R.id.llUnFollow
                val llUnFollow = ViewFinder.findView(R.id.llUnFollow, view) as LinearLayout?
                if (llUnFollow != null) {
                    missingId = R.id.tvAdsLabel
                    val tvAdsLabel = ViewFinder.findView(R.id.tvAdsLabel, view) as TextView?
                    if (tvAdsLabel != null) {
                        missingId = R.id.tvAkreditasiUniversitas
                        val tvAkreditasiUniversitas =
                            ViewFinder.findView(R.id.tvAkreditasiUniversitas, view) as TextView?
                        if (tvAkreditasiUniversitas != null) {
                            missingId = R.id.tvLokasiUniversitas
                            val tvLokasiUniversitas =
                                ViewFinder.findView(R.id.tvLokasiUniversitas, view) as TextView?
                            if (tvLokasiUniversitas != null) {
                                missingId = R.id.tvNamaUniversitas
                                val tvNamaUniversitas =
                                    ViewFinder.findView(R.id.tvNamaUniversitas, view) as TextView?
                                if (tvNamaUniversitas != null) {
                                    missingId = R.id.tvStatusUniversitas
                                    val tvStatusUniversitas =
                                        ViewFinder.findView(R.id.tvStatusUniversitas, view) as TextView?
                                    if (tvStatusUniversitas != null) {
                                        val binding = SubscriptionItemBinding(
                                            cardView, ivLogoUniversitas, llFollow, cardView, llUnFollow,
                                            tvAdsLabel, tvAkreditasiUniversitas, tvLokasiUniversitas,
                                            tvNamaUniversitas, tvStatusUniversitas
                                        )
                                        val holder = KampusViewHolder(cardView)
                                        holder.binding = binding
                                        return holder
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null; getResourceName turns the
        // numeric ID into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Receives follow requests and login-required signals; the adapter keeps the instance as its
     * view property.
     */
    interface KampusItemListener {
        fun onFollowKampus(kampus: Kampus)

        fun onLoginRequired()
    }
}
