/*
 * Shows HasilMiveBex items as an accordion in which only the row at selectedPosition is expanded.
 * context and items are lateinit, so both must be assigned before the RecyclerView asks for a
 * count or creates a holder, or an UninitializedPropertyAccessException is thrown. Each bind
 * compares the row position with selectedPosition to pick the expanded or collapsed look, fills
 * the texts and icon, and attaches a ClickDispatcher with code 12 that is given the holder and
 * this adapter.
 */
package minat.pintar

import app.click4.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.MiveBexItemBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.HasilMiveBex
import compat.ContextCompatHelper

class MiveBexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var items: List<HasilMiveBex>
    @JvmField
    var selectedPosition = 0

    inner class MiveBexViewHolder(v: MiveBexItemBinding) :
        BaseViewHolder(v.rootLayout) {
        val binding: MiveBexItemBinding

        init {
            binding = v
        }

        override fun bindPosition(position: Int) {
            val r = items[position]
            // The expanded state shows the description and detail, hides the collapsed title and
            // uses chevron_grey_down; the collapsed state reverses all three and uses
            // chevron_grey_up.
            if (selectedPosition == position) {
                binding.descriptionText.visibility = View.VISIBLE
                binding.detailLayout.visibility = View.VISIBLE
                binding.collapsedTitleText.visibility = View.GONE
                binding.toggleIcon.setImageDrawable(
                    ContextCompatHelper.getDrawable(context, R.drawable.chevron_grey_down)
                )
            } else {
                binding.descriptionText.visibility = View.GONE
                binding.detailLayout.visibility = View.GONE
                binding.collapsedTitleText.visibility = View.VISIBLE
                binding.toggleIcon.setImageDrawable(
                    ContextCompatHelper.getDrawable(context, R.drawable.chevron_grey_up)
                )
            }
            // The title is written to both the collapsed and the expanded title views, so either
            // state shows it.
            binding.collapsedTitleText.text = r.judul
            binding.titleText.text = items[position].judul
            binding.shortTitleText.text = items[position].judulSingkat
            binding.descriptionText.text = items[position].desPanjang

            binding.iconImage.setImageDrawable(
                ContextCompatHelper.getDrawable(
                    context,
                    items[position].icon
                )
            )
            // The listener is replaced on every bind, so a recycled holder never keeps a listener
            // from the row it showed before.
            itemView.setOnClickListener(
                ClickDispatcher(12, this, this@MiveBexAdapter)
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Inflation uses the adapter's lateinit context rather than the parent's, which is one
        // reason context must be set first.
        val binding: MiveBexItemBinding = MiveBexItemBinding.inflate(
            LayoutInflater.from(context), viewGroup
        )
        return MiveBexViewHolder(binding)
    }

    /**
     * This cast holds because onCreateViewHolder only ever creates MiveBexViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseViewHolder).bindPosition(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
