/*
 * Shows a list of Jurusan entries as cards, where a null entry in the list stands for a loading
 * placeholder row. getItemViewType splits rows into type 0 for real entries and
 * placeholderViewType for nulls. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills only the real rows with the name and two click listeners. The icon
 * listener reads and updates lastClickTime on this adapter, so all rows share one click debounce.
 */
package app.jurusan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLoadingBinding
import app.base.dpToPx
import app.binding.JurusanFavoriteItemBinding
import views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Jurusan

class JurusanAdapter(
    val context: Context,
    val jurusanList: ArrayList<Jurusan?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val favoriteLabel = "Favorite"
    val placeholderViewType = 1
    /**
     * Time in elapsedRealtime milliseconds of the last accepted icon tap in any row;
     * JurusanClickListener compares against it and then overwrites it.
     */
    var lastClickTime = 0L

    override fun getItemCount(): Int {
        return jurusanList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [a, null] gives type 0 at position 0 and placeholderViewType at
        // position 1, so appending a null shows a loading row at the end.
        return if (jurusanList[position] != null) 0 else placeholderViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders keep their inflated layout untouched. The !! below holds because a
        // JurusanViewHolder is only created for type 0, which is only returned for non-null
        // positions.
        if (holder is JurusanViewHolder) {
            val jurusan = jurusanList[position]
            val binding = holder.binding
            (binding.textView as TextView).text = jurusan!!.departmentname
            (binding.iconView as LottieAnimationView).setOnClickListener(
                JurusanClickListener(this, holder, jurusan, position)
            )
            (binding.containerView as CardView).setOnClickListener(app.dispatch.ClickDispatcher(11, this, jurusan))
            // Params are replaced on every bind, so any margins the card layout declares are
            // overwritten. Only the bottom margin is set, from 10.dpToPx(context).
            val widthChild: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            widthChild.setMargins(0, 0, 0, 10.dpToPx(context))
            (binding.containerView as CardView).layoutParams = widthChild
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_jurusan_favorite, parent, false)
            val cardView = view as CardView
            // missingId tracks which lookup is being tried, so the exception below names the first
            // required view that was not found.
            var missingId = R.id.ivDelete
            val deleteView = ViewFinder.findChildViewById(R.id.ivDelete, view) as LottieAnimationView?
            if (deleteView != null) {
                missingId = R.id.tvNamaJurusan
                val nameView = ViewFinder.findChildViewById(R.id.tvNamaJurusan, view) as TextView?
                if (nameView != null) {
                    val binding = JurusanFavoriteItemBinding(cardView, cardView, deleteView, nameView, 10)
                    return JurusanViewHolder(cardView).apply {
                        this.binding = binding
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return PlaceholderViewHolder(
            ItemLoadingBinding.inflate(LayoutInflater.from(context), parent).root
        )
    }

    class JurusanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: JurusanFavoriteItemBinding
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
