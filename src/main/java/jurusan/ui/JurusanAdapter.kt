/*
 * Turns a list of JurusanUmum into RecyclerView rows, and a null entry becomes a loading footer
 * instead of a department row. getItemViewType picks the row type from whether the entry is null.
 * onCreateViewHolder inflates the matching layout for that type. onBindViewHolder fills only
 * department rows, with rating, name and university count, and attaches a click dispatcher.
 */
package jurusan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemLoadingBinding
import app.binding.JurusanDashboardBinding
import app.dispatch.ClickDispatcher

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.JurusanUmum

class JurusanAdapter constructor(val context: Context, private val jurusanList: ArrayList<JurusanUmum>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 0 is a department row, and this value marks the footer row.
     */
    private val VIEW_TYPE_LOADING = 1

    val title: String = "Minat Pintar"

    override fun getItemCount(): Int {
        return jurusanList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer slot is marked by a null entry, so a null at this position yields
        // VIEW_TYPE_LOADING.
        val up: JurusanUmum? = jurusanList[position]
        return if (up != null) 0 else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JurusanViewHolder) {
            val umum = jurusanList[position]
            val binding: JurusanDashboardBinding = holder.binding
            (binding.rtJurusan as android.widget.RatingBar).rating = umum!!.jumlahbintang!!.toInt().toFloat()
            (binding.lavFavorite as android.widget.TextView).text = umum.departmentname
            (binding.tvJumlahUniversitas as android.widget.TextView).text = context.resources.getString(R.string.dashboard_search_univ_count, "${umum.totalUniv}")
            // The icon is always hidden on rows bound by this adapter.
            binding.ivIcon.setVisibility(View.GONE)
            // Each click passes the code 16, this adapter and the bound item to ClickDispatcher.
            binding.llContainer.setOnClickListener(ClickDispatcher(16, this, umum))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: JurusanDashboardBinding = JurusanDashboardBinding.inflate(LayoutInflater.from(context), parent)
            val root = binding.root
            // The binding is kept on the holder so that onBindViewHolder can reach the row's views
            // directly.
            return JurusanViewHolder(root).apply { this.binding = binding }
        } else {
            // Any type other than 0 gets the loading footer, which onBindViewHolder leaves
            // unbound.
            val footerRoot = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent).root
            return FooterViewHolder(footerRoot)
        }
    }

    class JurusanViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is lateinit and assigned right after construction in onCreateViewHolder, so reading
         * it earlier throws.
         */
        lateinit var binding: JurusanDashboardBinding
    }

    class FooterViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)
}
