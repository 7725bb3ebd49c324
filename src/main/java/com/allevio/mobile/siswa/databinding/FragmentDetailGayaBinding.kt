/*
 * Inflates fragment_detail_gaya as a FrameLayout with no parent and finds the WebView wvDetailGaya
 * once at construction. The cast throws ClassCastException if the top element is of another type.
 */
package com.allevio.mobile.siswa.databinding

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import com.allevio.mobile.siswa.R

/** View binding of fragment_detail_gaya (renrorio.HtmlDetailFragment's page). */
class FragmentDetailGayaBinding private constructor(val root: FrameLayout) {
    val wvDetailGaya: WebView = root.findViewById(R.id.wvDetailGaya)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDetailGayaBinding =
            FragmentDetailGayaBinding(inflater.inflate(R.layout.fragment_detail_gaya, null, false) as FrameLayout)
    }
}
