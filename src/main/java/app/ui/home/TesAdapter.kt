/*
 * Shows a dashboard list of tests in which row 0 is always a report card row and every other row
 * shows the test from tesList at the same index. Rows are built by finding each required child
 * view by id, and building fails fast with the name of the missing resource. context, listener and
 * tesList must be set before use. Clicks go to a dispatcher for the report row and to an action
 * listener carrying the test for the other rows.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTesPintarDashboardBinding
import clicks.ClickDispatcher
import dorveno.ActionClickListener
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes

class TesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var listener: TesListener
    lateinit var tesList: ArrayList<Tes>

    /**
     * The count is the size of the whole list, so the element at index 0 is never shown as a test;
     * its slot is taken by the report row.
     */
    override fun getItemCount(): Int {
        return tesList.size
    }

    override fun getItemId(position: Int): Long {
        // Every row gets the same id, 0.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TesViewHolder

        val binding = holder.binding

        // Visibility is set both ways in each branch because holders are recycled between the
        // report row and the test rows.
        if (position == 0) {
            binding.rlContent.visibility = View.GONE
            binding.rlRaporSaya.visibility = View.VISIBLE

            binding.rlItem.setOnClickListener(ClickDispatcher(this@TesAdapter, 13))
        } else {
            binding.rlContent.visibility = View.VISIBLE
            binding.rlRaporSaya.visibility = View.GONE

            val tes = tesList[position]
            binding.tvNamaTes.text = tes.namaTryout
            // The level is read from shared preferences on each bind and falls back to a fixed
            // default string when no value is saved.
            binding.tvJenjang.text = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("jenjang", "gagal")

            binding.rlItem.setOnClickListener(ActionClickListener(4, this, tes))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tes_pintar_dashboard, parent, false)
        // Starts as the first id checked, so if the content layout is missing, the error names it
        // without any further assignment.
        var missingId = R.id.rl_content_tes_pintar
        val rlContent = ViewFinder.findChildViewById(R.id.rl_content_tes_pintar, view) as RelativeLayout?
        if (rlContent != null) {
            // The root is passed to the binding twice, once as the root and once as the clickable
            // item layout.
            val rootLayout = view as RelativeLayout
            val rlRaporSaya = ViewFinder.findChildViewById(R.id.rl_rapor_saya, view) as RelativeLayout?
            if (rlRaporSaya != null) {
                val tvJenjang = ViewFinder.findChildViewById(R.id.tv_jenjang, view) as TextView?
                if (tvJenjang != null) {
                    val tvNamaTes = ViewFinder.findChildViewById(R.id.tvNamaTes, view) as TextView?
                    if (tvNamaTes != null) {
                        val binding = ItemTesPintarDashboardBinding(rootLayout, rlContent, rootLayout, rlRaporSaya, tvJenjang, tvNamaTes)
                        return TesViewHolder(binding.root).also {
                            it.binding = binding
                        }
                    }
                    // Reached only when tvNamaTes is missing, since the found case returns above.
                    // For example, if the content, report and level views are present but the
                    // title is missing, missingId becomes tvNamaTes and the throw below names it.
                    missingId = R.id.tvNamaTes
                } else {
                    missingId = R.id.tv_jenjang
                }
            } else {
                missingId = R.id.rl_rapor_saya
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Every missing-view case ends here, and the message carries the resource name of the
        // first missing id in lookup order.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    interface TesListener {
        fun onTesClick()
    }

    class TesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemTesPintarDashboardBinding
    }

}
