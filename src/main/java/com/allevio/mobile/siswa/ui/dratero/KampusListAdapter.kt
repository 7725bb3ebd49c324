/*
 * Shows campus rows in a RecyclerView, where null entries render as loading rows. Each bound row
 * loads its logo with Glide and fills in name, address, status and accreditation. It shows either
 * the follow or the subscribed layout, based on the item's subscribe flag. A tap on those layouts
 * flips that flag locally and sends a request through KampusSubscribePresenter, but only when
 * static flags on AdsTrackingPresenter allow it. Otherwise the tap acts like a card tap. The
 * adapter is the subscribe presenter's view and ignores its reply.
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
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus
import com.bumptech.glide.Glide
import app.binding.ItemLoadingBinding
import app.binding.ItemHasilKampusBinding
import logging.AppLogger

/**
 * tag is handed back unchanged to the listener with each campus click.
 */
class KampusListAdapter(
    application: Application?, context: Context,
    clickListener: KampusClickListener, tag: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KampusSubscribePresenter.KampusSubscribeView {

    val application: Application?
    private val items = ArrayList<Kampus?>()
    private val context: Context
    val clickListener: KampusClickListener
    val tag: String?
    val subscribePresenter: KampusSubscribePresenter
    /**
     * Used only to count follow clicks; the gating flags are read from the AdsTrackingPresenter
     * class itself, not this instance.
     */
    val followHelper: AdsTrackingPresenter

    init {
        this.application = application
        this.context = context
        this.clickListener = clickListener
        this.tag = tag
        // The adapter is this presenter's view, so the subscribe status it returns ends in the
        // empty setSubscribed below.
        subscribePresenter = KampusSubscribePresenter(context, this)
        followHelper = AdsTrackingPresenter(context)
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen. With 5 old rows and 3 new ones, it reports removal of positions 0 to 4, then
     * insertion of 0 to 2.
     */
    fun setItems(items: ArrayList<Kampus?>) {
        val itemCount = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, itemCount)

        this.items.addAll(items)
        notifyItemRangeInserted(0, this.items.size)
    }

    // Adds the list to itself; it is still empty at this point.
    init {
        this.items.addAll(this.items)
        notifyItemRangeInserted(0, this.items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For [A, null] the types are 0 then 1; onCreateViewHolder treats any type other than 0 as a
     * loading row.
     */
    public override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KampusViewHolder) {
            // The !! holds because only non-null items get a KampusViewHolder; the item is read at
            // the holder's adapter position, not the passed position.
            val item = items[holder.getBindingAdapterPosition()]!!
            // The logo URL is the fixed portal host with the thumbnail path appended directly,
            // with no separator added.
            Glide.with(context)
                .load("https://portal.example" + item.urlLogoThumbnail)
                .into(holder.binding.ivLogoKampus)
            holder.binding.tvAkreditasiUniversitas.setText("Akreditasi: " + item.accreditation)
            holder.binding.tvStatusUniversitas.setText(item.statusname)
            holder.binding.tvNamaKampus.setText(item.name)
            holder.binding.tvAlamatKampus.setText(item.address)
            // A null isAds hides the label.
            if (item.isAds != null) {
                if (item.isAds) {
                    holder.binding.tvAdsLabel.setVisibility(View.VISIBLE)
                }else{
                    holder.binding.tvAdsLabel.setVisibility(View.GONE)
                }
            } else {
                holder.binding.tvAdsLabel.setVisibility(View.GONE)
            }
            // A null subscribe counts as not subscribed, so the follow layout is shown.
            val isSubscribed: Boolean = item.subscribe == true
            if (isSubscribed) {
                holder.binding.llFollow.setVisibility(View.GONE)
                holder.binding.llSubscribe.setVisibility(View.VISIBLE)
            }else{
                holder.binding.llFollow.setVisibility(View.VISIBLE)
                holder.binding.llSubscribe.setVisibility(View.GONE)
            }


            // Built fresh on every bind so it captures this item and holder; both layouts share it
            // and are told apart by view id.
            val subscribeClick: View.OnClickListener = object : View.OnClickListener {

                override fun onClick(v: View) {
                    val call: Boolean
                    val current: Boolean = item.subscribe == true

                    // The follow layout is gated by isFollowedKampus, and any other view, here the
                    // subscribed layout, is gated by isSubscribedKampus.
                    if (v.getId() == R.id.llFollow) {
                        call = AdsTrackingPresenter.isFollowedKampus
                    }else{
                        call = AdsTrackingPresenter.isSubscribedKampus
                    }

                    // With the gating flag false, the tap is passed to the click listener like a
                    // card tap, so nothing is toggled or sent.
                    if (call == true) {
                        val isRecommended: Boolean = if (item.isRecommended == true) true else false
                        // The item and the layouts change before any reply; since setSubscribed
                        // ignores the reply, a failed request leaves the row showing the new
                        // state.
                        if (current == false) {
                            item.subscribe = true
                            holder.binding.llFollow.setVisibility(View.GONE)
                            holder.binding.llSubscribe.setVisibility(View.VISIBLE)
                            // Following also counts a click with code 3 and the recommended flag.
                            // Either button subscribes through the toggle endpoint.
                            if (v.getId() == R.id.llFollow) {
                                followHelper.countClick(item.id, 3, isRecommended)
                            }
                            subscribePresenter.subscribe(item.id)
                        }else{
                            item.subscribe = false
                            holder.binding.llFollow.setVisibility(View.VISIBLE)
                            holder.binding.llSubscribe.setVisibility(View.GONE)
                            // Unsubscribing sends the same request as subscribing; only the campus
                            // id is passed, not the direction.
                            subscribePresenter.subscribe(item.id)
                        }
                    }else{
                        clickListener.onKampusClick(item, tag)
                    }
                }
            }


            // Listeners are set again on each bind, so a recycled row does not keep the previous
            // item's closure.
            holder.binding.llFollow.setOnClickListener(subscribeClick)
            holder.binding.llSubscribe.setOnClickListener(subscribeClick)

            // A card tap goes to the click listener whatever the gating flags say.
            holder.binding.cardRoot.setOnClickListener {
                clickListener.onKampusClick(item, tag)
            }
        }
    }

    /**
     * View type 0 inflates the campus row and looks up each required child, throwing
     * NullPointerException with the missing resource name; any other type gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppLogger.logInfo("onCreateViewHolderviewtype: %s", viewType)


        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_hasil_kampus, parent, false)
            val rootView = view
            val ivLogoKampus: ImageView? = ViewFinder.findViewById(R.id.ivLogoKampus, view) as ImageView?
            if (ivLogoKampus == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivLogoKampus))
            val llFollow: LinearLayout? = ViewFinder.findViewById(R.id.llFollow, view) as LinearLayout?
            if (llFollow == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.llFollow))
            val llSubscribe: LinearLayout? = ViewFinder.findViewById(R.id.llSubscribe, view) as LinearLayout?
            if (llSubscribe == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.llSubscribe))
            val llUnFollow: LinearLayout? = ViewFinder.findViewById(R.id.llUnFollow, view) as LinearLayout?
            if (llUnFollow == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.llUnFollow))
            // The row's root must be a CardView or this cast throws; the same view fills two slots
            // of the binding.
            val rootView1 = view as CardView
            val tvAdsLabel: TextView? = ViewFinder.findViewById(R.id.tvAdsLabel, view) as TextView?
            if (tvAdsLabel == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvAdsLabel))
            val tvAkreditasiUniversitas: TextView? = ViewFinder.findViewById(R.id.tvAkreditasiUniversitas, view) as TextView?
            if (tvAkreditasiUniversitas == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvAkreditasiUniversitas))
            val tvAlamatKampus: TextView? = ViewFinder.findViewById(R.id.tvAlamatKampus, view) as TextView?
            if (tvAlamatKampus == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvAlamatKampus))
            val tvNamaKampus: TextView? = ViewFinder.findViewById(R.id.tvNamaKampus, view) as TextView?
            if (tvNamaKampus == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvNamaKampus))
            val tvStatusUniversitas: TextView? = ViewFinder.findViewById(R.id.tvStatusUniversitas, view) as TextView?
            if (tvStatusUniversitas == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvStatusUniversitas))
            val binding = ItemHasilKampusBinding(
                rootView1, ivLogoKampus, llFollow, llSubscribe, llUnFollow, rootView1,
                tvAdsLabel, tvAkreditasiUniversitas, tvAlamatKampus, tvNamaKampus, tvStatusUniversitas
            )
            // The holder gets its binding right away, since binding is lateinit and
            // onBindViewHolder reads it.
            val vh: KampusViewHolder = KampusViewHolder(rootView)
            vh.binding = binding
            return vh
        } else {
            val binding =
                ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
            return LoadingViewHolder(binding.getRoot())
        }
    }

    /**
     * Does nothing, so the subscribeStatus returned for a request never reaches any row.
     */
    override fun setSubscribed(subscribed: Boolean) {
    }

    interface KampusClickListener {
        fun onKampusClick(kampus: Kampus?, tag: String?)
    }

    class KampusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Reading this before onCreateViewHolder sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: ItemHasilKampusBinding
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
