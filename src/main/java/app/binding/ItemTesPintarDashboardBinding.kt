package app.binding

import android.widget.RelativeLayout
import android.widget.TextView

/** Binding of item_tes_pintar_dashboard (the report card row or one test), built by app.ui.home.TesAdapter. */
class ItemTesPintarDashboardBinding(
    val root: RelativeLayout,
    val rlContent: RelativeLayout,
    val rlItem: RelativeLayout,
    val rlRaporSaya: RelativeLayout,
    val tvJenjang: TextView,
    val tvNamaTes: TextView
)
