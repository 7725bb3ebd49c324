/*
 * Inflates activity_seltedor_saya and looks up the search field, three status tabs, the scroll
 * container and the registration list as properties set during construction. The root stays a
 * plain View, so no cast can fail here. The private constructor leaves inflate as the only
 * factory.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** Binding of activity_seltedor_saya: search, the status tabs and the registrations. */
class ActivitySeltedorSayaBinding private constructor(val root: View) {
    val etSearch: EditText = root.findViewById(R.id.etSearch)
    val tvSemua: TextView = root.findViewById(R.id.tvSemua)
    val tvMenunggu: TextView = root.findViewById(R.id.tvMenunggu)
    val tvSelesai: TextView = root.findViewById(R.id.tvSelesai)
    val nsvSeltedor: NestedScrollView = root.findViewById(R.id.nsvSeltedor)
    val rvSeltedor: RecyclerView = root.findViewById(R.id.rvSeltedor)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivitySeltedorSayaBinding(inflater.inflate(R.layout.activity_seltedor_saya, null, false))
    }
}
