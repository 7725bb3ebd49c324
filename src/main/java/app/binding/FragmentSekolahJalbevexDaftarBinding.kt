package app.binding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

/** View binding of fragment_sekolah_jalbevex_daftar, built by SekolahJalbevexListFragment. */
class FragmentSekolahJalbevexDaftarBinding(
    val root: RelativeLayout,
    val llEmptyList: LinearLayout,
    val llSortFilter: LinearLayout,
    val rvList: RecyclerView,
    val tvFilter: TextView,
    val tvSort: TextView
)
