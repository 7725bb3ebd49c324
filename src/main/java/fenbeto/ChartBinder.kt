package fenbeto

import android.content.Context
import com.allevio.mobile.siswa.data.model.GrafikDataKampus
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Puts a programme's lecturer and student data (DetailFragment's ratio chart; no first-commit
 * source) on a bar chart: one bar of students per period at x = its index, labelled by its period,
 * so a selected bar's x indexes [data]; a selection goes to the listener.
 */
object ChartBinder {
    fun bind(context: Context, chart: BarChart, data: ArrayList<GrafikDataKampus>?, listener: OnChartValueSelectedListener) {
        val entries = ArrayList<BarEntry>()
        data?.forEachIndexed { i, grafik -> entries.add(BarEntry(i.toFloat(), (grafik.jumlahmahasiswa ?: 0).toFloat())) }
        chart.setData(BarData(BarDataSet(entries, "")))
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(data?.map { it.masa ?: "" } ?: emptyList())
        chart.setOnChartValueSelectedListener(listener)
    }
}
