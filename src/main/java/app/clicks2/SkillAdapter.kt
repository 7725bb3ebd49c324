/*
 * Shows a list of strings as numbered rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout, SkillViewHolder finds its two text views and wraps them in a DialogKelasBinding, and
 * onBindViewHolder fills them with the row number and the string.
 */
package app.clicks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.DialogKelasBinding
import com.allevio.mobile.siswa.R

class SkillAdapter(items: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the same list object that was passed in, not a copy, so changes to the caller's
     * ArrayList show up at the next bind.
     */
    private val items: List<String> = items

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as SkillAdapter.SkillViewHolder

        // Reads by adapterPosition rather than i, and the numbering adds one, so position 2 shows
        // as 3.
        val item = items[holder.adapterPosition]
        val binding = holder.binding
        (binding.tvNomor as TextView).text = holder.itemView.context.getString(R.string.numbering, holder.adapterPosition+1)
        (binding.tvIsi as TextView).text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_jurusan_pengetahuan_dan_kemampuan, parent, false)
        return SkillViewHolder(view)
    }

    class SkillViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: DialogKelasBinding

        init {
            // If the row layout lacks either ID, a NullPointerException naming it is thrown, so
            // the layout must hold both views.
            val alasanIsi = ViewBindings.findChildViewById<TextView>(v, R.id.alasanIsi)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.alasanIsi))
            val alasanNomor = ViewBindings.findChildViewById<TextView>(v, R.id.alasanNomor)
                    ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.alasanNomor))
            binding = DialogKelasBinding(v as LinearLayout, alasanIsi, alasanNomor, 3, 0)
        }
    }
}
