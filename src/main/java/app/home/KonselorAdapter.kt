/*
 * Lists Konselor entries in a RecyclerView, reading from the same ArrayList it is given, so the
 * owner edits that list and calls notify. onCreateViewHolder inflates the item card and checks
 * each expected child view. It keeps only the ones bind needs in KonselorItemBinding and throws,
 * naming the missing id, if any is absent. onBindViewHolder fills photo, name, registration
 * number, rating, review count, experience, cost or promo price, and favourite icon. It then
 * forwards row and favourite taps to the optional listener.
 */
package app.home

import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import compat.ContextCompatHelper
import app.core2.ImageLoaderUtils
import app.core2.RupiahFormatter
import views.ViewFinder
import logging.AppLogger
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.KonselorItemBinding
import java.util.Locale

/**
 * The list is stored by reference, not copied; its size is the item count.
 */
class KonselorAdapter(private val konselorList: ArrayList<Konselor>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class KonselorViewHolder(val binding: KonselorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Left null until the owner sets it, and taps are ignored until then.
     */
    var listener: KonselorActionListener? = null

    interface KonselorActionListener {
        fun onItemClick(konselor: Konselor)
        /**
         * position is the row's position at tap time, passed so the receiver can update that row.
         */
        fun onLikeClick(position: Int, konselor: Konselor)
    }

    override fun getItemCount(): Int {
        return konselorList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe by construction because onCreateViewHolder only ever returns KonselorViewHolder.
        val viewHolder = holder as KonselorViewHolder
        val konselor = konselorList[position]

        // A null photo URL is passed on as an empty string.
        ImageLoaderUtils.loadImage(viewHolder.binding.ivKonselor, konselor.url_fotoProfil ?: "", false)

        viewHolder.binding.name.text = konselor.userName
        viewHolder.binding.tvStr.text = viewHolder.itemView.context.getString(R.string.nomor_str, konselor.nomorSTR)
        // One decimal in the device locale, so a rating of 4.67 shows "4.7" in English and "4,7"
        // in Indonesian.
        viewHolder.binding.tvRating.text = String.format(Locale.getDefault(), "%.1f", konselor.ratingFloat)
        viewHolder.binding.tvRatingCount.text = viewHolder.itemView.context.getString(R.string.dallabex_jumlah_ulasan, konselor.jumlahFeedback)
        viewHolder.binding.tvExperience.text = konselor.nilaiPengalamanString

        // With no per-session cost, the cost text is cleared and the promo is hidden, so a
        // recycled row keeps nothing from the previous item.
        if (konselor.biayaPerSesi != null) {
            // When both a normal and a discounted per-session cost exist, the normal price is
            // struck through and the discounted one appears in tvPromo. With only a normal cost,
            // rangeBiaya is shown instead and the promo is hidden.
            if (konselor.biayaPerSesiDiskon != null) {
                val normalCost = viewHolder.itemView.context.getString(R.string.dallabex_harga_per_sesi, RupiahFormatter.format(konselor.biayaPerSesi ?: 0L))
                // BufferType.SPANNABLE makes the text come back as a Spannable, which the cast
                // below relies on. The span covers the whole string, from 0 to its length.
                viewHolder.binding.cost.setText(normalCost, TextView.BufferType.SPANNABLE)
                (viewHolder.binding.cost.text as Spannable)
                    .setSpan(strikethroughSpan, 0, normalCost.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                
                viewHolder.binding.tvPromo.visibility = View.VISIBLE
                val promoCost = viewHolder.itemView.context.getString(R.string.dallabex_harga_per_sesi, RupiahFormatter.format(konselor.biayaPerSesiDiskon ?: 0L))
                viewHolder.binding.tvPromo.text = promoCost
            } else {
                viewHolder.binding.cost.text = konselor.rangeBiaya
                viewHolder.binding.tvPromo.visibility = View.GONE
            }
        } else {
            viewHolder.binding.cost.text = ""
            viewHolder.binding.tvPromo.visibility = View.GONE
            AppLogger.writer.info("BIAYA PER SESI NULL!!!")
        }

        // A null isLike counts as not liked.
        if (konselor.isLike == true) {
            viewHolder.binding.ivFavorite.setImageDrawable(
                ContextCompatHelper.Drawables.getDrawable(viewHolder.itemView.context, R.drawable.ic_fav_active)
            )
        } else {
            viewHolder.binding.ivFavorite.setImageDrawable(
                ContextCompatHelper.Drawables.getDrawable(viewHolder.itemView.context, R.drawable.ic_fav)
            )
        }

        // Listeners are reset on every bind so each captures the konselor now shown in this
        // recycled row.
        viewHolder.itemView.setOnClickListener {
            listener?.onItemClick(konselor)
        }
        viewHolder.binding.ivFavorite.setOnClickListener {
            // bindingAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1)
            // if the item was just removed.
            listener?.onLikeClick(viewHolder.bindingAdapterPosition, konselor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_konselor, parent, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = ViewIds.contentKonselor
        // Same early-exit pattern as the fragment. The layout, shimmer and profile views are only
        // checked for presence, and only the views set during binding are stored.
        run missing@{
            if (ViewFinder.findChildViewById(ViewIds.contentKonselor, view) as LinearLayout? == null) return@missing
            missingId = ViewIds.contentKonselorLoading
            if (ViewFinder.findChildViewById(ViewIds.contentKonselorLoading, view) as LinearLayout? == null) return@missing
            missingId = ViewIds.cost
            val cost = ViewFinder.findChildViewById(ViewIds.cost, view) as TextView? ?: return@missing
            // The item layout root must be a CardView, or this cast throws.
            val root = view as CardView
            missingId = ViewIds.cv_profile
            if (ViewFinder.findChildViewById(ViewIds.cv_profile, view) as CardView? == null) return@missing
            missingId = ViewIds.ivFavorite
            val ivFavorite = ViewFinder.findChildViewById(ViewIds.ivFavorite, view) as ImageView? ?: return@missing
            missingId = ViewIds.ivKonselor
            val ivKonselor = ViewFinder.findChildViewById(ViewIds.ivKonselor, view) as ImageView? ?: return@missing
            missingId = ViewIds.ivKonselorLoading
            if (ViewFinder.findChildViewById(ViewIds.ivKonselorLoading, view) as ShimmerFrameLayout? == null) return@missing
            missingId = ViewIds.name
            val name = ViewFinder.findChildViewById(ViewIds.name, view) as TextView? ?: return@missing
            missingId = ViewIds.nameLoading
            if (ViewFinder.findChildViewById(ViewIds.nameLoading, view) as ShimmerFrameLayout? == null) return@missing
            missingId = ViewIds.tv_cost_loading
            if (ViewFinder.findChildViewById(ViewIds.tv_cost_loading, view) as ShimmerFrameLayout? == null) return@missing
            missingId = ViewIds.tv_experience
            val tvExperience = ViewFinder.findChildViewById(ViewIds.tv_experience, view) as TextView? ?: return@missing
            missingId = ViewIds.tv_experience_loading
            if (ViewFinder.findChildViewById(ViewIds.tv_experience_loading, view) as ShimmerFrameLayout? == null) return@missing
            missingId = ViewIds.tv_promo
            val tvPromo = ViewFinder.findChildViewById(ViewIds.tv_promo, view) as TextView? ?: return@missing
            missingId = ViewIds.tvRating
            val tvRating = ViewFinder.findChildViewById(ViewIds.tvRating, view) as TextView? ?: return@missing
            missingId = ViewIds.tv_rating_count
            val tvRatingCount = ViewFinder.findChildViewById(ViewIds.tv_rating_count, view) as TextView? ?: return@missing
            missingId = ViewIds.tv_str
            val tvStr = ViewFinder.findChildViewById(ViewIds.tv_str, view) as TextView? ?: return@missing
            val binding = KonselorItemBinding(
                root, cost, ivFavorite, ivKonselor, name, tvExperience, tvPromo, tvRating, tvRatingCount, tvStr
            )
            return KonselorViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * One span instance is reused for every discounted row rather than allocated on each bind.
         */
        private val strikethroughSpan = StrikethroughSpan()
    }
}
