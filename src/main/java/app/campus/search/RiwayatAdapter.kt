/*
 * Shows search-history entries as rows of titles. Tapping a row or its icon hands that History
 * entry to a click listener working on the hosting CariKampusActivity. Set context and histories
 * before the list is shown: binding casts context to that activity, and the item count reads
 * histories.
 */
package app.campus.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiskusiBeritaBinding
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import app.community.ActionClickListener2
import dorveno.ActionClickListener

class RiwayatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    lateinit var histories: ArrayList<History>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the context field, so context must be set before the first
        // holder is created.
        val binding = DiskusiBeritaBinding.inflate(LayoutInflater.from(context), parent)
        return RiwayatViewHolder(binding.rootLayout as RelativeLayout).apply { this.binding = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val history = histories[position]
        // Throws ClassCastException when context is not a CariKampusActivity.
        val activity = context as CariKampusActivity
        val binding = (holder as RiwayatViewHolder).binding

        (binding.titleView as TextView).text = history.namaPencarian
        (binding.itemLayout as RelativeLayout).setOnClickListener(ActionClickListener(8, activity, history))
        (binding.iconView as ImageView).setOnClickListener(ActionClickListener2(activity, history, position))
    }

    override fun getItemCount(): Int = histories.size

    class RiwayatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DiskusiBeritaBinding
    }
}
