/*
 * Shows campus rankings in a RecyclerView, where a null entry in the list stands for a loading
 * row. getItemViewType maps each entry to view type 0 (ranking) or 1 (loading). onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills only the ranking rows. rankings and
 * context are lateinit and read by every callback, so both must be assigned before the adapter is
 * attached.
 */
package app.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemLoadingBinding
import app.binding.ToolbarBinding2
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.RankingKampus

class RankingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType treats a null entry here as a loading row rather than a ranking.
     */
    lateinit var rankings: ArrayList<RankingKampus>
    lateinit var context: Context

    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class RankingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ToolbarBinding2
    }

    override fun getItemCount(): Int {
        return rankings.size
    }

    /**
     * Type 1 is served by ProgressViewHolder, and type 0 by RankingViewHolder with its binding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rankings[position]) {
            null -> 1
            else -> 0
        }
    }

    /**
     * Loading rows bind nothing. If lastUpdated is null or does not parse as a Long, toLongOrNull
     * gives null and timestamp 0 is formatted instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankingViewHolder) {
            val ranking = rankings[position]
            val kampusBinding = holder.binding

            // A null ranking counts as 0, which falls in the first colour band below.
            val rankingValue = ranking?.ranking?.toInt() ?: 0

            // The rank picks the colour band: below 10 is green-blue, 10 to 99 is blue, and 100 or
            // above is orange. For example, rank 42 fails the first test and passes the second, so
            // it gets blue.
            val circleDrawable = when {
                rankingValue < 10 -> {
                    ContextCompat.getDrawable(context,
                        R.drawable.shape_circle_gradient_greenyblue)
                }
                rankingValue < 100 -> {
                    ContextCompat.getDrawable(context,
                        R.drawable.shape_circle_gradient_blue)
                }
                else -> {
                    ContextCompat.getDrawable(context,
                        R.drawable.shape_circle_gradient_orange)
                }
            }

            (kampusBinding.backButton as CardView).background = circleDrawable
            (kampusBinding.closeButton as TextView).text = ranking?.name
            (kampusBinding.extraText as TextView).text = "Last updated ${
            AppUtils.formatDate(ranking?.lastUpdated?.toLongOrNull() ?: 0L,
                "dd MMMM yyyy")}"
            (kampusBinding.titleText as TextView).text = ranking?.ranking

        }
    }

    /**
     * View type 0 checks each required child view by hand before building the binding. Any other
     * view type gets a loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_ranking_kampus, parent, false)
                // id of the child view looked up last, reported when it is missing
                var missingId = R.id.cvRankingContainer
                // Each lookup runs only after the previous view was found, so the exception names
                // the first absent view.
                val rankingContainer = ViewBindings.findChildViewById<View>(view, R.id.cvRankingContainer) as CardView?
                if (rankingContainer != null) {
                    missingId = R.id.tvJudulRanking
                    val judulRanking = ViewBindings.findChildViewById<View>(view, R.id.tvJudulRanking) as TextView?
                    if (judulRanking != null) {
                        missingId = R.id.tvLastUpdate
                        val lastUpdate = ViewBindings.findChildViewById<View>(view, R.id.tvLastUpdate) as TextView?
                        if (lastUpdate != null) {
                            missingId = R.id.tvRanking
                            val rankingText = ViewBindings.findChildViewById<View>(view, R.id.tvRanking) as TextView?
                            if (rankingText != null) {
                                // onBindViewHolder casts the binding's fields back to CardView and
                                // TextView, so the views passed here must keep those types.
                                val itemKampusBinding = ToolbarBinding2(view as CardView,
                                    rankingContainer, judulRanking, lastUpdate, rankingText, 4)
                                return RankingViewHolder(view).apply {
                                    binding = itemKampusBinding
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. getResourceName turns the numeric id into
                // its resource name for the message.
                throw NullPointerException("Missing required view with ID: "
                    + view.resources.getResourceName(missingId))
            }
            else -> {
                val itemLoading = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
                ProgressViewHolder(itemLoading.root)
            }
        }
    }
}
