/*
 * Lists loan simulation results, one card per HasilSimulasiPinjaman in items. onCreateViewHolder
 * inflates item_hasil_simulasi and builds a LoanItemBinding from looked-up child views.
 * onBindViewHolder turns months, instalment, interest, admin fee and total into text and picks the
 * detail panel state from isOpen. LoanViewHolder animates the panel height and the arrow rotation.
 */
package app.loan.simulation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoanItemBinding
import app.click2.ActionClickListener
import app.core2.RupiahFormatter
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman

class LoanSimulationAdapter(val items: ArrayList<HasilSimulasiPinjaman>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hasil_simulasi, parent, false)
        // Id of the child view looked up last; named in the error when it is missing
        var missingId = R.id.guideline3
        // Each lookup stores its id in missingId before it runs, and a null result leaves the run
        // block through return@run to the throw below. Only a fully built binding returns. For
        // example, if tvItemBungaPinjaman is absent, missingId holds R.id.tvItemBungaPinjaman and
        // the exception names that resource.
        run {
            val guideline = ViewFinder.findById(R.id.guideline3, view) as Guideline? ?: return@run
            missingId = R.id.ivExpandCollapseHasil
            val ivExpandCollapseHasil = ViewFinder.findById(R.id.ivExpandCollapseHasil, view) as ImageView? ?: return@run
            missingId = R.id.layoutHiddenDetail
            val layoutHiddenDetail = ViewFinder.findById(R.id.layoutHiddenDetail, view) as ConstraintLayout? ?: return@run
            missingId = R.id.textView41
            // textView41 to textView44 are only checked for presence; LoanItemBinding does not
            // take them.
            ViewFinder.findById(R.id.textView41, view) as TextView? ?: return@run
            missingId = R.id.textView42
            ViewFinder.findById(R.id.textView42, view) as TextView? ?: return@run
            missingId = R.id.textView43
            ViewFinder.findById(R.id.textView43, view) as TextView? ?: return@run
            missingId = R.id.textView44
            ViewFinder.findById(R.id.textView44, view) as TextView? ?: return@run
            missingId = R.id.tvItemBiayaAdminPinjaman
            val tvItemBiayaAdminPinjaman = ViewFinder.findById(R.id.tvItemBiayaAdminPinjaman, view) as TextView? ?: return@run
            missingId = R.id.tvItemBungaPinjaman
            val tvItemBungaPinjaman = ViewFinder.findById(R.id.tvItemBungaPinjaman, view) as TextView? ?: return@run
            missingId = R.id.tvItemCicilanPerBulanPinjaman
            val tvItemCicilanPerBulanPinjaman = ViewFinder.findById(R.id.tvItemCicilanPerBulanPinjaman, view) as TextView? ?: return@run
            missingId = R.id.tvItemTotalPinjaman
            val tvItemTotalPinjaman = ViewFinder.findById(R.id.tvItemTotalPinjaman, view) as TextView? ?: return@run
            missingId = R.id.tvTitleCicilan
            val tvTitleCicilan = ViewFinder.findById(R.id.tvTitleCicilan, view) as TextView? ?: return@run
            missingId = R.id.view7
            val view7 = ViewFinder.findById(R.id.view7, view) ?: return@run
            // The inflated root must be a CardView, otherwise the cast throws ClassCastException.
            val binding = LoanItemBinding(
                view as CardView,
                guideline,
                ivExpandCollapseHasil,
                layoutHiddenDetail,
                tvItemBiayaAdminPinjaman,
                tvItemBungaPinjaman,
                tvItemCicilanPerBulanPinjaman,
                tvItemTotalPinjaman,
                tvTitleCicilan,
                view7
            )
            return LoanViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as LoanViewHolder
        val pinjaman = items[holder.bindingAdapterPosition]

        // Months of 12 or more are shown in whole years using integer division. So 24 gives "2
        // tahun", 18 gives "1 tahun" with the extra 6 months dropped, and 6 gives "6 bulan"; the
        // text is placed into the cicilan_waktu string resource.
        pinjaman.run {
            // A null bulan leaves the title empty; the rest of the row is bound either way.
            bulan?.let { it ->
                val bulan = if (it / 12 >= 1) (it / 12).toString() + " tahun" else it.toString() + " bulan"
                holder.binding.tvTitleCicilan.text = holder.itemView.context.getString(R.string.cicilan_waktu, bulan)
            } ?: run { holder.binding.tvTitleCicilan.text = "" }

                // Instalment, admin fee and total follow one rule: null or 0 shows the literal
                // "Gratis", and any other value goes through RupiahFormatter.formatCurrency.
                val cicilanText = cicilan?.let {
                    if (it != 0) RupiahFormatter.formatCurrency(it) else "Gratis"
                } ?: "Gratis"
                holder.binding.tvItemCicilanPerBulanPinjaman.text = cicilanText

                // A null bunga is passed as 0.0f to the angka_persen format string.
                val bungaText = holder.itemView.context.getString(R.string.angka_persen, bunga?.toFloat() ?: 0.0f)
                holder.binding.tvItemBungaPinjaman.text = bungaText

                val biayaAdminText = admin?.let {
                    if (it != 0) RupiahFormatter.formatCurrency(it) else "Gratis"
                } ?: "Gratis"
                holder.binding.tvItemBiayaAdminPinjaman.text = biayaAdminText

                val totalPinjamanText = total?.let {
                    if (it != 0) RupiahFormatter.formatCurrency(it) else "Gratis"
                } ?: "Gratis"
                holder.binding.tvItemTotalPinjaman.text = totalPinjamanText

                // Bind to ViewHolder
                if (isOpen) holder.collapse() else holder.expand()
                // Every bind replaces the listener, so a recycled card carries the current item
                // and holder; the listener is built with kind 1.
                holder.binding.root.setOnClickListener(
                    ActionClickListener(this@LoanSimulationAdapter, pinjaman, holder, 1)
                )
        }
    }

    inner class LoanViewHolder(val binding: LoanItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shrinks layoutHiddenDetail from its measured height to nothing, then sets it GONE, while
         * the arrow rotates from -90 to 0 degrees.
         */
        fun expand() {
            // In both animation methods the local binding is the detail panel, while this.binding
            // still reaches the full LoanItemBinding used for the arrow.
            val binding = binding.layoutHiddenDetail
            val targetHeight = binding.measuredHeight

            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    if (interpolatedTime == 1f) binding.visibility = View.GONE
                    else {
                        // At fraction t the height is targetHeight minus targetHeight times t, so
                        // a 300 px panel is 150 px halfway.
                        binding.layoutParams.height = targetHeight -
                                (targetHeight * interpolatedTime).toInt()
                        binding.requestLayout()
                    }
                    binding.requestLayout()
                }
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // The duration in ms equals the height in dp. For example, 300 px at density 2.0 gives
            // 150 ms, and a zero measured height gives 0 ms.
            a.duration =
                (targetHeight / binding.context.resources.displayMetrics.density).toLong()
            binding.startAnimation(a)

            // Pivots of 0.5 relative to self rotate the arrow about its centre, and fillAfter with
            // isFillEnabled keeps the final angle after the animation ends.
            val pivotX = 0.5f
            val pivotY = 0.5f
            val fromDegrees = -90f
            val toDegrees = 0f
            val anim: Animation = RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                pivotX,
                Animation.RELATIVE_TO_SELF,
                pivotY
            )
            anim.duration =
                (targetHeight / binding.context.resources.displayMetrics.density).toLong()
            anim.fillAfter = true
            anim.isFillEnabled = true
            this.binding.ivExpandCollapseHasil.contentDescription = "Expand Cicilan"
            this.binding.ivExpandCollapseHasil.startAnimation(anim)
        }

        /**
         * Grows layoutHiddenDetail from 1 px to its earlier measured height while the arrow
         * rotates from 0 to -90 degrees. It then switches the panel to WRAP_CONTENT so the panel
         * sizes itself again.
         */
        fun collapse() {
            val binding = binding.layoutHiddenDetail
            // measuredHeight is read before the height is forced to 1, so it is the size from the
            // last measure pass. Setting height 1 and VISIBLE first makes the first frame start
            // nearly closed.
            val initialHeight = binding.measuredHeight
            binding.layoutParams.height = 1
            binding.visibility = View.VISIBLE

            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // At fraction t the height is initialHeight times t, for example 150 px
                    // halfway for a 300 px panel; the final frame uses WRAP_CONTENT instead.
                    if (interpolatedTime == 1f) binding.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else binding.layoutParams.height =
                        (initialHeight * interpolatedTime).toInt()
                    binding.requestLayout()
                }
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            a.duration =
                (initialHeight / binding.context.resources.displayMetrics.density).toLong()
            binding.startAnimation(a)

            val pivotX = 0.5f
            val pivotY = 0.5f
            val fromDegrees = 0f
            val toDegrees = -90f
            val anim: Animation = RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                pivotX,
                Animation.RELATIVE_TO_SELF,
                pivotY
            )
            anim.duration =
                (initialHeight / binding.context.resources.displayMetrics.density).toLong()
            anim.fillAfter = true
            anim.isFillEnabled = true
            this.binding.ivExpandCollapseHasil.contentDescription = "Collapse Cicilan"
            this.binding.ivExpandCollapseHasil.startAnimation(anim)
        }
    }
}
