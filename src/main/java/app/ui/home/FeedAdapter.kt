/*
 * Shows a list of feed items in a RecyclerView, with one inflated trending row per item holding
 * the title, a relative time in Indonesian and an optional image loaded through Glide. context and
 * feeds must be set before the list is shown. Each row's click goes to a dispatcher that is given
 * the adapter and the feed.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TrendingInfoBinding
import app.clicks.ClickDispatcher
import app.util.AppUtils
import com.allevio.mobile.siswa.data.model.Feed
import com.bumptech.glide.Glide

class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used both to inflate rows and for Glide, so it must be non-null before any item with an
     * image is bound.
     */
    var context: Context? = null
    lateinit var listener: FeedListener
    lateinit var feeds: List<Feed>

    override fun getItemCount(): Int {
        return feeds.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FeedViewHolder
        // Reads the holder's adapter position rather than the position argument.
        val pos = holder.adapterPosition
        val feed = feeds[pos]
        // Rows with an empty image path get no load request.
        if (feed.smallImageURL.isNotEmpty()) {
            val requestManager = Glide.with(context!!)
            requestManager.load("https://app.example" + feed.smallImageURL).into(holder.binding.title as ImageView)
        }
        (holder.binding.image as TextView).text = feed.title
        (holder.binding.time as TextView).text = AppUtils.timeAgoIndonesian(feed.displayDateLong)
        holder.itemView.setOnClickListener(ClickDispatcher(4, this, feed))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TrendingInfoBinding.inflateTrending(LayoutInflater.from(context), parent)
        // The binding is attached right after the holder is made, so the lateinit field is set
        // before any bind reads it.
        return FeedViewHolder(binding.root as View).also {
            with(it as FeedViewHolder) {
                this.binding = binding
            }
        }
    }

    interface FeedListener {
        fun onFeedClick()
    }

    class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: TrendingInfoBinding
    }

}
