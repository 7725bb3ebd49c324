/*
 * Inflates activity_quano_lor_hasil as a LinearLayout and finds its result views as read-only
 * properties while the object is constructed.
 */
package com.allevio.mobile.siswa.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** View binding of activity_quano_lor_hasil. */
class ActivityQuanoLorHasilBinding private constructor(val root: LinearLayout) {
    val lyGaya: RelativeLayout = root.findViewById(R.id.lyGaya)
    val tvGaya: TextView = root.findViewById(R.id.tvGaya)
    val tvDeskripsi: TextView = root.findViewById(R.id.tvDeskripsi)
    val tvCiri: TextView = root.findViewById(R.id.tvCiri)
    val tvSaran: TextView = root.findViewById(R.id.tvSaran)
    val llPersentase: LinearLayout = root.findViewById(R.id.llPersentase)
    /**
     * bUlangi is typed as View, so the layout can use any button or view class for it; callers get
     * only View methods.
     */
    val bUlangi: View = root.findViewById(R.id.bUlangi)

    companion object {
        // @JvmStatic lets Java call ActivityQuanoLorHasilBinding.inflate directly rather than
        // through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityQuanoLorHasilBinding =
            ActivityQuanoLorHasilBinding(inflater.inflate(R.layout.activity_quano_lor_hasil, null, false) as LinearLayout)
    }
}
