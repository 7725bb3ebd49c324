/*
 * Handles the confirm button of the class picker dialog. It maps the spinner choice to a Kelas and
 * installs a KelasUpdateCallback on the presenter's response handler, carrying that class's name
 * and id. It then asks the data manager to save the class for the current user and closes the
 * dialog.
 */
package app.home

import android.app.AlertDialog
import android.view.View
import android.widget.Spinner
import app.binding.DialogKelasBinding
import com.allevio.mobile.siswa.data.model.melrabex.Kelas

class ClassSelectClickListener(
    private val dialogKelasBinding: DialogKelasBinding,
    private val belajarFragment: MelraBexFragment,
    private val kelases: ArrayList<Kelas>,
    private val dialogKelas: AlertDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selectedKelas = (dialogKelasBinding.spKelas as Spinner).selectedItemPosition
        // Position 0 is the "Pilih Kelas" hint, real classes start at 1
        if ((dialogKelasBinding.spKelas as Spinner).selectedItemPosition > 0) {
            // Spinner position n maps to kelases[n - 1] because a hint was prepended to the
            // spinner list; for example, position 2 selects kelases[1].
            val namaKelas = kelases[selectedKelas - 1].namakelas
            val id = kelases[selectedKelas - 1].kelasid
            // The callback is installed before the request is sent, so the chosen name and id are
            // already attached when the response is handled.
            belajarFragment.presenter.responseHandler.callback =
                KelasUpdateCallback(
                    belajarFragment.presenter,
                    namaKelas,
                    id.toLong(),
                )
            try {
                belajarFragment.presenter.dataManager.updateKelasSiswa(belajarFragment.presenter.userPreferenceManager.getUserId().toLong(), id.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // Only reached when updateKelas did not throw; otherwise the dialog stays open.
            dialogKelas.dismiss()
        }
    }
}
