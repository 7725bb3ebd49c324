/*
 * Shows a ranked list of Top1000UTBK schools in a RecyclerView, with a shimmer placeholder for
 * rows that have no national rank yet. onCreateViewHolder inflates the card layout, checks that
 * each expected child exists and wraps the needed ones in a Top1000ItemBinding. onBindViewHolder
 * fills that binding from the item. Submitted lists are diffed by national rank, so ListAdapter
 * moves or updates rows keyed on that rank.
 */
package app.veltevik.top1000

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import views.ViewFinder

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Top1000UTBK
import com.facebook.shimmer.ShimmerFrameLayout

import app.core2.formatDecimal
import app.core2.toggleShimmer

import app.binding.Top1000ItemBinding

class Top1000Adapter() : ListAdapter<Top1000UTBK, Top1000Adapter.Top1000ViewHolder>(diffCallback) {

    /**
     * Reads the item through the holder's bindingAdapterPosition instead of the position
     * parameter, so the lookup uses the holder's current place in this adapter.
     */
    override fun onBindViewHolder(holder: Top1000ViewHolder, position: Int) {
        holder.apply {
            getItem(bindingAdapterPosition).also {
                binding.layoutIsiTop1000VelteVik.isVisible = it.rankingNasional != null
                binding.layoutLoadingTop1000VelteVik.toggleShimmer(shouldShowShimmer = it.rankingNasional == null)
                binding.tvNomorItemTop1000VelteVik.text = "${it.rankingNasional}"
                binding.tvNamaSekolahItemTop1000VelteVik.text = it.namasekolah
                binding.tvAsalItemTop1000VelteVik.text = it.kota
                // A missing total is shown as the formatted value of 0.0 rather than left blank.
                binding.tvNilaiTotalItemTop1000VelteVik.text = (it.nilaiTotal ?: 0.0).formatDecimal()
                binding.tvJenisItemTop1000VelteVik.text = it.jenjang
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Top1000ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top1000_sekolah_pintar, parent, false)
        // Every required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.guideline11
        run {
            // The guidelines, the textView labels and the Loading text views are only checked for
            // presence; they are not passed to the binding.
            ViewFinder.findChildView(missingId, view) as Guideline? ?: return@run
            missingId = R.id.guideline11Loading
            ViewFinder.findChildView(missingId, view) as Guideline? ?: return@run
            missingId = R.id.layoutIsiTop1000VelteVik
            val layoutIsi = ViewFinder.findChildView(missingId, view) as ConstraintLayout? ?: return@run
            missingId = R.id.layoutLoadingTop1000VelteVik
            val layoutLoading = ViewFinder.findChildView(missingId, view) as ShimmerFrameLayout? ?: return@run
            missingId = R.id.textView75
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.textView75Loading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.textView76
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.textView76Loading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvAsalItemTop1000VelteVik
            val tvAsal = ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvAsalItemTop1000VelteVikLoading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvJenisItemTop1000VelteVik
            val tvJenis = ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvJenisItemTop1000VelteVikLoading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvNamaSekolahItemTop1000VelteVik
            val tvNamaSekolah = ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvNamaSekolahItemTop1000VelteVikLoading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvNilaiTotalItemTop1000VelteVik
            val tvNilaiTotal = ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvNilaiTotalItemTop1000VelteVikLoading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvNomorItemTop1000VelteVik
            val tvNomor = ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            missingId = R.id.tvNomorItemTop1000VelteVikLoading
            ViewFinder.findChildView(missingId, view) as TextView? ?: return@run
            // This is reached only after all eighteen lookups succeed. It returns from
            // onCreateViewHolder itself, not just from run. The root cast requires the inflated
            // root to be a CardView.
            return Top1000ViewHolder(
                Top1000ItemBinding(
                    view as CardView,
                    layoutIsi,
                    layoutLoading,
                    tvAsal,
                    tvJenis,
                    tvNamaSekolah,
                    tvNilaiTotal,
                    tvNomor
                )
            )
        }
        // This is reached only through return@run. getResourceName turns the id into its
        // package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Top1000UTBK>() {
            // Rows are identified by rank alone, so two placeholder items, both with a null rank,
            // count as the same item.
            override fun areItemsTheSame(oldItem: Top1000UTBK, newItem: Top1000UTBK): Boolean =
                oldItem.rankingNasional == newItem.rankingNasional

            // Whether a row is rebound depends on Top1000UTBK's equals.
            override fun areContentsTheSame(oldItem: Top1000UTBK, newItem: Top1000UTBK): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The holder keeps the binding so binding a row needs no further view lookups.
     */
    class Top1000ViewHolder(val binding: Top1000ItemBinding) : RecyclerView.ViewHolder(binding.root)

}
