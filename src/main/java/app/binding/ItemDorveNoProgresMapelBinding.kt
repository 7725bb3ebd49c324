package app.binding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

/** Binding of item_rapor_belajar_progres_mapel (a material and its modules done), built by app.progress.ProgressAdapter. */
class ItemDorveNoProgresMapelBinding(
    val root: RelativeLayout,
    val ivDone: ImageView,
    val pbMateri: ProgressBar,
    val tvNamaMapel: TextView,
    val kind: Int
)
