/*
 * Shows Perusahaan items as cards, each with a logo, a name and an address. Row views are built by
 * looking up four child views by ID and wrapping them in ItemBelreZoBinding. Binding then loads
 * the logo through Glide, fills the two texts and resets the card's margins. The list is held by
 * reference, so its current size is what getItemCount reports.
 */
package app.belrezo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBelreZoBinding
import views.ViewFinder as ViewLookup
import app.base.dpToPx
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import com.bumptech.glide.Glide

class PerusahaanAdapter(private val context: Context, private val perusahaanList: ArrayList<Perusahaan>) :
    RecyclerView.Adapter<PerusahaanAdapter.PerusahaanViewHolder>(){
    class PerusahaanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemBelreZoBinding
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PerusahaanViewHolder {
        val itemPerusahaan = LayoutInflater.from(context).inflate(R.layout.item_sekolah_kerjasama, viewGroup, false)
        // Starts at the first ID checked, so a missing cardView2 is the one reported.
        var missingId = R.id.cardView2
        val cardView2 = ViewLookup.findChildView(R.id.cardView2, itemPerusahaan) as CardView?
        if (cardView2 != null) {
            // The inflated root must itself be a CardView; any other root type throws
            // ClassCastException here.
            val rootCard = itemPerusahaan as CardView
            val ivLogo = ViewLookup.findChildView(R.id.ivLogo, itemPerusahaan) as ImageView?
            if (ivLogo != null) {
                val tvLocation = ViewLookup.findChildView(R.id.tvLocation, itemPerusahaan) as TextView?
                if (tvLocation != null) {
                    val tvTitle = ViewLookup.findChildView(R.id.tvTitle, itemPerusahaan) as TextView?
                    if (tvTitle != null) {
                        val binding = ItemBelreZoBinding(rootCard, cardView2, rootCard, ivLogo, tvLocation, tvTitle)
                        val holder = PerusahaanViewHolder(rootCard)
                        holder.binding = binding
                        return holder
                    }
                    // Reached only when tvTitle is missing; the branches record the first absent
                    // view, checked in the order cardView2, ivLogo, tvLocation, tvTitle.
                    missingId = R.id.tvTitle
                } else {
                    missingId = R.id.tvLocation
                }
            } else {
                missingId = R.id.ivLogo
            }
        }
        val resourceName = itemPerusahaan.resources.getResourceName(missingId)
        // A missing view ends creation with an exception naming the resource of the first absent
        // view, instead of returning a holder.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: PerusahaanViewHolder, position: Int) {
        // Reads the item at bindingAdapterPosition, the holder's current position in this adapter,
        // not at the position argument.
        val currentPerusahaan = perusahaanList[holder.bindingAdapterPosition]
        // The logo value is appended as-is to a fixed base address before Glide loads it into
        // ivLogo.
        Glide.with(context).load("https://portal.example" + currentPerusahaan.logo).into(holder.binding.ivLogo)
        holder.binding.tvTitle.text = currentPerusahaan.nama
        holder.binding.tvLocation.text = currentPerusahaan.alamat
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are left 20, top 0, right 20, bottom 12, each converted from dp to px before use.
        val marginLeft = 20.dpToPx(context)
        val marginTop = 0.dpToPx(context)
        val marginRight = 20.dpToPx(context)
        val marginBottom = 12.dpToPx(context)
        // New LayoutParams replace whatever cardView2 had on every bind, so its width is always
        // match-parent and its height wrap-content.
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        holder.binding.cardView2.layoutParams = params
    }

    override fun getItemCount() = perusahaanList.size
}
