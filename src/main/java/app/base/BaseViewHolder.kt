/*
 * A RecyclerView holder base that requires a non-null item view, and whose bindPosition does
 * nothing by default.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    open fun bindPosition(position: Int) {}
}
