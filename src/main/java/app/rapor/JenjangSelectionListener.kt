/*
 * Stores the jenjang chosen on RaporActivity's spinner. In "belajar" mode it switches the class
 * list and names to that jenjang's set and refills the class spinner. It then preselects the class
 * whose kelasid matches the stored preference and attaches KelasSelectionListener, which records
 * the chosen class ID and calls onKelasSelected. In any other mode it hands off to
 * onJenjangSelected.
 */
package app.rapor

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity

class JenjangSelectionListener(private val activity: RaporActivity, private val jenjangs: ArrayList<String>) : AdapterView.OnItemSelectedListener {
  override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
    activity.selectedJenjang = jenjangs[position]
    if (activity.mode == "belajar") {
      // A value other than SMP, SMA or SMK keeps the previous class lists.
      if (jenjangs[position] == "SMP") {
        activity.selectedKelas = activity.kelasSmp
        activity.selectedKelasNames = activity.kelasNamesSmp
      }
      if (jenjangs[position] == "SMA") {
        activity.selectedKelas = activity.kelasSma
        activity.selectedKelasNames = activity.kelasNamesSma
      }
      if (jenjangs[position] == "SMK") {
        activity.selectedKelas = activity.kelasSmk
        activity.selectedKelasNames = activity.kelasNamesSmk
      }
      val adapter = ArrayAdapter(activity, R.layout.item_spinner_darkgrey, activity.selectedKelasNames)
      (activity.binding!!.kelasSpinner as Spinner).adapter = adapter
      // Stops at the first match; with none, the spinner stays on the new adapter's initial item.
      for (i in 0 until activity.selectedKelas!!.size) {
        if (activity.selectedKelas!![i].kelasid == activity.preferenceManager!!.getKelasId()) {
          (activity.binding!!.kelasSpinner as Spinner).setSelection(i)
          break
        }
      }
      (activity.binding!!.kelasSpinner as Spinner).onItemSelectedListener = KelasSelectionListener(activity)
    }
    else {
      activity.onJenjangSelected()
    }
  }

  override fun onNothingSelected(adapterView: AdapterView<*>?) {}

  class KelasSelectionListener(private val activity: RaporActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
      // position indexes selectedKelas, which must line up with the selectedKelasNames shown in
      // the spinner.
      activity.selectedKelasId = activity.selectedKelas!![position].kelasid.toLong()
      activity.onKelasSelected()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
  }
}
