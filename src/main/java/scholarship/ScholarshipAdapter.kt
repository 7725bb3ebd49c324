/*
 * Shows one row per entry of kampuses and chooses between a card and a loading row by view type.
 * onCreateViewHolder builds the card's views into an InfoDialogBinding stored on the holder.
 * onBindViewHolder fills that binding with the name and registration period and attaches the click
 * listener, while loading rows are created but never bound.
 */
package scholarship

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.binding.InfoDialogBinding
import app.binding.ItemLoadingBinding
import app.quasafen.ViewClickListener
import app.util.AppUtils
import views.ViewFinder as ViewLookup

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SollatixKampus

/**
 * One card per SollatixKampus. View type 0 is a card and placeholderViewType is a loading row.
 */
class ScholarshipAdapter(
    val context: Context,
    val kampuses: ArrayList<SollatixKampus>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than 0 is built as a loading row in onCreateViewHolder.
     */
    val placeholderViewType = 1

    override fun getItemCount() = kampuses.size

    // A null entry is shown as a loading placeholder
    override fun getItemViewType(position: Int): Int {
        return if (kampuses[position] != null) {
            0
        } else placeholderViewType

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder
        // Placeholder rows fail this check and are left untouched.
        if (holder is ScholarshipViewHolder) {
            val model = kampuses[position]
            // The name and the registration period (the opening and closing dates joined by " - ")
            // go into the binding's views. A click on the card passes code 9, the adapter and the
            // entry to ViewClickListener.
            val binding = holder.binding
            (binding.messageView as TextView).text = model.nama
            (binding.actionButton as TextView).text = AppUtils.formatDate(model.tanggalpendaftaranbuka, "dd MMMM yyyy") + " - " +
                    AppUtils.formatDate(model.tanggalpendaftarantutup, "dd MMMM yyyy")

            (binding.imageView as CardView).setOnClickListener(ViewClickListener(9, this, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // As in the event adapter, id is set before each lookup, so a missing date or title view
        // is named in the exception; the root is cast to CardView once the date view is found.
        if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_sollatix_kampus, parent, false)
            var id = R.id.date
            val date = ViewLookup.findChildViewById(id, view) as TextView?
            if (date != null) {
                val cardView = view as CardView
                id = io.hansel.R.id.title
                val title = ViewLookup.findChildViewById(id, view) as TextView?
                if (title != null) {
                    val binding = InfoDialogBinding(
                        cardView,
                        date,
                        cardView,
                        title, 3
                    )
                    val holder = ScholarshipViewHolder(binding.getRoot())
                    // binding is lateinit, so it is assigned here, right after construction and
                    // before any bind reads it.
                    holder.binding = binding
                    return holder
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
            return PlaceholderViewHolder(binding.root)
        }
    }

    /**
     * Holds the loading row only; nothing is bound to it.
     */
    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ScholarshipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: InfoDialogBinding
    }

}
