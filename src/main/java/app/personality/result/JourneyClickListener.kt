/*
 * Handles clicks on KepribadianHasilActivity. Action 0 opens a fixed web address through the
 * activity's openUrl. Any other action replaces the bottom sheet content with the layoutPelbelio
 * panel, fills the panel's text, expands the sheet and wires the panel's two buttons.
 */
package app.personality.result

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Locale

class JourneyClickListener(val activity: KepribadianHasilActivity, val action: Int) :  View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                activity.openUrl("https://link.learning.example/journey-platinum-android")
            }
            else -> {
                // Hides the default sheet content before the panel is shown; PotensiClickListener
                // action 0 reverses these two visibility changes.
                activity.binding.lyBottomSheetContent.visibility=View.GONE
                (activity.binding.layoutPelbelio.lyContainer as LinearLayout).visibility=View.VISIBLE
                (activity.binding.layoutPelbelio.tvTitle as TextView).text = activity.getString(R.string.tes_kepribadian)
                (activity.binding.layoutPelbelio.tvDescription as TextView).text = activity.getString(
                    R.string.text_pelbelio,
                    activity.getString(R.string.tes_kepribadian).lowercase(Locale.getDefault())
                )
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                (activity.binding.layoutPelbelio.bPelbelio as AppCompatButton).setOnClickListener(SharePelbelioClickListener(activity, 1))
                (activity.binding.layoutPelbelio.bResult as AppCompatButton).setOnClickListener(ResultClickListener(activity, 1))
            }
        }
    }
}
