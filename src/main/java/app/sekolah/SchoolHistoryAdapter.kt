/*
 * Lists saved search history in a RecyclerView, one row per History. Each row is inflated from
 * DiskusiBeritaBinding, and the binding is kept on the holder so onBindViewHolder can reach the
 * views directly. Binding sets the search name. It gives the row a ClickDispatcher with code 17
 * and the action icon an ActionClickListener with code 12, and both get the activity and the
 * entry.
 */
package app.sekolah

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiskusiBeritaBinding
import app.certificate.ActionClickListener
import app.certificate.ClickDispatcher
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity

/**
 * One row per History entry. The context must be a VelteVikSearchActivity, because binding
 * casts it.
 */
class SchoolHistoryAdapter(var context: Context?, var histories: ArrayList<History>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return histories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val binding = DiskusiBeritaBinding.inflate(layoutInflater, parent)
        val holder = HistoryViewHolder(binding.rootLayout as RelativeLayout)
        // The holder's binding is lateinit, so it must be set here before onBindViewHolder reads
        // it. Reading it unset would throw.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // histories is read by position at bind time, so the list must hold at least
        // getItemCount() entries whenever rows are bound.
        val history: History = histories[position]
        val activity = context as VelteVikSearchActivity
        val binding = (holder as HistoryViewHolder).binding
        (binding.titleText as TextView).setText(history.getNamaPencarian())
        (binding.itemContainer as RelativeLayout).setOnClickListener(ClickDispatcher(17, activity, history))
        (binding.actionIcon as ImageView).setOnClickListener(ActionClickListener(12, activity, history))
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: DiskusiBeritaBinding
    }
}
