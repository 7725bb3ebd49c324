/*
 * Shows a list of Prestasi in cards, in one of two modes fixed at construction: isTingkatMode
 * renders each entry by tingkat, and the other mode renders it by peringkat and jenis.
 * onCreateViewHolder verifies the card's children and keeps five text views in an
 * ItemPrestasiBinding. onBindViewHolder only writes text, and most missing fields fall back to
 * '-'.
 */
package app.veltevik.prestasi

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPrestasiBinding
import android.view.LayoutInflater
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Prestasi

/**
 * isTingkatMode applies to every row and cannot change after construction.
 */
class PrestasiAdapter(private val prestasiList: List<Prestasi>, private val isTingkatMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = prestasiList.size

    /**
     * The cast holds because onCreateViewHolder only returns PrestasiViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with((holder as PrestasiViewHolder).binding) {
        val data = prestasiList[position]

        tvKeteranganPrestasi.text = buildString {
            // The organiser sentence needs both peringkat mode and a non-null peringkat. Every
            // other case, including tingkat mode, gets the award sentence. An instansi that is
            // null or empty becomes '-' in either sentence.
            if (!isTingkatMode && data.peringkat != null)
                append("Lomba ini diselenggarakan oleh ${data.instansi?.ifEmpty{"-"} ?: "-"}.")
            else
                append("Penghargaan ini diberikan oleh ${data.instansi?.ifEmpty{"-"} ?: "-"} kepada Guru.")
        }

        // Only null is replaced here, so an empty nama shows as empty. penerima on the next line
        // maps empty to '-' as well.
        tvNamaPrestasi.text = data.nama ?: "-"
        tvPenerimaPrestasi.text = data.penerima?.ifEmpty{"-"} ?: "-"
        tvTahunPrestasi.text = data.tahun.toString()

        // In peringkat mode, peringkat is both the quantity that picks the plural form and the
        // first format argument, with jenis as the second. For example, peringkat 3 selects the
        // form for 3 and formats with 3, while a null peringkat uses 0 for both.
        tvTingkatPrestasi.text =
            if(isTingkatMode)
                holder.itemView.context.getString(R.string.tingkat_s, data.tingkat ?: "-")
            else
                holder.itemView.context.resources.getQuantityString(R.plurals.peringkat_ke, data.peringkat ?: 0, data.peringkat ?: 0, data.jenis ?: "-")
    }

    /**
     * The first seven lookups only prove that those children exist, and their results are then
     * dropped. The binding keeps the root and the five text views that onBindViewHolder writes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_prestasi_sekolah_pintar, parent, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.cvJalurPrestasi
        if ((ViewFinder.findChildById(R.id.cvJalurPrestasi, view) as CardView?) != null) {
            missingId = R.id.guideline3
            if ((ViewFinder.findChildById(R.id.guideline3, view) as Guideline?) != null) {
                missingId = R.id.ivFotoPrestasi
                if ((ViewFinder.findChildById(R.id.ivFotoPrestasi, view) as ImageView?) != null) {
                    missingId = R.id.layoutIsiPrestasiVelteVik
                    if ((ViewFinder.findChildById(R.id.layoutIsiPrestasiVelteVik, view) as ConstraintLayout?) != null) {
                        missingId = R.id.textView53
                        if ((ViewFinder.findChildById(R.id.textView53, view) as TextView?) != null) {
                            missingId = R.id.textView54
                            if ((ViewFinder.findChildById(R.id.textView54, view) as TextView?) != null) {
                                missingId = R.id.textView55
                                if ((ViewFinder.findChildById(R.id.textView55, view) as TextView?) != null) {
                                    missingId = R.id.tvKeteranganPrestasi
                                    val tvKeteranganPrestasi = ViewFinder.findChildById(R.id.tvKeteranganPrestasi, view) as TextView?
                                    if (tvKeteranganPrestasi != null) {
                                        missingId = R.id.tvNamaPrestasi
                                        val tvNamaPrestasi = ViewFinder.findChildById(R.id.tvNamaPrestasi, view) as TextView?
                                        if (tvNamaPrestasi != null) {
                                            missingId = R.id.tvPenerimaPrestasi
                                            val tvPenerimaPrestasi = ViewFinder.findChildById(R.id.tvPenerimaPrestasi, view) as TextView?
                                            if (tvPenerimaPrestasi != null) {
                                                missingId = R.id.tvTahunPrestasi
                                                val tvTahunPrestasi = ViewFinder.findChildById(R.id.tvTahunPrestasi, view) as TextView?
                                                if (tvTahunPrestasi != null) {
                                                    missingId = R.id.tvTingkatPrestasi
                                                    val tvTingkatPrestasi = ViewFinder.findChildById(R.id.tvTingkatPrestasi, view) as TextView?
                                                    if (tvTingkatPrestasi != null) {
                                                        // The inflated root has to be a CardView, or this
                                                        // cast throws.
                                                        val root = view as CardView
                                                        val binding = ItemPrestasiBinding(root, tvKeteranganPrestasi, tvNamaPrestasi,
                                                            tvPenerimaPrestasi, tvTahunPrestasi, tvTingkatPrestasi)
                                                        return PrestasiViewHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout that lacks guideline3 stops at that check with missingId at
        // R.id.guideline3, and the message carries that resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only holds the binding and keeps no per-row state.
     */
    inner class PrestasiViewHolder(val binding: ItemPrestasiBinding) : RecyclerView.ViewHolder(binding.root)

}
