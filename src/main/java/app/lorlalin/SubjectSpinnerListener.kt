/*
 * Reacts to a spinner selection on TambahPertanyaan1Activity by reading the school level from the
 * activity's title spinner. It then gives the matching subject list to the presenter's view. The
 * progress dialog is shown and dismissed within the same synchronous call.
 */
package app.lorlalin

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity

class SubjectSpinnerListener(private val activity: TambahPertanyaan1Activity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val presenter = activity.presenter
        // The level comes from the title spinner, not from the parent passed in; only the exact
        // text "SMA" picks the SMA array, and any other value gets the SMP one.
        val jenjang = (activity.binding.title as Spinner).selectedItem.toString()
        val presenterView = presenter.view
        presenterView.showProgressDialog()
        var listMapel: List<String> = ArrayList()
        // The subject list depends on the selected school level
        listMapel = if (jenjang == "SMA") {
            // The spread operator turns the string array resource into a List.
            listOf(*presenter.context.resources.getStringArray(R.array.mapel_sma))
        } else {
            listOf(*presenter.context.resources.getStringArray(R.array.mapel_smp))
        }
        presenterView.showListMapel(listMapel)
        presenterView.dismissProgressDialog()
    }

    /**
     * When nothing is selected, the subject list already shown stays unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
