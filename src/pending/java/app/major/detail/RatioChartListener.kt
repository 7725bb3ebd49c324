package app.major.detail

import android.widget.LinearLayout
import gj.j_2
import ij.c_2
import lj.d_2

/**
 * Chart selection listener that shows the ratio row for a chosen entry and hides it again in b().
 */
class RatioChartListener(val fragment: DetailFragment) : d_2 {

    override fun a(entry: j_2, highlightDetails: c_2) {
        with(fragment) {
            binding!!.llRatio.visibility = LinearLayout.VISIBLE
            // entry.b(), truncated to Int, indexes ratioData, so it must fall within that list's
            // size.
            binding!!.tvRatio.text = "1 : " + ratioData!![entry.b().toInt()].ratio
        }
    }

    override fun b() {
        fragment.binding!!.llRatio.visibility = LinearLayout.GONE
    }
}
