/*
 * Shows a list of strings as draggable rows of one layout and keeps a parallel order list of
 * indices. Binding sets each row's text and a touch listener that asks the DragStartListener to
 * begin a drag on finger down. QuizDragCallback then swaps or removes entries in both items and
 * order as rows move or are swiped away.
 */
package dalralia

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

class QuizAdapter(
    context: Context,
    var items: ArrayList<String>,
    val dragListner: DragStartListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts as [0,1,2,3] whatever the size of items. Moving row 0 onto row 1 turns it into
     * [1,0,2,3].
     */
    val order = ArrayList<Int>()

    init {
        resetOrder()
    }

    /**
     * Refills order with exactly four indices and does not read items.
     */
    fun resetOrder() {
        order.clear()
        order.add(0)
        order.add(1)
        order.add(2)
        order.add(3)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position uses view type 0, the only type onCreateViewHolder accepts; any other type
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is QuizViewHolder -> {
                val quizItem = items[position]
                viewHolder.textView.text = quizItem
                // The listener returns false, so the touch is not consumed and normal click
                // handling still receives it. Each rebind replaces the listener set on the reused
                // holder.
                viewHolder.layout.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                        dragListner.onStartDrag(viewHolder)
                    }
                    false
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> QuizViewHolder(
                inflater.inflate(
                    R.layout.item_soal_kepribadian,
                    viewGroup,
                    false
                )
            )

            else -> throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    /**
     * Looks up the row's text and container once per holder, so binding does not search the view
     * tree again.
     */
    inner class QuizViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val textView: TextView = itemView.findViewById(R.id.tv_item_soal_kepribadian)
        val layout: RelativeLayout = itemView.findViewById(R.id.rl_item_soal_kepribadian)

        override fun onClick(v: View) {
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
