package app.tespintar

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A test's row; its tap (app.click4.ClickDispatcher, else branch) opens the test's detail. */
class TesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context get() = itemView.context
}
