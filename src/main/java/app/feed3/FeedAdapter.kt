/*
 * Feeds a RecyclerView with feed cards, keeping its own list of Feed items plus, while a page is
 * loading, one empty Feed at the end as a skeleton placeholder. Callers add or clear whole pages,
 * show or hide the placeholder, and change like state by position; each change is followed by a
 * matching notify call so the list redraws. onCreateViewHolder builds every card from the same
 * layout, and FeedViewHolder fills it and wires click listeners that pass the item back through
 * detailListener or listener. The like icon's tag carries the action a tap asks for, and that
 * value comes back to setLikeState as its label.
 */
package app.feed3

import app.click4.ClickDispatcher as ClickDispatcher3
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Feed
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.makeramen.roundedimageview.RoundedImageView
import databinding.ItemFeedBinding
import app.clicks.ClickDispatcher as ItemClickDispatcher
import app.util.AppUtils.Companion.timeAgoIndonesian
import views.ViewFinder

/**
 * Both context and activity are nullable, but binding a card needs context and likeFeed and
 * unlikeFeed need activity; a null there throws.
 */
@SuppressLint("NotifyDataSetChanged")
class FeedAdapter(val context: Context?, private val activity: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the Feed whose comment area was tapped, through FeedGalleryClickListener in mode 0.
     */
    interface FeedDetailListener {
        fun onFeedSelected(item: Feed)
    }

    /**
     * Receives like taps: the card's position, the item's tipe, the action read from the like
     * icon's tag ("on" or "off"), and the feed id as text.
     */
    interface FeedActionListener {
        fun onFeedActionClick(position: Int, tipe: String, action: String, feedId: String)
    }

    /**
     * True while the placeholder Feed sits at the end of data; it keeps showLoadingItem from
     * adding a second one and tells bindPosition to draw the last row as a skeleton.
     */
    private var loading = false
    /**
     * Must be set before a comment area is tapped, since FeedGalleryClickListener dereferences it
     * with !!.
     */
    var detailListener: FeedDetailListener? = null
    /**
     * Must be set before a like tap, since FeedLikeClickListener dereferences it with !!.
     */
    var listener: FeedActionListener? = null
    /**
     * Holds the rows in display order; the list itself changes only through this class's methods.
     */
    private val data : ArrayList<Feed> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        // A null tipe is replaced with an empty string in the item itself, so later reads of that
        // item never see null there.
        if (data[position].tipe == null ) {
            data[position].tipe = ""
        }
        // Both branches give 1, so every row, the placeholder included, has view type 1 and passes
        // the check in onCreateViewHolder.
        return when(data[position].tipe) {
            "" -> 1
            else -> 1
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addFeeds(list: List<Feed>) {
        // Appends to the end and redraws the whole list, so earlier positions keep their items.
        data.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Removes the last item, taken to be the placeholder, and does nothing when loading is false.
     * Example: with 10 feeds plus the placeholder, size is 11, so index 10 is removed and
     * notifyItemRemoved(10) follows.
     */
    fun hideLoadingItem() {
        if (loading) {
            loading = false
            val position = data.size - 1
            // The size check keeps removeAt off an empty list, which can happen when clearFeeds
            // emptied data while loading was still true.
            if (data.size > 0) {
                data.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun showLoadingItem() {
        if (!loading) {
            loading = true
            // An empty Feed stands in for the skeleton row; bindPosition shows the skeleton for it
            // before reading any of its content fields.
            data.add(Feed())
            notifyItemInserted(data.size - 1)
        }
    }

    fun clearFeeds() {
        // Leaves the loading flag as it was.
        data.clear()

        notifyDataSetChanged()
    }

    fun likeFeed(position: Int) {
        data[position].statusLike = true
        // likeCount goes through toInt() and is raised by one, so 4 becomes 5. The refresh is
        // posted with runOnUiThread, which lets callers on other threads use this method.
        data[position].likeCount = data[position].likeCount.toInt() + 1

        // NotifyItemChangedRunnable does the same as the lambda in unlikeFeed: one
        // notifyItemChanged for this position.
        activity!!.runOnUiThread(NotifyItemChangedRunnable(this, position))

    }

    fun unlikeFeed(position: Int) {
        data[position].statusLike = false
        // Lowers the count by one, so 5 becomes 4.
        data[position].likeCount = data[position].likeCount.toInt() - 1
        activity!!.runOnUiThread { notifyItemChanged(position) }
    }

    /**
     * Applies the action read from the like icon's tag: "on" likes and adds 1, "off" unlikes and
     * subtracts 1, any other label leaves the item as it was. Unlike likeFeed it notifies on the
     * calling thread, so it must be called on the main thread.
     */
    fun setLikeState(position: Int, label: String) {
        if (label == "on") {
            data[position].statusLike = true
            data[position].likeCount = data[position].likeCount.toInt() + 1
        } else {
            if (label == "off") {
                data[position].statusLike = false
                data[position].likeCount = data[position].likeCount.toInt() - 1
            }
        }

        // Runs for every label, so an unknown label still rebinds the row unchanged.
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every holder made here is a BaseViewHolder, so the cast holds and binding is left to
     * bindPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType returns 1 for every row, so this branch is not reached with the current
        // types.
        if (viewType != 1) {
            throw IllegalStateException("State tidak ditemukan")
        }
        // attachToRoot is false so the parent supplies layout params while the RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed, parent, false)
        // Look up the child views; the first one missing is reported below
        var missingId = R.id.iv_gambar
        val ivGambar = ViewFinder.findChildViewById(R.id.iv_gambar, view) as RoundedImageView?
        if (ivGambar != null) {
            missingId = R.id.iv_komentar
            // iv_komentar, iv_share and tv_share must exist but are not kept; the binding gets
            // only the views passed to its constructor.
            if ((ViewFinder.findChildViewById(R.id.iv_komentar, view) as ImageView?) != null) {
                missingId = R.id.iv_like
                val ivLike = ViewFinder.findChildViewById(R.id.iv_like, view) as ImageView?
                if (ivLike != null) {
                    missingId = R.id.iv_share
                    if ((ViewFinder.findChildViewById(R.id.iv_share, view) as ImageView?) != null) {
                        missingId = R.id.ll_komentar
                        val llKomentar = ViewFinder.findChildViewById(R.id.ll_komentar, view) as LinearLayout?
                        if (llKomentar != null) {
                            missingId = R.id.ll_like
                            val llLike = ViewFinder.findChildViewById(R.id.ll_like, view) as LinearLayout?
                            if (llLike != null) {
                                missingId = R.id.ll_share
                                val llShare = ViewFinder.findChildViewById(R.id.ll_share, view) as LinearLayout?
                                if (llShare != null) {
                                    missingId = R.id.lySkeleton
                                    val lySkeleton = ViewFinder.findChildViewById(R.id.lySkeleton, view) as SkeletonLayout?
                                    if (lySkeleton != null) {
                                        missingId = R.id.tv_jenis
                                        val tvJenis = ViewFinder.findChildViewById(R.id.tv_jenis, view) as TextView?
                                        if (tvJenis != null) {
                                            missingId = R.id.tv_judul
                                            val tvJudul = ViewFinder.findChildViewById(R.id.tv_judul, view) as TextView?
                                            if (tvJudul != null) {
                                                missingId = R.id.tvKampus
                                                val tvKampus = ViewFinder.findChildViewById(R.id.tvKampus, view) as TextView?
                                                if (tvKampus != null) {
                                                    missingId = R.id.tv_komentar
                                                    val tvKomentar = ViewFinder.findChildViewById(R.id.tv_komentar, view) as TextView?
                                                    if (tvKomentar != null) {
                                                        missingId = R.id.tv_like
                                                        val tvLike = ViewFinder.findChildViewById(R.id.tv_like, view) as TextView?
                                                        if (tvLike != null) {
                                                            missingId = R.id.tv_share
                                                            if ((ViewFinder.findChildViewById(R.id.tv_share, view) as TextView?) != null) {
                                                                missingId = R.id.tv_waktu
                                                                val tvWaktu = ViewFinder.findChildViewById(R.id.tv_waktu, view) as TextView?
                                                                if (tvWaktu != null) {
                                                                    missingId = R.id.vSpearator
                                                                    val vSpearator = ViewFinder.findChildViewById(R.id.vSpearator, view)
                                                                    if (vSpearator != null) {
                                                                        // The inflated root must be a CardView, or this cast
                                                                        // throws ClassCastException.
                                                                        val binding = ItemFeedBinding(
                                                                            view as CardView, ivGambar, ivLike,
                                                                            llKomentar, llLike, llShare, lySkeleton,
                                                                            tvJenis, tvJudul, tvKampus, tvKomentar, tvLike,
                                                                            tvWaktu, vSpearator
                                                                        )

                                                                        return FeedViewHolder(binding)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form, so the message shows which layout
        // child is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Inner, so it reads the adapter's data, loading, context and listeners directly.
     */
    inner class FeedViewHolder(val binding: ItemFeedBinding) :
        BaseViewHolder(binding.root) {
        override fun bindPosition(position: Int) {
            // This local shadows the adapter's list for the rest of the method; it is the single
            // Feed at this position.
            val data = data[position]

            // Only the last row while loading is a skeleton. Example: 20 rows with loading true
            // makes row 19 the skeleton and rows 0 to 18 show content.
            if (loading && position == itemCount - 1) {
                binding.lySkeleton.showSkeleton()
            } else {
                binding.lySkeleton.showOriginal()

                // Needs context non-null. The item's relative image path is appended to a fixed
                // base string, results are cached on disk, and the placeholder drawable shows when
                // loading fails.
                Glide.with(context!!)
                    .load("https://app.example" + data.smallImageURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.placeholder_img)
                    .into(binding.ivGambar)
                    binding.tvJudul.text = data.title

                // Counts and time are written only when present.
                if (data.likeCount != null) {
                    binding.tvLike.text = data.likeCount.toString()
                }
                if (data.commentCount != null) {
                    binding.tvKomentar.text = data.commentCount.toString()
                }

                if (data.displayDateLong != null) {
                    // timeAgoIndonesian turns displayDateLong into relative text.
                    binding.tvWaktu.text = timeAgoIndonesian(data.displayDateLong)
                }

                if (data.statusLike != null) {
                    // The tag names the action a tap asks for, not the current state: a liked item
                    // gets "off", an unliked one "on". FeedLikeClickListener sends this tag, and
                    // setLikeState applies it.
                    if (data.statusLike) {
                        binding.ivLike.tag = "off"
                        binding.ivLike.setImageDrawable(ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_fav_active
                        ))
                    } else {
                        binding.ivLike.tag = "on"
                        binding.ivLike.setImageDrawable(ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_fav
                        ))
                    }
                }

                // Only these two tipe values set a label. Other values leave tvJenis empty.
                binding.tvJenis.text = ""
                if (data.tipe != null) {
                    if (data.tipe == "blog-liferay") {
                        binding.tvJenis.text = context.getText(R.string.blog)
                    } else if (data.tipe == "berita-univ") {
                        binding.tvJenis.text = context.getText(R.string.info_kampus)
                    }
                }

                binding.tvKampus.text = data.author
                // Listeners are set on each bind because each captures this row's position and
                // Feed; rebinding a recycled view replaces the old ones.
                itemView.setOnClickListener(
                    ItemClickDispatcher(5, this@FeedAdapter, data)
                )
                binding.llShare.setOnClickListener(
                    ClickDispatcher3(3, this@FeedAdapter, data)
                )
                // Passes this holder so the listener reads ivLike's tag at tap time, not at bind
                // time.
                binding.llLike.setOnClickListener(
                    FeedLikeClickListener(this@FeedAdapter,position,
                        data, this)
                )
                // Mode 0 of FeedGalleryClickListener: a tap on the comment area hands this Feed to
                // detailListener.
                binding.llKomentar.setOnClickListener(
                    FeedGalleryClickListener(this@FeedAdapter, position, data)
                )
            }
        }
    }
}
