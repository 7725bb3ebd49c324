/*
 * Shows labelled scores in a RecyclerView, one row per item of data, with each row's binding
 * created in onCreateViewHolder and filled in onBindViewHolder.
 */
package app.scores

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.binding.BindingHolder

import com.allevio.mobile.siswa.data.model.veltevik.UN

class ScoreListAdapter(
        val context: Context,
        val data: ArrayList<UN>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScoreViewHolder).apply {
            // Each item is destructured into a label and a score, indexed by
            // bindingAdapterPosition rather than the position argument.
            val (label, score) = data[bindingAdapterPosition]
            with(binding) {
                (type as TextView).text = label
                // Shown with a decimal comma instead of a point
                (selfRefs as TextView).text = score.toString().replace(".", ",")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingHolder.inflateSchool(LayoutInflater.from(context), parent)
        val holder = ScoreViewHolder(binding.parent as LinearLayout)
        // binding is lateinit, so it must be set here before any bind reads it.
        holder.binding = binding
        return holder
    }

    override fun getItemCount(): Int = data.size

    class ScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: BindingHolder
    }

}
