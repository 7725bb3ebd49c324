/*
 * Binds one row per admission path from pendaftaranList and inflates rows with the stored context
 * rather than the parent's. Both lateinit fields must be assigned before the RecyclerView first
 * asks for the item count. Otherwise that count, or the inflation, throws.
 */
package app.major.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core2.IndonesianNumberFormat
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.JalurPendaftaran

/**
 * The programme's admission paths (DetailFragment's pathAdapter; no first-commit source): each row
 * shows the path's name, quota and applicants. context and pendaftaranList are set before use.
 */
class JalurPendaftaranAdapter : RecyclerView.Adapter<JalurPendaftaranAdapter.PathViewHolder>() {

    /**
     * Looks up the three TextViews once per holder, so binding only has to set text.
     */
    class PathViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNamaKuota: TextView = itemView.findViewById(R.id.tvNamaKuota)
        val tvJumlahKuota: TextView = itemView.findViewById(R.id.tvJumlahKuota)
        val tvJumlahPendaftar: TextView = itemView.findViewById(R.id.tvJumlahPendaftar)
    }

    lateinit var context: Context
    lateinit var pendaftaranList: ArrayList<JalurPendaftaran>

    override fun getItemCount(): Int = pendaftaranList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathViewHolder =
        PathViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jalur_pendaftaran_prodi, parent, false))

    /**
     * The quota and applicant counts are formatted by IndonesianNumberFormat.formatInteger, while
     * the path name is shown as given.
     */
    override fun onBindViewHolder(holder: PathViewHolder, position: Int) {
        val path = pendaftaranList[position]
        holder.tvNamaKuota.text = path.namakuota
        holder.tvJumlahKuota.text = IndonesianNumberFormat.formatInteger(path.jumlahkuota)
        holder.tvJumlahPendaftar.text = IndonesianNumberFormat.formatInteger(path.jumlahpendaftar)
    }
}
