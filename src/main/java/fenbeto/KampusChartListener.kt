/*
 * Shows or hides the ratio panel of GrafikDosenMahasiswaActivity as chart values are selected and
 * cleared. The entry's x value is used directly as an index into activity.graphList, so chart x
 * values must be 0-based positions in that list. Both callbacks dereference activity.binding with
 * !!, so they throw if the binding is null.
 */
package fenbeto

import android.view.View

import app.core2.IndonesianNumberFormat

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GrafikDataKampus
import com.allevio.mobile.siswa.ui.dratero.grafikdosenmahasiswa.GrafikDosenMahasiswaActivity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class KampusChartListener(
    private val activity: GrafikDosenMahasiswaActivity
) : OnChartValueSelectedListener {

    override fun onValueSelected(entry: Entry, highlight: Highlight) {
        activity.binding!!.run {
            lyRasio.visibility = View.VISIBLE
            // An x of 2.0 reads graphList[2]; a fractional x such as 2.7 is truncated to 2.
            val graph: GrafikDataKampus = activity.graphList[entry.x.toInt()]
            tvRasio.text = activity.getString(
                R.string.rasio_grafik_kampus,
                IndonesianNumberFormat.formatDecimal(graph.ratio.toDouble())
            )
        }
    }

    override fun onNothingSelected() {
        activity.binding!!.lyRasio.visibility = View.GONE
    }
}
