/*
 * Carries the views of the study-track page, all given to the constructor rather than found here.
 * Each on-screen view has an S copy with the same role inside the shared card, so a change made to
 * a section on screen appears in the shared image only if its S twin is set as well. The chart,
 * the track icons, the empty-state texts and the course and vocational rows all come in such
 * pairs. The one view not passed in is optionView, which is looked up from root each time it is
 * read.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.github.mikephil.charting.charts.PieChart

/**
 * View binding of fragment_buku_minat_jurusan (the semester book's study-track page); every section
 * has an "S" twin inside lyShare, the card that is shared as an image ([optionView]).
 */
class FragmentAldaDorJurusanBinding(
    val root: FrameLayout, val bShare: ImageView, val bShare2: ImageView, val bShare3: ImageView,
    val bTes: TextView, val chart: PieChart, val chartS: PieChart, val ivBahasa: ImageView,
    val ivBahasaS: ImageView, val ivIpa: ImageView, val ivIpaS: ImageView, val ivIps: ImageView,
    val ivIpsS: ImageView, val lyKosong: LinearLayout, val lyKosongS: LinearLayout,
    val lyKuliah: RelativeLayout, val lyKuliahS: RelativeLayout, val lySma: LinearLayout,
    val lySmaS: LinearLayout, val tvBahasa: TextView, val tvBahasaS: TextView, val tvIpa: TextView,
    val tvIpaS: TextView, val tvIps: TextView, val tvIpsS: TextView, val tvKosong1: TextView,
    val tvKosong1S: TextView, val tvKosong2: TextView, val tvKosong2S: TextView, val tvKuliah1: TextView,
    val tvKuliah1S: TextView, val tvKuliah2: TextView, val tvKuliah2S: TextView, val tvKuliah3: TextView,
    val tvKuliah3S: TextView, val tvKuliah4: TextView, val tvKuliah4S: TextView, val tvKuliah5: TextView,
    val tvKuliah5S: TextView, val tvKuliah6: TextView, val tvKuliah6S: TextView, val tvKuliah7: TextView,
    val tvKuliah7S: TextView, val tvNama: TextView, val tvNama2: TextView, val tvNama2S: TextView,
    val tvNamaS: TextView, val tvSmk1: TextView, val tvSmk1S: TextView, val tvSmk2: TextView,
    val tvSmk2S: TextView, val tvSmk3: TextView, val tvSmk3S: TextView, val tvSmk4: TextView,
    val tvSmk4S: TextView, val tvSmk5: TextView, val tvSmk5S: TextView, val tvSmk6: TextView,
    val tvSmk6S: TextView, val tvSmk7: TextView, val tvSmk7S: TextView, val vKuliah2: View,
    val vKuliah2S: View, val vKuliah3: View, val vKuliah3S: View, val vKuliah4: View, val vKuliah4S: View,
    val vKuliah5: View, val vKuliah5S: View, val vKuliah6: View, val vKuliah6S: View, val vKuliah7: View,
    val vKuliah7S: View
) {
    // This lookup runs again with findViewById on root at every read, and lyShare is not among the
    // constructor arguments. If root has no view with that id, the read fails with a
    // NullPointerException because the type is non-null.
    val optionView: LinearLayout get() = root.findViewById(R.id.lyShare)
}
