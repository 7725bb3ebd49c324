/*
 * Displays announcements in a RecyclerView, with an optional loading row at the end of the list.
 * Row types follow `showLoading`: when it is true, the last element of `items` is drawn as a
 * load-more footer, and every other position is drawn as an announcement row. `onCreateViewHolder`
 * builds a holder for each type. `onBindViewHolder` passes the position to that holder's
 * `bindPosition`. The caller must assign `context` and `items` before the RecyclerView first asks
 * for a count.
 */
package announcement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.CourseFragmentBinding
import app.core.DelegateHolder
import app.quasafen.ViewClickListener
import app.util.AppUtils
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman

class AnnouncementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var items: List<KalenderPengumuman>
    /**
     * When true, the last entry of `items` is a placeholder whose row renders as the loading
     * footer instead of an announcement.
     */
    var showLoading = false

    /**
     * The count includes the placeholder entry. Reading the lateinit `items` before it is assigned
     * throws `UninitializedPropertyAccessException`.
     */
    override fun getItemCount(): Int {
        val value = items
        return value.size
    }

    /**
     * Example: with 6 items and `showLoading` true, position 5 gets type 0 (footer) and positions
     * 0 to 4 get type 1. With `showLoading` false, every position is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoading && position == items.size - 1) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes created below extend BaseViewHolder, so this cast holds for every
        // holder this adapter produces.
        val holder = holder as BaseViewHolder
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Create a new view, which defines the UI of the list item
        when (viewType) {
            // Type 0 is the load-more footer. Its inflated root must be a ConstraintLayout or the
            // cast fails.
            0 -> {
                val view = DelegateHolder
                    .inflateLoadMore(
                        LayoutInflater.from(parent.context),
                        parent
                    ).rootView as ConstraintLayout

                return LoadingViewHolder(view)
            }

            // Type 1 is an announcement row. It is inflated without attaching, so the RecyclerView
            // can add it itself.
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_semua_pengumuman, parent, false)

                return AnnouncementViewHolder(viewParent(view))
            }

            else -> throw IllegalStateException("State tidak ditemukan")
        }

    }

    /**
     * Looks up three required TextViews in the row by ID and throws a NullPointerException naming
     * the missing ID if any lookup fails. The variable `i` is reassigned before each lookup so the
     * error message reports the ID that actually failed.
     */
    private fun viewParent(view: View): CourseFragmentBinding {
        var i = R.id.tvBulan
        val viewChild: View = ViewFinder.findChildViewById(i, view) ?: run {
            val viewname = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(viewname))
        }

        i = R.id.tvJudul
        val viewChild1: View = ViewFinder.findChildViewById(i, view) ?: run {
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        i = R.id.tvTanggal
        val viewChild2: View = ViewFinder.findChildViewById(i, view) ?: run {
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // The row root must be a ConstraintLayout and each child a TextView, or these casts throw
        // ClassCastException.
        return CourseFragmentBinding(
            (view as ConstraintLayout),
            (viewChild as TextView),
            (viewChild1 as TextView),
            (viewChild2 as TextView),
            7
        )
    }

    inner class AnnouncementViewHolder(val binding: CourseFragmentBinding) : BaseViewHolder(binding.rootView as ConstraintLayout) {

        val ITEM_TYPE = 0

        override fun bindPosition(position: Int) {
            // `createDate` is formatted twice: pattern "d" for the day and "MMMM yyyy" for month
            // and year. The announcement's `judul` goes into the third text view.
            val pengumuman = items[position]
            val binding = binding
            (binding.tvHari as TextView).text = AppUtils.formatDate(pengumuman.createDate, "d")
            (binding.tvJudul as TextView).text = AppUtils.formatDate(pengumuman.createDate, "MMMM yyyy")
            (binding.tvTanggal as TextView).text = pengumuman.judul
            // The listener is replaced on each bind, so a recycled row always carries the
            // announcement currently at this position.
            itemView.setOnClickListener(ViewClickListener(0xb, this@AnnouncementAdapter, pengumuman))
        }
    }

    /**
     * Has no binding logic of its own; the footer row shows only its inflated layout.
     */
    inner class LoadingViewHolder(view: View) : BaseViewHolder(view)

}
