/*
 * Shows Pinjaman rows in a RecyclerView in one of two card layouts. The layoutRes field, not the
 * view type, picks the layout: onCreateViewHolder inflates it, looks up each child view and wraps
 * them in a binding for VerticalViewHolder or HorizontalViewHolder. onBindViewHolder then passes
 * the row's Pinjaman to that holder's bind, which fills the texts, sets a provider logo and
 * attaches a click dispatcher carrying the holder and the item. The pinjamans list is read on
 * every bind, so whoever changes it must notify the adapter.
 */
package app.loan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import app.binding.ItemPinjamanVerticalBinding
// app.click.ItemClickListener is in no file; app.clicks.ClickDispatcher's kind 16 is this adapter's horizontal row.
import app.clicks.ClickDispatcher as ItemClickListener
import app.click4.ClickDispatcher
import app.core2.RupiahFormatter
import app.util.AppUtils
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pinjaman

class PinjamanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned by reference, so a caller that later changes its own list changes what this adapter
     * shows once it calls a notify method.
     */
    var pinjamans: List<Pinjaman> = listOf()
    /**
     * Only R.layout.item_pinjaman_vertical selects the vertical holder; the default 0 or any other
     * value gives the horizontal layout.
     */
    var layoutRes = 0

    /**
     * Binds a Pinjaman to the item_pinjaman_vertical card.
     */
    class VerticalViewHolder(private val binding: ItemPinjamanVerticalBinding) : PinjamanViewHolder(binding.root) {
        override fun bind(pinjaman: Pinjaman) {
            // penyedia is compared with the two provider title strings from resources; when it
            // matches neither, the logo view keeps whatever image it already had.
            if (pinjaman.penyedia == itemView.context.getString(R.string.dana_title_koinworks)) {
                binding.logo.setImageResource(R.drawable.logo_koinworks)
            } else if (pinjaman.penyedia == itemView.context.getString(R.string.dana_title_cicil)) {
                binding.logo.setImageResource(R.drawable.logo_cicil)
            }
            // dana_id_pinjaman is used as a format string, with pinpenid as its argument.
            binding.idPinjaman.text = String.format(itemView.context.getString(R.string.dana_id_pinjaman), pinjaman.pinpenid)
            binding.namaKampus.text = pinjaman.universityname
            binding.address.text = pinjaman.universityaddress
            binding.cicilan.text = RupiahFormatter.formatCurrency(pinjaman.totalbiaya.toInt())
            binding.status.text = pinjaman.statuspinpendisplayed
            binding.waktu.text = AppUtils.formatDate(pinjaman.statusdatepinpenepoch, "dd MMMM yyyy - HH:mm")
            // A new listener is set on each bind, replacing the old one, so a recycled card always
            // reports kind 14 with the item it currently shows.
            binding.card.setOnClickListener(ClickDispatcher(
                    14,
                    this,
                    pinjaman
            ))
        }

        companion object {
            const val VIEW_TYPE = 0
        }

    }


    /**
     * Binds a Pinjaman to the item_pinjaman_horizontal card through ProfileItemBinding; the item
     * view is binding.root cast to CardView whatever bindingType is.
     */
    class HorizontalViewHolder(private val binding: ProfileItemBinding) : PinjamanViewHolder(
            when (binding.bindingType) {
                1 -> binding.root as CardView
                2 -> binding.root as CardView
                else -> binding.root as CardView
            }
    ) {
        // Fills the same fields as the vertical holder, but the binding exposes its children as
        // general views, so each one is cast to TextView and a view of another class would throw
        // ClassCastException.
        override fun bind(pinjaman: Pinjaman) {
            if (pinjaman.penyedia == itemView.context.getString(R.string.dana_title_koinworks)) {
                binding.imageView.setImageResource(R.drawable.logo_koinworks)
            } else if (pinjaman.penyedia == itemView.context.getString(R.string.dana_title_cicil)) {
                binding.imageView.setImageResource(R.drawable.logo_cicil)
            }
            (binding.footerView as TextView).text = String.format(itemView.context.getString(R.string.dana_id_pinjaman), pinjaman.pinpenid)
            (binding.secondView as TextView).text = pinjaman.universityname
            binding.titleText.text = pinjaman.universityaddress
            (binding.actionView as TextView).text = RupiahFormatter.formatCurrency(pinjaman.totalbiaya.toInt())
            (binding.thirdView as TextView).text = pinjaman.statuspinpendisplayed
            (binding.badgeView as TextView).text = AppUtils.formatDate(pinjaman.statusdatepinpenepoch, "dd MMMM yyyy - HH:mm")
            // Rebuilt on every bind, so the listener always carries the item currently shown.
            binding.firstView.setOnClickListener(ItemClickListener(
                    16,
                    this,
                    pinjaman
            ))
        }

        companion object {
            const val VIEW_TYPE = 0
        }

    }

    override fun getItemCount(): Int {
        return pinjamans.size
    }

    /**
     * viewType is never consulted: each call inflates the layout chosen by layoutRes, so every row
     * in one adapter shares a layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutRes == R.layout.item_pinjaman_vertical)  {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_pinjaman_vertical, viewGroup, false)
            // The layout's root must be a CardView; it fills both of the binding's first two
            // arguments.
            val card = itemView as CardView
            // id of the first child view that the layout lacks
            val missingId = run {
                val logo = ViewFinder.findChildViewById(R.id.ivLogoPenyedia, itemView) as ImageView?
                        ?: return@run R.id.ivLogoPenyedia
                val alamat = ViewFinder.findChildViewById(R.id.tvAlamatKampus, itemView) as TextView?
                        ?: return@run R.id.tvAlamatKampus
                val cicilan = ViewFinder.findChildViewById(R.id.tvCicilan, itemView) as TextView?
                        ?: return@run R.id.tvCicilan
                val idPinjaman = ViewFinder.findChildViewById(R.id.tvIdPinjaman, itemView) as TextView?
                        ?: return@run R.id.tvIdPinjaman
                val namaKampus = ViewFinder.findChildViewById(R.id.tvNamaKampus, itemView) as TextView?
                        ?: return@run R.id.tvNamaKampus
                val status = ViewFinder.findChildViewById(R.id.tvStatus, itemView) as TextView?
                        ?: return@run R.id.tvStatus
                val waktu = ViewFinder.findChildViewById(R.id.tvWaktu, itemView) as TextView?
                        ?: return@run R.id.tvWaktu
                return VerticalViewHolder(ItemPinjamanVerticalBinding(card, card, logo, alamat, cicilan, idPinjaman, namaKampus, status, waktu))
            }
            // Reached only when a lookup failed; the message carries the full resource name of the
            // missing id.
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        } else {
            // Unlike the vertical layout this one also needs tvBatasWaktu, passed as the binding's
            // fifth argument.
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_pinjaman_horizontal, viewGroup, false)
            val card = itemView as CardView
            // id of the first child view that the layout lacks
            val missingId = run {
                val logo = ViewFinder.findChildViewById(R.id.ivLogoPenyedia, itemView) as ImageView?
                        ?: return@run R.id.ivLogoPenyedia
                val alamat = ViewFinder.findChildViewById(R.id.tvAlamatKampus, itemView) as TextView?
                        ?: return@run R.id.tvAlamatKampus
                val batasWaktu = ViewFinder.findChildViewById(R.id.tvBatasWaktu, itemView) as TextView?
                        ?: return@run R.id.tvBatasWaktu
                val cicilan = ViewFinder.findChildViewById(R.id.tvCicilan, itemView) as TextView?
                        ?: return@run R.id.tvCicilan
                val idPinjaman = ViewFinder.findChildViewById(R.id.tvIdPinjaman, itemView) as TextView?
                        ?: return@run R.id.tvIdPinjaman
                val namaKampus = ViewFinder.findChildViewById(R.id.tvNamaKampus, itemView) as TextView?
                        ?: return@run R.id.tvNamaKampus
                val status = ViewFinder.findChildViewById(R.id.tvStatus, itemView) as TextView?
                        ?: return@run R.id.tvStatus
                val waktu = ViewFinder.findChildViewById(R.id.tvWaktu, itemView) as TextView?
                        ?: return@run R.id.tvWaktu
                return HorizontalViewHolder(ProfileItemBinding(card, card, logo, alamat, batasWaktu, cicilan, idPinjaman, namaKampus, status, waktu))
            }
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created above extends PinjamanViewHolder; position indexes pinjamans
        // directly, so it must stay below the list's size.
        val pinjamanViewHolder = holder as PinjamanViewHolder
        pinjamanViewHolder.bind(pinjamans[position])

    }

    /**
     * Common base that lets onBindViewHolder call bind without knowing which layout the holder
     * uses.
     */
    abstract class PinjamanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(pinjaman: Pinjaman)
    }
}
