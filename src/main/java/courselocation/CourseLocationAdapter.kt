/*
 * Lists an institution's location strings, one TextView row per location. The constructor copies
 * only the entries whose `lokasi` is not the empty string into a new list. Count and binding then
 * work only on that filtered copy.
 */
package courselocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemLoadingBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import java.util.ArrayList

class CourseLocationAdapter(context: Context, lokasi: List<Institusi.LokasiArray>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var locations: List<Institusi.LokasiArray>? = null
    val context: Context = context

    /**
     * The list passed in must be non-null, or `value!!` throws. Example: locations with lokasi
     * "A", "" and "B" become a two-item list holding "A" and "B". An entry whose lokasi is null is
     * not equal to "", so it is kept and binds as empty text.
     */
    init {
        this.locations = lokasi

        // Keep only the entries that have a location text
        val newLocations = ArrayList<Institusi.LokasiArray>()
        var index = 0
        val value = this.locations
        val length = value!!.size
        while (index < length) {
            val lokasi = this.locations!!.get(index).lokasi
            val empty = ""
            val notEmpty = lokasi != empty
            if (notEmpty) {
                val location = this.locations!!.get(index)
                newLocations.add(location)
            }
            ++index
        }
        // The filtered copy replaces the reference, so the caller's list is never modified.
        this.locations = newLocations
    }

    override fun getItemCount(): Int {
        val item = locations
        // After init `locations` is non-null; the null check only matters if it is set to null
        // from outside.
        if (item == null) return 0
        else return item.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = viewHolder as BaseViewHolder
        viewHolder.bindPosition(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_seltedor_lokasi, viewGroup, false)
        // Guards the inflated row before it is wrapped in a binding.
        if (view == null) {
            throw NullPointerException("rootView")
        }

        return CourseLocationViewHolder(viewParent(view))
    }

    /**
     * The row layout's root must itself be a TextView. The same view is passed as both the root
     * and the location text view; the trailing 4 is passed as given.
     */
    private fun viewParent(parent: View): ItemLoadingBinding {
        return ItemLoadingBinding(
            (parent as TextView),
            (parent as TextView),
            4
        )
    }

    inner class CourseLocationViewHolder(val binding: ItemLoadingBinding) : BaseViewHolder(binding.rootView as TextView) {
        override fun bindPosition(position: Int) {
            // Bound positions come from the filtered list, so they match the count returned by
            // getItemCount.
            val lokasi = locations!!.get(position)
            (binding.locationText as TextView).text = lokasi.lokasi
        }
    }

}
