package com.allevio.mobile.siswa.ui.veltevik.welrira.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The compare result rows: laid out in full, never scrolled inside the list itself. */
class ResultLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
