/*
 * Adapter that fills a grid with Menu entries, showing each entry's name, its icon loaded by Glide
 * and a click listener built from its type and id. candi and context are lateinit and must be
 * assigned before the grid first asks for the count or a view. getView inflates a cell only when
 * convertView is null and otherwise reuses the holder kept in the view's tag.
 */
package dratero.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoDialogBinding
import app.chatbot.listeners.ChatbotClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Menu
import com.bumptech.glide.Glide
import timber.log.Timber

class MenuGridAdapter : BaseAdapter() {
    lateinit var candi: ArrayList<Menu>
    lateinit var context: Context

    override fun getCount(): Int {
        return candi.size
    }

    /**
     * Returns the position itself, not the Menu at that position.
     */
    override fun getItem(index: Int): Any? {
        return index
    }

    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val holder: GridViewHolder
        val view: View
        if (convertView == null) {
            Timber.d("getView: inflating")
            val inflated = InfoDialogBinding.bindGridItem(LayoutInflater.from(context).inflate(R.layout.item_gridview_general, parent, false))
            val root = inflated.root as LinearLayout
            holder = GridViewHolder(root)
            holder.binding = inflated
            // Storing the holder in the tag lets the recycled branch below get the binding back
            // without inflating again.
            root.tag = holder
            view = root
        } else {
            Timber.d("getView: inflating not null")
            holder = convertView.tag as GridViewHolder
            view = convertView
        }

        val name = candi[index].name
        val id = candi[index].id
        val type = candi[index].type
        val binding = holder.binding!!
        // The cell's own context is used for the colour, for Glide and for the click listener.
        val itemContext = (binding.actionButton as AppCompatImageView).context

        val titleView = binding.messageView as TextView
        titleView.text = name
        titleView.setTextColor(ContextCompat.getColor(itemContext, R.color.gunmetal))
        Glide.with(itemContext).load(candi[index].icon).into(binding.actionButton as AppCompatImageView)
        (binding.imageView as LinearLayout).setOnClickListener(ChatbotClickListener(type, itemContext, id, 1))
        return view
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the binding; this adapter never passes it to a
     * RecyclerView.
     */
    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: InfoDialogBinding? = null
    }
}
