/*
 * Renders each Sekolah in a RecyclerView row, filling its logo, status, location, distance and
 * title. onCreateViewHolder inflates the row, finds its child views and stores them in a
 * SearchActivityBinding on the SchoolViewHolder. onBindViewHolder reads the school for that holder
 * and writes it into those views, then attaches a click listener that carries the school. The
 * adapter keeps the caller's list by reference, so whoever changes that list must call the
 * matching notify methods.
 */
package ui.sekolah.jalbevex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.bumptech.glide.Glide

import app.core2.IndonesianNumberFormat

import app.binding.SearchActivityBinding


import views.ViewFinder
import app.certificate.ActionClickListener

/**
 * The schools list is not copied: getItemCount and onBindViewHolder read the caller's list as it
 * is now.
 */
class SekolahJalbevexAdapter(context: FragmentActivity?, val schools: ArrayList<Sekolah>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context? = context
    val type = "Jalbevex"

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The parent is passed so the row gets layout params, but attachToRoot is false because
        // RecyclerView adds the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_sekolah_jalbevex, viewGroup, false)
        // Binds the item views by hand and reports the first one that is missing.
        var id = R.id.ivLogo
        val ivLogo = ViewFinder.findChildById(R.id.ivLogo, view) as ImageView?
        if (ivLogo != null) {
            // The row root must be a LinearLayout, because a different root makes this cast throw.
            val layout = view as LinearLayout
            id = R.id.tvDistance
            val tvDistance = ViewFinder.findChildById(R.id.tvDistance, view) as TextView?
            if (tvDistance != null) {
                id = R.id.tvLocation
                val tvLocation = ViewFinder.findChildById(R.id.tvLocation, view) as TextView?
                if (tvLocation != null) {
                    id = R.id.tvStatus
                    val tvStatus = ViewFinder.findChildById(R.id.tvStatus, view) as TextView?
                    if (tvStatus != null) {
                        id = R.id.tvTitle
                        val tvTitle = ViewFinder.findChildById(R.id.tvTitle, view) as TextView?
                        if (tvTitle != null) {
                            // The root is passed twice, both as the binding root and as the
                            // container that receives the click listener in onBindViewHolder.
                            val binding = SearchActivityBinding(layout, ivLogo, layout, tvDistance, tvLocation, tvStatus, tvTitle)
                            val holder = SchoolViewHolder(layout)
                            holder.binding = binding
                            return holder
                        }
                    }
                }
            }
        }
        // For example, if tvStatus is missing, id was last set to R.id.tvStatus, so that name
        // appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SchoolViewHolder
        // The school is looked up with bindingAdapterPosition rather than the position parameter.
        val sekolah = schools[viewHolder.bindingAdapterPosition]
        // The adapter must be built with a non-null activity before any row is bound, or this
        // throws.
        val context = this.context!!
        val requestManager = Glide.with(context)
        // logosekolah is appended to a fixed base, so it is expected to hold only the path part.
        val httpsUrl = requestManager.load("https://portal.example" + sekolah.logosekolah)
        val binding = viewHolder.binding
        httpsUrl.into(binding.ivLogo as ImageView)
        (binding.tvStatus as TextView).text = viewHolder.itemView.context.getString(R.string.status_jenis, sekolah.statussekolah)
        (binding.tvLocation as TextView).text = sekolah.lokasisekolah
        val holder = sekolah.jarak
        if (holder != null && sekolah.jarak != "-") {
            val jarak = sekolah.jarak
            val formatted: String = IndonesianNumberFormat.formatDecimal(if (jarak != null) jarak.toDouble() else 0.0)
            binding.tvDistance.text = viewHolder.itemView.context.getString(R.string.jarak_string_km, formatted)
        } else {
            binding.tvDistance.text = viewHolder.itemView.context.getString(R.string.jarak_string_km, "-")
        }
        (binding.tvTitle as TextView).text = sekolah.namasekolah
        val linearLayout = binding.llContainer as LinearLayout
        // A new listener is made on every bind, so a recycled row always carries the school it
        // currently shows.
        linearLayout.setOnClickListener(ActionClickListener(13, this, sekolah))
    }

    override fun getItemCount(): Int = schools.size

    /**
     * binding is assigned in onCreateViewHolder before the holder is returned, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    class SchoolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: SearchActivityBinding
    }
}
