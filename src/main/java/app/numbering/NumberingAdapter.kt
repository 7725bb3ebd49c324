/*
 * Shows a numbered list of strings in a RecyclerView. Each row is inflated from item_numbering,
 * and its views are wrapped in an ItemNumberingBinding held by NumberingViewHolder. An empty
 * string marks a row that is still loading: its content is hidden and a shimmer runs in its place.
 * A filled row gets a one-based label such as "3." and shows its text. The exception is the row
 * whose number equals highlightedNumber, whose text view is passed to specialFeature instead.
 */
package app.numbering

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemNumberingBinding
import views.ViewFinder

import com.allevio.mobile.siswa.R
import com.facebook.shimmer.ShimmerFrameLayout

class NumberingAdapter(
    private val items: List<String>,
    private val highlightedNumber: Int = 0,
    private val specialFeature: (TextView, String) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Looks up the four required children in a fixed order, and the first one not found stops the
    // lookup. The root is cast to ConstraintLayout, so a layout with a different root type throws
    // ClassCastException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_numbering, parent, false)
        // Tracks the id of the child view that is looked up last, for the error message.
        var missingId = R.id.layoutContentNumbering
        val layoutContentNumbering = ViewFinder.findChildViewById(R.id.layoutContentNumbering, view) as LinearLayout?
        if (layoutContentNumbering != null) {
            missingId = R.id.layoutNumberingLoading
            val layoutNumberingLoading = ViewFinder.findChildViewById(R.id.layoutNumberingLoading, view) as ShimmerFrameLayout?
            if (layoutNumberingLoading != null) {
                missingId = R.id.tvNumbering
                val tvNumbering = ViewFinder.findChildViewById(R.id.tvNumbering, view) as TextView?
                if (tvNumbering != null) {
                    missingId = R.id.tvNumberingContent
                    val tvNumberingContent = ViewFinder.findChildViewById(R.id.tvNumberingContent, view) as TextView?
                    if (tvNumberingContent != null) {
                        val rootLayout = view as ConstraintLayout
                        val binding = ItemNumberingBinding(
                            rootLayout,
                            layoutContentNumbering,
                            layoutNumberingLoading,
                            tvNumbering,
                            tvNumberingContent,
                        )
                        return NumberingViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ): kotlin.Unit = with((holder as NumberingViewHolder)) {
        // Reads the item by bindingAdapterPosition, not by the position parameter.
        with(items[bindingAdapterPosition]) {
            if (this != "") {
                // A holder that showed a placeholder before gets its content back.
                (bind.layoutContentNumbering as LinearLayout).visibility = View.VISIBLE
                (bind.layoutNumberingLoading as ShimmerFrameLayout).apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                // One-based: the item at index 2 is labelled "3." and is highlighted only when
                // highlightedNumber is 3. With the default of 0, no row matches.
                val pos = bindingAdapterPosition.plus(1)
                (bind.tvNumbering as TextView).text = "$pos."
                // specialFeature gets the content view and the text. The default lambda does
                // nothing, so the view keeps whatever text it already had.
                if (highlightedNumber == pos) {
                    specialFeature.invoke(bind.tvNumberingContent as TextView, this)

                } else {
                    (bind.tvNumberingContent as TextView).text = this
                }
            } else {
                (bind.layoutContentNumbering as LinearLayout).apply {
                    // INVISIBLE rather than GONE, so the hidden content still takes up its space.
                    visibility = View.INVISIBLE
                    (bind.layoutNumberingLoading as ShimmerFrameLayout).apply {
                        visibility = View.VISIBLE
                        startShimmer()
                    }
                }
            }
        }

    }

    inner class NumberingViewHolder(
        val bind: ItemNumberingBinding,
    ) : RecyclerView.ViewHolder(bind.rootView as ConstraintLayout)
}
