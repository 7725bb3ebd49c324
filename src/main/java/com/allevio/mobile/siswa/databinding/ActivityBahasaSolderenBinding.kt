/*
 * Inflates activity_bahasa_solderen without a parent and finds its views once, when the binding is
 * constructed.
 */
package com.allevio.mobile.siswa.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** View binding of activity_bahasa_solderen: the two language buttons and the next button. */
class ActivityBahasaSolderenBinding private constructor(val root: LinearLayout) {
    /**
     * The buttons are held as plain Views, so any view type with these ids fits. The labels must
     * be TextViews or the lookup's cast throws.
     */
    val bLangId: View = root.findViewById(R.id.bLangId)
    val tvLangId: TextView = root.findViewById(R.id.tvLangId)
    val bLangEn: View = root.findViewById(R.id.bLangEn)
    val tvLangEn: TextView = root.findViewById(R.id.tvLangEn)
    val bLanjut: View = root.findViewById(R.id.bLanjut)

    companion object {
        // Lets Java callers write ActivityBahasaSolderenBinding.inflate(inflater) without going
        // through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBahasaSolderenBinding =
            ActivityBahasaSolderenBinding(inflater.inflate(R.layout.activity_bahasa_solderen, null, false) as LinearLayout)
    }
}
