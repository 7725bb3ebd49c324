package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.dpToPx
import app.binding.ItemStringBinding
import java.util.ArrayList

class TextListAdapter(private val context: Context, private val items: ArrayList<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var binding: ItemStringBinding? = null
    class TextViewHolder(binding: View): RecyclerView.ViewHolder(binding)

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Layout params are rebuilt on every bind, so each row fills the parent's width, takes its
        // height from its content, and gets a 16dp bottom margin.
        params.bottomMargin = 16.dpToPx(holder.itemView.context)
        // Recycled holders are bound without a new inflate, so use the binding kept on the item view
        val binding = holder.itemView.tag as ItemStringBinding
        binding.root.layoutParams = params
        binding.text.text = items[position]
        // This removes any line limit, so the whole string shows.
        binding.text.maxLines = Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemStringBinding.inflate(LayoutInflater.from(context), parent, false)
        // onBindViewHolder reads the binding back from this tag, so the tag must not be replaced.
        // The field only keeps the most recent inflate.
        binding!!.root.tag = binding
        return TextViewHolder(binding?.root!!)
    }

}
