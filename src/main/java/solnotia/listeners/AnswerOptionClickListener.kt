/*
 * Handles a tap on one answer option of the quiz screen and toggles it through the string tag on
 * its layout. Selecting first repaints every option as unselected and then highlights the tapped
 * one, so at most one stays marked. It then records the choice in the activity's selectedIndex and
 * currentAnswerKey. Tapping the marked option again clears both.
 */
package solnotia.listeners

import android.content.res.ColorStateList
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import compat.ContextCompatHelper
import logging.AppLogger

class AnswerOptionClickListener(private val activity: SolnoTiaActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val index = index
        // A layout with a null tag reads as "null" here, so it takes the clearing branch.
        if (activity.optionLayouts[index].tag.toString() == "unselected") {
            for (i in activity.optionLayouts.indices) {
                activity.optionLayouts[i].backgroundTintList = ColorStateList.valueOf(
                    ContextCompatHelper.getColor(
                        activity,
                        R.color.bluewhite
                    )
                )
                activity.optionTexts[i].setTextColor(ContextCompatHelper.getColor(activity, R.color.gunmetal))
                activity.optionLayouts[i].tag = "unselected"
            }
            activity.optionLayouts[index].tag = "selected"

            activity.optionTexts[index].setTextColor(ContextCompatHelper.getColor(activity, R.color.pure_white))

            activity.optionLayouts[index].backgroundTintList = ColorStateList.valueOf(
                ContextCompatHelper.getColor(
                    activity,
                    R.color.yellow_orange
                )
            )

            activity.selectedIndex = index

            // When currentIndex is past the end of latihanList, the highlight still changes but
            // currentAnswerKey keeps its old value.
            if (activity.currentIndex < activity.latihanList.size) {
                try {
                    val soalId = activity.latihanList[activity.currentIndex].getSoalid()
                    val jawabanId = (activity.latihanList[activity.currentIndex].jawabanMelraBex[index] as JawabanMelraBex).pilihanid
                    // The key is the question id and the choice id joined by a caret, so soal 17
                    // with pilihan 3 gives "17^3". A failed lookup or cast is logged and leaves
                    // the old key in place.
                    activity.currentAnswerKey = "$soalId^$jawabanId"
                } catch (e: Exception) {
                    AppLogger.error(e, "error")
                    e.printStackTrace()
                }
            }
        } else {
            activity.optionLayouts[index].tag = "unselected"

            activity.optionLayouts[index].backgroundTintList = ColorStateList.valueOf(
                ContextCompatHelper.getColor(
                    activity,
                    R.color.bluewhite
                )
            )

            activity.optionTexts[index].setTextColor(ContextCompatHelper.getColor(activity, R.color.gunmetal))

            activity.selectedIndex = -1

            if (activity.currentIndex < activity.latihanList.size) {
                // A zero after the caret marks the question as unanswered, for example "17^0".
                activity.currentAnswerKey = activity.latihanList[activity.currentIndex].getSoalid().toString() + "^0"
            }
        }

    }
}
