/*
 * Shows a list of menus in a RecyclerView, one row per menu, with every row inflated from one of
 * two layouts chosen by the whiteStyle flag. onCreateViewHolder inflates the layout, requires its
 * tvTopik text view and wraps both in a binding for the matching holder. onBindViewHolder hands
 * the position to that holder's bindPosition, which writes the menu name and attaches a click
 * listener built from a number, the adapter and that menu.
 */
package app.discussion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemDiskusiTopikBinding
import app.click3.DiscussionClickHandler
import app.dispatch.ClickDispatcher
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Menu

/**
 * Lists discussion topic menus, drawn either in the blue or in the white item style.
 */
class MenuAdapter(
    val context: Context,
    val menus: ArrayList<Menu>?,
    val whiteStyle: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_BLUE: Int = 1
        private const val VIEW_TYPE_WHITE: Int = 2
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is created or bound.
        return menus?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored: one flag fixed at construction gives every row the same type.
        return if (whiteStyle) VIEW_TYPE_WHITE else VIEW_TYPE_BLUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = context
        return when (viewType) {
            VIEW_TYPE_BLUE -> {
                val v = LayoutInflater.from(ctx)
                    .inflate(R.layout.item_diskusi_topik_biru, parent, false)
                // A missing tvTopik stops creation with the resource name in the message; the
                // later cast also throws if the layout root is not a ConstraintLayout.
                val tvTopik = ViewLookup.findChildViewById(R.id.tvTopik, v) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + v.resources.getResourceName(R.id.tvTopik)
                    )
                BlueViewHolder(ItemDiskusiTopikBinding(v as ConstraintLayout, tvTopik))
            }

            VIEW_TYPE_WHITE -> {
                val v = LayoutInflater.from(ctx)
                    .inflate(R.layout.item_diskusi_topik_putih, parent, false)
                val tvTopik = ViewLookup.findChildViewById(R.id.tvTopik, v) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + v.resources.getResourceName(R.id.tvTopik)
                    )
                WhiteViewHolder(ItemDiskusiTopikBinding(v as ConstraintLayout, tvTopik))
            }

            else -> {
                // Reached only for a type other than 1 or 2, which getItemViewType never returns.
                throw IllegalStateException("State not found")
            }
        }
    }

    /**
     * Both holder classes extend BaseViewHolder, so the cast holds for holders made here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    inner class BlueViewHolder(
        val binding: ItemDiskusiTopikBinding
    ) : BaseViewHolder(binding.root) {

        override fun bindPosition(position: Int) {
            // menus is a fixed reference, and a null list yields zero rows, so bind runs only when
            // it is non-null.
            val m = menus!![position]
            binding.tvTopik.text = m.name
            // Setting the listener on each bind replaces the previous one, so a recycled row
            // reports its current menu.
            itemView.setOnClickListener(
                DiscussionClickHandler(2, this@MenuAdapter, m)
            )
        }
    }

    inner class WhiteViewHolder(
        val binding: ItemDiskusiTopikBinding
    ) : BaseViewHolder(binding.root) {

        override fun bindPosition(position: Int) {
            val menu = menus!![position]
            binding.tvTopik.text = menu.name
            // Differs from the blue row only in the listener class and the number passed to it.
            itemView.setOnClickListener(
                ClickDispatcher(6, this@MenuAdapter, menu)
            )
        }
    }
}
