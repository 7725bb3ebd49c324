/*
 * Lets a touched row hand its view holder to whoever starts drags.
 */
package dalralia

import androidx.recyclerview.widget.RecyclerView

interface DragStartListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
