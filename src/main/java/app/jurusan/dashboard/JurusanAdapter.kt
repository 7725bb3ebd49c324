/*
 * Shows a list of JurusanUmum entries in a RecyclerView, where a null entry becomes a loading row
 * and a non-null entry becomes a card with a rating, a name, a university count and a like
 * animation. getItemViewType picks type 0 or 1. onCreateViewHolder inflates the binding for that
 * type, and onBindViewHolder fills only the card holders. The adapter keeps the list it was given,
 * not a copy, so whoever owns that list must add or remove entries and notify the adapter itself.
 */
package app.jurusan.dashboard

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.certificate.ClickDispatcher2
import app.chatbot.listeners.ChatbotClickListener

import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.data.model.JurusanUmum

import app.binding.ItemLoadingBinding
import app.binding.JurusanDashboardBinding

class JurusanAdapter(
    val application: Application?,
    val context: Context,
    jurusanUmums: ArrayList<JurusanUmum?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val jurusanUmums: ArrayList<JurusanUmum?>
    val searchTitle = "Search"

    override fun getItemCount(): Int {
        return jurusanUmums.size
    }

    // Null entries are shown as the loading row
    override fun getItemViewType(position: Int): Int {
        return if (jurusanUmums[position] != null) 0 else 1
    }

    init {
        this.jurusanUmums = jurusanUmums
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JurusanViewHolder) {
            // The index comes from the holder's binding position, and this value shadows the
            // position argument for the rest of the method.
            val position = holder.bindingAdapterPosition
            val item = jurusanUmums[position]
            val rbJurusan = holder.binding.rtJurusan as RatingBar
            // The non-null assertion holds because only non-null entries get view type 0, and so a
            // JurusanViewHolder.
            rbJurusan.rating = item!!.jumlahbintang.toFloat()
            val tvJurusan = holder.binding.lavFavorite as TextView
            tvJurusan.text = item.departmentname
            (holder.binding.tvJumlahUniversitas as TextView).text =
                item.totalUniv.toString() + " Universitas"
            val ivFavorit = holder.binding.llContainer as LottieAnimationView
            // Liked and unliked states load different animation files and use different negative
            // padding, for example -120 on every side when liked and -10 otherwise.
            if (item.isliked) {
                ivFavorit.setAnimation("like.json")
                ivFavorit.setPadding(-120, -120, -120, -120)
            } else {
                ivFavorit.setAnimation("unlike.json")
                ivFavorit.setPadding(-10, -10, -10, -10)
            }
            // Jumping to progress 1 shows the final frame at once, so the chosen state appears
            // without the animation playing.
            ivFavorit.setProgress(1f)
            (holder.binding.cvFavorite as CardView).setOnClickListener(
                ChatbotClickListener(
                    item,
                    this,
                    holder,
                    2
                )
            )
            // Opening the major is app.certificate.ClickDispatcher2 kind 9 (JurusanAdapter's branch).
            (holder.binding.rootView as CardView).setOnClickListener(
                ClickDispatcher2(9, this, item)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = JurusanDashboardBinding.inflate(LayoutInflater.from(context), parent)
            val viewHolder = JurusanViewHolder(
                binding.getRoot() as CardView
            )
            // The binding must be set here, before the holder is returned, because
            // onBindViewHolder reads it straight away.
            viewHolder.binding = binding
            viewHolder
        } else {
            val viewHolder =
                LoadingViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
                    .getRoot() as LinearLayout)
            viewHolder
        }
    }

    /**
     * binding is lateinit, so reading it before onCreateViewHolder assigns it throws
     * UninitializedPropertyAccessException.
     */
    class JurusanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: JurusanDashboardBinding
    }


    /**
     * Loading rows hold no binding, and onBindViewHolder leaves them untouched.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
