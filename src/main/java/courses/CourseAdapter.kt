/*
 * Binds a list of MataKuliah into RecyclerView card rows. onCreateViewHolder inflates
 * item_mata_kuliah, looks up its two TextViews and stores them in an ItemMataKuliahBinding on the
 * holder, and onBindViewHolder later reads that binding to fill in the name and SKS text. The
 * binding is lateinit, so it must be set in onCreateViewHolder before any bind runs.
 */
package courses

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.MataKuliah
import itembinding.ItemMataKuliahBinding
import views.ViewFinder

class CourseAdapter(val courses: ArrayList<MataKuliah>) :
    RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    override fun getItemCount(): Int {
        return courses.size
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // The item is read by the holder's adapter position, not by the position argument.
        val kuliah = courses[holder.getAdapterPosition()]
        val binding: ItemMataKuliahBinding = holder.binding

        (binding.tvNamaMatkul as TextView).setText(Html.fromHtml(kuliah.namamatakuliah).toString())
        // A null sks hides the label with GONE. Otherwise a value such as 3 shows as "3 SKS" and
        // the label is made VISIBLE again, because a recycled holder may have been hidden by an
        // earlier row.
        if (kuliah.sks != null) { (binding.tvJumlahSks as TextView).text = kuliah.sks.toString() + " SKS"; (binding.tvJumlahSks as TextView).visibility = View.VISIBLE } else (binding.tvJumlahSks as TextView).visibility = View.GONE

        // The top margin is 10dp converted to pixels. At density 2.0 that is 20 px, and at 2.625
        // it is 26.25, which toInt truncates to 26.
        var v = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        v.setMargins(0, (10 * holder.itemView.context.resources.displayMetrics.density).toInt(), 0, 0)
        (binding.cardView as CardView).setLayoutParams(v)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CourseViewHolder {
        val root = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_mata_kuliah, viewGroup, false) as CardView
        // id always holds the last ID looked up, so the exception below names whichever view was
        // missing.
        var id = R.id.tvJumlahSks
        val tvJumlahSks = ViewFinder.findChildViewById(id, root) as TextView?
        if (tvJumlahSks != null) {
            id = R.id.tvNamaMatkul
            val tvNamaMatkul = ViewFinder.findChildViewById(id, root) as TextView?
            if (tvNamaMatkul != null) {
                val rootBinding = ItemMataKuliahBinding(root, root, tvJumlahSks, tvNamaMatkul, 4)
                val viewHolder = CourseViewHolder(root)
                viewHolder.binding = rootBinding
                return viewHolder
            }
        }

        throw NullPointerException("Missing required view with ID: " + root.getResources()
            .getResourceName(id))
    }

    class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemMataKuliahBinding
    }
}
