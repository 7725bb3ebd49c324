/*
 * Shows a list of alumni in a RecyclerView, one row with a circular photo each. Each row view is
 * inflated from item_alumni_penting, and its image view is looked up once in onCreateViewHolder
 * and kept in a binding on the holder. onBindViewHolder then loads the photo for the alumnus at
 * that position.
 */
package app.ui.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlumniItemBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Alumni
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import viewutil.ViewFinder

class AlumniAdapter(
    private val context: Context,
    private val alumniList: List<Alumni>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_alumni_penting, parent, false)
        // Fails at once, naming the resource, if the layout lacks ivAlumni, so binding never meets
        // a missing view.
        val ivAlumni = ViewFinder.findChildViewById(R.id.ivAlumni, view) as CircleImageView?
        if (ivAlumni == null) {
            val resourceName = view.resources.getResourceName(R.id.ivAlumni)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the root of the layout to be a LinearLayout.
        val binding = AlumniItemBinding(view as LinearLayout, ivAlumni)
        val holder = AlumniViewHolder(view)
        // binding is lateinit, so it must be set here before any bind, or onBindViewHolder throws.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates AlumniViewHolder instances, so this cast holds.
        val viewHolder = holder as AlumniViewHolder
        val item = alumniList[position]
        val baseUrl = "https://studyportal.example"
        // Loads the alumni photo, relative to the site's base URL, into the avatar view
        androidx.datastore.preferences.protobuf.i_2.c(baseUrl, item.gambaralumni, Glide.with(context))
            .D(viewHolder.binding.ivAlumni as CircleImageView)
    }

    override fun getItemCount(): Int = alumniList.size

    class AlumniViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: AlumniItemBinding
    }
}
