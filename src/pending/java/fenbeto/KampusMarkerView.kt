/*
 * Draws the chart's popup marker, showing the two counts of the GrafikDataKampus item at the
 * highlighted entry. The entry's x value indexes kampusList, so x values must be 0-based positions
 * in that list. getOffset places the marker centred above the touched point.
 */
package fenbeto

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import databinding.ItemGrafikMarkerBinding
import app.core2.IndonesianNumberFormat

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GrafikDataKampus

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class KampusMarkerView(
    context: Context,
    private val kampusList: ArrayList<GrafikDataKampus>
) : MarkerView(context, R.layout.item_grafik_marker) {

    // MarkerView has already inflated item_grafik_marker as this view's only child.
    private var binding: ItemGrafikMarkerBinding = ItemGrafikMarkerBinding.bind(getChildAt(0))

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // The superclass call runs first, then the marker's own fields are filled.
        super.refreshContent(entry, highlight)
        binding.run {
            root.visibility = View.VISIBLE
            val kampus: GrafikDataKampus = kampusList[entry.x.toInt()]
            tvJumlahDosen.text = IndonesianNumberFormat.formatInteger(kampus.jumlahdosen)
            tvJumlahMahasiswa.text = IndonesianNumberFormat.formatInteger(kampus.jumlahmahasiswa)
        }
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up by its full height. A 200×80 view gives
        // (-100, -80), so the point sits at the middle of its bottom edge.
        return MPPointF(-this.width.toFloat() / 2, -this.height.toFloat())
    }
}
