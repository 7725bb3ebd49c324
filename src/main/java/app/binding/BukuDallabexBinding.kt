package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.customviews.CustomButton

/**
 * Views of fragment_buku_dallabex, the semester book's counselling page: each part twice, on the
 * page and in its share card ("S").
 */
class BukuDallabexBinding(
    val root: FrameLayout,
    val bLainnya: CustomButton,
    val bShare: ImageView,
    val bTes: TextView,
    val ivKategori1: ImageView,
    val ivKategori1S: ImageView,
    val ivKategori2: ImageView,
    val ivKategori2S: ImageView,
    val ivKategori3: ImageView,
    val ivKategori3S: ImageView,
    val lyAda: LinearLayout,
    val lyAdaS: LinearLayout,
    val lyKategori1: LinearLayout,
    val lyKategori1S: LinearLayout,
    val lyKategori2: LinearLayout,
    val lyKategori2S: LinearLayout,
    val lyKategori3: LinearLayout,
    val lyKategori3S: LinearLayout,
    val lyKosong: LinearLayout,
    val lyKosongS: LinearLayout,
    val lyShare: RelativeLayout,
    val tvKategori1: TextView,
    val tvKategori1S: TextView,
    val tvKategori2: TextView,
    val tvKategori2S: TextView,
    val tvKategori3: TextView,
    val tvKategori3S: TextView,
    val tvSesi: TextView,
    val tvSesiS: TextView,
)
