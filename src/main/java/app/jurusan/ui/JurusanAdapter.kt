/*
 * Shows Jurusan entries in a RecyclerView, where a null entry becomes a loading row.
 * getItemViewType picks type 0 or 1 from nullness, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills and wires only type-0 rows. Each row's heart animation is set
 * from the item's liked flag through playLikeAnimation, which FavoriteClickListener also calls
 * after a tap.
 */
package app.jurusan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import app.binding.ItemLoadingBinding
import app.binding.MultiLayoutHolder
import app.base.dpToPx
import views.ViewFinder

class JurusanAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries may be null; each null index is rendered as a loading placeholder and never bound.
     */
    private val items = ArrayList<Jurusan?>()

    companion object {
        // Loads, at its first frame, the animation the next tap will play: a liked item gets
        // unlike.json at 0.7 scale, an unliked one like.json at 2.5 scale. It does not start
        // playback.
        fun LottieAnimationView.playLikeAnimation(isLiked: Boolean) {
            if (isLiked) {
                setAnimation("unlike.json")
                scaleX = 0.7f
                scaleY = 0.7f
            } else {
                setAnimation("like.json")
                scaleX = 2.5f
                scaleY = 2.5f
            }
            progress = 0f
        }
    }

    class JurusanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set in onCreateViewHolder right after construction; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: MultiLayoutHolder
    }

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Announces removal of all old rows, then insertion of the new ones, so every visible row is
     * rebound. A null argument throws at addAll after the list was already cleared.
     */
    fun setItems(items: ArrayList<Jurusan>?) {
        val size: Int = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, size)
        this.items.addAll(items!!)
        notifyItemRangeInserted(0, this.items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // null entries are shown as loading rows
    override fun getItemViewType(position: Int): Int {
        return when (items[position] != null) {
            true -> {
                0
            }
            else -> {
                1
            }
        }
    }

    /**
     * Placeholder holders are left as inflated, with nothing bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is JurusanViewHolder -> {
                // The adapter's context must be a CariJurusanActivity, or this cast throws
                // ClassCastException.
                val cariJurusanActivity = this.context as CariJurusanActivity
                val jurusan = items[viewHolder.getAdapterPosition()]

                viewHolder.binding.apply {
                    (secondView as LottieAnimationView).playLikeAnimation(jurusan!!.isliked)
                    (extraView as TextView).text = jurusan.departmentname
                    (fourthView as TextView).text = jurusan.facultyname

                    (thirdView as CardView).setOnClickListener(app.click3.DispatchClickListener(cariJurusanActivity, jurusan, viewHolder, 2))

                    //click favorite
                    (firstView as CardView).setOnClickListener(FavoriteClickListener(cariJurusanActivity, jurusan, viewHolder, this@JurusanAdapter))

                    // Full width with a 10 dp bottom margin, converted to pixels for this device,
                    // spaces the rows apart.
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(0, 0, 0, 10.dpToPx(this@JurusanAdapter.context))

                    (thirdView as CardView).layoutParams = layoutParams
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_jurusan, viewGroup, false)

                // Holds the ID of the first required view not yet found, so the exception can name
                // it; e.g. with both favorite views found but tvNamaFakultas absent, it ends as
                // tvNamaFakultas.
                var missingId = R.id.cvFavorite
                val cvFavorite = ViewFinder.findChildView(R.id.cvFavorite, itemView) as CardView?
                if (cvFavorite != null) {
                    missingId = R.id.ivFavorite
                    val ivFavorite = ViewFinder.findChildView(R.id.ivFavorite, itemView) as LottieAnimationView?
                    if (ivFavorite != null) {
                        // The item layout's root must itself be a CardView; it is passed twice to
                        // the holder binding.
                        val root = itemView as CardView
                        val tvNamaFakultas = ViewFinder.findChildView(R.id.tvNamaFakultas, itemView) as TextView?
                        if (tvNamaFakultas != null) {
                            val tvNamaJurusan = ViewFinder.findChildView(R.id.tvNamaJurusan, itemView) as TextView?
                            if (tvNamaJurusan != null) {
                                val binding = MultiLayoutHolder(root, ivFavorite, root, cvFavorite, tvNamaFakultas, tvNamaJurusan, 5)
                                return JurusanViewHolder(root).also {
                                    it.binding = binding
                                }
                            }
                            missingId = R.id.tvNamaJurusan
                        } else {
                            missingId = R.id.tvNamaFakultas
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            else -> {
                // Type-1 rows use the loading layout and carry no binding.
                val itemView = ItemLoadingBinding.inflate(LayoutInflater.from(context), viewGroup)

                PlaceholderViewHolder(itemView.root)
            }
        }
    }

}
