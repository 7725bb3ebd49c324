package com.allevio.mobile.siswa.ui.tespintar.listtespintar

import android.app.Activity
import android.view.View
import com.allevio.mobile.siswa.R

/**
 * The views of activity_list_tes_pintar that the list's dispatchers read: its three tabs, each
 * tagged "selected" or "unselected" (filter.ActionClickListener 5, app.kelompok.action.ClickDispatcher
 * 26, app.seltedor.ScreenActionListener's last kind).
 */
class ListTesPintarBinding(activity: Activity) {
    val btnFilter: View = activity.findViewById(R.id.btnFilter)
    val filterTab: View = activity.findViewById(R.id.filterTab)
    val btnStart: View = activity.findViewById(R.id.btnStart)
}
