/*
 * A RecyclerView adapter that shows one progress row per subject from a list of JSON objects. The
 * creating code must set context and belajarList before the list is first laid out.
 * onCreateViewHolder inflates a row and builds its binding from three child views that must exist.
 * onBindViewHolder reads three fields and shows either a done icon or a progress bar.
 */
package app.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDorveNoProgresMapelBinding
import com.allevio.mobile.siswa.R
import org.json.JSONException
import org.json.JSONObject
import views.ViewFinder

class ProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lateinit fields must be assigned before RecyclerView calls the adapter, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: Context
    lateinit var belajarList: ArrayList<JSONObject>

    override fun getItemCount(): Int {
        return belajarList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ProgressViewHolder).binding
        val itemProgress = belajarList[position]
        try {
            val namaMateri = itemProgress.getString("namamateri")
            val jumlahModul = itemProgress.getInt("jumlahModulSemua")
            val jumlahModulSelesai = itemProgress.getInt("jumlahModulSelesai")
            (binding.tvNamaMapel as TextView).text = namaMateri
            // With 5 of 5 modules done, the icon is shown and the bar hidden. With 3 of 5, the bar
            // gets max 5 and progress 3. Any count that is not equal, such as 6 of 5, also takes
            // the bar path.
            if(jumlahModul == jumlahModulSelesai){
                binding.ivDone.visibility = View.VISIBLE
                binding.pbMateri.visibility = View.GONE
            }else{
                (binding.pbMateri as ProgressBar).max = jumlahModul
                (binding.pbMateri as ProgressBar).progress = jumlahModulSelesai
                binding.ivDone.visibility = View.GONE
                binding.pbMateri.visibility = View.VISIBLE
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rapor_belajar_progres_mapel, parent, false)
        // Id of the view that is checked next; reported when it is missing
        var missingId = R.id.iv_done
        // missingId moves to the next id only after the current lookup succeeds, so the exception
        // names the first view that is missing.
        val ivDone = ViewFinder.findChildViewById(R.id.iv_done, view) as ImageView?
        if (ivDone != null) {
            missingId = R.id.pb_materi
            val pbMateri = ViewFinder.findChildViewById(R.id.pb_materi, view) as ProgressBar?
            if (pbMateri != null) {
                missingId = R.id.tvNamaMapel
                val tvNamaMapel = ViewFinder.findChildViewById(R.id.tvNamaMapel, view) as TextView?
                if (tvNamaMapel != null) {
                    val root = view as RelativeLayout
                    val binding = ItemDorveNoProgresMapelBinding(root, ivDone, pbMateri, tvNamaMapel, 4)
                    val holder = ProgressViewHolder(root)
                    holder.binding = binding
                    return holder
                }
            }
        }
        // This line is reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in onCreateViewHolder right after construction and read in onBindViewHolder.
         */
        lateinit var binding: ItemDorveNoProgresMapelBinding
    }
}
