package app.major.detail

import android.widget.LinearLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Chart selection listener that shows the ratio row for a chosen entry and hides it again in onNothingSelected().
 */
class RatioChartListener(val fragment: DetailFragment) : OnChartValueSelectedListener {

    override fun onValueSelected(entry: Entry, highlightDetails: Highlight) {
        with(fragment) {
            binding!!.llRatio.visibility = LinearLayout.VISIBLE
            // entry.x, truncated to Int, indexes ratioData, so it must fall within that list's
            // size.
            binding!!.tvRatio.text = "1 : " + ratioData!![entry.x.toInt()].ratio
        }
    }

    override fun onNothingSelected() {
        fragment.binding!!.llRatio.visibility = LinearLayout.GONE
    }
}
