package com.allevio.mobile.siswa.ui.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R

/** The subscription screens' refreshable list (swipeRefresh holding recyclerView, which a detail screen lacks). */
class SubsListBinding(val root: View) {
    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeRefresh)
    val recyclerView: RecyclerView? = root.findViewById(R.id.recyclerView)
}
