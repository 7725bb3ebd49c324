package app.binding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.customviews.CustomButton

/** Views of fragment_kalender_siswa, looked up by kalender.KalenderSesiFragment. */
class FragmentKalenderSiswaBinding(
    val root: LinearLayout,
    val btnHubungi: CustomButton,
    val lyEmpty: LinearLayout,
    val lyNotRegis: RelativeLayout,
    val rvKalender: RecyclerView,
    val rvSesi: RecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val tvSekolah: TextView,
    val tvTgl: TextView,
    val tvThn: TextView,
)
