/*
 * Feeds a RecyclerView with cost rows. Each row inflates item_biaya_kuliah and wraps its card and
 * two text views in a FeatureHomeBinding that is kept on the holder. bind writes the cost name and
 * a formatted total. Both context and items must be assigned before the adapter is attached, and
 * the owner changes items in place and then notifies the adapter.
 */
package app.major.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeatureHomeBinding
import app.core2.RupiahFormatter
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BiayaProdi

class CostAdapter: RecyclerView.Adapter<CostAdapter.CostViewHolder>() {

    class CostViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Set by onCreateViewHolder right after the holder is built; bind reads it, so a holder
         * created any other way throws on bind.
         */
        lateinit var binding: FeatureHomeBinding

        /**
         * totalbiaya is parsed from its text into an Int, widened to Long and formatted back as
         * currency, so the text is reformatted rather than shown as received.
         */
        fun bind(biaya: BiayaProdi) {
            (binding.titleView as TextView).text = biaya.namabiaya
            (binding.valueView as TextView).text = RupiahFormatter.formatCurrency(RupiahFormatter.parseRupiahToInt(biaya.totalbiaya).toLong())
        }
    }

    lateinit var context: Context
    lateinit var items: ArrayList<BiayaProdi>

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_biaya_kuliah, parent, false)
        val card = view as CardView
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.tvNamaBiaya
        // missingId is advanced before each lookup, so the exception below names whichever view
        // was not found.
        val tvNamaBiaya = ViewFinder.findById(R.id.tvNamaBiaya, view) as TextView?
        if (tvNamaBiaya != null) {
            missingId = R.id.tvTotalBiaya
            val tvTotalBiaya = ViewFinder.findById(R.id.tvTotalBiaya, view) as TextView?
            if (tvTotalBiaya != null) {
                val binding = FeatureHomeBinding(card, card, tvNamaBiaya, tvTotalBiaya, 6)
                val holder = CostViewHolder(binding.root as CardView)
                holder.binding = binding
                return holder
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: CostViewHolder, position: Int) {
        // Reads the holder's current adapter position instead of the position argument.
        val item = items[holder.adapterPosition]
        holder.bind(item)

        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // 8dp top margin converted to pixels; at density 2.75 this gives 22.
        val margin = (8 * context.resources.displayMetrics.density).toInt()
        lp.setMargins(0, margin, 0, 0)
        (holder.binding.card as CardView).layoutParams = lp

    }
}
