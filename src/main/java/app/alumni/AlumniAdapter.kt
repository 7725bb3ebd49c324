/*
 * Shows a fixed list of Alumni as cards in a RecyclerView. onCreateViewHolder inflates the item
 * layout, finds the photo, description and name views, wraps them in a LayoutBinding and stores it
 * on the new holder. onBindViewHolder then fills those views from the list entry at that position.
 * The photo is loaded with Glide from a base URL joined to one of two image paths, chosen once per
 * adapter by isLargeImage.
 */
package app.alumni

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Alumni
import com.bumptech.glide.Glide
import app.binding.LayoutBinding
import views.ViewFinder as ViewLookup

class AlumniAdapter(
        private val context: Context,
        private val alumniList: List<Alumni>,
        private val isLargeImage: Boolean
) : RecyclerView.Adapter<AlumniAdapter.AlumniViewHolder>() {
    class AlumniViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set in onCreateViewHolder right after the holder is built; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: LayoutBinding
    }

    override fun getItemCount(): Int {
        return alumniList.size
    }

    override fun onBindViewHolder(holder: AlumniViewHolder, position: Int) {
        val alumniPosition = alumniList[position]
        // Slots follow the LayoutBinding constructor order: child2 is the photo, thirdChild
        // the description (jabatan) and fourthChild the name.
        with(holder.binding) {
            if (isLargeImage) {
                Glide.with(context).load("https://school.example" + alumniPosition.gambaralumni).into(child2 as ImageView)
            } else {
                Glide.with(context).load("https://school.example" + alumniPosition.gambarnormalalumni).into(child2 as ImageView)
            }

            (fourthChild as TextView).text = alumniPosition.namaalumni
            (thirdChild as TextView).text = alumniPosition.jabatan
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlumniViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_alumni_penting_list, parent, false)
        // Throws ClassCastException if the layout's root is not a CardView.
        val cardView = view as CardView
        // Id of the child view that is checked next; reported if it is missing
        var missingId = R.id.ivPhoto
        // The lookups are nested, and missingId is moved forward before each one, so a failure
        // reports the first view that was not found.
        val photo = ViewLookup.findChildViewById(R.id.ivPhoto, view) as ImageView?
        if (photo != null) {
            missingId = R.id.tvDescription
            val description = ViewLookup.findChildViewById(R.id.tvDescription, view) as TextView?
            if (description != null) {
                missingId = R.id.tvName
                val name = ViewLookup.findChildViewById(R.id.tvName, view) as TextView?
                if (name != null) {
                    val binding = LayoutBinding(cardView, cardView, photo, description, name, 5)
                    val holder = AlumniViewHolder(binding.getRoot())
                    holder.binding = binding
                    return holder
                }
            }
        }
        // For example, if the photo is found but the description is not, missingId is still
        // R.id.tvDescription and that resource name goes into the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
