/*
 * Shows a list of Sarana entries in a RecyclerView, with each row showing a name and a
 * quantity-plus-unit label. onCreateViewHolder inflates a BindingHolder and stores it on the new
 * holder, and onBindViewHolder later reads that stored binding to fill the row.
 */
package app.facility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingHolder
import com.allevio.mobile.siswa.data.model.veltevik.Sarana
import java.util.ArrayList
import java.util.Locale

class SaranaAdapter(val context: Context, val saranaList: ArrayList<Sarana>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingHolder.inflateSchool(LayoutInflater.from(context), viewGroup)
        val view = SaranaViewHolder(binding.parent as LinearLayout)
        // The binding is lateinit, so it must be assigned here before onBindViewHolder reads it.
        view.binding = binding
        return view
    }

    override fun getItemCount(): Int = saranaList.size

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = baseHolder as SaranaViewHolder
        // The row is looked up by the holder's current adapter position, not by the position
        // argument.
        val pos = holder.bindingAdapterPosition

        // Only the first letter of satuan is uppercased, using the default locale. For example,
        // jumlah 3 and satuan "unit" give "3 Unit", while a null satuan gives "3 " with a trailing
        // space.
        saranaList[pos].apply {
            (holder.binding.type as TextView).text = nama
            (holder.binding.selfRefs as TextView).text = "${jumlah.toString()} ${satuan?.let { it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1) } ?: ""}"
        }
    }

    class SaranaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: BindingHolder
    }
}
