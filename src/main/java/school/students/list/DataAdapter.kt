/*
 * Shows a list of Data items as rows, each with a title from subkategori and a value from
 * jumlahsiswa. onCreateViewHolder inflates item_sekolah_siswa_content, finds both text views by
 * hand and stores them in a DialogKelasBinding on the holder. onBindViewHolder later reads that
 * binding to fill the row.
 */
package school.students.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogKelasBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.siswa.Data

/**
 * Keeps the caller's list reference and never notifies itself, so the caller must signal any later
 * change to dataList.
 */
class DataAdapter(
    private val context: Context,
    private val dataList: ArrayList<Data>,
) : RecyclerView.Adapter<DataAdapter.DataViewHolder>() {

    class DataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Set in onCreateViewHolder before the holder is returned; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: DialogKelasBinding
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Indexes by bindingAdapterPosition rather than the position argument, so that value must
        // fall within dataList.
        val item = dataList[holder.bindingAdapterPosition]
        val binding = holder.binding
        (binding.tvTitle as TextView).text = item.subkategori
        (binding.tvValue as TextView).text = item.jumlahsiswa.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_sekolah_siswa_content, parent, false)
        // Holds the id being looked up, so the exception names the first view not found: tvTitle
        // if it is absent, otherwise tvValue.
        var missingId = R.id.tvTitle
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
        if (tvTitle != null) {
            missingId = R.id.tvValue
            val tvValue = ViewFinder.findChildViewById(R.id.tvValue, view) as TextView?
            if (tvValue != null) {
                // The layout root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                val layout = view as RelativeLayout
                val itemBinding = DialogKelasBinding(layout, tvTitle, tvValue, 4, 0)
                return DataViewHolder(layout).apply {
                    binding = itemBinding
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
