/*
 * Toggles one answer option of a test screen. A tap on the marked option clears it, and a tap on
 * any other option marks it yellow-orange with raised elevation and stores its index in the
 * activity.
 */
package app.solderen

import android.content.res.ColorStateList
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import androidx.core.content.ContextCompat

class TestOptionClickListener(
    val activity: SolderenTesActivity,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selected = activity.tvpilihan[position]

        // A null tag reads as "null" here and counts as unselected.
        if (selected.tag.toString() == "selected") {
            selected.tag = "unselected"
            selected.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluewhite))
            selected.setTextColor(ContextCompat.getColor(activity, R.color.dark_grey))
            selected.elevation = 2.0f
            // -1 records that no option is chosen.
            activity.selectedIndex = -1
        } else {
            // Runs before marking, so whatever it resets cannot undo the new mark.
            activity.clearSelection()
            selected.tag = "selected"
            selected.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.yellow_orange
                    )
                )
            selected.setTextColor(ContextCompat.getColor(activity, R.color.pure_white))
            selected.elevation = 30.0f
            activity.selectedIndex = position
        }
    }
}
