/*
 * Turns a tap on a month-grid cell into a date change on the hosting KalenderActivity, then calls
 * setViewMode('H') on it. Position indexes the same list that the grid adapter was built from.
 */
package kalender2

import android.view.View
import android.widget.AdapterView

import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity

class AgendaClickListener(
    private val fragment: KalenderBulananFragment,
    private val agendaList: ArrayList<AgendaBulanan>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (fragment.activity as KalenderActivity?)?.apply {
            selectedDate = agendaList[position].tanggalMulai!!
            setViewMode('H')
        }
    }
}
