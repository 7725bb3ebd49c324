/*
 * Makes DiffUtil treat two Kompetensi as the same row when kompetensiKeahlianId matches, and as
 * unchanged only when they are equal by equals.
 */
package nortezo

import androidx.recyclerview.widget.DiffUtil
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi

class KompetensiDiffCallback: DiffUtil.ItemCallback<Kompetensi>() {
    override fun areItemsTheSame(oldItem: Kompetensi, newItem: Kompetensi) = oldItem.kompetensiKeahlianId == newItem.kompetensiKeahlianId

    override fun areContentsTheSame(oldItem: Kompetensi, newItem: Kompetensi) = oldItem == newItem
}
