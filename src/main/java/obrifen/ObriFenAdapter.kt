/*
 * Shows ListRuangPintar rows as cards in a RecyclerView, each either a filled card or a shimmering
 * placeholder. ListAdapter diffs each submitted list with diffCallback, which matches rows by
 * ruangPintarId, so rows with a null id act as loading slots. onCreateViewHolder inflates the card
 * and collects its child views into a SearchActivityBinding. onBindViewHolder then picks content
 * or placeholder by whether the row has an id.
 */
package obrifen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchActivityBinding
import app.clicks.ClickDispatcher
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import com.facebook.shimmer.ShimmerFrameLayout

class ObriFenAdapter(val onItemClick: (ListRuangPintar) -> Unit) :
    ListAdapter<ListRuangPintar, ObriFenAdapter.RuangPintarViewHolder>(
        diffCallback
    ) {

    override fun onBindViewHolder(holder: RuangPintarViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        // A row counts as data only when it has an id, and a null id marks a placeholder, the same
        // rows NullIdFilter matches. Placeholders set the content to INVISIBLE rather than GONE,
        // so the card keeps its size while the shimmer shows.
        val haveDate = item.ruangPintarId != null
        (binding.container as ConstraintLayout).visibility = if (haveDate) View.VISIBLE else View.INVISIBLE
        val loading = binding.loading as ShimmerFrameLayout
        loading.visibility = if (haveDate) View.GONE else View.VISIBLE

        if (haveDate) {
            // Only rows with data get text and a join-button listener, and the listener is given
            // this adapter and the row.
            binding.title.text = item.namaRuang
            (binding.subtitle as TextView).text = item.waktu
            (binding.actionView as AppCompatButton).setOnClickListener(ClickDispatcher(18, this, item))
        } else {
            // A placeholder starts its shimmer each time it is bound.
            loading.startShimmer()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuangPintarViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ruang_pintar_card_home, parent, false)
        // missingId is moved forward just before each lookup, so the exception names the first
        // absent view. For example, with the button and image found but content null, it names
        // itemContentRuangPintarCardHome.
        var missingId = R.id.btnGabungRuangPintar
        val button = ViewFinder.find(R.id.btnGabungRuangPintar, v) as AppCompatButton?
        if (button != null) {
            missingId = R.id.imageView4
            val image = ViewFinder.find(R.id.imageView4, v) as ImageView?
            if (image != null) {
                missingId = R.id.itemContentRuangPintarCardHome
                val content = ViewFinder.find(R.id.itemContentRuangPintarCardHome, v) as ConstraintLayout?
                if (content != null) {
                    missingId = R.id.itemLoadingRuangPintarCardHome
                    val loading = ViewFinder.find(R.id.itemLoadingRuangPintarCardHome, v) as ShimmerFrameLayout?
                    if (loading != null) {
                        missingId = R.id.judulItemRuangPintar
                        val judul = ViewFinder.find(R.id.judulItemRuangPintar, v) as TextView?
                        if (judul != null) {
                            missingId = R.id.waktuItemRuangPintar
                            val waktu = ViewFinder.find(R.id.waktuItemRuangPintar, v) as TextView?
                            if (waktu != null) {
                                val binding = SearchActivityBinding(v as CardView, button, image, content, loading, judul, waktu)
                                return RuangPintarViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ListRuangPintar>() {

            override fun areItemsTheSame(
                oldItem: ListRuangPintar,
                newItem: ListRuangPintar
            ): Boolean {
                // Rows are matched by id, so two placeholders, both with a null id, count as the
                // same item.
                return oldItem.ruangPintarId == newItem.ruangPintarId
            }

            override fun areContentsTheSame(
                oldItem: ListRuangPintar,
                newItem: ListRuangPintar
            ): Boolean {
                // Content is compared with the model's equals, and a false result makes the row
                // rebind.
                return oldItem == newItem
            }
        }
    }

    inner class RuangPintarViewHolder(val binding: SearchActivityBinding) :
        RecyclerView.ViewHolder(binding.mainView as CardView)

}
