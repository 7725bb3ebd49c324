/*
 * Inflates item_saran_jurusan without attaching it and pairs the root with its title view; the
 * public constructor also accepts views found elsewhere.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.allevio.mobile.siswa.R

/** Binding of item_saran_jurusan (one suggested department group), built by SmkAdapter. */
class ItemSaranJurusanBinding(val root: LinearLayoutCompat, val tvJudulSaran: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemSaranJurusanBinding {
            val root = inflater.inflate(R.layout.item_saran_jurusan, parent, false) as LinearLayoutCompat
            // The title is looked up once here; since the parameter is non-null, a missing id
            // fails this call.
            return ItemSaranJurusanBinding(root, root.findViewById(R.id.tvJudulSaran))
        }
    }
}
