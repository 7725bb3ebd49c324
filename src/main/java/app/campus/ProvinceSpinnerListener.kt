/*
 * When a province is picked, the campus options are emptied and step-two data is loaded for that
 * province.
 */
package app.campus

import android.view.View
import android.widget.AdapterView

class ProvinceSpinnerListener(private val owner: BiodataDiriFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(owner.viewModel) {
            // An empty list makes KampusStateHandler take the new city data instead of keeping the
            // old entries.
            kampusOptions = listOf()
            loadDataStep2(provinsiOptions[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
