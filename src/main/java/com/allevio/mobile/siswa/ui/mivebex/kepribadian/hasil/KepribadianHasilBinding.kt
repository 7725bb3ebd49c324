/*
 * Looks up every view once, at construction, so it must be created after the activity's content
 * view is set. The testimonial panel is wrapped in PelbelioPanel, which searches only inside its
 * own container. Its ids, such as tvTitle and tvDescription, therefore resolve within that panel,
 * even if the same ids appear elsewhere in the layout.
 */
package com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton

/**
 * The views of activity_kepribadian_hasil that the result's listeners (app.personality.result)
 * use: its buttons, and the bottom sheet with its content and the testimonial ("pelbelio") panel.
 */
class KepribadianHasilBinding(activity: Activity) {
    /**
     * Typed as CustomButton, unlike the other buttons kept as plain View, so callers can use that
     * class's members.
     */
    val bUlangi: CustomButton = activity.findViewById(R.id.bUlangi)
    val bFeedback: View = activity.findViewById(R.id.bFeedback)
    val bShare: View = activity.findViewById(R.id.bShare)
    val bJourney: View = activity.findViewById(R.id.bJourney)
    val bTestimoni: View = activity.findViewById(R.id.bTestimoni)
    val tvPotensi: View = activity.findViewById(R.id.tvPotensi)
    val tvDeskripsi: TextView = activity.findViewById(R.id.tvDeskripsi)
    val tvSelengkapnya: TextView = activity.findViewById(R.id.tvSelengkapnya)
    val bottomSheet: LinearLayout = activity.findViewById(R.id.bottomSheet)
    val lyBottomSheetContent: LinearLayout = activity.findViewById(R.id.lyBottomSheetContent)
    val bSheetContent: View = activity.findViewById(R.id.bSheetContent)
    val layoutPelbelio = PelbelioPanel(activity.findViewById(R.id.layoutPelbelio))

    /**
     * A nested class, not an inner one: it needs only its container, not the binding.
     */
    class PelbelioPanel(val lyContainer: LinearLayout) {
        val tvTitle: TextView = lyContainer.findViewById(R.id.tvTitle)
        val tvDescription: TextView = lyContainer.findViewById(R.id.tvDescription)
        // Both buttons are read as AppCompatButton, so the layout must use that class, or a
        // subclass, for these ids.
        val bPelbelio: AppCompatButton = lyContainer.findViewById(R.id.bPelbelio)
        val bResult: AppCompatButton = lyContainer.findViewById(R.id.bResult)
    }
}
