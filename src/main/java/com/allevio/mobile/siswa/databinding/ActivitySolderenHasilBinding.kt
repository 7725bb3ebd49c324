/*
 * Inflates activity_solderen_hasil as a LinearLayout and finds its result views and
 * bottomSheetView as read-only properties during construction. includedLayout wraps the same view
 * object as lyHsl.
 */
package com.allevio.mobile.siswa.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** View binding of activity_solderen_hasil. */
class ActivitySolderenHasilBinding private constructor(val root: LinearLayout) {
    /**
     * Kotlin runs property initializers in declaration order, so lyHsl must stay above
     * includedLayout, which wraps the view found here.
     */
    val lyHsl: LinearLayout = root.findViewById(R.id.lyHsl)
    val tvTipe: TextView = root.findViewById(R.id.tvTipe)
    val llSkor: LinearLayout = root.findViewById(R.id.llSkor)
    val saranMapelLayout: View = root.findViewById(R.id.saranMapelLayout)
    val bUlangi: View = root.findViewById(R.id.bUlangi)
    // The result content, hidden when the bottom sheet (app.kampus.ads.ClickRouter 15) opens.
    val includedLayout = IncludedLayout(lyHsl)
    val bottomSheetView: View = root.findViewById(R.id.bottomSheetView)

    /**
     * IncludedLayout only carries the LinearLayout it is given and adds no behavior.
     */
    class IncludedLayout(val linearLayout: LinearLayout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySolderenHasilBinding =
            ActivitySolderenHasilBinding(inflater.inflate(R.layout.activity_solderen_hasil, null, false) as LinearLayout)
    }
}
