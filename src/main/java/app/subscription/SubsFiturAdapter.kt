/*
 * Lists subscription features as cards. onCreateViewHolder inflates the item layout and looks up
 * the cover and name views, and it throws if either one is missing. onBindViewHolder loads the
 * cover URL with Glide, shows the feature name with underscores turned into spaces, and attaches
 * an ItemClickListener that carries the feature. context and features must be assigned before the
 * RecyclerView asks for items.
 */
package app.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingHolder
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SubsFitur
import com.bumptech.glide.Glide
import java.util.regex.Pattern
import app.seltedor.institusi.ItemClickListener

class SubsFiturAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    /**
     * getItemCount reads this property, so using the adapter before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var features: List<SubsFitur>

    @Override
    override fun getItemCount(): Int {
        return features.size
    }

    @Override
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val subsFiturViewHolder: SubsFiturViewHolder =
            viewHolder as SubsFiturAdapter.SubsFiturViewHolder
        // Reads the holder's current adapter position rather than the bound position.
        val subsFitur: SubsFitur = features[subsFiturViewHolder.getAdapterPosition()]
        // Glide loads the image into the cover view asynchronously. Below it, the name "bank_soal"
        // would be shown as "bank soal".
        Glide.with(context).load(subsFitur.coverURL)
            .into(subsFiturViewHolder.binding.type as ImageView)
        (subsFiturViewHolder.binding.selfRefs as TextView).setText(
            Pattern.compile("_").matcher(subsFitur.namaFitur).replaceAll(" ")
        )
        // The listener is replaced on every bind, so a recycled card always carries the feature it
        // currently shows.
        subsFiturViewHolder.itemView.setOnClickListener(ItemClickListener(5, this, subsFitur))
    }

    @Override
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View =
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subs_fitur, viewGroup, false)
        val subsFiturViewHolder = SubsFiturViewHolder(inflate)
        // Id of the first view that could not be found, for the error message
        var missingId = R.id.ivCover
        val ivCover = ViewFinder.findChildViewById(R.id.ivCover, inflate) as ImageView?
        if (ivCover != null) {
            missingId = R.id.tvNama
            val tvNama = ViewFinder.findChildViewById(R.id.tvNama, inflate) as TextView?
            if (tvNama != null) {
                subsFiturViewHolder.binding = BindingHolder(
                    inflate as CardView,
                    ivCover,
                    tvNama,
                    6
                )
                return subsFiturViewHolder
            }
        }
        // This line is reached when either lookup returns null. missingId then names that view,
        // for example R.id.tvNama when the cover was found but the name was not.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.getResources().getResourceName(missingId)
        )
    }

    internal inner class SubsFiturViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: BindingHolder
    }
}
