/*
 * Shows a list of Perusahaan entries as cards in a RecyclerView, each card with a logo, name,
 * address and distance. onCreateViewHolder inflates the card, looks up its four child views and
 * stores them in a binding on the holder, failing at once if any child is absent. onBindViewHolder
 * then fills that binding from the list entry at the holder's adapter position. The adapter keeps
 * the caller's ArrayList itself, so the caller must notify the adapter after changing that list.
 */
package app.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import com.bumptech.glide.Glide
import app.base.dpToPx
import app.binding.ItemSekolahDudiBinding
import views.ViewFinder as ViewLookup
import kotlin.math.roundToInt

class DudiAdapter(
    private val context: Context,
    private val perusahaanList: ArrayList<Perusahaan>
) : RecyclerView.Adapter<DudiAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sekolah_dudi, viewGroup, false)
        // The inflated root must be a CardView, or the cast throws ClassCastException; the card is
        // passed as both root and card view in the binding.
        val cardView = view as CardView
        // Id of the child view that is looked up next, reported if it is missing
        var missingId = R.id.ivLogo
        val ivLogo = ViewLookup.findChildById(R.id.ivLogo, view) as ImageView?
        if (ivLogo != null) {
            // Each lookup runs only after the previous one succeeded, and missingId moves forward
            // just before it. If tvLocation is absent, the error names tvLocation and tvTitle is
            // never checked.
            missingId = R.id.tvDistance
            val tvDistance = ViewLookup.findChildById(R.id.tvDistance, view) as TextView?
            if (tvDistance != null) {
                missingId = R.id.tvLocation
                val tvLocation = ViewLookup.findChildById(R.id.tvLocation, view) as TextView?
                if (tvLocation != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChildById(R.id.tvTitle, view) as TextView?
                    if (tvTitle != null) {
                        val binding = ItemSekolahDudiBinding(cardView, cardView, ivLogo, tvDistance, tvLocation, tvTitle, 4)
                        val holder = ViewHolder(cardView)
                        // binding is lateinit, so it must be assigned here before the holder is
                        // returned, because onBindViewHolder reads it.
                        holder.binding = binding
                        return holder
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId tells which
        // layout child is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        return perusahaanList.size
    }

    /**
     * Distance is rounded to one decimal by multiplying by 10, rounding and dividing by 10: a
     * jarak of 3.456 gives 34.56, then 35, then "3.5 km", and a null jarak shows "0.0 km".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the entry at the holder's current adapter position, not at the position argument.
        val dudi = perusahaanList.get(holder.getBindingAdapterPosition())

        // The logo string is appended directly to a fixed base address before Glide loads it into
        // ivLogo.
        Glide.with(context).load("https://app.example" + dudi.logo)
            .into(holder.binding.ivLogo as ImageView)

        (holder.binding.tvTitle as TextView).text = dudi.nama
        (holder.binding.tvLocation as TextView).text = dudi.alamat

        (holder.binding.tvDistance as TextView).text = ((dudi.jarak ?: 0.0) * 10)
            .roundToInt()
            .div(10.0)
            .toString() + " km"

        // New params are built on every bind and replace those from inflation, so the card fills
        // the parent width and wraps its content height.
        val layoutParams = LinearLayout.LayoutParams(
            /* width = */ LinearLayout.LayoutParams.MATCH_PARENT,
            /* height = */ LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are given in dp and converted to pixels for this context: 20dp on each side,
        // none on top and 12dp below, which spaces consecutive cards apart.
        layoutParams.setMargins(
            20.dpToPx(context),
            0.dpToPx(context),
            20.dpToPx(context),
            12.dpToPx(context)
        )
        holder.binding.cardView.layoutParams = layoutParams
    }

    /**
     * Holds the card root; its binding is set only by onCreateViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemSekolahDudiBinding
    }
}
