/*
 * Reacts to a tap on one option, with the host activity and option index fixed at construction.
 * Depending on mode it returns the chosen index to the caller of ListDaldelioActivity, toggles one
 * answer in MiniquizTesActivity by its view tag, or toggles one answer in QuanoLorTesActivity by
 * comparing against selectedIndex. Each toggling branch writes the host's selectedIndex so later
 * taps see the current choice.
 */
package app.learning

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.list.ListDaldelioActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes.MiniquizTesActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity

class OptionClickListener : View.OnClickListener {
    /**
     * Stored with a broad type and cast in onClick to the activity each mode needs; a mismatched
     * host throws ClassCastException.
     */
    val host: NetworkAwareActivity

    // 0: return the chosen exercise, 1: toggle a mini quiz option, otherwise: toggle a learning style option
    val mode: Int
    val index: Int

    constructor(
        position: Int,
        host: ListDaldelioActivity,
    ) {
        mode = 0
        this.host = host
        this.index = position
    }

    constructor(
        host: NetworkAwareActivity,
        index: Int,
        mode: Int,
    ) {
        this.mode = mode
        this.host = host
        this.index = index
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (host as ListDaldelioActivity).setResult(Activity.RESULT_OK, Intent().apply { putExtra("indexLatihan", index) })
                host.finish()
            }
            1 -> {
                (host as MiniquizTesActivity).apply {
                    // A null tag reads as "null" here, so an untagged option takes the select
                    // path.
                    if (tvPilihan[index].tag.toString() == "selected") {
                        tvPilihan[index].tag = "unselected"
                        tvPilihan[index].backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pure_white))
                        // The !! throws if the font resource cannot be loaded.
                        val poppinsLight = ResourcesCompat.getFont(host, R.font.poppins_light)!!
                        tvPilihan[index].typeface = poppinsLight
                        selectedIndex = 5
                    } else {
                        setupOptions()
                        tvPilihan[index].tag = "selected"
                        // answerColors is read with the same index as tvPilihan, so each option
                        // gets its own highlight colour.
                        tvPilihan[index].backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, answerColors[index]))

                        val poppinsSemiBold = ResourcesCompat.getFont(host, R.font.poppins_semibold)!!
                        tvPilihan[index].typeface = poppinsSemiBold
                        selectedIndex = index
                    }
                }
            }
            else -> {
                (host as QuanoLorTesActivity).apply {
                    // selectedIndex -1 means no answer is chosen; tapping the chosen answer again
                    // clears it and dims btnNext to half opacity.
                    if (index == selectedIndex) {

                        answerLayouts[index].background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_3dp_pale_grey)
                        letterTextViews[index].setTextColor(ContextCompat.getColor(this, R.color.gunmetal))
                        binding.btnNext.alpha = 0.5f
                        selectedIndex = -1

                    } else {

                        // Example: with option 2 chosen, tapping 0 resets option 2's background
                        // and letter colour, highlights option 0, sets btnNext to full opacity and
                        // stores 0.
                        if (selectedIndex != -1) {
                            answerLayouts[selectedIndex].background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_3dp_pale_grey)
                            letterTextViews[selectedIndex].setTextColor(ContextCompat.getColor(this, R.color.gunmetal))
                        }

                        answerLayouts[index].background = ContextCompat.getDrawable(this, R.drawable.shape_rectangle_rounded_3dp_yellow_orange)
                        letterTextViews[index].setTextColor(ContextCompat.getColor(this, R.color.pure_white))
                        binding.btnNext.alpha = 1f
                        selectedIndex = index
                    }
                }
            }
        }
    }
}
